/*
 * Loads a maintenance report for a serve order and feeds it to the attached view section by
 * section. loadWbDetail builds a DataFindWbDetailModel with the id and loads it asynchronously. On
 * success it first checks isRef(). It then pushes the raw detail, a four-row degree summary from
 * getDegreeList, and a car-status list with three fixed rows in front. The five record lists are
 * passed as received. getDetail and getPresentationList turn a fixed in-code sample report into
 * icon rows; loadWbDetail does not call them.
 */
package com.welnora.youcar.btob.data_find_wb_detail;

import android.text.TextUtils;

import com.welnora.youcar.R;
import com.welnora.youcar.btob.data_find_wb_detail.model.DataFindWbDetailModel;
import com.peldetec.moudlelib.base.model.IModel;
import com.peldetec.moudlelib.base.presenter.BasePresenter;
import com.peldetec.moudlelib.bean.btob.DataFindDetailItem;
import com.peldetec.moudlelib.bean.btob.DataFindDetailWb;
import com.peldetec.moudlelib.bean.btob.DataFindDetailWbItem;
import com.peldetec.moudlelib.bean.btob.DataFindWbDetail;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class DataFindWbDetailPresenter extends BasePresenter<DataFindWbDetailContract.IDataFindWbDetailView>
        implements DataFindWbDetailContract.IDataFindWbDetailPresenter {

    /**
     * Each show call fetches the view again through mViewRef.get(), so the isRef() check at the
     * top of onSuccess is what keeps these calls valid.
     */
    @Override
    public void loadWbDetail(String serveOrderId) {
        MVPFactory.createModel(DataFindWbDetailModel.class, serveOrderId).load(new IModel.OnCompleteListener<DataFindWbDetail>() {
            @Override
            public void onSuccess(DataFindWbDetail data) {
                // This check comes first so that no view method runs when isRef() is false.
                if (!isRef()) return;
                // With null data only showDetail(null) is called, and no section list is sent.
                // getDegreeList is reached only after this check, so it never receives null here.
                if (data != null) {
                    mViewRef.get().showDetail(data);
                    List<DataFindDetailItem> degreeList = getDegreeList(data);
                    mViewRef.get().showDegreeInfo(degreeList);
                    List<DataFindWbDetail.CarStatusDes> carStatusDes = data.getCarStatusDes();
                    // A new list is built so that brand, series and model always lead. For
                    // example, two status entries from the server give a five-row list.
                    List<DataFindWbDetail.CarStatusDes> list = new ArrayList<>();

                    DataFindWbDetail.CarStatusDes brand = new DataFindWbDetail.CarStatusDes();
                    brand.setTitle("品牌");
                    // TextUtils.isEmpty is true for both null and "", so a missing brand shows
                    // "暂无". Series and model below follow the same rule.
                    brand.setDesc(TextUtils.isEmpty(data.getBrandName()) ? "暂无" : data.getBrandName());
                    list.add(brand);

                    DataFindWbDetail.CarStatusDes series = new DataFindWbDetail.CarStatusDes();
                    series.setTitle("车系");
                    series.setDesc(TextUtils.isEmpty(data.getSeriesName()) ? "暂无" : data.getSeriesName());
                    list.add(series);

                    DataFindWbDetail.CarStatusDes type = new DataFindWbDetail.CarStatusDes();
                    type.setTitle("车型");
                    type.setDesc(TextUtils.isEmpty(data.getModelName()) ? "暂无" : data.getModelName());
                    list.add(type);

                    // A null status list leaves just the three fixed rows.
                    if (carStatusDes != null) {
                        for (DataFindWbDetail.CarStatusDes carStatusDe : carStatusDes) {
                            list.add(carStatusDe);
                        }
                    }

                    mViewRef.get().showCarStatusDes(list);
                    // These lists go to the view unchanged, without a null check, so each show
                    // method must accept null.
                    mViewRef.get().showConstructAnalyzeRepairRecords(data.getConstructAnalyzeRepairRecords());
                    mViewRef.get().showComponentAnalyzeRepairRecords(data.getComponentAnalyzeRepairRecords());
                    mViewRef.get().showOutsideAnalyzeRepairRecords(data.getOutsideAnalyzeRepairRecords());
                    mViewRef.get().showMaintainReportDetailVos(data.getMaintainReportDetailVos());
                    mViewRef.get().showMaintainMileageDetailVos(data.getMaintainMileageDetailVos());

                } else {
                    //暂无数据
                    mViewRef.get().showDetail(null);
                }
            }

            @Override
            public void onFail(String msg) {
                // On failure only the message is toasted: the view gets no show call, and there is
                // no isRef() check here.
                ToastUtil.longToast(msg);
            }
        });
    }

    /**
     * Builds a report entirely from literal values: a fixed car number, mileage strings and "否"
     * for every yes/no field. It makes no model or network call.
     */
    public DataFindDetailWb getDetail() {
        DataFindDetailWb arrivalBeanBean = new DataFindDetailWb();
        arrivalBeanBean.setCarNo("查询车辆：LSVAM4187C2184847");
        arrivalBeanBean.setStructureMaintenanceRecord("此车没有车身结构维修记录");
        arrivalBeanBean.setImportMaintenanceRecord("此车没有重要组成部件结构维修记录");
        arrivalBeanBean.setCoverMaintenanceRecord("事故车维修;前杠拆装及修复;前杠喷漆;后杠拆装;后杠喷漆;后杠修复;事故车维修;更换后杠;后杠喷漆;后围板钣金;事故车维修;左后门钣金;左后门喷漆;右前门钣金;右前门喷漆;");
        arrivalBeanBean.setAlreadyRunMili("31999公里");
        arrivalBeanBean.setEstimateRunMili("31999公里");

        DataFindDetailWb.PresentationBean presentationBean = new DataFindDetailWb.PresentationBean();
        presentationBean.setCarBrand("奥迪");
        presentationBean.setCarStyle("这里是车型");
        presentationBean.setMaintenanceBodyStructure("否");
        presentationBean.setSuspectedBubble("否");
        presentationBean.setSuspectedFireMaintenance("否");
        presentationBean.setImportantMaintenanceComponents("否");
        presentationBean.setRecordMaintenanceAppearance("否");
        presentationBean.setOdometerRecord(1);
        arrivalBeanBean.setPresentationBean(presentationBean);

        DataFindDetailWb.DegreeCareBean degreeCareBean = new DataFindDetailWb.DegreeCareBean();
        degreeCareBean.setAverageMileage("6118/年");
        degreeCareBean.setAverageMaintenanceTimes("0.6次/年");
        degreeCareBean.setFinalMaintenanceTime("2014-11-16");
        degreeCareBean.setLastShopEntryTime("2016-10-27");
        arrivalBeanBean.setDegreeCareBean(degreeCareBean);

        return arrivalBeanBean;
    }

    /**
     * Requires a non-null bean with a non-null presentation bean. It returns eight rows in a fixed
     * order, each with its own icon. The fourth argument is 0 except for the odometer row, and the
     * last flag is true only for the appearance-cover row.
     */
    public List<DataFindDetailWbItem> getPresentationList(DataFindDetailWb bean) {
        DataFindDetailWb.PresentationBean presentationBean = bean.getPresentationBean();
        List<DataFindDetailWbItem> list = new ArrayList<>();
        list.add(new DataFindDetailWbItem("品牌", presentationBean.getCarBrand(), R.drawable.wb_icon1, 0, false));
        list.add(new DataFindDetailWbItem("车型", presentationBean.getCarStyle(), R.drawable.wb_icon2, 0, false));
        list.add(new DataFindDetailWbItem("车身结构维修记录", presentationBean.getMaintenanceBodyStructure(), R.drawable.wb_icon3, 0, false));
        list.add(new DataFindDetailWbItem("疑似火烧维修记录", presentationBean.getSuspectedFireMaintenance(), R.drawable.wb_icon4, 0, false));
        list.add(new DataFindDetailWbItem("重要组成部件维修记录", presentationBean.getImportantMaintenanceComponents(), R.drawable.wb_icon5, 0, false));
        list.add(new DataFindDetailWbItem("疑似水泡维修记录", presentationBean.getSuspectedBubble(), R.drawable.wb_icon6, 0, false));
        list.add(new DataFindDetailWbItem("外观覆盖件维修记录", presentationBean.getRecordMaintenanceAppearance(), R.drawable.wb_icon7, 0, true));
        // The odometer value is an int and is turned into text, so the sample value 1 becomes "1".
        list.add(new DataFindDetailWbItem("里程表记录", String.valueOf(presentationBean.getOdometerRecord()), R.drawable.wb_icon8, 1, false));

        return list;
    }

    /**
     * Yields four rows in fixed order, and any empty or null field becomes "/". Only the two
     * per-year counts get a "/年" suffix, so "6118" becomes "6118/年". The two dates pass through
     * unchanged.
     */
    public List<DataFindDetailItem> getDegreeList(DataFindWbDetail bean) {
        List<DataFindDetailItem> list = new ArrayList<>();
        list.add(new DataFindDetailItem("每年行驶里程", TextUtils.isEmpty(bean.getMileageEveryYear()) ? "/" : (bean.getMileageEveryYear() + "/年"), false));
        list.add(new DataFindDetailItem("每年保养次数", TextUtils.isEmpty(bean.getMaintainTimes()) ? "/" : (bean.getMaintainTimes() + "/年"), false));
        list.add(new DataFindDetailItem("最后保养时间", TextUtils.isEmpty(bean.getLastMaintainTime()) ? "/" : bean.getLastMaintainTime(), false));
        list.add(new DataFindDetailItem("最后维修时间", TextUtils.isEmpty(bean.getLastRepairTime()) ? "/" : bean.getLastRepairTime(), false));

        return list;
    }
}
