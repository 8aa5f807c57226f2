/*
 * Loads a car's interested-customer pages and the car's details through models built by
 * MVPFactory, passing the stored token. Each success is forwarded to the view only while isRef
 * reports the view reference usable. One page counter is shared by all three customer loads: the
 * initial load and refresh reset it to 1, and load-more advances it. Failures are only logged, and
 * the view gets no callback.
 */
package com.welnora.youcar.btob.job_car_detail;

import com.welnora.youcar.btob.job_car_detail.model.JobCarDetailModel;
import com.welnora.youcar.btob.job_car_detail.model.JobCarInfoModel;
import com.peldetec.moudlelib.base.model.IModel;
import com.peldetec.moudlelib.base.presenter.BasePresenter;
import com.peldetec.moudlelib.bean.btob.CarJobUser;
import com.peldetec.moudlelib.bean.btob.JobCar.CarBase;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.LogUtil;
import com.peldetec.moudlelib.util.SpUtil;

public class JobCarDetailPresenter extends BasePresenter<JobCarDetailContract.IJobCarDetailView> implements JobCarDetailContract.IJobCarDetailPresenter {

    /**
     * Page number last requested, counting from 1; each page holds up to pageSize (10) entries.
     */
    private int pageNum = 1;
    private int pageSize = 10;

    @Override
    public void loadCustomer(int goodsId) {
        // Reset so that a later load-more continues from page 2.
        pageNum = 1;
        MVPFactory.createModel(JobCarDetailModel.class,
                pageNum,
                pageSize,
                SpUtil.getToken(),
                goodsId).load(new IModel.OnCompleteListener<CarJobUser>() {
            @Override
            public void onSuccess(CarJobUser jobCar) {
                if (isRef()) mViewRef.get().showCustomers(jobCar.getDataList());
            }

            @Override
            public void onFail(String error) {
                LogUtil.e("获取意向客户列表数据失败");
            }
        });
    }

    @Override
    public void loadRrefreshCustomer(int goodsId) {
        // Refresh restarts paging the same way as the initial load, but reports through
        // showRefreshCustomers so the view can end its refresh animation.
        pageNum = 1;
        MVPFactory.createModel(JobCarDetailModel.class
                , pageNum
                , pageSize
                , SpUtil.getToken()
                , goodsId).load(new IModel.OnCompleteListener<CarJobUser>() {
            @Override
            public void onSuccess(CarJobUser jobCar) {
                if (isRef()) mViewRef.get().showRefreshCustomers(jobCar.getDataList());
            }

            @Override
            public void onFail(String error) {
                LogUtil.e("刷新意向客户列表数据失败");
            }
        });
    }

    @Override
    public void loadMoreCustomer(int goodsId) {
        // Advanced before the request, so after page 1 has loaded the first load-more asks for
        // page 2, and the next one asks for page 3.
        pageNum++;
        MVPFactory.createModel(JobCarDetailModel.class
                , pageNum
                , pageSize
                , SpUtil.getToken()
                , goodsId).load(new IModel.OnCompleteListener<CarJobUser>() {
            @Override
            public void onSuccess(CarJobUser jobCar) {
                if (isRef()) mViewRef.get().showMoreCustomers(jobCar.getDataList());
            }

            @Override
            public void onFail(String error) {
                LogUtil.e("加载更多意向客户列表数据失败");
            }
        });
    }

    @Override
    public void loadJobCarInfo(int carId) {
        // Car details are not paged, so only the token and the id are passed.
        MVPFactory.createModel(JobCarInfoModel.class
                , SpUtil.getToken()
                , carId).load(new IModel.OnCompleteListener<CarBase>() {
            @Override
            public void onSuccess(CarBase base) {
                if (isRef()) mViewRef.get().showJobCarInfo(base);
            }

            @Override
            public void onFail(String error) {
                LogUtil.e("获取车辆详情失败");
            }
        });
    }
}
