/*
 * Pairs a view interface, whose methods each display a message or one bean (user center, coupon,
 * home page data, company phone, buy count), with a presenter interface of load, get and check
 * requests for the Me screen.
 */
package com.welnora.youcar.btob.me;

import com.peldetec.moudlelib.bean.btob.CompanyPhone;
import com.peldetec.moudlelib.bean.btob.CouponDTO;
import com.peldetec.moudlelib.bean.btob.HomePageDateInfo;
import com.peldetec.moudlelib.bean.btob.NeedPayBean;
import com.peldetec.moudlelib.bean.btob.UserCenter;

public interface MeContract {
    interface IMeView{
        void  showMessage(String messsage);

        void onShowCenterInfo(UserCenter userCenter);

        void showCouponWin(CouponDTO couponDTO);

        void showUserHomePageDate(HomePageDateInfo homePageDateInfo);


        void showCompanyPhone(CompanyPhone companyPhone);

        void showBuyNum(NeedPayBean needPayBean);
    }
    interface IMePresenter{
        // 加载用户中心信息
        void loadUserCenter();

        // 加载优惠券信息
        void loadCouponWin();

        void loadUserHomePageDate();


        // 获取公司电话
        void getCompanyPhone();

        void checkBuyNum();
    }
}
