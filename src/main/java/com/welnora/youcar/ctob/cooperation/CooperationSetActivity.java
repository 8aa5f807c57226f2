/*
 * Screen that switches one employee's isSellPhone setting on or off. init reads the current flag
 * and the employee id from the extras and checks the switch when the flag is 1. A tap on the
 * switch shows a transparent loading overlay, turns the checked state into 1 or 0 and sends it
 * with employeeId to CooperationSetupPresenter. Both showSuccess and fail remove the overlay by
 * showing the content.
 */
package com.welnora.youcar.ctob.cooperation;

import android.os.Bundle;
import android.support.v7.widget.SwitchCompat;
import android.view.View;

import com.welnora.youcar.R;
import com.github.nukc.stateview.StateView;
import com.peldetec.moudlelib.base.BaseBackActivity;
import com.peldetec.moudlelib.factory.MVPFactory;

public class CooperationSetActivity extends BaseBackActivity<CooperationSetupPresenter,CooperationSetContract.ICooperationSetupView> implements CooperationSetContract.ICooperationSetupView{
    private static final String TAG = "CooperationSetActivity";
    SwitchCompat swMsg;
    /**
     * Boxed so a missing extra stays null; it is overwritten with 1 or 0 on each switch tap.
     */
    private Integer isSellPhone;
    private Integer employeeId;
    private StateView mStateView;

    @Override
    protected CooperationSetupPresenter createPresenter() {
        return MVPFactory.createPresenter(CooperationSetupPresenter.class);
    }

    @Override
    protected int getStrRes() {
        return R.string.text_coo_manage_set;
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_staff_set;
    }
    @Override
    protected void init() {
        super.init();
        Bundle extras = getIntent().getExtras();
        if(extras !=null  && extras.containsKey("isSellPhone")){
            isSellPhone = extras.getInt("isSellPhone");
        }
        // Only an exact 1 checks the switch; 0, any other value or a missing extra leaves it
        // unchecked.
        if(isSellPhone!=null &&isSellPhone == 1){
            swMsg.setChecked(true);
        }

        if(extras !=null  && extras.containsKey("employeeId")){
            employeeId = extras.getInt("employeeId");
        }
        // The overlay covers the whole activity and uses a transparent loading layout, so the
        // screen stays visible while the request runs.
        mStateView = StateView.inject(this,true);
        mStateView.setLoadingResource(R.layout.view_loading_transparent);
    }

    /**
     * Called by the view binding when the switch is tapped; the switch has already toggled, so
     * isChecked gives the new state.
     */
    public void onClickSw(View view){
        int id = view.getId();
        if(id==R.id.swMsg){
            if(mStateView!=null){
                mStateView.showLoading();
            }
            if(swMsg.isChecked()){
                isSellPhone = 1;
            }
            else{
                isSellPhone = 0;
            }
            mPresenter.setEmployeeIsSellPhone(employeeId,isSellPhone);

        }
    }

    @Override
    public void showSuccess(String json) {
        if(mStateView!=null){
            mStateView.showContent();
        }
    }

    /**
     * Only removes the overlay; the error toast is shown by the presenter before this is called.
     */
    @Override
    public void fail() {
        if(mStateView!=null){
            mStateView.showContent();
        }
    }
}
