/*
 * Loads a user's push messages of one type page by page, and deletes either one message or all
 * messages of a type, passing each result to the attached view. Every request builds a model
 * through MVPFactory from the stored token and its arguments, then calls load with a listener. The
 * listener checks isRef before using mViewRef, so a result that arrives after the view is gone is
 * dropped. The three load methods share pageNum: loadMsg and loadRefreshMsg reset it to 1, and
 * loadMoreMsg advances it from whichever value the last call left. Load failures are only logged,
 * while delete failures also show a toast.
 */
package com.welnora.youcar.ctob.msg_ctb;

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

public class MsgCtbPresenter extends BasePresenter<MsgCtbContract.IMsgCtbView> implements MsgCtbContract.IMsgCtbPresenter {

    /**
     * Page number for the next request, shared by the three load methods; starts at 1.
     */
    private int pageNum = 1;
    /**
     * Fixed page size; with pageNum 3 the request asks for the third block of 10 messages.
     */
    private int pageSize = 10;

    @Override
    public void loadMsg(Integer pushType) {
        // Reset so the first page is fetched; a following loadMoreMsg then asks for page 2.
        pageNum = 1;
        // Arguments follow the model's @Param indices in order: token, pushType, pageNum,
        // pageSize.
        MsgCtbModel model = MVPFactory.createModel(MsgCtbModel.class,
                SpUtil.getToken(),
                pushType,
                pageNum,
                pageSize
        );
        model.load(new IModel.OnCompleteListener<MsgCtb>() {
            @Override
            public void onSuccess(MsgCtb data) {
                // A null body still reaches the view as showMsg(null), so the view has to accept
                // null as well as a list.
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
            public void onFail(String msg) {
                // Failure is only logged and the view gets no callback, so nothing here clears a
                // loading state the view may show.
                LogUtil.e("加载出错:" + msg);
            }
        });
    }

    @Override
    public void loadRefreshMsg(Integer pushType) {
        // Same first-page request as loadMsg, but delivered to showRefreshMsg so the view can tell
        // a refresh from the initial load.
        pageNum = 1;
        MsgCtbModel model = MVPFactory.createModel(MsgCtbModel.class,
                SpUtil.getToken(),
                pushType,
                pageNum,
                pageSize
        );
        model.load(new IModel.OnCompleteListener<MsgCtb>() {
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
            public void onFail(String msg) {
                LogUtil.e("加载出错:" + msg);
            }
        });
    }

    @Override
    public void loadMoreMsg(Integer pushType) {
        // Advanced before the request is sent; right after loadMsg has set 1, this asks for page
        // 2.
        pageNum = pageNum + 1;
        MsgCtbModel model = MVPFactory.createModel(MsgCtbModel.class,
                SpUtil.getToken(),
                pushType,
                pageNum,
                pageSize
        );
        model.load(new IModel.OnCompleteListener<MsgCtb>() {
            @Override
            public void onSuccess(MsgCtb data) {
                // As in loadMsg, a null body is passed on as showMoreMsg(null).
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
            public void onFail(String msg) {
                LogUtil.e("加载出错:" + msg);
            }
        });
    }

    @Override
    public void delMsg(Integer pushId) {
        MsgDelModel model = MVPFactory.createModel(MsgDelModel.class,
                SpUtil.getToken(),
                pushId
        );
        // The returned body is ignored; reaching onSuccess is enough, and the view receives a
        // fixed message.
        model.load(new IModel.OnCompleteListener<MsgCtb>() {
            @Override
            public void onSuccess(MsgCtb data) {
                if (isRef()) {
                    mViewRef.get().showDel("删除成功");
                }
            }

            @Override
            public void onFail(String msg) {
                // Unlike the load failures, the server's message is shown to the user.
                ToastUtil.shortToast(msg);
                LogUtil.e("加载出错:" + msg);
            }
        });
    }

    @Override
    public void delMsgAll(Integer pushType) {
        // Deletes every message of the given pushType in one call; pageNum is left unchanged.
        MsgDelAllModel model = MVPFactory.createModel(MsgDelAllModel.class,
                SpUtil.getToken(),
                pushType
        );
        model.load(new IModel.OnCompleteListener<MsgCtb>() {
            @Override
            public void onSuccess(MsgCtb data) {
                if (isRef()) {
                    mViewRef.get().showDel("清空成功");
                }
            }

            @Override
            public void onFail(String msg) {
                ToastUtil.shortToast(msg);
                LogUtil.e("加载出错:" + msg);
            }
        });
    }
}
