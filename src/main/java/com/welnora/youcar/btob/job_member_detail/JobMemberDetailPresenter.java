/*
 * Fetches pages of a member's submitted cars through PartUserCarModel, built from jobId, the
 * current page number, a fixed page size of 10 and the stored token. pageNum is the only state
 * shared across calls: the first load and a refresh reset it to 1, and load-more increments it
 * before requesting. Results reach the view through mViewRef only while isRef() holds.
 */
package com.welnora.youcar.btob.job_member_detail;

import com.welnora.youcar.btob.job_member_detail.model.PartUserCarModel;
import com.peldetec.moudlelib.base.model.IModel;
import com.peldetec.moudlelib.base.presenter.BasePresenter;
import com.peldetec.moudlelib.bean.btob.PartUserCarCotent;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.LogUtil;
import com.peldetec.moudlelib.util.SpUtil;

public class JobMemberDetailPresenter extends BasePresenter<JobMemberDetailContract.IJobMemberDetailView>
        implements JobMemberDetailContract.IJobMemberDetailPresenter {

    private int pageNum = 1;
    private int pageSize = 10;

    @Override
    public void loadJobMember(int jobId) {
        pageNum = 1;
        MVPFactory.createModel(PartUserCarModel.class, jobId, pageNum, pageSize, SpUtil.getToken())
                .load(new IModel.OnCompleteListener<PartUserCarCotent>() {
                    @Override
                    public void onSuccess(PartUserCarCotent model) {
                        if (isRef()) {
                            mViewRef.get().showJobMember(model.getDataList());
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        // On failure the view gets no callback; only a log line is written. The
                        // refresh handler below behaves the same way.
                        LogUtil.e("获取客户提交车辆列表失败");
                    }
                });
    }

    @Override
    public void loadRefreshJobMember(int jobId) {
        pageNum = 1;
        MVPFactory.createModel(PartUserCarModel.class, jobId, pageNum, pageSize, SpUtil.getToken())
                .load(new IModel.OnCompleteListener<PartUserCarCotent>() {
                    @Override
                    public void onSuccess(PartUserCarCotent model) {
                        if (isRef()) {
                            mViewRef.get().showRefreshJobMember(model.getDataList());
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        LogUtil.e("刷新获取客户提交车辆列表失败");
                    }
                });
    }

    @Override
    public void loadMoreJobMember(int jobId) {
        // Increments before the request. After a first load at page 1, the first load-more asks
        // for page 2 and the next for page 3, each of up to 10 rows.
        pageNum++;
        MVPFactory.createModel(PartUserCarModel.class, jobId, pageNum, pageSize, SpUtil.getToken())
                .load(new IModel.OnCompleteListener<PartUserCarCotent>() {
                    @Override
                    public void onSuccess(PartUserCarCotent model) {
                        if (isRef()) {
                            mViewRef.get().showMoreJobMember(model.getDataList());
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        LogUtil.e("加载更多获取客户提交车辆列表失败");
                        // Only load-more reports failure back to the view, which lets it close its
                        // load-more footer.
                        if (isRef()) {
                            mViewRef.get().showMoreJobMemberError();
                        }

                    }
                });
    }
}
