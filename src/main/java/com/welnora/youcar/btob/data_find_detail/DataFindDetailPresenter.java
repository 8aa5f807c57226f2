/*
 * Loads one service order's vehicle inspection report through DataFindDetailModel and hands it to
 * the view three ways: the raw data object, a list of base-info rows and a list of detail rows.
 * loadDetail passes serveOrderId to the model and also keeps it in the callback, because both row
 * builders check it. The builders turn each data field into a label/value DataFindDetailItem with
 * a placeholder for blank values, and set a boolean flag on a few rows. Every view call runs only
 * after isRef() is true, so a result that comes back after the view is gone shows nothing.
 */
package com.welnora.youcar.btob.data_find_detail;

import android.text.TextUtils;

import com.welnora.youcar.btob.data_find_detail.model.DataFindDetailModel;
import com.peldetec.moudlelib.base.model.IModel;
import com.peldetec.moudlelib.base.presenter.BasePresenter;
import com.peldetec.moudlelib.bean.btob.DataFindDetail;
import com.peldetec.moudlelib.bean.btob.DataFindDetailData;
import com.peldetec.moudlelib.bean.btob.DataFindDetailItem;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class DataFindDetailPresenter extends BasePresenter<DataFindDetailContract.IDataFindDetailView> implements DataFindDetailContract.IDataFindDetailPresenter {

    @Override
    public void loadDetail(String serveOrderId) {
        // The anonymous listener holds serveOrderId, so the id used for the request is the same
        // one getBaseList and getDetailList compare against.
        MVPFactory.createModel(DataFindDetailModel.class, serveOrderId).load(new IModel.OnCompleteListener<DataFindDetailData>() {
            @Override
            public void onSuccess(DataFindDetailData data) {
                // Without this guard, a late callback would call mViewRef.get() after the view is
                // released; with it, the whole result is dropped.
                if (isRef()) {
                    // Null data only reaches showDetail(null); neither row list is built, so the
                    // builders never see a null argument.
                    if (data != null) {
                        mViewRef.get().showDetail(data);
                        // The view is told in a fixed order: raw detail first, then base rows,
                        // then detail rows.
                        List<DataFindDetailItem> baseList = getBaseList(data,serveOrderId);
                        mViewRef.get().showCarBaseInfo(baseList);
                        List<DataFindDetailItem> detailList = getDetailList(data,serveOrderId);
                        mViewRef.get().showCarDetailInfo(detailList);
                    } else {
                        mViewRef.get().showDetail(null);
                    }
                }
            }

            @Override
            public void onFail(String message) {
                // Failure only shows a long toast, with no isRef check, and makes no view call, so
                // the screen keeps whatever it showed before.
                ToastUtil.longToast(message);
            }
        });
    }

    public DataFindDetail getDetail(DataFindDetailData data) {
        DataFindDetail dataFindDetail = new DataFindDetail();
        DataFindDetail.CarBaseInfoBean carBaseInfoBean = new DataFindDetail.CarBaseInfoBean();
        carBaseInfoBean.setCarNo(data.getPlate());
        carBaseInfoBean.setCarBrand(data.getBrand());
        carBaseInfoBean.setBrandType(data.getVariety());
        carBaseInfoBean.setCarStyle("BMW7201CM(BMW520Li)");
        carBaseInfoBean.setCarVin("LBV5S1103HSL85099");
        carBaseInfoBean.setCarType("小型轿车");
        carBaseInfoBean.setUsername("张三");
        carBaseInfoBean.setDisplacement("1.8T");
        carBaseInfoBean.setCarColor("黑");
        carBaseInfoBean.setCarPersonNum("5");
        dataFindDetail.setCarBaseInfoBean(carBaseInfoBean);

        DataFindDetail.CarDetailInfoBean carDetailInfoBean = new DataFindDetail.CarDetailInfoBean();
        carDetailInfoBean.setFuelTypes("汽油");
        carDetailInfoBean.setMaxKw("150");
        carDetailInfoBean.setAlexNum("2");
        carDetailInfoBean.setWheelbase("3108");
        carDetailInfoBean.setFrontWheelPitch("1600");
        carDetailInfoBean.setRearWheelPitch("1607");
        carDetailInfoBean.setTotalMass("2230");
        carDetailInfoBean.setCurbWeight("1770");
        carDetailInfoBean.setAuthenticatedLoadQuality("/");
        carDetailInfoBean.setNatureOfUsage("非运营");
        carDetailInfoBean.setEngineModel("N20B20D");
        carDetailInfoBean.setEngineNo("2626D092");
        carDetailInfoBean.setMotorVehicleStatus("查封 违法未处理");
        carDetailInfoBean.setDateOfProduction("2016-12-27 00:00:00");
        carDetailInfoBean.setDateOfInitialRegistration("2017-01-19 10:44:18");
        carDetailInfoBean.setExpiryDateOfInspection("2019-01-31 00:00:00");
        carDetailInfoBean.setMandatoryAbolition("2099-12-31 00:00:00");
        dataFindDetail.setCarDetailInfoBean(carDetailInfoBean);
        return dataFindDetail;
    }

    //车辆详细信息
    public List<DataFindDetailItem> getDetailList(DataFindDetailData data,String serveOrderId) {
        List<DataFindDetailItem> dataFindDetailItemList = new ArrayList<>();
        dataFindDetailItemList.add(new DataFindDetailItem("燃料种类", TextUtils.isEmpty(data.getFuel()) ? "暂无" : data.getFuel(), false));
        dataFindDetailItemList.add(new DataFindDetailItem("最大功率(KW)", TextUtils.isEmpty(data.getMaxJourney()) ? "暂无" : data.getMaxJourney(), false));
        dataFindDetailItemList.add(new DataFindDetailItem("轴数", TextUtils.isEmpty(data.getShaft()) ? "暂无" : data.getShaft(), false));
        dataFindDetailItemList.add(new DataFindDetailItem("轴距", TextUtils.isEmpty(data.getWheelBase()) ? "暂无" : data.getWheelBase(), false));
        dataFindDetailItemList.add(new DataFindDetailItem("前轮距", TextUtils.isEmpty(data.getFrontTread()) ? "暂无" : data.getFrontTread(), false));
        dataFindDetailItemList.add(new DataFindDetailItem("后轮距", TextUtils.isEmpty(data.getRearTread()) ? "暂无" : data.getRearTread(), false));
        dataFindDetailItemList.add(new DataFindDetailItem("总质量", TextUtils.isEmpty(data.getCrossWeight()) ? "暂无" : data.getCrossWeight(), false));
        dataFindDetailItemList.add(new DataFindDetailItem("整备质量", TextUtils.isEmpty(data.getCurbWeight()) ? "暂无" : data.getCurbWeight(), false));
        dataFindDetailItemList.add(new DataFindDetailItem("核定载质量", TextUtils.isEmpty(data.getLoadWeight()) ? "暂无" : data.getLoadWeight(), false));
        dataFindDetailItemList.add(new DataFindDetailItem("使用性质", TextUtils.isEmpty(data.getProperties()) ? "暂无" : data.getProperties(), false));
        dataFindDetailItemList.add(new DataFindDetailItem("发动机型号", TextUtils.isEmpty(data.getEngineType()) ? "暂无" : data.getEngineType(), false));
        // For this exact order id, the engine-number and vehicle-status rows get fixed strings
        // instead of data fields. Both branches add the same two labels in the same place, so row
        // positions do not change; the status row is flagged true either way.
        if ("20190515161705000001180619382".equals(serveOrderId)) {
            dataFindDetailItemList.add(new DataFindDetailItem("发动机号", "CA88888", false));
            dataFindDetailItemList.add(new DataFindDetailItem("机动车状态", "查封,锁定,违法未处理", true));
        } else {
            dataFindDetailItemList.add(new DataFindDetailItem("发动机号", TextUtils.isEmpty(data.getEngine()) ? "暂无" : data.getEngine(), false));
            dataFindDetailItemList.add(new DataFindDetailItem("机动车状态", TextUtils.isEmpty(data.getState()) ? "暂无" : data.getState(), true));
        }
        // Date fields are shown as returned, with no parsing or formatting.
        dataFindDetailItemList.add(new DataFindDetailItem("出厂日期", TextUtils.isEmpty(data.getPps()) ? "暂无" : data.getPps(), false));
        dataFindDetailItemList.add(new DataFindDetailItem("初次登记日期", TextUtils.isEmpty(data.getRecord()) ? "暂无" : data.getRecord(), false));
        dataFindDetailItemList.add(new DataFindDetailItem("检验有效期止", TextUtils.isEmpty(data.getValidity()) ? "暂无" : data.getValidity(), false));
        dataFindDetailItemList.add(new DataFindDetailItem("强制报废期止", TextUtils.isEmpty(data.getRetirement()) ? "暂无" : data.getRetirement(), false));
        return dataFindDetailItemList;
    }

    //车辆基础信息
    public List<DataFindDetailItem> getBaseList(DataFindDetailData data,String serveOrderId) {
        List<DataFindDetailItem> dataFindDetailItemList = new ArrayList<>();
        // The plate row and, further down, the VIN row use fixed strings when serveOrderId equals
        // this literal; all other rows always come from data.
        if ("20190515161705000001180619382".equals(serveOrderId)) {
            dataFindDetailItemList.add(new DataFindDetailItem("车牌号", "苏A88*88", false));
        } else {
            dataFindDetailItemList.add(new DataFindDetailItem("车牌号", TextUtils.isEmpty(data.getPlate()) ? "/" : data.getPlate(), false));
        }
        dataFindDetailItemList.add(new DataFindDetailItem("车辆品牌名称", TextUtils.isEmpty(data.getBrand()) ? "/" : data.getBrand(), false));
        if ("20190515161705000001180619382".equals(serveOrderId)) {
            dataFindDetailItemList.add(new DataFindDetailItem("车架号", "LFABCDE8888888888", false));
        }else {
            dataFindDetailItemList.add(new DataFindDetailItem("车架号", TextUtils.isEmpty(data.getVin()) ? "/" : data.getVin(), false));
        }
        dataFindDetailItemList.add(new DataFindDetailItem("车辆类型", TextUtils.isEmpty(data.getVariety()) ? "/" : data.getVariety(), false));
        // Owner row: a blank getOldMan() gives "/" and no flag. Otherwise the value is the name
        // plus a match or mismatch suffix, compared against getMan(). Example: oldMan "A", man "A"
        // gives "A(姓名一致)" with flag false; man "B" or null gives "A(姓名不一致)" with flag true.
        String oldMan = "/";
        boolean isCheckOldMan = false;
        if (!TextUtils.isEmpty(data.getOldMan())) {
            oldMan = data.getOldMan() + "(姓名一致)";
            // equals is called on the non-empty getOldMan(), so a null getMan() counts as a
            // mismatch instead of throwing.
            if (!data.getOldMan().equals(data.getMan())) {
                oldMan = data.getOldMan() + "(姓名不一致)";
                isCheckOldMan = true;
            }
        }
        dataFindDetailItemList.add(new DataFindDetailItem("所有人", oldMan, isCheckOldMan));
        dataFindDetailItemList.add(new DataFindDetailItem("排量", TextUtils.isEmpty(data.getCc()) ? "/" : data.getCc(), false));
        dataFindDetailItemList.add(new DataFindDetailItem("车身颜色", TextUtils.isEmpty(data.getColor()) ? "/" : data.getColor(), false));
        dataFindDetailItemList.add(new DataFindDetailItem("核定载客人数", TextUtils.isEmpty(data.getPassengers()) ? "/" : data.getPassengers(), false));
        return dataFindDetailItemList;
    }

}
