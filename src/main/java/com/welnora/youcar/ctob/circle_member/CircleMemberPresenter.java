/*
 * Loads and deletes circle members through the list and delete models, using the stored token for
 * each request. pageNum is shared state: loadList and loadRefreshList reset it to 1, loadMoreList
 * increments it before its request, and every page request uses a page size of 10. Results go to
 * the matching view callback, and a null response is passed on as a null list. Only loadList
 * reports a failure to the view; refresh and load-more failures are only logged, and delete
 * failures are logged and shown as a toast.
 */
package com.welnora.youcar.ctob.circle_member;

import com.welnora.youcar.ctob.circle_member.model.CircleMemberDelModel;
import com.welnora.youcar.ctob.circle_member.model.CircleMemberListModel;
import com.peldetec.moudlelib.base.model.IModel;
import com.peldetec.moudlelib.base.presenter.BasePresenter;
import com.peldetec.moudlelib.bean.btob.CircleMember;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.LogUtil;
import com.peldetec.moudlelib.util.SpUtil;
import com.peldetec.moudlelib.util.ToastUtil;

public class CircleMemberPresenter extends BasePresenter<CircleMemberContract.ICircleMemberView> implements CircleMemberContract.ICircleMemberPresenter {
    /**
     * This is the page of the latest request. For example, after loadList and then two
     * loadMoreList calls it is 3, which asks for members 21 to 30.
     */
    private Integer pageNum=1;
    private Integer pageSize=10;
    @Override
    public void loadList(Integer circleId) {
        pageNum=1;
        // The model arguments are token, circleId, pageNum and pageSize, in that order.
        MVPFactory.createModel(CircleMemberListModel.class,SpUtil.getToken(),circleId,pageNum,pageSize).load(new IModel.OnCompleteListener<CircleMember>() {
            @Override
            public void onSuccess(CircleMember result) {
                // A null response is passed on as showList(null), which the view shows as the
                // empty state.
                if(result!=null){
                    if(isRef()){
                        mViewRef.get().showList(result.getBuyCirclePersonVos());
                    }
                }else{
                    if(isRef()){
                        mViewRef.get().showList(null);
                    }
                }
            }

            @Override
            public void onFail(String msg) {
                LogUtil.e("加载出错:" + msg);
                if(isRef()){
                    mViewRef.get().fail(msg);
                }
            }
        });
    }

    @Override
    public void loadRefreshList(Integer circleId) {
        pageNum=1;
        MVPFactory.createModel(CircleMemberListModel.class,SpUtil.getToken(),circleId,pageNum,pageSize).load(new IModel.OnCompleteListener<CircleMember>() {
            @Override
            public void onSuccess(CircleMember result) {
                if(result!=null){
                    if(isRef()){
                        mViewRef.get().showRefreshList(result.getBuyCirclePersonVos());
                    }
                }else{
                    if(isRef()){
                        mViewRef.get().showRefreshList(null);
                    }
                }
            }

            @Override
            public void onFail(String msg) {
                // A failure here is only logged; no view callback runs.
                LogUtil.e("加载出错:" + msg);
            }
        });
    }

    @Override
    public void loadMoreList(Integer circleId) {
        // pageNum is advanced before the request is sent, and onFail leaves it advanced, so the
        // next loadMoreList asks for the page after this one.
        pageNum=pageNum+1;
        MVPFactory.createModel(CircleMemberListModel.class,SpUtil.getToken(),circleId,pageNum,pageSize).load(new IModel.OnCompleteListener<CircleMember>() {
            @Override
            public void onSuccess(CircleMember result) {
                if(result!=null){
                    if(isRef()){
                        mViewRef.get().showMoreList(result.getBuyCirclePersonVos());
                    }
                }else{
                    if(isRef()){
                        mViewRef.get().showMoreList(null);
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
    public void delMember(Integer circleId, Integer memberId) {
        // The delete request carries the token, circleId and the member's id.
        MVPFactory.createModel(CircleMemberDelModel.class,SpUtil.getToken(),circleId,memberId).load(new IModel.OnCompleteListener<String>() {
            @Override
            public void onSuccess(String result) {
                if(isRef()){
                    // The view's delMsg shows a toast and reloads the list from page one.
                    mViewRef.get().delMsg(result);
                }
            }

            @Override
            public void onFail(String msg) {
                LogUtil.e("加载出错:" + msg);
                ToastUtil.shortToast(msg);
            }
        });
    }
}
