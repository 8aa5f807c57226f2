/*
 * Loads the system message list through MsgSystemModel, created with no arguments, and passes it
 * to the attached view. initMsgList and refreshList make the same request and differ only in the
 * callback: loadMsgData for the first load, loadRefreshData to replace shown data. Data reaches
 * the view only while isRef() holds. Failures are logged without the error text, and the view
 * receives no call.
 */
package com.welnora.youcar.btob.msg_system;

import com.welnora.youcar.bean.SystemMsg;
import com.welnora.youcar.btob.msg_system.model.MsgSystemModel;
import com.peldetec.moudlelib.base.model.IModel;
import com.peldetec.moudlelib.base.presenter.BasePresenter;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.LogUtil;

import java.util.List;

public class MsgSystemPresenter extends BasePresenter<MsgSystemContract.IMsgSystemView> implements MsgSystemContract.IMsgSystemPresenter {
    @Override
    public void initMsgList() {
        MVPFactory.createModel(MsgSystemModel.class).load(new IModel.OnCompleteListener<List<SystemMsg>>() {

            @Override
            public void onSuccess(List<SystemMsg> data) {
                if (isRef()) {
                    mViewRef.get().loadMsgData(data);
                }
            }

            @Override
            public void onFail(String errorMsg) {
                LogUtil.e("加载出错");
            }
        });
    }

    @Override
    public void refreshList() {
        MVPFactory.createModel(MsgSystemModel.class).load(new IModel.OnCompleteListener<List<SystemMsg>>() {

            @Override
            public void onSuccess(List<SystemMsg> data) {
                if (isRef()) {
                    // The view's loadRefreshData relies on loadMsgData having already set up its
                    // list and adapter.
                    mViewRef.get().loadRefreshData(data);
                }
            }

            @Override
            public void onFail(String errorMsg) {
                LogUtil.e("加载出错");
            }
        });
    }
}
