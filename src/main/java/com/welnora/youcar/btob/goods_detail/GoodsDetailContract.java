/*
 * Declares the two roles of the goods detail screen: the view methods the presenter calls to fill
 * the banner, prices, video, grids and messages, and the single presenter entry point that starts
 * loading one goods item by id.
 */
package com.welnora.youcar.btob.goods_detail;

import com.welnora.youcar.bean.NamePair;
import com.peldetec.moudlelib.bean.btob.DefectImgsBean;
import com.peldetec.moudlelib.bean.btob.GoodsDetailBean;

import java.util.List;

public class GoodsDetailContract {
    interface IGoodsDetailView {
        void loadBanner(List<String> urls, List<String> names);

        /**
         * Prices arrive as display strings, except totalPrice and downPrice, which stay raw
         * doubles for the view to format.
         */
        void loadBaseInfo(String carName,  int showType, String wholesalePrice,
                          String retailPrice, String location, String number, String carDescribe,
                          int repairPrice, String repairContent, int isConsignment,
                          double totalPrice, double downPrice, String vin, List<DefectImgsBean> defectImgs,
                          int goodsStatus, String exchangePrice);

        void loadVideo(String thumb, String videoUrl);

        void stopLoading();

        void loadShareData(GoodsDetailBean bean);

        void loadDetailGridForShare(GoodsDetailBean bean, String wholesale);

        void loadDetailGrid(List<NamePair> datas);

        void loadCarConditions(List<NamePair> conditions);

        void showToastMsg(String msg);
    }

    interface IGoodsDetailPresenter {
        void initCarDetail(int goodsId);
    }
}
