/*
 * Loads the data the car publishing screen needs and saves a car entry, handing each result to the
 * attached view. Each public method builds a model through MVPFactory, starts its load and reacts
 * in a callback. Every call into mViewRef is guarded by isRef(), so a result that arrives while
 * isRef() is false is dropped. Condition levels from the form data pass through formatData, which
 * turns them into Microcode lists before they reach the view.
 */
package com.welnora.youcar.btob.publish;

import android.text.TextUtils;

import com.welnora.youcar.bean.Microcode;
import com.welnora.youcar.bean.PhotoBean;
import com.welnora.youcar.btob.publish.model.FormMataModel;
import com.welnora.youcar.btob.publish.model.PhotoModel;
import com.welnora.youcar.btob.publish.model.QiNiuTokenModel;
import com.welnora.youcar.btob.publish.model.UploadCarModel;
import com.peldetec.moudlelib.base.model.IModel;
import com.peldetec.moudlelib.base.presenter.BasePresenter;
import com.peldetec.moudlelib.bean.btob.PublishCar;
import com.peldetec.moudlelib.bean.btob.QiNiuToken;
import com.peldetec.moudlelib.bean.btob.UploadCarInfo;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.LogUtil;
import com.peldetec.moudlelib.util.SpUtil;

import java.util.ArrayList;
import java.util.List;

public class PublishPresenter extends BasePresenter<PublishContract.IPublishView> implements PublishContract.IPublishPresenter {
    @Override
    public void initPhoto() {
        // PhotoModel reports an empty list right away, so the view receives an empty photo list;
        // failures are ignored.
        MVPFactory.createModel(PhotoModel.class).load(new IModel.OnCompleteListener<List<PhotoBean>>() {
            @Override
            public void onSuccess(List<PhotoBean> data) {
                if (isRef())
                    mViewRef.get().loadPhotoModel(data);
            }

            @Override
            public void onFail(String msg) {
            }
        });
    }

    @Override
    public void initPublishCar() {

        MVPFactory.createModel(FormMataModel.class, SpUtil.getToken()).load(new IModel.OnCompleteListener<PublishCar>() {
            @Override
            public void onSuccess(PublishCar publishCar) {
                if (isRef()) {
                    // Each condition group is routed by its part key, and parts other than the
                    // three matched here are skipped. A null or empty group list goes straight to
                    // the city step.
                    if (publishCar.getCarConditions() != null && !publishCar.getCarConditions().isEmpty()) {
                        List<PublishCar.CarConditionsBean> list = publishCar.getCarConditions();
                        for (PublishCar.CarConditionsBean conditionsBean : list) {
                            if (TextUtils.equals(conditionsBean.getPart(), "appearance")) {
                                if (isRef())
                                    mViewRef.get().loadAppearance(formatData(conditionsBean.getConditionLevels()));
                            } else if (TextUtils.equals(conditionsBean.getPart(), "interior")) {
                                if (isRef())
                                    mViewRef.get().loadInteriorDecoration(formatData(conditionsBean.getConditionLevels()));
                            } else if (TextUtils.equals(conditionsBean.getPart(), "workCondition")) {
                                if (isRef())
                                    mViewRef.get().loadWorkingCondition(formatData(conditionsBean.getConditionLevels()));
                            }
                        }
                    }
                }
                // Runs whether or not any condition groups were present, handing the store city id
                // and name to the view.
                if (isRef())
                    mViewRef.get().loadCreaterCity(publishCar.getStoreCityId(), publishCar.getStoreCityName());
            }

            @Override
            public void onFail(String msg) {
                // Failure only logs a fixed "load error" message; the view is not told.
                LogUtil.e("加载出错");
            }
        });

    }

    @Override
    public void initQiNiuToken() {

        MVPFactory.createModel(QiNiuTokenModel.class).load(new IModel.OnCompleteListener<QiNiuToken>() {
            @Override
            public void onSuccess(QiNiuToken data) {
                if (isRef())
                    mViewRef.get().loadToken(data);
            }

            @Override
            public void onFail(String msg) {
                LogUtil.e("加载出错");
            }
        });

    }

    @Override
    public void saveCarInfo(UploadCarInfo carInfo) {
        MVPFactory.createModel(UploadCarModel.class, SpUtil.getToken(), carInfo).load(new IModel.OnCompleteListener<UploadCarInfo>() {
            @Override
            public void onSuccess(UploadCarInfo data) {
                if (isRef()) {
                    // The goods id defaults to 0 when the server returns no body, so the view
                    // still gets its success callback.
                    int id = 0;
                    if (data != null)
                        id = data.getGoodsId();


                    mViewRef.get().showSuccessToastMsg(id);
                }

            }

            @Override
            public void onFail(String msg) {
                // The model's failure message is shown to the user as is.
                if (isRef()) {
                    mViewRef.get().showToastMsg(msg);
                }
            }
        });

    }

    /**
     * Maps each condition level to a Microcode built from the level as a string and its message,
     * keeping order; for example level 2 with message "good" becomes Microcode("2", "good"). A
     * null or empty input yields an empty list rather than null.
     */
    private List<Microcode> formatData(List<PublishCar.CarConditionsBean.ConditionLevelsBean> levelsBeans) {
        List<Microcode> microcodes = new ArrayList<>();
        if (levelsBeans == null || levelsBeans.isEmpty())
            return microcodes;
        for (PublishCar.CarConditionsBean.ConditionLevelsBean bean : levelsBeans) {
            microcodes.add(new Microcode(bean.getLevel() + "", bean.getMsg()));
        }
        return microcodes;
    }
}
