/*
 * Passes the dispute screen's three requests to models created by MVPFactory with the stored
 * token, and forwards each result to the attached view. Loading hands a Dispute to showDispute;
 * reply and cancel both hand a success String to showSuccess, and every failure goes to
 * showMessage. Each callback reaches the view only when isRef() is true.
 */
package com.welnora.youcar.btob.dispute_info;

import com.welnora.youcar.btob.dispute_info.model.CancelDisputeModel;
import com.welnora.youcar.btob.dispute_info.model.DisputeInfoModel;
import com.welnora.youcar.btob.dispute_info.model.ReplyDisputeModel;
import com.peldetec.moudlelib.base.model.IModel;
import com.peldetec.moudlelib.base.presenter.BasePresenter;
import com.peldetec.moudlelib.bean.btob.Dispute;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.SpUtil;

public class DisputePresenter extends BasePresenter<DisputeContract.IDisputeView>
        implements DisputeContract.IDisputePresenter {
    @Override
    public void loadDisputeInfo(String exchangeId) {
        // The exchange id and the token from SpUtil are passed positionally to DisputeInfoModel;
        // the view's id may be null if the extra was missing.
        MVPFactory.createModel(DisputeInfoModel.class, exchangeId, SpUtil.getToken())
                .load(new IModel.OnCompleteListener<Dispute>() {
                    @Override
                    public void onSuccess(Dispute dispute) {
                        // The result arrives asynchronously, so the view may be gone by then; in
                        // that case the dispute is dropped.
                        if (isRef()) {
                            mViewRef.get().showDispute(dispute);
                        }
                    }

                    @Override
                    public void onFail(String error) {
                        if (isRef()) {
                            mViewRef.get().showMessage(error);
                        }
                    }
                });
    }

    @Override
    public void replyDispute(String id, String reply) {
        // The reply text arrives as the activity read it, already checked only for being
        // non-empty.
        MVPFactory.createModel(ReplyDisputeModel.class, id, reply, SpUtil.getToken())
                .load(new IModel.OnCompleteListener<String>() {
                    @Override
                    public void onSuccess(String bean) {
                        if (isRef()) {
                            // The success String is shown as a toast and then the activity
                            // finishes.
                            mViewRef.get().showSuccess(bean);
                        }
                    }

                    @Override
                    public void onFail(String error) {
                        if (isRef()){
                            mViewRef.get().showMessage(error);
                        }
                    }
                });
    }

    @Override
    public void cancelDispute(String exchangeId) {
        // Shares the success path with replyDispute, so a cancelled dispute also closes the
        // screen.
        MVPFactory.createModel(CancelDisputeModel.class, exchangeId, SpUtil.getToken())
                .load(new IModel.OnCompleteListener<String>() {
                    @Override
                    public void onSuccess(String bean) {
                        if (isRef()) {
                            mViewRef.get().showSuccess(bean);
                        }
                    }

                    @Override
                    public void onFail(String error) {
                        if (isRef()) {
                            mViewRef.get().showMessage(error);
                        }
                    }
                });
    }
}
