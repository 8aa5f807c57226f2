/*
 * Shows the page for reopening a store: a list of paid store options fetched through
 * OpenStorePresenter, and two fixed lists describing the individual and enterprise store features.
 * init wires the three lists and a StateView, shows loading and asks the presenter for data. The
 * presenter answers through showRecharge on success or showMessage on failure. showRecharge keeps
 * at most one level-2 and one level-3 option in mList. Tapping an option opens
 * OpenStorePayActivity with a type and price and closes this page. mList is shared by
 * showRecharge, the adapter and the click handler, so adapter positions index straight into it.
 */
package com.welnora.youcar.btob.store;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.welnora.youcar.R;
import com.welnora.youcar.adapter.OpenStoreDescAdapter;
import com.welnora.youcar.adapter.OpenStoreNewAdapter;
import com.welnora.youcar.bean.StroeReamrk;
import com.welnora.youcar.btob.store_pay.OpenStorePayActivity;
import com.welnora.youcar.widget.decoration.RecyclerViewSpacesItemDecoration;
import com.github.nukc.stateview.StateView;
import com.peldetec.moudlelib.base.BaseBackActivity;
import com.peldetec.moudlelib.bean.btob.StoreRechargeBean;
import com.peldetec.moudlelib.dialog.ToastDialog;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.BindView;

public class ReOpenStoreActivity extends BaseBackActivity<OpenStorePresenter, OpenStoreContract.IOpenStoreView> implements OpenStoreContract.IOpenStoreView {
    private static final String TAG = "ReOpenStoreActivity";
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.recycler_view_person)
    RecyclerView recyclerViewPerson;
    @BindView(R.id.recycler_view_ceo)
    RecyclerView recyclerViewCeo;
    @BindView(R.id.title_tv)
    TextView titleTv;
    private OpenStoreNewAdapter mAdapter;
    /**
     * Backing list for mAdapter: the individual option first, then the enterprise one, each only
     * if the server returned it.
     */
    private List<StoreRechargeBean.SysStoreRechargeVosBean> mList = new ArrayList<>();
    private StateView mStateView;
    private OpenStoreDescAdapter openStoreDescAdapter;
    private OpenStoreDescAdapter openStoreDescCeoAdapter;
    /**
     * Filled once by getPersonRemark and getCEORemark; both only append, so calling them again
     * would duplicate the items.
     */
    private List<StroeReamrk> personRemarkList = new ArrayList<>();
    private List<StroeReamrk> ceoRemarkList = new ArrayList<>();

    @Override
    protected OpenStorePresenter createPresenter() {
        return MVPFactory.createPresenter(OpenStorePresenter.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_open_store;
    }

    @Override
    protected int getStrRes() {
        return R.string.re_open_store_title;
    }

    @Override
    protected void init() {
        super.init();
        titleTv.setText("请重新开通店铺");

        mStateView = StateView.inject(this,true);
        mStateView.setRetryResource(R.layout.view_no_net);
        // The retry view is shown here only to reach its button and attach the reload handler.
        // showLoading at the end of init replaces it before the first request.
        View v = mStateView.showRetry();
        // Retry reloads without switching to the loading state, so the retry view stays until
        // showRecharge or showMessage answers.
        v.findViewById(R.id.bt_retry).setOnClickListener(v1 -> {
            mPresenter.initPageInfo();
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Spacing passed to the decoration: 0 above, 8 below and 40 on each side of every item.
        Map<String, Integer> params = new HashMap<>();
        params.put("top_decoration", 0);
        params.put("bottom_decoration", 8);
        params.put("left_decoration", 40);
        params.put("right_decoration", 40);
        recyclerView.addItemDecoration(new RecyclerViewSpacesItemDecoration(params));
        mAdapter = new OpenStoreNewAdapter(this, mList, R.layout.item_open_store_new);
        recyclerView.setAdapter(mAdapter);
        // Turning off nested scrolling leaves scrolling to the parent instead of to the list
        // itself.
        recyclerView.setNestedScrollingEnabled(false);
        mAdapter.setOnItemClickListener((view1, viewType, position) -> {
            // position comes from mAdapter, whose data is mList, so it indexes mList directly.
            StoreRechargeBean.SysStoreRechargeVosBean bean = mList.get(position);
            // Level 2 maps to pay type 1 and level 3 to pay type 2. For example, a level-3 option
            // whose getNewPrice is 2000 sends type=2 and price=2000.
            switch (bean.getStoreLevel()) {
                case 1:
                    //兼职
                    new ToastDialog("敬请期待零售商城微店铺").show(getSupportFragmentManager(),"ReOpenStoreActivity");
                    break;
                case 2:
                    // 个体店
                    Bundle mBundle = new Bundle();
                    mBundle.putInt("type",1);
                    mBundle.putInt("price",bean.getNewPrice());
                    skipWithExtra(OpenStorePayActivity.class, mBundle);
                    // Closing this page means going back from the pay page does not return here.
                    finish();
                    break;
                case 3:
                    // 企业店
                    Bundle mBundle3 = new Bundle();
                    mBundle3.putInt("type",2);
                    mBundle3.putInt("price",bean.getNewPrice());
                    skipWithExtra(OpenStorePayActivity.class, mBundle3);
                    finish();
                    break;
            }
        });

        // 个人版的描述内容
        getPersonRemark();
        recyclerViewPerson.setLayoutManager(new LinearLayoutManager(this));
        openStoreDescAdapter = new OpenStoreDescAdapter(this, personRemarkList, R.layout.item_open_store_desc);
        recyclerViewPerson.setAdapter(openStoreDescAdapter);
        recyclerViewPerson.setNestedScrollingEnabled(false);

        getCEORemark();
        recyclerViewCeo.setLayoutManager(new LinearLayoutManager(this));
        openStoreDescCeoAdapter = new OpenStoreDescAdapter(this, ceoRemarkList, R.layout.item_open_store_desc);
        recyclerViewCeo.setAdapter(openStoreDescCeoAdapter);
        recyclerViewCeo.setNestedScrollingEnabled(false);

        // Loading is shown before the request, and both callbacks replace it.
        mStateView.showLoading();
        mPresenter.initPageInfo();
    }

    @Override
    public void showMessage(String msg) {
        // Used both for request failures and for a null bean. It shows a toast and brings back the
        // retry view so the user can reload.
        ToastUtil.shortToast(msg);
        mStateView.showRetry();
    }

    @Override
    public void showRecharge(StoreRechargeBean bean) {
        // Content is shown before the checks. A null bean or an empty list leaves the page on its
        // previous mList without clearing it.
        mStateView.showContent();
        if (null != bean) {
            List<StoreRechargeBean.SysStoreRechargeVosBean> list = bean.getSysStoreRechargeVos();
            if (null != list && !list.isEmpty()) {
                StoreRechargeBean.SysStoreRechargeVosBean person = null;
                StoreRechargeBean.SysStoreRechargeVosBean enterprise = null;
                // Cleared only once a non-empty list arrives, so a refresh replaces the old
                // options instead of adding to them.
                mList.clear();
                // 兼职店铺直接过滤掉
                // getStoreLevel :1为兼职；2为个人；3为企业
                for (int i = 0; i < list.size(); i++) {
                    // Level-1 entries are removed from the bean's own list in place, and i-- keeps
                    // the next entry from being skipped. With levels [1,2,3], i=0 removes the 1, i
                    // becomes -1, then 0 again after the loop step, now pointing at the 2.
                    if (list.get(i).getStoreLevel() == 1) {
                        list.remove(i);
                        i--;
                        continue;
                    }
                    if (list.get(i).getStoreLevel() == 2) {
                        // A later match overwrites an earlier one. With two level-2 entries, only
                        // the second is kept.
                        person = list.get(i);
                    }
                    if (list.get(i).getStoreLevel() == 3) {
                        enterprise = list.get(i);
                    }
                }
                // Adding in this fixed order puts the individual option above the enterprise one,
                // whatever order the server used.
                if (null != person) mList.add(person);
                if (null != enterprise) mList.add(enterprise);

                mAdapter.notifyDataSetChanged();
            }
        }
    }

    // 个人店铺开通需要说明item
    private void getPersonRemark() {
        StroeReamrk reamrk;

        reamrk = new StroeReamrk();
        reamrk.setImageId(R.drawable.zuanshi_1);
        reamrk.setTitle("车源多渠道发布，零售批发随时掌控");
        reamrk.setRemark("车源可在APP、小程序、PC官网同步展示");
        personRemarkList.add(reamrk);

        reamrk = new StroeReamrk();
        reamrk.setImageId(R.drawable.zuanshi_1);
        reamrk.setTitle("赠送微店及网店");
        reamrk.setRemark("微店为微信小程序本地二手车商城零售店铺；网店为PC端综合店铺。");
        personRemarkList.add(reamrk);

        reamrk = new StroeReamrk();
        reamrk.setImageId(R.drawable.zuanshi_1);
        reamrk.setTitle("店铺朋友圈营销");
        reamrk.setRemark("1.店铺专享吸粉引流海报，不定时更新，轻松转发朋友圈，吸引眼球，轻松获客\n\n" +
                "2.车辆分享，零售批发分开独立分享，爆款样式让你的朋友圈不在枯燥，卖车已经不仅仅是卖车，而是一种艺术");
        personRemarkList.add(reamrk);

        reamrk = new StroeReamrk();
        reamrk.setImageId(R.drawable.zuanshi_1);
        reamrk.setTitle("兼职帮卖");
        reamrk.setRemark("主动营销，多元化传播，开启全程帮卖新零售");
        personRemarkList.add(reamrk);

        reamrk = new StroeReamrk();
        reamrk.setImageId(R.drawable.zuanshi_1);
        reamrk.setTitle("专属店铺二维码售车牌");
        reamrk.setRemark("专属售车牌送到线下门店，助力线下引流客户");
        personRemarkList.add(reamrk);

        reamrk = new StroeReamrk();
        reamrk.setImageId(R.drawable.zuanshi_1);
        reamrk.setTitle("4S店置换车源专属权利");
        reamrk.setRemark("4S置换车源上线后，可享有优先查看报价权限");
        personRemarkList.add(reamrk);

        reamrk = new StroeReamrk();
        reamrk.setImageId(R.drawable.zuanshi_1);
        reamrk.setTitle("担保交易省时省心，全国批发全国找车");
        reamrk.setRemark("防止定金被骗，车况不符");
        personRemarkList.add(reamrk);

    }

    // 企业店铺开通需要说明item
    private void getCEORemark() {
        StroeReamrk reamrk;

        reamrk = new StroeReamrk();
        reamrk.setImageId(R.drawable.zuanshi_2);
        reamrk.setTitle("车辆视频展现，更好的吸引买家的眼球");
        ceoRemarkList.add(reamrk);

        reamrk = new StroeReamrk();
        reamrk.setImageId(R.drawable.zuanshi_2);
        reamrk.setTitle("店铺门头自由更换");
        reamrk.setRemark("同时支持6张门头照轮播展示");
        ceoRemarkList.add(reamrk);

        reamrk = new StroeReamrk();
        reamrk.setImageId(R.drawable.zuanshi_2);
        reamrk.setTitle("店铺视频展示");
        reamrk.setRemark("每天都可以随时更换店铺视频，提升店铺形象，给客户更好的进店体验！让客户更放心购车");
        ceoRemarkList.add(reamrk);

        reamrk = new StroeReamrk();
        reamrk.setImageId(R.drawable.zuanshi_2);
        reamrk.setTitle("员工管理");
        reamrk.setRemark("发车卖车让员工去做，你只要查看管理，轻松做CEO");
        ceoRemarkList.add(reamrk);

        reamrk = new StroeReamrk();
        reamrk.setImageId(R.drawable.zuanshi_2);
        reamrk.setTitle("后期4S置换车源上线，更高的看车特权");
        ceoRemarkList.add(reamrk);

        reamrk = new StroeReamrk();
        reamrk.setImageId(R.drawable.zuanshi_2);
        reamrk.setTitle("CEO店铺享受尊贵黄金标识");
        reamrk.setRemark("提升店铺形象，提高店铺诚信度");
        ceoRemarkList.add(reamrk);

    }

}
