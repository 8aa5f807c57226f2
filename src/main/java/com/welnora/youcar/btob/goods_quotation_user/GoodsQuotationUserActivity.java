/*
 * Lists the quotation users loaded for one goods id and lets the user chat with, phone, or settle
 * a deal with each of them. init reads goodsId and goodsIsUser from the intent, and each onResume
 * reloads through the presenter. Results return through the three list methods, which update the
 * shared mList shown by the adapter, while showMessage reports failures. The adapter callbacks
 * drive the actions: chatMessage opens a RongIM private conversation, callPhone asks for the call
 * permission before dialing, and doTransaction checks SpUtil.isProve and confirms a price before
 * opening the electronic contract as SELLER.
 */
package com.welnora.youcar.btob.goods_quotation_user;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.text.TextUtils;
import android.view.inputmethod.InputMethodManager;

import com.welnora.youcar.R;
import com.welnora.youcar.adapter.GoodsQuotationUserAdapter;
import com.welnora.youcar.bean.GoodsQuotationUser;
import com.welnora.youcar.btob.contract.ElectronicContractActivity;
import com.welnora.youcar.btob.prove.UserProveActivity;
import com.welnora.youcar.widget.decoration.RecyclerViewSpacesItemDecoration;
import com.github.nukc.stateview.StateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.peldetec.moudlelib.base.BaseBackActivity;
import com.peldetec.moudlelib.bean.btob.GoodsQuotationUserBean;
import com.peldetec.moudlelib.bean.btob.UserRongCloudVo;
import com.peldetec.moudlelib.dialog.ConfirmDialog;
import com.peldetec.moudlelib.dialog.EnterDialog;
import com.peldetec.moudlelib.dialog.IputDialog;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.SpUtil;
import com.peldetec.moudlelib.util.ToastUtil;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class GoodsQuotationUserActivity extends BaseBackActivity<GoodsQuotationUserPresenter, GoodsQuotationUserContract.IGoodsQuotationUserView> implements GoodsQuotationUserContract.IGoodsQuotationUserView, GoodsQuotationUserAdapter.OnGoodsUserListener {

    private static final String TAG = "GoodsQuotationUserActiv";

    RecyclerView recyclerView;
    SmartRefreshLayout refreshLayout;

    private GoodsQuotationUserAdapter mAdapter;
    /**
     * This list is mutated in place and followed by notifyDataSetChanged, and it is never
     * replaced, because the adapter was created with it.
     */
    private List<GoodsQuotationUser> mList;
    private StateView mStateView;

    /**
     * Both stay 0 when the extras are absent. goodsId keys every presenter call, while goodsIsUser
     * reaches the adapter only once, when the adapter is created.
     */
    private int goodsId, goodsIsUser;   //传递参数

    @Override
    protected GoodsQuotationUserPresenter createPresenter() {
        return MVPFactory.createPresenter(GoodsQuotationUserPresenter.class);
    }

    @Override
    protected int getStrRes() {
        return R.string.view_bidders;
    }

    @Override
    protected void init() {
        super.init();

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("goodsId")) {
                goodsId = bundle.getInt("goodsId", 0);
            }
            if (bundle.containsKey("goodsIsUser")) {
                goodsIsUser = bundle.getInt("goodsIsUser", 0);
            }
        }

        mList = new ArrayList<>();
        mStateView = StateView.inject(this, true);
        mStateView.setRetryResource(R.layout.view_no_net);
        mStateView.showRetry().findViewById(R.id.bt_retry).setOnClickListener(view -> mPresenter.loadQuotationUser(goodsId));

        // Their indicators are stopped in showRefreshQuotationUser and showMoreQuotationUser, and
        // a refresh indicator is also stopped in showMessage.
        refreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.refreshQuotationUser(goodsId));
        refreshLayout.setOnLoadMoreListener(refreshLayout -> mPresenter.loadMoreQuotationUser(goodsId));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_quotation_user;
    }

    @Override
    protected void onResume() {
        super.onResume();
        mStateView.showLoading();
        mPresenter.loadQuotationUser(goodsId);
    }

    @Override
    public void showQuotationUser(List<GoodsQuotationUser> list) {
        if (list != null && !list.isEmpty()) {
            if (!mList.isEmpty())
                mList.clear();
            mList.addAll(list);
        }

        // The adapter, the layout manager and a bottom gap of 20 between items are created only on
        // the first result. This must therefore run before showRefreshQuotationUser or
        // showMoreQuotationUser, which use mAdapter directly.
        if (mAdapter == null) {
            HashMap<String, Integer> decorationMap = new HashMap<>();
            decorationMap.put("top_decoration", 0);
            decorationMap.put("bottom_decoration", 20);
            decorationMap.put("left_decoration", 0);
            decorationMap.put("right_decoration", 0);

            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.addItemDecoration(new RecyclerViewSpacesItemDecoration(decorationMap));
            mAdapter = new GoodsQuotationUserAdapter(this, mList);
            mAdapter.setGoodsIsUser(goodsIsUser);
            recyclerView.setAdapter(mAdapter);

            mAdapter.setOnGoodsUserListener(this);
        } else {
            mAdapter.notifyDataSetChanged();
        }

        if (mStateView != null) {
            if (!mList.isEmpty())
                mStateView.showContent();
            else
                mStateView.showEmpty();
        }
    }

    @Override
    public void showRefreshQuotationUser(List<GoodsQuotationUser> list) {
        if (!mList.isEmpty()) {
            mList.clear();
        }
        if (list != null && !list.isEmpty()) {
            mList.addAll(list);
        }
        mAdapter.notifyDataSetChanged();
        if (refreshLayout.isRefreshing())
            refreshLayout.finishRefresh();

        if (mStateView != null) {
            if (!mList.isEmpty())
                mStateView.showContent();
            else
                mStateView.showEmpty();
        }
    }

    @Override
    public void showMoreQuotationUser(List<GoodsQuotationUser> list) {
        if (list != null && !list.isEmpty()) {
            mList.addAll(list);
            mAdapter.notifyDataSetChanged();
        }

        if (refreshLayout.isLoading())
            refreshLayout.finishLoadMore();
    }

    @Override
    public void showMessage(String message) {
        ToastUtil.shortToast(message);
        if (refreshLayout.isRefreshing())
            refreshLayout.finishRefresh();
        if (mStateView != null)
            mStateView.showRetry();
    }

    @Override
    public void chatMessage(GoodsQuotationUserBean.UserListVosBean bean) {
        // A chat needs a non-empty rong cloud user id; without one, a toast says the chat partner
        // could not be obtained.
        UserRongCloudVo cloudVo = bean.getUserRongCloudVo();
        //聊天用户id
        String rongCloudUserId = null;
        if (cloudVo != null && !TextUtils.isEmpty(cloudVo.getRongCloudUserId()))
            rongCloudUserId = cloudVo.getRongCloudUserId();
        if (TextUtils.isEmpty(rongCloudUserId))
            ToastUtil.shortToast("聊天对象获取失败");
        else {
            Bundle bundle = new Bundle();
            // The car info comes from the first list entry's model, cast to GoodsVoBean, so mList
            // must be non-empty and begin with such an entry. Its image url, model name and
            // wholesale price are passed as conversation extras.
            GoodsQuotationUserBean.GoodsVoBean goodsVoBean = (GoodsQuotationUserBean.GoodsVoBean) mList.get(0).getModel();   //设置车源信息
            if (goodsVoBean != null) {
                bundle.putString("converUrl", goodsVoBean.getImgUrl());
                bundle.putString("carModelName",goodsVoBean.getCarModelName());
                bundle.putDouble("wholesalePrice",goodsVoBean.getWholesalePrice());
            }
            RongIM.getInstance().startConversation(this, Conversation.ConversationType.PRIVATE, rongCloudUserId, cloudVo.getUserNickName(), bundle);
        }
    }

    private static final int MY_PERMISSIONS_REQUEST_CALL_PHONE = 1;
    /**
     * Holds the number across the asynchronous permission request, so that callPhone() can dial it
     * after the grant.
     */
    private String mPhone;
    @Override
    public void callPhone(GoodsQuotationUserBean.UserListVosBean bean) {
        mPhone = bean.getPhoneNum();
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            // When a rationale is due, only a toast asks for permission and no request is made, so
            // nothing is dialed on that tap.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CALL_PHONE)) {
                ToastUtil.longToast("请授权！");
            } else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, MY_PERMISSIONS_REQUEST_CALL_PHONE);
            }
        } else {
            callPhone();
        }
    }

    @Override
    public void doTransaction(GoodsQuotationUserBean.UserListVosBean bean) {
        // Unless SpUtil.isProve holds, the dialog only offers a jump to UserProveActivity and no
        // contract is opened.
        if (!SpUtil.isProve()) {
            ConfirmDialog dialog = new ConfirmDialog();
            dialog.setTitle("未实名认证");
            dialog.setMsg("无法签订电子合同进行交易");
            dialog.setPositiveLabel("去认证");
            dialog.setPositiveListener((dialog1, which) -> {
                dialog1.dismiss();
                skipTo(UserProveActivity.class);
            });
            dialog.show(getSupportFragmentManager(), TAG);
        } else {
            EnterDialog dialog = new EnterDialog();
            dialog.setTitle("提示");
            // quotePrice is in units of ten thousand yuan. For example, 12.5 shows as 12.50, and
            // confirming passes (int)(12.5 * 10000) = 125000 yuan; the int cast drops any fraction
            // of a yuan.
            dialog.setMsg(String.format(Locale.CHINA, "是否以%.2f万元价格成交？", bean.getQuotePrice()));
            dialog.setPositiveLabel("确认");
            dialog.setNegativeLabel("重新修改");
            dialog.setPositiveListener((dialog1, which) -> {
                dialog1.dismiss();
                offerPrice(bean.getQuotationId(), (int)(bean.getQuotePrice() * 10000));
            });
            dialog.setNegativeListener((dialog2, which) -> {
                dialog2.dismiss();
                showEditDialog(bean);
            });
            dialog.show(getSupportFragmentManager(), TAG);
        }
    }

    /**
     * Takes a decimal price in ten thousand yuan, capped by setMaxLength(6). An empty entry leaves
     * the dialog open. A value such as 8.8 becomes 88000 yuan, after which the keyboard is hidden
     * and the dialog dismissed.
     */
    private void showEditDialog(GoodsQuotationUserBean.UserListVosBean bean) {
        IputDialog dialog =  new IputDialog();
        dialog.setTitle("输入最终成交价");
        dialog.setMsg("");
        dialog.setHint("请输入最终成交价");
        dialog.setUnit("万元");
        dialog.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        dialog.setMaxLength(6);
        dialog.setPositiveListener((dialog1, which) -> {
            String price = dialog.getInputTxt();
            if (!TextUtils.isEmpty(price)) {
                offerPrice(bean.getQuotationId(),(int)(Double.parseDouble(price) * 10000));
                InputMethodManager inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                inputManager.hideSoftInputFromWindow(dialog.getEditText().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                dialog1.dismiss();
            }
        });
        dialog.show(getSupportFragmentManager(), TAG);
    }

    /**
     * price is in whole yuan; the contract screen also receives the quotation id and the fixed
     * identity SELLER.
     */
    private void offerPrice(String quotationId, int price) {
        Bundle bundle = new Bundle();
        bundle.putInt("transPrice", price);
        bundle.putString("quotationId", quotationId);
        bundle.putString("identity", "SELLER");
        skipWithExtra(ElectronicContractActivity.class, bundle);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only the call request code is handled. A grant dials mPhone, while a denial, or an empty
        // result from an interrupted request, only shows a toast.
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_CALL_PHONE: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    callPhone();
                } else {
                    ToastUtil.longToast("授权失败！");
                }
                return;
            }
            default:
                break;
        }
    }

    private void callPhone() {
        // ACTION_DIAL opens the dialer with the number filled in instead of placing the call, and
        // an empty mPhone does nothing.
        if (!TextUtils.isEmpty(mPhone)) {
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mPhone));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }
}
