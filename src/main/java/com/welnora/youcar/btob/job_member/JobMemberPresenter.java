/*
 * Loads part-time member lists and sends hide and unbind requests. Each request goes through a
 * model built by MVPFactory, and its completion listener passes the result to the attached view.
 * The three list loads share pageNum: loadJob and loadRefreshJob reset it to 1, and loadMoreJob
 * advances it before asking for the next page of pageSize rows. A first-page load must therefore
 * come before any load-more calls. When a list load fails, the failure is only logged; hide and
 * unbind failures also show the server message.
 */
package com.welnora.youcar.btob.job_member;

import com.welnora.youcar.btob.job_member.model.HideStoreJobModel;
import com.welnora.youcar.btob.job_member.model.JobMemberListModel;
import com.welnora.youcar.btob.job_member.model.UnbindStoreModel;
import com.peldetec.moudlelib.base.model.IModel;
import com.peldetec.moudlelib.base.presenter.BasePresenter;
import com.peldetec.moudlelib.bean.Result;
import com.peldetec.moudlelib.bean.btob.JobMember;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.LogUtil;
import com.peldetec.moudlelib.util.SpUtil;
import com.peldetec.moudlelib.util.ToastUtil;

public class JobMemberPresenter extends BasePresenter<JobMemberView.IJobMemberView> implements JobMemberView.IJobMemberPresenter {

    /**
     * Page number of the next list request. loadJob and loadRefreshJob reset it to 1, and
     * loadMoreJob increments it.
     */
    private int pageNum = 1;
    /**
     * Number of rows per page, sent with every list request.
     */
    private int pageSize = 10;


    @Override
    public void loadJob(int source) {
        pageNum = 1;
        // The arguments go to the model in this order: page, size, stored token, source. The
        // fragment passes 0 or 1 as source.
        MVPFactory.createModel(JobMemberListModel.class,pageNum,pageSize,SpUtil.getToken(),source)
                .load(new IModel.OnCompleteListener<JobMember>() {
                    @Override
                    public void onSuccess(JobMember data) {
                        // The view is called only while isRef() reports it still attached, because
                        // the result arrives after this method has returned.
                        if (isRef()){
                            mViewRef.get().showJob(data.getDataList());
                        }
                    }
                    @Override
                    public void onFail(String errMsg) {
                        LogUtil.e("获取兼职人员列表数据失败");

                    }
                });
    }

    @Override
    public void loadRefreshJob(int source) {
        pageNum = 1;

        MVPFactory.createModel(JobMemberListModel.class,pageNum,pageSize,SpUtil.getToken(),source)
                .load(new IModel.OnCompleteListener<JobMember>() {
                    @Override
                    public void onSuccess(JobMember data) {
                        if (isRef()){
                            mViewRef.get().showRefreshJob(data.getDataList());
                        }
                    }

                    @Override
                    public void onFail(String errMsg) {
                        LogUtil.e("获取兼职人员列表数据失败");

                    }
                });
    }

    @Override
    public void loadMoreJob(int source) {
        // The increment happens before the request, so after a reset the first load-more with
        // pageSize 10 asks for page 2.
        pageNum++;
        MVPFactory.createModel(JobMemberListModel.class,pageNum,pageSize,SpUtil.getToken(),source)
                .load(new IModel.OnCompleteListener<JobMember>() {
                    @Override
                    public void onSuccess(JobMember data) {
                        if (isRef()){
                            mViewRef.get().showMoreJob(data.getDataList());
                        }
                    }

                    @Override
                    public void onFail(String errMsg) {
                        LogUtil.e("获取兼职人员列表数据失败");

                    }
                });
    }

    @Override
    public void loadHideStoreJob(String applyId) {
        // applyId here is the comma-joined id string built by the fragment, unlike the single long
        // id that unbind sends.
        MVPFactory.createModel(HideStoreJobModel.class,SpUtil.getToken(),applyId)
                .load(new IModel.OnCompleteListener<String>() {
                    @Override
                    public void onSuccess(String data) {
                        if (isRef()){
                            mViewRef.get().showHideStoreJob(data);
                        }
                    }

                    @Override
                    public void onFail(String errMsg) {
                        LogUtil.e("删除绑定失败");
                        // Unlike list failures, a failure here also shows the error message as a
                        // short toast.
                        ToastUtil.shortToast(errMsg);
                    }
                });
    }

    @Override
    public void loadUnbindStoreJob(long applyId) {
        MVPFactory.createModel(UnbindStoreModel.class,SpUtil.getToken(),applyId)
                .load(new IModel.OnCompleteListener<String>() {
                    @Override
                    public void onSuccess(String data) {
                        if (isRef()){
                            mViewRef.get().showUnbindStoreJob(data);
                        }
                    }

                    @Override
                    public void onFail(String errMsg) {
                        LogUtil.e("解除绑定失败");
                        ToastUtil.shortToast(errMsg);
                    }
                });
    }


}
