/*
 * Pairs the circle screen with its presenter: the presenter's three loads each report back through
 * the matching view callback, and fail covers errors from both the list and the intro loads.
 */
package com.welnora.youcar.ctob.alliance_circle;

import com.peldetec.moudlelib.bean.btob.AllianceBean;

import java.util.List;

public class AllianceCircleContract {
    public interface IView {
        public void showList(List<AllianceBean> allianceBeans);
        public void showIntro(String s);
        public void fail();
        public void showBidTradeList(List<String> noticeList);
    }

    public interface  IPresenter {
        public void loadList();
        public void getCircleIntroduce();
        public void queryBidTradeList();
    }
}
