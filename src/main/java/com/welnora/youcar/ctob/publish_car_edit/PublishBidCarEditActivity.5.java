package com.welnora.youcar.ctob.publish_car_edit;

import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.alibaba.fastjson.JSON;
import com.welnora.youcar.R;
import com.welnora.youcar.bean.DefectImgBean;
import com.welnora.youcar.bean.GoodsCheckItems;
import com.welnora.youcar.bean.JianceImgBean;
import com.welnora.youcar.bean.ModelPoint;
import com.welnora.youcar.bean.ModelPoints;
import com.welnora.youcar.bean.PhotoBean;
import com.welnora.youcar.bean.VedioBean;
import com.welnora.youcar.btob.publish.view.SlideSelectMenuLayout;
import com.peldetec.moudlelib.base.BaseBackActivity;
import com.peldetec.moudlelib.bean.btob.BidGoodsInfo;
import com.peldetec.moudlelib.bean.btob.CarChejian;
import com.peldetec.moudlelib.bean.btob.CarConfig;
import com.peldetec.moudlelib.bean.btob.Points;
import com.peldetec.moudlelib.bean.btob.UploadBidCarInfo;
import com.peldetec.moudlelib.util.DateUtils;
import com.peldetec.moudlelib.util.JsonUtils;
import com.peldetec.moudlelib.util.LogUtil;
import com.peldetec.moudlelib.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class PublishBidCarEditActivity extends BaseBackActivity<PublishBidCarEditPresenter, PublishBidCarEditContract.IPublishBidCarEditView> implements PublishBidCarEditContract.IPublishBidCarEditView
{

    private BidGoodsInfo mGoodsInfo;
    private UploadBidCarInfo carInfo;
    private Integer markUp, goodsType, storeLevel, cooperationUserId;
    private ArrayList<PhotoBean> damagePhoto;  //损坏照片
    /**
     * Each video key is paired with the cover key of the same number.
     */
    private String videoKey1, videoKey2, videoKey3,converVideoKey1,converVideoKey2,converVideoKey3;
    private String applySellId;
    private CarChejian carChejianGujia,
                       carChejianWaiguan,
                       carChejianNeishi,
                       carChejianGongkuang,
                       carChejianDianqi;
    private Integer lianmengId;
    EditText vinEt;
    Button carBrandBtn;
    EditText etGuidancePrice;
    EditText mileageEt;
    EditText displacementEt;
    RadioGroup rgDisplacement;
    EditText transferCountEt;
    SlideSelectMenuLayout dischargeLevelLayout;
    SlideSelectMenuLayout fuelLayout;
    SlideSelectMenuLayout vehicleTypeLayout;
    SlideSelectMenuLayout bodyColorLayout;
    RadioGroup rgLicensePlate;
    Button btnLicensePlate;
    EditText etCarOwnerPhone;
    RadioGroup rgTransmissionCase;
    RadioGroup rgStrongInsurance;
    Button btnStrongInsurance;
    Button btnCarPlace;
    Button btnPlateCity;
    EditText etCarDescribe;
    RadioGroup rgBuyType;

    private int brandId, seriesId, modelId,cityId;
    private String brandName, seriesName, modelName,circleIds;
    /**
     * Starts at 4, a value the publish check accepts without any hall ids.
     */
    private Integer showType = 4;

    EditText etHopePrice;
    EditText etHopeShootPrice;

    RadioButton rbCanBidyes;
    RadioButton rbCanBidno;

    Button publishBtn;

    Button btnInsSelltime;

    ArrayList<PhotoBean> list0 = new ArrayList<>(); //车辆图
    ArrayList<PhotoBean> list1 = new ArrayList<>(); //骨架检测报告
    ArrayList<PhotoBean> list2 = new ArrayList<>(); //外观照片
    ArrayList<PhotoBean> list3 = new ArrayList<>(); //内饰照片
    ArrayList<PhotoBean> list4 = new ArrayList<>(); //工况检测报告
    ArrayList<PhotoBean> list5 = new ArrayList<>(); //电器功能照片
    ArrayList<CarConfig> carConfigList = new ArrayList<>(); //选中的车辆配置


    /**
     * Validates the form in a fixed order and builds an UploadBidCarInfo. Each failed check shows
     * one toast and returns before anything is sent. Only a fully valid form reaches the
     * presenter.
     */
    private void uploadCar()
    {
        // A new object on every call, so fields from an earlier rejected attempt are not carried
        // into this one.
        carInfo = new UploadBidCarInfo();
        carInfo.setGoodsId(mGoodsInfo.getGoodsId());
        carInfo.setMarkUp(markUp);
        //================车身各部位图片=================
        if(list0.size() == 0)
        {
            ToastUtil.shortToast("请上传主图图片");
            return;
        }
        List<JianceImgBean> indexImgList = new ArrayList<>(); //车辆图片列表
        for (PhotoBean bean : list0)
        {
            // Exactly the photo flagged as first is sent with 1, marking it as the cover.
            int isFirst = 0;//是否为封面，0：否
            if (bean.isFirst())
                isFirst = 1;
            // The second argument is always 0 for every image list built here.
            indexImgList.add(new JianceImgBean(bean.getUploadId(), 0, bean.getDescription(), isFirst));
        }
        carInfo.setIndexImg(JsonUtils.objectToJson(indexImgList));

        if (!list1.isEmpty())//骨架检测报告
        {
            List<JianceImgBean> skeletonList = new ArrayList<>();
            for (PhotoBean bean : list1)
                skeletonList.add(new JianceImgBean(bean.getUploadId(), 0, bean.getDescription(), 0));
            carInfo.setSkeletonImg(JsonUtils.objectToJson(skeletonList));
        }
        //=================车辆各部位图片=========================
        if (!list2.isEmpty()) //外观照片
        {
            List<JianceImgBean> outCarList = new ArrayList<>();
            for (PhotoBean bean : list2)
                outCarList.add(new JianceImgBean(bean.getUploadId(), 0, bean.getDescription(), 0));
            carInfo.setOutCarImg(JsonUtils.objectToJson(outCarList));
        }
        if (!list3.isEmpty()) //内饰照片
        {
            List<JianceImgBean> interiorList = new ArrayList<>();
            for (PhotoBean bean : list3)
                interiorList.add(new JianceImgBean(bean.getUploadId(), 0, bean.getDescription(), 0));
            carInfo.setInteriorImg(JsonUtils.objectToJson(interiorList));
        }
        if (!list4.isEmpty())//工况检测报告
        {
            List<JianceImgBean> workingConditionList = new ArrayList<>();
            for (PhotoBean bean : list4)
                workingConditionList.add(new JianceImgBean(bean.getUploadId(), 0, bean.getDescription(), 0));
            carInfo.setWorkingConditionImg(JsonUtils.objectToJson(workingConditionList));
        }
        if (!list5.isEmpty())//电器照片
        {
            List<JianceImgBean> electricList = new ArrayList<>();
            for (PhotoBean bean : list5)
                electricList.add(new JianceImgBean(bean.getUploadId(), 0, bean.getDescription(), 0));
            carInfo.setElectricImg(JsonUtils.objectToJson(electricList));
        }
        //===================视频信息=========================
        List<VedioBean> vedioList = new ArrayList<>();
        // Each video keeps its fixed slot number 1 to 3 whether or not earlier slots are filled,
        // so a lone second video is still sent with index 2.
        if (!TextUtils.isEmpty(videoKey1))
            vedioList.add(new VedioBean(videoKey1, converVideoKey1,1));
        if (!TextUtils.isEmpty(videoKey2))
            vedioList.add(new VedioBean(videoKey2, converVideoKey2,2));
        if (!TextUtils.isEmpty(videoKey3))
            vedioList.add(new VedioBean(videoKey3, converVideoKey3,3));
        if (vedioList.size() > 0)
            carInfo.setVideo(JsonUtils.objectToJson(vedioList));
        //===================损坏地方照片=========================
        if (damagePhoto != null && !damagePhoto.isEmpty())
        {
            List<DefectImgBean> defectList = new ArrayList<>();
            // The sequence number comes from the photo's position in damagePhoto, counting skipped
            // entries. If photos 1 and 3 have upload ids and photo 2 does not, they are numbered 1
            // and 3. If every photo lacks an id, "[]" is still set.
            for (int i = 0; i < damagePhoto.size(); i++)
            {
                if (!TextUtils.isEmpty(damagePhoto.get(i).getUploadId()))
                    defectList.add(new DefectImgBean(damagePhoto.get(i).getUploadId(), damagePhoto.get(i).getDescription(), i + 1));
            }
            carInfo.setDefectImg(JsonUtils.objectToJson(defectList));
        }
        //=====================车辆信息====================
        carInfo.setVin(TextUtils.isEmpty(vinEt.getText()) ? null : vinEt.getText().toString());
        // This checks the button text, not brandId, so a model shown on the button from loaded
        // data passes.
        if (TextUtils.isEmpty(carBrandBtn.getText()))
        {
            ToastUtil.shortToast("请选择车型");
            return;
        }
        carInfo.setBrandId(brandId);
        carInfo.setBrandName(brandName);
        carInfo.setSeriesId(seriesId);
        carInfo.setSeriesName(seriesName);
        carInfo.setModelId(modelId);
        carInfo.setModelName(modelName);
        String carModelName = "";
        if (!TextUtils.isEmpty(brandName))
        {
            // If the series name already contains the brand name, the brand is not repeated in the
            // display name. Without a brand name, the name from the loaded goods info is reused.
            if (seriesName.contains(brandName))
                carModelName = seriesName + modelName;
            else
                carModelName = brandName + seriesName + modelName;
        } else
            carModelName = mGoodsInfo.getCarModelName();
        carInfo.setCarModelName(carModelName);

        if (!TextUtils.isEmpty(etGuidancePrice.getText()))
            carInfo.setGuidePrice((int) (Double.parseDouble(etGuidancePrice.getText().toString())*10000));

        if (TextUtils.isEmpty(mileageEt.getText()))
        {
            ToastUtil.shortToast("请输入表显里程");
            return;
        }
        // Mileage uses the same ten-thousand scaling: "3.6" is sent as 36000. Text that is not a
        // number throws NumberFormatException instead of showing a toast.
        carInfo.setMileage((int) (Double.parseDouble(mileageEt.getText().toString())*10000));

        if (TextUtils.isEmpty(displacementEt.getText())) {
            ToastUtil.shortToast("请输入车辆排量");
            return;
        } else {
            // Displacement must parse above zero and be written as exactly one dot between digits.
            // The unit letter is then appended: "1.5" becomes "1.5L" when the L button is checked
            // and "1.5T" otherwise, even when neither is checked. "2" is rejected. "1." is also
            // rejected, because split drops the trailing empty part and leaves one element.
            if (Float.parseFloat(displacementEt.getText().toString()) > 0) {
                if (displacementEt.getText().toString().contains(".")) {
                    String[] dis = displacementEt.getText().toString().split("\\.");
                    if (dis.length == 2) {
                        carInfo.setDisplacement(displacementEt.getText().toString() +
                                (rgDisplacement.getCheckedRadioButtonId() == R.id.rb_displacement_L ? "L" : "T"));
                    } else {
                        ToastUtil.shortToast("请输入正确的车辆排量");
                        return;
                    }
                } else {
                    ToastUtil.shortToast("请输入正确的车辆排量");
                    return;
                }
            } else {
                ToastUtil.shortToast("请输入正确的车辆排量");
                return;
            }
        }

        if (TextUtils.isEmpty(transferCountEt.getText()))
        {
            ToastUtil.shortToast("请输入过户次数");
            return;
        }
        // Transfer count must be a whole number, and parseInt throws on anything else.
        carInfo.setTransferCount(Integer.parseInt(transferCountEt.getText().toString()));

        if (TextUtils.isEmpty(dischargeLevelLayout.getSelectItemValue()))
        {
            ToastUtil.shortToast("请选择排放等级");
            return;
        }
        // Each slide menu's selected value is a numeric code sent as an int.
        carInfo.setDischargeLevel(Integer.parseInt(dischargeLevelLayout.getSelectItemValue()));


        if (TextUtils.isEmpty(fuelLayout.getSelectItemValue()))
        {
            ToastUtil.shortToast("请选择燃油类型");
            return;
        }
        carInfo.setFuelType(Integer.parseInt(fuelLayout.getSelectItemValue()));


        if (TextUtils.isEmpty(vehicleTypeLayout.getSelectItemValue()))
        {
            ToastUtil.shortToast("请选择车辆类型");
            return;
        }
        carInfo.setVehicleType(Integer.parseInt(vehicleTypeLayout.getSelectItemValue()));


        if (TextUtils.isEmpty(bodyColorLayout.getSelectItemValue()))
        {
            ToastUtil.shortToast("请选择车身颜色");
            return;
        }
        carInfo.setColor(Integer.parseInt(bodyColorLayout.getSelectItemValue()));


        // 1 means registered, and 2 is sent only when "no" is checked. A registration date is
        // required only for 1.
        carInfo.setIsRegister(rgLicensePlate.getCheckedRadioButtonId() == R.id.rb_licensePlate_no ? 2 : 1);
        if (carInfo.getIsRegister() == 1)
        {
            if (TextUtils.isEmpty(btnLicensePlate.getText()))
            {
                ToastUtil.shortToast("请选择上牌时间");
                return;
            }
                carInfo.setRegisterTime(btnLicensePlate.getText().toString());
        }

        // 1 for the automatic button, 2 for anything else.
        carInfo.setTransmission(rgTransmissionCase.getCheckedRadioButtonId() == R.id.rg_transmission_case_auto ? 1 : 2);

        // 1 only when "yes" is checked, otherwise 2. The expiry date is required only for 1.
        carInfo.setIsInsurance(rgStrongInsurance.getCheckedRadioButtonId() == R.id.rb_rg_strong_insurance_yes ? 1 : 2);
        if (carInfo.getIsInsurance() == 1)
        {
            if (TextUtils.isEmpty(btnStrongInsurance.getText()))
            {
                ToastUtil.shortToast("请选择交强险到期时间");
                return;
            }
            carInfo.setInsuranceTime(btnStrongInsurance.getText().toString());
        }

        // Both the city id and the button text must be set. Because 0 returns here, the null
        // branch below never applies.
        if (cityId == 0)
        {
            ToastUtil.shortToast("请选择车辆所在地");
            return;
        }

        if (TextUtils.isEmpty(btnCarPlace.getText()))
        {
            ToastUtil.shortToast("请选择车辆所在地");
            return;
        }
        carInfo.setCarCityId(cityId == 0 ? null : cityId);

        if (TextUtils.isEmpty(btnPlateCity.getText()))
        {
            ToastUtil.shortToast("请选择车牌所属地");
            return;
        }
        carInfo.setPlatecity(btnPlateCity.getText().toString().trim());

        if (!TextUtils.isEmpty(etCarDescribe.getText()))
        {
            carInfo.setCarDescribe(etCarDescribe.getText().toString());
        }

        // 1 when the loan option is checked, 0 otherwise.
        carInfo.setIsLoans(rgBuyType.getCheckedRadioButtonId() == R.id.rb_buyType_yes ? 1 : 0);

        if (carConfigList.isEmpty())
        {
            ToastUtil.shortToast("请编辑车辆配置");
            return;
        }


        // Runs only after at least one configuration has been chosen.
        setCarConfig();

        // The five inspection reports are checked in order: skeleton, appearance, interior,
        // working condition, electrical. setCarJiance gets the matching type 1 to 5.
        if (null == carChejianGujia)
        {
            ToastUtil.shortToast("请编辑车辆骨架检测报告");
            return;
        }
        //==========骨架============
        carInfo.setSkeletonRemarks(carChejianGujia.getRemarks());
        carInfo.setSkeletonImgUrl(carChejianGujia.getUploadImgUrl());
        carInfo.setSkeletonModelGood(carChejianGujia.getMubanIsGood());
        carInfo.setSkeletonGood(carChejianGujia.getJcxDescIsGood());
        ModelPoints modelGujiaPoints = new ModelPoints();
        modelGujiaPoints.setPointType(carChejianGujia.getMubanSort());
        LogUtil.e("carChejianGujia--->" + JSON.toJSONString(carChejianGujia));

        List<ModelPoint> gujiaPointsList = new ArrayList<>();
        // A missing or empty point list still sends a ModelPoints with an empty list.
        if (carChejianGujia.getPointList() != null && carChejianGujia.getPointList().size() > 0)
        {
            LogUtil.e("PointList--->");
            for (Points points : carChejianGujia.getPointList())
            {
                ModelPoint modelPoint = new ModelPoint();
                modelPoint.setPointKind(points.getPointKind());
                modelPoint.setToleft(points.getStartX());
                modelPoint.setTotop(points.getStartY());
                gujiaPointsList.add(modelPoint);
            }
        }
        modelGujiaPoints.setModelPointList(gujiaPointsList);
        carInfo.setSkeletonModelPoints(JsonUtils.objectToJson(modelGujiaPoints));
        List<GoodsCheckItems> gujiaGoodsCheckItems = setCarJiance(carChejianGujia, 1);
        carInfo.setGoodsSkeletonCheckItems(JsonUtils.objectToJson(gujiaGoodsCheckItems));
        //==========外观============
        if (null == carChejianWaiguan)
        {
            ToastUtil.shortToast("请编辑车辆外观检测报告");
            return;
        }

        // Only skeleton and appearance carry model points. Interior, working condition and
        // electrical send remarks and check items only.
        ModelPoints waiguanModleGujiaPoints = new ModelPoints();
        waiguanModleGujiaPoints.setPointType(carChejianWaiguan.getMubanSort());
        List<ModelPoint> waiguanGujiaPointsList = new ArrayList<>();
        if (carChejianWaiguan.getPointList() != null && carChejianWaiguan.getPointList().size() > 0)
        {
            for (Points points : carChejianWaiguan.getPointList())
            {
                ModelPoint waiguanModelPoint = new ModelPoint();
                waiguanModelPoint.setPointKind(points.getPointKind());
                waiguanModelPoint.setToleft(points.getStartX());
                waiguanModelPoint.setTotop(points.getStartY());
                waiguanGujiaPointsList.add(waiguanModelPoint);
            }
        }
        waiguanModleGujiaPoints.setModelPointList(waiguanGujiaPointsList);
        carInfo.setAppearanceModelPoints(JsonUtils.objectToJson(waiguanModleGujiaPoints));
        carInfo.setAppearanceRemarks(carChejianWaiguan.getRemarks());
        carInfo.setOutCarImgUrl(carChejianWaiguan.getUploadImgUrl());
        carInfo.setAppearanceModelGood(carChejianWaiguan.getMubanIsGood());
        carInfo.setAppearanceGood(carChejianWaiguan.getJcxDescIsGood());
        List<GoodsCheckItems> waiguanGoodsCheckItems = setCarJiance(carChejianWaiguan, 2);
        carInfo.setGoodsAppearanceCheckItems(JsonUtils.objectToJson(waiguanGoodsCheckItems));

        //==========内饰============
        if (null == carChejianNeishi)
        {
            ToastUtil.shortToast("请编辑车辆内饰检测报告");
            return;
        }
        carInfo.setInteriorRemarks(carChejianNeishi.getRemarks());
        carInfo.setInteriorGood(carChejianNeishi.getJcxDescIsGood());
        List<GoodsCheckItems> neishiCheckItems = setCarJiance(carChejianNeishi, 3);
        carInfo.setGoodsInteriorCheckItems(JsonUtils.objectToJson(neishiCheckItems));
        //==========工况============
        if (null == carChejianGongkuang)
        {
            ToastUtil.shortToast("请编辑车辆工况检测报告");
            return;
        }
        carInfo.setWorkingConditionRemarks(carChejianGongkuang.getRemarks());
        carInfo.setWorkingConditionGood(carChejianGongkuang.getJcxDescIsGood());
        List<GoodsCheckItems> gongkuangCheckItems = setCarJiance(carChejianGongkuang, 4);
        carInfo.setGoodsWorkingConditionCheckItems(JsonUtils.objectToJson(gongkuangCheckItems));
        //==========电器============
        if (null == carChejianDianqi)
        {
            ToastUtil.shortToast("请编辑车辆电器检测报告");
            return;
        }
        carInfo.setElectricRemarks(carChejianDianqi.getRemarks());
        carInfo.setElectricGood(carChejianDianqi.getJcxDescIsGood());
        List<GoodsCheckItems> dianqiCheckItems = setCarJiance(carChejianDianqi, 5);
        carInfo.setGoodsElectricStoreCheckItems(JsonUtils.objectToJson(dianqiCheckItems));

        String inSellTime = btnInsSelltime.getText().toString().trim();
        if (TextUtils.isEmpty(inSellTime))
        {
            ToastUtil.shortToast("请选择开始投标时间");
            return;
        }
        // The start time is stored before the future-time check, so a rejected time is left on
        // carInfo but never submitted.
        carInfo.setInSellTime(inSellTime);
        if(!DateUtils.compareDate(inSellTime)){
            ToastUtil.shortToast("开始投标时间必须大于当前时间");
            return;
        }
        LogUtil.e("goodsType:"+goodsType);
        // null, 0 and 99 all mean no sale period has been picked.
        if (goodsType == null || goodsType == 0 || goodsType == 99)
        {
            ToastUtil.shortToast("请选择在售时间");
            return;
        }
        carInfo.setGoodsType(goodsType);

        // showType starts at 4, which passes this check and needs no hall ids. 2 and 3 need
        // circleIds, and 5 needs lianmengId. null, 0 and 1 count as nothing chosen.
        if (showType == null || showType == 0 || showType == 1)
        {
            ToastUtil.shortToast("请选择发布场所");
            return;
        }
        carInfo.setShowType(showType);

        if (showType == 2 || showType == 3)
        {
            if (TextUtils.isEmpty(circleIds))
            {
                ToastUtil.shortToast("请选择专属厅");
                return;
            }
            else
            {
                carInfo.setCircleIds(circleIds);
            }
        }
        if(showType == 5){ //选择联盟厅
            if(lianmengId == null){
                ToastUtil.shortToast("请选择联盟厅");
                return;
            }
            // The union hall id overwrites the circleIds field itself, not just the request, so it
            // is still held on a later call.
            circleIds = lianmengId + "";
            carInfo.setCircleIds(circleIds);
        }
        if (!TextUtils.isEmpty(etHopePrice.getText()))
        {
            carInfo.setPrice(Integer.parseInt(etHopePrice.getText().toString()));
        }

        if (!TextUtils.isEmpty(etHopeShootPrice.getText()))
        {
            carInfo.setShootPrice(Integer.parseInt(etHopeShootPrice.getText().toString()));
        }

        // The starting bid may equal the reserve price but not exceed it. Both prices are already
        // set on carInfo by this point.
        if (!TextUtils.isEmpty(etHopePrice.getText()) && !TextUtils.isEmpty(etHopeShootPrice.getText())) {
            if (Integer.parseInt(etHopeShootPrice.getText().toString()) > Integer.parseInt(etHopePrice.getText().toString())) {
                ToastUtil.shortToast("起投成本价不能大于保留价");
                return;
            }
        }

        //车主手机号
        if (storeLevel != null && storeLevel == 2) {
            if (TextUtils.isEmpty(etCarOwnerPhone.getText().toString().trim()))
            {
                ToastUtil.shortToast("请输入车主手机号码");
                return;
            }
            carInfo.setCarOwnerPhone(etCarOwnerPhone.getText().toString().trim());
            carInfo.setApplySellId(applySellId);
        }

        if(cooperationUserId != null)
            carInfo.setCooperationUserId(cooperationUserId);

        // When neither button is checked, izCanBid is left unset.
        if (rbCanBidyes.isChecked()) {  //是否参与竞拍 0是 1否
            carInfo.setIzCanBid(0);
        } else if (rbCanBidno.isChecked()) {
            carInfo.setIzCanBid(1);
        }

        // Disabled before the request goes out so repeated taps do not submit the same car again.
        publishBtn.setEnabled(false);
        LogUtil.e("carInfo:--->" + JSON.toJSONString(carInfo));
        mPresenter.saveCarInfo(carInfo);
    }

}
