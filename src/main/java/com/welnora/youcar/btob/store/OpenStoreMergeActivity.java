/*
 * Shows the screen for opening, renewing or upgrading a store, and hands the chosen option to a
 * payment screen. init sets up the list views and the fixed benefit lists, shows a loading state
 * and asks the presenter for page info. showRecharge maps the remaining store days to a mode kept
 * in showType, then initDate fills the open-store list or the renew/upgrade list, plus the
 * experience-plan strip. Item clicks and tyOnclick read showType, mStoreRechargeBean and
 * ceotyList, pack price, remaining days and a bean into a Bundle, start OpenStorePayActivity or
 * OpenStorePayTiyanActivity, and then finish this screen. showMessage shows a toast and a retry
 * view whose button repeats the page request.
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
import com.welnora.youcar.btob.store_pay.OpenStorePayTiyanActivity;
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

public class OpenStoreMergeActivity extends BaseBackActivity<OpenStorePresenter, OpenStoreContract.IOpenStoreView> implements OpenStoreContract.IOpenStoreView {

    private static final String TAG = "OpenStoreMergeActivity";

    RecyclerView recyclerView;
    TextView titleTv;
    RecyclerView recyclerViewPerson;
    RecyclerView recyclerViewCeo;
    TextView tvPrice;
    LinearLayout constrainTy;
    RecyclerView recylerTy;
    TextView titleBackTvCenter;

    private StateView mStateView;
    private OpenStoreNewAdapter mStoreAdapter;
    private BaseRecycleAdapter mAdapter;
    /**
     * Backs mAdapter in renew/upgrade mode (showType 3). initDate only appends entries here and
     * never clears it.
     */
    private List<UpdateStore> mList = new ArrayList<>();
    /**
     * Backs mStoreAdapter in open mode and holds at most two plans, the level-2 plan first and
     * then the level-3 plan. It is cleared and refilled in place so the adapter keeps the same
     * list reference.
     */
    private List<StoreRechargeBean.SysStoreRechargeVosBean> mStoreList = new ArrayList<>();
    /**
     * The last bean given to initDate. It is set before any adapter or click listener is created,
     * so click handlers can read storeLastDays from it and pass it on whole.
     */
    private StoreRechargeBean mStoreRechargeBean;
    private OpenStoreDescAdapter openStoreDescAdapter;
    private List<StroeReamrk> personRemarkList = new ArrayList<>();
    private List<StroeReamrk> ceoRemarkList = new ArrayList<>();
    private OpenStoreDescAdapter openStoreDescCeoAdapter;
    private int showType = 0; //0。不显示；1。显示 开通；2：显示过期；3：续费或升级，新老用户
    private String title;
    private boolean onlyShowCeo = false;//是否只展示ceo信息

    private BaseRecycleAdapter tyAdapter;
    /**
     * Experience plans that back tyAdapter. When a level 4, 5 or 6 plan exists, one item is
     * flagged through choiseType, and tyOnclick sends that flagged item to the payment screen.
     */
    private List<StoreRechargeBean.SysStoreRechargeVosBean> ceotyList = new ArrayList<>();


    @Override
    protected OpenStorePresenter createPresenter() {
        return MVPFactory.createPresenter(OpenStorePresenter.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_open_store_merge;
    }

    @Override
    protected int getStrRes() {
        return 0;
    }


    @Override
    protected void init() {
        super.init();
        Bundle bundle = getIntent().getExtras();
        // The extra is optional. Without it onlyShowCeo stays false and level-2 plans are listed.
        if (bundle != null && bundle.containsKey("onlyShowCeo")) {
            onlyShowCeo = bundle.getBoolean("onlyShowCeo", false);
        }
        mStateView = StateView.inject(this, true);
        mStateView.setRetryResource(R.layout.view_no_net);
        // showRetry returns the retry view, so the retry button's listener can be attached here.
        // The showLoading call further down replaces this view before the first request.
        mStateView.showRetry().findViewById(R.id.bt_retry)
                .setOnClickListener(v -> mPresenter.initPageInfo());
        recyclerView.setLayoutManager(new LinearLayoutManager(OpenStoreMergeActivity.this));
        // The same margin map is reused for the experience list below, so both lists get identical
        // item spacing.
        HashMap<String, Integer> decorationHashMap = new HashMap<>();
        decorationHashMap.put("top_decoration", 0);
        decorationHashMap.put("bottom_decoration", 8);
        decorationHashMap.put("left_decoration", 40);
        decorationHashMap.put("right_decoration", 40);
        recyclerView.addItemDecoration(new RecyclerViewSpacesItemDecoration(decorationHashMap));
        recyclerView.setNestedScrollingEnabled(false);

        recylerTy.setLayoutManager(new LinearLayoutManager(OpenStoreMergeActivity.this,
                LinearLayoutManager.HORIZONTAL, false));
        recylerTy.addItemDecoration(new RecyclerViewSpacesItemDecoration(decorationHashMap));
        recylerTy.setNestedScrollingEnabled(false);

        // The benefit lists are filled before their adapters are built, so the adapters show the
        // full content without a notify call.
        getPersonRemark();
        recyclerViewPerson.setLayoutManager(new LinearLayoutManager(OpenStoreMergeActivity.this));
        openStoreDescAdapter = new OpenStoreDescAdapter(this, personRemarkList, R.layout.item_open_store_desc);
        openStoreDescAdapter.setColorPositon(3);
        recyclerViewPerson.setAdapter(openStoreDescAdapter);
        recyclerViewPerson.setNestedScrollingEnabled(false);

        getCEORemark();
        recyclerViewCeo.setLayoutManager(new LinearLayoutManager(OpenStoreMergeActivity.this));
        openStoreDescCeoAdapter = new OpenStoreDescAdapter(this, ceoRemarkList, R.layout.item_open_store_desc);
        openStoreDescCeoAdapter.setColorPositon(0);
        recyclerViewCeo.setAdapter(openStoreDescCeoAdapter);
        recyclerViewCeo.setNestedScrollingEnabled(false);

        // The loading state lasts until showRecharge switches to content or showMessage switches
        // to retry.
        mStateView.showLoading();
        mPresenter.initPageInfo();
    }


    @Override
    public void showMessage(String message) {
        ToastUtil.shortToast(message);
        // Every message is treated as a failed load: the page moves to the retry state, and its
        // button calls initPageInfo again.
        mStateView.showRetry();
    }


    @Override
    public void showRecharge(StoreRechargeBean data) {
        mStateView.showContent();
        if (data != null) {
            // Mode is chosen from storeLastDays: -1 gives showType 1 with the "开通店铺" title, 0
            // gives showType 2, and any other value, e.g. 30, gives showType 3 with renew wording.
            if (data.getStoreLastDays() == -1) {
                showType = 1;
                title = "开通店铺";
                titleTv.setText("请选择要开通的店铺");
            } else if (data.getStoreLastDays() == 0) {
                showType = 2;
                title = "请重新开通店铺";
                titleTv.setText("请重新开通店铺");
            } else {
                showType = 3;
                titleTv.setText("请选择续费或升级");

                // A stored store level of 2 gets the renew-or-upgrade title. Any other level, e.g.
                // 3, gets the renew-only title.
                if (SpUtil.getSotreLevel() == 2) {
                    title = "续费或升级店铺";
                } else {
                    title = "续费店铺";
                }
            }
            // initDate reads showType, so it must run after the branch above. When data is null,
            // nothing is filled and the title is left unchanged.
            initDate(data);
            titleBackTvCenter.setText(title);
        }
    }

    private void initDate(StoreRechargeBean storeRechargeBean) {
        mStoreRechargeBean = storeRechargeBean;
        // The paid plans. They feed mStoreList in open mode and mList in renew mode.
        List<StoreRechargeBean.SysStoreRechargeVosBean> data = storeRechargeBean.getSysStoreRechargeVos();

        if (ceotyList != null) {
            ceotyList.clear();
        }

        List<StoreRechargeBean.SysStoreRechargeVosBean> experSysStoreRechargeVos = storeRechargeBean.getExperSysStoreRechargeVos();
        // Default choice: the first item in list order whose level is 4, 5 or 6 is flagged and its
        // price shown, e.g. newPrice 99 shows "99元". The loop stops at that item after clearing
        // the flag on the items before it.
        if (experSysStoreRechargeVos != null && !storeRechargeBean.getExperSysStoreRechargeVos().isEmpty()) {
            ceotyList.addAll(storeRechargeBean.getExperSysStoreRechargeVos());
            //设置默认选中的
            for (StoreRechargeBean.SysStoreRechargeVosBean statueVos : ceotyList) {
                statueVos.setChoiseType(false);
                if (statueVos.getStoreLevel() == 4) {
                    statueVos.setChoiseType(true);
                    tvPrice.setText(statueVos.getNewPrice() + "元");
                    break;
                } else if (statueVos.getStoreLevel() == 5) {
                    statueVos.setChoiseType(true);
                    tvPrice.setText(statueVos.getNewPrice() + "元");
                    break;
                } else if (statueVos.getStoreLevel() == 6) {
                    statueVos.setChoiseType(true);
                    tvPrice.setText(statueVos.getNewPrice() + "元");
                    break;
                }
            }
        }

        //店铺体验
        if (ceotyList != null && !ceotyList.isEmpty()) {
            // Built once over ceotyList. Later calls refill the same list in place and reuse this
            // adapter.
            if (tyAdapter == null) {
                tyAdapter = new BaseRecycleAdapter<StoreRechargeBean.SysStoreRechargeVosBean>(this, ceotyList, R.layout.item_open_store_type) {
                    @Override
                    protected void convert(RecycleViewHolder holder, StoreRechargeBean.SysStoreRechargeVosBean datas) {
                        TextView textView = holder.getView(R.id.tvType);
                        // Maps level to a duration label: 4 gives "6个月", 5 gives "3个月" and 6 gives
                        // "1个月". Other levels set no label.
                        if (datas.getStoreLevel() == 4) {
                            holder.setText(R.id.tvType, "6个月");
                        } else if (datas.getStoreLevel() == 5) {
                            holder.setText(R.id.tvType, "3个月");
                        } else if (datas.getStoreLevel() == 6) {
                            holder.setText(R.id.tvType, "1个月");
                        }

                        if (datas.getChoiseType()) {
                            textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.zsxz_1, 0, 0, 0);
                        } else {
                            textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.zsxz_2, 0, 0, 0);
                        }
                    }
                };
            }
            // A click flags only the tapped plan, shows its price and redraws the strip. This
            // keeps the single flagged item that tyOnclick looks for.
            tyAdapter.setOnItemClickListener(new BaseRecycleAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, List list, int position) {
                    StoreRechargeBean.SysStoreRechargeVosBean statueVos = ceotyList.get(position);
                    for (int i = 0; i < ceotyList.size(); i++) {
                        if (i == position) {
                            ceotyList.get(i).setChoiseType(true);
                        } else {
                            ceotyList.get(i).setChoiseType(false);
                        }
                    }
                    tvPrice.setText(statueVos.getNewPrice() + "元");
                    tyAdapter.notifyDataSetChanged();
                }
            });
            recylerTy.setAdapter(tyAdapter);
            tyAdapter.notifyDataSetChanged();
        } else {
            // Without experience plans the whole block is hidden.
            constrainTy.setVisibility(View.GONE);
        }


        if (showType == 1 || showType == 2) {
            // Created once over mStoreList. A click on a level-2 plan opens payment with type 1
            // and on a level-3 plan with type 2. Each carries the plan price, storeLastDays and
            // the whole page bean. Level 1 shows a dialog instead.
            if (mStoreAdapter == null) {
                mStoreAdapter = new OpenStoreNewAdapter(this, mStoreList, R.layout.item_open_store_new);
                recyclerView.setAdapter(mStoreAdapter);
                mStoreAdapter.setOnItemClickListener((view, datas, position) -> {
                    StoreRechargeBean.SysStoreRechargeVosBean data1 = mStoreList.get(position);
                    switch (data1.getStoreLevel()) {
                        case 1:
                            ToastDialog toastDialog = new ToastDialog("敬请期待零售商城微店铺");
                            toastDialog.show(getSupportFragmentManager(), TAG);
                            break;
                        case 2:
                            Bundle bundle = new Bundle();
                            bundle.putInt("type", 1);
                            bundle.putInt("price", data1.getNewPrice());
                            bundle.putInt("lastDays", mStoreRechargeBean.getStoreLastDays());
                            bundle.putSerializable("storeRechargeBean", mStoreRechargeBean);
                            skipWithExtra(OpenStorePayActivity.class, bundle);
                            // Finishing removes this screen once the payment screen has been
                            // started.
                            finish();
                            break;
                        case 3:
                            Bundle bundle1 = new Bundle();
                            bundle1.putInt("type", 2);
                            bundle1.putInt("price", data1.getNewPrice());
                            bundle1.putInt("lastDays", mStoreRechargeBean.getStoreLastDays());
                            bundle1.putSerializable("storeRechargeBean", mStoreRechargeBean);
                            skipWithExtra(OpenStorePayActivity.class, bundle1);
                            finish();
                            break;
                        default:
                            break;
                    }
                });
            }
            // An empty or null plan list leaves mStoreList with its earlier contents.
            if (data != null && !data.isEmpty()) {
                if (mStoreList != null) {
                    mStoreList.clear();
                }
                StoreRechargeBean.SysStoreRechargeVosBean data2 = null;
                StoreRechargeBean.SysStoreRechargeVosBean data3 = null;
                // The scan keeps the last plan seen at level 2 and the last at level 3, then adds
                // them personal first, CEO second, whatever the input order. For example, levels
                // [3,1,2] become [2,3], and with onlyShowCeo they become [3].
                for (int i = 0; i < data.size(); i++) {
                    if (data.get(i).getStoreLevel() == 2) {
                        data2 = data.get(i);
                    }
                    if (data.get(i).getStoreLevel() == 3) {
                        data3 = data.get(i);
                    }
                }
                if (data2 != null && !onlyShowCeo) {
                    mStoreList.add(data2);
                }
                if(data3!=null){
                    mStoreList.add(data3);
                }
                mStoreAdapter.notifyDataSetChanged();
            }
        } else if (showType == 3) {
            if (mAdapter == null) {
                // Reuses the open-store row layout but restyles it for renewals: the old price is
                // hidden, the price gets a 16-pixel top margin and the title uses 16sp text.
                mAdapter = new BaseRecycleAdapter<UpdateStore>(this, mList, R.layout.item_open_store_new) {
                    @Override
                    protected void convert(RecycleViewHolder holder, UpdateStore data) {
                        ImageView iv_logo = holder.getView(R.id.iv_logo);
                        ImageView iv_line = holder.getView(R.id.iv_line);
                        TextView leftNewPrice_tv = holder.getView(R.id.leftNewPrice_tv);
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) leftNewPrice_tv.getLayoutParams();
                        layoutParams.topMargin = 16;
                        leftNewPrice_tv.setLayoutParams(layoutParams);
                        TextView textView = holder.getView(R.id.oldPrice_tv);
                        textView.setVisibility(View.GONE);
                        TextView description_tv = holder.getView(R.id.description_tv);

                        TextView storeLevel_tv = holder.getView(R.id.storeLevel_tv);
                        storeLevel_tv.setTextSize(16);
                        // Entry type picks the colour: type 1 is blue, types 2 and 3 are yellow.
                        // The price is formatted as "%d元/年", so 398 shows "398元/年".
                        switch (data.getType()) {
                            case 1:
                                holder.itemView.setBackgroundResource(R.drawable.open_store_blue_bg);
                                holder.setText(R.id.storeLevel_tv, data.getTitle());
                                iv_logo.setBackgroundResource(R.drawable.store_icon_blue);
                                iv_line.setBackgroundResource(R.drawable.store_line_blue);
                                leftNewPrice_tv.setText(String.format(Locale.CHINA, "%d元/年", data.getPrice()));
                                holder.setText(R.id.description_tv, data.getDes());
                                description_tv.setTextColor(mContext.getResources().getColor(R.color.blue_light));
                                break;
                            case 2:
                                holder.itemView.setBackgroundResource(R.drawable.open_store_yellow_bg);
                                holder.setText(R.id.storeLevel_tv, data.getTitle());
                                iv_logo.setBackgroundResource(R.drawable.store_icon_yellow);
                                iv_line.setBackgroundResource(R.drawable.store_line_yellow);
                                leftNewPrice_tv.setText(String.format(Locale.CHINA, "%d元/年", data.getPrice()));
                                holder.setText(R.id.description_tv, data.getDes());
                                description_tv.setTextColor(mContext.getResources().getColor(R.color.yellow_light));
                                break;
                            case 3:
                                holder.itemView.setBackgroundResource(R.drawable.open_store_yellow_bg);
                                holder.setText(R.id.storeLevel_tv, data.getTitle());
                                iv_logo.setBackgroundResource(R.drawable.store_icon_yellow);
                                iv_line.setBackgroundResource(R.drawable.store_line_yellow);
                                leftNewPrice_tv.setText(String.format(Locale.CHINA, "%d元/年", data.getPrice()));
                                holder.setText(R.id.description_tv, data.getDes());
                                description_tv.setTextColor(mContext.getResources().getColor(R.color.yellow_light));
                                break;

                            default:
                                break;
                        }
                    }
                };

                recyclerView.setAdapter(mAdapter);
                // Sends type 3 with subType set to the entry's own type (1 renew personal, 2
                // upgrade, 3 renew CEO) and the entry's price.
                mAdapter.setOnItemClickListener((view, datas, position) -> {
                    UpdateStore data1 = mList.get(position);
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 3);
                    bundle.putInt("subType", data1.getType());
                    bundle.putInt("price", data1.getPrice());
                    bundle.putInt("lastDays", mStoreRechargeBean.getStoreLastDays());
                    bundle.putSerializable("storeRechargeBean", mStoreRechargeBean);
                    skipWithExtra(OpenStorePayActivity.class, bundle);
                    finish();
                });
            }
            // Removes items in place and steps i back so the element shifted into slot i is
            // checked next. The continue after a level-1 removal is needed because i can be -1,
            // and data.get(-1) would throw. For example, [1,2,3] with onlyShowCeo: 1 is removed,
            // then 2, and 3 stays.
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).getStoreLevel() == 1) {
                    data.remove(i);
                    i--;
                    continue;
                }
                if(data.get(i).getStoreLevel() == 2){
                    if(onlyShowCeo){
                        data.remove(i);
                        i--;
                    }
                }
            }
            // With stored level 2 the experience block is hidden, each remaining plan becomes a
            // type 1 renew entry at its newPrice, and one type 2 upgrade entry is added at
            // getStoreUpgradePrice. Stored level 3 gives type 3 entries. Any other level adds
            // nothing.
            if (SpUtil.getSotreLevel() == 2) {
                constrainTy.setVisibility(View.GONE);
                if (data != null && !data.isEmpty()) {
                    for (StoreRechargeBean.SysStoreRechargeVosBean statueVos : data) {
                        UpdateStore updateStore = new UpdateStore(1, "续费个人店铺", statueVos.getNewPrice(), "续费成功后店铺有效期将顺延一年");
                        mList.add(updateStore);
                    }
                }
                UpdateStore updateStore = new UpdateStore(2, "升级成为CEO店铺", mStoreRechargeBean.getStoreUpgradePrice(), "立刻享有尊贵CEO店铺权限，店铺有效期不变");
                mList.add(updateStore);
            } else if (SpUtil.getSotreLevel() == 3) {
                if (data != null && !data.isEmpty()) {
                    for (StoreRechargeBean.SysStoreRechargeVosBean statueVos : data) {
                        UpdateStore updateStore = new UpdateStore(3, "续费CEO店铺", statueVos.getNewPrice(), "续费成功后店铺有效期将顺延一年");
                        mList.add(updateStore);
                    }
                }
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Handles clicks on the view with id constrainTy. Open modes send type 2 with subType 0. Renew
     * mode sends type 3, with subType 3 only when the stored level is 3. Here the
     * storeRechargeBean extra is the chosen plan item, not the page bean.
     */
    public void tyOnclick(View view) {
        switch (view.getId()) {
            case R.id.constrainTy:
                //去体验店铺
                StoreRechargeBean.SysStoreRechargeVosBean sysStoreRechargeVosBean = null;
                // Depends on the choiseType flag set by the default choice in initDate or by a row
                // click.
                for (StoreRechargeBean.SysStoreRechargeVosBean statueVos : ceotyList) {
                    if (statueVos.getChoiseType()) {
                        sysStoreRechargeVosBean = statueVos;
                        break;
                    }
                }
                int type = 0;
                int stroeLeval = 0;
                if (showType == 1 || showType == 2) {
                    type = 2;
                    stroeLeval = 0;
                } else if (showType == 3) {
                    type = 3;
                    if (SpUtil.getSotreLevel() == 3) {
                        stroeLeval = 3;
                    } else {
                        stroeLeval = 0;
                    }
                } else {
                    type = 0;
                    stroeLeval = 0;
                }

                Bundle bundle = new Bundle();
                bundle.putInt("type", type);
                bundle.putInt("subType", stroeLeval);
                bundle.putInt("price", sysStoreRechargeVosBean.getNewPrice());
                bundle.putInt("lastDays", mStoreRechargeBean.getStoreLastDays());
                bundle.putSerializable("storeRechargeBean", sysStoreRechargeVosBean);
                skipWithExtra(OpenStorePayTiyanActivity.class, bundle);
                // The screen is closed after the experience payment screen has been started.
                finish();
                break;
        }
    }

    /**
     * 获取个人店铺的权益
     */
    private void getPersonRemark() {
        // Each entry is an icon, a headline and a detail line. An empty detail string means the
        // entry has no second line.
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
     * 获取CEO店铺的权益
     */
    private void getCEORemark() {
        // Same entry shape as the personal list, shown in recyclerViewCeo.
        ceoRemarkList.add(new StroeReamrk(R.drawable.icon_star_red, "4S置换•个人车源投标", "投标车辆无限制\n每辆车投标加价次数无限制"));
        ceoRemarkList.add(new StroeReamrk(R.drawable.zuanshi_2, "车辆视频展现，更好地吸引买家的眼球", ""));
        ceoRemarkList.add(new StroeReamrk(R.drawable.zuanshi_2, "店铺门头照自由更换", "同时支持6张门头照轮播展示"));
        ceoRemarkList.add(new StroeReamrk(R.drawable.zuanshi_2, "店铺视频展示", "每天都可以随时更换店铺视频，提升店铺形象，给客户更好的进店体验，让客户更放心购车"));
        ceoRemarkList.add(new StroeReamrk(R.drawable.zuanshi_2, "员工管理", "发车买车让员工去做，你只要查看管理，轻松做CEO"));
        ceoRemarkList.add(new StroeReamrk(R.drawable.zuanshi_2, "CEO店铺享受尊贵黄金标识", "提升店铺形象，提高店铺诚信度"));

    }

    /**
     * Row model for the renew/upgrade list. type selects the row colours and is sent to the
     * payment screen as subType, while price is shown per year and sent as the price.
     */
    class UpdateStore {
        private int type;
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
