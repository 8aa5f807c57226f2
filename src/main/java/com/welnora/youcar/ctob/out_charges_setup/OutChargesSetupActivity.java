/*
 * Screen where the merchant edits a delivery fee. It prefills the field from the "deliveryFee"
 * intent extra. The right-hand "确定" action parses the field and hands the number to the presenter.
 * It closes the screen once the presenter reports success through showSuccess.
 */
package com.welnora.youcar.ctob.out_charges_setup;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.welnora.youcar.R;
import com.peldetec.moudlelib.base.BaseBackActivity;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.ToastUtil;

import butterknife.BindView;

/**
 * 外地车收费设置
 */

public class OutChargesSetupActivity extends BaseBackActivity<OutChargesSetupPresenter, OutChargesSetUpContract.IOutChargesSetUpView> implements OutChargesSetUpContract.IOutChargesSetUpView {
    @BindView(R.id.etOutCharges)
    EditText etOutCharges;
    @Override
    protected OutChargesSetupPresenter createPresenter() {
        return MVPFactory.createPresenter(OutChargesSetupPresenter.class);
    }

    @Override
    protected void init() {
        super.init();
        Bundle bundle = getIntent().getExtras();
        // The extra is optional; without it the field keeps its layout default.
        if(bundle != null && bundle.containsKey("deliveryFee")) {
            String deliveryFee = bundle.getString("deliveryFee");
            etOutCharges.setText(deliveryFee);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_out_charges_setup;
    }

    @Override
    protected int getStrRes() {
        return R.string.text_out_charges_setup;
    }

    @Override
    protected String getRightStr() {
        return "确定";
    }

    @Override
    protected void rightClick(View v) {
        // A blank field submits 0: for example "  " trims to "" and fare stays 0.
        Integer fare = 0;
        if (!TextUtils.isEmpty(etOutCharges.getText().toString().trim())) {
            // Integer.valueOf throws NumberFormatException for text like "12a" or a number beyond
            // the int range.
            fare = Integer.valueOf(etOutCharges.getText().toString().trim());
        }
        // Only exceptions thrown synchronously by the presenter call land here; results that
        // arrive later come back through the presenter's listener.
        try {
            mPresenter.updateDeliverFee(fare);
        } catch (Exception e) {
            ToastUtil.shortToast("提交失败");
        }
    }

    @Override
    public void showSuccess(String s) {
        // Success shows a toast and then finishes, returning to the previous screen.
        ToastUtil.shortToast("设置成功");
        finish();
    }

    @Override
    public void fail() {

    }
}
