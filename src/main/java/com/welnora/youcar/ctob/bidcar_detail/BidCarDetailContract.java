/*
 * Declares the car bid detail screen's two roles: a presenter that takes requests keyed by the car
 * id, and a view offering the display callbacks a presenter can drive, from loadBanner to
 * showCollectMsg. Both interfaces are package-private, so only code in this package can implement
 * or call them.
 */
package com.welnora.youcar.ctob.bidcar_detail;

import com.welnora.youcar.bean.NamePair;
import com.peldetec.moudlelib.bean.btob.BidCarDetail;
import com.peldetec.moudlelib.bean.btob.BidCarDetailCheck;
import com.peldetec.moudlelib.bean.btob.BuyCarDetailJiance;
import com.peldetec.moudlelib.bean.btob.GoodsBidInfo;
import com.peldetec.moudlelib.bean.btob.LobbyTradePrice;

import java.util.ArrayList;
import java.util.List;

public class BidCarDetailContract {

    interface IBidCarDetailPresenter {

        void initCarDetail(Integer carId);

        /**
         * price is an Integer, so a bid here is a whole number, unlike the String amounts the
         * payment models send. authCode travels with the bid.
         */
        void saveGoodsBidInfo(Integer carId, Integer price, Integer bidType, Integer payType, String authCode);

        void getUserGoodsBidInfo(Integer carId, Integer userId);

        void getLobbyTradePrice(Integer carId);

        /**
         * Unlike the other methods, it takes primitive ints, so a null Integer passed by a caller
         * throws NullPointerException when it is unboxed at the call.
         */
        void collectCar(int carId, int type, String operateType);

        void initCarDetailCheck(Integer carId);

    }

    interface IBidCarDetailView {

        /**
         * imgDetailDtoList is the only parameter typed as ArrayList; the other lists accept any
         * List.
         */
        void loadBanner(List<String> imgList, List<String> videoCoverUrl, List<String> videoUrl, List<Integer> videoType,ArrayList<String> imgDetailDtoList);

        void showJiance(List<BuyCarDetailJiance> buyCarDetailJianceList);

        void showLobbyTradePrice(List<LobbyTradePrice> tradeList);

        void showUserGoodsBidInfo(GoodsBidInfo goodsBidInfo);

        void loadDetailGrid(List<NamePair> paramList);

        void loadCarConditions(List<NamePair> conditionList);

        void showRatingDescImg(String imgUrl);

        /*竞拍发起*/
        void showSaveBid(Integer goodsId);

        void stopLoading();

        void showMessage(String msg);

        void showSuccess(String msg);

        void loadShareData(BidCarDetail shareData);

        void showToastMsg(String msg);

        void showCarDetailCheck(BidCarDetailCheck baseBean);

        void showCollectMsg(String msg);
    }
}
