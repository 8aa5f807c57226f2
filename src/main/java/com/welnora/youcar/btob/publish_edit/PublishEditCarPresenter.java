/*
 * Presenter for the screen that edits an existing car listing. Each public method builds a model
 * through MVPFactory, runs its load, and passes the result to the attached view. initPublishCar
 * splits the form metadata by condition part into three Microcode lists and also sends the store
 * city. initGoodsInfo fetches the listing being edited, and updateCarInfo submits the changes.
 * Every callback checks isRef() before using mViewRef, because loads finish asynchronously and the
 * view may have been detached by then.
 */
package com.welnora.youcar.btob.publish_edit;

import android.text.TextUtils;

import com.welnora.youcar.bean.Microcode;
import com.welnora.youcar.bean.PhotoBean;
import com.welnora.youcar.btob.publish.model.FormMataModel;
import com.welnora.youcar.btob.publish.model.PhotoModel;
import com.welnora.youcar.btob.publish.model.QiNiuTokenModel;
import com.welnora.youcar.btob.publish_edit.model.GoodsEditModel;
import com.welnora.youcar.btob.publish_edit.model.GoodsInitModel;
import com.peldetec.moudlelib.base.model.IModel;
import com.peldetec.moudlelib.base.presenter.BasePresenter;
import com.peldetec.moudlelib.bean.btob.GoodsInfo;
import com.peldetec.moudlelib.bean.btob.ModifyCarInfo;
import com.peldetec.moudlelib.bean.btob.PublishCar;
import com.peldetec.moudlelib.bean.btob.QiNiuToken;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.LogUtil;
import com.peldetec.moudlelib.util.SpUtil;

import java.util.ArrayList;
import java.util.List;

public class PublishEditCarPresenter extends BasePresenter<PublishEditCarContract.IPublishEditCarView>
        implements PublishEditCarContract.IPublishEditCarPresenter {


    @Override
    public void initPhoto() {

        // On success the photo list goes straight to loadPhotoModel. A failure leaves the view
        // untouched.
        MVPFactory.createModel(PhotoModel.class)
                .load(new IModel.OnCompleteListener<List<PhotoBean>>() {
                    @Override
                    public void onSuccess(List<PhotoBean> photoList) {
                        if (isRef()) {
                            mViewRef.get().loadPhotoModel(photoList);
                        }
                    }

                    @Override
                    public void onFail(String msg) {

                    }
                });
    }

    @Override
    public void initPublishCar() {
        // The form metadata request carries the stored login token from SpUtil.
        MVPFactory.createModel(FormMataModel.class, SpUtil.getToken())
                .load(new IModel.OnCompleteListener<PublishCar>() {
                    @Override
                    public void onSuccess(PublishCar p) {
                        if (isRef()) {
                            //车况
                            if (p.getCarConditions() != null && !p.getCarConditions().isEmpty()) {
                                List<PublishCar.CarConditionsBean> carConditionsBeanList = p.getCarConditions();
                                for (PublishCar.CarConditionsBean carConditions : carConditionsBeanList) {
                                    if (TextUtils.equals(carConditions.getPart(), "appearance")) {
                                        //车外观
                                        if (isRef()) {
                                            // Each matching part gets its own converted list, so
                                            // the three pickers are filled independently and in
                                            // the order the server lists the parts.
                                            List<Microcode> appearance = formatData(carConditions.getConditionLevels());
                                            mViewRef.get().loadAppearance(appearance);
                                        }
                                    } else if (TextUtils.equals(carConditions.getPart(), "interior")) {
                                        //车内饰
                                        if (isRef()) {
                                            List<Microcode> interior = formatData(carConditions.getConditionLevels());
                                            mViewRef.get().loadInteriorDecoration(interior);
                                        }
                                    } else if (TextUtils.equals(carConditions.getPart(), "workCondition")) {
                                        //工作情况
                                        if (isRef()) {
                                            List<Microcode> workingCondition = formatData(carConditions.getConditionLevels());
                                            mViewRef.get().loadWorkingCondition(workingCondition);
                                        }
                                    }
                                }
                            }
                            //车所在地
                            if (isRef()) {
                                // The store city is sent whether or not condition groups came
                                // back, so the location field is filled in both cases.
                                mViewRef.get().loadCreaterCity(p.getStoreCityId(), p.getStoreCityName());
                            }

                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        // A failure only writes a log line; the view gets no callback.
                        LogUtil.e("加载出错");
                    }
                });
    }

    @Override
    public void initQiNiuToken() {
        // Fetches a QiNiu token and hands it to the view's loadToken. A failure only writes a log
        // line.
        MVPFactory.createModel(QiNiuTokenModel.class)
                .load(new IModel.OnCompleteListener<QiNiuToken>() {
                    @Override
                    public void onSuccess(QiNiuToken qiNiuToken) {
                        if (isRef()) {
                            mViewRef.get().loadToken(qiNiuToken);
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        LogUtil.e("加载出错");
                    }
                });
    }

    @Override
    public void initGoodsInfo(int id) {
        // The listing id and the login token are passed in the same order as GoodsInitModel's
        // Param(1) and Param(2).
        MVPFactory.createModel(GoodsInitModel.class, id, SpUtil.getToken())
                .load(new IModel.OnCompleteListener<GoodsInfo>() {
                    @Override
                    public void onSuccess(GoodsInfo iGoodsInfoBean) {
                        if (isRef()) {
                            mViewRef.get().showGoodsInfo(iGoodsInfoBean);
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        // Unlike the metadata loads, this failure is also reported to the view, so
                        // the edit screen can show the server message.
                        LogUtil.e("加载出错");
                        if (isRef()) {
                            mViewRef.get().showGoodsInfoError(msg);
                        }
                    }
                });
    }

    @Override
    public void updateCarInfo(ModifyCarInfo modifyCarInfo) {
        // The whole ModifyCarInfo goes to GoodsEditModel, which flattens it into form fields. On
        // success the view receives the server's string reply.
        MVPFactory.createModel(GoodsEditModel.class,modifyCarInfo,SpUtil.getToken())
                .load(new IModel.OnCompleteListener<String>() {
                    @Override
                    public void onSuccess(String s) {
                        if (isRef()) {
                            mViewRef.get().updateSuccess(s);
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        LogUtil.e("加载出错");
                        if (isRef()) {
                            mViewRef.get().updateError(msg);
                        }
                    }
                });
    }

    /**
     * Converts condition levels into Microcode pairs of the level as text and its msg. For
     * example, level 3 with msg "good" becomes Microcode("3", "good"). A null or empty input
     * yields an empty list, never null, so the view's load methods always get a list from here.
     */
    private List<Microcode> formatData(List<PublishCar.CarConditionsBean.ConditionLevelsBean> conditionLevelsBeanList) {
        List<Microcode> microcodeList=new ArrayList<>();
        if (conditionLevelsBeanList!=null&&!conditionLevelsBeanList.isEmpty()){
            for (PublishCar.CarConditionsBean.ConditionLevelsBean conditionLevelsBean:conditionLevelsBeanList){
                // Concatenating with "" turns the level into its string form before it is stored.
                microcodeList.add(new Microcode(conditionLevelsBean.getLevel()+"", conditionLevelsBean.getMsg()));
            }
        }
        return microcodeList;
    }
}
