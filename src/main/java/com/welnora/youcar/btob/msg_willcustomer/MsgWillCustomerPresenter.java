/*
 * Loads will-customer messages page by page, using the stored token, and passes each result to the
 * view. The three loaders share pageNum: loadMsg and loadRefreshMsg reset it to 1, loadMoreMsg
 * advances it, and pageSize stays 10. Each request builds a new WillCustomerMsgModel, and a null
 * result from any loader goes to showMsg(null).
 */
package com.welnora.youcar.btob.msg_willcustomer;

import com.welnora.youcar.btob.msg_willcustomer.model.WillCustomerMsgModel;
import com.peldetec.moudlelib.base.model.IModel;
import com.peldetec.moudlelib.base.presenter.BasePresenter;
import com.peldetec.moudlelib.bean.btob.WillCustomerMsg;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.SpUtil;

public class MsgWillCustomerPresenter extends BasePresenter<MsgWillCustomerContract.IMsgWillCustomerView>
        implements MsgWillCustomerContract.IMsgWillCustomerPresenter{

    /**
     * The last page requested, counted from 1. For example, after loadMsg and two loadMoreMsg
     * calls it is 3, which requests page 3 of size 10.
     */
    private int pageNum = 1;
    private int pageSize = 10;

    @Override
    public void loadMsg() {
        pageNum = 1;
        // The arguments are passed in the order pageNum, pageSize, token, which matches the @Param
        // indices 1 to 3 in WillCustomerMsgModel.
        MVPFactory.createModel(WillCustomerMsgModel.class, pageNum, pageSize, SpUtil.getToken()).load(new IModel.OnCompleteListener<WillCustomerMsg>() {
            @Override
            public void onSuccess(WillCustomerMsg value) {
                if (value != null){
                    // Every call into the view is gated by isRef before mViewRef is dereferenced.
                    if (isRef()) {
                        mViewRef.get().showMsg(value.getStoreMiniScanPushVos());
                    }
                }else {
                    if (isRef()) {
                        mViewRef.get().showMsg(null);
                    }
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
    public void loadRefreshMsg() {
        pageNum = 1;
        MVPFactory.createModel(WillCustomerMsgModel.class, pageNum, pageSize, SpUtil.getToken()).load(new IModel.OnCompleteListener<WillCustomerMsg>() {
            @Override
            public void onSuccess(WillCustomerMsg value) {
                if (value != null){
                    if (isRef()) {
                        mViewRef.get().showRefreshMsg(value.getStoreMiniScanPushVos());
                    }
                }else {
                    if (isRef()) {
                        mViewRef.get().showMsg(null);
                    }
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
    public void loadMoreMsg() {
        // The page number is incremented before the request, so the call fetches the page after
        // the last one loaded.
        pageNum ++;
        MVPFactory.createModel(WillCustomerMsgModel.class, pageNum, pageSize, SpUtil.getToken()).load(new IModel.OnCompleteListener<WillCustomerMsg>() {
            @Override
            public void onSuccess(WillCustomerMsg value) {
                if (value != null){
                    if (isRef()) {
                        mViewRef.get().showMoreMsg(value.getStoreMiniScanPushVos());
                    }
                }else {
                    if (isRef()) {
                        // A null page goes to showMsg(null), which keeps the rows already shown.
                        mViewRef.get().showMsg(null);
                    }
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
}
