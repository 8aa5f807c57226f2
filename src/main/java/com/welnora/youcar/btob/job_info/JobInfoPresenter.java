/*
 * Implements the job-info presenter by building a request model through MVPFactory with the stored
 * token and loading it asynchronously. A new model is created for each call. isRef() is checked
 * before mViewRef is dereferenced, so successes reach the view only while that check holds.
 * Failures are only logged, so the view gets no callback and its pending UI state is left
 * unchanged.
 */
package com.welnora.youcar.btob.job_info;

import com.welnora.youcar.btob.job_info.model.ModifyJobInfoModel;
import com.welnora.youcar.btob.job_info.model.PartTimeJobInfoModel;
import com.peldetec.moudlelib.base.model.IModel;
import com.peldetec.moudlelib.base.presenter.BasePresenter;
import com.peldetec.moudlelib.bean.Result;
import com.peldetec.moudlelib.bean.btob.PartTimeJobInfo;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.LogUtil;
import com.peldetec.moudlelib.util.SpUtil;

public class JobInfoPresenter extends BasePresenter<JobInfoContract.IJobInfoView> implements JobInfoContract.IJobInfoPresenter {
    @Override
    public void getStoreJobInfo() {
        MVPFactory.createModel(PartTimeJobInfoModel.class, SpUtil.getToken())
                .load(new IModel.OnCompleteListener<PartTimeJobInfo>() {
                    @Override
                    public void onSuccess(PartTimeJobInfo partTimeJobInfo) {
                        if (isRef())
                            mViewRef.get().loadStoreJobInfo(partTimeJobInfo);
                    }

                    @Override
                    public void onFail(String msg) {
                        // The failure is logged only when isRef() holds, so failures that arrive
                        // otherwise leave no trace.
                        if (isRef())
                            LogUtil.e("店铺兼职信息获取失败");
                    }
                });
    }

    @Override
    public void modifyJob(int jobStatus, String jobContent) {
        // Arguments follow the model's parameter order: token, status, then content.
        MVPFactory.createModel(ModifyJobInfoModel.class,SpUtil.getToken(),jobStatus,jobContent).
                load(new IModel.OnCompleteListener<String>() {
                    @Override
                    public void onSuccess(String result) {
                        // The activity ignores this server string and shows a fixed success toast.
                        if(isRef())
                            mViewRef.get().loadModifyJobReturnMsg(result);
                    }
                    @Override
                    public void onFail(String msg) {
                        if(isRef())
                            LogUtil.e("修改兼职信息失败");
                    }
                });
    }
}
