/*
 * Screen for writing and submitting a dispute about a buy trade. The trade id comes from the
 * launching intent. A commit click passes the id and the trimmed text to the presenter, which
 * calls showResult to close the screen or showMessage with a validation or request error. A
 * counter tracks the text length as it changes.
 */
package com.welnora.youcar.ctob.bid_dispute;

import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.welnora.youcar.R;
import com.peldetec.moudlelib.base.BaseBackActivity;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.ToastUtil;

public class DisputeActivity extends BaseBackActivity<DisputePresenter, DisputeContract.IDisputeView> implements DisputeContract.IDisputeView {

    EditText etEdit;
    TextView tvRecord;
    /**
     * Stays null when the intent has no buyTradeId, and is then passed to the presenter as null.
     */
    private Integer buyTradeId;

    @Override
    protected DisputePresenter createPresenter() {
        return MVPFactory.createPresenter(DisputePresenter.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dispute;
    }

    @Override
    protected int getStrRes() {
        return 0;
    }

    @Override
    protected String getCenterStr() {
        return "发起争议";
    }

    @Override
    protected void init() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            if (extras.containsKey("buyTradeId")) {
                // Key presence is checked first, so the 0 default applies only when the stored
                // value is not an int.
                buyTradeId = extras.getInt("buyTradeId", 0);
            }
        }
    }


    public void onClick(View view) {
        mPresenter.loadDispute(buyTradeId, etEdit.getText().toString().trim());
    }

    @Override
    public void showResult(String result) {
        ToastUtil.shortToast("提交成功");
        finish();
    }

    @Override
    public void showMessage(String message) {
        ToastUtil.shortToast(message);
    }

    public void afterTextChanged(Editable editable) {
        int length = editable.length();
        // Counts the untrimmed length, so spaces are counted even though the submitted text is
        // trimmed.
        tvRecord.setText(String.valueOf(length));

    }
}
