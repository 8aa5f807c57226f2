/*
 * Pages through invitation records of a given type with InvitationRecordModel, sending the stored
 * token, pageNum, pageSize and type. It routes each result to the matching view callback. pageNum
 * is the only shared state: it is reset to 1 by loadList and refreshList and incremented by
 * loadMoreList. Records go to the view as the server returns them, with no reformatting. Each view
 * call first checks isRef().
 */
package com.welnora.youcar.ctob.invitation_record;

import com.welnora.youcar.ctob.invitation_record.model.InvitationRecordModel;
import com.peldetec.moudlelib.base.model.IModel;
import com.peldetec.moudlelib.base.presenter.BasePresenter;
import com.peldetec.moudlelib.bean.btob.InvitationRecordBean;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.LogUtil;
import com.peldetec.moudlelib.util.SpUtil;

public class InvitationRecordPresenter extends BasePresenter<InvitationRecordContract.IInvitationRecordView>
        implements InvitationRecordContract.IInvitationRecordPresenter{
    private int pageSize = 10;
    /**
     * 1-based page shared by all three list methods, so a refresh during paging restarts from page
     * 1.
     */
    private int pageNum = 1;
    @Override
    public void loadList(Integer type) {
        pageNum = 1;
        MVPFactory.createModel(InvitationRecordModel.class, SpUtil.getToken()
                ,pageNum, pageSize, type)
                .load(new IModel.OnCompleteListener<InvitationRecordBean>() {
                    @Override
                    public void onSuccess(InvitationRecordBean invitationRecordBean) {
                        // A null body, a null list and an empty list all reach the view as null.
                        if (invitationRecordBean == null || invitationRecordBean.getBuyRecommendVos() == null
                                || invitationRecordBean.getBuyRecommendVos().isEmpty()){
                            if (isRef()){
                                mViewRef.get().showList(null);
                            }
                            return;
                        }
                        if (isRef()){
                            mViewRef.get().showList(invitationRecordBean.getBuyRecommendVos());
                        }
                    }

                    @Override
                    public void onFail(String message) {
                        // Only the first load reports failure to the view, which then keeps any
                        // rows or shows the empty layout.
                        if (isRef()){
                            mViewRef.get().fail();
                            LogUtil.e("加载出错");
                        }
                    }
                });
    }

    @Override
    public void refreshList(Integer type) {
        pageNum = 1;
        MVPFactory.createModel(InvitationRecordModel.class, SpUtil.getToken()
                ,pageNum, pageSize, type)
                .load(new IModel.OnCompleteListener<InvitationRecordBean>() {
                    @Override
                    public void onSuccess(InvitationRecordBean invitationRecordBean) {
                        if (invitationRecordBean == null || invitationRecordBean.getBuyRecommendVos() == null
                                || invitationRecordBean.getBuyRecommendVos().isEmpty()){
                            if (isRef()){
                                mViewRef.get().showRefreshList(null);
                            }
                            return;
                        }
                        if (isRef()){
                            mViewRef.get().showRefreshList(invitationRecordBean.getBuyRecommendVos());
                        }
                    }

                    @Override
                    public void onFail(String message) {
                        // Only a log line is written, and the view gets no call, so the activity's
                        // refresh spinner is not stopped on this path.
                        if (isRef()){
                            LogUtil.e("加载出错");
                        }
                    }
                });
    }

    @Override
    public void loadMoreList(Integer type) {
        // Advanced before the request and not undone on failure or on an empty page; if page 2
        // fails, the next call requests page 3.
        pageNum++;
        MVPFactory.createModel(InvitationRecordModel.class, SpUtil.getToken()
                ,pageNum, pageSize, type)
                .load(new IModel.OnCompleteListener<InvitationRecordBean>() {
                    @Override
                    public void onSuccess(InvitationRecordBean invitationRecordBean) {
                        if (invitationRecordBean == null || invitationRecordBean.getBuyRecommendVos() == null
                                || invitationRecordBean.getBuyRecommendVos().isEmpty()){
                            if (isRef()){
                                mViewRef.get().showMoreList(null);
                            }
                            return;
                        }
                        if (isRef()){
                            mViewRef.get().showMoreList(invitationRecordBean.getBuyRecommendVos());
                        }
                    }

                    @Override
                    public void onFail(String message) {
                        if (isRef()){
                            LogUtil.e("加载出错");
                        }
                    }
                });
    }
}
