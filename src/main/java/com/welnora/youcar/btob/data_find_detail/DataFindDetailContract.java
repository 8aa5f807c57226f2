/*
 * Pairs the detail screen's view callbacks with the presenter's single loadDetail(serveOrderId)
 * call; both interfaces are package-private, so only classes in this package can implement them.
 */
package com.welnora.youcar.btob.data_find_detail;

import com.peldetec.moudlelib.bean.btob.DataFindDetailData;
import com.peldetec.moudlelib.bean.btob.DataFindDetailItem;

import java.util.List;

public class DataFindDetailContract {

    interface IDataFindDetailView {
        void showCarBaseInfo(List<DataFindDetailItem> list);
        void showCarDetailInfo(List<DataFindDetailItem> list);
        void showDetail(DataFindDetailData findDetailData);
    }

    interface IDataFindDetailPresenter {
        void loadDetail(String serveOrderId);
    }
}
