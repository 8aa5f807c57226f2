/*
 * Loads the job-car list page by page and sends each result to the matching view callback. All
 * three loads build a JobCarListModel from the current pageNum, the fixed pageSize and the token
 * that SpUtil returns at call time. The first load and a refresh reset pageNum to 1. Load-more
 * advances pageNum before it asks. A failure only logs, so the view gets no callback and its
 * refresh or load-more indicator is not stopped here.
 */
package com.welnora.youcar.btob.job_car;

import com.welnora.youcar.btob.job_car.model.JobCarListModel;
import com.peldetec.moudlelib.base.model.IModel;
import com.peldetec.moudlelib.base.presenter.BasePresenter;
import com.peldetec.moudlelib.bean.btob.JobCar;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.LogUtil;
import com.peldetec.moudlelib.util.SpUtil;

public class JobCarPresenter extends BasePresenter<JobCarContract.IJobCarView> implements JobCarContract.IJobCarPresenter {

    /**
     * pageNum is shared paging state. For example, after the first load it is 1, two load-mores
     * ask for pages 2 and 3, and a refresh asks for page 1 again. At 10 rows a page, page 3 is
     * rows 21 to 30.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    @Override
    public void loadJobCar() {
        pageNum = 1;
        MVPFactory.createModel(JobCarListModel.class,
                pageNum,pageSize,SpUtil.getToken()).load(new IModel.OnCompleteListener<JobCar>() {
            @Override
            public void onSuccess(JobCar jobCar) {
                // getDataList may give null or an empty list; showJobCar handles both by showing
                // the empty layout.
                if (isRef())
                    mViewRef.get().showJobCar(jobCar.getDataList());
            }
            @Override
            public void onFail(String errMessage) {
                LogUtil.e("获取有意向的车辆列表数据失败");
            }
        });
    }
    @Override
    public void loadRefreshJobCar() {
        pageNum = 1;
        MVPFactory.createModel(JobCarListModel.class,
                pageNum,pageSize,SpUtil.getToken()).load(new IModel.OnCompleteListener<JobCar>() {
            @Override
            public void onSuccess(JobCar jobCar) {
                if (isRef())
                    mViewRef.get().showRefreshJobCar(jobCar.getDataList());
            }
            @Override
            public void onFail(String errMessage) {
                LogUtil.e("刷新有意向的车辆列表数据失败");
            }
        });
    }
    @Override
    public void loadMoreJobCar() {
        // The increment happens before the request and is not undone on failure, so the next
        // load-more asks for the page after it.
        pageNum++;
        MVPFactory.createModel(JobCarListModel.class,
                pageNum,pageSize,SpUtil.getToken()).load(new IModel.OnCompleteListener<JobCar>() {
            @Override
            public void onSuccess(JobCar jobCar) {
                if (isRef())
                    mViewRef.get().showMoreJobCar(jobCar.getDataList());
            }
            @Override
            public void onFail(String errMessage) {
                LogUtil.e("加载更多有意向的车辆列表数据失败");
            }
        });
    }
}
