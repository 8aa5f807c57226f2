/*
 * Pairs the deposit-detail view callbacks with the presenter requests: loadList, refreshList and
 * loadMoreList each end in one of the view's show methods, or in fail.
 */
package com.welnora.youcar.ctob.deposit_detail;

import com.peldetec.moudlelib.bean.btob.DepositMy;

import java.util.List;

/**
 * 保证金明细
 */
public class DepositDetailContract {

    public interface IView {
        void fail();

        void showList(List<DepositMy.MarginLogVo> list);

        void showRefreshList(List<DepositMy.MarginLogVo> list);

        void showMoreList(List<DepositMy.MarginLogVo> list);
    }

    public interface IPresenter {
        void loadList(Integer accountCode);

        void refreshList(Integer accountCode);

        void loadMoreList(Integer accountCode);
    }
}
