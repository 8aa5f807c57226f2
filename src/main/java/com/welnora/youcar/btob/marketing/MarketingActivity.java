/*
 * Marketing-tools screen with three lists: a four-column grid of modules, a horizontal row of
 * festival templates and a three-column grid of choiceness templates. init wires layouts,
 * adapters, click handlers and the state view, shows loading and asks the presenter to load. The
 * presenter answers through showMarketingInfo, which refills the three lists the adapters share by
 * reference, hides empty template sections, ends any pull-to-refresh and switches the state view
 * to content or empty. Retry, empty-refresh and pull-to-refresh all reload through setInfo.
 * Template taps check the shop flags in SpUtil before opening a detail page, and module taps route
 * by module id.
 */
package com.welnora.youcar.btob.marketing;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import com.welnora.youcar.R;
import com.welnora.youcar.adapter.MarketingContentAdapter;
import com.welnora.youcar.adapter.MarketingContentHotAdapter;
import com.welnora.youcar.adapter.MarketingHeadAdapter;
import com.welnora.youcar.btob.MarketingDetailShare.MarketingDetailActivity;
import com.welnora.youcar.btob.marketingSub.MarketingSubActivity;
import com.welnora.youcar.btob.marketing_car.MarketingCarActivity;
import com.welnora.youcar.btob.marketing_retail_car.MarketingRetailCarActivity;
import com.welnora.youcar.btob.picture.ShowLongPictureActivity;
import com.welnora.youcar.widget.decoration.RecyclerViewSpacesItemDecoration;
import com.github.nukc.stateview.StateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.peldetec.moudlelib.adapter.BaseRecycleAdapter;
import com.peldetec.moudlelib.base.BaseBackActivity;
import com.peldetec.moudlelib.bean.btob.Marketing;
import com.peldetec.moudlelib.dialog.ConfirmDialog;
import com.peldetec.moudlelib.dialog.EnterDialog;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.ARouterUtil;
import com.peldetec.moudlelib.util.SpUtil;
import com.peldetec.moudlelib.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MarketingActivity extends BaseBackActivity<MarketingPresenter, MarketingContract.IMarketingView> implements MarketingContract.IMarketingView {
    private static final String TAG = "MarketingActivity";
    /**
     * These view fields are left package-visible because MarketingActivity_ViewBinding assigns
     * them directly and clears them on unbind.
     */
    RecyclerView recyclerViewHead;
    RecyclerView recyclerViewContent;
    RecyclerView recyclerViewContentm;
    RelativeLayout relativeFeast;
    RelativeLayout relativeHot;
    SmartRefreshLayout refreshLayout;

    private StateView mStateView;

    private MarketingHeadAdapter mAdapter;
    private MarketingContentAdapter twoAdapter;
    private MarketingContentHotAdapter threeAdapter;
    /**
     * The three lists are handed to the adapters when they are built and are only cleared and
     * refilled in place, so each adapter keeps seeing the current data; replacing a list object
     * would disconnect it from its adapter.
     */
    private List<Marketing.MarketingModule> mData = new ArrayList<>();
    private List<Marketing.FestivalTemplate> mDataContent = new ArrayList<>();
    private List<Marketing.ChoicenessTemplate> mDataContentHot = new ArrayList<>();

    /**
     * Last response given to showMarketingInfo; null before the first load or after a null
     * response, and read by rightClick for the cheats image URL.
     */
    private Marketing marketing;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_marketing_tool;
    }

    @Override
    protected int getStrRes() {
        return R.string.marketing_tool;
    }

    @Override
    protected MarketingPresenter createPresenter() {
        return MVPFactory.createPresenter(MarketingPresenter.class);
    }

    @Override
    protected String getRightStr() {
        return getResources().getString(R.string.marketing_secret);
    }

    @Override
    protected void init() {
        super.init();
        mStateView = StateView.inject(this, true);
        mStateView.setRetryResource(R.layout.view_no_net);
        mStateView.setEmptyResource(R.layout.view_no_marketing);
        // showRetry and showEmpty are called here to get their inflated layouts and attach the
        // reload buttons; the showLoading call at the end of init then replaces whichever state is
        // on screen.
        mStateView.showRetry().findViewById(R.id.bt_retry).setOnClickListener(v -> setInfo());
        mStateView.showEmpty().findViewById(R.id.bt_refresh).setOnClickListener(v -> setInfo());
        // The page comes in one request, so only pull-down refresh is enabled, and it reloads
        // everything.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableOverScrollDrag(false);
        refreshLayout.setOnRefreshListener(r -> setInfo());

        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        recyclerViewHead.setLayoutManager(layoutManager);
        // Spacing per side read by RecyclerViewSpacesItemDecoration under these exact keys; the
        // same map is reused for the festival row below.
        HashMap<String, Integer> map = new HashMap<String, Integer>();
        //设置边界
        map.put("top_decoration", 5);
        map.put("bottom_decoration", 10);
        map.put("left_decoration", 5);
        map.put("right_decoration", 10);

        recyclerViewHead.addItemDecoration(new RecyclerViewSpacesItemDecoration(map));
        mAdapter = new MarketingHeadAdapter(this, mData, R.layout.item_marketing_head_layout);
        recyclerViewHead.setAdapter(mAdapter);
        recyclerViewHead.setNestedScrollingEnabled(false);
        // itemListener is a field initializer, so it is already set when init runs after
        // construction.
        mAdapter.setOnItemClickListener(itemListener);


        LinearLayoutManager layoutManager1 = new LinearLayoutManager(this);
        layoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerViewContent.setLayoutManager(layoutManager1);
        recyclerViewContent.addItemDecoration(new RecyclerViewSpacesItemDecoration(map));
        twoAdapter = new MarketingContentAdapter(this, mDataContent, R.layout.item_marketing_content_sub_horizontal);
        recyclerViewContent.setAdapter(twoAdapter);
        recyclerViewContent.setNestedScrollingEnabled(false);
        // Shop gate: with no shop an EnterDialog offers to open one; with a shop whose base info
        // is unfinished a ConfirmDialog leads to completing it; only a finished shop opens
        // MarketingDetailActivity with the tapped template's id and name. The position indexes
        // mDataContent, the same list the adapter displays.
        twoAdapter.setOnItemClickListener(((view, baseHolder, position) -> {
            if (SpUtil.isHaveStore()) {
                if (SpUtil.isFinishStoreBase()) {
                    Intent intent = new Intent(this, MarketingDetailActivity.class);
                    intent.putExtra("templateId", mDataContent.get(position).getTemplateId());
                    intent.putExtra("templateName", mDataContent.get(position).getTemplateName());
                    startActivity(intent);
                } else {
                    ConfirmDialog confirmDialog = new ConfirmDialog();
                    confirmDialog.setTitle("提示");
                    confirmDialog.setMsg("为不影响正常使用，快去完善店铺信息吧");
                    confirmDialog.setPositiveLabel("去完善");
                    confirmDialog.setPositiveListener((dialog1, buttonType) -> {
                        dialog1.dismiss();
                        ARouterUtil.goActivity("/store/completeStore");
                    });
                    confirmDialog.show(getSupportFragmentManager(), "MarketingActivity");
                }
            } else {
                EnterDialog enterDialog = new EnterDialog();
                enterDialog.setTitle("您还没有店铺");
                enterDialog.setMsg("无法生成店铺专属二维码海报\n请先开通店铺");
                enterDialog.setPositiveLabel("去开通");
                enterDialog.setNegativeLabel("取消");
                enterDialog.setPositiveListener((dialog1, buttonType) -> {
                    dialog1.dismiss();
                    ARouterUtil.goActivity("/store/openStoreMerge");
                });
                enterDialog.show(getSupportFragmentManager(), "MarketingActivity");
            }

        }));


        // The choiceness grid uses three columns and its own spacing map with the same values as
        // the first.
        GridLayoutManager layoutManager2 = new GridLayoutManager(this, 3);
        layoutManager2.setOrientation(GridLayoutManager.VERTICAL);
        recyclerViewContentm.setLayoutManager(layoutManager2);
        HashMap<String, Integer> map2 = new HashMap<String, Integer>();
        //设置边界
        map2.put("top_decoration", 5);
        map2.put("bottom_decoration", 10);
        map2.put("left_decoration", 5);
        map2.put("right_decoration", 10);

        recyclerViewContentm.addItemDecoration(new RecyclerViewSpacesItemDecoration(map2));


        threeAdapter = new MarketingContentHotAdapter(this, mDataContentHot, R.layout.item_marketing_content_sub);
        recyclerViewContentm.setAdapter(threeAdapter);
        recyclerViewContentm.setNestedScrollingEnabled(false);
        // Same shop gate as the festival row, but the template id and name come from
        // mDataContentHot.
        threeAdapter.setOnItemClickListener(((view, baseHolder, position) -> {
            if (SpUtil.isHaveStore()) {
                if (SpUtil.isFinishStoreBase()) {
                    Intent intent = new Intent(this, MarketingDetailActivity.class);
                    intent.putExtra("templateId", mDataContentHot.get(position).getTemplateId());
                    intent.putExtra("templateName", mDataContentHot.get(position).getTemplateName());
                    startActivity(intent);
                } else {
                    ConfirmDialog confirmDialog = new ConfirmDialog();
                    confirmDialog.setTitle("提示");
                    confirmDialog.setMsg("为不影响正常使用，快去完善店铺信息吧");
                    confirmDialog.setPositiveLabel("去完善");
                    confirmDialog.setPositiveListener((dialog1, buttonType) -> {
                        dialog1.dismiss();
                        ARouterUtil.goActivity("/store/completeStore");
                    });
                    confirmDialog.show(getSupportFragmentManager(), "MarketingActivity");
                }
            } else {
                EnterDialog enterDialog = new EnterDialog();
                enterDialog.setTitle("您还没有店铺");
                enterDialog.setMsg("无法生成店铺专属二维码海报\n请先开通店铺");
                enterDialog.setPositiveLabel("去开通");
                enterDialog.setNegativeLabel("取消");
                enterDialog.setPositiveListener((dialog1, buttonType) -> {
                    dialog1.dismiss();
                    ARouterUtil.goActivity("/store/openStoreMerge");
                });
                enterDialog.show(getSupportFragmentManager(), "MarketingActivity");
            }
        }));

        // Loading stays visible until showMarketingInfo switches to content or empty.
        mStateView.showLoading();
        setInfo();
    }

    /**
     * Single reload entry for the first load, the retry and empty buttons and pull-to-refresh; the
     * result arrives later through showMarketingInfo.
     */
    private void setInfo() {
        mPresenter.loadMarketingInfo();
    }

    /**
     * Routes by module id: a null entry or id 0 or 1 shows a coming-soon toast; 2 or 3 opens
     * MarketingSubActivity with id and name; 4 opens MarketingCarActivity with car_type
     * "wholesale"; 5 opens MarketingRetailCarActivity with car_type "retail"; any other id does
     * nothing. For example a module with id 4 passes moduleId 4 plus its name.
     */
    private BaseRecycleAdapter.OnItemClickListener itemListener = (view, baseHolder, position) -> {
        Marketing.MarketingModule info = mData.get(position);
        if (info == null || info.getModuleId() == 0 || info.getModuleId() == 1) {
            ToastUtil.longToast("亲，该板块正在完善中，敬请期待");
        } else if (info.getModuleId() == 2 || info.getModuleId() == 3) {
            Bundle bundle = new Bundle();
            bundle.putInt("moduleId", info.getModuleId());
            bundle.putString("moduleName", info.getModuleName());
            skipWithExtra(MarketingSubActivity.class, bundle);
        } else if (info.getModuleId() == 4) {
            Bundle bundle = new Bundle();
            bundle.putString("car_type", "wholesale");
            bundle.putInt("moduleId", info.getModuleId());
            bundle.putString("moduleName", info.getModuleName());
            skipWithExtra(MarketingCarActivity.class, bundle);
        } else if (info.getModuleId() == 5) {
            Bundle bundle = new Bundle();
            bundle.putString("car_type", "retail");
            bundle.putInt("moduleId", info.getModuleId());
            bundle.putString("moduleName", info.getModuleName());
            skipWithExtra(MarketingRetailCarActivity.class, bundle);
        }
    };

    @Override
    protected void rightClick(View v) {
        // The cheats image opens only after a response has loaded with a non-empty URL; before the
        // first load, or with no URL configured, only a toast appears.
        if (marketing != null && !TextUtils.isEmpty(marketing.getMarketingCheatsUrl())) {
            Bundle bundle = new Bundle();
            bundle.putString("imgUrl", marketing.getMarketingCheatsUrl());
            skipWithExtra(ShowLongPictureActivity.class, bundle);
        } else {
            ToastUtil.longToast("亲，营销秘籍还没有配置哦");
        }
    }

    @Override
    public void showMarketingInfo(Marketing marketing) {
        // Clearing before storing the new response makes a reload replace the lists rather than
        // append to them. When the previous response was null the lists are already empty, because
        // a null response never adds items and any earlier data was cleared on the way to it.
        if (this.marketing != null) {
            this.marketing = null;
            mData.clear();
            mDataContent.clear();
            mDataContentHot.clear();
        }
        this.marketing = marketing;
        // Templates are read only when the module list is non-empty, so a response without modules
        // leaves all three lists empty yet still counts as content below, since marketing is
        // non-null.
        if (this.marketing != null && !this.marketing.getMarketingModuleVos().isEmpty()) {
            mData.addAll(this.marketing.getMarketingModuleVos());
            if (this.marketing.getFestivalTemplateVos() != null && !this.marketing.getFestivalTemplateVos().isEmpty())
                mDataContent.addAll(this.marketing.getFestivalTemplateVos());
            if (this.marketing.getChoicenessTemplateVos() != null && !this.marketing.getChoicenessTemplateVos().isEmpty())
                mDataContentHot.addAll(this.marketing.getChoicenessTemplateVos());
        }
        // With no festival templates both the list and its header block are hidden.
        if (mDataContent == null || mDataContent.isEmpty()) {
            recyclerViewContent.setVisibility(View.GONE);
            relativeFeast.setVisibility(View.GONE);
        }

        if (mDataContentHot == null || mDataContentHot.isEmpty()) {
            recyclerViewContentm.setVisibility(View.GONE);
            relativeHot.setVisibility(View.GONE);
        }

        // All three adapters are notified because each list may have been cleared or refilled.
        mAdapter.notifyDataSetChanged();
        twoAdapter.notifyDataSetChanged();
        threeAdapter.notifyDataSetChanged();

        // Ends the indicator only when this load was started by a pull-down refresh.
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
        }

        // A null response shows the empty layout, whose refresh button reloads; any non-null
        // response shows content even if every list is empty.
        if (mStateView != null) {
            if (this.marketing != null) {
                mStateView.showContent();
            } else {
                mStateView.showEmpty();
            }
        }
    }


}
