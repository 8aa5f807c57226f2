/*
 * Implements the peer buy-publish presenter by running two models built with the token from SpUtil
 * and passing their results to the attached view. loadAskCount sends the count to showAskCount and
 * only logs a failure. saveAskInfo sends the given map and passes either the success text or the
 * error text to the view.
 */
package com.welnora.youcar.btob.buy_publish;

import com.welnora.youcar.btob.buy_publish.model.AskCountModel;
import com.welnora.youcar.btob.buy_publish.model.AskSaveModel;
import com.peldetec.moudlelib.base.model.IModel;
import com.peldetec.moudlelib.base.presenter.BasePresenter;
import com.peldetec.moudlelib.bean.btob.CountBean;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.LogUtil;
import com.peldetec.moudlelib.util.SpUtil;

import java.util.Map;

public class PeerBuyPublishPresenter extends BasePresenter<PeerBuyPublishContract.IPeerBuyPublishView>
        implements PeerBuyPublishContract.IPeerBuyPublishPresenter {

    @Override
    public void loadAskCount() {
        MVPFactory.createModel(AskCountModel.class, SpUtil.getToken())
                .load(new IModel.OnCompleteListener<CountBean>() {
                    @Override
                    public void onSuccess(CountBean data) {
                        // Results reach the view only when isRef() is true, and this guard comes
                        // before every mViewRef.get() call.
                        if (isRef()){
                            mViewRef.get().showAskCount(data.getCount());
                        }
                    }

                    @Override
                    public void onFail(String e) {
                        // A failed count load leaves the view untouched and discards the error
                        // text e.
                        LogUtil.e("加载出错");
                    }
                });
    }

    @Override
    public void saveAskInfo(Map<String, String> map) {
        MVPFactory.createModel(AskSaveModel.class, map, SpUtil.getToken())
                .load(new IModel.OnCompleteListener<String>() {
                    @Override
                    public void onSuccess(String data) {
                        if (isRef()){
                            // The success string from the model goes to showSuccess as it is.
                            mViewRef.get().showSuccess(data);
                        }
                    }

                    @Override
                    public void onFail(String e) {
                        if (isRef()){
                            mViewRef.get().showMessage(e);
                        }
                    }
                });
    }
}
