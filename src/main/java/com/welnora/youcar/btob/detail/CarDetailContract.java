package com.welnora.youcar.btob.detail;

import com.welnora.youcar.bean.NamePair;
import com.peldetec.moudlelib.bean.btob.CarDetail;
import com.peldetec.moudlelib.bean.btob.DefectImgsBean;
import com.peldetec.moudlelib.bean.btob.RecommendCarInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Groups the view and presenter interfaces for the car detail screen. Both are package-private, so
 * implementations must live in this package.
 */
public class CarDetailContract {
    //view层接口
    interface ICarDetailView{
        /**
         * 加载顶部banner
         * @param images 图片url列表
         * @param videos 视频url列表
         */
        void loadBanner(List<String> images,List<String> videos);

        /**
         * 加载车源基本信息
         * @param name
         * @param type
         * @param retailPrice
         * @param exterior
         * @param plateLocation
         * @param vin
         * @param registerYear
         * @param mileage
         * @param usefulLifeGoToFour
         * @param intensity
         * @param cylinderCapacity //排量
         * @param fuel
         * @param emissionStandard
         * @param parameter
         */
        void loadBaseInfo(String name, String type, double retailPrice, String exterior
        , String plateLocation, String vin, int registerYear, int mileage, String usefulLifeGoToFour
        , int intensity, int cylinderCapacity, String fuel, int emissionStandard, double parameter);

        /**
         * Receives the description text and the defect image list in one call.
         */
        void loadOtherInfo(String descrption,ArrayList<DefectImgsBean>  defectImgsBeans);

        /**
         * Receives the store block of CarDetail as a single bean.
         */
        void loadCarDealerStore(CarDetail.CarDealerStoreBean data);

        /**
         * 加载 详情视图列表
         * @param detailGridList
         */
        void loadDetailGrid(List<NamePair> detailGridList);

        /**
         * 加载 车况评级列表
         * @param carConditions
         */
        void loadCarConditions(List<NamePair> carConditions);

        /**
         * Receives the full CarDetail plus a separate car name, for building shared content.
         */
        void loadDetailGridForShare(CarDetail detail,String carName);

        /**
         * Receives the whole CarDetail for share data, unlike loadDetailGridForShare, which also
         * takes a name.
         */
        void loadShareData(CarDetail carDetail);


        /**
         * 显示出售车源的价格
         * @param price
         */
        void showOfficePrice(String price);

        /**
         * 加载显示视频
         * @param videoUrl
         * @param coverUrl
         */
        void loadVideo(String videoUrl,String coverUrl);

        /**
         * Only asks the view to open the offer dialog. The price itself is sent through the
         * presenter's offerPrice.
         */
        void showOfferPriceDialog();

        /**
         * There are several message callbacks (offer, success, general, toast). Each result should
         * go to the one its caller expects.
         */
        void showOfferPriceMsg(String msg);

        void showSuccess(String msg);

        void showMessage(String msg);

        void showToastMsg(String msg);

        /**
         * 加载 推荐结果
         * @param data
         */
        void showRecommendList(List<RecommendCarInfo> data);

        /**
         * 显示收藏结果
         * @param collectMsg
         */
        void showCollectMsg(String collectMsg);

        /**
         * 显示 客户咨询 界面
         * @param chatMsg
         */
        void showCustomerDeal(String chatMsg);

        /**
         * 停止等待效果动画
         */
        void stopLoading();

    }


    /**
     * carId is an int in initCarDetail, collectCar and offerPrice, a String in confirmExchange and
     * cancelDispute, and an Integer in saveGoodsCall and saveCustomerDeal. Callers must convert it
     * to match each method. offerPrice also takes the price as a String, not a number.
     */
    interface ICarDetailPresenter {
        /**
         * 加载页面信息
         * @param carId
         */
        void initCarDetail(int carId);

        /**
         *
         * @param carId
         * @param type 收藏更改种类
         * @param source
         */
        void collectCar(int carId, int type, String source);

        /**
         *
         * @param carId
         * @param offerPrice
         */
        void offerPrice(int carId, String offerPrice, int interestedItem, int from);

        /**
         * 确认拟签单
         * @param carId
         */
        void confirmExchange(String carId);


        /**
         * 取消签单
         * @param carId
         */
        void cancelDispute(String carId);

        /**
         *
         * @param carId
         * @param msg 客户留言
         */
        void saveGoodsCall(Integer carId, String msg);

        /**
         * 储存客户心声
         * @param carId
         * @param clickType
         */
        void saveCustomerDeal(Integer carId, Integer clickType);

    }

}
