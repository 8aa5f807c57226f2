/*
 * Presenter for the bid car edit screen: each method builds a model through MVPFactory, passing
 * the saved login token where the request needs one, and forwards the loaded result to the
 * attached view. Every view call is guarded by isRef, so a result that arrives while isRef is
 * false is dropped. Only saving and loading goods info report a failure to the view; the other
 * loads log it or ignore it.
 */
package com.welnora.youcar.ctob.publish_car_edit;

import com.welnora.youcar.bean.Microcode;
import com.welnora.youcar.bean.PhotoBean;
import com.welnora.youcar.ctob.publish_car.model.BugFormMataModel;
import com.welnora.youcar.ctob.publish_car.model.PhotoModel;
import com.welnora.youcar.ctob.publish_car.model.QiNiuTokenModel;
import com.welnora.youcar.ctob.publish_car_edit.model.GetBuyGoodsInfoModel;
import com.welnora.youcar.ctob.publish_car_edit.model.UpdateBuyGoodsInfoModel;
import com.peldetec.moudlelib.base.model.IModel;
import com.peldetec.moudlelib.base.presenter.BasePresenter;
import com.peldetec.moudlelib.bean.btob.BidGoodsInfo;
import com.peldetec.moudlelib.bean.btob.PublishCar;
import com.peldetec.moudlelib.bean.btob.QiNiuToken;
import com.peldetec.moudlelib.bean.btob.UploadBidCarInfo;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.LogUtil;
import com.peldetec.moudlelib.util.SpUtil;

import java.util.ArrayList;
import java.util.List;

public class PublishBidCarEditPresenter extends BasePresenter<PublishBidCarEditContract.IPublishBidCarEditView>
        implements PublishBidCarEditContract.IPublishBidCarEditPresenter {



    //加载多选图片标题
    @Override
    public void initPhoto() {
        // PhotoModel needs no token; its list of photo slots goes straight to loadPhotoModel.
        MVPFactory.createModel(PhotoModel.class).load(new IModel.OnCompleteListener<List<PhotoBean>>() {
            @Override
            public void onSuccess(List<PhotoBean> beanList) {
                if(isRef()){
                    mViewRef.get().loadPhotoModel(beanList);
                }
            }

            // A failed photo load leaves the view untouched, with no log.
            @Override
            public void onFail(String msg) {
            }
        });
    }



    @Override
    public void initPublishCar() {
        // The store data request carries the token from SpUtil.
        MVPFactory.createModel(BugFormMataModel.class, SpUtil.getToken())
                .load(new IModel.OnCompleteListener<PublishCar>() {
                    @Override
                    public void onSuccess(PublishCar baseList) {
                        // One response feeds four view methods: store city id and name, circle
                        // flag, store level and index description image.
                        if(isRef()){
                            if(isRef()){
                                mViewRef.get().loadCreaterCity(baseList.getStoreCityId(),baseList.getStoreCityName());
                            }

                            if(isRef()){
                                mViewRef.get().userIsCircle(baseList.getUserIsCircle());
                            }

                            if(isRef()){
                                mViewRef.get().showStoreLevel(baseList.getStoreLevel());
                            }

                            if(isRef()){
                                mViewRef.get().showIndexDesImg(baseList.getIndexDescImg());
                            }
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        // Only logged; no view method is called.
                        LogUtil.e("加载出错");
                    }
                });
    }


    //七牛云token
    @Override
    public void initQiNiuToken() {
        // The fetched Qiniu token is passed to loadToken; a failure is only logged.
        MVPFactory.createModel(QiNiuTokenModel.class)
                .load(new IModel.OnCompleteListener<QiNiuToken>() {
                    @Override
                    public void onSuccess(QiNiuToken qiNiuToken) {
                        if(isRef()){
                            mViewRef.get().loadToken(qiNiuToken);
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        LogUtil.e("加载出错");
                    }
                });
    }



    //保存车辆信息
    @Override
    public void saveCarInfo(UploadBidCarInfo uploadCarInfo) {
        // The edited car object is sent with the login token, and the model turns it into form
        // fields.
        MVPFactory.createModel(UpdateBuyGoodsInfoModel.class,SpUtil.getToken(),uploadCarInfo)
                .load(new IModel.OnCompleteListener<UploadBidCarInfo>() {
                    @Override
                    public void onSuccess(UploadBidCarInfo uploadCarInfo) {
                        if(isRef()){
                            // A null response body yields a null share URL rather than an
                            // exception, so showSuccessToastMsg must accept null.
                            String shareurl=(uploadCarInfo!=null)?uploadCarInfo.getBuyGoodsDetailShareUrl():null;
                            mViewRef.get().showSuccessToastMsg(shareurl);
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        // The service's error message is passed to showToastMsg.
                        if (isRef()){
                            mViewRef.get().showToastMsg(msg);
                        }
                    }
                });
    }

    @Override
    public void initGoodsInfo(int cugGoodsId) {
        // cugGoodsId travels as the goods id parameter of the detail request.
        MVPFactory.createModel(GetBuyGoodsInfoModel.class,SpUtil.getToken(),cugGoodsId)
                .load(new IModel.OnCompleteListener<BidGoodsInfo>() {
                    @Override
                    public void onSuccess(BidGoodsInfo bidGoodsInfo) {
                        if(isRef()){
                            mViewRef.get().showGoodsInfo(bidGoodsInfo);
                            // The standard image list comes from the same response, so both view
                            // calls describe one listing.
                            mViewRef.get().showImgList(bidGoodsInfo.getStandardImgVos());
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        // A failure is both logged and passed to showGoodsInfoError.
                        LogUtil.e("加载出错");
                        if(isRef()){
                            mViewRef.get().showGoodsInfoError(msg);
                        }
                    }
                });
    }

    /**
     * 把int数据转成字符串
     */
    private List<Microcode> formatData(List<PublishCar.CarConditionsBean.ConditionLevelsBean> list) {
        // Always returns a new list; null or empty input gives an empty one.
        List<Microcode> data = new ArrayList<>();
        if (list != null && !list.isEmpty()) {
            for (PublishCar.CarConditionsBean.ConditionLevelsBean microcode: list) {
                // The int level becomes a string by concatenation, e.g. level 3 becomes code "3",
                // paired with that level's msg.
                Microcode microcode1 = new Microcode(microcode.getLevel() + "",microcode.getMsg());
                data.add(microcode1);
            }
        }
        return data;
    }

}
