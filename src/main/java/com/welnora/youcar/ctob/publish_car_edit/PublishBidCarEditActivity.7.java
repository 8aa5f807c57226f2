package com.welnora.youcar.ctob.publish_car_edit;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;
import com.welnora.youcar.R;
import com.welnora.youcar.adapter.CarConfigItemAdapter;
import com.welnora.youcar.adapter.PhotoGridShowAdapter;
import com.welnora.youcar.bean.PhotoBean;
import com.welnora.youcar.btob.publish.view.SlideSelectMenuLayout;
import com.welnora.youcar.util.MicrocodeUtil;
import com.github.nukc.stateview.StateView;
import com.peldetec.moudlelib.base.BaseBackActivity;
import com.peldetec.moudlelib.bean.btob.BidGoodsInfo;
import com.peldetec.moudlelib.bean.btob.BuyGoodsConfigVo;
import com.peldetec.moudlelib.bean.btob.CarChejian;
import com.peldetec.moudlelib.bean.btob.CarConfig;
import com.peldetec.moudlelib.util.GlideUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Edit screen for an existing bid car listing. showGoodsInfo fills every form field from the
 * BidGoodsInfo the presenter loaded.
 */
public class PublishBidCarEditActivity extends BaseBackActivity<PublishBidCarEditPresenter, PublishBidCarEditContract.IPublishBidCarEditView> implements PublishBidCarEditContract.IPublishBidCarEditView {

    Button carBrandBtn;//品牌等

    EditText etGuidancePrice;//指导价格
    EditText etHopePrice;//期望售价
    EditText etHopeShootPrice;

    EditText mileageEt;//里程数
    EditText displacementEt;//排量
    RadioGroup rgDisplacement;//排量单位 L/T
    RadioGroup rgFirstCar;//是否首车
    EditText transferCountEt;//过户次数
    //排放等级
    SlideSelectMenuLayout dischargeLevelLayout;
    //燃料
    SlideSelectMenuLayout fuelLayout;
    //车型
    SlideSelectMenuLayout vehicleTypeLayout;
    //颜色
    SlideSelectMenuLayout bodyColorLayout;
    //车牌
    Button btnLicensePlate;
    RadioGroup rgLicensePlate;
    //厂商
    RadioGroup rgManufacturer;
    //变速箱
    RadioGroup rgTransmissionCase;
    //是否购买强制险
    RadioGroup rgStrongInsurance;
    //强制险时间
    Button btnStrongInsurance;
    //进资时间
    Button btnInsSelltime;

    //协作人
    Button btnCooperation;
    Button btnPlateCity;
    EditText etCarOwnerPhone;//车主电话

    //车源地
    Button btnCarPlace;
    EditText etCarDescribe;
    RadioGroup rgBuyType;

    //构造车信息
    TextView tvOkJidian;
    TextView tvOkGongKuang;
    TextView tvOkNeishi;
    TextView tvOkGujia;
    TextView tvOkWaiguan;

    //联盟
    Button btnAlliance;

    //圈子 金牌 头衔
    Button btnCircle;

    //车辆配置 进口车
    RecyclerView recyclerViewCarPzImport;
    //车辆配置 豪华配置
    RecyclerView recyclerViewCarPzHaohua;
    TextView tvCarConfigImport;
    TextView tvCarConfigHaohua;

    //视频
    ConstraintLayout constVideo1;
    ImageView videoIv1;
    ImageButton ibPlay1;
    ImageButton deleteIb1;

    ConstraintLayout constVideo2;
    ImageView videoIv2;
    ImageButton ibPlay2;
    ImageButton deleteIb2;

    ConstraintLayout constVideo3;
    ImageView videoIv3;
    ImageButton ibPlay3;
    ImageButton deleteIb3;

    EditText vinEt;

    /**
     * Starts at 4 and is overwritten by the loaded value before changeShowType runs.
     */
    private Integer showType = 4;

    private Integer goodsType;//车辆类型

    private Integer markUp;

    private Integer lianmengId;
    private String circleIds;

    private String applySellId;

    private PhotoGridShowAdapter photoAdapter;
    private CarConfigItemAdapter mImportAdapter;
    private CarConfigItemAdapter mHaohuaAdapter;

    /**
     * Photos grouped by image kind for the six grid slots. showGoodsInfo adds to these lists
     * without clearing them first.
     */
    ArrayList<PhotoBean> list0 = new ArrayList<>();
    ArrayList<PhotoBean> list1 = new ArrayList<>();
    ArrayList<PhotoBean> list2 = new ArrayList<>();
    ArrayList<PhotoBean> list3 = new ArrayList<>();
    ArrayList<PhotoBean> list4 = new ArrayList<>();
    ArrayList<PhotoBean> list5 = new ArrayList<>();

    ArrayList<CarConfig> carConfigList = new ArrayList<>();
    private List<String> carConfigImportList = new ArrayList<>();
    private List<String> carConfigHaohuaList = new ArrayList<>();

    //电器
    private CarChejian carChejianDianqi;
    //工况
    private CarChejian carChejianGongkuang;
    //内饰
    private CarChejian carChejianNeishi;
    //估价
    private CarChejian carChejianGujia;
    //外观
    private CarChejian carChejianWaiguan;

    //车源地
    private int cityId;
    private String cityName;

    private ArrayList<PhotoBean> damagePhoto;//损伤状况

    /**
     * Per video slot: the URL, plus the upload keys of the video and its cover, each being the URL
     * with the qnurl prefix cut off.
     */
    private String videoPath1, videoKey1, converVideoKey1;
    private String videoPath2, videoKey2, converVideoKey2;
    private String videoPath3, videoKey3, converVideoKey3;

    private BidGoodsInfo mGoodsInfo;

    private int brandId;//品牌id
    private String brandName;//品牌名称
    private int seriesId;//车系id
    private String seriesName;
    private int modelId;//车型id
    private String modelName;

    private Integer cooperationUserId;
    private String cooperationUserName;
    private StateView mStateView;

    @Override
    public void showGoodsInfo(BidGoodsInfo mGoodsInfo) {
        // Content is shown before the null check, so a null result still switches the state view
        // away from loading.
        mStateView.showContent();
        this.mGoodsInfo = mGoodsInfo;
        // With null info every field keeps its current value and mGoodsInfo becomes null.
        if (mGoodsInfo != null) {
            //协作人
            this.cooperationUserId = mGoodsInfo.getCooperationUserId();
            this.cooperationUserName = mGoodsInfo.getCooperationUserName();
            btnCooperation.setText(mGoodsInfo.getCooperationUserName());
            btnPlateCity.setText(mGoodsInfo.getPlatecity());
            etCarOwnerPhone.setText(mGoodsInfo.getCarOwnerPhone());

            // After this block applySellId is never null: it holds the id as text, or "" when
            // absent.
            if (mGoodsInfo.getApplySellId() != null) {
                this.applySellId = String.valueOf(mGoodsInfo.getApplySellId());
            } else {
                this.applySellId = "";
            }
            //车图
            List<BidGoodsInfo.CarImgBean> standardImgVos = mGoodsInfo.getStandardImgVos();
            if (standardImgVos != null && !standardImgVos.isEmpty()) {
                for (BidGoodsInfo.CarImgBean imgBean : standardImgVos) {
                    PhotoBean bean = new PhotoBean();
                    bean.setFirst(imgBean.getIsFirst() == 1);//封面
                    bean.setImgId(0);
                    bean.setPhotoPath(imgBean.getImgUrl());//图片的地址
                    // replace() removes every occurrence of qnurl, not just the leading one. With
                    // qnurl "P/" and URL "P/x.jpg" the key is "x.jpg".
                    bean.setUploadId(imgBean.getImgUrl().replace(mGoodsInfo.getQnurl(), ""));//去掉域名前缀得到上传key
                    bean.setDescription(imgBean.getDes());

                    //按图片类型分组
                    if (imgBean.getImgKind() == 1) {
                        list0.add(bean);
                    } else if (imgBean.getImgKind() == 4) {
                        list1.add(bean);
                    } else if (imgBean.getImgKind() == 5) {
                        list2.add(bean);
                    } else if (imgBean.getImgKind() == 6) {
                        list3.add(bean);
                    } else if (imgBean.getImgKind() == 7) {
                        list4.add(bean);
                    } else if (imgBean.getImgKind() == 8) {
                        list5.add(bean);
                    }
                }
                // photoAdapter must already hold at least six slots, with indexes 0..5 matching
                // list0..list5. A slot shows its first photo and the count, so three photos give
                // "已上传3张".
                if (!list0.isEmpty()) {
                    //画入描述
                    photoAdapter.getData().get(0).setPhotoPath(list0.get(0).getPhotoPath());
                    photoAdapter.getData().get(0).setDescription("已上传" + list0.size() + "张");
                }
                if (!list1.isEmpty()) {
                    //画入描述
                    photoAdapter.getData().get(1).setPhotoPath(list1.get(0).getPhotoPath());
                    photoAdapter.getData().get(1).setDescription("已上传" + list1.size() + "张");
                }
                if (!list2.isEmpty()) {
                    //画入描述
                    photoAdapter.getData().get(2).setPhotoPath(list2.get(0).getPhotoPath());
                    photoAdapter.getData().get(2).setDescription("已上传" + list2.size() + "张");
                }
                if (!list3.isEmpty()) {
                    //画入描述
                    photoAdapter.getData().get(3).setPhotoPath(list3.get(0).getPhotoPath());
                    photoAdapter.getData().get(3).setDescription("已上传" + list3.size() + "张");
                }
                if (!list4.isEmpty()) {
                    //画入描述
                    photoAdapter.getData().get(4).setPhotoPath(list4.get(0).getPhotoPath());
                    photoAdapter.getData().get(4).setDescription("已上传" + list4.size() + "张");
                }
                if (!list5.isEmpty()) {
                    //画入描述
                    photoAdapter.getData().get(5).setPhotoPath(list5.get(0).getPhotoPath());
                    photoAdapter.getData().get(5).setDescription("已上传" + list5.size() + "张");
                }
                // A single refresh after all six slots are updated. This runs only when standard
                // images were returned.
                photoAdapter.notifyDataSetChanged();
            }

            //视频回显
            List<BidGoodsInfo.BuyGoodsVideoVo> videoVos = mGoodsInfo.getBuyGoodsVideoVos();
            if (videoVos != null && !videoVos.isEmpty()) {
                //视频 1
                if (videoVos.size() >= 1) {
                    constVideo1.setVisibility(View.VISIBLE);
                    videoPath1 = videoVos.get(0).getVideoUrl();
                    // substring by the length of qnurl assumes both URLs start with qnurl. Unlike
                    // the replace() used for photos, this cuts that many leading characters
                    // whatever they are, and throws StringIndexOutOfBoundsException if a URL is
                    // shorter than the prefix.
                    converVideoKey1 = videoVos.get(0).getThumbnailUrl().substring(mGoodsInfo.getQnurl().length());//去掉域名前缀得到上传key
                    videoKey1 = videoVos.get(0).getVideoUrl().substring(mGoodsInfo.getQnurl().length());//去掉域名前缀得到上传key
                    // Full cover and video URLs are stored on the view under two tag ids, apart
                    // from the key fields.
                    videoIv1.setTag(R.id.tag_cover_path, videoVos.get(0).getThumbnailUrl());
                    videoIv1.setTag(R.id.tag_video_path, videoVos.get(0).getVideoUrl());
                    GlideUtil.loadImg(this, videoVos.get(0).getThumbnailUrl(), videoIv1);
                    deleteIb1.setVisibility(View.VISIBLE);
                    ibPlay1.setVisibility(View.VISIBLE);
                }
                //视频 2
                if (videoVos.size() >= 2) {
                    constVideo2.setVisibility(View.VISIBLE);
                    videoPath2 = videoVos.get(1).getVideoUrl();
                    converVideoKey2 = videoVos.get(1).getThumbnailUrl().substring(mGoodsInfo.getQnurl().length());//去掉域名前缀得到上传key
                    videoKey2 = videoVos.get(1).getVideoUrl().substring(mGoodsInfo.getQnurl().length());//去掉域名前缀得到上传key
                    videoIv2.setTag(R.id.tag_cover_path, videoVos.get(1).getThumbnailUrl());
                    videoIv2.setTag(R.id.tag_video_path, videoVos.get(1).getVideoUrl());
                    GlideUtil.loadImg(this, videoVos.get(1).getThumbnailUrl(), videoIv2);
                    deleteIb2.setVisibility(View.VISIBLE);
                    ibPlay2.setVisibility(View.VISIBLE);
                }
                //视频 3
                if (videoVos.size() == 3) {
                    constVideo3.setVisibility(View.VISIBLE);
                    videoPath3 = videoVos.get(2).getVideoUrl();
                    converVideoKey3 = videoVos.get(2).getThumbnailUrl().substring(mGoodsInfo.getQnurl().length());//去掉域名前缀得到上传key
                    videoKey3 = videoVos.get(2).getVideoUrl().substring(mGoodsInfo.getQnurl().length());//去掉域名前缀得到上传key
                    videoIv3.setTag(R.id.tag_cover_path, videoVos.get(2).getThumbnailUrl());
                    videoIv3.setTag(R.id.tag_video_path, videoVos.get(2).getVideoUrl());
                    GlideUtil.loadImg(this, videoVos.get(2).getThumbnailUrl(), videoIv3);
                    deleteIb3.setVisibility(View.VISIBLE);
                    ibPlay3.setVisibility(View.VISIBLE);
                }
            }

            //车辆信息
            if (!TextUtils.isEmpty(mGoodsInfo.getVin())) {
                vinEt.setText(mGoodsInfo.getVin());
            }

            brandId = mGoodsInfo.getBrandId();//品牌id
            brandName = mGoodsInfo.getBrandName();//品牌名称
            seriesId = mGoodsInfo.getSeriesId();//车系id
            seriesName = mGoodsInfo.getSeriesName();
            modelId = mGoodsInfo.getModelId();//车型id
            modelName = mGoodsInfo.getModelName();

            carBrandBtn.setText(mGoodsInfo.getCarModelName());
            // Two decimals with Locale.CHINA, which uses '.' as the decimal point. 12.345 shows as
            // "12.35".
            etGuidancePrice.setText(String.format(Locale.CHINA, "%.2f", mGoodsInfo.getGuidePrice()));
            // The price is scaled by 10000 and truncated toward zero, not rounded. For example,
            // 12.5 gives 125000 and 1.23456 gives 12345.
            etHopePrice.setText(String.format(Locale.CHINA, "%s", new Double(mGoodsInfo.getPrice() * 10000).intValue()));
            etHopeShootPrice.setText(String.format(Locale.CHINA, "%s", mGoodsInfo.getShootPrice()));
            mileageEt.setText(String.format(Locale.CHINA, "%.2f", mGoodsInfo.getMileage()));
            if (!TextUtils.isEmpty(mGoodsInfo.getDisplacement())) {
                // The last character is the unit and the rest is the number, so "2.0T" gives "2.0"
                // with T checked. Any last character other than "L" selects T. A one-character
                // value leaves the number empty.
                String co = mGoodsInfo.getDisplacement().substring(0, mGoodsInfo.getDisplacement().length() - 1);
                displacementEt.setText(co);
                String lt = mGoodsInfo.getDisplacement().substring(mGoodsInfo.getDisplacement().length() - 1);
                rgDisplacement.check(TextUtils.equals("L", lt) ? R.id.rb_displacement_L : R.id.rb_displacement_T);
            }
            // A transfer count of 0 means first car. The count text is set only when it is not
            // negative, but the radio still shows "no" for negative values.
            rgFirstCar.check(mGoodsInfo.getTransferCount() == 0 ? R.id.rb_firstCar_yes : R.id.rb_firstCar_no);//是否为首车
            if (mGoodsInfo.getTransferCount() >= 0) {
                transferCountEt.setText(String.valueOf(mGoodsInfo.getTransferCount()));
            }

            dischargeLevelLayout.setSelectItem(
                    MicrocodeUtil.getDischargeLevelByValue(mGoodsInfo.getDischargeLevel()));//排放等级
            fuelLayout.setSelectItem(MicrocodeUtil.getFuelTypeByValue(mGoodsInfo.getFuelType()));//燃料
            vehicleTypeLayout.setSelectItem(MicrocodeUtil.getCarTypeByValue(mGoodsInfo.getVehicleType()));//车型
            bodyColorLayout.setSelectItem(MicrocodeUtil.getBodyColorByValue(mGoodsInfo.getColor()));//车身颜色
            // Only the value 1 counts as registered. The date is shown only when registered and
            // non-empty.
            rgLicensePlate.check(mGoodsInfo.getIsRegister() == 1 ? R.id.rb_licensePlate_yes : R.id.rb_licensePlate_no);
            if (mGoodsInfo.getIsRegister() == 1 && !TextUtils.isEmpty(mGoodsInfo.getRegisterTime())) {
                btnLicensePlate.setText(mGoodsInfo.getRegisterTime());
            }
            // For these three groups, 1 selects the first option and any other value selects the
            // second.
            rgManufacturer.check(mGoodsInfo.getManufacturers() == 1 ? R.id.rb_manufacturer_china : R.id.rb_manufacturer_imported);
            rgTransmissionCase.check(mGoodsInfo.getTransmission() == 1 ? R.id.rg_transmission_case_auto : R.id.rg_transmission_case_noauto);//变速箱
            rgStrongInsurance.check(mGoodsInfo.getIsInsurance() == 1 ? R.id.rb_rg_strong_insurance_yes : R.id.rb_rg_strong_insurance_no);//是否购买强险
            if (!TextUtils.isEmpty(mGoodsInfo.getInsuranceTime())) {
                btnStrongInsurance.setText(mGoodsInfo.getInsuranceTime());//购买强制险时间
            }
            cityId = mGoodsInfo.getCarCityId(); //保存
            cityName = mGoodsInfo.getCarCityName(); //页面显示
            btnCarPlace.setText(cityName);//页面显示
            if (!TextUtils.isEmpty(mGoodsInfo.getCarDescribe())) {
                etCarDescribe.setText(mGoodsInfo.getCarDescribe());
            }
            //是接受回购赎买
            rgBuyType.check(mGoodsInfo.getDownPayment() > 0 ? R.id.rb_buyType_yes : R.id.rb_buyType_no);

            //损伤状况
            List<BidGoodsInfo.CarImgBean> defectImgVos = mGoodsInfo.getDefectImgVos();
            if (defectImgVos != null && !defectImgVos.isEmpty()) {
                // The list is created on first use. Defect photos are appended, not replacing
                // earlier entries.
                if (damagePhoto == null) {
                    damagePhoto = new ArrayList<>();
                }
                for (BidGoodsInfo.CarImgBean imgBean : defectImgVos) {
                    PhotoBean bean = new PhotoBean();
                    bean.setImgId(0);
                    bean.setPhotoPath(imgBean.getImgUrl());//图片的地址
                    bean.setDescription(imgBean.getDes());
                    // Same key rule as the standard photos: every occurrence of qnurl is removed
                    // from the URL.
                    bean.setUploadId(imgBean.getImgUrl().replace(mGoodsInfo.getQnurl(), ""));//去掉域名前缀得到上传key
                    damagePhoto.add(bean);
                }
            }

            goodsType = mGoodsInfo.getGoodsType();
            // The null check must come first, because comparing a null Integer with an int unboxes
            // it and throws. Null, 0 and 99 all fall back to type 20 before changeGoodsType runs.
            if (goodsType == null || goodsType == 0||  goodsType == 99) {
                goodsType = 20;//默认车辆类型
            }
            changeGoodsType();

            showType = mGoodsInfo.getShowType();
            changeShowType();

            markUp = mGoodsInfo.getMarkUp();
            changeMakeUp();

            String card = "";
            if (mGoodsInfo.getCirclesVos() != null && !mGoodsInfo.getCirclesVos().isEmpty()) {
                for (BidGoodsInfo.CirclesVo circlesVo : mGoodsInfo.getCirclesVos()) {
                    // The null check guards the unboxing in == 3. Level-3 circles set lianmengId
                    // and the alliance button, and the last such circle wins.
                    if (circlesVo.getCircleLevel() != null && circlesVo.getCircleLevel() == 3) {
                        lianmengId = circlesVo.getCircleId();
                        btnAlliance.setText(circlesVo.getCircleName());
                    } else {
                        // Other circles are joined: ids with commas and names with slashes.
                        // Circles 5 "A" and 9 "B" give "5,9" and "A/B". circleIds is not reset
                        // here, so it extends any earlier value.
                        if (TextUtils.isEmpty(circleIds)) {
                            circleIds = "" + circlesVo.getCircleId();
                        } else {
                            circleIds += "," + circlesVo.getCircleId();
                        }
                        if (TextUtils.isEmpty(card)) {
                            card = circlesVo.getCircleName();
                        } else {
                            card = card + "/" + circlesVo.getCircleName();
                        }
                    }
                }
            }
            // With no non-alliance circles, card stays "" and clears the button text.
            btnCircle.setText(card);

            //构造信息
            BuyGoodsConfigVo buyGoodsConfigVo = mGoodsInfo.getBuyGoodsConfigVo();
            //配置信息
            if (buyGoodsConfigVo != null) {
                carChejianGujia = mGoodsInfo.getCarChejianGujia();
                tvOkGujia.setText("编辑完成");
                setPhotoBeanDes(1, carChejianGujia);

                carChejianWaiguan = mGoodsInfo.getCarChejianWaiguan();
                tvOkWaiguan.setText("编辑完成");
                setPhotoBeanDes(2, carChejianWaiguan);

                carChejianNeishi = mGoodsInfo.getCarChejianNeishi();
                tvOkNeishi.setText("编辑完成");
                setPhotoBeanDes(3, carChejianNeishi);

                carChejianGongkuang = mGoodsInfo.getCarChejianGongkuang();
                tvOkGongKuang.setText("编辑完成");
                setPhotoBeanDes(4, carChejianGongkuang);

                carChejianDianqi = mGoodsInfo.getCarChejianDianqi();
                tvOkJidian.setText("编辑完成");
                setPhotoBeanDes(5, carChejianDianqi);

                carConfigList = mGoodsInfo.getConfigVoList();
                // Both lists are emptied before refilling, so a repeated call does not duplicate
                // entries. Each adapter is notified only after its list is complete.
                carConfigImportList.clear();
                carConfigHaohuaList.clear();

                //构造车信息 中车辆配置 数据回显
                if (buyGoodsConfigVo.getSkylight() != null && buyGoodsConfigVo.getSkylight() != 1)//全景、标准天窗
                    carConfigImportList.add(String.format("%s", buyGoodsConfigVo.getSkylight() == 2 ? "标准天窗" : "全景天窗"));
                if (buyGoodsConfigVo.getLeatherSeat() != null && buyGoodsConfigVo.getLeatherSeat() != 1)//有、无 LeatherSeat
                    carConfigImportList.add(String.format("%s", "真皮座椅"));
                if (buyGoodsConfigVo.getElectricSeat() != null && buyGoodsConfigVo.getElectricSeat() != 1)//前排双座椅电动调节、主驾驶座椅自动调节
                    carConfigImportList.add(String.format("%s", buyGoodsConfigVo.getElectricSeat() == 2 ? "主驾驶座椅自动调节" : "前排双座椅电动调节"));
                if (buyGoodsConfigVo.getHotSeat() != null && buyGoodsConfigVo.getHotSeat() != 1)//全车、 主副
                    carConfigImportList.add(String.format("%s", buyGoodsConfigVo.getHotSeat() == 2 ? "主副驾驶座椅加热" : "全车座椅加热"));
                if (buyGoodsConfigVo.getMemerySeat() != null && buyGoodsConfigVo.getMemerySeat() != 1)//有  无
                    carConfigImportList.add("座椅调节记忆功能");
                if (buyGoodsConfigVo.getWindSeat() != null && buyGoodsConfigVo.getWindSeat() != 1)// 有  无
                    carConfigImportList.add(String.format("%s", "座椅通风"));

                if (buyGoodsConfigVo.getWheelMultifyBtn() != null && buyGoodsConfigVo.getWheelMultifyBtn() != 1)// 有 、无
                    carConfigImportList.add(String.format("%s", "方向盘多功能按键"));
                if (buyGoodsConfigVo.getWheelElectric() != null && buyGoodsConfigVo.getWheelElectric() != 1)// 有  无
                    carConfigImportList.add(String.format("%s", "方向盘电动调节"));
                if (buyGoodsConfigVo.getRearviewMirrorElectric() != null && buyGoodsConfigVo.getRearviewMirrorElectric() != 1)// 有  无
                    carConfigImportList.add(String.format("%s", "电动后视镜调节"));
                if (buyGoodsConfigVo.getRearviewMirrorFold() != null && buyGoodsConfigVo.getRearviewMirrorFold() != 1)// 有  无
                    carConfigImportList.add(String.format("%s", "后视镜电动折叠"));


                // The nested if has no braces and binds to this outer check. Value 2 or 3 adds a
                // label, and any other value besides 1 adds nothing. Add braces before attaching
                // an else here.
                if (buyGoodsConfigVo.getAirConditioner() != null && buyGoodsConfigVo.getAirConditioner() != 1)//有、电动空调、自动恒温空调
                    if (buyGoodsConfigVo.getAirConditioner() == 2) {
                        carConfigImportList.add(String.format("%s", "电动空调"));
                    } else if (buyGoodsConfigVo.getAirConditioner() == 3) {
                        carConfigImportList.add(String.format("%s", "自动恒温空调"));
                    }
                if (buyGoodsConfigVo.getAirConditionerAfterWind() != null && buyGoodsConfigVo.getAirConditionerAfterWind() != 1)// 有  无
                    carConfigImportList.add("空调后排出风口");

                if (buyGoodsConfigVo.getBehindRearSun() != null && buyGoodsConfigVo.getBehindRearSun() != 1) //手动、自动
                    carConfigImportList.add(String.format("后遮阳帘:%s", buyGoodsConfigVo.getBehindRearSun() == 2 ? "手动" : "自动"));
                if (buyGoodsConfigVo.getPowerLiftgate() != null && buyGoodsConfigVo.getPowerLiftgate() != 1)// 有  无
                    carConfigImportList.add(String.format("%s", "电动尾门"));
                if (buyGoodsConfigVo.getElectricSuctionDoor() != null && buyGoodsConfigVo.getElectricSuctionDoor() != 1)// 有  无
                    carConfigImportList.add(String.format("%s", "电吸门"));
                if (buyGoodsConfigVo.getElectricSideDoor() != null && buyGoodsConfigVo.getElectricSideDoor() != 1)// 有  无
                    carConfigImportList.add(String.format("%s", "电动侧门"));
                if (buyGoodsConfigVo.getAutoCleanBigLight() != null && buyGoodsConfigVo.getAutoCleanBigLight() != 1)// 有  无
                    carConfigImportList.add(String.format("%s", "大灯自动清洗"));

                mImportAdapter.notifyDataSetChanged();


                if (buyGoodsConfigVo.getOverallImageSystem() != null && buyGoodsConfigVo.getOverallImageSystem() != 1)// 有
                    carConfigHaohuaList.add(String.format("%s", "360全景影像系统"));
                if (buyGoodsConfigVo.getMemerySeat() != null && buyGoodsConfigVo.getMemerySeat() != 1)
                    carConfigHaohuaList.add(String.format("%s", "按摩座椅"));
                if (buyGoodsConfigVo.getInnerAtmosphereLamp() != null && buyGoodsConfigVo.getInnerAtmosphereLamp() != 1)
                    carConfigHaohuaList.add(String.format("%s", "车内气氛灯"));
                if (buyGoodsConfigVo.getSiteLifting() != null && buyGoodsConfigVo.getSiteLifting() != 1)
                    carConfigHaohuaList.add(String.format("%s", "底盘升降"));
                if (buyGoodsConfigVo.getHeadupDisplay() != null && buyGoodsConfigVo.getHeadupDisplay() != 1)
                    carConfigHaohuaList.add(String.format("%s", "抬头显示"));
                if (buyGoodsConfigVo.getIntegratedLcdPanel() != null && buyGoodsConfigVo.getIntegratedLcdPanel() != 1)
                    carConfigHaohuaList.add(String.format("%s", "一体化液晶仪表盘"));
                if (buyGoodsConfigVo.getCentralTouchLcd() != null && buyGoodsConfigVo.getCentralTouchLcd() != 1)
                    carConfigHaohuaList.add(String.format("%s", "中央触控液晶屏"));
                if (buyGoodsConfigVo.getTouchLcdKey() != null && buyGoodsConfigVo.getTouchLcdKey() != 1)
                    carConfigHaohuaList.add(String.format("%s", "触控液晶屏钥匙"));
                if (buyGoodsConfigVo.getInsideTheCar() != null && buyGoodsConfigVo.getInsideTheCar() != 1)
                    carConfigHaohuaList.add(String.format("%s", "车内星空顶"));
                if (buyGoodsConfigVo.getEjectionStartingDevice() != null && buyGoodsConfigVo.getEjectionStartingDevice() != 1)
                    carConfigHaohuaList.add(String.format("%s", "弹射起步装置"));


                // An empty list hides both its title and its RecyclerView. A non-empty list shows
                // both again.
                mHaohuaAdapter.notifyDataSetChanged();
                //隐藏空的标题
                if ((carConfigHaohuaList == null || carConfigHaohuaList.isEmpty())) {
                    tvCarConfigHaohua.setVisibility(View.GONE);
                    recyclerViewCarPzHaohua.setVisibility(View.GONE);
                } else {
                    tvCarConfigHaohua.setVisibility(View.VISIBLE);
                    recyclerViewCarPzHaohua.setVisibility(View.VISIBLE);
                }

                if ((carConfigImportList == null || carConfigImportList.isEmpty())) {
                    tvCarConfigImport.setVisibility(View.GONE);
                    recyclerViewCarPzImport.setVisibility(View.GONE);
                } else {
                    tvCarConfigImport.setVisibility(View.VISIBLE);
                    recyclerViewCarPzImport.setVisibility(View.VISIBLE);
                }
            }

            //进资时间
            btnInsSelltime.setText(mGoodsInfo.getInSellTime());

        }
    }

}
