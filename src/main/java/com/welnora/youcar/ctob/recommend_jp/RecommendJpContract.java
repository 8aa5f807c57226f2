/*
 * Defines the calls between the goods-recommendation screen and its presenter. The presenter loads
 * by a send id, and the view receives a full, refreshed or appended list of goods, or a failure
 * notice.
 */
package com.welnora.youcar.ctob.recommend_jp;

import com.peldetec.moudlelib.bean.btob.BidCarDetailItem;

import java.util.List;

public class RecommendJpContract {
    public interface IRecommendJpView {

        void fail();

        void showList(List<BidCarDetailItem.BuyGoodsBean> t);

        void showRefreshList(List<BidCarDetailItem.BuyGoodsBean> t);

        void showMoreList(List<BidCarDetailItem.BuyGoodsBean> t);
    }

    public interface IRecommendJpPresenter {
        void loadList(String sendId);

        void refreshList(String sendId);

        void loadMoreList(String sendId);
    }
}
