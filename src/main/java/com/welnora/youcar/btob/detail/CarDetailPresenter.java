/*
 * Drives the car detail screen: each public method builds a model through MVPFactory.createModel,
 * starts it with load, and routes the success or failure callback to the attached view.
 * initCarDetail is the main path: it fetches one CarDetail and fans it out into banner images,
 * base info, video, store, defect photos, share data, two name/value grids and recommendations.
 * The other methods each send one user action (collect, offer a price, cancel a dispute, confirm
 * an exchange, log a call, record a customer deal) and report the server's message back. Most
 * callbacks check isRef() before using mViewRef, the view reference they all share.
 */
package com.welnora.youcar.btob.detail;

import android.text.TextUtils;
import android.util.Log;

import com.welnora.youcar.bean.NamePair;
import com.welnora.youcar.btob.car_buy.model.OrderBargainModel;
import com.welnora.youcar.btob.detail.model.BasicInfoModel;
import com.welnora.youcar.btob.detail.model.CollectCarModel;
import com.welnora.youcar.btob.detail.model.ConditionsModel;
import com.welnora.youcar.btob.detail.model.CustomerDealModel;
import com.welnora.youcar.btob.detail.model.DetailModel;
import com.welnora.youcar.btob.detail.model.OfferPriceInfoModel;
import com.welnora.youcar.btob.detail.model.SaveCallModel;
import com.welnora.youcar.btob.dispute_info.model.CancelDisputeModel;
import com.peldetec.moudlelib.base.model.IModel;
import com.peldetec.moudlelib.base.model.TurnListener;
import com.peldetec.moudlelib.base.presenter.BasePresenter;
import com.peldetec.moudlelib.bean.btob.CarDetail;
import com.peldetec.moudlelib.bean.btob.DefectImgsBean;
import com.peldetec.moudlelib.bean.btob.StandardImgsBean;
import com.peldetec.moudlelib.bean.btob.VideosBean;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.SpUtil;
import com.peldetec.moudlelib.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CarDetailPresenter extends BasePresenter<CarDetailContract.ICarDetailView>
        implements CarDetailContract.ICarDetailPresenter {
    @Override
    public void initCarDetail(int orderId) {
        // The order id becomes DetailModel's first parameter; the token is not passed here because
        // DetailModel reads it itself.
        MVPFactory.createModel(DetailModel.class, orderId)
                .load(new IModel.OnCompleteListener<CarDetail>() {
                    @Override
                    public void onSuccess(CarDetail data) {
                        // If the view is gone when the response arrives, nothing happens; with a
                        // live view, a null body produces a generic error toast instead.
                        if (isRef()) {
                            if (null != data) {
                                Log.d("CarDetailPresenter", "onSuccess: " + data);
                                // Share data is handed to the view before any of the parsing
                                // below.
                                mViewRef.get().loadShareData(data);
                                List<StandardImgsBean> standardImgs = data.getStandardImgs();
                                List<String> imgUrls = new ArrayList<>();
                                List<String> imgDescs = new ArrayList<>();
                                // Urls and descriptions go into two parallel lists, so index i in
                                // each list describes the same image.
                                for (StandardImgsBean imgsBean : standardImgs) {
                                    imgUrls.add(imgsBean.getFileUrl());
                                    imgDescs.add(imgsBean.getDes());
                                }
                                mViewRef.get().loadBanner(imgUrls, imgDescs);
                                // Full price with two decimals, e.g. 12.5 gives "12.50万元".
                                String wholePriceStr = String.format(Locale.CHINA
                                        , "%.2f万元", data.getWholesalePrice());
                                // A user counts as logged in when the stored token is non-empty.
                                boolean isLogin = !TextUtils.isEmpty(SpUtil.getToken());
                                boolean isHaveStore = SpUtil.isHaveStore();
                                // Mask the decimals of the price unless logged in with a store
                                if (!isLogin || !isHaveStore) {
                                    // The cast truncates the fraction, so 12.99 becomes "12.xx万元"
                                    // and only the integer part is shown.
                                    wholePriceStr = String.format(Locale.CHINA
                                            , "%d.xx万元", (long) data.getWholesalePrice());
                                }
                                // Both the formatted, possibly masked, string and the raw
                                // wholesalePrice field are passed to the view.
                                mViewRef.get().loadBaseInfo(data.getCarModelName(),
                                        wholePriceStr, data.wholesalePrice, data.getCarCityName(),
                                        data.getOrderNo(), data.getCarDescribe(),
                                        data.getIsCollect(), data.getRepairPrice(),
                                        data.getRepairContent(), data.getOrderType(),
                                        data.getGoodsIsUser(),
                                        data.getVin(), data.getShowType(), data.getRetailPrice());
                                List<VideosBean> videos = data.getVideos();
                                String videoUrl = null;
                                String coverUrl = null;
                                // Only the first video is used; with no videos both urls stay
                                // null, and loadVideo is still called with them.
                                if (videos != null && !videos.isEmpty()) {
                                    videoUrl = videos.get(0).getFileUrl();
                                    coverUrl = videos.get(0).getThumbnailUrl();
                                }

                                mViewRef.get().loadVideo(coverUrl, videoUrl);
                                mViewRef.get().loadCarDealerStore(data.getCarDealerStore());
                                ArrayList<DefectImgsBean> imgList = new ArrayList<>();
                                // Defect images are copied into a new list, so loadOtherInfo gets
                                // an empty list rather than null when there are none.
                                if (data.getDefectImgs() != null && !data.getDefectImgs().isEmpty()) {
                                    for (DefectImgsBean imgsBean : data.getDefectImgs()) {
                                        imgList.add(imgsBean);
                                    }
                                }
                                mViewRef.get().loadOtherInfo(data.getUserPhone(), imgList);

                                //loadDetailGridForShare
                                String shareWholePriceStr = String.format(Locale.CHINA
                                        , "%d.xx万元", (long) data.getWholesalePrice());
                                // The share grid always uses the masked price, whatever the login
                                // and store state.
                                mViewRef.get().loadDetailGridForShare(data, shareWholePriceStr);

                                // BasicInfoModel and ConditionsModel call onSuccess synchronously
                                // inside load, so both grids are delivered while this outer
                                // callback and its isRef() check are still in progress.
                                MVPFactory.createModel(BasicInfoModel.class, data)
                                        .load(new TurnListener<List<NamePair>>() {
                                            @Override
                                            public void onSuccess(List<NamePair> data) {
                                                mViewRef.get().loadDetailGrid(data);
                                            }
                                        });
                                MVPFactory.createModel(ConditionsModel.class, data)
                                        .load(new TurnListener<List<NamePair>>() {
                                            @Override
                                            public void onSuccess(List<NamePair> data) {
                                                mViewRef.get().loadCarConditions(data);
                                                // Loading stops here, after the conditions grid,
                                                // which is the last grid to be built.
                                                mViewRef.get().stopLoading();
                                            }
                                        });
                                             //loadRecommend
                                mViewRef.get().showRecommendList(data.getRecommendGoods());
                            } else {
                                mViewRef.get().showToastMsg("接口出错啦");
                            }
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        // On failure the model's message is shown directly as a toast.
                        if (isRef()) {
                            mViewRef.get().showToastMsg(msg);
                        }

                    }
                });
    }

    @Override
    public void collectCar(int orderId, int collectType, String token) {
        // The argument order token, orderId, collectType must match CollectCarModel's @Param
        // positions 1 to 3.
        MVPFactory.createModel(CollectCarModel.class, token, orderId, collectType)
                .load(new IModel.OnCompleteListener<String>() {
                    @Override
                    public void onSuccess(String msg) {
                        if (isRef()) {
                            mViewRef.get().showCollectMsg(msg);
                        }

                    }

                    @Override
                    public void onFail(String msg) {
                        if (isRef()) {
                            mViewRef.get().showToastMsg(msg);
                        }
                    }
                });
    }

    @Override
    public void offerPrice(int orderId, String token, int offerPrice, final int offerType) {

        MVPFactory.createModel(OfferPriceInfoModel.class, token, orderId, offerPrice, offerType)
                .load(new IModel.OnCompleteListener<String>() {
                    @Override
                    public void onSuccess(String msg) {
                        // Type 2 opens a dialog and drops the server message; any other type shows
                        // the message.
                        if (offerType == 2) {
                            if (isRef()) {
                                mViewRef.get().showOfferPriceDialog();
                            }
                        } else {
                            if (isRef()) {
                                mViewRef.get().showOfferPriceMsg(msg);
                            }
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        if (isRef()) {
                            // Failures go to showOfficePrice rather than to the generic toast.
                            mViewRef.get().showOfficePrice(msg);
                        }
                    }
                });
    }

    @Override
    public void cancelDispute(String orderNo) {
        // Here the order number comes first and the token second, the reverse of collectCar and
        // offerPrice.
        MVPFactory.createModel(CancelDisputeModel.class, orderNo, SpUtil.getToken())
                .load(new IModel.OnCompleteListener<String>() {
                    @Override
                    public void onSuccess(String s) {
                        if (isRef()) {
                            mViewRef.get().showSuccess(s);
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        if (isRef()) {
                            mViewRef.get().showMessage(msg);
                        }
                    }
                });
    }

    @Override
    public void confirmExchange(String orderNo) {
        // Same flow as cancelDispute, and it reports to the same showSuccess and showMessage view
        // methods.
        MVPFactory.createModel(OrderBargainModel.class, orderNo, SpUtil.getToken())
                .load(new IModel.OnCompleteListener<String>() {
                    @Override
                    public void onSuccess(String s) {
                        if (isRef()) {
                            mViewRef.get().showSuccess(s);
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        if (isRef()) {
                            mViewRef.get().showMessage(msg);
                        }
                    }
                });
    }

    @Override
    public void saveGoodsCall(Integer goodsId,String endPhone) {
        // Both outcomes are ignored, so the view gets no feedback when the call is logged.
        MVPFactory.createModel(SaveCallModel.class, SpUtil.getToken(),goodsId,endPhone)
                .load(new IModel.OnCompleteListener<String>() {
                    @Override
                    public void onSuccess(String s) {

                    }

                    @Override
                    public void onFail(String msg) {

                    }
                });
    }

    @Override
    public void saveCustomerDeal(Integer goodsId, Integer buyerUserId) {
        // buyerUserId fills CustomerDealModel's third parameter.
        MVPFactory.createModel(CustomerDealModel.class, SpUtil.getToken(),goodsId,buyerUserId)
                .load(new IModel.OnCompleteListener<String>() {
                    @Override
                    public void onSuccess(String s) {
                        if (isRef()) {
                            mViewRef.get().showCustomerDeal(s);
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        // This failure path toasts through ToastUtil directly and does not check
                        // isRef().
                        ToastUtil.shortToast(msg);
                    }
                });
    }

}
