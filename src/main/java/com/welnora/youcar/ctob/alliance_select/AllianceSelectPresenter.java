/*
 * Loads pages of buy-store league circles with the stored token and routes each result to the
 * matching view callback. pageNum is shared state: loadList and refreshList reset it to 1, and
 * loadMoreList advances it before requesting. Every callback checks isRef before using mViewRef.
 */
package com.welnora.youcar.ctob.alliance_select;

import com.welnora.youcar.ctob.alliance_select.model.AllianceSelectModel;
import com.peldetec.moudlelib.base.model.IModel;
import com.peldetec.moudlelib.base.presenter.BasePresenter;
import com.peldetec.moudlelib.bean.btob.AllianceBean;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.LogUtil;
import com.peldetec.moudlelib.util.SpUtil;

import java.util.List;

public class AllianceSelectPresenter extends BasePresenter<AllianceSelectContract.IView> implements AllianceSelectContract.IPresenter {
    private int pageSize = 10;
    private int pageNum = 1;

    @Override
    public void loadList() {
        pageNum = 1;
        // A new model per request, with token, pageNum and pageSize passed in the order of the
        // model's @Param indices.
        IModel<List<AllianceBean>> model = MVPFactory.createModel(AllianceSelectModel.class, SpUtil.getToken(), pageNum, pageSize);
        model.load(new IModel.OnCompleteListener<List<AllianceBean>>() {
            @Override
            public void onSuccess(List<AllianceBean> list) {
                if (isRef()) mViewRef.get().showList(list);
            }

            @Override
            public void onFail(String error) {
                if (isRef()) {
                    mViewRef.get().fail();
                    LogUtil.e("加载出错");
                }
            }
        });
    }

    @Override
    public void refreshList() {
        pageNum = 1;
        IModel<List<AllianceBean>> model = MVPFactory.createModel(AllianceSelectModel.class, SpUtil.getToken(), pageNum, pageSize);
        model.load(new IModel.OnCompleteListener<List<AllianceBean>>() {
            @Override
            public void onSuccess(List<AllianceBean> list) {
                if (isRef()) mViewRef.get().showRefreshList(list);
            }

            @Override
            public void onFail(String error) {
                if (isRef()) {
                    LogUtil.e("加载出错");
                }
            }
        });
    }

    @Override
    public void loadMoreList() {
        // Incremented before the request and not changed on failure. After a failed page 2, the
        // next call therefore asks for page 3.
        pageNum++;
        IModel<List<AllianceBean>> model = MVPFactory.createModel(AllianceSelectModel.class, SpUtil.getToken(), pageNum, pageSize);
        model.load(new IModel.OnCompleteListener<List<AllianceBean>>() {
            @Override
            public void onSuccess(List<AllianceBean> list) {
                if (isRef()) mViewRef.get().showMoreList(list);
            }

            @Override
            public void onFail(String error) {
                if (isRef()) LogUtil.e("加载出错");
            }
        });
    }
}
