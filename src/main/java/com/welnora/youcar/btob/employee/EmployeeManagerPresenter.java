/*
 * Loads a store's employees one page at a time and deletes employees, reporting results to the
 * attached view. Each call builds a model through MVPFactory, passing the page number, page size
 * and the token from SpUtil. It then reports through a completion listener and reaches the view
 * only when isRef() is true. pageNum is shared by all three load methods: refresh sets it to 1,
 * load-more increases it, and the first load uses it as it stands.
 */
package com.welnora.youcar.btob.employee;

import com.welnora.youcar.btob.employee.model.EmployeeDeleteModel;
import com.welnora.youcar.btob.employee.model.EmployeeModel;
import com.peldetec.moudlelib.base.model.IModel;
import com.peldetec.moudlelib.base.presenter.BasePresenter;
import com.peldetec.moudlelib.bean.btob.EmployeeDelete;
import com.peldetec.moudlelib.bean.btob.StoreUserBean;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.SpUtil;

public class EmployeeManagerPresenter extends BasePresenter<EmployeeManagerContract.IEmployeeManagerView> implements EmployeeManagerContract.IEmployeeManagerPresenter {

    /**
     * Page cursor shared by all loads; for example, after a refresh and two load-mores it is 3,
     * and a later loadStoreUser also asks for page 3.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    @Override
    public void loadStoreUser() {
        MVPFactory.createModel(EmployeeModel.class, pageNum, pageSize, SpUtil.getToken()).load(new IModel.OnCompleteListener<StoreUserBean>() {
            @Override
            public void onSuccess(StoreUserBean userBean) {
                // A null body on success is treated as a failure and shown as the message "加载失败".
                if (null != userBean) {
                    if (isRef()){
                        EmployeeManagerContract.IEmployeeManagerView mView = mViewRef.get();
                        mView.showStoreUserList(userBean.getStoreUserListVos());
                    }
                } else {
                   if (isRef()){
                       mViewRef.get().showMessage("加载失败");
                   }
                }
            }

            @Override
            public void onFail(String msg) {
                if (isRef()){
                    EmployeeManagerContract.IEmployeeManagerView mView = mViewRef.get();
                    mView.showMessage(msg);
                }
            }
        });
    }



    @Override
    public void refreshStoreUser() {
        // Reset before the request, so a refresh always asks for the first page of pageSize rows.
        pageNum=1;
        MVPFactory.createModel(EmployeeModel.class, pageNum, pageSize, SpUtil.getToken()).load(new IModel.OnCompleteListener<StoreUserBean>() {
            @Override
            public void onSuccess(StoreUserBean userBean) {
                if (null != userBean) {
                    if (isRef()){
                        EmployeeManagerContract.IEmployeeManagerView mView = mViewRef.get();
                        mView.showRefreshUserList(userBean.getStoreUserListVos());
                    }

                } else {
                    if (isRef()){
                        mViewRef.get().showMessage("加载失败");
                    }
                }
            }

            @Override
            public void onFail(String msg) {
                if (isRef()){
                    EmployeeManagerContract.IEmployeeManagerView mView = mViewRef.get();
                    mView.showMessage(msg);
                }

            }
        });
    }

    @Override
    public void loadMoreStoreUser() {
        // Incremented before the request, so page 2 is requested after the first page, page 3
        // after that, and so on.
        ++pageNum;
        MVPFactory.createModel(EmployeeModel.class, pageNum, pageSize, SpUtil.getToken()).load(new IModel.OnCompleteListener<StoreUserBean>() {
            @Override
            public void onSuccess(StoreUserBean userBean) {
                if (null != userBean) {
                    if (isRef()){
                        EmployeeManagerContract.IEmployeeManagerView mView = mViewRef.get();
                        mView.showMoreUserList(userBean.getStoreUserListVos());
                    }

                } else {
                    if (isRef()){
                        mViewRef.get().showMessage("加载失败");
                    }
                }
            }

            @Override
            public void onFail(String msg) {
                if (isRef()){
                    EmployeeManagerContract.IEmployeeManagerView mView = mViewRef.get();
                    mView.showMessage(msg);
                }

            }
        });
    }

    @Override
    public void deleteStoreEmployee(StoreUserBean.StoreUserListVosBean userBean, int storeUserId) {
        MVPFactory.createModel(EmployeeDeleteModel.class,storeUserId,SpUtil.getToken()).load(new IModel.OnCompleteListener<EmployeeDelete>() {
            @Override
            public void onSuccess(EmployeeDelete result) {
                // If the server reports goods still in store, the employee is not treated as
                // deleted and the view is asked to offer reassignment; otherwise success is
                // reported and the view refreshes.
                if (result.isHasInStoreGoods()){
                    if (isRef()){
                        EmployeeManagerContract.IEmployeeManagerView mView = mViewRef.get();
                        mView.distributeEmployee(userBean);
                    }

                }else {
                    if (isRef()){
                        EmployeeManagerContract.IEmployeeManagerView mView = mViewRef.get();
                        mView.deleteShowMessage(true, "员工删除成功");
                    }
                }
            }

            @Override
            public void onFail(String msg) {
                // Failures go to deleteShowMessage with false, which shows the message but does
                // not refresh the list.
                if (isRef()){
                    EmployeeManagerContract.IEmployeeManagerView mView = mViewRef.get();
                    mView.deleteShowMessage(false,msg);
                }

            }
        });
    }


}
