/*
 * Declares the two roles of the store-edit screen: the presenter loads store info and an upload
 * token and submits or updates the store application, and the view is handed each result or error
 * message.
 */
package com.welnora.youcar.ctob.store_edit;

import com.peldetec.moudlelib.bean.btob.BuyStoreInfo;
import com.peldetec.moudlelib.bean.btob.QiNiuToken;

public class StoreEditContract {

    interface IStoreEditView {
        /**
         * 请求城市和品牌到了之后显示
         */
        void showStoreInfo(BuyStoreInfo data);

        /**
         * 申请结果
         */
        void showApplyResult(String msg);

        /**
         * 异常提示
         */
        void showFailMsg(String msg);

        /**
         * 返回token
         */
        void loadToken(QiNiuToken token);


    }

    /**
     * Both submit methods take the same ten values in the same order, so callers can pass one set
     * of form fields to either.
     */
    interface IStoreEditPresenter {
        /**
         * 获取城市品牌
         */
        void loadStoreInfo();

        /**
         * 提交申请求购单门店
         */
        void loadApplyBuyStore(Integer cityId, Integer brandId, String nickname, String address,
                               String tel, String brand, String storecover, String organizationcert, String manager,String real_name);
        /**
         * 申请修改求购单门店
         */
        void updateApplyBuyStore(Integer cityId, Integer brandId, String nickname, String address,
                                 String tel, String brand, String storecover, String organizationcert, String manager,String real_name);

        /**
         * 获取token
         */
        void initQiNiuToken();

    }
}
