/*
 * Takes a phone number, asks the presenter to look up that user's store, and reports the answer as
 * a toast or a confirm dialog. The binding class fills etPhone and sends the button tap to
 * onClickBtn. The presenter calls back showMsg when the lookup succeeds.
 */
package com.welnora.youcar.ctob.check_member;

import android.text.TextUtils;
import android.widget.EditText;

import com.welnora.youcar.R;
import com.peldetec.moudlelib.base.BaseBackActivity;
import com.peldetec.moudlelib.bean.btob.CheckMemberBean;
import com.peldetec.moudlelib.dialog.ConfirmDialog;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.ToastUtil;

public class CheckMemberActivity extends BaseBackActivity<CheckMemberPresenter, CheckMemberContract.ICheckMemberView> implements CheckMemberContract.ICheckMemberView {

    EditText etPhone;
    @Override
    protected CheckMemberPresenter createPresenter() {
        return MVPFactory.createPresenter(CheckMemberPresenter.class);
    }

    @Override
    protected void init() {
        super.init();
    }

    public void onClickBtn(){
        String num = etPhone.getText().toString().trim();
        // Only length is checked: a 10-character entry is refused, while 12 characters or
        // non-digits still reach the presenter.
        if(TextUtils.isEmpty(num) || num.length()<11){
            ToastUtil.shortToast("请输入正确的11位手机号码");
            return;
        }
        mPresenter.loadCheck(num);
    }

    @Override
    public void showMsg(CheckMemberBean data) {
        // A null bean is a successful lookup that found no store, so a toast is shown instead of a
        // dialog.
        if(data==null){
            ToastUtil.shortToast("检查用户尚未开通店铺");
        }else{
            // A store level other than 2 or 3 leaves the title empty, and the dialog still opens.
            String title = "";
            if(data.getStoreLevel()==2){
                title = "已开通个人店铺";
            }else if(data.getStoreLevel()==3){
                title = "已开通CEO店铺";
            }
            ConfirmDialog confirmDialog = new ConfirmDialog();
            confirmDialog.setTitle(title);
            // The recommender line is added only when a name came back, so the dialog may show
            // just a title.
            if(!TextUtils.isEmpty(data.getRecommendBuyStoreName())){
                confirmDialog.setMsg("推荐人："+data.getRecommendBuyStoreName());
            }
            confirmDialog.setPositiveLabel("确定");
            confirmDialog.setPositiveListener((dialog, which) -> dialog.dismiss());
            confirmDialog.show(getSupportFragmentManager(),"CheckMemberActivity");
        }
    }

    @Override
    protected String getCenterStr() {
        return "检测是否开通店铺";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_check_member;
    }

    @Override
    protected int getStrRes() {
        return 0;
    }
}
