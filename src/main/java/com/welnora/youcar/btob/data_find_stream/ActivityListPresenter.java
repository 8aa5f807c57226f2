/*
 * Loads pages of query records for a given source and hands each page's getServeRecordsVos list to
 * the matching view callback. loadList and loadRefreshList both restart at page 1, while
 * loadMoreList moves on one page. All three share one pageNum, whichever source they are given.
 * Failures are only logged, so the view gets no callback for them.
 */
package com.welnora.youcar.btob.data_find_stream;

import com.welnora.youcar.btob.data_find_stream.model.DataFindStreamModel;
import com.peldetec.moudlelib.base.model.IModel;
import com.peldetec.moudlelib.base.presenter.BasePresenter;
import com.peldetec.moudlelib.bean.btob.DataFindStream;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.LogUtil;
import com.peldetec.moudlelib.util.SpUtil;

public class ActivityListPresenter extends BasePresenter<ActivityListContract.IView> implements ActivityListContract.IPresenter {
    /**
     * Page to request next. A full load or a refresh sets it to 1, and each load-more raises it
     * first, e.g. a load followed by two load-mores fetches pages 1, 2 and 3.
     */
    private int pageNum = 1;
    /**
     * Each request asks for 10 records per page.
     */
    private int pageSize = 10;

    @Override
    public void loadList( Integer source) {
        pageNum = 1;
        MVPFactory.createModel(DataFindStreamModel.class,pageNum,pageSize, SpUtil.getToken(),source)
                .load(new IModel.OnCompleteListener<DataFindStream>() {
                    @Override
                    public void onSuccess(DataFindStream data) {
                        // The page is delivered only while isRef() reports the view as attached.
                        if (isRef()) {
                            mViewRef.get().showList(data.getServeRecordsVos());
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        LogUtil.e("获取列表数据失败");
                    }
                });
    }

    @Override
    public void loadRefreshList( Integer source) {
        pageNum = 1;
        MVPFactory.createModel(DataFindStreamModel.class,pageNum,pageSize, SpUtil.getToken(),source)
                .load(new IModel.OnCompleteListener<DataFindStream>() {
                    @Override
                    public void onSuccess(DataFindStream data) {
                        if (isRef()) {
                            mViewRef.get().showRefreshList(data.getServeRecordsVos());
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        LogUtil.e("刷新列表数据失败");
                    }
                });
    }

    @Override
    public void loadMoreList( Integer source) {
        // The counter goes up before the request, so the first load-more after a fresh load asks
        // for page 2.
        pageNum++;
        MVPFactory.createModel(DataFindStreamModel.class, pageNum, pageSize, SpUtil.getToken(),source)
                .load(new IModel.OnCompleteListener<DataFindStream>() {
                    @Override
                    public void onSuccess(DataFindStream data) {
                        if (isRef()) {
                            mViewRef.get().showMoreList(data.getServeRecordsVos());
                        }

                    }

                    @Override
                    public void onFail(String msg) {
                        LogUtil.e("加载更多列表数据失败");
                    }
                });
    }


}
