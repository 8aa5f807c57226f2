/*
 * Runs the screen for adding a staff member: it collects a name, a phone number of at least 11
 * characters, an SMS code and a set of permission tiles, then passes them to the presenter. Taps
 * on the tiles go through onClickView, which keeps the Integer flags consistent with a chain of
 * dependencies and repaints each tile with a blue or grey method pair. onClickBtn checks the input
 * and either asks for a code or submits the form. The view callbacks showVerifyCode,
 * showStorePermission and showMsg report results, and a countdown started after a code is sent
 * shows the remaining seconds on the send button.
 */
package com.welnora.youcar.ctob.staff_add;

import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welnora.youcar.R;
import com.peldetec.moudlelib.base.BaseBackActivity;
import com.peldetec.moudlelib.bean.btob.StorePermission;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.GlideUtil;
import com.peldetec.moudlelib.util.LogUtil;
import com.peldetec.moudlelib.util.ToastUtil;

import java.lang.ref.WeakReference;

public class StaffAddNewActivity extends BaseBackActivity<StaffAddPresenter, StaffAddContract.IStaffAddView> implements StaffAddContract.IStaffAddView {

    TextView tvCircle;
    TextView tvGoods;
    TextView tvLobbyTrade;
    RelativeLayout relativeCircle;
    RelativeLayout relativeLobbyTrade;
    EditText etEmpname;
    EditText etEmpphone;
    EditText etVerifyCode;
    RelativeLayout relativeGoods;
    ImageView ivGoods;
    ImageView ivLobbyTrade;
    TextView tvCreateCircle;
    RelativeLayout relativeCircleTrade;
    RelativeLayout relativeCircleCreate;
    TextView tvCircleTrade;
    TextView tvCircleCreate;
    TextView tvCircleTitle;
    LinearLayout lineCircleContent;
    LinearLayout lineCreateCircle;
    View line1;
    View line2;
    ImageView ivCircle;
    ImageView ivCircleTrade;
    ImageView ivCircleCreate;
    TextView sendTv;
    /**
     * Starts true and changes only when the launching intent carries a circlePower extra; when it
     * is false, init hides the whole circle section.
     */
    private boolean circlePower = true;

    /**
     * Each permission flag is 0 (off) or 1 (on). onClickView keeps these rules: CircleCreate needs
     * CircleTrade, CircleTrade needs Circle and LobbyTrade, and Circle or LobbyTrade needs Goods.
     */
    private Integer isGoods = 0;
    private Integer isLobbyTrade = 0;
    private Integer isSellInfo = 0;
    private Integer isCircle = 0;
    private Integer isCircleTrade = 0;
    private Integer isCircleCreate = 0;
    private Integer isStore = 0;
    private Integer isBidInfo = 0;
    private Integer isWarehouse = 0;
    /**
     * Nothing in this class changes isInSell, isWarehouse or isOutSell, so addStaff always gets
     * their starting value of 0.
     */
    private Integer isInSell = 0;
    private Integer isOutSell = 0;
    /**
     * Set only by showStorePermission, and only with a non-null value, so it stays null until a
     * result arrives.
     */
    private StorePermission storePermission;

    @Override
    protected StaffAddPresenter createPresenter() {
        return MVPFactory.createPresenter(StaffAddPresenter.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_staff_new_add;
    }

    @Override
    protected int getStrRes() {
        return R.string.text_add_newstaff;
    }

    @Override
    protected void init() {
        super.init();
        // The hasExtra check comes first, so getExtras() is only read when an extra exists; the
        // default of true is used only if the value stored under that key is not a boolean.
        if (getIntent().hasExtra("circlePower"))
            circlePower = getIntent().getExtras().getBoolean("circlePower", true);

        // Hiding the title, the tile rows and both dividers removes every circle tile from view,
        // so those flags can no longer be turned on by taps.
        if (!circlePower) {
            tvCircleTitle.setVisibility(View.GONE);
            lineCircleContent.setVisibility(View.GONE);
            tvCreateCircle.setVisibility(View.GONE);
            lineCreateCircle.setVisibility(View.GONE);
            line1.setVisibility(View.GONE);
            line2.setVisibility(View.GONE);
        }
        // Called after the views are set up; the result is kept by showStorePermission.
        mPresenter.loadStorePermission();
    }

    public void onClickBtn(View v) {
        switch (v.getId()) {
            case R.id.send_tv:
                // An empty number returns with no toast, because afterTextChanged already disables
                // the send button in that case.
                if (TextUtils.isEmpty(etEmpphone.getText())) {
                    return;
                } else if (etEmpphone.getText().toString().length() < 11) {
                    ToastUtil.shortToast("手机号位数不够");
                    return;
                }
                String phone = etEmpphone.getText().toString();
                mPresenter.getVerifyCode(phone);
                etEmpphone.requestFocus();
                break;

            case R.id.manage_btn:
                if (TextUtils.isEmpty(etEmpname.getText())) {
                    ToastUtil.shortToast("请输入员工姓名");
                    return;
                } else if (TextUtils.isEmpty(etEmpphone.getText())) {
                    ToastUtil.shortToast("请输入手机号码");
                    return;
                } else if (etEmpphone.getText().toString().length() < 11) {
                    ToastUtil.shortToast("手机号位数不够");
                    return;
                } else if (TextUtils.isEmpty(etVerifyCode.getText())) {
                    ToastUtil.shortToast("请输入验证码");
                    return;
                } else if (isLobbyTrade == 0 && isCircle == 0 && isCircleTrade == 0 && isCircleCreate == 0 && isGoods == 0) {
                    ToastUtil.shortToast("请选择员工权限");
                    return;
                }

                // Name, phone and code are trimmed before they are sent. The flags must follow
                // addStaff's parameter order: create, goods, lobby, inSell, warehouse, outSell,
                // circle, circleTrade, then the fixed 0 and 2.
                mPresenter.addStaff(etEmpname.getText().toString().trim(), etEmpphone.getText().toString().trim()
                        , etVerifyCode.getText().toString().trim(), isCircleCreate, isGoods, isLobbyTrade
                        , isInSell, isWarehouse, isOutSell, isCircle, isCircleTrade, 0, 2);
                break;
        }
    }

    /**
     * Turning a tile on also turns on every tile it depends on. Turning a tile off is refused with
     * a toast while any tile that depends on it is on. For example, tapping CircleCreate from all
     * zeros sets all five flags to 1; to clear Goods afterwards, the user must turn off
     * CircleCreate, then CircleTrade, then Circle and LobbyTrade.
     */
    public void onClickView(View v) {
        switch (v.getId()) {
            case R.id.relativeCircle:
                if (isCircle == 0) {
                    isCircle = 1;//跟随车圈
                    isGoods = 1;//车辆库存
                    setCircleViewBlue();
                    setGoodsViewBlue();
                } else {
                    // CircleCreate is checked before CircleTrade, so when both are on the toast
                    // names the higher tile first; unwinding then goes one level at a time.
                    if (isCircleTrade == 1 || isCircleCreate == 1) {
                        if (isCircleCreate == 1) {
                            ToastUtil.shortToast("请先取消\"创建车友圈\"权限");
                            return;
                        } else if (isCircleTrade == 1) {
                            ToastUtil.shortToast("请先取消车友圈\"交易\"权限");
                            return;
                        }

                    }

                    isCircle = 0;
                    setCircleViewGrey();
                }
                break;

            case R.id.relativeLobbyTrade:
                if (isLobbyTrade == 0) {
                    isLobbyTrade = 1;//投标大厅
                    isGoods = 1;//车辆库存
                    setGoodsViewBlue();
                    setLobbyTradeViewBlue();

                } else {
                    // Same guard as for Circle, because CircleTrade and CircleCreate both depend
                    // on LobbyTrade.
                    if (isCircleTrade == 1 || isCircleCreate == 1) {
                        if (isCircleCreate == 1) {
                            ToastUtil.shortToast("请先取消\"创建车友圈\"权限");
                            return;
                        } else if (isCircleTrade == 1) {
                            ToastUtil.shortToast("请先取消车友圈\"交易\"权限");
                            return;
                        }
                    }

                    isLobbyTrade = 0;
                    setLobbyTradeViewGrey();
                }
                break;

            case R.id.relativeGoods:
                if (isGoods == 0) {
                    isGoods = 1;//车辆库存
                    setGoodsViewBlue();
                } else {
                    // The checks run from the top of the chain down, so with every tile on the
                    // first refusal names CircleCreate. Each later tap names the next tile still
                    // blocking Goods.
                    if (isLobbyTrade == 1 || isCircle == 1 || isCircleTrade == 1 || isCircleCreate == 1) {
                        if (isCircleCreate == 1) {
                            ToastUtil.shortToast("请先取消\"创建车友圈\"权限");
                            return;
                        } else if (isCircleTrade == 1) {
                            ToastUtil.shortToast("请先取消车友圈\"交易\"权限");
                            return;
                        } else if (isCircle == 1) {
                            ToastUtil.shortToast("请先取消车友圈\"发车\"权限");
                            return;
                        } else if (isLobbyTrade == 1) {
                            ToastUtil.shortToast("请先取消投标大厅\"交易\"权限");
                            return;
                        }
                    }
                    isGoods = 0;
                    setGoodsViewGrey();
                }
                break;

            case R.id.relativeCircleTrade:
                // CircleTrade pulls in Circle, LobbyTrade and Goods, and repaints all four tiles
                // so the UI matches the flags.
                if (isCircleTrade == 0) {
                    isCircleTrade = 1;//车圈交易
                    isCircle = 1;//跟随车圈
                    isLobbyTrade = 1;//投标大厅
                    isGoods = 1;//车辆库存

                    setCircleViewBlue();
                    setGoodsViewBlue();
                    setLobbyTradeViewBlue();
                    setCircleTradeViewBlue();
                } else {
                    // Here the toast replaces a return: when CircleCreate is on, nothing changes.
                    if (isCircleCreate == 1) {
                        ToastUtil.shortToast("请先取消\"创建车友圈\"权限");
                    } else {
                        isCircleTrade = 0;
                        setCircleTradeViewGrey();
                    }
                }
                break;

            case R.id.relativeCircleCreate:
                if (isCircleCreate == 0) {
                    isCircleCreate = 1;//创建车圈
                    isCircleTrade = 1;//车圈交易
                    isCircle = 1;//跟随车圈
                    isLobbyTrade = 1;//投标大厅
                    isGoods = 1;//车辆库存

                    setCircleViewBlue();
                    setGoodsViewBlue();
                    setLobbyTradeViewBlue();
                    setCircleTradeViewBlue();
                    setCircleCreateViewBlue();
                } else {
                    // No tile depends on CircleCreate, so it can always be turned off; the lower
                    // tiles stay on.
                    isCircleCreate = 0;
                    setCircleCreateViewGrey();
                }
                break;
        }
    }

    /**
     * Each tile has a matching blue/grey pair that sets the text color, the border drawable and
     * the check icon together. State changes must call the right pair, or the tile will not show
     * its flag.
     */
    public void setGoodsViewBlue() {
        tvGoods.setTextColor(getResources().getColor(R.color.share_blue));
        relativeGoods.setBackground(getResources().getDrawable(R.drawable.blue_border2_shape));
        GlideUtil.setImageRes(this, R.drawable.icon_s_2, ivGoods);
    }

    public void setGoodsViewGrey() {
        tvGoods.setTextColor(getResources().getColor(R.color.text_color999));
        relativeGoods.setBackground(getResources().getDrawable(R.drawable.grey_border_shape));
        GlideUtil.setImageRes(this, R.drawable.icon_s_1, ivGoods);
    }

    public void setLobbyTradeViewBlue() {
        tvLobbyTrade.setTextColor(getResources().getColor(R.color.share_blue));
        relativeLobbyTrade.setBackground(getResources().getDrawable(R.drawable.blue_border2_shape));
        GlideUtil.setImageRes(this, R.drawable.icon_s_2, ivLobbyTrade);
    }

    public void setLobbyTradeViewGrey() {
        tvLobbyTrade.setTextColor(getResources().getColor(R.color.text_color999));
        relativeLobbyTrade.setBackground(getResources().getDrawable(R.drawable.grey_border_shape));
        GlideUtil.setImageRes(this, R.drawable.icon_s_1, ivLobbyTrade);
    }

    public void setCircleViewBlue() {
        tvCircle.setTextColor(getResources().getColor(R.color.share_blue));
        relativeCircle.setBackground(getResources().getDrawable(R.drawable.blue_border2_shape));
        GlideUtil.setImageRes(this, R.drawable.icon_s_2, ivCircle);
    }

    public void setCircleViewGrey() {
        tvCircle.setTextColor(getResources().getColor(R.color.text_color999));
        relativeCircle.setBackground(getResources().getDrawable(R.drawable.grey_border_shape));
        GlideUtil.setImageRes(this, R.drawable.icon_s_1, ivCircle);
    }

    public void setCircleTradeViewBlue() {
        tvCircleTrade.setTextColor(getResources().getColor(R.color.share_blue));
        relativeCircleTrade.setBackground(getResources().getDrawable(R.drawable.blue_border2_shape));
        GlideUtil.setImageRes(this, R.drawable.icon_s_2, ivCircleTrade);
    }

    public void setCircleTradeViewGrey() {
        tvCircleTrade.setTextColor(getResources().getColor(R.color.text_color999));
        relativeCircleTrade.setBackground(getResources().getDrawable(R.drawable.grey_border_shape));
        GlideUtil.setImageRes(this, R.drawable.icon_s_1, ivCircleTrade);
    }

    public void setCircleCreateViewBlue() {
        tvCircleCreate.setTextColor(getResources().getColor(R.color.share_blue));
        relativeCircleCreate.setBackground(getResources().getDrawable(R.drawable.blue_border2_shape));
        GlideUtil.setImageRes(this, R.drawable.icon_s_2, ivCircleCreate);
    }

    public void setCircleCreateViewGrey() {
        tvCircleCreate.setTextColor(getResources().getColor(R.color.text_color999));
        relativeCircleCreate.setBackground(getResources().getDrawable(R.drawable.grey_border_shape));
        GlideUtil.setImageRes(this, R.drawable.icon_s_1, ivCircleCreate);
    }

    @Override
    public void showStorePermission(StorePermission storePermission) {
        if (storePermission != null) {
            this.storePermission = storePermission;
        }
    }

    @Override
    public void showVerifyCode(String verifyCode) {
        ToastUtil.shortToast("短信发送成功");
        // This clears the clickable flag, not the enabled flag. afterTextChanged only changes
        // enabled, so editing the number during the countdown does not make the button tappable
        // again; onFinish restores it.
        sendTv.setClickable(false);

        // Runs for 60 seconds with 1-second ticks; a new timer starts on every successful send.
        MyCountTimer myCountTimer = new MyCountTimer(this, 60000, 1000);
        myCountTimer.start();
    }

    @Override
    public void showMsg() {
        ToastUtil.shortToast("提交成功");
        // Closes the screen once the staff member has been submitted.
        finish();
    }

    /**
     * Reads the phone field directly instead of s. An empty field greys out and disables the send
     * button; any text makes it themed and enabled.
     */
    public void afterTextChanged(Editable s) {
        if (TextUtils.isEmpty(etEmpphone.getText())) {
            sendTv.setTextColor(getResources().getColor(R.color.login_hint_color));
            sendTv.setBackgroundResource(R.drawable.identify_tv_shape_grey);
            sendTv.setEnabled(false);
        } else {
            sendTv.setTextColor(getResources().getColor(R.color.themeColor));
            sendTv.setBackgroundResource(R.drawable.identify_tv_shape);
            sendTv.setEnabled(true);
        }
    }

    /**
     * Being a static class, it has no hidden link to the activity, and the WeakReference does not
     * keep the activity alive. So a closed screen can be collected while the timer keeps running,
     * and each callback checks for null first.
     */
    private static class MyCountTimer extends CountDownTimer {
        private WeakReference<StaffAddNewActivity> mViewRef;

        public MyCountTimer(StaffAddNewActivity view, long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
            mViewRef = new WeakReference<>(view);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // 剩下多长时间
            long temp = millisUntilFinished / 1000;
            // Integer division rounds down, so 42500 ms left shows 42.
            LogUtil.e(temp + "");
            // get() may return null once the activity is collected; it is checked before sendTv is
            // touched.
            if (mViewRef != null && mViewRef.get() != null) {
                mViewRef.get().sendTv.setText(temp + "");
            }
        }

        @Override
        public void onFinish() {
            // Puts back the original label and makes the button tappable again for a new request.
            if (mViewRef != null && mViewRef.get() != null) {
                TextView get = mViewRef.get().sendTv;
                get.setText("获取");
                get.setClickable(true);
            }
        }
    }
}
