/*
 * Declares the view and presenter contracts for the employee detail screen. The presenter takes a
 * store user id and goods type, and the view receives a first page, a refreshed first page, an
 * appended page, or an error message.
 */
package com.welnora.youcar.btob.employee_detail;

import com.peldetec.moudlelib.bean.btob.EmployeeGoods;

import java.util.List;

public class EmployeeDetailContract {

    interface IEmployeeDetailView {
        void showMessage(String message);

        void showGoods(List<EmployeeGoods.StoreGoodsVosBean> list);

        void showRefreshGoods(List<EmployeeGoods.StoreGoodsVosBean> list);

        void showMoreGoods(List<EmployeeGoods.StoreGoodsVosBean> list);
    }

    /**
     * Every method takes the store user id and goods type, because the presenter keeps only the
     * page number between calls.
     */
    interface IEmployeeDetailPresenter {
        void loadEmployeeDetail(int storeUserId, int storeGoodsType);

        void refreshEmployeeDetail(int storeUserId, int storeGoodsType);

        void loadMoreEmployeeDetail(int storeUserId, int storeGoodsType);
    }
}
