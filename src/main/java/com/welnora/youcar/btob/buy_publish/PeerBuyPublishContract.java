/*
 * Declares the view and presenter interfaces of the peer buy-publish screen. The presenter loads
 * the published request count and saves a request given as a string map. Results come back through
 * the view's count, message and success callbacks.
 */
package com.welnora.youcar.btob.buy_publish;

import java.util.Map;

public class PeerBuyPublishContract {
    /**
     * View的抽象
     */
    interface IPeerBuyPublishView {
        /**
         * 展示已发布的求购数量
         */
        void showAskCount(Integer askCount);

        /**
         * 提示信息
         */
        void showMessage(String msg);

        /**
         * 保存求购成功
         */
        void showSuccess(String msg);
    }

    /**
     * Presenter的抽象
     */
    interface IPeerBuyPublishPresenter {
        /**
         * 加载已求购的数量
         */
        void loadAskCount();

        /**
         * 保存求购信息
         */
        void saveAskInfo(Map<String,String> params);
    }
}
