/*
 * Pairs a view that receives first, refreshed and next-page lists of DataFindBean items with a
 * presenter whose three loads each take the record source to query.
 */
package com.welnora.youcar.btob.data_find_stream;

import com.peldetec.moudlelib.bean.btob.DataFindStream;

import java.util.List;

public class ActivityListContract {

    interface IView {

        void showList(List<DataFindStream.DataFindBean> list);

        void showRefreshList(List<DataFindStream.DataFindBean> list);

        void showMoreList(List<DataFindStream.DataFindBean> list);
    }

    interface IPresenter {

        void loadList(Integer source);

        void loadRefreshList(Integer source);

        void loadMoreList(Integer source);

    }
}
