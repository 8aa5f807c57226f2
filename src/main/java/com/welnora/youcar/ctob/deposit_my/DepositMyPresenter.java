/*
 * Turns view requests into model loads and forwards the results to the view. Each load builds a
 * new model through MVPFactory with the token read from SpUtil. Callbacks touch mViewRef only when
 * isRef() is true, and otherwise the result is dropped.
 */
package com.welnora.youcar.ctob.deposit_my;

import com.welnora.youcar.ctob.deposit_my.model.DepositMyModel;
import com.welnora.youcar.ctob.deposit_my.model.DepositReturnMoneyModel;
import com.peldetec.moudlelib.base.model.IModel;
import com.peldetec.moudlelib.base.presenter.BasePresenter;
import com.peldetec.moudlelib.bean.btob.DepositMy;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.LogUtil;
import com.peldetec.moudlelib.util.SpUtil;
import com.peldetec.moudlelib.util.ToastUtil;

import java.util.List;

public class DepositMyPresenter extends BasePresenter<DepositMyContract.IView> implements DepositMyContract.IPresenter {


    @Override
    public void refreshList() {

    }

    @Override
    public void loadList() {
        // Builds a new DepositMyModel on each call. On success the list goes unchanged, even if
        // null or empty, to showList; on failure the view's fail keeps earlier rows or shows the
        // empty layout.
        MVPFactory.createModel(DepositMyModel.class,
                SpUtil.getToken())
                .load(new IModel.OnCompleteListener<List<DepositMy>>() {
                    @Override
                    public void onSuccess(List<DepositMy> depositMyList) {
                        if (isRef()) {
                            mViewRef.get().showList(depositMyList);
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        if (isRef()) {
                            mViewRef.get().fail();
                            LogUtil.e("加载出错");
                        }
                    }
                });
    }

    @Override
    public void loadReturnMoney(Integer buyStoreId) {
        // buyStoreId follows the token, matching the @Param order in DepositReturnMoneyModel. On
        // failure the server message is toasted here rather than passed to the view.
        MVPFactory.createModel(DepositReturnMoneyModel.class,
                SpUtil.getToken(), buyStoreId)
                .load(new IModel.OnCompleteListener<String>() {
                    @Override
                    public void onSuccess(String s) {
                        if (isRef()){
                            mViewRef.get().showReturnMsg(s);
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        if (isRef()){
                            ToastUtil.shortToast(msg);
                            LogUtil.e(msg);
                        }
                    }
                });
    }

    @Override
    public void loadMoreList() {

    }
}
