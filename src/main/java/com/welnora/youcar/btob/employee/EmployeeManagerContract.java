/*
 * Pairs the employee list screen's presenter and view interfaces. The presenter side covers a
 * first load, a refresh, load-more paging and deleting an employee. The view side receives a list
 * for each of those three load paths, a failure message, a delete result, and a request to
 * reassign an employee's goods before deletion.
 */
package com.welnora.youcar.btob.employee;

import com.peldetec.moudlelib.bean.btob.StoreUserBean;

import java.util.List;

public class EmployeeManagerContract {
     interface IEmployeeManagerPresenter {
        /**
         * 加载数据
         */
        void loadStoreUser();

        /**
         * 刷新
         */
        void refreshStoreUser();

        /**
         * 加载更多
         */
        void loadMoreStoreUser();

        /**
         * 删除员工
         */
        void deleteStoreEmployee(StoreUserBean.StoreUserListVosBean employeeBean, int storeUserId);

    }

    /**
     * Each show method gets the page from the presenter; the refresh version replaces the list,
     * while the first-load and load-more versions append to it.
     */
    interface IEmployeeManagerView {

        void showMessage(String msg);

        void showStoreUserList(List<StoreUserBean.StoreUserListVosBean> userList);

        void showRefreshUserList(List<StoreUserBean.StoreUserListVosBean> userList);

        void showMoreUserList(List<StoreUserBean.StoreUserListVosBean> userList);

        /**
         * 删除员工
         */
        void deleteShowMessage(boolean isSuccess, String msg);

        /**
         * 分配员工
         */
        void distributeEmployee(StoreUserBean.StoreUserListVosBean employeeBean);
    }
}
