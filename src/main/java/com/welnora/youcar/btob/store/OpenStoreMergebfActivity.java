/*
 * Shows the screen for opening, reopening, or renewing or upgrading a store, and hands the chosen
 * option to OpenStorePayActivity. init reads the onlyShowCeo extra, sets up a StateView with a
 * retry layout, and fills two fixed benefit lists. It then shows loading and asks the presenter
 * for page data. The presenter's result reaches showMessage, which toasts and shows retry, or
 * showRecharge, which picks showType from the remaining days and calls initDate. initDate fills
 * the top list either with server recharge options (types 1 and 2) or with locally built
 * UpdateStore rows (type 3). Tapping a row passes the type, price, remaining days and the whole
 * bean to the pay screen and closes this activity.
 */
package com.welnora.youcar.btob.store;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welnora.youcar.R;
import com.welnora.youcar.adapter.OpenStoreDescAdapter;
import com.welnora.youcar.adapter.OpenStoreNewAdapter;
import com.welnora.youcar.bean.StroeReamrk;
import com.welnora.youcar.btob.store_pay.OpenStorePayActivity;
import com.welnora.youcar.widget.decoration.RecyclerViewSpacesItemDecoration;
import com.github.nukc.stateview.StateView;
import com.peldetec.moudlelib.adapter.BaseRecycleAdapter;
import com.peldetec.moudlelib.adapter.RecycleViewHolder;
import com.peldetec.moudlelib.base.BaseBackActivity;
import com.peldetec.moudlelib.bean.btob.StoreRechargeBean;
import com.peldetec.moudlelib.dialog.ToastDialog;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.SpUtil;
import com.peldetec.moudlelib.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * Acts as the view side of the open-store pair: createPresenter supplies the presenter that init
 * and the retry button call, and showMessage and showRecharge are the view callbacks it
 * implements.
 */
public class OpenStoreMergebfActivity extends BaseBackActivity<OpenStorePresenter, OpenStoreContract.IOpenStoreView> implements OpenStoreContract.IOpenStoreView {
    private static final String TAG = "OpenStoreMergebfActivity";
    /**
     * These five views are not final or private because OpenStoreMergebfActivity_ViewBinding
     * assigns them directly from the layout.
     */
    RecyclerView recyclerView;
    RecyclerView recyclerViewPerson;
    RecyclerView recyclerViewCeo;
    TextView titleTv;
    TextView titleBackTvCenter;
    //  适配器
    private BaseRecycleAdapter mAdapter;
    /**
     * Both benefit adapters use the same item layout and differ only in their list and the value
     * passed to setColorPositon.
     */
    private OpenStoreDescAdapter openStoreDescAdapter, openStoreDescCeoAdapter;
    /**
     * Used when showType is 1 or 2 and displays mStoreList; it is created once and then only
     * refreshed.
     */
    private OpenStoreNewAdapter mStoreAdapter;

    /**
     * Rows for showType 3, built on the device from the server options rather than shown as
     * received.
     */
    private List<UpdateStore> mList = new ArrayList<>();
    /**
     * Filtered server options holding at most one level-2 entry followed by at most one level-3
     * entry.
     */
    private List<StoreRechargeBean.SysStoreRechargeVosBean> mStoreList = new ArrayList<>();
    private List<StroeReamrk> personRemarkList = new ArrayList<>();
    private List<StroeReamrk> ceoRemarkList = new ArrayList<>();
    /**
     * Switches the page between loading, retry and content.
     */
    private StateView mStateView;
    // 页面显示类型：1-开通 2-重新开通 3-续费或升级
    private int showType = 0;
    /**
     * Set in every branch of showRecharge and shown in the centre of the top bar.
     */
    private String title;
    //  只显示CEO店铺
    private boolean onlyShowCeo = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_open_store_merge;
    }

    @Override
    protected OpenStorePresenter createPresenter() {
        return MVPFactory.createPresenter(OpenStorePresenter.class);
    }

    @Override
    protected int getStrRes() {
        return 0;
    }

    @Override
    protected void init() {
        super.init();
        // getExtras can be null when the activity is started without extras, and in that case
        // onlyShowCeo keeps its default of false.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null && bundle.containsKey("onlyShowCeo")) {
            onlyShowCeo = bundle.getBoolean("onlyShowCeo", false);
        }
        // showRetry is called here only to inflate the retry layout so its bt_retry button can be
        // wired to reload the page; showLoading at the end of init replaces it.
        mStateView = StateView.inject(OpenStoreMergebfActivity.this, true);
        mStateView.setRetryResource(R.layout.view_no_net);
        mStateView.showRetry().findViewById(R.id.bt_retry).setOnClickListener(v -> mPresenter.initPageInfo());

        recyclerView.setLayoutManager(new LinearLayoutManager(OpenStoreMergebfActivity.this));
        // The spacing keys are read by RecyclerViewSpacesItemDecoration: 0 above, 8 below and 40
        // on each side of every row.
        HashMap<String, Integer> hashMap = new HashMap<>();
        hashMap.put("top_decoration", 0);
        hashMap.put("bottom_decoration", 8);
        hashMap.put("left_decoration", 40);
        hashMap.put("right_decoration", 40);
        recyclerView.addItemDecoration(new RecyclerViewSpacesItemDecoration(hashMap));
        recyclerView.setNestedScrollingEnabled(false);

        // 普通人Recyclerview
        getPersonRemark();
        recyclerViewPerson.setLayoutManager(new LinearLayoutManager(OpenStoreMergebfActivity.this));
        openStoreDescAdapter = new OpenStoreDescAdapter(OpenStoreMergebfActivity.this, personRemarkList, R.layout.item_open_store_desc);
        openStoreDescAdapter.setColorPositon(3);
        recyclerViewPerson.setAdapter(openStoreDescAdapter);
        recyclerViewPerson.setNestedScrollingEnabled(false);

        // CEO的recyclerview

        getCEORemark();
        recyclerViewCeo.setLayoutManager(new LinearLayoutManager(OpenStoreMergebfActivity.this));
        openStoreDescCeoAdapter = new OpenStoreDescAdapter(OpenStoreMergebfActivity.this, ceoRemarkList, R.layout.item_open_store_desc);
        openStoreDescCeoAdapter.setColorPositon(0);
        recyclerViewCeo.setAdapter(openStoreDescCeoAdapter);
        recyclerViewCeo.setNestedScrollingEnabled(false);

        // Loading is shown last so the user does not see the retry view while the first request is
        // in flight.
        mStateView.showLoading();
        mPresenter.initPageInfo();
    }


    @Override
    public void showMessage(String message) {
        ToastUtil.shortToast(message);
        // After an error the retry view is shown, so its button can call initPageInfo again.
        mStateView.showRetry();
    }

    @Override
    public void showRecharge(StoreRechargeBean bean) {
        // Content is shown even for a null bean, which leaves the titles and lists unchanged.
        mStateView.showContent();
        if (bean != null) {
            // Remaining days select the mode: -1 means there is no store (type 1), 0 means the
            // store has expired (type 2), and any other value means renewal (type 3); for example,
            // 30 days gives showType 3.
            if (bean.getStoreLastDays() == -1) {
                // 没门店，开通
                showType = 1;
                title = "开通店铺";
                titleTv.setText("请选择要开通的店铺");
            } else if (bean.getStoreLastDays() == 0) {
                // 店铺过期,重新开通
                showType = 2;
                title = "请重新开通店铺";
                titleTv.setText("请重新开通店铺");
            } else {
                // 续费或升级
                showType = 3;
                titleTv.setText("请选择续费或升级");
                // A stored level of 2 marks a personal store, which is the only case that offers
                // an upgrade, so the title mentions upgrading only then.
                if (SpUtil.getSotreLevel() == 2) {
                    title = "续费或升级店铺";
                } else {
                    title = "续费店铺";
                }
            }
            // initDate must run after showType is set, because its switch reads that field.
            initDate(bean);
            titleBackTvCenter.setText(title);
        }
    }


    private void initDate(StoreRechargeBean bean) {
        // This may be null; the type 1 and 2 branch checks for that before filtering.
        List<StoreRechargeBean.SysStoreRechargeVosBean> beans = bean.getSysStoreRechargeVos();
        switch (showType) {
            case 1:
            case 2:
                // The adapter and its click listener are built on the first call only; later calls
                // just refill mStoreList and notify.
                if (mStoreAdapter == null) {
                    mStoreAdapter = new OpenStoreNewAdapter(OpenStoreMergebfActivity.this, mStoreList, R.layout.item_open_store_new);
                    recyclerView.setAdapter(mStoreAdapter);
                    // The row's store level decides the action: level 1 only shows a dialog, and
                    // levels 2 and 3 open the pay screen with type 1 (personal) or type 2 (CEO).
                    mStoreAdapter.setOnItemClickListener((view, parent, position) -> {
                        StoreRechargeBean.SysStoreRechargeVosBean sysBean = mStoreList.get(position);
                        switch (sysBean.getStoreLevel()) {
                            case 1:
                                new ToastDialog("敬请期待零售商城微店铺").show(getSupportFragmentManager(), TAG);
                                break;
                            case 2:
                                Bundle bundleGr = new Bundle();
                                // 店铺类型
                                bundleGr.putInt("type", 1);
                                // 店铺价格
                                bundleGr.putInt("price", sysBean.getNewPrice());
                                // 剩余天数：-1新开通 0已过期
                                bundleGr.putInt("lastDays", bean.getStoreLastDays());
                                bundleGr.putSerializable("storeRechargeBean", bean);
                                skipWithExtra(OpenStorePayActivity.class, bundleGr);
                                // The activity finishes after launching the pay screen, so going
                                // back from payment skips this page.
                                finish();
                                break;
                            case 3:
                                Bundle bundleCeo = new Bundle();
                                // 店铺类型
                                bundleCeo.putInt("type", 2);
                                // 店铺价格
                                bundleCeo.putInt("price", sysBean.getNewPrice());
                                // 剩余天数：-1新开通 0已过期
                                bundleCeo.putInt("lastDays", bean.getStoreLastDays());
                                bundleCeo.putSerializable("storeRechargeBean", bean);
                                skipWithExtra(OpenStorePayActivity.class, bundleCeo);
                                finish();
                                break;
                        }
                    });
                }


                // An empty or null option list leaves the rows from the previous call in place.
                if (beans != null && !beans.isEmpty()) {
                    if (mStoreList != null)
                        mStoreList.clear();
                    StoreRechargeBean.SysStoreRechargeVosBean ceoBean = null, grBean = null;
                    // If several options share a level, the last one wins; for example, levels [1,
                    // 2, 3] give grBean the level-2 option and ceoBean the level-3 option, and
                    // level 1 is skipped.
                    for (int i = 0; i < beans.size(); i++) {
                        if (beans.get(i).getStoreLevel() == 2) {
                            grBean = beans.get(i);
                        }
                        if (beans.get(i).getStoreLevel() == 3) {
                            ceoBean = beans.get(i);
                        }
                    }
                    // The personal option goes first and the CEO option second; onlyShowCeo drops
                    // the personal one.
                    if (grBean != null && !onlyShowCeo)
                        mStoreList.add(grBean);
                    if (ceoBean != null)
                        mStoreList.add(ceoBean);
                    mStoreAdapter.notifyDataSetChanged();
                }
                break;
            case 3:
                if (mAdapter == null) {
                    // Reuses the item layout of the type 1/2 list but binds UpdateStore rows,
                    // restyling each row on every bind.
                    mAdapter = new BaseRecycleAdapter<UpdateStore>(this, mList, R.layout.item_open_store_new) {
                        @Override
                        protected void convert(RecycleViewHolder holder, UpdateStore s) {
                            ImageView ivLogo = holder.getView(R.id.iv_logo);
                            ImageView ivLine = holder.getView(R.id.iv_line);
                            TextView price = holder.getView(R.id.leftNewPrice_tv);
                            // The price margin and the hidden old price are set again on every
                            // bind; the top margin is in pixels and setTextSize uses sp.
                            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) price.getLayoutParams();
                            params.topMargin = 16;
                            price.setLayoutParams(params);
                            TextView tvN = holder.getView(R.id.oldPrice_tv);
                            tvN.setVisibility(View.GONE);

                            TextView des = holder.getView(R.id.description_tv);
                            TextView titleTv = holder.getView(R.id.storeLevel_tv);
                            titleTv.setTextSize(16);

                            // Type 1 uses the blue style, while types 2 and 3 share the yellow
                            // style.
                            switch (s.getType()) {
                                case 1:
                                    holder.itemView.setBackgroundResource(R.drawable.open_store_blue_bg);
                                    holder.setText(R.id.storeLevel_tv, s.getTitle());
                                    ivLogo.setBackgroundResource(R.drawable.store_icon_blue);
                                    ivLine.setBackgroundResource(R.drawable.store_line_blue);
                                    // Formats the integer price with a per-year suffix; for
                                    // example, 1980 becomes "1980元/年".
                                    price.setText(String.format(Locale.CHINA, "%d元/年", s.getPrice()));
                                    holder.setText(R.id.description_tv, s.getDes());
                                    des.setTextColor(mContext.getResources().getColor(R.color.blue_light));
                                    break;
                                case 2:
                                case 3:
                                    holder.itemView.setBackgroundResource(R.drawable.open_store_yellow_bg);
                                    holder.setText(R.id.storeLevel_tv, s.getTitle());
                                    ivLogo.setBackgroundResource(R.drawable.store_icon_yellow);
                                    ivLine.setBackgroundResource(R.drawable.store_line_yellow);
                                    price.setText(String.format(Locale.CHINA, "%d元/年", s.getPrice()));
                                    holder.setText(R.id.description_tv, s.getDes());
                                    des.setTextColor(mContext.getResources().getColor(R.color.yellow_light));
                                    break;
                            }
                        }
                    };
                    recyclerView.setAdapter(mAdapter);
                    // The pay screen gets type 3 plus the row's own type as subType to tell a
                    // personal renewal, an upgrade and a CEO renewal apart.
                    mAdapter.setOnItemClickListener((view, list, position) -> {
                        UpdateStore s = (UpdateStore) list.get(position);
                        Bundle bundle = new Bundle();
                        bundle.putInt("type", 3);
                        bundle.putInt("subType", s.getType());
                        bundle.putInt("price", s.getPrice());
                        bundle.putInt("lastDays", bean.getStoreLastDays());
                        bundle.putSerializable("storeRechargeBean", bean);
                        skipWithExtra(OpenStorePayActivity.class, bundle);
                        finish();
                    });
                }
                // 去掉个人微店，只显示CEO时再去掉个人店铺
                for (int i = beans.size() - 1; i >= 0; i--) {
                    int level = beans.get(i).getStoreLevel();
                    if (level == 1 || (level == 2 && onlyShowCeo)) {
                        beans.remove(i);
                    }
                }

                // For a stored level of 2, every remaining option becomes a type-1 renewal row at
                // its new price, followed by one type-2 upgrade row priced from
                // getStoreUpgradePrice; for any other level, every remaining option becomes a
                // type-3 CEO renewal row.
                if (SpUtil.getSotreLevel() == 2) {
                    //  个人店铺
                    if (beans != null && !beans.isEmpty()) {
                        for (StoreRechargeBean.SysStoreRechargeVosBean bean1 : beans) {
                            UpdateStore ups = new UpdateStore(1, "续费个人店铺", bean1.getNewPrice(), "续费成功后店铺有效期将顺延一年");
                            mList.add(ups);
                        }
                    }
                    // CEO门店
                    UpdateStore ups = new UpdateStore(2, "升级成为CEO店铺", bean.getStoreUpgradePrice(), "立刻享有尊贵CEO店铺权限，店铺有效期不变");
                    mList.add(ups);
                } else {
                    // CEO门店
                    if (beans != null && !beans.isEmpty()) {
                        for (StoreRechargeBean.SysStoreRechargeVosBean bean1 : beans) {
                            UpdateStore ups = new UpdateStore(3, "续费CEO店铺", bean1.getNewPrice(), "续费成功后店铺有效期将顺延一年");
                            mList.add(ups);
                        }
                    }
                }
                mAdapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * Fixed benefit rows for the personal store, each with an icon, a heading and an optional
     * detail, where an empty string means no detail.
     */
    private void getPersonRemark() {
        personRemarkList.add(new StroeReamrk(R.drawable.icon_star_red, "联盟厅投标权限", ""));
        personRemarkList.add(new StroeReamrk(R.drawable.icon_star_red, "朋友圈秒杀车源特权", ""));
        personRemarkList.add(new StroeReamrk(R.drawable.icon_star_red, "车辆服务维保折扣价", ""));
        personRemarkList.add(new StroeReamrk(R.drawable.icon_star_red, "4S置换•个人车源投标", "正在进行中的车辆同时仅限投标3辆车\n每辆车有3次投标加价次数 "));
        personRemarkList.add(new StroeReamrk(R.drawable.zuanshi_1, "车源多渠道发布，零售批发随时掌握", "车源可在APP，小程序，PC官网同步展示"));
        personRemarkList.add(new StroeReamrk(R.drawable.zuanshi_1, "赠送微店及网店", "微店为微信小程序本地二手车商城零售店铺；网店为PC端综合店铺"));
        personRemarkList.add(new StroeReamrk(R.drawable.zuanshi_1, "店铺营销工具", "店铺专享海报，吸引眼球，轻松获客；车辆海报，零售批发多种爆款样式，让您朋友圈多姿多彩"));
        personRemarkList.add(new StroeReamrk(R.drawable.zuanshi_1, "兼职帮卖", "主动营销，多元化传播，开启全城帮卖新零售"));
        personRemarkList.add(new StroeReamrk(R.drawable.zuanshi_1, "专属店铺二维码售车牌", "专属售车牌送到线下门店，助力线下引流客户"));
    }

    /**
     * Fixed benefit rows for the CEO store, built the same way as the personal list.
     */
    private void getCEORemark() {
        ceoRemarkList.add(new StroeReamrk(R.drawable.icon_star_red, "4S置换•个人车源投标", "投标车辆无限制\n每辆车投标加价次数无限制"));
        ceoRemarkList.add(new StroeReamrk(R.drawable.zuanshi_2, "车辆视频展现，更好地吸引买家的眼球", ""));
        ceoRemarkList.add(new StroeReamrk(R.drawable.zuanshi_2, "店铺门头照自由更换", "同时支持6张门头照轮播展示"));
        ceoRemarkList.add(new StroeReamrk(R.drawable.zuanshi_2, "店铺视频展示", "每天都可以随时更换店铺视频，提升店铺形象，给客户更好的进店体验，让客户更放心购车"));
        ceoRemarkList.add(new StroeReamrk(R.drawable.zuanshi_2, "员工管理", "发车买车让员工去做，你只要查看管理，轻松做CEO"));
        ceoRemarkList.add(new StroeReamrk(R.drawable.zuanshi_2, "CEO店铺享受尊贵黄金标识", "提升店铺形象，提高店铺诚信度"));
    }

    /**
     * Row model for showType 3. It is an inner class, so each instance keeps a reference to the
     * activity.
     */
    class UpdateStore {
        private int type;// 1 续费个人店铺；2 升级CEO店铺；3 续费CEO店铺
        private String title;
        private int price;
        private String des;

        public UpdateStore(int type, String title, int price, String des) {
            this.type = type;
            this.title = title;
            this.price = price;
            this.des = des;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getPrice() {
            return price;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public String getDes() {
            return des;
        }

        public void setDes(String des) {
            this.des = des;
        }
    }

}
