/*
 * Declares the calls between the deposit screen and its presenter. The presenter loads the list or
 * requests a refund, then reports back through the view's show methods or fail.
 */
package com.welnora.youcar.ctob.deposit_my;

import com.peldetec.moudlelib.bean.btob.DepositMy;

import java.util.List;

/**
 * 保证金列表契约类
 */
public class DepositMyContract {

    public interface IPresenter {
        void refreshList();

        void loadList();

        void loadMoreList();

        void loadReturnMoney(Integer buyStoreId);
    }

    public interface IView {
        void fail();

        void showList(List<DepositMy> list);

        void showMoreList(List<DepositMy> list);

        void showRefreshList(List<DepositMy> list);

        void showReturnMsg(String msg);
    }
}
