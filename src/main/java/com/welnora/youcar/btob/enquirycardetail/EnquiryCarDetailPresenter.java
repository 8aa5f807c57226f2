/*
 * Turns the activity's requests into model loads and hands the results back to the view. The three
 * customer list calls share one page counter: first load and refresh reset it to 1 and load-more
 * advances it. Each request sends the page, the page size, the stored token and the goods id. Car
 * details are loaded separately by goods id.
 */
package com.welnora.youcar.btob.enquirycardetail;

import com.welnora.youcar.btob.enquirycardetail.model.EnquiryCarDetailModel;
import com.welnora.youcar.btob.job_car_detail.model.JobCarInfoModel;
import com.peldetec.moudlelib.base.model.IModel;
import com.peldetec.moudlelib.base.presenter.BasePresenter;
import com.peldetec.moudlelib.bean.btob.EnquiryCarDetail;
import com.peldetec.moudlelib.bean.btob.JobCar;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.LogUtil;
import com.peldetec.moudlelib.util.SpUtil;

public class EnquiryCarDetailPresenter extends BasePresenter<EnquiryCarDetailContract.IEnquiryCarDetailView> implements EnquiryCarDetailContract.IEnquiryCarDetailPresenter {
    /**
     * Current page of customers, starting at 1 and shared by all three list requests.
     */
    private int pageNum = 1;
    /**
     * Fixed page size of 10 rows per request.
     */
    private int pageSize = 10;

    @Override
    public void loadEnquiry(int goodsId) {
        pageNum = 1;
        MVPFactory.createModel(EnquiryCarDetailModel.class, pageNum, pageSize, SpUtil.getToken(), goodsId).load(new IModel.OnCompleteListener<EnquiryCarDetail>() {
            @Override
            public void onSuccess(EnquiryCarDetail data) {
                // The view is called only when isRef() passes. On failure the error is only logged
                // and no view method is called.
                if (isRef()) mViewRef.get().showEnquiry(data.getDataList());
            }

            @Override
            public void onFail(String desc) {
                LogUtil.e("获取询价客户列表数据失败");
            }
        });
    }

    @Override
    public void loadRrefreshEnquiry(int goodsId) {
        pageNum = 1;
        MVPFactory.createModel(EnquiryCarDetailModel.class, pageNum, pageSize, SpUtil.getToken(), goodsId).load(new IModel.OnCompleteListener<EnquiryCarDetail>() {
            @Override
            public void onSuccess(EnquiryCarDetail data) {
                if (isRef()) mViewRef.get().showRefreshEnquiry(data.getDataList());
            }

            @Override
            public void onFail(String desc) {
                LogUtil.e("刷新询价客户列表数据失败");
            }
        });
    }

    @Override
    public void loadMoreEnquiry(int goodsId) {
        // Incremented before the request, so after a first page of 1 the first load-more asks for
        // page 2 and the next for page 3.
        pageNum++;
        MVPFactory.createModel(EnquiryCarDetailModel.class, pageNum, pageSize, SpUtil.getToken(), goodsId).load(new IModel.OnCompleteListener<EnquiryCarDetail>() {
            @Override
            public void onSuccess(EnquiryCarDetail data) {
                if (isRef()) mViewRef.get().showMoreEnquiry(data.getDataList());
            }

            @Override
            public void onFail(String desc) {
                LogUtil.e("加载更多询价客户列表数据失败");
            }
        });
    }

    @Override
    public void loadJobCarInfo(int goodsId) {
        MVPFactory.createModel(JobCarInfoModel.class, SpUtil.getToken(), goodsId).load(new IModel.OnCompleteListener<JobCar.CarBase>() {
            @Override
            public void onSuccess(JobCar.CarBase data) {
                // The car is passed on as is; showJobCarInfo ignores null.
                if (isRef()) mViewRef.get().showJobCarInfo(data);
            }

            @Override
            public void onFail(String desc) {
                LogUtil.e("获取车辆详情失败");
            }
        });
    }
}
