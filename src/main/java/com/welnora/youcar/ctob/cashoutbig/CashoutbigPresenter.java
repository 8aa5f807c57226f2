/*
 * Runs the two withdrawal requests for the view: loadBigAdvanceInfo builds a BidAdvanceInfoModel
 * from the saved token, and loadBigAdvance builds a BidAdvanceISubmitModel from the token plus the
 * form values. Each model's load reports back through a listener. On success the view is called
 * only if isRef holds; on failure the message is logged and shown as a toast whether or not the
 * view is attached.
 */
package com.welnora.youcar.ctob.cashoutbig;

import com.welnora.youcar.ctob.cashoutbig.model.BidAdvanceISubmitModel;
import com.welnora.youcar.ctob.cashoutbig.model.BidAdvanceInfoModel;
import com.peldetec.moudlelib.base.model.IModel;
import com.peldetec.moudlelib.base.presenter.BasePresenter;
import com.peldetec.moudlelib.bean.btob.BankInfo;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.LogUtil;
import com.peldetec.moudlelib.util.SpUtil;
import com.peldetec.moudlelib.util.ToastUtil;

public class CashoutbigPresenter extends BasePresenter<CashoutbigContract.ICashoutbigView> implements CashoutbigContract.ICashoutbigPresenter {

    @Override
    public void loadBigAdvanceInfo() {
        BidAdvanceInfoModel cashoutModel = MVPFactory.createModel(BidAdvanceInfoModel.class, SpUtil.getToken());
        cashoutModel.load(new IModel.OnCompleteListener<BankInfo>() {
            @Override
            public void onSuccess(BankInfo bean) {
                if (isRef()) {
                    // bean may be null; the view's showBigAdvanceInfo leaves the form unchanged in
                    // that case.
                    mViewRef.get().showBigAdvanceInfo(bean);
                }
            }

            @Override
            public void onFail(String message) {
                LogUtil.e("加载出错");
                ToastUtil.shortToast(message);
            }
        });
    }

    @Override
    public void loadBigAdvance( String money, String userName, String bankNumber, String bankName, String accountPassword) {
        // Values follow the model's @Param indices 1 to 6: token, money, userName, bankNumber,
        // bankName, accountPassword.
        BidAdvanceISubmitModel cashoutModel = MVPFactory.createModel(BidAdvanceISubmitModel.class, SpUtil.getToken(),money,userName,bankNumber,bankName, accountPassword);
        cashoutModel.load(new IModel.OnCompleteListener<BankInfo>() {
            @Override
            public void onSuccess(BankInfo bean) {
                if (isRef()) {
                    mViewRef.get().showBigAdvanceSuccess();
                }
            }

            @Override
            public void onFail(String message) {
                LogUtil.e("加载出错");
                ToastUtil.shortToast(message);
            }
        });
    }
}
