/*
 * Pairs the alliance select view callbacks with the presenter's three loads: first page, refresh
 * from page one, and next page.
 */
package com.welnora.youcar.ctob.alliance_select;

import com.peldetec.moudlelib.bean.btob.AllianceBean;

import java.util.List;

public class AllianceSelectContract {

    public interface IView {
        void fail();

        void showList(List<AllianceBean> list);

        void showRefreshList(List<AllianceBean> list);

        void showMoreList(List<AllianceBean> list);
    }

    public interface IPresenter {
        void loadList();

        void refreshList();

        void loadMoreList();
    }
}
