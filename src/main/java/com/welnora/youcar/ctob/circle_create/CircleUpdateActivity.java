/*
 * Edits an existing circle. init fills the form from the intent extras, picks the level radio,
 * wires the base-count stepper and asks the presenter for the store's permissions, whose reply in
 * showStorePermission decides whether the level row shows. onClickAdd routes taps: the template
 * button starts CircleTempActivity for a result that onActivityResult turns into templateId and a
 * preview, and the submit button runs toUpdate's checks before presenter.updateCircle. Deletion
 * goes rightClick, a confirm dialog, then presenter.deleteCircle; the presenter answers through
 * showMsg or showDelMsg, and both close this screen.
 */
package com.welnora.youcar.ctob.circle_create;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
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
import com.welnora.youcar.ctob.circle_detail.CircleDetailActivity;
import com.welnora.youcar.ctob.circle_temp.CircleTempActivity;
import com.welnora.youcar.widget.DrawableEditText;
import com.welnora.youcar.widget.MaxLineTagFlowLayout;
import com.peldetec.moudlelib.base.BaseBackActivity;
import com.peldetec.moudlelib.bean.btob.StorePermission;
import com.peldetec.moudlelib.dialog.EnterDialog;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.AppManager;
import com.peldetec.moudlelib.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 编辑圈子Act
 * Opened from CircleDetailActivity with the circle's current values; saves the name, base count,
 * template, remark and level, or deletes the circle from the title bar's right button.
 */
public class CircleUpdateActivity extends BaseBackActivity<CircleCreatePresenter, CircleCreateContract.ICircleCreateView> implements CircleCreateContract.ICircleCreateView {
    private static final String TAG = "CircleUpdateActivity";

    /**
     * Request code for the template picker; onActivityResult acts only on a result carrying this
     * code.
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
    TextView title_back_tv_right;
    TextView tvSubmit;

    /**
     * Stays null when the extras lack circleId, and is then passed as null to both updateCircle
     * and deleteCircle.
     */
    private Integer circleId;
    /**
     * Null until set from the extras or the picker; toUpdate refuses null and 0, so a picker
     * result without templateId blocks saving.
     */
    private Integer templateId;
    /**
     * 2 means a normal circle and 1 a CEO circle.
     */
    private int buyCircleLevel = 2;
    /**
     * Value shown in etBaseNum, changed only by its left and right drawable taps; it never goes
     * below 0.
     */
    private int count = 0;
    private FilterTagCircleAdapter tagAdapter;
    /**
     * Backing list shared with tagAdapter; changes to it show only after notifyDataChanged.
     */
    private List<FilterTagTextView.FilterParams> filterArray = new ArrayList<>();

    @Override
    protected CircleCreatePresenter createPresenter() {
        return MVPFactory.createPresenter(CircleCreatePresenter.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_create_circle;
    }

    @Override
    protected int getStrRes() {
        return R.string.text_update_circle;
    }

    @Override
    protected String getRightStr() {
        return "删除";
    }

    @Override
    protected void init() {
        super.init();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // containsKey is needed because getInt returns 0 for a missing key, which would leave
            // circleId non-null.
            if (bundle.containsKey("circleId")) {
                circleId = bundle.getInt("circleId");
            }
            etCirclename.setText(bundle.getString("circleName", ""));
            // Without personNum the field keeps what the layout gives it, which toUpdate rejects
            // if empty.
            if (bundle.containsKey("personNum")) {
                etPersonNum.setText(String.valueOf(bundle.getInt("personNum")));
            }
            if (bundle.containsKey("templateId")) {
                templateId = bundle.getInt("templateId");
            }
            // A null or empty URL leaves ivTempPic untouched, so no picture is loaded.
            String templateUrl = bundle.getString("templateUrl");
            if (!TextUtils.isEmpty(templateUrl)) {
                ivTempPic.setVisibility(View.VISIBLE);
                setImgUrlHeader(ivTempPic, templateUrl);
            }
            etRemark.setText(bundle.getString("circleBak", ""));
            buyCircleLevel = bundle.getInt("circleLevel", 2);
        }
        // The ticket is fixed when a circle is created; editing does not send fee fields.
        linearFee.setVisibility(View.GONE);
        // Only 1 checks the CEO button; any other value, such as 0 or 3, checks the normal one.
        if (buyCircleLevel == 1) {
            radioGroupLevel.check(R.id.rbLevelCEO);
        } else {
            radioGroupLevel.check(R.id.rbLevelNormal);
        }
        flowLayout.setMaxLine(10);
        // Starts at "0" to match count, not at any value from the extras.
        etBaseNum.setText("0");
        // Decrement with a floor of 0: from 1 a tap gives 0 and keeps the second icon set; only a
        // further tap at 0 resets count and switches to the first set.
        etBaseNum.setOnDrawableLeftListener(() -> {
            if (count <= 0) {
                count = 0;
                etBaseNum.setCompoundDrawablesWithIntrinsicBounds(R.drawable.cyq_c_icon6, 0, R.drawable.cyq_c_icon7, 0);
            } else {
                count--;
                etBaseNum.setCompoundDrawablesWithIntrinsicBounds(R.drawable.cyq_c_icon8, 0, R.drawable.cyq_c_icon7, 0);
            }
            etBaseNum.setText("" + count);
        });
        // Increment has no upper bound and always shows the second icon set.
        etBaseNum.setOnDrawableRightListener(() -> {
            count++;
            etBaseNum.setCompoundDrawablesWithIntrinsicBounds(R.drawable.cyq_c_icon8, 0, R.drawable.cyq_c_icon7, 0);
            etBaseNum.setText("" + count);
        });
        tagAdapter = new FilterTagCircleAdapter(this, filterArray);
        flowLayout.setAdapter(tagAdapter);
        tvSubmit.setText("保存");
        // The answer comes back through showStorePermission, which shows or hides linearLevel.
        mPresenter.loadStorePermission();
    }

    public void onClickAdd(View v) {
        switch (v.getId()) {
            // Each tap appends another identical placeholder tag, so repeated taps give
            // duplicates; the user row is made visible on the first one.
            case R.id.tvAddUser:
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
            // Empties the shared list and hides the row, whatever it held.
            case R.id.tvDelAll:
                filterArray.clear();
                relativeUser.setVisibility(View.GONE);
                tagAdapter.notifyDataChanged();
                break;
            case R.id.tvModel://选择系统模板
                skipForResult(CircleTempActivity.class, CIRCLE_MODEL_PHOTO);
                break;
            case R.id.tvSubmit://保存圈子
                toUpdate();
                break;
        }
    }

    /**
     * Same checks as creating a circle, without the fee; the first failure shows a toast and stops.
     */
    private void toUpdate() {
        String name = etCirclename.getText().toString().trim();
        String circleNum = etPersonNum.getText().toString().trim();
        // If neither level radio is checked, buyCircleLevel keeps the value from init.
        if (rbLevelNormal.isChecked()) {
            buyCircleLevel = 2;
        } else if (rbLevelCEO.isChecked()) {
            buyCircleLevel = 1;
        }
        // Order is name, count text, template, then parsing; e.g. " 12a " passes the empty check
        // but fails parseInt, while " 30 " becomes 30 after trim.
        if (TextUtils.isEmpty(name)) {
            ToastUtil.shortToast("请输入圈子名称");
            return;
        }
        if (TextUtils.isEmpty(circleNum)) {
            ToastUtil.shortToast("请输入人数基数");
            return;
        }
        if (templateId == null || templateId == 0) {
            ToastUtil.shortToast("请选择圈子头像");
            return;
        }
        Integer num;
        try {
            num = Integer.parseInt(circleNum);
        } catch (Exception e) {
            ToastUtil.shortToast("请输入正确的人数基数");
            return;
        }
        // An empty remark is sent as an empty string, not rejected.
        String remark = etRemark.getText().toString().trim();
        mPresenter.updateCircle(name, num, templateId, circleId, remark, buyCircleLevel);
    }

    @Override
    protected void rightClick(View v) {
        super.rightClick(v);
        EnterDialog dialog = new EnterDialog();
        dialog.setTitle("提示");
        dialog.setMsg("确定删除该圈子吗？");
        dialog.setPositiveLabel("确定");
        dialog.setNegativeLabel("取消");
        // Deletion runs only on the positive button; circleId is sent even if it is still null.
        dialog.setPositiveListener((di, which) -> {
            di.dismiss();
            mPresenter.deleteCircle(circleId);
        });
        dialog.setNegativeListener((di, which) -> di.dismiss());
        dialog.show(getSupportFragmentManager(), TAG);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores cancelled results and results without data.
        if (requestCode == CIRCLE_MODEL_PHOTO && resultCode == RESULT_OK && data != null) {
            if (ivTempPic.getVisibility() == View.GONE) {
                ivTempPic.setVisibility(View.VISIBLE);
            }
            String url = data.getStringExtra("templateUrl");
            // A missing templateId extra yields 0, which toUpdate then rejects; the URL may be
            // null and is still passed to setImgUrlHeader.
            templateId = data.getIntExtra("templateId", 0);
            setImgUrlHeader(ivTempPic, url);
        }
    }

    @Override
    public void showMsg(String msg) {
        ToastUtil.shortToast(msg);
        finish();
    }

    /**
     * The circle is gone, so its detail screen is closed as well.
     */
    @Override
    public void showDelMsg(String msg) {
        ToastUtil.shortToast(msg);
        // Iterates over a copy so the stack list itself is not walked while activities are
        // finished.
        for (Activity activity : new ArrayList<>(AppManager.getStackActivities())) {
            if (activity instanceof CircleDetailActivity) {
                activity.finish();
            }
        }
        finish();
    }

    @Override
    public void showStorePermission(StorePermission storePermission) {
        // A null permission or null level hides the row, as does any level other than 1.
        if (storePermission != null && storePermission.getCircleLevel() != null && storePermission.getCircleLevel() == 1) {
            linearLevel.setVisibility(View.VISIBLE);
        } else {
            linearLevel.setVisibility(View.GONE);
        }
    }
}
