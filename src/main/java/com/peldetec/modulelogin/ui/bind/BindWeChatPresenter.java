/*
 * Presenter for the bind screen. Each method builds a model through MVPFactory, starts its load
 * and handles the result in an OnCompleteListener. Every callback first checks isRef() and then
 * calls the view through mViewRef.get(). login saves the session fields from the response into
 * SpUtil before sending the view home. sendVerifyCode and initQiNiuToken pass their results to
 * onSuccess and loadToken, and failures go to showMessage, except the token failure, which is only
 * logged.
 */
package com.peldetec.modulelogin.ui.bind;

import com.peldetec.modulelogin.ui.bind.model.BindWeChatModel;
import com.peldetec.modulelogin.ui.bind.model.QiNiuTokenModel;
import com.peldetec.modulelogin.ui.bind.model.VerifyCodeModel;
import com.peldetec.moudlelib.base.model.IModel;
import com.peldetec.moudlelib.base.presenter.BasePresenter;
import com.peldetec.moudlelib.bean.btob.LoginBean;
import com.peldetec.moudlelib.bean.btob.QiNiuToken;
import com.peldetec.moudlelib.bean.btob.UserRongCloudVo;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.LogUtil;
import com.peldetec.moudlelib.util.SpUtil;

import java.util.Map;

public class BindWeChatPresenter extends BasePresenter<BindWeChatContract.IBindWeChatView> implements BindWeChatContract.IBindWeChatPresenter {

    @Override
    public void login(Map<String, String> params) {
        // The parameter map goes to the model as given, so the keys the activity builds are the
        // request fields.
        BindWeChatModel registerModel = MVPFactory.createModel(BindWeChatModel.class, params);
        registerModel.load(new IModel.OnCompleteListener<LoginBean>() {
            @Override
            public void onSuccess(LoginBean registerBean) {
                if (isRef()) {
                    if (registerBean != null) {
                        // The token, store flags and proof flag are saved first, so they are
                        // already stored when goHome opens the home screen.
                        SpUtil.spUtils.put("TOKEN", registerBean.getToken());
                        SpUtil.spUtils.put("haveStore", registerBean.getIsHaveStore());
                        SpUtil.spUtils.put("prove", registerBean.getIsProve());
                        SpUtil.spUtils.put("finishStoreBase", registerBean.getIsFinishStoreBase());
                        UserRongCloudVo userRongCloudVo = registerBean.getUserRongCloudVo();
                        // The chat credentials and the profile name and avatar are saved only when
                        // the response includes a UserRongCloudVo.
                        if (userRongCloudVo != null) {
                            SpUtil.spUtils.put("rongToken", userRongCloudVo.getRongCloudToken());
                            SpUtil.spUtils.put("rongUserId", userRongCloudVo.getRongCloudUserId());
                            SpUtil.spUtils.put("headUrl", userRongCloudVo.getUserHeadUrl());
                            SpUtil.spUtils.put("nickName", userRongCloudVo.getUserNickName());
                        }
                    }
                    // goHome is called even when the response is null. In that case nothing is
                    // saved.
                    mViewRef.get().goHome(registerBean);
                }

            }

            @Override
            public void onFail(String message) {
                if (isRef()) {
                    mViewRef.get().showMessage(message);
                }
            }
        });
    }

    @Override
    public void sendVerifyCode(String phone, String md5, String packageName) {
        // The model gets the phone, the digest and the version string in that order.
        VerifyCodeModel verifyCodeModel = MVPFactory.createModel(VerifyCodeModel.class, phone, md5, packageName);
        verifyCodeModel.load(new IModel.OnCompleteListener<String>() {
            @Override
            public void onSuccess(String s) {
                if (isRef()) {
                    mViewRef.get().onSuccess(s);
                }
            }

            @Override
            public void onFail(String message) {
                if (isRef()) {
                    mViewRef.get().showMessage(message);
                }
            }
        });
    }

    @Override
    public void initQiNiuToken() {
        QiNiuTokenModel qiNiuTokenModel = MVPFactory.createModel(QiNiuTokenModel.class);
        qiNiuTokenModel.load(new IModel.OnCompleteListener<QiNiuToken>() {
            @Override
            public void onSuccess(QiNiuToken qiNiuToken) {
                if (isRef()) {
                    // Only the token string is passed on. The view ignores an empty one.
                    mViewRef.get().loadToken(qiNiuToken.getToken());
                }
            }

            @Override
            public void onFail(String message) {
                // A token failure is only logged, so the view gets no loadToken call and the
                // avatar upload never starts.
                LogUtil.e("加载出错");
            }
        });
    }
}
