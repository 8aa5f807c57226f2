/*
 * Drives the user-center page. When the page becomes visible or resumes with a saved login token,
 * it asks the presenter for user-center data, home-page unread counts and a coupon offer. The
 * presenter answers through the show methods, which fill the bound views, open prompt dialogs and
 * set the message tab badge. Without a token, showLoginBtn resets every counter to a logged-out
 * state. The last UserCenter is kept in mUserCenter for the click handlers. Its advertisement list
 * feeds a handler loop that rotates notices every three seconds. Most click handlers check the
 * token first, then check store flags held in SpUtil, before opening a screen.
 */
package com.welnora.youcar.btob.me;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.qrcode.core.BGAQRCodeUtil;

import com.welnora.youcar.R;
import com.welnora.youcar.btob.cash_account.CashAccountActivity;
import com.welnora.youcar.btob.collect.MyCollectGoodsActivity;
import com.welnora.youcar.btob.data_find_stream.DataFindStreamActivity;
import com.welnora.youcar.btob.employee.EmployeeManagerActivity;
import com.welnora.youcar.btob.employee_condition.EmployeeConditionActivity;
import com.welnora.youcar.btob.enquirycar.EnquiryCarListActivity;
import com.welnora.youcar.btob.goods.GoodsInStoreActivity;
import com.welnora.youcar.btob.goods_quotation.GoodsQuotationListActivity;
import com.welnora.youcar.btob.goods_sold.GoodsSoldListActivity;
import com.welnora.youcar.btob.goods_warehouse.GoodsWarehouseListActivity;
import com.welnora.youcar.btob.guarantee.GuaranteeMoneyTabActivity;
import com.welnora.youcar.btob.job_car.JobCarListActivity;
import com.welnora.youcar.btob.job_info.PartTimeJobInfoActivity;
import com.welnora.youcar.btob.job_member.PartUserListActivity;
import com.welnora.youcar.btob.prove.UserProveActivity;
import com.welnora.youcar.btob.quotation_logs.UserQuotationLogsActivity;
import com.welnora.youcar.btob.store.OpenStoreMergeActivity;
import com.welnora.youcar.btob.store_detail.StoreDetailActivity;
import com.welnora.youcar.btob.store_info.StoreInformationActivity;
import com.welnora.youcar.ctob.alliance_circle.AllianceCircleActivity;
import com.welnora.youcar.ctob.bid_order.BidOrderActivity;
import com.welnora.youcar.ctob.couponmy.CouponMyActivity;
import com.welnora.youcar.ctob.deposit_my.DepositMyActivity;
import com.welnora.youcar.ctob.has_bid_cars.HasBidCarsActivity;
import com.welnora.youcar.ctob.msg_ctb.MsgCtbActivity;
import com.welnora.youcar.ctob.offline_store.OfflineStoreActivity;
import com.welnora.youcar.ctob.offline_store_index.OfflineStoreIndexActivity;
import com.welnora.youcar.ctob.qrcode.QrCodeActivity;
import com.welnora.youcar.ctob.store_edit.StoreEditActivity;
import com.welnora.youcar.ui.opinion.OpinionActivity;
import com.welnora.youcar.ui.setting.SettingActivity;
import com.welnora.youcar.ui.user.UserInfoActivity;
import com.welnora.youcar.widget.MyLinearLayout;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.peldetec.moudlelib.WebActivity;
import com.peldetec.moudlelib.base.BaseFragment;
import com.peldetec.moudlelib.bean.btob.CompanyPhone;
import com.peldetec.moudlelib.bean.btob.CouponDTO;
import com.peldetec.moudlelib.bean.btob.HomePageDateInfo;
import com.peldetec.moudlelib.bean.btob.NeedPayBean;
import com.peldetec.moudlelib.bean.btob.UserCenter;
import com.peldetec.moudlelib.dialog.ConfirmDialog;
import com.peldetec.moudlelib.dialog.CustomDialog;
import com.peldetec.moudlelib.dialog.EnterDialog;
import com.peldetec.moudlelib.dialog.ToastDialog;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.ARouterUtil;
import com.peldetec.moudlelib.util.GlideUtil;
import com.peldetec.moudlelib.util.SpUtil;
import com.peldetec.moudlelib.util.ToastUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import io.rong.imlib.RongIMClient;

import java.lang.ref.WeakReference;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class MeFragment extends BaseFragment<MeContract.IMeView, MePresenter> implements MeContract.IMeView, EasyPermissions.PermissionCallbacks {
    private static final String TAG = "MeFragment";
    @BindView(R.id.head_iv)
    CircleImageView headIv;
    @BindView(R.id.nick_tv)
    TextView nickTv;
    @BindView(R.id.authentication_tv)
    TextView authenticationTv;
    @BindView(R.id.storeTv)
    TextView storeTv;
    @BindView(R.id.tagIv)
    ImageView tagIv;
    @BindView(R.id.typeTv)
    TextView typeTv;
    @BindView(R.id.nick_layout)
    MyLinearLayout nickLayout;
    @BindView(R.id.calendarIv)
    ImageView calendarIv;
    @BindView(R.id.dayTv)
    TextView dayTv;
    @BindView(R.id.storeLastDaysTv)
    TextView storeLastDaysTv;
    @BindView(R.id.renew_btn)
    Button renewBtn;
    @BindView(R.id.noticeTv)
    TextSwitcher noticeTv;
    @BindView(R.id.login_btn)
    Button loginBtn;
    @BindView(R.id.qrcode_ib)
    ImageButton qrcodeIb;
    @BindView(R.id.edit_ib)
    ImageButton editIb;
    @BindView(R.id.inSaleCarsNum_tv)
    TextView inSaleCarsNumTv;
    @BindView(R.id.offerNum_tv)
    TextView offerNumTv;
    @BindView(R.id.soldNum_tv)
    TextView soldNumTv;
    @BindView(R.id.soldOutNum_tv)
    TextView soldOutNumTv;
    @BindView(R.id.tvCircleNum)
    TextView tvCircleNum;
    @BindView(R.id.buyNum_tv)
    TextView buyNumTv;
    @BindView(R.id.sellNum_tv)
    TextView sellNumTv;
    @BindView(R.id.carNum_tv)
    TextView carNumTv;
    @BindView(R.id.meberNum_tv)
    TextView meberNumTv;
    @BindView(R.id.directNum_tv)
    TextView directNumTv;
    @BindView(R.id.direct_tv)
    TextView directTv;
    @BindView(R.id.securityDeposit_tv)
    TextView securityDepositTv;
    @BindView(R.id.couponsNum_tv)
    TextView couponsNumTv;
    RadioButton msgRb;
    @BindView(R.id.linear4Store)
    LinearLayout linear4Store;
    @BindView(R.id.linearLineStore)
    LinearLayout linearLineStore;
    @BindView(R.id.relativeCircle)
    RelativeLayout relativeCircle;
    @BindView(R.id.totalMoney_tv)
    TextView totalMoneyTv;
    @BindView(R.id.tv_4sStore)
    TextView tv4sStore;
    @BindView(R.id.tv_LineStore)
    TextView tvLineStore;
    @BindView(R.id.partTimeLinearlayout)
    LinearLayout partTimeLinearlayout;
    @BindView(R.id.totalMoneyLayout)
    LinearLayout totalMoneyLayout;

    /**
     * The what-code of the notice rotation message. onShowCenterInfo removes any pending one
     * before it posts a new one, so only one rotation loop runs at a time.
     */
    private final int HOME_AD_RESULT = 1;
    /**
     * The notice list that MyHandler reads on each tick. It is replaced only when a non-empty list
     * arrives, so a later empty result stops the rotation but keeps the old list.
     */
    private List<UserCenter.AdvertisementsBean> advertisements;
    /**
     * Only ever increases. Taking it modulo the list size picks the notice: with 3 notices, counts
     * 0,1,2,3,4 show entries 0,1,2,0,1.
     */
    private int mSwitcherCount = 0;
    private static final int REQUEST_CODE_QRCODE_PERMISSIONS = 2;
    private MyHandler mHandler;
    /**
     * The last user-center result, which may be null. onStoreClick returns early when it is null.
     * The store-detail and mall handlers skip the fields that depend on it.
     */
    private UserCenter mUserCenter;// 用于点击触发事件存储

    /**
     * The last value passed to setUserVisibleHint, false until the first call. onResume reloads
     * data only while it is true, so a resumed page that is not the current tab makes no requests.
     */
    private boolean isVisibleToUser;
    /**
     * Holds the server-side unread count that getMsgUnReadNum adds to the IM client's own unread
     * total.
     */
    private HomePageDateInfo homePageDateInfo;
    /**
     * Set by showCompanyPhone before the permission check, because callPhone reads it later,
     * possibly from onRequestPermissionsResult.
     */
    private CompanyPhone companyPhone;
    /**
     * Created lazily once and reused by openNoPayConfirmDialog, so repeated pending-payment
     * results show the same dialog instead of stacking new ones.
     */
    private CustomDialog dialog = null;
    /**
     * Request code for the CALL_PHONE request made in showCompanyPhone and matched in
     * onRequestPermissionsResult.
     */
    private static final int MY_PERMISSIONS_REQUEST_CALL_PHONE = 1;

    @Override
    protected int getResId() {
        return R.layout.fragment_me;
    }

    @Override
    protected MePresenter createPresenter() {
        return MVPFactory.createPresenter(MePresenter.class);
    }

    @Override
    protected void initOnCreateView(LayoutInflater inflater, View view) {
        super.initOnCreateView(inflater, view);
        // Runs after super.initOnCreateView, which the @BindView fields depend on, and before any
        // data callback can update the tab icon.
        msgRb = getActivity().findViewById(R.id.rd_msg);

        // The tag records the store state that was last shown: 0 before any data, 1 not opened, 2
        // personal store with more than 30 days left, 3 personal store with 30 days or fewer or
        // any level-3 store, 4 expired. showLoginBtn and onShowCenterInfo set it.
        renewBtn.setTag(0);
        // The factory builds each of the views that the switcher alternates between. Each one is
        // single-line, white, 14sp and ellipsized at the end, so a long notice never wraps.
        noticeTv.setFactory(() -> {
            TextView textView = new TextView(getContext());
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            textView.setTextColor(Color.WHITE);
            textView.setSingleLine(true);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            return textView;
        });

        // setText on a TextSwitcher swaps to the other child, so each new notice slides in from
        // the bottom while the old one leaves at the top.
        noticeTv.setInAnimation(getContext(), R.anim.enter_bottom);
        noticeTv.setOutAnimation(getContext(), R.anim.leave_top);

        // A Handler made with no Looper argument binds to the looper of the calling thread. Its
        // messages therefore run on the same thread as this view setup, where the switcher can be
        // updated.
        mHandler = new MyHandler(getActivity());
        BGAQRCodeUtil.setDebug(true);
    }

    /**
     * 显示买车待支付的数量
     *
     * @param bean
     */
    @Override
    public void showBuyNum(NeedPayBean bean) {
        // A null bean, a null count or a count of zero does nothing. Any positive count opens the
        // pending-payment dialog.
        if (bean != null) {
            if (bean.getCount() != null && bean.getCount() > 0) {
                openNoPayConfirmDialog();
            }
        }
    }

    /**
     * 提示投标中有为支付的车辆
     */
    private void openNoPayConfirmDialog() {
        // Built only on the first call. Later calls reuse the instance and just attach a fresh
        // listener to the same image.
        if (dialog == null) {
            dialog = new CustomDialog(getActivity(), R.style.dialog, R.layout.dialog_custom_no_pay);
        }
        // Back and outside touches cannot close it. The only way out is the image, which opens the
        // bid order list and then dismisses the dialog.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        ImageView ivNoPay = dialog.findViewById(R.id.ivNoPay);
        ivNoPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                skipTo(BidOrderActivity.class);
                dialog.dismiss();
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Stored before the isAdded check, so onResume sees the latest value even when the hint
        // arrives before the fragment is attached.
        this.isVisibleToUser = isVisibleToUser;
        if (isVisibleToUser && isAdded()) {
            String token = SpUtil.getToken();
            if (!TextUtils.isEmpty(token)) {
                // Three independent requests. Their results come back through onShowCenterInfo,
                // showUserHomePageDate and showCouponWin, in whatever order they finish.
                mPresenter.loadUserCenter();
                mPresenter.loadUserHomePageDate();
                mPresenter.loadCouponWin();
            } else {
                // With no token, the page shows the logged-out layout instead of requesting data.
                showLoginBtn();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Covers returning to this page from another screen while it is the current tab.
        // setUserVisibleHint covers switching tabs. Both issue the same three loads.
        if (isVisibleToUser) {
            String token = SpUtil.getToken();
            if (!TextUtils.isEmpty(token)) {
                mPresenter.loadUserHomePageDate();
                mPresenter.loadUserCenter();
                mPresenter.loadCouponWin();
            } else {
                showLoginBtn();
            }
        }
    }

    @Override
    public void showUserHomePageDate(HomePageDateInfo homePageDateInfo) {
        // Stored before getMsgUnReadNum runs, because that method's callback reads this field to
        // build the badge total.
        this.homePageDateInfo = homePageDateInfo;
        if (homePageDateInfo != null && homePageDateInfo.getNoReadCount() != null) {
            // Saved only when the count is present, so a null count keeps the last saved value.
            SpUtil.saveRongyunUnredUnm(homePageDateInfo.getNoReadCount());
        }
        getMsgUnReadNum();
    }

    @Override
    public void showCompanyPhone(CompanyPhone companyPhone) {
        this.companyPhone = companyPhone;
        // Branches three ways. Granted: callPhone runs at once. Not granted and a rationale is
        // due: only a toast appears. Otherwise: a CALL_PHONE request is sent with
        // MY_PERMISSIONS_REQUEST_CALL_PHONE, and the call happens in onRequestPermissionsResult if
        // it is granted.
        int hasPhonePermission = ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CALL_PHONE);
        // 电话权限是否已经被授予
        if (hasPhonePermission != PackageManager.PERMISSION_GRANTED) {
            // 没有授予，则申请授予
            //判断是否需要 向用户解释，为什么要申请该权限
            if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.CALL_PHONE)) {
                ToastUtil.longToast("请授权！");
            } else {
                ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CALL_PHONE}, MY_PERMISSIONS_REQUEST_CALL_PHONE);
            }
        } else {
            // 已经授权，直接打电话
            callPhone();
        }
    }

    @Override
    public void showCouponWin(CouponDTO dto) {
        // A null dto means there is no coupon to offer, so no dialog appears. Each non-null result
        // builds a new dialog, unlike the reused pending-payment dialog.
        if (dto != null) {
            CustomDialog dialog = new CustomDialog(getActivity(), R.style.dialog, R.layout.dialog_custom_coupon);
            dialog.show();

            ImageView ivInto = (ImageView) dialog.findViewById(R.id.ivInto);
            ImageView ivYhq = (ImageView) dialog.findViewById(R.id.ivYhq);
            ImageView ivCancel = (ImageView) dialog.findViewById(R.id.ivCancel);
            TextView tvShowPrice = (TextView) dialog.findViewById(R.id.tvShowPrice);
            // Type 1 selects one coupon artwork. Every other type value selects the other.
            if (dto.getType() == 1) {
                ivYhq.setBackgroundResource(R.drawable.cp_dpyhq);
            } else {
                ivYhq.setBackgroundResource(R.drawable.cp_yjyhq);
            }
            // The %d format renders the price as a plain decimal integer with no currency sign or
            // decimals.
            tvShowPrice.setText(String.format("%d", dto.getPrice()));
            ivInto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toCoupon();
                    dialog.dismiss();
                }
            });
            ivCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        }
    }

    /**
     * 首页消息的红点
     */
    public void getMsgUnReadNum() {
        // The IM client reports its total asynchronously. The callback adds it to the server count
        // kept in homePageDateInfo. A null on either side counts as zero: server 2 plus IM 3 gives
        // 5 and the new-message icon, while 0 plus 0 gives the plain icon. An error leaves the
        // icon as it was.
        RongIMClient.getInstance().getTotalUnreadCount(new RongIMClient.ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer integer) {
                int msgNumTotal = 0;
                if (homePageDateInfo != null && homePageDateInfo.getNoReadCount() != null) {
                    msgNumTotal = homePageDateInfo.getNoReadCount();
                }

                if (integer != null) {
                    msgNumTotal = msgNumTotal + integer;
                }

                if (msgNumTotal == 0) {
                    msgRb.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.tab_msg_selector, 0, 0);
                } else {
                    msgRb.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.tab_msg_new_selector, 0, 0);
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {

            }
        });
    }

    private void showLoginBtn() {
        // Puts every part of the page into the logged-out state. The tab icon goes back to plain,
        // profile views hide, the login button shows, all counters read 0 with their badges gone,
        // and both store entries are hidden.
        msgRb.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.tab_msg_selector, 0, 0);
        headIv.setVisibility(View.INVISIBLE);
        editIb.setVisibility(View.INVISIBLE);
        nickLayout.setVisibility(View.INVISIBLE);
        storeTv.setVisibility(View.INVISIBLE);
        typeTv.setVisibility(View.INVISIBLE);
        loginBtn.setVisibility(View.VISIBLE);
        securityDepositTv.setText("0");
        couponsNumTv.setText("0");
        tagIv.setImageResource(R.drawable.tag_personal);
        calendarIv.setVisibility(View.GONE);
        dayTv.setVisibility(View.GONE);
        storeLastDaysTv.setText("未开通");
        storeLastDaysTv.setTextColor(Color.WHITE);
        renewBtn.setVisibility(View.VISIBLE);
        renewBtn.setText("去开通 >>");
        // The same "not opened" tag and text that onShowCenterInfo sets when storeLastDays is -1.
        renewBtn.setTag(1);
        inSaleCarsNumTv.setText("0");
        // Clears the right-hand marker icon. onShowCenterInfo only adds it when there are offers,
        // so this is where it is removed.
        offerNumTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        offerNumTv.setText("0");
        soldNumTv.setText("0");
        soldOutNumTv.setText("0");
        buyNumTv.setText("0");
        buyNumTv.setVisibility(View.GONE);
        sellNumTv.setText("0");
        sellNumTv.setVisibility(View.GONE);
        carNumTv.setText("0");
        carNumTv.setVisibility(View.GONE);
        meberNumTv.setText("0");
        meberNumTv.setVisibility(View.GONE);
        directNumTv.setText("0");
        directNumTv.setVisibility(View.GONE);
        totalMoneyTv.setText("0");
        tvCircleNum.setText("0");
        tvCircleNum.setVisibility(View.GONE);
        linear4Store.setVisibility(View.GONE);
        linearLineStore.setVisibility(View.GONE);
    }

    @Override
    public void onShowCenterInfo(UserCenter mUserCenter) {
        // Stored even when null, so click handlers see the missing data and skip the work that
        // needs it.
        this.mUserCenter = mUserCenter;
        if (mUserCenter != null) {
            GlideUtil.loadImg(getContext(), mUserCenter.getUserHeadUrl(), headIv);
            nickTv.setText(mUserCenter.getUserName());
            // 2 shows a clickable prompt and 1 shows a non-clickable verified label. Any other
            // value leaves the text and clickability from the previous result.
            if (mUserCenter.getIsProve() == 2) {
                authenticationTv.setText("去认证 >>");
                authenticationTv.setClickable(true);
            } else if (mUserCenter.getIsProve() == 1) {
                authenticationTv.setText("已认证");
                authenticationTv.setClickable(false);
            }

            // An empty or null store name keeps whatever text the view already had.
            if (!TextUtils.isEmpty(mUserCenter.getStoreName())) {
                storeTv.setText(mUserCenter.getStoreName());
            }

            // Member and custom counts show only when positive. The store-level block below can
            // hide them again for non-CEO users.
            if (mUserCenter.getMyJobNum() > 0) {
                meberNumTv.setText(String.valueOf(mUserCenter.getMyJobNum()));
                meberNumTv.setVisibility(View.VISIBLE);
            } else {
                meberNumTv.setVisibility(View.GONE);
            }

            if (mUserCenter.getMyJobCustomNum() > 0) {
                carNumTv.setText(String.valueOf(mUserCenter.getMyJobCustomNum()));
                carNumTv.setVisibility(View.VISIBLE);
            } else {
                carNumTv.setVisibility(View.GONE);
            }

            // Null or zero hides the badge. 1 to 99 shows the number itself, and anything larger
            // is capped, so 150 shows "99+".
            if (mUserCenter.getNoReadBuyCircleGoods() != null && mUserCenter.getNoReadBuyCircleGoods() > 0) {
                if (mUserCenter.getNoReadBuyCircleGoods() <= 99) {
                    tvCircleNum.setText(String.valueOf(mUserCenter.getNoReadBuyCircleGoods()));

                } else {
                    tvCircleNum.setText("99+");
                }
                tvCircleNum.setVisibility(View.VISIBLE);
            } else {
                tvCircleNum.setVisibility(View.GONE);
            }

            // Store level 2 is a personal store. Level 3 is a company store, where user level 1 is
            // labelled CEO and other users are labelled staff with the member counters hidden;
            // both get the CEO tag. Any other level hides the type label and both counters.
            typeTv.setVisibility(View.VISIBLE);
            if (mUserCenter.getStoreLevel() == 2) {
                typeTv.setText("个人店铺");
                tagIv.setImageResource(R.drawable.tag_personal);
            } else if (mUserCenter.getStoreLevel() == 3) {
                if (mUserCenter.getStoreUserLevel() == 1) {
                    typeTv.setText("CEO");
                } else {
                    meberNumTv.setVisibility(View.GONE);
                    carNumTv.setVisibility(View.GONE);
                    typeTv.setText("员工");
                }
                tagIv.setImageResource(R.drawable.tag_ceo);
            } else {
                meberNumTv.setVisibility(View.GONE);
                carNumTv.setVisibility(View.GONE);
                typeTv.setVisibility(View.GONE);
            }

            // Both amounts are shown as delivered, with no formatting here.
            securityDepositTv.setText(String.valueOf(mUserCenter.getSecurityDeposit()));
            totalMoneyTv.setText(mUserCenter.getTotalMoney());

            couponsNumTv.setText(String.valueOf(mUserCenter.getMarginTotal()));

            // storeLastDays chooses the renewal state. -1 means not opened (tag 1) and 0 means
            // expired (tag 4). A positive count on a personal store gives tag 2 above 30 days and
            // tag 3 otherwise, so 45 days gives 2 and 10 days gives 3. A level-3 store always gets
            // tag 3. For other levels with positive days, text and tag stay as before.
            renewBtn.setVisibility(View.VISIBLE);
            if (mUserCenter.getStoreLastDays() == -1) {
                calendarIv.setVisibility(View.GONE);
                dayTv.setVisibility(View.GONE);
                storeLastDaysTv.setText("未开通");
                storeLastDaysTv.setTextColor(Color.WHITE);
                renewBtn.setText("去开通 >>");
                renewBtn.setTag(1);
            } else if (mUserCenter.getStoreLastDays() == 0) {
                calendarIv.setVisibility(View.GONE);
                dayTv.setVisibility(View.GONE);
                storeLastDaysTv.setText("已过期");
                storeLastDaysTv.setTextColor(Color.WHITE);
                renewBtn.setText("重新开通 >>");
                renewBtn.setTag(4);
            } else {
                if (mUserCenter.getStoreLevel() == 2) {
                    if (mUserCenter.getStoreLastDays() > 30) {
                        //去续费或升级
                        renewBtn.setText("去续费或升级 >>");
                        renewBtn.setTag(2);
                    } else {
                        //去续费或升级
                        renewBtn.setText("去续费或升级 >>");
                        renewBtn.setTag(3);
                    }
                } else if (mUserCenter.getStoreLevel() == 3) {
                    renewBtn.setVisibility(View.VISIBLE);
                    renewBtn.setText("去续费 >>");
                    renewBtn.setTag(3);
                }
                calendarIv.setVisibility(View.VISIBLE);
                dayTv.setVisibility(View.VISIBLE);
                storeLastDaysTv.setText(String.valueOf(mUserCenter.getStoreLastDays()));
                // Remaining days are drawn in the theme colour. The not-opened and expired states
                // use white.
                storeLastDaysTv.setTextColor(getResources().getColor(R.color.themeColor));
            }

            // Removes any pending tick first. Without this, each refresh would start another loop
            // and the notices would advance faster and faster.
            mHandler.removeMessages(HOME_AD_RESULT);
            //轮播公告
            if (mUserCenter.getAdvertisements() != null && !mUserCenter.getAdvertisements().isEmpty()) {
                advertisements = mUserCenter.getAdvertisements();
                // Posts the first tick immediately. MyHandler then reschedules every later tick
                // itself.
                mHandler.sendEmptyMessage(HOME_AD_RESULT);
            }

            //我在售的车
            inSaleCarsNumTv.setText(String.valueOf(mUserCenter.getInSaleCarsNum()));

            //我的报价
            if (mUserCenter.getOfferNum() > 0) {
                // The marker is only added here. showLoginBtn is the only place that clears it.
                offerNumTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_potion, 0);
            }
            offerNumTv.setText(String.valueOf(mUserCenter.getOfferNum()));

            //已销售
            soldNumTv.setText(String.valueOf(mUserCenter.getSoldNum()));
            soldOutNumTv.setText(String.valueOf(mUserCenter.getSoldOutNum()));

            // Buy and sell badges show only positive counts. Otherwise the text is reset to 0 and
            // the badge is hidden.
            if (mUserCenter.getMyBuyCarNum() > 0) {
                buyNumTv.setText(String.valueOf(mUserCenter.getMyBuyCarNum()));
                buyNumTv.setVisibility(View.VISIBLE);
            } else {
                buyNumTv.setText("0");
                buyNumTv.setVisibility(View.GONE);
            }

            if (mUserCenter.getMySellCarNum() > 0) {
                sellNumTv.setText(String.valueOf(mUserCenter.getMySellCarNum()));
                sellNumTv.setVisibility(View.VISIBLE);
            } else {
                sellNumTv.setText("0");
                sellNumTv.setVisibility(View.GONE);
            }

            // Enquiry counts above 99 are shown as the single letter "N" instead of a number, so
            // 120 shows "N" and 42 shows "42".
            if (mUserCenter.getMyEnquiryNum() > 0) {
                if (mUserCenter.getMyEnquiryNum() > 99) {
                    directNumTv.setText("N");
                } else {
                    directNumTv.setText(String.valueOf(mUserCenter.getMyEnquiryNum()));
                }
                directNumTv.setVisibility(View.VISIBLE);
            } else {
                directNumTv.setText("0");
                directNumTv.setVisibility(View.GONE);
            }

            // With no buy-store level, each entry shows only when its apply-open flag equals 1.
            // With a level, it is saved to SpUtil, and the entry for that level shows (1 for the
            // 4S entry, 2 for the offline entry), provided the matching apply-open flag is
            // non-null.
            if (mUserCenter.getBuyStoreLevel() == null) {
                if (null != mUserCenter.getBuy4SApplyOpen() && mUserCenter.getBuy4SApplyOpen() == 1) {
                    linear4Store.setVisibility(View.VISIBLE);
                } else {
                    linear4Store.setVisibility(View.GONE);
                }

                if (null != mUserCenter.getBuyHHApplyOpen() && mUserCenter.getBuyHHApplyOpen() == 1) {
                    linearLineStore.setVisibility(View.VISIBLE);
                } else {
                    linearLineStore.setVisibility(View.GONE);
                }
            } else {
                SpUtil.setCtbSotreLevel(mUserCenter.getBuyStoreLevel());
                if (null != mUserCenter.getBuy4SApplyOpen() && (mUserCenter.getBuyStoreLevel() == 1)) {
                    linear4Store.setVisibility(View.VISIBLE);
                } else {
                    linear4Store.setVisibility(View.GONE);
                }

                if (null != mUserCenter.getBuyHHApplyOpen() && (mUserCenter.getBuyStoreLevel() == 2)) {
                    linearLineStore.setVisibility(View.VISIBLE);
                } else {
                    linearLineStore.setVisibility(View.GONE);
                }
            }

            // Status 0, 1 and 2 set pending, manage and failed texts. A null status shows the
            // apply prompts. Any other value leaves the previous texts.
            if (mUserCenter.getBuyStoreApplyStatus() != null) {
                if (mUserCenter.getBuyStoreApplyStatus() == 0) {
                    tv4sStore.setText("4S店认证商家申请中...");
                    tvLineStore.setText("线下体验店申请中...");
                } else if (mUserCenter.getBuyStoreApplyStatus() == 1) {
                    tv4sStore.setText("点击这里，进入我的4S店管理中心");
                    tvLineStore.setText("点击这里，进入我的线下体验店管理中心");
                } else if (mUserCenter.getBuyStoreApplyStatus() == 2) {
                    tv4sStore.setText("4S店认证商家申请失败");
                    tvLineStore.setText("线下体验店申请失败");
                }
            } else {
                tv4sStore.setText("点击这里，申请成为4S店认证商家店>>");
                tvLineStore.setText("点击这里，申请成为线下体验店>>");
            }

            // Prompts for real-name verification only when SpUtil says the user is unverified and
            // the buy-store user level is 1, 2 or 3. A new dialog is built on every result that
            // meets this, so each refresh can show the prompt again.
            if (!SpUtil.isProve() && mUserCenter != null && mUserCenter.getBuyStoreUserLevel() != null && (mUserCenter.getBuyStoreUserLevel() == 1 || mUserCenter.getBuyStoreUserLevel() == 2 || mUserCenter.getBuyStoreUserLevel() == 3)) {
                EnterDialog dialog = new EnterDialog();
                dialog.setTitle("提示");
                dialog.setMsg("未实名认证");
                dialog.setPositiveLabel("去认证");
                dialog.setNegativeLabel("取消");
                dialog.setPositiveListener((d, w) -> {
                    d.dismiss();
                    skipTo(UserProveActivity.class);
                });
                dialog.show(getChildFragmentManager(), TAG);
            }

            // A value of 0 opens a dialog that back and outside touches cannot close. Its image
            // opens the profile editor with "editing" set to true.
            Integer userIsFinishCity = mUserCenter.getUserIsFinishCity();
            if (userIsFinishCity != null && userIsFinishCity == 0) {
                CustomDialog dialog = new CustomDialog(getActivity(), R.style.dialog, R.layout.dialog_custom_userinfo_no_complete);
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();

                ImageView ivNoPay = dialog.findViewById(R.id.ivNoPay);
                ivNoPay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        Bundle bundle = new Bundle();
                        bundle.putBoolean("editing", true);
                        skipWithExtra(UserInfoActivity.class, bundle);
                        dialog.dismiss();
                    }
                });
            }
        }
    }

    @Override
    public void showMessage(String s) {
        ToastUtil.shortToast(s);
    }

    @OnClick({R.id.bidOrderTv, R.id.linear4Store, R.id.linearLineStore, R.id.tvCircleCar, R.id.tvHasBid, R.id.tvRecommendCar})
    public void onStoreClick(View v) {
        // Login is checked first and then the loaded data. Without user-center data the click does
        // nothing, because every store branch reads mUserCenter.
        String token = SpUtil.getToken();
        if (TextUtils.isEmpty(token)) {
            ARouterUtil.goActivity("/login/newLogin");
            return;
        }

        if (mUserCenter == null) {
            return;
        }

        switch (v.getId()) {
            case R.id.linearLineStore:
                // The application status chooses the action. Null opens the application form, 0
                // shows a pending toast, 1 opens the store index with the buy-store level, and 2
                // shows a failure dialog.
                if (mUserCenter.getBuyStoreApplyStatus() == null) {
                    skipTo(OfflineStoreActivity.class);
                } else {
                    if (mUserCenter.getBuyStoreApplyStatus() == 0) {
                        ToastUtil.shortToast("您的线下体验店正在申请中，审核通过后即可点击进入");
                    } else if (mUserCenter.getBuyStoreApplyStatus() == 1) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("storeLevel", mUserCenter.getBuyStoreLevel());
                        skipWithExtra(OfflineStoreIndexActivity.class, bundle);
                    } else if (mUserCenter.getBuyStoreApplyStatus() == 2) {
                        ConfirmDialog dialog = new ConfirmDialog();
                        dialog.setTitle("提示");
                        dialog.setMsg("申请失败，请到星途公众号重新填写申请");
                        dialog.setPositiveLabel("我知道了");
                        dialog.setPositiveListener((dialog12, which) -> dialog12.dismiss());
                        dialog.show(getChildFragmentManager(), TAG);
                    }
                }

                break;

            case R.id.linear4Store:
                // Follows the same status rules as the offline entry. Only the application screen
                // and the pending toast text differ, and both approved entries open the same index
                // screen.
                if (mUserCenter.getBuyStoreApplyStatus() == null) {
                    skipTo(StoreEditActivity.class);
                } else {
                    if (mUserCenter.getBuyStoreApplyStatus() == 0) {
                        ToastUtil.shortToast("您的4S店铺正在申请中，审核通过后即可点击进入");
                    } else if (mUserCenter.getBuyStoreApplyStatus() == 1) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("storeLevel", mUserCenter.getBuyStoreLevel());
                        skipWithExtra(OfflineStoreIndexActivity.class, bundle);
                    } else if (mUserCenter.getBuyStoreApplyStatus() == 2) {
                        ConfirmDialog dialog = new ConfirmDialog();
                        dialog.setTitle("提示");
                        dialog.setMsg("申请失败，请到星途公众号重新填写申请");
                        dialog.setPositiveLabel("我知道了");
                        dialog.setPositiveListener((dialog1, which) -> dialog1.dismiss());
                        dialog.show(getChildFragmentManager(), TAG);
                    }
                }
                break;

            case R.id.tvCircleCar:
                skipTo(AllianceCircleActivity.class);
                break;

            case R.id.tvHasBid:
                skipTo(HasBidCarsActivity.class);
                break;

            case R.id.tvRecommendCar:
                Bundle bundle = new Bundle();
                // pushType 7 selects which message list MsgCtbActivity opens with.
                bundle.putInt("pushType", 7);
                skipWithExtra(MsgCtbActivity.class, bundle);
                break;

            case R.id.bidOrderTv:
                skipTo(BidOrderActivity.class);
                break;
        }
    }

    @OnClick({R.id.head_iv, R.id.authentication_tv, R.id.qrcode_ib, R.id.renew_btn, R.id.setting_ib})
    public void onViewClicked(View view) {
        // The token is read once for all cases. The settings button is the only target here that
        // opens without login.
        String token = SpUtil.getToken();
        switch (view.getId()) {
            case R.id.head_iv:
                if (TextUtils.isEmpty(token)) {
                    ARouterUtil.goActivity("/login/newLogin");
                } else {
                    skipTo(UserInfoActivity.class);
                }
                break;

            case R.id.authentication_tv:
                if (TextUtils.isEmpty(token)) {
                    ARouterUtil.goActivity("/login/newLogin");
                } else {
                    skipTo(UserProveActivity.class);
                }
                break;

            case R.id.qrcode_ib:
                if (TextUtils.isEmpty(token)) {
                    ARouterUtil.goActivity("/login/newLogin");
                } else {
                    startActivity(new Intent(getActivity(), QrCodeActivity.class));
                }
                break;

            case R.id.setting_ib:
                skipTo(SettingActivity.class);
                break;

            case R.id.renew_btn:
                if (TextUtils.isEmpty(token)) {
                    ARouterUtil.goActivity("/login/newLogin");
                } else {
                    // Every signed-in click opens the store opening and upgrade route. The tag set
                    // on this button is not read here.
                    ARouterUtil.goActivity("/store/openStoreMerge");
                }
                break;

        }
    }

    @OnClick(R.id.login_btn)
    public void onLoginClick() {
        ARouterUtil.goActivity("/login/newLogin");
    }

    @OnClick({R.id.securityDeposit_layout, R.id.couponsNum_layout, R.id.totalMoney_layout})
    public void onMoneyClick(View v) {
        // The three money entries share one login check and then open their screens directly.
        String token = SpUtil.getToken();
        if (TextUtils.isEmpty(token)) {
            ARouterUtil.goActivity("/login/newLogin");
            return;
        }
        switch (v.getId()) {
            case R.id.securityDeposit_layout:
                skipTo(GuaranteeMoneyTabActivity.class);
                break;

            case R.id.couponsNum_layout:
                skipTo(DepositMyActivity.class);
                break;

            case R.id.totalMoney_layout:
                skipTo(CashAccountActivity.class);
                break;
        }
    }

    @OnClick({R.id.inSaleCarsNum_layout, R.id.offerNum_layout, R.id.soldNum_layout, R.id.soldOutNum_layout, R.id.direct_tv})
    public void onCarViewClicked(View view) {
        // The car list entries need only a login, with no store or verification checks.
        String token = SpUtil.getToken();
        if (TextUtils.isEmpty(token)) {
            ARouterUtil.goActivity("/login/newLogin");
            return;
        }
        switch (view.getId()) {
            //在售车辆
            case R.id.inSaleCarsNum_layout:
                skipTo(GoodsInStoreActivity.class);
                break;


            case R.id.offerNum_layout:
                skipTo(GoodsQuotationListActivity.class);
                break;

            case R.id.soldNum_layout:
                skipTo(GoodsSoldListActivity.class);
                break;

            case R.id.soldOutNum_layout:
                skipTo(GoodsWarehouseListActivity.class);
                break;

            case R.id.direct_tv:
                skipTo(EnquiryCarListActivity.class);
                break;
        }
    }

    @OnClick({R.id.buyOrder_tv, R.id.mySellCar_layout, R.id.myPriceCar_tv})
    public void onSecuredOrdersClicked(View v) {
        String token = SpUtil.getToken();
        if (TextUtils.isEmpty(token)) {
            ARouterUtil.goActivity("/login/newLogin");
            return;
        }
        switch (v.getId()) {
            case R.id.mySellCar_layout:
                skipTo(EnquiryCarListActivity.class);
                break;

            case R.id.myPriceCar_tv:
                // Quotation logs need real-name verification. Otherwise the prompt offers the
                // verification screen.
                if (!SpUtil.isProve()) {
                    EnterDialog dialog = new EnterDialog();
                    dialog.setTitle("提示");
                    dialog.setMsg("未实名认证");
                    dialog.setPositiveLabel("去认证");
                    dialog.setNegativeLabel("取消");
                    dialog.setPositiveListener((d, w) -> {
                        d.dismiss();
                        skipTo(UserProveActivity.class);
                    });
                    dialog.show(getChildFragmentManager(), TAG);
                } else {
                    skipTo(UserQuotationLogsActivity.class);
                }
                break;
        }
    }

    @OnClick({R.id.staff_manage_tv, R.id.store_detail_tv, R.id.store_info_tv, R.id.employees_dynamic_tv})
    public void onMyStroeClicked(View v) {
        String token = SpUtil.getToken();
        if (TextUtils.isEmpty(token)) {
            ARouterUtil.goActivity("/login/newLogin");
            return;
        }

        // Checks run in this order: login, owns a store, store base info completed, then the
        // per-button level rules. Each failed check shows its own prompt and stops.
        if (!SpUtil.isHaveStore()) {
            EnterDialog dialog = new EnterDialog();
            dialog.setTitle("提示");
            dialog.setMsg("亲，您还未开通店铺哦");
            dialog.setPositiveLabel("去开通");
            dialog.setNegativeLabel("暂不");
            dialog.setPositiveListener((d, w) -> {
                d.dismiss();
                ARouterUtil.goActivity("/store/openStoreMerge");
            });
            dialog.show(getChildFragmentManager(), TAG);
            return;
        }

        if (!SpUtil.isFinishStoreBase()) {
            ConfirmDialog dialog = new ConfirmDialog();
            dialog.setTitle("提示");
            dialog.setMsg("为不影响正常使用，快去完善店铺信息吧");
            dialog.setPositiveLabel("去完善");
            dialog.setPositiveListener((d, w) -> {
                d.dismiss();
                ARouterUtil.goActivity("/store/completeStore");
            });
            dialog.show(getFragmentManager(), TAG);
            return;
        }
        switch (v.getId()) {
            case R.id.store_info_tv:
                skipTo(StoreInformationActivity.class);
                break;


            case R.id.store_detail_tv:
                // The bundle is passed even when no user-center data exists. In that case it
                // carries no storeId.
                Bundle bundle = new Bundle();
                if (mUserCenter != null) {
                    bundle.putInt("storeId", mUserCenter.getStoreId());
                }
                skipWithExtra(StoreDetailActivity.class, bundle);
                break;

            case R.id.staff_manage_tv:
                // Level 2 (personal) stores are asked to upgrade. For other stores, only store
                // user level 1 (CEO) may enter, and everyone else gets a toast dialog.
                if (SpUtil.getSotreLevel() == 2) {
                    EnterDialog dialog = new EnterDialog();
                    dialog.setTitle("提示");
                    dialog.setMsg("开通员工管理,请先升级为CEO店铺。");
                    dialog.setPositiveLabel("去升级");
                    dialog.setNegativeLabel("暂不");
                    dialog.setPositiveListener((d, w) -> {
                        d.dismiss();
                        ARouterUtil.goActivity("/store/openStoreMerge");
                    });
                    dialog.show(getChildFragmentManager(), TAG);
                    return;
                }

                if (SpUtil.getStoreUserLevel() == 1) {
                    skipTo(EmployeeManagerActivity.class);
                } else {
                    new ToastDialog("店铺CEO才有权限进入。").show(getChildFragmentManager(), TAG);
                }
                break;

            case R.id.employees_dynamic_tv:
                // Uses the same two-step rule as staff management: personal stores are offered an
                // upgrade and only CEOs may enter.
                if (SpUtil.getSotreLevel() == 2) {
                    EnterDialog dialog = new EnterDialog();
                    dialog.setTitle("提示");
                    dialog.setMsg("开通员工动态,请先升级为CEO店铺。");
                    dialog.setPositiveLabel("去升级");
                    dialog.setNegativeLabel("暂不");
                    dialog.setPositiveListener((d, w) -> {
                        d.dismiss();
                        ARouterUtil.goActivity("/store/openStoreMerge");
                    });
                    dialog.show(getChildFragmentManager(), TAG);
                    return;
                }

                if (SpUtil.getStoreUserLevel() == 1) {
                    skipTo(EmployeeConditionActivity.class);
                } else {
                    new ToastDialog("店铺CEO才有权限进入。").show(getChildFragmentManager(), TAG);
                }
                break;


        }
    }

    @OnClick({R.id.jobInfo_tv, R.id.jobMember_tv, R.id.jobCar_tv})
    public void onPartTimeJobClicked(View v) {
        String token = SpUtil.getToken();
        if (TextUtils.isEmpty(token)) {
            ARouterUtil.goActivity("/login/newLogin");
            return;
        }

        if (!SpUtil.isHaveStore()) {
            EnterDialog dialog = new EnterDialog();
            dialog.setTitle("提示");
            dialog.setMsg("亲，您还未开通店铺哦");
            dialog.setPositiveLabel("去开通");
            dialog.setNegativeLabel("暂不");
            dialog.setPositiveListener((d, w) -> {
                d.dismiss();
                ARouterUtil.goActivity("/store/openStoreMerge");
            });
            dialog.show(getChildFragmentManager(), TAG);
            return;
        }

        if (!SpUtil.isFinishStoreBase()) {
            ConfirmDialog dialog = new ConfirmDialog();
            dialog.setTitle("提示");
            dialog.setMsg("为不影响正常使用，快去完善店铺信息吧");
            dialog.setPositiveLabel("去完善");
            dialog.setPositiveListener((d, w) -> {
                d.dismiss();
                ARouterUtil.goActivity("/store/completeStore");
            });
            dialog.show(getFragmentManager(), TAG);
            return;
        }

        // After the store checks, all three part-time screens need store user level 1. Any other
        // level gets one permission toast whichever button was tapped.
        if (SpUtil.getStoreUserLevel() == 1) {
            switch (v.getId()) {
                case R.id.jobCar_tv:
                    skipTo(JobCarListActivity.class);
                    break;

                case R.id.jobInfo_tv:
                    skipTo(PartTimeJobInfoActivity.class);
                    break;

                case R.id.jobMember_tv:
                    skipTo(PartUserListActivity.class);
                    break;
            }
        } else {
            new ToastDialog("店铺CEO才有权限进入。").show(getChildFragmentManager(), TAG);
        }
    }

    @OnClick({R.id.myFavorite_tv, R.id.mySearchRecord_tv, R.id.suggestion_tv, R.id.helpCenter_tv, R.id.contactUs_tv})
    public void onMoreClicked(View v) {
        // Only the first three entries need a login, so each case checks the token itself. Help
        // center and contact open without one.
        switch (v.getId()) {
            case R.id.myFavorite_tv: {
                String token = SpUtil.getToken();
                if (TextUtils.isEmpty(token)) {
                    ARouterUtil.goActivity("/login/newLogin");
                    return;
                }
                skipTo(MyCollectGoodsActivity.class);
                break;
            }
            case R.id.mySearchRecord_tv: {
                String token = SpUtil.getToken();
                if (TextUtils.isEmpty(token)) {
                    ARouterUtil.goActivity("/login/newLogin");
                    return;
                }
                skipTo(DataFindStreamActivity.class);
                break;
            }
            case R.id.suggestion_tv: {
                String token = SpUtil.getToken();
                if (TextUtils.isEmpty(token)) {
                    ARouterUtil.goActivity("/login/newLogin");
                    return;
                }
                skipTo(OpinionActivity.class);
                break;
            }
            case R.id.helpCenter_tv: {
                Bundle b = new Bundle();
                // WebActivity gets the page address under "url" and its title under "name".
                b.putString("url", "http://203.0.113.10/web/#/helpCenter");
                b.putString("name", getResources().getString(R.string.help_center_txt));
                skipWithExtra(WebActivity.class, b);
                break;
            }
            case R.id.contactUs_tv:
                // Only starts the phone lookup. The dial screen opens later from showCompanyPhone,
                // after the permission check.
                mPresenter.getCompanyPhone();
                break;
        }
    }

    /**
     * 跳转到优惠券
     */
    public void toCoupon() {
        skipTo(CouponMyActivity.class);
    }

    @OnClick(R.id.ivMall)
    public void onMallIv(View view){
        String token = SpUtil.getToken();
        if (TextUtils.isEmpty(token)) {
            ARouterUtil.goActivity("/login/newLogin");
            return;
        }

        // Only users who own a store must first complete its base info. Users without a store go
        // straight on to the checks below.
        if(SpUtil.isHaveStore()){
            if (!SpUtil.isFinishStoreBase()) {
                ConfirmDialog dialog = new ConfirmDialog();
                dialog.setTitle("提示");
                dialog.setMsg("为不影响正常使用，快去完善店铺信息吧");
                dialog.setPositiveLabel("去完善");
                dialog.setPositiveListener((d, w) -> {
                    d.dismiss();
                    ARouterUtil.goActivity("/store/completeStore");
                });
                dialog.show(getFragmentManager(), TAG);
                return;
            }
        }

        // A store level above zero plus a non-empty mini-program path opens the mini program at
        // that path. Otherwise a dialog offers to open a store, to launch the mini program at its
        // default page, or to cancel.
        if(mUserCenter != null && mUserCenter.getStoreLevel() > 0 && !TextUtils.isEmpty(mUserCenter.getMiniPathDomain())){
            // The third argument makes the WeChat SDK check the app signature. The app id and the
            // mini-program user name identify which program is launched.
            IWXAPI api = WXAPIFactory.createWXAPI(getContext(), "YOUR_WX_APP_ID", true);

            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = "YOUR_MINI_PROGRAM_ID";
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
            req.path = mUserCenter.getMiniPathDomain();
            api.sendReq(req);
        }else {
            CustomDialog dialog = new CustomDialog(getActivity(), R.style.dialog, R.layout.dialog_custom_mine_tips);
            dialog.show();

            Button btnOpen = dialog.findViewById(R.id.btnOpen);
            Button btnWxlittle = dialog.findViewById(R.id.btnWxlittle);
            Button btnOCancel = dialog.findViewById(R.id.btnOCancel);

            btnOpen.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    skipTo(OpenStoreMergeActivity.class);
                    dialog.dismiss();
                }
            });

            btnWxlittle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The same launch as above, with no path set, so the mini program opens at its
                    // default page.
                    IWXAPI api = WXAPIFactory.createWXAPI(getContext(), "YOUR_WX_APP_ID", true);

                    WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                    req.userName = "YOUR_MINI_PROGRAM_ID";
                    req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
                    api.sendReq(req);
                    dialog.dismiss();
                }
            });

            btnOCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

        }
    }

    /**
     * An inner class, so it reads the fragment's notice fields. The activity is held only weakly
     * and is used just to tell whether the host is still alive.
     */
    private class MyHandler extends Handler {
        private WeakReference<Activity> mWeakReference;

        public MyHandler(Activity activity) {
            mWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // If the activity has been collected, the tick returns without rescheduling, which
            // ends the rotation.
            Activity activity = mWeakReference.get();
            if (activity == null) {
                return;
            }
            switch (msg.what) {
                case HOME_AD_RESULT:
                    // Reads advertisements, which onShowCenterInfo sets before it posts the first
                    // tick. The modulo keeps the index in range as the counter keeps growing.
                    noticeTv.setText(advertisements.get(mSwitcherCount % advertisements.size()).getAdvertisement());
                    mSwitcherCount++;
                    // Each tick posts the next one 3000 ms later. The loop only ends through
                    // removeMessages or a collected activity.
                    mHandler.sendEmptyMessageDelayed(HOME_AD_RESULT, 3000);
                    break;
            }
        }
    }

    /**
     * EasyPermissions reports grant and denial results here. Neither callback takes any action.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
    }

    /**
     * The annotation makes EasyPermissions call this method again once every permission for
     * request code 2 is granted. When all are already held, it does nothing.
     */
    @AfterPermissionGranted(REQUEST_CODE_QRCODE_PERMISSIONS)
    private void requestCodeQRCodePermissions() {
        String[] perms = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE};
        if (!EasyPermissions.hasPermissions(getActivity(), perms)) {
            // The rationale text is shown by EasyPermissions before it asks again, after an
            // earlier denial.
            EasyPermissions.requestPermissions(this, "扫描二维码需要打开相机和散光灯的权限", REQUEST_CODE_QRCODE_PERMISSIONS, perms);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs the camera and storage check every time the fragment starts, not only once.
        requestCodeQRCodePermissions();
    }

    /**
     * 打电话
     */
    private void callPhone() {
        // 打开拨号界面，填入客服电话
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + companyPhone.getPhone()));
        // Opens the dial screen in a new task. ACTION_DIAL only fills in the number, so no call
        // starts without the user.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // CALL_PHONE results dial when the first grant result is granted and show a failure toast
        // otherwise. QR-code results are passed to EasyPermissions, which then calls the callbacks
        // above and the annotated method.
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_CALL_PHONE:
                //如果请求code匹配，返回的授权结果不为空，并且系统授权了，那么开始打电话
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    callPhone();

                } else {
                    //如果授权没通过
                    ToastUtil.longToast("授权失败！");
                }
                break;
            case REQUEST_CODE_QRCODE_PERMISSIONS:
                EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
                break;
        }
    }
}
