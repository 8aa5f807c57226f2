package com.welnora.youcar.ctob.publish_car_edit;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.welnora.youcar.R;
import com.welnora.youcar.adapter.ColorGridAdapter;
import com.welnora.youcar.adapter.FilterGridAdapter;
import com.welnora.youcar.adapter.PhotoGridShowAdapter;
import com.welnora.youcar.bean.Microcode;
import com.welnora.youcar.bean.PhotoBean;
import com.welnora.youcar.btob.publish.view.SlideSelectMenuLayout;
import com.welnora.youcar.ctob.car_vehicle_pic.CarVehiclePhotoActivity;
import com.welnora.youcar.util.MicrocodeUtil;
import com.welnora.youcar.widget.decoration.RecyclerViewSpacesItemDecoration;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.peldetec.moudlelib.adapter.BaseRecycleAdapter;
import com.peldetec.moudlelib.base.BaseBackActivity;
import com.peldetec.moudlelib.util.TextUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

/**
 * Activity that edits a published bid car.
 */
public class PublishBidCarEditActivity extends BaseBackActivity<PublishBidCarEditPresenter
        , PublishBidCarEditContract.IPublishBidCarEditView> implements PublishBidCarEditContract.IPublishBidCarEditView {

    RecyclerView rvPhoto;
    RecyclerView rvAppearance;
    RecyclerView rvInteriorDecoration;
    RecyclerView rvWorkingCondition;
    NestedScrollView scrollView;
    Button btnCarPlace;

    Button selectBtn;
    LinearLayout linearAllVehicle;

    SlideSelectMenuLayout dischargeLevelLayout;
    SlideSelectMenuLayout fuelLayout;
    SlideSelectMenuLayout vehicleTypeLayout;
    SlideSelectMenuLayout bodyColorLayout;

    LinearLayout vehicleClickLayout;

    private boolean isShowVehicle = false;

    private List<PhotoBean> photoList = new ArrayList<>();
    private PhotoGridShowAdapter photoAdapter;
    private FilterGridAdapter interiorAdapter;
    private FilterGridAdapter workingAdapter;
    private FilterGridAdapter appearanceAdapter;
    private TimePickerView licenseDatePicker; // 上牌日期
    private TimePickerView insuranceDatePicker; // 保险日期
    private String indexDesImg;

    /**
     * Holds photos per grid position, from 0 to 5, passed to the photo screen as defectImgs.
     */
    ArrayList<PhotoBean> list0 = new ArrayList<PhotoBean>();
    ArrayList<PhotoBean> list1 = new ArrayList<PhotoBean>();
    ArrayList<PhotoBean> list2 = new ArrayList<PhotoBean>();
    ArrayList<PhotoBean> list3 = new ArrayList<PhotoBean>();
    ArrayList<PhotoBean> list4 = new ArrayList<PhotoBean>();
    ArrayList<PhotoBean> list5 = new ArrayList<PhotoBean>();

    /**
     * 初始化组件菜单
     */
    private void initChackCarInfo() {

        // 排放等级
        dischargeLevelLayout.setMenuTitle(getResources().getString(R.string.emission_grade_txt));
        // Each menu gets the outer scroll view so it can work inside the same scrolling page.
        dischargeLevelLayout.setNestedScrollView(scrollView);
        FilterGridAdapter dischargeLevelAdapter = new FilterGridAdapter(this, MicrocodeUtil.getOnlyDischargeLevel(), R.layout.item_fiter_layout);
        dischargeLevelLayout.setMenuAdapter(dischargeLevelAdapter);
        // -1 is not a valid position, so each menu starts with nothing marked.
        dischargeLevelAdapter.setCheckItem(-1);
        // The tapped position is marked in the grid, and its value is shown on the layout.
        dischargeLevelAdapter.setOnItemClickListener((view, list, pos) -> {
            dischargeLevelAdapter.setCheckItem(pos);
            dischargeLevelLayout.setSelectItemValue(list.get(pos));
        });

        // 燃料类型
        fuelLayout.setMenuTitle(getResources().getString(R.string.fuel_type_txt));
        fuelLayout.setNestedScrollView(scrollView);
        FilterGridAdapter fuelAdapter = new FilterGridAdapter(this, MicrocodeUtil.getOnlyFuelType(), R.layout.item_fiter_layout);
        fuelLayout.setMenuAdapter(fuelAdapter);
        fuelAdapter.setCheckItem(-1);
        fuelAdapter.setOnItemClickListener((view, list, pos) -> {
            fuelAdapter.setCheckItem(pos);
            fuelLayout.setSelectItemValue(list.get(pos));
        });

        // 车辆类型
        vehicleTypeLayout.setMenuTitle(getResources().getString(R.string.vehicle_type_txt));
        vehicleTypeLayout.setNestedScrollView(scrollView);
        FilterGridAdapter vehicleTypeAdapter = new FilterGridAdapter(this, MicrocodeUtil.getOnlyCarType(), R.layout.item_fiter_layout);
        vehicleTypeLayout.setMenuAdapter(vehicleTypeAdapter);
        vehicleTypeAdapter.setCheckItem(-1);
        vehicleTypeAdapter.setOnItemClickListener((view, list, pos) -> {
            vehicleTypeAdapter.setCheckItem(pos);
            vehicleTypeLayout.setSelectItemValue(list.get(pos));
        });

        // 车身颜色
        bodyColorLayout.setMenuTitle(getResources().getString(R.string.body_color_txt));
        bodyColorLayout.setNestedScrollView(scrollView);
        ColorGridAdapter bodyColorAdapter = new ColorGridAdapter(this, MicrocodeUtil.getOnlyBodyColor(), R.layout.item_fiter_layout);
        bodyColorLayout.setMenuAdapter(bodyColorAdapter);
        bodyColorAdapter.setCheckItem(-1);
        bodyColorAdapter.setOnItemClickListener((view, list, pos) -> {
            bodyColorAdapter.setCheckItem(pos);
            bodyColorLayout.setSelectItemValue(list.get(pos));
        });

        vehicleClickLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag must flip before switchMenu runs, because switchMenu reads it to choose
                // between expanding and collapsing.
                isShowVehicle = !isShowVehicle;
                hiddenKeyBoard();
                switchMenu();
            }
        });
        // Both the toggle row and the panel start hidden. switchMenu only changes
        // linearAllVehicle, never vehicleClickLayout.
        vehicleClickLayout.setVisibility(View.GONE);
        linearAllVehicle.setVisibility(View.GONE);
    }

    /**
     * An up arrow means the panel is expanded and a down arrow means it is collapsed. Both are
     * drawn at the right end of selectBtn.
     */
    public void switchMenu() {
        if (isShowVehicle) {
            Drawable uparrow = PublishBidCarEditActivity.this.getResources().getDrawable
                    (R.drawable.icon_arrow_up);
            selectBtn.setCompoundDrawablesWithIntrinsicBounds(null, null, uparrow, null);
            linearAllVehicle.setVisibility(View.VISIBLE);
        } else {
            Drawable downArrow = PublishBidCarEditActivity.this.getResources().getDrawable(R.drawable
                    .icon_arrow_down);
            selectBtn.setCompoundDrawablesWithIntrinsicBounds(null, null, downArrow, null);
            linearAllVehicle.setVisibility(View.GONE);
        }
    }

    private void hiddenKeyBoard() {
        //隐藏软键盘
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Any view attached to the window can supply the token. The flag 0 requests no special
        // hide behaviour.
        imm.hideSoftInputFromWindow(vehicleClickLayout.getWindowToken(), 0);
    }

    private void initLicenseDatePicker(){
        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based, so 0 is January and 11 is December. The range runs from
        // January 1995 to December of the current year plus 10, with day and time taken from now.
        startDate.set(Calendar.YEAR, 1995);
        startDate.set(Calendar.MONTH, 0);

        Calendar endDate = Calendar.getInstance();
        endDate.set(Calendar.YEAR, endDate.get(Calendar.YEAR) + 10);
        endDate.set(Calendar.MONTH, 11);

        // The flags follow the year, month, day, hour, minute, second order used by setLabel, so
        // only year and month wheels are shown.
        boolean[] type = new boolean[]{true, true, false, false, false, false};// 显示类型
        licenseDatePicker = new TimePickerBuilder(this, (date, v) -> {
            // Writes the chosen date as year and month only when the picker was shown for a
            // TextView. Any other view gets no text.
            if(v instanceof TextView){
                ((TextView) v).setText(TextUtil.formatDateTime(date, "yyyy-MM"));
            }
        }).setType(type)
                .setCancelText("取消") // 取消按钮文字
                .setSubmitText("完成") // 确认按钮文字
                .setTitleSize(20)
                .setTitleText(getResources().getString(R.string.license_plate_hint))
                .setTitleBgColor(getResources().getColor(R.color.themeColor))
                .setTitleColor(Color.WHITE)
                .setSubmitColor(Color.WHITE)
                .setCancelColor(Color.WHITE)
                .setOutSideCancelable(true) // 点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(false) // 是否循环滚动
                .setRangDate(startDate, endDate)
                .setLabel("年", "月", "日", "时", "分", "秒") // 默认设置为年月日时分秒
                .isCenterLabel(false)
                .isDialog(false) // 是否显示为对话框样式
                .build();
    }

    private void initInsuranceDatePicker(){
        boolean[] insuranceType = new boolean[]{true, true, false, false, false, false};// 显示类型
        // The range starts now and ends the same day and time two years later. Earlier months
        // cannot be picked.
        Calendar insuranceStartDate = Calendar.getInstance();

        Calendar insuranceEndDate = Calendar.getInstance();
        insuranceEndDate.set(Calendar.YEAR, insuranceEndDate.get(Calendar.YEAR) + 2);

        insuranceDatePicker = new TimePickerBuilder(this, (date, v) -> {
            if(v instanceof TextView){
                ((TextView) v).setText(TextUtil.formatDateTime(date, "yyyy-MM"));
            }
        }).setType(insuranceType)
                .setCancelText("取消") // 取消按钮文字
                .setSubmitText("完成") // 确认按钮文字
                .setTitleSize(20)
                .setTitleText(getResources().getString(R.string.strong_insurance_ount_time_hint))
                .setTitleBgColor(getResources().getColor(R.color.themeColor))
                .setTitleColor(Color.WHITE)
                .setSubmitColor(Color.WHITE)
                .setCancelColor(Color.WHITE)
                .setOutSideCancelable(true) // 点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(false) // 是否循环滚动
                .setRangDate(insuranceStartDate, insuranceEndDate)
                .setLabel("年", "月", "日", "时", "分", "秒") // 默认设置为年月日时分秒
                .isCenterLabel(false)
                .isDialog(false) // 是否显示为对话框样式
                .build();
    }

    @Override
    public void loadPhotoModel(List<PhotoBean> photoBeanList){
        // A null or empty list leaves photoList unchanged. Otherwise items are appended, not
        // replaced, so a second call adds them again after the first batch.
        if(null != photoBeanList && !photoBeanList.isEmpty()) {
            photoList.addAll(photoBeanList);
        }

        // View padding is given in pixels, not dp.
        rvPhoto.setPadding(14, 20, 14, 20);
        // Shows the photo entries three per row.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        rvPhoto.setLayoutManager(layoutManager);
        photoAdapter = new PhotoGridShowAdapter(this, photoList, R.layout.item_photo_grid_layout_show);

        // The decoration reads spacing from these keys, giving 10 above and 10 below each photo
        // item.
        HashMap<String, Integer> gymIndicatorMap = new HashMap<>();
        gymIndicatorMap.put("top_decoration", 10);
        gymIndicatorMap.put("bottom_decoration", 10);
        rvPhoto.addItemDecoration(new RecyclerViewSpacesItemDecoration(gymIndicatorMap));
        rvPhoto.setAdapter(photoAdapter);
        photoAdapter.setOnItemClickListener(new BaseRecycleAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, List list, int pos) {
                Bundle bundle = new Bundle();
                bundle.putInt("mPosition", pos);
                bundle.putBoolean("canSave", true);

                String remarks = "";
                // Positions 0 to 5 map to the main, skeleton, exterior, interior, working
                // condition and electrical photo screens, with list0 to list5 in the same order.
                // Any other position sends only mPosition, canSave and an empty remarks string.
                if(pos == 0){
                    bundle.putString("title", "上传车辆主图");
                    // Only the main image position receives indexDesImg.
                    bundle.putString("indexDesImg", indexDesImg);
                    if(null != list0 && !list0.isEmpty()){
                        // The key is added only when that position already has photos, so the next
                        // screen must handle it being absent.
                        bundle.putParcelableArrayList("defectImgs", list0);
                    }
                    remarks = "请先将车辆对应部位照片预选拍好从手机相册里选择上传较为方便，拍照角度可参考右上角（主图案例）";
                }else if(pos == 1){
                    bundle.putString("title", "上传车辆骨架图");
                    if(null != list1 && !list1.isEmpty()){
                        bundle.putParcelableArrayList("defectImgs", list1);
                    }
                    remarks = "请上传骨架发动机舱细节图，包括如：水箱框架，翼子板内衬内板，车辆ABCD柱，后流水槽，尾箱底板，后围板等车辆骨架结构有损伤部位的图片";
                }else if(pos == 2){
                    bundle.putString("title", "上传车辆外观图");
                    if(null != list2 && !list2.isEmpty()){
                        bundle.putParcelableArrayList("defectImgs", list2);
                    }
                    remarks = "请上传外观细节图，包括如：前后保险杠，机盖，尾盖，车门，车灯，玻璃，翼子板等车辆外观有损伤瑕疵部位的图片";
                }else if(pos == 3){
                    bundle.putString("title", "上传车辆内饰图");
                    if(null != list3 && !list3.isEmpty()){
                        bundle.putParcelableArrayList("defectImgs", list3);
                    }
                    remarks = "请上传车辆内饰细节图，包括如：门内饰，座椅，仪表台，方向盘，中央扶手，顶棚，后备箱内饰板等有污渍瑕疵磨损的图片";
                }else if(pos == 4){
                    bundle.putString("title", "上传车辆工况图");
                    if(null != list4 && !list4.isEmpty()){
                        bundle.putParcelableArrayList("defectImgs", list4);
                    }
                    remarks = "请上传如：仪表显示的故障灯，发动机，变速箱，油底壳等漏油渗油部位，和发电机，压缩机等工况有损伤漏油部位图片，工况完好的可不上传";
                }else if(pos == 5){
                    bundle.putString("title", "上传车辆电器图");
                    if(null != list5 && !list5.isEmpty()){
                        bundle.putParcelableArrayList("defectImgs", list5);
                    }
                    remarks = "请上传如：可用图片展现的气囊故障灯，中控仪表，多媒体显示屏，空调开关，电动门窗升降开关等有损伤部位图片，电器完好的可不上传";
                }
                bundle.putString("remarks", remarks);

                // Results for this screen come back under request code 10006, so the result
                // handling must check the same number.
                skipForResultWithBundle(CarVehiclePhotoActivity.class, 10006, bundle);
            }
        });
    }

    @Override
    public void loadAppearance(List<Microcode> appearanceList){
        rvAppearance.setPadding(20, 20, 20, 20);
        // Two columns per row. The same 20 px padding and spacing is used by the interior and
        // working condition grids.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        rvAppearance.setLayoutManager(layoutManager);
        appearanceAdapter = new FilterGridAdapter(this, appearanceList, R.layout.item_fiter_layout);
        rvAppearance.addItemDecoration(new RecyclerViewSpacesItemDecoration(20));
        rvAppearance.setAdapter(appearanceAdapter);
        appearanceAdapter.setCheckItem(-1);
        appearanceAdapter.setOnItemClickListener((view, list, pos) -> {
            appearanceAdapter.setCheckItem(pos);
        });
        // The grid sits inside the outer NestedScrollView, so turning off its own nested scrolling
        // lets the page scroll as one piece.
        rvAppearance.setNestedScrollingEnabled(false);
    }

    @Override
    public void loadInteriorDecoration(List<Microcode> interiorList){
        rvInteriorDecoration.setPadding(20, 20, 20, 20);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        rvInteriorDecoration.setLayoutManager(layoutManager);
        interiorAdapter = new FilterGridAdapter(this, interiorList, R.layout.item_fiter_layout);
        rvInteriorDecoration.addItemDecoration(new RecyclerViewSpacesItemDecoration(20));
        rvInteriorDecoration.setAdapter(interiorAdapter);
        interiorAdapter.setCheckItem(-1);
        // The lambda parameter is named list1, so inside this lambda list1 means the clicked list,
        // not the list1 field used for the skeleton photos.
        interiorAdapter.setOnItemClickListener((view, list1, pos) -> {
            interiorAdapter.setCheckItem(pos);
        });
        rvInteriorDecoration.setNestedScrollingEnabled(false);
    }

    @Override
    public void loadWorkingCondition(List<Microcode> workingList){
        rvWorkingCondition.setPadding(20, 20, 20, 20);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        rvWorkingCondition.setLayoutManager(layoutManager);
        workingAdapter = new FilterGridAdapter(this, workingList, R.layout.item_fiter_layout);
        rvWorkingCondition.addItemDecoration(new RecyclerViewSpacesItemDecoration(20));
        rvWorkingCondition.setAdapter(workingAdapter);
        workingAdapter.setCheckItem(-1);
        workingAdapter.setOnItemClickListener((view, list, pos) -> {
            workingAdapter.setCheckItem(pos);
        });
        rvWorkingCondition.setNestedScrollingEnabled(false);
    }

    /**
     * Stays 0 until loadCreaterCity receives a non-empty city name.
     */
    private int cityId;
    private String cityName;
    @Override
    public void loadCreaterCity(int cityId, String cityName){
        // An empty or null name leaves the button text and both stored fields as they were, even
        // if cityId is non-zero.
        if(!TextUtils.isEmpty(cityName)){
            btnCarPlace.setText(cityName);
            this.cityId = cityId;
            this.cityName = cityName;
        }
    }
}
