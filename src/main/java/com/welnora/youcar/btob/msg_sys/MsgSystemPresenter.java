/*
 * Fetches pages of messages of one type for the stored token, removes one or all of them, and
 * forwards results to the attached view. Each call builds a fresh model through MVPFactory and
 * loads it asynchronously, and every success callback checks isRef() before touching the view, so
 * a detached view receives nothing. pageNum is shared state: loadMsg and loadRefreshMsg reset it
 * to 1 and loadMoreMsg advances it, so load-more should follow a first load or a refresh.
 */
package com.welnora.youcar.btob.msg_sys;

import com.welnora.youcar.ctob.msg_ctb.model.MsgCtbModel;
import com.welnora.youcar.ctob.msg_ctb.model.MsgDelAllModel;
import com.welnora.youcar.ctob.msg_ctb.model.MsgDelModel;
import com.peldetec.moudlelib.base.model.IModel;
import com.peldetec.moudlelib.base.presenter.BasePresenter;
import com.peldetec.moudlelib.bean.btob.MsgCtb;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.LogUtil;
import com.peldetec.moudlelib.util.SpUtil;
import com.peldetec.moudlelib.util.ToastUtil;

public class MsgSystemPresenter extends BasePresenter<MsgSystemContract.IMsgSystemView> implements MsgSystemContract.IMsgSystemPresenter {

    /**
     * One-based page index shared by the three load methods; after loadMsg, two loadMoreMsg calls
     * request pages 2 and then 3.
     */
    private int pageNum = 1;
    /**
     * Fixed page size sent with every list request.
     */
    private int pageSize = 10;

    @Override
    public void loadMsg(Integer type) {
        // init the first page
        pageNum =  1;
        // The model receives token, type, pageNum and pageSize in that order, and pageNum is read
        // here, after the reset above.
        MVPFactory.createModel(MsgCtbModel.class, SpUtil.getToken(), type, pageNum, pageSize).load(new IModel.OnCompleteListener<MsgCtb>() {

            @Override
            public void onSuccess(MsgCtb data) {
                // A null result still reaches the view, as showMsg(null), so the view always gets
                // a call on success.
                if (data != null) {
                    if (isRef()) {
                        mViewRef.get().showMsg(data.getUserPushVos());
                    }
                } else {
                    if (isRef()) {
                        mViewRef.get().showMsg(null);
                    }
                }
            }

            @Override
            public void onFail(String errorMsg) {
                // Load failures are only logged; the view receives no callback, unlike the delete
                // methods, which also toast.
                LogUtil.e("加载出错:" + errorMsg);
            }
        });
    }

    @Override
    public void loadRefreshMsg(Integer type) {
        // Refreshing starts again from the first page, so the next loadMoreMsg asks for page 2.
        pageNum =  1;
        MVPFactory.createModel(MsgCtbModel.class, SpUtil.getToken(), type, pageNum, pageSize).load(new IModel.OnCompleteListener<MsgCtb>() {

            @Override
            public void onSuccess(MsgCtb data) {
                if (data != null) {
                    if (isRef()) {
                        mViewRef.get().showRefreshMsg(data.getUserPushVos());
                    }
                } else {
                    if (isRef()) {
                        mViewRef.get().showRefreshMsg(null);
                    }
                }
            }

            @Override
            public void onFail(String errorMsg) {
                LogUtil.e("加载出错:" + errorMsg);
            }
        });
    }

    @Override
    public void loadMoreMsg(Integer type) {
        // The increment happens before the request, and onFail does not undo it, so after a failed
        // page 3 the next call asks for page 4.
        pageNum++;
        MVPFactory.createModel(MsgCtbModel.class, SpUtil.getToken(), type, pageNum, pageSize).load(new IModel.OnCompleteListener<MsgCtb>() {

            @Override
            public void onSuccess(MsgCtb data) {
                if (data != null) {
                    if (isRef()) {
                        mViewRef.get().showMoreMsg(data.getUserPushVos());
                    }
                } else {
                    if (isRef()) {
                        mViewRef.get().showMoreMsg(null);
                    }
                }
            }

            @Override
            public void onFail(String errorMsg) {
                LogUtil.e("加载出错:" + errorMsg);
            }
        });
    }

    @Override
    public void delMsg(Integer msgID) {
        // The result object is ignored on success; the view only gets a fixed confirmation text.
        MVPFactory.createModel(MsgDelModel.class, SpUtil.getToken(), msgID).load(new IModel.OnCompleteListener<MsgCtb>() {

            @Override
            public void onSuccess(MsgCtb data) {
                if (isRef()) {
                    mViewRef.get().showDel("删除成功");
                }
            }

            @Override
            public void onFail(String errorMsg) {
                // The server's error text is shown to the user as well as logged.
                ToastUtil.shortToast(errorMsg);
                LogUtil.e("加载出错:" + errorMsg);
            }
        });
    }

    @Override
    public void delMsgAll(Integer type) {
        // Same flow as delMsg, but keyed by message type instead of id, and with a different
        // confirmation text passed to the same showDel callback.
        MVPFactory.createModel(MsgDelAllModel.class, SpUtil.getToken(), type).load(new IModel.OnCompleteListener<MsgCtb>() {

            @Override
            public void onSuccess(MsgCtb data) {
                if (isRef()) {
                    mViewRef.get().showDel("清空成功");
                }
            }

            @Override
            public void onFail(String errorMsg) {
                ToastUtil.shortToast(errorMsg);
                LogUtil.e("加载出错:" + errorMsg);
            }
        });
    }

}
