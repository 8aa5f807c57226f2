/*
 * Loads pages of serve records through DataFindStreamModel and passes each page's record list to
 * the attached view. Each load builds a new model from the current page number, a page size of 10,
 * the stored token and the given serveId. The shared pageNum counter decides which page is
 * fetched. Failures are only logged, so the view is not told about them.
 */
package com.welnora.youcar.btob.data_find_stream;

import com.welnora.youcar.btob.data_find_stream.model.DataFindStreamModel;
import com.peldetec.moudlelib.base.model.IModel;
import com.peldetec.moudlelib.base.presenter.BasePresenter;
import com.peldetec.moudlelib.bean.btob.DataFindStream;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.LogUtil;
import com.peldetec.moudlelib.util.SpUtil;

public class DataFindStreamPresenter extends BasePresenter<DataFindStreamView.IDataFindStreamView>
    implements DataFindStreamView.IDataFindStreamPresenter {

  /**
   * Page cursor shared by all three loads: loadList and loadRefreshList reset it to 1, and
   * loadMoreList advances it first. After a reload, two load-mores therefore ask for pages 2 and
   * then 3.
   */
  private int pageNum = 1;
  private int pageSize = 10;


  @Override
  public void loadList(Integer serveId) {
    pageNum = 1;
    MVPFactory.createModel(DataFindStreamModel.class, pageNum, pageSize, SpUtil.getToken(), serveId)
        .load(new IModel.OnCompleteListener<DataFindStream>() {
          @Override
          public void onSuccess(DataFindStream result) {
            // Results are delivered only when isRef() is true, and mViewRef.get() is called only
            // after that check.
            if (isRef()) {
              mViewRef.get().showList(result.getServeRecordsVos());
            }
          }

          @Override
          public void onFail(String msg) {
            LogUtil.e("获取列表数据失败");
          }
        });
  }

  @Override
  public void loadRefreshList(Integer serveId) {
    pageNum = 1;
    MVPFactory.createModel(DataFindStreamModel.class, pageNum, pageSize, SpUtil.getToken(), serveId)
        .load(new IModel.OnCompleteListener<DataFindStream>() {
          @Override
          public void onSuccess(DataFindStream result) {
            if (isRef()) {
              mViewRef.get().showRefreshList(result.getServeRecordsVos());
            }
          }

          @Override
          public void onFail(String msg) {
            LogUtil.e("刷新列表数据失败");
          }
        });
  }

  @Override
  public void loadMoreList(Integer serveId) {
    // Advanced before the model is created, so the request carries the new page number.
    pageNum++;
    MVPFactory.createModel(DataFindStreamModel.class, pageNum, pageSize, SpUtil.getToken(), serveId)
        .load(new IModel.OnCompleteListener<DataFindStream>() {
          @Override
          public void onSuccess(DataFindStream result) {
            if (isRef()) {
              mViewRef.get().showMoreList(result.getServeRecordsVos());
            }
          }

          @Override
          public void onFail(String msg) {
            LogUtil.e("加载更多列表数据失败");
          }
        });
  }
}
