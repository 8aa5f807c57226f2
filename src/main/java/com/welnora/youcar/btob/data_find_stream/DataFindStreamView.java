/*
 * Holds the view and presenter contracts for this paged list. Each presenter load, whether a full
 * reload, a pull-to-refresh reload or the next page, answers through the matching show method with
 * that page's records.
 */
package com.welnora.youcar.btob.data_find_stream;

import com.peldetec.moudlelib.bean.btob.DataFindStream;

import java.util.List;

public class DataFindStreamView {

  interface IDataFindStreamView {
    void showList(List<DataFindStream.DataFindBean> list);
    void showRefreshList(List<DataFindStream.DataFindBean> list);
    void showMoreList(List<DataFindStream.DataFindBean> list);
  }

  interface IDataFindStreamPresenter {

    /**
     * 加载列表数据
     */
    void loadList(Integer serveId);
    /**
     * 向服务器加载刷新列表数据
     */
    void loadRefreshList(Integer serveId);
    /**
     * 加载更多列表数据
     */
    void loadMoreList(Integer serveId);
  }
}
