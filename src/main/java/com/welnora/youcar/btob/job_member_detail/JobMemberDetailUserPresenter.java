/*
 * Fetches pages of customer entries through PartUserCarUsersModel and hands each page's data list
 * to the matching view callback. The three load methods share one pageNum counter. loadUser and
 * loadRefreshUser reset it to 1, and loadMoreUser advances it before it requests. A failure only
 * logs a message, and no view method runs for it.
 */
package com.welnora.youcar.btob.job_member_detail;

import com.welnora.youcar.btob.job_member_detail.model.PartUserCarUsersModel;
import com.peldetec.moudlelib.base.model.IModel;
import com.peldetec.moudlelib.base.presenter.BasePresenter;
import com.peldetec.moudlelib.bean.btob.PartUsers;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.LogUtil;
import com.peldetec.moudlelib.util.SpUtil;

public class JobMemberDetailUserPresenter extends BasePresenter<JobMemberDetailUserContract.IJobMemberDetailUserView> implements JobMemberDetailUserContract.IJobMemberDetailUserPresenter {

    /**
     * Example: after loadUser it is 1, two load-more pulls ask for pages 2 and 3 of 10 entries
     * each, and a refresh starts again at 1.
     */
    private int pageNum = 1;
    private int pageSize = 10;

    @Override
    public void loadUser(Integer goodsId, Integer jobUserId) {
        pageNum = 1;
        // Arguments go in the order jobUserId, pageNum, pageSize, token, goodsId, which lines up
        // with the model's Param numbers 1 to 5; the token is read from SpUtil at call time.
        MVPFactory.createModel(PartUserCarUsersModel.class, jobUserId, pageNum, pageSize, SpUtil.getToken(), goodsId).load(new IModel.OnCompleteListener<PartUsers>() {
            @Override
            public void onSuccess(PartUsers data) {
                // The view is called only when isRef() returns true.
                if (isRef()) {
                    mViewRef.get().showUser(data.getDataList());
                }
            }

            @Override
            public void onFail(String msg) {
                LogUtil.e("获取客户提交车辆列表失败");
            }
        });
    }

    @Override
    public void loadRefreshUser(Integer goodsId, Integer jobUserId) {
        pageNum = 1;
        MVPFactory.createModel(PartUserCarUsersModel.class, jobUserId, pageNum, pageSize, SpUtil.getToken(), goodsId).load(new IModel.OnCompleteListener<PartUsers>() {
            @Override
            public void onSuccess(PartUsers data) {
                if (isRef()) {
                    mViewRef.get().showRefreshUser(data.getDataList());
                }
            }

            @Override
            public void onFail(String msg) {
                LogUtil.e("刷新获取客户提交车辆列表失败");
            }
        });
    }

    @Override
    public void loadMoreUser(Integer goodsId, Integer jobUserId) {
        // The counter is raised before the request, so the page asked for is always one past the
        // last one requested.
        pageNum++;
        MVPFactory.createModel(PartUserCarUsersModel.class, jobUserId, pageNum, pageSize, SpUtil.getToken(), goodsId).load(new IModel.OnCompleteListener<PartUsers>() {
            @Override
            public void onSuccess(PartUsers data) {
                if (isRef()) {
                    mViewRef.get().showMoreUser(data.getDataList());
                }
            }

            @Override
            public void onFail(String msg) {
                LogUtil.e("加载更多获取客户提交车辆列表失败");
            }
        });
    }
}
