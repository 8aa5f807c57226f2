/*
 * Declares the contract for a maintenance-report detail screen. The presenter takes one serve
 * order id and loads its report. The view then gets the whole detail object, followed by separate
 * lists for each section, so every show method can render its own part.
 */
package com.welnora.youcar.btob.data_find_wb_detail;

import com.peldetec.moudlelib.bean.btob.DataFindDetailItem;
import com.peldetec.moudlelib.bean.btob.DataFindWbDetail;

import java.util.List;

public class DataFindWbDetailContract {

    interface IDataFindWbDetailView {
        void showDetail(DataFindWbDetail detail);
        void showDegreeInfo(List<DataFindDetailItem> item);
        void showCarStatusDes(List<DataFindWbDetail.CarStatusDes> item);
        /**
         * The three analyse-record methods and the maintain-report method share one row type and
         * differ only in which section of the report they fill.
         */
        void showConstructAnalyzeRepairRecords(List<DataFindWbDetail.MaintainReportDetailVo> item);

        void showComponentAnalyzeRepairRecords(List<DataFindWbDetail.MaintainReportDetailVo> item);

        void showOutsideAnalyzeRepairRecords(List<DataFindWbDetail.MaintainReportDetailVo> item);

        void showMaintainReportDetailVos(List<DataFindWbDetail.MaintainReportDetailVo> item);

        void showMaintainMileageDetailVos(List<DataFindWbDetail.MaintainMileageDetailVo> item);
    }

    interface IDataFindWbDetailPresenter {
        void loadWbDetail(String serveOrderId);
    }
}
