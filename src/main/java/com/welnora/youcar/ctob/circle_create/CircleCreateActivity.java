/*
 * A form for creating a circle: name, person count, template picture, fee, level and remark. init
 * wires the widgets and asks the presenter for store permissions, and showStorePermission then
 * shows or hides the level and fee sections. A template picked in CircleTempActivity comes back
 * through onActivityResult and sets templateId. On submit, toSave validates the fields in a fixed
 * order and passes them to createCircle. filterArray is the list shared by the tag adapter and the
 * add, delete and tag-tap handlers.
 */
package com.welnora.youcar.ctob.circle_create;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welnora.youcar.R;
import com.welnora.youcar.adapter.FilterTagCircleAdapter;
import com.welnora.youcar.btob.wholesale.view.FilterTagTextView;
import com.welnora.youcar.ctob.circle_temp.CircleTempActivity;
import com.welnora.youcar.widget.DrawableEditText;
import com.welnora.youcar.widget.MaxLineTagFlowLayout;
import com.peldetec.moudlelib.base.BaseBackActivity;
import com.peldetec.moudlelib.bean.btob.StorePermission;
import com.peldetec.moudlelib.dialog.ConfirmDialog;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.ToastUtil;
import com.zhy.view.flowlayout.TagView;

import java.util.ArrayList;
import java.util.List;

/**
 * 创建圈子Act
 *
 */

public class CircleCreateActivity extends BaseBackActivity<CircleCreatePresenter, CircleCreateContract.ICircleCreateView> implements CircleCreateContract.ICircleCreateView {
    private static final String TAG = "CircleCreateActivity";

    /**
     * Request code for the template picker, matched again in onActivityResult.
     */
    public static final int CIRCLE_MODEL_PHOTO = 100;
    DrawableEditText etBaseNum;
    RadioButton rbChargeYes;
    RadioButton rbChargeNo;
    RadioGroup radioGroup;
    LinearLayout linearTicket;
    EditText etTicketPrice;
    TextView tvAddUser;
    RelativeLayout relativeUser;
    MaxLineTagFlowLayout flowLayout;
    TextView tvDelAll;
    ImageView ivTempPic;
    EditText etCirclename;
    EditText etPersonNum;
    EditText etRemark;
    RadioButton rbLevelNormal;
    RadioButton rbLevelCEO;
    RadioGroup radioGroupLevel;

    LinearLayout linearFee;
    LinearLayout linearLevel;

    /**
     * Starts at 2. toSave sets 2 when rbLevelNormal is checked and 1 when rbLevelCEO is, and keeps
     * the previous value when neither is.
     */
    private int buyCircleLevel = 2;

    /**
     * Stays null until a template returns. toSave treats both null and 0 as no template chosen.
     */
    private Integer templateId;
    /**
     * Holds the value of the etBaseNum stepper; the minus handler keeps it from going below 0.
     */
    private int count = 0;
    private FilterTagCircleAdapter tagAdapter;

    /**
     * The list that tagAdapter renders. Every change must be followed by notifyDataChanged for the
     * flow layout to redraw.
     */
    private List<FilterTagTextView.FilterParams> filterArray = new ArrayList<>();

    @Override
    protected CircleCreatePresenter createPresenter() {
        return MVPFactory.createPresenter(CircleCreatePresenter.class);
    }


    @Override
    protected void init() {
        super.init();
        flowLayout.setMaxLine(10);
        radioGroup.check(R.id.rbChargeYes);
        // The listener is attached after these calls, so the initial selection, which ends on
        // rbChargeNo, does not run the visibility handler. linearTicket keeps its layout
        // visibility until the user changes the choice.
        radioGroup.check(R.id.rbChargeNo);
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rbChargeYes) {
                linearTicket.setVisibility(View.VISIBLE);
            } else {
                linearTicket.setVisibility(View.GONE);
                // Turning the fee off clears the typed price, so switching back on starts from an
                // empty field.
                etTicketPrice.setText("");
            }
        });
        // These click listeners only show an explanatory dialog. The radio group still checks the
        // tapped button.
        rbLevelNormal.setOnClickListener(view -> {
            ConfirmDialog confirmDialog = new ConfirmDialog();
            confirmDialog.setTitle("提示");
            confirmDialog.setMsg("普通圈子开通个人店铺或CEO店铺均可加入");
            confirmDialog.setPositiveLabel("确定");
            confirmDialog.setPositiveListener((dialog, which) -> dialog.dismiss());
            confirmDialog.show(getSupportFragmentManager(),"CircleCreateActivity");
        });
        rbLevelCEO.setOnClickListener(view -> {
            ConfirmDialog confirmDialog = new ConfirmDialog();
            confirmDialog.setTitle("提示");
            confirmDialog.setMsg("CEO圈子需开通CEO店铺才可加入");
            confirmDialog.setPositiveLabel("确定");
            confirmDialog.setPositiveListener((dialog, which) -> dialog.dismiss());
            confirmDialog.show(getSupportFragmentManager(),"CircleCreateActivity");
        });
        // The text starts at "0" to match count's initial value.
        etBaseNum.setText("0");
        etBaseNum.getText().toString().trim();
        etBaseNum.setOnDrawableLeftListener(new DrawableEditText.OnDrawableLeftListener() {
            @Override
            public void onDrawableLeftClick() {
                // Minus at 0 stays at 0 and shows the icon6 left drawable. Otherwise it decrements
                // and shows icon8. For example, 1 becomes 0 with icon8, and the next tap keeps 0
                // and switches to icon6.
                if (count <= 0) {
                    count = 0;
                    etBaseNum.setCompoundDrawablesWithIntrinsicBounds(R.drawable.cyq_c_icon6, 0, R.drawable.cyq_c_icon7, 0);
                } else {
                    count--;
                    etBaseNum.setCompoundDrawablesWithIntrinsicBounds(R.drawable.cyq_c_icon8, 0, R.drawable.cyq_c_icon7, 0);
                }

                etBaseNum.setText("" + count);
            }
        });

        etBaseNum.setOnDrawableRightListener(new DrawableEditText.OnDrawableRightListener() {
            @Override
            public void onDrawableRightClick() {
                // Plus has no upper bound and always shows the icon8 left drawable, so minus
                // appears active again.
                count++;
                etBaseNum.setCompoundDrawablesWithIntrinsicBounds(R.drawable.cyq_c_icon8, 0, R.drawable.cyq_c_icon7, 0);
                etBaseNum.setText("" + count);
            }
        });

        tagAdapter = new FilterTagCircleAdapter(this, filterArray);
        flowLayout.setAdapter(tagAdapter);
        // Tapping a tag removes the first entry equal to its params and hides the user row once
        // the list is empty. Returning true marks the tap as handled.
        flowLayout.setOnTagClickListener((view, position, parent) -> {
            if (view instanceof TagView) {
                TagView tagView = (TagView) view;
                if (tagView.getTagView() instanceof FilterTagTextView) {
                    FilterTagTextView filterTag = (FilterTagTextView) ((TagView) view).getTagView();
                    filterArray.remove(filterTag.getParams());
                    tagAdapter.notifyDataChanged();
                    if (filterArray.size() == 0) {
                        relativeUser.setVisibility(View.GONE);
                    }
                }
            }
            return true;
        });
        mPresenter.loadStorePermission();
    }

    /**
     * The binding routes all four buttons here, so the view id selects the action.
     */
    public void onClickAdd(View v) {
        switch (v.getId()) {
            case R.id.tvAddUser:
                // Each tap appends a new params object with the same fixed id and name, so
                // repeated taps add repeated tags.
                FilterTagTextView.FilterParams filterParams = new FilterTagTextView.FilterParams();
                filterParams.setCodeId("1");
                filterParams.setCodeName("示例商户");
                filterParams.setTagType(1);
                filterArray.add(filterParams);
                if (relativeUser.getVisibility() == View.GONE) {
                    relativeUser.setVisibility(View.VISIBLE);
                }
                tagAdapter.notifyDataChanged();
                break;
            case R.id.tvDelAll:
                // Clears all tags and hides the row in one step, without waiting for per-tag
                // removal.
                filterArray.clear();
                relativeUser.setVisibility(View.GONE);
                tagAdapter.notifyDataChanged();
                break;
            case R.id.tvModel://选择系统模板
                skipForResult(CircleTempActivity.class, CIRCLE_MODEL_PHOTO);
                break;
            case R.id.tvSubmit://新建圈子
                toSave();
                break;
        }
    }

    /**
     * Checks the fields in this order: name, level, person count text, template, person count as a
     * number, then fee. The first failure shows a toast and returns before createCircle is called.
     */
    private void toSave() {
        String remark;
        String name = etCirclename.getText().toString().trim();
        String circleNum = etPersonNum.getText().toString().trim();
        if (rbLevelNormal.isChecked()) {
            buyCircleLevel = 2;
        } else if (rbLevelCEO.isChecked()) {
            buyCircleLevel = 1;
        }
        if (TextUtils.isEmpty(name)) {
            ToastUtil.shortToast("请输入圈子名称");
            return;
        }
        if(buyCircleLevel==0){
            ToastUtil.shortToast("请选择圈子等级");
            return;
        }
        if (TextUtils.isEmpty(circleNum)) {
            ToastUtil.shortToast("请输入人数基数");
            return;
        }
        if (templateId==null || templateId==0) {
            ToastUtil.shortToast("请选择圈子头像");
            return;
        }
        Integer num, chargeFlag, amount;
        try {
            // Non-numeric or out-of-range text, such as "12a", fails parsing and stops the save.
            num = Integer.parseInt(circleNum);
        } catch (Exception e) {
            ToastUtil.shortToast("请输入正确的人数基数");
            return;
        }
        // Defaults for a free circle. They are sent as-is unless rbChargeYes is checked.
        chargeFlag = 0;
        amount = 0;
        if (rbChargeYes.isChecked()) {
            chargeFlag = 1;
            //收费
            if (TextUtils.isEmpty(etTicketPrice.getText())) {
                ToastUtil.shortToast("请输入正确费用");
                return;
            } else {
                // Accepts whole amounts from 1 to 1000. "1000" passes, "1001" and "0" are refused,
                // and "12.5" fails parsing.
                try {
                    amount = Integer.parseInt(etTicketPrice.getText().toString().trim());
                    if (amount>1000) {
                        ToastUtil.shortToast("门票不可超过1000元");
                        return;
                    }
                    if(amount<=0){
                        ToastUtil.shortToast("请输入正确费用");
                        return;
                    }
                } catch (Exception e) {
                    ToastUtil.shortToast("请输入正确费用");
                    return;
                }
            }
        }
        if (rbChargeNo.isChecked()) {
            chargeFlag = 0;
        }
        remark = etRemark.getText().toString().trim();
        mPresenter.createCircle(name, num, templateId, chargeFlag, amount, remark, buyCircleLevel);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on the template request code, an OK result and non-null data. The picture view
        // is made visible the first time a template arrives.
        if (requestCode == CIRCLE_MODEL_PHOTO && resultCode == RESULT_OK && data != null) {
            if (ivTempPic.getVisibility() == View.GONE) {
                ivTempPic.setVisibility(View.VISIBLE);
            }
            String url = data.getStringExtra("templateUrl");
            // A missing extra yields 0, which toSave rejects as no template chosen.
            templateId = data.getIntExtra("templateId",0);
            setImgUrlHeader(ivTempPic, url);
        }
    }

    @Override
    public void showMsg(String msg) {
        ToastUtil.shortToast(msg);
        finish();
    }

    @Override
    public void showDelMsg(String msg) {

    }

    @Override
    public void showStorePermission(StorePermission storePermission) {
        // Each section is shown only when its value is exactly 1. A null permission or null field
        // hides the section.
        if(storePermission!=null && storePermission.getCircleLevel()!=null && storePermission.getCircleLevel()==1){
            linearLevel.setVisibility(View.VISIBLE);
        }else {
            linearLevel.setVisibility(View.GONE);
        }
        if(storePermission!=null && storePermission.getCircleFeeStatus()!=null && storePermission.getCircleFeeStatus()==1){
            linearFee.setVisibility(View.VISIBLE);
        }else {
            linearFee.setVisibility(View.GONE);
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_create_circle;
    }

    @Override
    protected int getStrRes() {
        return R.string.text_create_circle;
    }

}
