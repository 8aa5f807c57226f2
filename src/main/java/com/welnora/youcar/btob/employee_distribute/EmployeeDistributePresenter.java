/*
 * Loads employees page by page and transfers goods between two employees, forwarding each result
 * to the view through mViewRef. All three list methods share the pageNum counter and build a fresh
 * model each call with pageNum, pageSize and the stored token. Each one differs only in how it
 * changes pageNum first and which view method receives the list. Every callback checks isRef
 * before touching the view, so results that arrive after the view is gone are dropped.
 */
package com.welnora.youcar.btob.employee_distribute;

import com.welnora.youcar.btob.employee_condition.model.EmployeeConditionModel;
import com.welnora.youcar.btob.employee_distribute.model.EmployeeDistributeModel;
import com.peldetec.moudlelib.base.model.IModel;
import com.peldetec.moudlelib.base.presenter.BasePresenter;
import com.peldetec.moudlelib.bean.btob.EmployeeCondition;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.SpUtil;

public class EmployeeDistributePresenter
        extends BasePresenter<EmployeeDistributeContract.IEmployeeDistributeView>
        implements EmployeeDistributeContract.IEmployeeDistributePresenter {

    /**
     * Shared by all list requests: refresh resets it to 1 and load-more raises it before
     * requesting. For example, load then two load-mores request pages 1, 2 and 3.
     */
    private int pageNum = 1;
    private int pageSize = 10;

    @Override
    public void loadEmployee() {
        // pageNum is used as it stands, without a reset, so a reload from onResume after load-more
        // asks for the last page fetched rather than page 1.
        IModel<EmployeeCondition> employeeConditionModelIModel =
                MVPFactory.createModel(EmployeeConditionModel.class, pageNum, pageSize, SpUtil.getToken());
        employeeConditionModelIModel.load(new IModel.OnCompleteListener<EmployeeCondition>() {
            @Override
            public void onSuccess(EmployeeCondition data) {
                // A null payload is reported as a load failure, with the same text used in the
                // other two list methods.
                if (data != null) {
                    if (isRef()) {
                        mViewRef.get().showEmployee(data.getEmployeeConditionList());
                    }
                } else {
                    if (isRef()) {
                        mViewRef.get().showMessage("加载失败");
                    }
                }
            }

            @Override
            public void onFail(String errorMsg) {
                if (isRef()) {
                    mViewRef.get().showMessage(errorMsg);
                }
            }

        });
    }

    @Override
    public void refreshEmployee() {
        // Reset before building the model so the refreshed list starts from the first page again.
        pageNum = 1;
        IModel<EmployeeCondition> employeeConditionModelIModel =
                MVPFactory.createModel(EmployeeConditionModel.class, pageNum, pageSize, SpUtil.getToken());
        employeeConditionModelIModel.load(new IModel.OnCompleteListener<EmployeeCondition>() {
            @Override
            public void onSuccess(EmployeeCondition data) {
                if (data != null) {
                    if (isRef()) {
                        mViewRef.get().showRefreshEmployee(data.getEmployeeConditionList());
                    }
                } else {
                    if (isRef()) {
                        mViewRef.get().showMessage("加载失败");
                    }
                }
            }

            @Override
            public void onFail(String errorMsg) {
                if (isRef()) {
                    mViewRef.get().showMessage(errorMsg);
                }
            }
        });
    }

    @Override
    public void loadMoreEmployee() {
        // Incremented before the request, so the call asks for the page after the last one loaded.
        pageNum++;
        IModel<EmployeeCondition> employeeConditionModelIModel =
                MVPFactory.createModel(EmployeeConditionModel.class, pageNum, pageSize, SpUtil.getToken());
        employeeConditionModelIModel.load(new IModel.OnCompleteListener<EmployeeCondition>() {
            @Override
            public void onSuccess(EmployeeCondition data) {
                if (data != null) {
                    if (isRef()) {
                        mViewRef.get().showMoreEmployee(data.getEmployeeConditionList());
                    }
                } else {
                    if (isRef()) {
                        mViewRef.get().showMessage("加载失败");
                    }
                }
            }

            @Override
            public void onFail(String errorMsg) {
                if (isRef()) {
                    mViewRef.get().showMessage(errorMsg);
                }
            }
        });
    }

    @Override
    public void distributeEmployeeGoods(int oldStoreUserId, int newStoreUserId) {
        // The ids are passed in the order old owner, new owner, then the token.
        IModel<String> distributeModel =
                MVPFactory.createModel(EmployeeDistributeModel.class, oldStoreUserId, newStoreUserId, SpUtil.getToken());
        distributeModel.load(new IModel.OnCompleteListener<String>() {
            @Override
            public void onSuccess(String data) {
                if (isRef()) {
                    // The server's string is forwarded, though the activity shows its own fixed
                    // text instead.
                    mViewRef.get().distributeSuccess(data);
                }
            }

            @Override
            public void onFail(String errorMsg) {
                if (isRef()) {
                    mViewRef.get().distributeError(errorMsg);
                }
            }
        });
    }
}
