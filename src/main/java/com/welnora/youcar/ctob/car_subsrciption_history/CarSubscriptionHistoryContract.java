/*
 * Pairs the calls the history screen makes on its presenter with the callbacks the presenter makes
 * back. The activity implements IView, and CarSubscriptionHistoryPresenter implements IPresenter.
 */
package com.welnora.youcar.ctob.car_subsrciption_history;

import com.peldetec.moudlelib.bean.btob.CarSubscrptionHistory;

import java.util.List;

public class CarSubscriptionHistoryContract {
    public interface IPresenter {
        void loadList();
        void refreshList();
        void loadMoreList();
        void deleteSubscribe(Integer id);
    }
    public interface  IView {
        void fail();
        void showList(List<CarSubscrptionHistory> list);
        void showMoreList(List<CarSubscrptionHistory> list);
        void showRefreshList(List<CarSubscrptionHistory> list);
        void showSuccess(String str);
    }
}
