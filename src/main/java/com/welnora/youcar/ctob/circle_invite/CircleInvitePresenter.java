/*
 * Loads the user's purchase circles through CircleInviteModel and sends the outcome to the
 * attached view. Refresh and load-more have empty bodies; only loadList does any work.
 */
package com.welnora.youcar.ctob.circle_invite;

import com.welnora.youcar.ctob.circle_invite.model.CircleInviteModel;
import com.peldetec.moudlelib.base.model.IModel;
import com.peldetec.moudlelib.base.presenter.BasePresenter;
import com.peldetec.moudlelib.bean.btob.CarCircle;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.LogUtil;
import com.peldetec.moudlelib.util.ToastUtil;

import java.util.List;

public class CircleInvitePresenter extends BasePresenter<CircleInviteContract.ICircleInviteView> implements CircleInviteContract.ICircleInvitePresenter {

    @Override
    public void loadRefreshList() {

    }

    @Override
    public void loadMoreList() {

    }

    @Override
    public void loadList() {
        MVPFactory.createModel(CircleInviteModel.class).load(new IModel.OnCompleteListener<List<CarCircle>>() {
            @Override
            public void onSuccess(List<CarCircle> result) {
                // Each callback checks isRef before calling mViewRef.get(), so the view is only
                // reached when that check passes.
                if(isRef()){
                    mViewRef.get().showList(result);
                }
            }

            @Override
            public void onFail(String msg) {
                LogUtil.e("加载出错:" + msg);
                // A failure is logged and shown as a toast here, then the view's showFail closes
                // the screen.
                ToastUtil.shortToast(msg);
                if(isRef()){
                    mViewRef.get().showFail();
                }
            }
        });
    }
}
