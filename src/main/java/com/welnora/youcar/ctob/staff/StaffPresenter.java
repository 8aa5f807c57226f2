/*
 * Turns the activity's load, refresh, load-more and delete requests into StaffModel or
 * StaffDelModel calls that carry the stored token, then forwards the results to the view. The
 * three list loaders share pageNum: loadStaffs and loadRefreshStaffs reset it to 1, and
 * loadMoreStaffs increments it before requesting. So after a reset the first load-more fetches
 * page 2, then page 3, each of pageSize 10. A callback reaches the view only when isRef() passes.
 */
package com.welnora.youcar.ctob.staff;

import com.welnora.youcar.ctob.staff.model.StaffDelModel;
import com.welnora.youcar.ctob.staff.model.StaffModel;
import com.peldetec.moudlelib.base.model.IModel;
import com.peldetec.moudlelib.base.presenter.BasePresenter;
import com.peldetec.moudlelib.bean.btob.Staff;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.LogUtil;
import com.peldetec.moudlelib.util.SpUtil;

public class StaffPresenter extends BasePresenter<StaffContract.IStaffView> implements StaffContract.IStaffPresenter{
    private int pageNum = 1;
    private int pageSize = 10;

    @Override
    public void loadStaffs(Integer type) {
        pageNum = 1;
        MVPFactory.createModel(StaffModel.class,SpUtil.getToken(),pageNum,pageSize,type).load(new IModel.OnCompleteListener<Staff>() {
            @Override
            public void onSuccess(Staff data) {
                // A null response still reaches the view, as a null list. Only a non-null response
                // also passes on the scan-binding URL.
                if (isRef()) {
                    if (data == null) {
                        mViewRef.get().showStaffs(null);
                    }else {
                        mViewRef.get().showStaffs(data.getEmployeeVos());
                        mViewRef.get().showScanShareEmpUrl(data.getScanBindingEmployeeUrl());
                    }
                }
            }

            @Override
            public void onFail(String error) {
                if (isRef()) {
                    mViewRef.get().fail();
                    LogUtil.e("加载出错");
                }
            }
        });
    }
    @Override
    public void loadRefreshStaffs(Integer type) {
        // Makes the same request as loadStaffs but reports through shoRefreshStaffs so that the
        // view can end its refresh animation. No URL is passed on.
        pageNum = 1;
        MVPFactory.createModel(StaffModel.class,SpUtil.getToken(),pageNum,pageSize,type).load(new IModel.OnCompleteListener<Staff>() {
            @Override
            public void onSuccess(Staff data) {
                if (isRef()) {
                    if (data == null) {
                        mViewRef.get().shoRefreshStaffs(null);
                    }else {
                        mViewRef.get().shoRefreshStaffs(data.getEmployeeVos());
                    }
                }
            }

            @Override
            public void onFail(String error) {
                if (isRef()) {
                    mViewRef.get().fail();
                    LogUtil.e("加载出错");
                }
            }
        });
    }

    @Override
    public void loadMoreStaffs(Integer type) {
        // The increment comes before the request, so pageNum 1 becomes 2 for the first load-more
        // after a reset.
        pageNum++;
        MVPFactory.createModel(StaffModel.class,SpUtil.getToken(),pageNum,pageSize,type).load(new IModel.OnCompleteListener<Staff>() {
            @Override
            public void onSuccess(Staff data) {
                if (isRef()) {
                    if (data == null) {
                        mViewRef.get().showMoreStaffs(null);
                    }else {
                        mViewRef.get().showMoreStaffs(data.getEmployeeVos());
                    }
                }
            }

            @Override
            public void onFail(String error) {
                if (isRef()) {
                    mViewRef.get().fail();
                    LogUtil.e("加载出错");
                }
            }
        });
    }

    @Override
    public void delStaff(Integer id) {
        MVPFactory.createModel(StaffDelModel.class,SpUtil.getToken(),id).load(new IModel.OnCompleteListener<Staff>() {
            @Override
            public void onSuccess(Staff data) {
                if (isRef()) {
                    // The response body is not read. The view only learns that the delete
                    // succeeded, with an empty message.
                    mViewRef.get().showDelMsg("");
                }
            }

            @Override
            public void onFail(String error) {
                if (isRef()) {
                    mViewRef.get().fail();
                    LogUtil.e("加载出错");
                }
            }
        });
    }
}
