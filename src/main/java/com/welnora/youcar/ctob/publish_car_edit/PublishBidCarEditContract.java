/*
 * Declares the view and presenter sides of the bid car edit screen; the presenter fetches photo
 * slots, store data, a Qiniu token and existing goods info, or saves the edited car, and hands
 * each result to the matching view callback.
 */
package com.welnora.youcar.ctob.publish_car_edit;

import com.welnora.youcar.bean.Microcode;
import com.welnora.youcar.bean.PhotoBean;
import com.peldetec.moudlelib.bean.btob.BidGoodsInfo;
import com.peldetec.moudlelib.bean.btob.QiNiuToken;
import com.peldetec.moudlelib.bean.btob.UploadBidCarInfo;

import java.util.List;

public class PublishBidCarEditContract {

    interface  IPublishBidCarEditView{

        //多选 图片上传位置
        void loadPhotoModel(List<PhotoBean> list);

        void loadWorkingCondition(List<Microcode> list);

        void loadAppearance(List<Microcode> list);

        void loadInteriorDecoration(List<Microcode> list );

        //toast提示
        void  showMessage(String message);

        //加载七牛Token
        void loadToken(QiNiuToken qiNiuToken);

        //c端控制城市选择
        void loadCreaterCity(int typeId,String typeIdName);

        /**
         * Gets the share URL returned by a successful save, or null when the response body is
         * null.
         */
        void showSuccessToastMsg(String shareUrl);

        /**
         * Gets the failure message from a save.
         */
        void showToastMsg(String shareUrl);

        //展示标准商品信息
        void showGoodsInfo(BidGoodsInfo goodsInfo);

        void showGoodsInfoError(String msg);

       //展示标准图片信息
        void showImgList(List<BidGoodsInfo.CarImgBean> imgList);



        /**
         * This and the next two receive fields of the store data loaded by initPublishCar.
         */
        void userIsCircle(Integer integer);

        void showStoreLevel(Integer storeLevel);

        void showIndexDesImg(String indexDescImg);
    }

    //发布车源的presenter
    interface IPublishBidCarEditPresenter{
        void   initPhoto();

        void   initPublishCar();

        //获取七牛token
        void  initQiNiuToken();

        //保存并上传车辆信息
        void saveCarInfo(UploadBidCarInfo uploadBidCarInfo);

        void  initGoodsInfo(int cugGoodsId);
    }
}
