/*
 * Pairs the cash statement view and presenter contracts: the presenter's four actions each lead to
 * one matching view callback.
 */
package com.welnora.youcar.btob.cash_stream;

import com.peldetec.moudlelib.bean.btob.CashStream;

import java.util.List;

public class CashStreamView {

    interface ICashStreamView {

        void showList(List<CashStream.CashBean> d);

        void showRefreshList(List<CashStream.CashBean> d);

        void showMoreList(List<CashStream.CashBean> d);

        void showDelSuccess(String msg);
    }


    /**
     * source is one of the type codes from CashStreamActivity; id is the record's account log id.
     */
    interface ICashStreamPresenter {

        void loadList(Integer source);

        void loadRefreshList(Integer source);

        void loadMoreList(Integer source);

        void delItem(Integer id);
    }
}
