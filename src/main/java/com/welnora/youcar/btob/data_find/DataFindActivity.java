/*
 * Drives a three-tab query screen whose forms all end at the payment screen. selectTab picks which
 * form is visible. Each submit button checks its own form on the device, then either goes straight
 * to payment or first asks the presenter to check a VIN. The two VIN forms share checkFromWb,
 * which showCheckVin reads when the answer comes back to choose whose fields fill the bundle.
 * Province, factory and scan results return through onActivityResult and are written into the
 * fields that the submit methods later read.
 */
package com.welnora.youcar.btob.data_find;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.peldetec.moudlelib.base.BaseActivity;
import com.peldetec.moudlelib.bean.btob.CarType;
import com.peldetec.moudlelib.bean.btob.MainTainOrderInfo;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.ToastUtil;
import com.welnora.youcar.R;
import com.welnora.youcar.btob.car_bands.CarBrandsActivity;
import com.welnora.youcar.btob.data_find_detail.DataFindDetailActivity;
import com.welnora.youcar.btob.data_find_pay.DataFindPayActivity;
import com.welnora.youcar.btob.data_find_wb_detail.DataFindWbDetailActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 数据查询:车辆信息查询(车牌、车辆类型、车主)、维保记录查询(VIN、厂商、发动机号、车牌)和按VIN查维保;
 * 填好并同意协议后去支付页(车辆信息 data_type 1,维保 data_type 2)
 */
public class DataFindActivity extends BaseActivity<DataFindPresenter, DataFindContract.IDataFindView>
        implements DataFindContract.IDataFindView {

    /**
     * Request codes for the pickers started here. Both province pickers open the same screen, so
     * onActivityResult tells them apart only by these values.
     */
    private static final int REQUEST_PROVINCE = 1;
    private static final int REQUEST_PROVINCE_WB = 2;
    private static final int REQUEST_FACTORY = 3;
    /**
     * Exact VIN length. Both VIN forms reject any other trimmed length before calling the
     * presenter.
     */
    private static final int VIN_LENGTH = 17;
    /**
     * 示例报告
     */
    private static final String DEMO_INFO_ORDER = "20190515161705000001180619382";
    private static final String DEMO_WB_ORDER = "20190515174323000000937122687";

    TextView titleBackTvCenter;
    TextView titleBackTvRight;
    LinearLayout linearCarinfo;
    ImageView ivCarinfo;
    TextView tvCarinfo;
    LinearLayout linearWb;
    ImageView ivWb;
    TextView tvWb;
    LinearLayout linearVin;
    ImageView ivVin;
    TextView tvVin;
    LinearLayout lineCarinfo;
    LinearLayout lineWeibao;
    LinearLayout lineVin;
    TextView tvCarstyleFront;
    TextView tvCarnofront;
    TextView tvUsernameFront;
    Button payBtnCar;
    TextView tvCarstyle;
    EditText etUsername;
    EditText etCarno;
    TextView tvWbFront;
    Button payBtnWb;
    EditText etWb;
    ImageView ivSm;
    TextView tvFactory;
    TextView tvFactoryFront;
    LinearLayout linearWbEngine;
    LinearLayout linearWbPlate;
    TextView tvEngineFront;
    EditText etEngine;
    TextView tvPlateFront;
    EditText etPlate;
    TextView tvVinFront;
    Button payBtnVin;
    EditText etVin;
    TextView tvCheckDemo;
    TextView tvShowWb;
    CheckBox cbCarinfo;
    CheckBox cbWb;
    TextView tvProvice;
    TextView tvProviceWb;

    /**
     * Filled by showCarTypes and empty until then, which showCarTypeDialog treats as still
     * loading.
     */
    private final List<CarType> carTypes = new ArrayList<>();
    private CarType selectCarType;
    /**
     * Set from the factory picker result. They stay 0 when no factory was chosen, and the VIN-only
     * tab always sends 0 for both.
     */
    private Integer brandId = 0;
    private Integer carFactoryId = 0;
    /**
     * 发起维保查询的是哪一页:true 维保页,false VIN页
     */
    private boolean checkFromWb;

    @Override
    protected DataFindPresenter createPresenter() {
        return MVPFactory.createPresenter(DataFindPresenter.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_data_find;
    }

    @Override
    protected void init() {
        super.init();
        titleBackTvCenter.setText("数据查询");
        titleBackTvRight.setText("");
        selectTab(0);
        // Fetches the car types up front so the type dialog usually has them by the time it is
        // opened.
        mPresenter.getInfoCheckCarTypes();
    }

    /**
     * Index 0, 1 and 2 map to the car info, maintenance and VIN tabs. Any other value hides all
     * three forms and deselects every tab.
     */
    private void selectTab(int index) {
        lineCarinfo.setVisibility(index == 0 ? View.VISIBLE : View.GONE);
        lineWeibao.setVisibility(index == 1 ? View.VISIBLE : View.GONE);
        lineVin.setVisibility(index == 2 ? View.VISIBLE : View.GONE);
        linearCarinfo.setSelected(index == 0);
        linearWb.setSelected(index == 1);
        linearVin.setSelected(index == 2);
        ivCarinfo.setSelected(index == 0);
        ivWb.setSelected(index == 1);
        ivVin.setSelected(index == 2);
        int selected = getResources().getColor(R.color.share_blue);
        int normal = getResources().getColor(R.color.text_color_32);
        tvCarinfo.setTextColor(index == 0 ? selected : normal);
        tvWb.setTextColor(index == 1 ? selected : normal);
        tvVin.setTextColor(index == 2 ? selected : normal);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back_iv:
                finish();
                break;
            case R.id.linear_carinfo:
                selectTab(0);
                break;
            case R.id.linear_wb:
                selectTab(1);
                break;
            case R.id.linear_vin:
                selectTab(2);
                break;
            case R.id.tv_carstyle:
                showCarTypeDialog();
                break;
            case R.id.tv_factory:
                // Flags for the brand picker. Its answer is read under REQUEST_FACTORY in
                // onActivityResult.
                Intent intent = new Intent(this, CarBrandsActivity.class);
                intent.putExtra("getCarFactory", true);
                intent.putExtra("hiddenNoLimit", true);
                startActivityForResult(intent, REQUEST_FACTORY);
                break;
            default:
                break;
        }
    }

    private void showCarTypeDialog() {
        if (carTypes.isEmpty()) {
            // 类型还没取到时再取一次
            ToastUtil.shortToast("正在获取车辆类型,请稍后");
            mPresenter.getInfoCheckCarTypes();
            return;
        }
        // Labels are built in list order, so the index `which` passed back to the click handler
        // maps straight to carTypes.get(which).
        String[] names = new String[carTypes.size()];
        for (int i = 0; i < carTypes.size(); i++) {
            names[i] = carTypes.get(i).getName();
        }
        new AlertDialog.Builder(this)
                .setTitle("选择车辆类型")
                .setItems(names, (dialog, which) -> {
                    selectCarType = carTypes.get(which);
                    tvCarstyle.setText(selectCarType.getName());
                    // Choosing a type may supply the last missing input, so the pay button state
                    // is recomputed here as well as on text changes.
                    refreshCarButton();
                })
                .show();
    }

    public void onClickButton(View view) {
        switch (view.getId()) {
            case R.id.pay_btn_car:
                payCarInfo();
                break;
            case R.id.pay_btn_wb:
                checkWb();
                break;
            case R.id.pay_btn_vin:
                checkVinOnly();
                break;
            default:
                break;
        }
    }

    /**
     * Joins the picked province with the typed number, trimmed and upper-cased with Locale.ROOT so
     * letters convert the same under any device locale. For example '京' and ' a123b ' give
     * '京A123B'. If no province was picked, the result starts with whatever text the province view
     * holds.
     */
    private String licensePlate(TextView provinceView, EditText numberView) {
        return provinceView.getText().toString() + numberView.getText().toString().trim().toUpperCase(Locale.ROOT);
    }

    /**
     * Checks run in the order type, plate number, agreement, and the first failure shows its toast
     * and stops. The owner name is optional and may be sent empty.
     */
    private void payCarInfo() {
        if (selectCarType == null) {
            ToastUtil.shortToast("请选择车辆类型");
            return;
        }
        if (TextUtils.isEmpty(etCarno.getText().toString().trim())) {
            ToastUtil.shortToast("请输入车牌号");
            return;
        }
        if (!cbCarinfo.isChecked()) {
            ToastUtil.shortToast("请勾选同意《有个车查询协议》");
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("data_type", 1);
        bundle.putString("licensePlate", licensePlate(tvProvice, etCarno));
        bundle.putString("carType", selectCarType.getCode());
        bundle.putString("userName", etUsername.getText().toString().trim());
        skipWithExtra(DataFindPayActivity.class, bundle);
    }

    private void checkWb() {
        String vin = etWb.getText().toString().trim();
        // Only the trimmed length is tested; the characters themselves are not validated here.
        if (vin.length() != VIN_LENGTH) {
            ToastUtil.shortToast("请输入17位车架号(VIN)");
            return;
        }
        if (!cbWb.isChecked()) {
            ToastUtil.shortToast("请勾选同意《有个车查询协议》");
            return;
        }
        // Set before the request, so that showCheckVin, when the answer comes back, rebuilds the
        // bundle from this tab's fields.
        checkFromWb = true;
        // An empty plate field sends an empty string. Otherwise licensePlate would return the
        // province text on its own.
        mPresenter.checkVin(brandId, carFactoryId, vin, etEngine.getText().toString().trim(),
                TextUtils.isEmpty(etPlate.getText().toString().trim()) ? "" : licensePlate(tvProviceWb, etPlate));
    }

    private void checkVinOnly() {
        String vin = etVin.getText().toString().trim();
        if (vin.length() != VIN_LENGTH) {
            ToastUtil.shortToast("请输入17位车架号(VIN)");
            return;
        }
        checkFromWb = false;
        // The VIN-only tab sends zeros for brand and factory and empty engine and plate values,
        // and it has no agreement check.
        mPresenter.checkVin(0, 0, vin, "", "");
    }

    @Override
    public void showCarTypes(List<CarType> types) {
        // Replaces the list. A null argument leaves it empty, so the next tap on the type field
        // fetches again.
        carTypes.clear();
        if (types != null) {
            carTypes.addAll(types);
        }
    }

    @Override
    public void showCheckVin(MainTainOrderInfo orderInfo) {
        // The bundle is rebuilt from the fields as they are now, not from the values passed to
        // checkVin. Text edited while the check was running is therefore what reaches the payment
        // screen.
        Bundle bundle = new Bundle();
        bundle.putInt("data_type", 2);
        // maintainId is put only when present, so otherwise the key is missing from the bundle.
        if (orderInfo != null && orderInfo.getMaintainId() != null) {
            bundle.putInt("maintainId", orderInfo.getMaintainId());
        }
        if (checkFromWb) {
            bundle.putInt("brandId", brandId);
            bundle.putInt("carFactoryId", carFactoryId);
            bundle.putString("vin", etWb.getText().toString().trim());
            bundle.putString("engineNum", etEngine.getText().toString().trim());
            bundle.putString("licensePlate", TextUtils.isEmpty(etPlate.getText().toString().trim())
                    ? "" : licensePlate(tvProviceWb, etPlate));
        } else {
            bundle.putInt("brandId", 0);
            bundle.putInt("carFactoryId", 0);
            bundle.putString("vin", etVin.getText().toString().trim());
            bundle.putString("engineNum", "");
            bundle.putString("licensePlate", "");
        }
        skipWithExtra(DataFindPayActivity.class, bundle);
    }

    @Override
    public void showCheckVinFail(String msg) {
        // Falls back to a generic failure text when msg is null or empty.
        ToastUtil.shortToast(TextUtils.isEmpty(msg) ? "查询失败" : msg);
    }

    private void refreshCarButton() {
        // Enabled only when a type is chosen and the plate number is not blank. The owner name
        // plays no part, although its watcher also calls this.
        payBtnCar.setEnabled(selectCarType != null && etCarno.getText().toString().trim().length() > 0);
    }

    public void afterTextChangedUserName(Editable s) {
        refreshCarButton();
    }

    public void afterTextChangedCarNo(Editable s) {
        refreshCarButton();
    }

    /**
     * 车架号只有大写字母和数字
     */
    public void vinAfterTextChanged(Editable s) {
        // Replacing the whole text fires the watcher again. On that pass the text already equals
        // its upper-case form, so nothing more is replaced. For 'abc1' the first pass writes
        // 'ABC1' and the second pass does nothing.
        String text = s.toString();
        String upper = text.toUpperCase(Locale.ROOT);
        if (!text.equals(upper)) {
            s.replace(0, s.length(), upper);
        }
    }

    public void afterTextChangedWeibao(Editable s) {
        // Only the length is tested: 17 characters after trimming enable the button, while 16 or
        // 18 disable it.
        payBtnWb.setEnabled(s.toString().trim().length() == VIN_LENGTH);
    }

    public void afterTextChangedVin(Editable s) {
        String text = s.toString();
        String upper = text.toUpperCase(Locale.ROOT);
        if (!text.equals(upper)) {
            s.replace(0, s.length(), upper);
            // The replace re-enters this method, and that pass, with the text already upper-case,
            // sets the button state. This pass can therefore stop here.
            return;
        }
        payBtnVin.setEnabled(upper.trim().length() == VIN_LENGTH);
    }

    /**
     * 扫描车架号条码
     */
    public void onClickSm(View view) {
        IntentIntegrator integrator = new IntentIntegrator(this);
        integrator.setPrompt("请扫描车架号(VIN)条码");
        // Starts the ZXing scanner without a beep. Its result is caught at the top of
        // onActivityResult and written into the maintenance VIN field.
        integrator.setBeepEnabled(false);
        integrator.initiateScan();
    }

    public void onClickDemo(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.tv_check_demo:
                bundle.putString("serveOrderId", DEMO_INFO_ORDER);
                skipWithExtra(DataFindDetailActivity.class, bundle);
                break;
            case R.id.tv_show_wb:
                bundle.putString("serveOrderId", DEMO_WB_ORDER);
                skipWithExtra(DataFindWbDetailActivity.class, bundle);
                break;
            case R.id.tvProvice:
                startActivityForResult(new Intent(this, CarNoProvinceActivity.class), REQUEST_PROVINCE);
                break;
            case R.id.tvProviceWb:
                startActivityForResult(new Intent(this, CarNoProvinceActivity.class), REQUEST_PROVINCE_WB);
                break;
            // Both agreement links open the same agreement screen.
            case R.id.tv_carinfo_xy:
            case R.id.tv_wb_xy:
                skipTo(AgreeOnActivity.class);
                break;
            default:
                break;
        }
    }

    public void onClickShowMaintenance(View view) {
        skipTo(DataMaintenanceActivity.class);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // parseActivityResult returns null for results that do not come from the scanner, so those
        // go on to the picker handling below. A scan with empty contents changes nothing but is
        // still consumed by the return.
        IntentResult scan = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (scan != null) {
            if (!TextUtils.isEmpty(scan.getContents())) {
                etWb.setText(scan.getContents().trim());
            }
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
        // A canceled picker, or one that returns no data, leaves the fields as they were.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == REQUEST_PROVINCE) {
            tvProvice.setText(data.getStringExtra(CarNoProvinceActivity.PROVINCE));
        } else if (requestCode == REQUEST_PROVINCE_WB) {
            tvProviceWb.setText(data.getStringExtra(CarNoProvinceActivity.PROVINCE));
        } else if (requestCode == REQUEST_FACTORY) {
            // Missing extras read as 0, the same value as having no factory.
            brandId = data.getIntExtra(CarBrandsActivity.BRANDID, 0);
            carFactoryId = data.getIntExtra(CarBrandsActivity.FACTOURYID, 0);
            String brandName = data.getStringExtra(CarBrandsActivity.BRANDNAME);
            String factoryName = data.getStringExtra(CarBrandsActivity.FACTOURYNAME);
            // Shows the brand and factory joined by a space, or only the brand when no factory
            // name came back. Brand 'X' with factory 'Y' gives 'X Y'.
            tvFactory.setText(TextUtils.isEmpty(factoryName) ? brandName : brandName + " " + factoryName);
        }
    }
}
