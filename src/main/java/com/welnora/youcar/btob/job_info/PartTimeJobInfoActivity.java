/*
 * Lets a store view and edit its part-time recruitment text and switch recruiting on or off. init
 * asks the presenter for the current info. loadStoreJobInfo fills the text, using a built-in
 * message when the text is empty or missing, and styles the screen for the status. The edit button
 * toggles the field between read-only and editing, and saves when editing ends. The switch asks
 * for confirmation in a dialog before it changes. Both paths end in modifyJobInf, which sends
 * status 1 or 0 with the text through the presenter.
 */
package com.welnora.youcar.btob.job_info;

import android.support.v7.widget.SwitchCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welnora.youcar.R;
import com.welnora.youcar.btob.job_detail.JobDetailActivity;
import com.welnora.youcar.util.KeyboardUtils;
import com.peldetec.moudlelib.base.BaseBackActivity;
import com.peldetec.moudlelib.bean.Result;
import com.peldetec.moudlelib.bean.btob.PartTimeJobInfo;
import com.peldetec.moudlelib.dialog.EnterDialog;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.LogUtil;
import com.peldetec.moudlelib.util.ToastUtil;

public class PartTimeJobInfoActivity extends BaseBackActivity<JobInfoPresenter, JobInfoContract.IJobInfoView> implements JobInfoContract.IJobInfoView {
    private static final String TAG = "PartTimeJobInfoActivity";
    @BindView(R.id.sw_need)
    SwitchCompat swNeed;
    @BindView(R.id.jobInfo_et)
    EditText jobInfoEt;
    @BindView(R.id.edit_btn)
    Button editBtn;
    @BindView(R.id.recruitment_tv)
    TextView recruitmentTv;
    @BindView(R.id.tip_tv)
    TextView tipTv;
    /**
     * While true, the next switch click only clears this flag, with no dialog and no save. It is
     * set when a dialog is confirmed and cleared when a modify call succeeds, so it stays true
     * after an empty-text or failed save.
     */
    private boolean dialogConfirm = false;

    @Override
    protected JobInfoPresenter createPresenter() {
        return MVPFactory.createPresenter(JobInfoPresenter.class);
    }

    @Override
    protected void init() {
        super.init();
        // Pans the window so the focused text field stays visible above the soft keyboard instead
        // of resizing the layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        //获取兼职信息
        loadInfo();
    }

    /**
     * 兼职信息获取
     */
    private void loadInfo() {
        mPresenter.getStoreJobInfo();
    }

    /**
     * SwitchCompat toggles itself before the click listener runs, so isChecked() here is already
     * the new state. Unless a confirmation is pending, the toggle is reverted at once, and only
     * the dialog's positive button applies it, restyles the screen and saves. Example: the switch
     * is off and the user taps it, so isChecked() is true and dialogConfirm is false. The switch
     * goes back to off and the "open" dialog appears; confirming checks it, restores the active
     * colours and sends status 1. Empty text stops before the dialog with a toast, and the switch
     * keeps its old state.
     */
    private void swClick() {
        if (swNeed.isChecked()) {
            if (!dialogConfirm) {
                swNeed.setChecked(false);
                if (TextUtils.isEmpty(jobInfoEt.getText().toString())) {
                    ToastUtil.longToast("亲，招聘信息需要填写哦");
                    return;
                }
                EnterDialog dialog = new EnterDialog();
                dialog.setTitle("确定开启？");
                dialog.setMsg("开启后将直接接收兼职人员");
                dialog.setPositiveLabel("开启");
                dialog.setNegativeLabel("取消");
                dialog.setPositiveListener((dialogInterface, i) -> {
                    dialogInterface.dismiss();
                    dialogConfirm = true;
                    swNeed.setChecked(true);
                    //修改状态
                    changeTextViewColor(false);
                    //提交修改并提示结果
                    modifyJobInf();
                });
                dialog.show(getSupportFragmentManager(), "PartTimeJobInfoActivity");
            } else {
                dialogConfirm = false;
            }
        } else {
            // Mirror of the branch above for turning recruiting off; confirming sends status 0.
            if (!dialogConfirm) {
                swNeed.setChecked(true);
                if (TextUtils.isEmpty(jobInfoEt.getText().toString())) {
                    ToastUtil.longToast("亲，招聘信息需要填写哦");
                    return;
                }
                EnterDialog dialog = new EnterDialog();
                dialog.setTitle("确定关闭？");
                dialog.setMsg("关闭后将不接收兼职");
                dialog.setPositiveLabel("确定");
                dialog.setNegativeLabel("取消");
                dialog.setPositiveListener((dialogInterface, i) -> {
                    dialogInterface.dismiss();
                    dialogConfirm = true;
                    swNeed.setChecked(false);
                    // Greys the fields and disables the edit button before saving, so modifyJobInf
                    // reads the unchecked switch and sends 0.
                    changeTextViewColor(true);
                    modifyJobInf();
                });
                dialog.show(getSupportFragmentManager(), "PartTimeJobInfoActivity");
            } else {
                dialogConfirm = false;
            }
        }
    }


    /**
     * 改变文字颜色
     *
     * @param isSwitchOff 开关是否关闭
     */
    private void changeTextViewColor(boolean isSwitchOff) {
        // Also sets the switch itself, so its state always matches the styling. Off means grey
        // text, an unclickable and selected edit button, and an unchecked switch; on reverses each
        // of these.
        if (isSwitchOff) {
            recruitmentTv.setTextColor(getResources().getColor(R.color.text_color999));
            jobInfoEt.setTextColor(getResources().getColor(R.color.text_color999));
            tipTv.setTextColor(getResources().getColor(R.color.text_color999));
            editBtn.setClickable(false);
            editBtn.setSelected(true);
            swNeed.setChecked(false);
        } else {
            recruitmentTv.setTextColor(getResources().getColor(R.color.text_color_32));
            jobInfoEt.setTextColor(getResources().getColor(R.color.text_color_32));
            tipTv.setTextColor(getResources().getColor(R.color.orange_btn_color));
            editBtn.setClickable(true);
            editBtn.setSelected(false);
            swNeed.setChecked(true);
        }
    }

    @OnClick({R.id.edit_btn, R.id.sw_need, R.id.detail_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.edit_btn:
                // isEnabled() serves as the edit-mode flag and is inverted after this block. The
                // first tap on a read-only field gives it focus and the keyboard and labels the
                // button save. The next tap makes it unfocusable, labels the button edit and
                // triggers the save below.
                if (jobInfoEt.isEnabled()) {
                    jobInfoEt.setCursorVisible(false);
                    jobInfoEt.setFocusable(false);
                    jobInfoEt.setFocusableInTouchMode(false);
                    editBtn.setText(R.string.edit_info_txt);
                } else {
                    jobInfoEt.setFocusable(true);
                    jobInfoEt.setCursorVisible(true);
                    jobInfoEt.setFocusableInTouchMode(true);
                    jobInfoEt.requestFocus();
                    editBtn.setText(R.string.save_txt);
                    KeyboardUtils.showKeyboard(jobInfoEt);
                }
                jobInfoEt.setEnabled(!jobInfoEt.isEnabled());
                //让光标永远都保持在最后一个字的末尾
                if (!TextUtils.isEmpty(jobInfoEt.getText())) {
                    jobInfoEt.setSelection(jobInfoEt.getText().toString().length());
                }
                // Saves only when leaving edit mode, that is, when the field has just become
                // disabled.
                if (!jobInfoEt.isEnabled()) {
                    LogUtil.v("提交修改信息");
                    modifyJobInf();
                }
                break;
            case R.id.sw_need:
                swClick();
                break;
            case R.id.detail_tv:
                skipTo(JobDetailActivity.class);
                break;
        }
    }

    /**
     * 提交修改
     */
    private void modifyJobInf() {
        // Empty text is never sent. The focus state and button label are switched according to
        // isEnabled(), but the enabled flag itself is not changed. When called from the edit
        // button after leaving edit mode, isEnabled() is false, so the else branch runs.
        if (TextUtils.isEmpty(jobInfoEt.getText().toString())) {
            ToastUtil.longToast("亲，招聘信息需要填写哦");
            if (jobInfoEt.isEnabled()) {
                jobInfoEt.setCursorVisible(false);
                jobInfoEt.setFocusable(false);
                jobInfoEt.setFocusableInTouchMode(false);
                editBtn.setText(R.string.edit_info_txt);
            } else {
                jobInfoEt.setFocusable(true);
                jobInfoEt.setCursorVisible(true);
                jobInfoEt.setFocusableInTouchMode(true);
                jobInfoEt.requestFocus();
                editBtn.setText(R.string.save_txt);
            }
            return;
        }
        // Uses the same convention loadStoreJobInfo reads: 1 means recruiting is on.
        int jobStatus = swNeed.isChecked() ? 1 : 0;
        mPresenter.modifyJob(jobStatus, jobInfoEt.getText().toString());
    }

    @Override
    public void loadStoreJobInfo(PartTimeJobInfo partTimeJobInfo) {
        LogUtil.v("partTimeJobInfo:" + partTimeJobInfo);
        // On a null result only the fallback text is set; changeTextViewColor is not called, so
        // the styling stays as the layout defined it.
        if (partTimeJobInfo != null) {
            if (!TextUtils.isEmpty(partTimeJobInfo.getJobContent())) {
                jobInfoEt.setText(partTimeJobInfo.getJobContent());
            } else {
                jobInfoEt.setText("加入我们，不用来上班，只要你的亲戚朋友或者熟人有汽车转让，了解下车辆基础信息、配置，马上可以联系我.，钱和人立马到位，其余问题我来负责，只要谈成、茶水费丰厚。这个不影响你正常工作,又能帮你赚点零花钱\n" +
                        "\t店铺车辆都是你的，只要你身边有意向客户均可以在店铺车辆右下角提交意向客户，或者带客户到店，成交后，均有红包，不影响您的正常工作，只要将店铺二维码发发朋友圈，店铺车辆发给需要买的朋友即可，好运会一直陪伴着你\n" +
                        "\t您申请后 我们会联系您！当然您申请后，也可以打电话给我们！\n" +
                        " 感谢您的支持！");
            }
            //根据状态设置相关控件
            if (partTimeJobInfo.getJobStatus() == 1) {
                changeTextViewColor(false);
            } else {
                changeTextViewColor(true);
            }
        } else {
            jobInfoEt.setText("加入我们，不用来上班，只要你的亲戚朋友或者熟人有汽车转让，了解下车辆基础信息、配置，马上可以联系我.，钱和人立马到位，其余问题我来负责，只要谈成、茶水费丰厚。这个不影响你正常工作,又能帮你赚点零花钱\n" +
                    "\t店铺车辆都是你的，只要你身边有意向客户均可以在店铺车辆右下角提交意向客户，或者带客户到店，成交后，均有红包，不影响您的正常工作，只要将店铺二维码发发朋友圈，店铺车辆发给需要买的朋友即可，好运会一直陪伴着你\n" +
                    "\t您申请后 我们会联系您！当然您申请后，也可以打电话给我们！\n" +
                    " 感谢您的支持！");
        }
    }

    @Override
    public void loadModifyJobReturnMsg(String result) {
        // Clearing the flag makes the next switch click ask for confirmation again.
        dialogConfirm = false;
        ToastUtil.longToast("修改成功");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_part_time_job_info;
    }

    @Override
    protected int getStrRes() {
        return R.string.part_time_job_info;
    }

}
