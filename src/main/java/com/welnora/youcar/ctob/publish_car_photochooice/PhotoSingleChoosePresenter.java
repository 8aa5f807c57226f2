/*
 * Fetches a Qiniu token through the btob QiNiuTokenModel and hands it to the attached view; the
 * result is dropped when isRef is false.
 */
package com.welnora.youcar.ctob.publish_car_photochooice;

import com.welnora.youcar.btob.publish.model.QiNiuTokenModel;
import com.peldetec.moudlelib.base.model.IModel;
import com.peldetec.moudlelib.base.presenter.BasePresenter;
import com.peldetec.moudlelib.bean.btob.QiNiuToken;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.LogUtil;

public class PhotoSingleChoosePresenter extends BasePresenter<PhotoSingleChooseContract.IView>
        implements PhotoSingleChooseContract.IPresenter {
    @Override
    public void initQiNiuToken() {
        MVPFactory.createModel(QiNiuTokenModel.class)
                .load(new IModel.OnCompleteListener<QiNiuToken>() {
                    @Override
                    public void onSuccess(QiNiuToken qiNiuToken) {
                        // The token reaches the view only while isRef holds.
                        if(isRef()){
                            mViewRef.get().loadToken(qiNiuToken);
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        // A failed fetch is only logged, so the view's loadToken is never called
                        // for it.
                        LogUtil.e("加载出错");
                    }
                });
    }
}
