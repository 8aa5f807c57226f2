/*
 * Runs the network loads of the bid-car publishing screen. Each method builds a model through
 * MVPFactory and loads it, and on success it passes the result to the view only while isRef()
 * holds. Photo slots, the upload token and the store metadata are separate loads with no order
 * among them. saveCarInfo sends the stored token with the car info and reports either the returned
 * share URL or the failure message.
 */
package com.welnora.youcar.ctob.publish_car;

import com.welnora.youcar.bean.Microcode;
import com.welnora.youcar.bean.PhotoBean;
import com.welnora.youcar.ctob.publish_car.model.BugFormMataModel;
import com.welnora.youcar.ctob.publish_car.model.PhotoModel;
import com.welnora.youcar.ctob.publish_car.model.QiNiuTokenModel;
import com.welnora.youcar.ctob.publish_car.model.UploadCarModel;
import com.peldetec.moudlelib.base.model.IModel;
import com.peldetec.moudlelib.base.presenter.BasePresenter;
import com.peldetec.moudlelib.bean.btob.PublishCar;
import com.peldetec.moudlelib.bean.btob.QiNiuToken;
import com.peldetec.moudlelib.bean.btob.UploadBidCarInfo;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.LogUtil;
import com.peldetec.moudlelib.util.SpUtil;

import java.util.ArrayList;
import java.util.List;

public class PublishBidCarPresenter extends BasePresenter<PublishBidCarContract.IPublishBidCarView> implements PublishBidCarContract.IPublishBidCarPresenter {
    @Override
    public void initPhoto() {
        MVPFactory.createModel(PhotoModel.class).load(new IModel.OnCompleteListener<List<PhotoBean>>() {
            @Override
            public void onSuccess(List<PhotoBean> result) {
                if (isRef()) {
                    // The photo list goes to the view unchanged.
                    mViewRef.get().loadPhotoModel(result);
                }
            }

            @Override
            public void onFail(String s) {

            }
        });
    }

    @Override
    public void initPublishCar() {
        // SpUtil.getToken() is passed as-is as the model's first parameter, with no empty-string
        // fallback at this level.
        MVPFactory.createModel(BugFormMataModel.class, SpUtil.getToken()).load(new IModel.OnCompleteListener<PublishCar>() {
            @Override
            public void onSuccess(PublishCar s) {
                if (isRef()) {
                    // Every view call is guarded by its own isRef() check, so a view released
                    // between calls is skipped for the remaining ones.
                    if (isRef()) {
                        // The store's city id and name become the view's creator city.
                        mViewRef.get().loadCreaterCity(s.getStoreCityId(), s.getStoreCityName());
                    }
                    if (isRef()) {
                        mViewRef.get().userIsCircle(s.getUserIsCircle());
                    }
                    if (isRef()) {
                        mViewRef.get().showStoreLevel(s.getStoreLevel());
                    }
                    if (isRef()) {
                        mViewRef.get().showIndexDesImg(s.getIndexDescImg());
                    }
                }
            }

            @Override
            public void onFail(String s) {
                LogUtil.e("加载出错");
            }
        });
    }

    @Override
    public void initQiNiuToken() {
        MVPFactory.createModel(QiNiuTokenModel.class).load(new IModel.OnCompleteListener<QiNiuToken>() {
            @Override
            public void onSuccess(QiNiuToken s) {
                if (isRef()) {
                    // The token object is handed to the view as received.
                    mViewRef.get().loadToken(s);
                }
            }

            @Override
            public void onFail(String s) {
                // Failure is only logged; the view gets no callback.
                LogUtil.e("加载出错");
            }
        });
    }

    @Override
    public void saveCarInfo(UploadBidCarInfo info) {
        // Token and info are passed in that order as model parameters; the result comes back typed
        // as UploadBidCarInfo.
        MVPFactory.createModel(UploadCarModel.class, SpUtil.getToken(), info).load(new IModel.OnCompleteListener<UploadBidCarInfo>() {
            @Override
            public void onSuccess(UploadBidCarInfo result) {
                if (isRef()) {
                    // s stays null when the result is null, so the view then gets null instead of
                    // the buy-goods detail share URL.
                    String s = null;
                    if (result != null) {
                        s = result.getBuyGoodsDetailShareUrl();
                    }
                    mViewRef.get().showSuccessToastMsg(s);
                }
            }

            @Override
            public void onFail(String s) {
                if (isRef()) {
                    // The failure text from the model is shown unchanged.
                    mViewRef.get().showToastMsg(s);
                }
            }
        });
    }

    /**
     * Converts condition levels into Microcode entries, using the level as text for the code and
     * msg as the label. For example, level 3 with msg "good" becomes Microcode("3", "good"). A
     * null or empty list yields a new empty list, never null.
     */
    private List<Microcode> formatData(List<PublishCar.CarConditionsBean.ConditionLevelsBean> list) {
        List<Microcode> data = new ArrayList<>();
        if (list != null && !list.isEmpty()) {
            for (PublishCar.CarConditionsBean.ConditionLevelsBean conditionLevels : list) {
                Microcode microcode = new Microcode(conditionLevels.getLevel() + "", conditionLevels.getMsg());
                data.add(microcode);
            }
        }
        return data;
    }
}
