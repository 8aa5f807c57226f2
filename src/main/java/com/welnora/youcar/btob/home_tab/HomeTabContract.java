/*
 * Pairs the home tab's view and presenter roles; in HomeTabPresenter, checkVersion leads to
 * showVersionInfo and checkBuyNum leads to showBuyNum.
 */
package com.welnora.youcar.btob.home_tab;

import com.peldetec.moudlelib.bean.btob.AppVersion;
import com.peldetec.moudlelib.bean.btob.NeedPayBean;

public class HomeTabContract {

    public interface IHomeTabView{
        void showVersionInfo(AppVersion appVersion);
        void showBuyNum(NeedPayBean needPayBean);
    }
    public interface IHomeTabPresenter{
        void checkVersion();
        void checkBuyNum();
    }
}
