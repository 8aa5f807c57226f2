/*
 * Collects feedback text and submits it. The edit box reports each change to afterTextChanged,
 * which shows the current character count, and the commit button calls onClick, which passes the
 * trimmed text to the presenter. The presenter answers through showMessage, which only shows a
 * toast, or showSuccessMessage, which shows a toast and then closes the screen.
 */
package com.welnora.youcar.ui.opinion;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.welnora.youcar.R;
import com.peldetec.moudlelib.base.BaseBackActivity;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.ToastUtil;

public class OpinionActivity extends BaseBackActivity<OpinionPresenter,OpinionContract.IOpinionView>
        implements OpinionContract.IOpinionView{
    EditText etEdit;
    TextView tvRecord;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_opinion;
    }

    @Override
    protected void init() {

    }

    @Override
    protected int getStrRes() {
        return R.string.opinion;
    }

    @Override
    protected OpinionPresenter createPresenter() {
        return MVPFactory.createPresenter(OpinionPresenter.class);
    }


    public void onClick(View view) {
        // Trimming turns input made only of spaces into an empty string, which the presenter
        // rejects without sending a request.
        mPresenter.commitOpinion(etEdit.getText().toString().trim());
    }

    public void afterTextChanged(Editable s) {
        //記錄改變
        int count = s.length();
        tvRecord.setText(String.valueOf(count));
    }

    @Override
    public void showMessage(String msg) {
        ToastUtil.shortToast(msg);
    }

    @Override
    public void showSuccessMessage(String msg) {
        ToastUtil.shortToast(msg);
        finish();
    }
}
