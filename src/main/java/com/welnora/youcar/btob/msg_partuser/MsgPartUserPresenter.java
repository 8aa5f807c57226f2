/*
 * Fetches pages of part-user messages through PartUserMsgModel and forwards them to the attached
 * view. loadMsg and loadRefreshMsg restart at page 1, while loadMoreMsg advances the same pageNum,
 * so all three share one page cursor. Each callback checks isRef() before using mViewRef, and a
 * null bean is passed on as a null list.
 */
package com.welnora.youcar.btob.msg_partuser;

import com.welnora.youcar.btob.msg_partuser.model.PartUserMsgModel;
import com.peldetec.moudlelib.base.model.IModel;
import com.peldetec.moudlelib.base.presenter.BasePresenter;
import com.peldetec.moudlelib.bean.btob.MsgPartUser;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.SpUtil;

public class MsgPartUserPresenter extends BasePresenter<MsgPartUserContract.IMsgPartUserView> implements MsgPartUserContract.IMsgPartUserPresenter {

    /**
     * This is the shared page cursor. For example, after loadMsg it is 1, two loadMoreMsg calls
     * then request pages 2 and 3, and a refresh sets it back to 1.
     */
    private int pageNum = 1;
    private int pageSize = 10;

    @Override
    public void loadMsg(String bigType, String smallType) {
        pageNum = 1;
        // The arguments follow the @Param order of PartUserMsgModel: bigType, smallType, pageNum,
        // pageSize, token. The token is read again on each call.
        MVPFactory.createModel(PartUserMsgModel.class,bigType,smallType,pageNum,pageSize, SpUtil.getToken()).load(new IModel.OnCompleteListener<MsgPartUser>() {
            @Override
            public void onSuccess(MsgPartUser bean) {
                if (bean != null){
                    if (isRef()){
                        mViewRef.get().showMsg(bean.getDataList());
                    }
                }else {
                    if (isRef()){
                        mViewRef.get().showMsg(null);
                    }
                }
            }

            @Override
            public void onFail(String msg) {
                if (isRef()){
                    mViewRef.get().showMessage(msg);
                }
            }
        });
    }

    @Override
    public void loadRefreshMsg(String bigType, String smallType) {
        pageNum = 1;
        MVPFactory.createModel(PartUserMsgModel.class,bigType,smallType,pageNum,pageSize, SpUtil.getToken()).load(new IModel.OnCompleteListener<MsgPartUser>() {
            @Override
            public void onSuccess(MsgPartUser bean) {
                if (bean != null){
                    if (isRef()){
                        mViewRef.get().showRefreshMsg(bean.getDataList());
                    }
                }else {
                    if (isRef()){
                        mViewRef.get().showRefreshMsg(null);
                    }
                }
            }

            @Override
            public void onFail(String msg) {
                if (isRef()){
                    mViewRef.get().showMessage(msg);
                }
            }
        });
    }

    @Override
    public void loadMoreMsg(String bigType, String smallType) {
        // The cursor is advanced before the request is built, so the model receives the next page
        // number.
        pageNum ++;
        MVPFactory.createModel(PartUserMsgModel.class,bigType,smallType,pageNum,pageSize, SpUtil.getToken()).load(new IModel.OnCompleteListener<MsgPartUser>() {
            @Override
            public void onSuccess(MsgPartUser bean) {
                if (bean != null){
                    if (isRef()){
                        mViewRef.get().showMoreMsg(bean.getDataList());
                    }
                }else {
                    if (isRef()){
                        mViewRef.get().showMoreMsg(null);
                    }
                }
            }

            @Override
            public void onFail(String msg) {
                if (isRef()){
                    mViewRef.get().showMessage(msg);
                }
            }
        });
    }
}
