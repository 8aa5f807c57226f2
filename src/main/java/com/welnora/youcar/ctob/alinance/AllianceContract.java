/*
 * Declares the alliance list screen's view callbacks and the presenter requests that feed them: a
 * first load, a refresh and a next-page load, each answered by its own show method.
 */
package com.welnora.youcar.ctob.alinance;

import com.peldetec.moudlelib.bean.btob.AllianceBean;

import java.util.List;

public class AllianceContract {
    public interface IView{
        void  fail();
        void  showList(List<AllianceBean> list);
        void showRefreshList(List<AllianceBean> list);
        void showMoreList(List<AllianceBean> list);
    }
    public interface IPresenter{
        void  loadList();
        void  refreshList();
        void loadMoreList();
    }
}
