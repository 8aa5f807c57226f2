/*
 * Fetches cash account records page by page, and deletes single records, passing the results to
 * the fragment through ICashStreamView. pageNum is shared across all load calls: loadList and
 * loadRefreshList restart at page 1, while loadMoreList advances it before requesting. Each
 * request is built through MVPFactory with the stored token. Failures are only logged, except in
 * delItem, which also shows the message.
 */
package com.welnora.youcar.btob.cash_stream;

import com.welnora.youcar.btob.cash_stream.model.CashStreamDelModel;
import com.welnora.youcar.btob.cash_stream.model.CashStreamModel;
import com.peldetec.moudlelib.base.model.IModel;
import com.peldetec.moudlelib.base.presenter.BasePresenter;
import com.peldetec.moudlelib.bean.btob.CashStream;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.LogUtil;
import com.peldetec.moudlelib.util.SpUtil;
import com.peldetec.moudlelib.util.ToastUtil;

public class CashStreamPresenter extends BasePresenter<CashStreamView.ICashStreamView> implements CashStreamView.ICashStreamPresenter {

    /**
     * Current page, starting at 1, with 10 records per page; for example, two load-more calls
     * after a load request pages 2 and then 3.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Passed unchanged as the last argument of every list request.
     */
    private Integer sort = 2;


    @Override
    public void loadList(Integer source) {
        pageNum = 1;
        // Arguments go to the model in this order: page number, page size, token, type code and
        // sort. The view is called only when isRef() holds.
        MVPFactory.createModel(CashStreamModel.class,pageNum,pageSize, SpUtil.getToken(),source,sort)
                .load(new IModel.OnCompleteListener<CashStream>() {
                    @Override
                    public void onSuccess(CashStream d) {
                        if (isRef()) {
                            mViewRef.get().showList(d.getBalanceDetailsVos());
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        LogUtil.e("获取列表数据失败");
                    }
                });
    }

    @Override
    public void loadRefreshList(Integer source) {
        pageNum = 1;
        MVPFactory.createModel(CashStreamModel.class,pageNum,pageSize, SpUtil.getToken(),source,sort)
                .load(new IModel.OnCompleteListener<CashStream>() {
                    @Override
                    public void onSuccess(CashStream d) {
                        if (isRef()) {
                            mViewRef.get().showRefreshList(d.getBalanceDetailsVos());
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        LogUtil.e("刷新列表数据失败");
                    }
                });
    }

    @Override
    public void loadMoreList(Integer source) {
        // The page number is incremented before the request, so the first load-more after loadList
        // asks for page 2.
        pageNum++;
        MVPFactory.createModel(CashStreamModel.class,pageNum,pageSize, SpUtil.getToken(),source,sort)
                .load(new IModel.OnCompleteListener<CashStream>() {
                    @Override
                    public void onSuccess(CashStream d) {
                        if (isRef()) {
                            mViewRef.get().showMoreList(d.getBalanceDetailsVos());
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        LogUtil.e("加载更多列表数据失败");
                    }
                });
    }

    @Override
    public void delItem(Integer id) {
        // Sends the token and the record id. On success the view shows 删除成功 and reloads the list.
        MVPFactory.createModel(CashStreamDelModel.class,SpUtil.getToken(),id)
                .load(new IModel.OnCompleteListener<CashStream>() {
                    @Override
                    public void onSuccess(CashStream d) {
                        if (isRef()) {
                            mViewRef.get().showDelSuccess("删除成功");
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        // The server message is shown to the user here, unlike in the list loads,
                        // which only log.
                        ToastUtil.shortToast(msg);

                        LogUtil.e("加载更多列表数据失败");
                    }
                });
    }
}
