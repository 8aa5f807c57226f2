package com.welnora.youcar.btob.me;

import com.welnora.youcar.btob.home.model.HomePageDateModel;
import com.welnora.youcar.btob.home_tab.NeedPayBuyTradeModel;
import com.welnora.youcar.btob.me.model.GetCompanyPhoneModel;
import com.welnora.youcar.btob.me.model.LoadCouponMsgModel;
import com.welnora.youcar.btob.me.model.UserCenterModel;
import com.peldetec.moudlelib.base.model.IModel;
import com.peldetec.moudlelib.base.presenter.BasePresenter;
import com.peldetec.moudlelib.bean.btob.CompanyPhone;
import com.peldetec.moudlelib.bean.btob.CouponDTO;
import com.peldetec.moudlelib.bean.btob.HomePageDateInfo;
import com.peldetec.moudlelib.bean.btob.NeedPayBean;
import com.peldetec.moudlelib.bean.btob.UserCenter;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.LogUtil;
import com.peldetec.moudlelib.util.SpUtil;

public class MePresenter extends BasePresenter<MeContract.IMeView> implements MeContract.IMePresenter {


    @Override
    public void loadUserCenter() {
        MVPFactory.createModel(UserCenterModel.class).load(new IModel.OnCompleteListener<UserCenter>() {
            @Override
            public void onSuccess(UserCenter userCenter) {
                if (userCenter != null) {
                    SpUtil.spUtils.put("storeLevel", userCenter.getStoreLevel());

                    SpUtil.spUtils.put("storeUserLevel ", userCenter.getStoreUserLevel());
                }
                if (isRef()) {
                    mViewRef.get().onShowCenterInfo(userCenter);
                }
            }

            @Override
            public void onFail(String msg) {
                if (isRef()) {
                    mViewRef.get().showMessage(msg);
                }
            }
        });
    }

    @Override
    public void checkBuyNum() {
        MVPFactory.createModel(NeedPayBuyTradeModel.class).load(new IModel.OnCompleteListener<NeedPayBean>() {
            @Override
            public void onSuccess(NeedPayBean bean) {
                if (isRef()) {
                    mViewRef.get().showBuyNum(bean);
                }
            }

            @Override
            public void onFail(String msg) {
                LogUtil.e("加载出错");

            }
        });
    }



    @Override
    public void loadUserHomePageDate() {
        MVPFactory.createModel(HomePageDateModel.class).load(new IModel.OnCompleteListener<HomePageDateInfo>() {
            @Override
            public void onSuccess(HomePageDateInfo data) {
                if (isRef()) {
                    mViewRef.get().showUserHomePageDate(data);
                }
            }

            @Override
            public void onFail(String msg) {
                LogUtil.e("加载出错");

            }
        });
    }


    @Override
    public void getCompanyPhone() {
        MVPFactory.createModel(GetCompanyPhoneModel.class).load(new IModel.OnCompleteListener<CompanyPhone>() {
            @Override
            public void onSuccess(CompanyPhone bean) {
                if (isRef()) {
                    mViewRef.get().showCompanyPhone(bean);
                }
            }

            @Override
            public void onFail(String msg) {
                LogUtil.e("加载出错");

            }
        });
    }

    @Override
    public void loadCouponWin() {
        MVPFactory.createModel(LoadCouponMsgModel.class).load(new IModel.OnCompleteListener<CouponDTO>() {
            @Override
            public void onSuccess(CouponDTO bean) {
                if (isRef()) {
                    mViewRef.get().showCouponWin(bean);
                }
            }

            @Override
            public void onFail(String msg) {
                LogUtil.e("加载出错");

            }
        });
    }


}
