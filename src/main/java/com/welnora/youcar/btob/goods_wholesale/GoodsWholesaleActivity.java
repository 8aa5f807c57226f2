/*
 * Lets the user put a goods record up for wholesale. It reads goodsId and retailPrice from the
 * launching intent, asks the presenter to load the record, and fills the price, VIN, consignment
 * switch, three grid choices and repair-cost fields from what the presenter returns. The three
 * grid adapters are built in loadAppearance, loadInteriorDecoration and loadWorkingCondition, and
 * both loadWholesaleGoodsInfo and onWholesaleClick read them. VIN text comes from typing or from a
 * local broadcast sent after the camera scan. Damage photos come back from CarDamagePhotoActivity
 * through onActivityResult, and onWholesaleClick checks the form, turns it into a
 * WholesaleGoodsInfo with tagged defect images and hands it to saveWholesaleGoods.
 */
package com.welnora.youcar.btob.goods_wholesale;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.welnora.youcar.R;
import com.welnora.youcar.adapter.FilterGridAdapter;
import com.welnora.youcar.bean.Microcode;
import com.welnora.youcar.bean.PhotoBean;
import com.welnora.youcar.bean.WholesaleGoodsInfo;
import com.welnora.youcar.btob.damage.CarDamagePhotoActivity;
import com.welnora.youcar.util.InputFilterPriceMinMax;
import com.welnora.youcar.widget.decoration.RecyclerViewSpacesItemDecoration;
import com.kernal.smartvision.ocr.CameraActivity;
import com.kernal.smartvision.ocr.CheckPermission;
import com.kernal.smartvision.ocr.PermissionActivity;
import com.peldetec.moudlelib.base.BaseBackActivity;
import com.peldetec.moudlelib.bean.btob.DefectImgsBean;
import com.peldetec.moudlelib.bean.btob.WholesaleGoodsBean;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

public class GoodsWholesaleActivity extends BaseBackActivity<GoodsWholesalePresenter,
        GoodsWholesaleContract.IGoodsWholesaleView>
        implements GoodsWholesaleContract.IGoodsWholesaleView {
    /**
     * Request code that onActivityResult matches so that it accepts only the damage-photo screen's
     * result.
     */
    private static final int REQUEST_CODE_DAMAGE_PHOTO = 10000;
    private static final String TAG = "GoodsWholesaleActivity";

    @BindView(R.id.wholesale_price_et)
    EditText wholesalePriceEt;
    @BindView(R.id.vin_et)
    EditText vinEt;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.tv_add_damage_image)
    TextView tvAddDamageImage;
    @BindView(R.id.vin_label)
    TextView vinLabel;
    @BindView(R.id.rg_consignment)
    RadioGroup rgConsignment;
    @BindView(R.id.rv_appearance)
    RecyclerView rvAppearance;
    @BindView(R.id.rv_interior_decoration)
    RecyclerView rvInteriorDecoration;
    @BindView(R.id.rv_working_condition)
    RecyclerView rvWorkingCondition;
    @BindView(R.id.scan_tip)
    TextView scanTip;
    @BindView(R.id.et_cost_preparedness)
    EditText etCostPreparedness;
    @BindView(R.id.et_cost_preparedness_des)
    EditText etCostPreparednessDes;
    @BindView(R.id.cost_preparedness_des_layout)
    LinearLayout costPreparednessDesLayout;
    /**
     * Permissions handed to CheckPermission and PermissionActivity before the scan camera opens on
     * Android M and later.
     */
    private static final String[] PERMISSION = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.VIBRATE,
            Manifest.permission.INTERNET
    };
    /**
     * Created in the three load methods, not in init. Each keeps one selected item, which is read
     * back as a code when saving.
     */
    private FilterGridAdapter appearanceAdapter, interiorAdapter, workingAdapter;
    /**
     * Stays 0 when the intent has no goodsId extra, and is passed as is to the presenter for both
     * loading and saving.
     */
    private int goodsId;
    private ProgressDialog progressDialog;
    private double retailPrice;//零售价格
    private int consignment = 2;//是否寄售 1是,2否
    private LocalReceiver localReceiver;//本地广播接受者
    private IntentFilter intentFilter;//广播过滤器
    /**
     * Last record delivered by the presenter, possibly null. onDamageViewClicked builds its
     * starting photo list from this record's defect images.
     */
    private WholesaleGoodsBean.WholesaleGoodsInfoVoBean mGoodsInfoVoBean;
    /**
     * Prefix that getUrlKey removes from stored image URLs to get the upload key.
     */
    private String mQNUrl;
    /**
     * Photo lists returned by the damage-photo screen: damagePhoto is the current set and
     * damagePhotoDelete holds those removed. Both stay null until a result arrives.
     */
    private ArrayList<PhotoBean> damagePhoto, damagePhotoDelete;

    @Override
    protected GoodsWholesalePresenter createPresenter() {
        return MVPFactory.createPresenter(GoodsWholesalePresenter.class);
    }

    @Override
    protected void init() {
        super.init();
        final Bundle extras = getIntent().getExtras();
        if (extras != null) {
            if (extras.containsKey("goodsId")) {
                // Without these extras the id stays 0 and retailPrice stays 0.0. With retailPrice
                // 0.0, every positive wholesale price later fails the retail check, since for
                // example 1 becomes 10000, which is at least 0.
                goodsId = extras.getInt("goodsId", 0);
            }
            if (extras.containsKey("retailPrice")) {
                retailPrice = extras.getDouble("retailPrice");
            }
        }
        // Both money fields accept at most 7 characters, exactly the width of the largest allowed
        // value 9999.99, and InputFilterPriceMinMax bounds the value between 0 and 9999.99.
        wholesalePriceEt.setFilters(new InputFilter[]{
                new InputFilterPriceMinMax(0, 9999.99f),
                new InputFilter.LengthFilter(7)
        });
        etCostPreparedness.setFilters(new InputFilter[]{
                new InputFilterPriceMinMax(0, 9999.99f),
                new InputFilter.LengthFilter(7)
        });
        progressDialog = new ProgressDialog(GoodsWholesaleActivity.this);
        progressDialog.setMessage("上传中，请不要退出客户端");
        progressDialog.setCancelable(false);
        /*高亮显示字体*/
        SpannableString spannableString_tip = new SpannableString(tvTip.getText());
        // The span indices are fixed offsets into the layout's text, so changing that string means
        // changing these offsets too.
        spannableString_tip.setSpan(new ForegroundColorSpan(Color.RED),
                0, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString_tip.setSpan(new ForegroundColorSpan(Color.RED),
                13, 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvTip.setText(spannableString_tip);

        final SpannableString spannableString_tip_damage = new SpannableString(tvAddDamageImage.getText());
        // Everything from index 8 to the end of the text is drawn in size 32 and grey.
        spannableString_tip_damage.setSpan(new AbsoluteSizeSpan(32), 8, spannableString_tip_damage.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString_tip_damage.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), 8, spannableString_tip_damage.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvAddDamageImage.setText(spannableString_tip_damage);
        SpannableString spannableString_tip_vin_label = new SpannableString(vinLabel.getText().toString());
        spannableString_tip_vin_label.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.themeColor)),
                4, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        vinLabel.setText(spannableString_tip_vin_label);
        SpannableString spannableString_tip_scan = new SpannableString(scanTip.getText());
        spannableString_tip_scan.setSpan(new ForegroundColorSpan(Color.RED),
                9, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        scanTip.setText(spannableString_tip_scan);

        /*是否寄售开关*/
        rgConsignment.check(R.id.rb_consignment_no);
        // Maps the radio choice to the field's codes: the yes button gives 1 and any other gives
        // 2, matching the default check on the no button.
        rgConsignment.setOnCheckedChangeListener((group, checkedId) ->
                consignment = checkedId == R.id.rb_consignment_yes ? 1 : 2);
        // The presenter answers through loadQnUrl, the three grid loaders and
        // loadWholesaleGoodsInfo.
        mPresenter.initWholesaleGoods(goodsId);
        /*注册VIN广播接收器*/
        intentFilter = new IntentFilter();
        intentFilter.addAction("con.kernal.smartvision.VIN_BROADCAST");
        localReceiver = new LocalReceiver();
        // Registered here and unregistered in onDestroy, so VIN broadcasts reach vinEt only while
        // this screen exists.
        LocalBroadcastManager.getInstance(this).registerReceiver(localReceiver, intentFilter);
    }

    @Override
    public void loadQnUrl(String qnUrl) {
        mQNUrl = qnUrl;
    }

    @Override
    public void loadWholesaleGoodsInfo(WholesaleGoodsBean.WholesaleGoodsInfoVoBean wholesaleGoodsInfoVoBean) {
        // Must run after the three grid loaders, because it uses their adapters. A null bean
        // leaves the form as init set it.
        mGoodsInfoVoBean = wholesaleGoodsInfoVoBean;
        if (wholesaleGoodsInfoVoBean != null) {
            if (wholesaleGoodsInfoVoBean.getWholesalePrice() != null) {
                // A stored price of 12.5 is shown as 12.50.
                wholesalePriceEt.setText(String.format(Locale.CHINA, "%.2f", wholesaleGoodsInfoVoBean.getWholesalePrice()));
            }
            if (!TextUtils.isEmpty(wholesaleGoodsInfoVoBean.getVin())) {
                vinEt.setText(wholesaleGoodsInfoVoBean.getVin());
            }
            // Only an isConsignment of 2 selects no; any other value selects yes, and the change
            // listener then updates consignment to match.
            rgConsignment.check(wholesaleGoodsInfoVoBean.getIsConsignment() == 2 ? R.id.rb_consignment_no : R.id.rb_consignment_yes);
            // getItemPosition maps the stored code to a grid index, which setCheckItem then marks
            // as the selection.
            appearanceAdapter.setCheckItem(appearanceAdapter.getItemPosition(wholesaleGoodsInfoVoBean.getAppearance()));
            interiorAdapter.setCheckItem(interiorAdapter.getItemPosition(wholesaleGoodsInfoVoBean.getInterior()));
            workingAdapter.setCheckItem(workingAdapter.getItemPosition(wholesaleGoodsInfoVoBean.getWorkCondition()));
            if (!TextUtils.isEmpty(wholesaleGoodsInfoVoBean.getRepairPrice())) {
                etCostPreparedness.setText(wholesaleGoodsInfoVoBean.getRepairPrice());
            }
            if (!TextUtils.isEmpty(wholesaleGoodsInfoVoBean.getRepairContent())) {
                etCostPreparednessDes.setText(wholesaleGoodsInfoVoBean.getRepairContent());
            }
        }
    }

    @Override
    public void loadAppearance(List<Microcode> appearance) {
        // Builds a three-column grid with nothing checked, so onWholesaleClick rejects the form
        // until the user picks an item. Tapping an item makes it the single checked one.
        rvAppearance.setPadding(20, 20, 20, 20);
        rvAppearance.setLayoutManager(new GridLayoutManager(this, 3));
        //创建并设置Adapter
        appearanceAdapter = new FilterGridAdapter(this, appearance, R.layout.item_fiter_layout);
        rvAppearance.addItemDecoration(new RecyclerViewSpacesItemDecoration(20));
        rvAppearance.setAdapter(appearanceAdapter);
        appearanceAdapter.setCheckItem(-1);
        appearanceAdapter.setOnItemClickListener((view, data, pos) -> appearanceAdapter.setCheckItem(pos));
    }

    @Override
    public void loadInteriorDecoration(List<Microcode> interiorDecoration) {
        // Same grid setup as loadAppearance, for the interior choice read on submit.
        rvInteriorDecoration.setPadding(20, 20, 20, 20);
        rvInteriorDecoration.setLayoutManager(new GridLayoutManager(this, 3));
        //创建并设置Adapter
        interiorAdapter = new FilterGridAdapter(this, interiorDecoration, R.layout.item_fiter_layout);
        rvInteriorDecoration.addItemDecoration(new RecyclerViewSpacesItemDecoration(20));
        rvInteriorDecoration.setAdapter(interiorAdapter);
        interiorAdapter.setCheckItem(-1);
        interiorAdapter.setOnItemClickListener((view, data, pos) -> interiorAdapter.setCheckItem(pos));
    }

    @Override
    public void loadWorkingCondition(List<Microcode> carWorkCondition) {
        // Same grid setup as loadAppearance, for the working-condition choice read on submit.
        rvWorkingCondition.setPadding(20, 20, 20, 20);
        rvWorkingCondition.setLayoutManager(new GridLayoutManager(this, 3));
        //创建并设置Adapter
        workingAdapter = new FilterGridAdapter(this, carWorkCondition, R.layout.item_fiter_layout);

        rvWorkingCondition.addItemDecoration(new RecyclerViewSpacesItemDecoration(20));
        rvWorkingCondition.setAdapter(workingAdapter);
        workingAdapter.setCheckItem(-1);
        workingAdapter.setOnItemClickListener((view, data, pos) -> workingAdapter.setCheckItem(pos));
    }

    @Override
    public void showSuccessToastMsg(String toastMsg) {
        ToastUtil.shortToast(toastMsg);
        // Closing the screen after a success message returns the user to the caller.
        finish();
    }

    @Override
    public void showToastMsg(String toastMsg) {
        ToastUtil.shortToast(toastMsg);
    }

    @OnTextChanged(value = R.id.et_cost_preparedness, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterTextChanged(Editable editable) {
        // The description row shows only while a repair cost is typed, and onWholesaleClick sends
        // the description only when this row is visible.
        if (TextUtils.isEmpty(etCostPreparedness.getText())) {
            costPreparednessDesLayout.setVisibility(View.GONE);
        } else {
            costPreparednessDesLayout.setVisibility(View.VISIBLE);
        }
    }

    @OnTextChanged(value = R.id.vin_et, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void vinAfterTextChanged(Editable editable) {
        // Trims anything past 17 characters, including text set from a broadcast. Deleting inside
        // afterTextChanged fires this callback again, which then finds 17 characters and skips the
        // trim.
        if (editable.length() > 17) {
            editable.delete(17, editable.length());
        }
        // The count starts at index 4, after the four-character prefix, and the span covers as
        // many digits as the count has: length 9 gives span 4 to 5, and length 17 gives 4 to 6.
        final String vin_str = String.format(Locale.CHINA, "车架号(%d/17)", editable.length());
        final SpannableString spannableString_tip_vin_label = new SpannableString(vin_str);
        spannableString_tip_vin_label.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.themeColor)),
                4, 4 + String.valueOf(editable.length()).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        vinLabel.setText(spannableString_tip_vin_label);

    }

    @OnClick(R.id.damage_view)
    public void onDamageViewClicked(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("title", getResources().getString(R.string.add_damage_image_title));
        bundle.putBoolean("canSave", true);
        // Starts from the record's defect images, each marked as a detail item that can be deleted
        // and given an upload key derived from its URL.
        ArrayList<DefectImgsBean> defectImgsBeans = mGoodsInfoVoBean.getDefectImgs();
        ArrayList<PhotoBean> photoBeans = new ArrayList<>();
        if (defectImgsBeans != null && !defectImgsBeans.isEmpty()) {
            PhotoBean photo;
            for (DefectImgsBean defectImgsBean : defectImgsBeans) {
                photo = new PhotoBean();
                photo.setImgId(defectImgsBean.getImgId());
                photo.setPhotoPath(defectImgsBean.getFileUrl());
                photo.setDescription(defectImgsBean.getDes());
                photo.setUploadId(getUrlKey(defectImgsBean.getFileUrl()));
                photo.setDetail(true);
                photo.setCanDelete(true);
                photoBeans.add(photo);
            }
        }
        // Once the photo screen has returned a non-empty set, that set replaces the record's
        // images entirely, so earlier edits are shown again when the screen is reopened.
        if (damagePhoto != null && !damagePhoto.isEmpty()) {
            photoBeans.clear();
            photoBeans.addAll(damagePhoto);
        }
        bundle.putParcelableArrayList("defectImgs", photoBeans);
        skipForResultWithBundle(CarDamagePhotoActivity.class, REQUEST_CODE_DAMAGE_PHOTO, bundle);
    }

    /**
     * 从拼接的图片链接中获得图片key
     *
     * @param fileUrl 图片链接
     * @return 图片key
     */
    private String getUrlKey(String fileUrl) {
        // Removes every occurrence of mQNUrl, not only a leading one. For a URL built as mQNUrl
        // followed by a key, the result is the key, and an empty or null URL yields null.
        String key = null;
        if (!TextUtils.isEmpty(fileUrl)) {
            key = fileUrl.replace(mQNUrl, "");
        }
        return key;
    }

    @OnClick(R.id.scan_car_num)
    public void scanCarNum(View view) {
        final Intent intent = new Intent(this, CameraActivity.class);
        // From Android M on, when permissionSet returns true the permission screen is launched for
        // the listed permissions instead of the camera; otherwise the camera opens directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            CheckPermission checkPermission = new CheckPermission(this);
            final boolean shouldShowRequestPermission = checkPermission.permissionSet(PERMISSION);
            if (shouldShowRequestPermission) {
                PermissionActivity.startActivityForResult(this, 0, "CameraActivity", PERMISSION);
            } else {
                startActivity(intent);
                // Animations are looked up by name at run time. getIdentifier returns 0 when a
                // name is missing, and a 0 resource means no animation.
                overridePendingTransition(getResources().getIdentifier("zoom_enter", "anim", getApplication().getPackageName()), getResources().getIdentifier("push_down_out", "anim", getApplication().getPackageName()));
            }
        } else {
            startActivity(intent);
            overridePendingTransition(getResources().getIdentifier("zoom_enter", "anim", getApplication().getPackageName()), getResources().getIdentifier("push_down_out", "anim", getApplication().getPackageName()));
        }
    }

    /**
     * Checks run in order and stop at the first failure: empty price, price outside the open range
     * 0 to 10000, then each of the three grid choices, then the retail-price gap.
     */
    @OnClick({R.id.btn_wholesale})
    public void onWholesaleClick(View view) {
        //首先进行判断
        if (TextUtils.isEmpty(wholesalePriceEt.getText())) {
            ToastUtil.shortToast("请输入批发价");
            return;
        } else if (Float.parseFloat(wholesalePriceEt.getText().toString()) <= 0) {
            ToastUtil.shortToast("输入的批发价必须大于0");
            return;
        } else if (Float.parseFloat(wholesalePriceEt.getText().toString()) >= 10000) {
            ToastUtil.shortToast("输入的批发价不可大于9999.99");
            return;
        } else if (appearanceAdapter.getSelectItem() == null) {
            ToastUtil.shortToast("请选择外观");
            return;
        } else if (interiorAdapter.getSelectItem() == null) {
            ToastUtil.shortToast("请选择内饰");
            return;
        } else if (workingAdapter.getSelectItem() == null) {
            ToastUtil.shortToast("请选择工况");
            return;
        }
        /*零售价格的判断*/
        if ((int) (Double.parseDouble(wholesalePriceEt.getText().toString()) * 10000) >= retailPrice) {
            // The entered price is multiplied by 10000 and cut to an int before being compared
            // with retailPrice. For example, 12.5 becomes 125000: with retailPrice 128000 the gap
            // is 3000 and the form passes, while 126000 leaves a gap of 1000, below 2000, and is
            // rejected.
            ToastUtil.shortToast("批发价不能高于零售价");
            return;
        } else if (retailPrice - ((int) (Double.parseDouble(wholesalePriceEt.getText().toString()) * 10000)) < 2000) {
            ToastUtil.shortToast("零售价需高于批发价2000元");
            return;
        }
        // Building starts only after all checks above pass. The repair-cost checks below can still
        // return before anything is saved.
        WholesaleGoodsInfo wholesaleGoodsInfo = new WholesaleGoodsInfo();
        wholesaleGoodsInfo.setGoodsId(goodsId);
        final List<WholesaleGoodsInfo.DefectImgBean> defectImgBeans = new ArrayList<>();
        // Removed photos go first with kind 2, carrying their server id and upload key.
        if (damagePhotoDelete != null && !damagePhotoDelete.isEmpty()) {
            WholesaleGoodsInfo.DefectImgBean defectImgBean;
            for (PhotoBean photoBean : damagePhotoDelete) {
                defectImgBean = new WholesaleGoodsInfo.DefectImgBean();
                defectImgBean.setId(photoBean.getImgId());
                //删除已上传图片，kind=2
                defectImgBean.setKind(2);
                defectImgBean.setDes(photoBean.getDescription());
                defectImgBean.setFileUrl(photoBean.getUploadId());
                defectImgBeans.add(defectImgBean);
            }
        }

        if (damagePhoto != null && !damagePhoto.isEmpty()) {
            WholesaleGoodsInfo.DefectImgBean defectImgBean;
            for (PhotoBean photoBean : damagePhoto) {
                defectImgBean = new WholesaleGoodsInfo.DefectImgBean();
                // Photos in the current set with imgId 0 are new and get kind 1; the others are
                // unchanged and get kind 0. Neither kind sets an id here.
                if (photoBean.getImgId() == 0) {
                    //新增的图片，kind=1
                    defectImgBean.setKind(1);

                } else {
                    //不变的图片，kind=0
                    defectImgBean.setKind(0);
                }
                defectImgBean.setFileUrl(photoBean.getUploadId());
                defectImgBean.setDes(photoBean.getDescription());
                defectImgBeans.add(defectImgBean);
            }

        }
        wholesaleGoodsInfo.setDefectImg(defectImgBeans);
        // Uses the same scaling as the retail check, so 12.5 is sent as 125000.
        wholesaleGoodsInfo.setWholesalePrice((int) (Double.parseDouble(wholesalePriceEt.getText().toString()) * 10000));
        // An empty VIN is sent as null, not as an empty string.
        wholesaleGoodsInfo.setVin(TextUtils.isEmpty(vinEt.getText()) ? null : vinEt.getText().toString());
        wholesaleGoodsInfo.setIsConsignment(consignment);
        // The selected codes are strings parsed to int. The null checks above ensure that each
        // adapter has a selection by this point.
        wholesaleGoodsInfo.setAppearance(Integer.parseInt(appearanceAdapter.getSelectItem().getCode()));
        wholesaleGoodsInfo.setInterior(Integer.parseInt(interiorAdapter.getSelectItem().getCode()));
        wholesaleGoodsInfo.setWorkCondition(Integer.parseInt(workingAdapter.getSelectItem().getCode()));
        // Repair cost is optional. When given, it must lie strictly between 0 and 10000, and a
        // failure here returns without saving.
        if (!TextUtils.isEmpty(etCostPreparedness.getText())) {
            if (Float.parseFloat(etCostPreparedness.getText().toString()) <= 0) {
                ToastUtil.shortToast("输入的整备费用必须大于0");
                return;
            } else if (Float.parseFloat(etCostPreparedness.getText().toString()) >= 10000) {
                ToastUtil.shortToast("输入的整备费用不可大于9999.99");
                return;
            }
            wholesaleGoodsInfo.setRepairPrice(Integer.parseInt(etCostPreparedness.getText().toString()));
        }
        if (costPreparednessDesLayout.getVisibility() == View.VISIBLE && !TextUtils.isEmpty(etCostPreparednessDes.getText())) {
            wholesaleGoodsInfo.setRepairContent(etCostPreparednessDes.getText().toString());
        }
        // The presenter reports back through showSuccessToastMsg, which closes the screen, or
        // through showToastMsg.
        mPresenter.saveWholesaleGoods(wholesaleGoodsInfo);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each accepted result replaces both lists, and a missing extra sets its list to null. A
        // cancelled result leaves the earlier lists in place.
        if (requestCode == REQUEST_CODE_DAMAGE_PHOTO && resultCode == RESULT_OK) {
            damagePhoto = data.getParcelableArrayListExtra("damagePhoto");
            damagePhotoDelete = data.getParcelableArrayListExtra("damagePhotoDelete");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(localReceiver);//取消注册本地广播接收器
    }

    /*vin---local broadcast start*/

    /**
     * 本地广播接收器
     */
    private class LocalReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Setting the VIN field from the vinCode extra runs vinAfterTextChanged, which trims
            // the text and recounts it.
            if (intent.hasExtra("vinCode")) {
                String vinCode = intent.getStringExtra("vinCode");
                vinEt.setText(vinCode);
            }
        }
    }
/*vin---local broadcast end*/

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_wholesale;
    }

    @Override
    protected int getStrRes() {
        return R.string.wholesale_counterparts;
    }
}
