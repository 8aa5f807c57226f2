/*
 * Drives the circle template screen through four remote models, each built by MVPFactory and run
 * with load and a completion listener. A successful result reaches the view only while isRef
 * reports it still attached; otherwise it is dropped. A failed list load, create or delete is
 * logged and its message is toasted, while a failed token fetch is only logged. After a create or
 * delete, the view reloads the list itself.
 */
package com.welnora.youcar.ctob.circle_temp;

import com.welnora.youcar.ctob.circle_temp.model.CircleTempAddModel;
import com.welnora.youcar.ctob.circle_temp.model.CircleTempDelModel;
import com.welnora.youcar.ctob.circle_temp.model.CircleTempModel;
import com.welnora.youcar.ctob.publish_car.model.QiNiuTokenModel;
import com.peldetec.moudlelib.base.model.IModel;
import com.peldetec.moudlelib.base.presenter.BasePresenter;
import com.peldetec.moudlelib.bean.btob.CircleTempBean;
import com.peldetec.moudlelib.bean.btob.QiNiuToken;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.LogUtil;
import com.peldetec.moudlelib.util.ToastUtil;

import java.util.List;

public class CircleTempPresenter extends BasePresenter<CircleTempContract.ICircleTempView> implements CircleTempContract.ICircleTempPresenter{

    @Override
    public void loadTemp() {
        // A successful result, even an empty or null list, goes straight to showTemps, which picks
        // between the content and empty states.
        MVPFactory.createModel(CircleTempModel.class)
                .load(new IModel.OnCompleteListener<List<CircleTempBean>>() {
                    @Override
                    public void onSuccess(List<CircleTempBean> list) {
                        if (isRef()) {
                            mViewRef.get().showTemps(list);
                        }
                    }

                    @Override
                    public void onFail(String s) {
                        LogUtil.e("加载出错:" + s);
                        // The view is not told about this failure, so its state view stays as it
                        // was, for example still loading.
                        ToastUtil.shortToast(s);
                    }
                });
    }

    @Override
    public void initQiNiuToken() {
        MVPFactory.createModel(QiNiuTokenModel.class).load(new IModel.OnCompleteListener<QiNiuToken>() {
            @Override
            public void onSuccess(QiNiuToken qiNiuToken) {
                if (isRef()) {
                    // The token object may be null. The view's loadToken then leaves uploads
                    // disabled.
                    mViewRef.get().loadToken(qiNiuToken);
                }
            }

            @Override
            public void onFail(String s) {
                // A failed token fetch is only logged, so the user sees nothing until a later
                // upload starts no work.
                LogUtil.e("加载出错");
            }
        });
    }

    @Override
    public void createTemp(String qiniuUrl) {
        // Receives the upload key returned by Qiniu. The key is passed into the add model.
        MVPFactory.createModel(CircleTempAddModel.class, qiniuUrl)
                .load(new IModel.OnCompleteListener<List<CircleTempBean>>() {
                    @Override
                    public void onSuccess(List<CircleTempBean> resultModel) {
                        if (isRef()) {
                            // The returned list is ignored. The view reloads the templates itself.
                            mViewRef.get().showCreateMsg("");
                        }
                    }

                    @Override
                    public void onFail(String s) {
                        LogUtil.e("加载出错:" + s);
                        ToastUtil.shortToast(s);
                    }
                });
    }

    @Override
    public void delTemp(Integer templateId) {
        // The id comes from the adapter's delete callback.
        MVPFactory.createModel(CircleTempDelModel.class, templateId)
                .load(new IModel.OnCompleteListener<List<CircleTempBean>>() {
                    @Override
                    public void onSuccess(List<CircleTempBean> resultModel) {
                        if (isRef()) {
                            // The result list is ignored here too. showDelMsg dismisses the dialog
                            // and reloads.
                            mViewRef.get().showDelMsg("");
                        }
                    }

                    @Override
                    public void onFail(String s) {
                        LogUtil.e("加载出错:" + s);
                        ToastUtil.shortToast(s);
                    }
                });
    }
}
