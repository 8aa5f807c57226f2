/*
 * Declares the callbacks the employee-distribution screen exposes to its presenter and the actions
 * the presenter offers. The view reports full, refreshed and appended employee lists, load errors,
 * and the outcome of a transfer.
 */
package com.welnora.youcar.btob.employee_distribute;

import com.peldetec.moudlelib.bean.btob.EmployeeCondition;

import java.util.List;

public class EmployeeDistributeContract {

    interface IEmployeeDistributeView {

        void showMessage(String message);

        void showEmployee(List<EmployeeCondition.EmployeeConditionListBean> employeeList);

        void showRefreshEmployee(List<EmployeeCondition.EmployeeConditionListBean> employeeList);

        void showMoreEmployee(List<EmployeeCondition.EmployeeConditionListBean> employeeList);

        void distributeError(String message);

        void distributeSuccess(String message);
    }

    /**
     * The first three methods select which view callback receives the loaded list;
     * distributeEmployeeGoods reports through distributeSuccess or distributeError.
     */
    interface IEmployeeDistributePresenter {
        void loadEmployee();

        void refreshEmployee();

        void loadMoreEmployee();

        void distributeEmployeeGoods(int oldStoreUserId, int newStoreUserId);
    }
}
