/*
 * Shows the open-store screen: a list of store levels loaded through the presenter, plus two fixed
 * lists of benefit descriptions built locally. init wires three RecyclerViews to adapters over the
 * activity's own lists, fills the two description lists, shows the loading state and calls
 * mPresenter.initPageInfo. The presenter answers through showRecharge, which filters and orders
 * the levels into mList, or through showMessage, which switches to the retry view whose button
 * repeats the request. Tapping a level row opens OpenStorePayActivity with a type and a price,
 * then closes this screen.
 */
package com.welnora.youcar.btob.store;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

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

import butterknife.BindView;

public class OpenStoreActivity extends BaseBackActivity<OpenStorePresenter, OpenStoreContract.IOpenStoreView>  implements OpenStoreContract.IOpenStoreView{
    private final static String TAG = "OpenStoreActivity";



    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.recycler_view_person)
    RecyclerView recyclerViewPerson;
    @BindView(R.id.recycler_view_ceo)
    RecyclerView recyclerViewCeo;

    private StateView mStateView;

    private OpenStoreNewAdapter mAdapter;
    /**
     * Backing list for mAdapter; the item click handler also reads it by position, so its order
     * decides which level each row stands for.
     */
    private List<StoreRechargeBean.SysStoreRechargeVosBean> mList=new ArrayList<>();
    private OpenStoreDescAdapter openStoreDescAdapter;
    private OpenStoreDescAdapter openStoreDescCeoAdapter;

    /**
     * Filled once by getPersonRemark and shown in recyclerViewPerson.
     */
    private List<StroeReamrk> personRemarkList=new ArrayList<>();

    /**
     * Filled once by getCEORemark and shown in recyclerViewCeo.
     */
    private List<StroeReamrk> ceoRemarkList=new ArrayList<>();
    @Override
    protected OpenStorePresenter createPresenter(){
        return MVPFactory.createPresenter(OpenStorePresenter.class);
    }
    @Override protected int getLayoutId() {
        return R.layout.activity_open_store;
    }

    @Override protected int getStrRes() {
        return R.string.open_store_title;
    }
    @Override protected void init() {
        super.init();
        // showRetry() is called here only to reach the retry layout and attach its button
        // listener; showLoading at the end of init replaces it before the first request.
        mStateView = StateView.inject(this, true);
        mStateView.setRetryResource(R.layout.view_no_net);
        mStateView.showRetry().findViewById(R.id.bt_retry)
                .setOnClickListener(view -> mPresenter.initPageInfo());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        HashMap<String, Integer> spacesValue=new HashMap<String, Integer>();
        spacesValue.put("top_decoration",0);
        spacesValue.put("bottom_decoration",8);
        spacesValue.put("left_decoration",40);
        spacesValue.put("right_decoration",40);
        // Spacing is keyed by side names that RecyclerViewSpacesItemDecoration reads: no top gap,
        // 8 below each item, 40 on the left and right.
        recyclerView.addItemDecoration(new RecyclerViewSpacesItemDecoration(spacesValue));
        mAdapter = new OpenStoreNewAdapter(this, mList, R.layout.item_open_store_new);
        recyclerView.setAdapter(mAdapter);
        // Nested scrolling is turned off so this list does not take part in nested scrolling with
        // a scrolling parent; the same is done for the two description lists.
        recyclerView.setNestedScrollingEnabled(false);
        mAdapter.setOnItemClickListener((view, holder, position)->{
            StoreRechargeBean.SysStoreRechargeVosBean bean=mList.get(position);
            // Levels 2 and 3 both open the pay screen with the row's new price but with different
            // type codes: level 2 sends type 1 and level 3 sends type 2.
            switch (bean.getStoreLevel()){
                case 1:
                    new ToastDialog("敬请期待零售商城微店铺").show(getSupportFragmentManager(), "OpenStoreActivity");
                    break;
                case 2:
                    Bundle bundleCeo=new Bundle();
                    bundleCeo.putInt("type",1);
                    bundleCeo.putInt("price",bean.getNewPrice());
                    skipWithExtra(OpenStorePayActivity.class,bundleCeo);
                    // The screen closes after starting payment, so going back from the pay screen
                    // does not land here again.
                    finish();
                    break;
                case 3:
                    Bundle bundlePersion=new Bundle();
                    bundlePersion.putInt("type",2);
                    bundlePersion.putInt("price",bean.getNewPrice());
                    skipWithExtra(OpenStorePayActivity.class,bundlePersion);
                    finish();
                    break;
                    default:break;
            }
        });

        // The list is filled before setAdapter, so the first layout already holds all seven
        // entries and no notify call is needed.
        getPersonRemark();
        recyclerViewPerson.setLayoutManager(new LinearLayoutManager(this));
        openStoreDescAdapter=new OpenStoreDescAdapter(this,personRemarkList,R.layout.item_open_store_desc);
        recyclerViewPerson.setAdapter(openStoreDescAdapter);
        recyclerViewPerson.setNestedScrollingEnabled(false);

        // Filled before its adapter is attached, as with the person list, giving six entries on
        // first layout.
        getCEORemark();
        recyclerViewCeo.setLayoutManager(new LinearLayoutManager(this));
        openStoreDescCeoAdapter=new OpenStoreDescAdapter(this,ceoRemarkList,R.layout.item_open_store_desc);
        recyclerViewCeo.setAdapter(openStoreDescCeoAdapter);
        recyclerViewCeo.setNestedScrollingEnabled(false);

        //初始化数据
        mStateView.showLoading();
        // The loading view stays until the presenter answers with showRecharge or showMessage.
        mPresenter.initPageInfo();
    }
    @Override
    public void showMessage(String message) {
        // After the toast the retry view is shown; its button, wired in init, calls initPageInfo
        // again.
        ToastUtil.shortToast(message);
        mStateView.showRetry();
    }

    @Override
    public void showRecharge(StoreRechargeBean bean) {
        // Content is shown even when bean or its list is null or empty; then mList and the adapter
        // keep whatever they held before.
        mStateView.showContent();
        if (bean != null) {
            List<StoreRechargeBean.SysStoreRechargeVosBean> sysStoreRechargeVos = bean.getSysStoreRechargeVos();
            if(sysStoreRechargeVos != null && !sysStoreRechargeVos.isEmpty())
            { //防止数据不存在时可能导致的崩溃问题
                // mList is the list handed to mAdapter in init, so it is refilled in place rather
                // than replaced.
                if(mList != null) mList.clear();
                StoreRechargeBean.SysStoreRechargeVosBean ceoBean=null;
                StoreRechargeBean.SysStoreRechargeVosBean persionBean=null;
                // Level-1 entries are removed from the bean's own list during the loop; i-- makes
                // the next pass re-check the slot the following element shifted into. Example:
                // levels [1, 3, 2]: at i=0 level 1 is removed giving [3, 2], i goes to -1 then 0,
                // so level 3 is seen at 0 and level 2 at 1.
                for (int i=0;i<sysStoreRechargeVos.size();i++){
                    if(sysStoreRechargeVos.get(i).getStoreLevel()==1){
                        sysStoreRechargeVos.remove(i);
                        i--;
                        continue;
                    }
                    // If several entries share level 2 or 3, the last one found wins.
                    if(sysStoreRechargeVos.get(i).getStoreLevel()==2){
                        ceoBean=sysStoreRechargeVos.get(i);
                    }
                    if(sysStoreRechargeVos.get(i).getStoreLevel()==3){
                        persionBean=sysStoreRechargeVos.get(i);
                    }
                }
                // Adding level 2 before level 3 fixes row order whatever the server order is, so
                // position 0 is level 2 when present; a missing level just leaves one row.
                if(ceoBean!=null){
                    mList.add(ceoBean);
                }
                if(persionBean!=null){
                    mList.add(persionBean);
                }
                mAdapter.notifyDataSetChanged();;
            }
        }
    }

    /**
     * 微店铺
     */
    private void getPersonRemark(){
        // Builds seven entries, each with image zuanshi_1, a title and a remark, and appends them
        // to personRemarkList, so a second call would duplicate them.
        StroeReamrk reamrk1=new StroeReamrk();
        reamrk1.setImageId(R.drawable.zuanshi_1);
        reamrk1.setTitle("车源多渠道发布，零售批发随时掌控");
        reamrk1.setRemark("车源可在APP、小程序、PC官网同步展示");
        personRemarkList.add(reamrk1);

        StroeReamrk reamrk2=new StroeReamrk();
        reamrk2.setImageId(R.drawable.zuanshi_1);
        reamrk2.setTitle("赠送微店及网店");
        reamrk2.setRemark("微店为微信小程序本地二手车商城零售店铺；网店为PC端综合店铺。");
        personRemarkList.add(reamrk2);

        StroeReamrk reamrk3=new StroeReamrk();
        reamrk3.setImageId(R.drawable.zuanshi_1);
        reamrk3.setTitle("店铺朋友圈营销");
        reamrk3.setRemark("1.店铺专享吸粉引流海报，不定时更新，轻松转发朋友圈，吸引眼球，轻松获客\n" + "\n" + "2.车辆分享，零售批发分开独立分享，爆款样式让你的朋友圈不在枯燥，卖车已经不仅仅是卖车，而是一种艺术");
        personRemarkList.add(reamrk3);

        StroeReamrk reamrk4=new StroeReamrk();
        reamrk4.setImageId(R.drawable.zuanshi_1);
        reamrk4.setTitle("兼职帮卖");
        reamrk4.setRemark("主动营销，多元化传播，开启全程帮卖新零售");
        personRemarkList.add(reamrk4);

        StroeReamrk reamrk5=new StroeReamrk();
        reamrk5.setImageId(R.drawable.zuanshi_1);
        reamrk5.setTitle("专属店铺二维码售车牌");
        reamrk5.setRemark("专属售车牌送到线下门店，助力线下引流客户");
        personRemarkList.add(reamrk5);

        StroeReamrk reamrk6=new StroeReamrk();
        reamrk6.setImageId(R.drawable.zuanshi_1);
        reamrk6.setTitle("4S店置换车源专属权利");
        reamrk6.setRemark("4S置换车源上线后，可享有优先查看报价权限");
        personRemarkList.add(reamrk6);

        StroeReamrk reamrk7=new StroeReamrk();
        reamrk7.setImageId(R.drawable.zuanshi_1);
        reamrk7.setTitle("担保交易省时省心，全国批发全国找车");
        reamrk7.setRemark("防止定金被骗，车况不符");
        personRemarkList.add(reamrk7);
    }

    /**
     * CEO
     */
    private void getCEORemark(){
        // Builds six entries with image zuanshi_2; the first and fifth set only a title and leave
        // the remark unset.
        StroeReamrk reamrk1=new StroeReamrk();
        reamrk1.setImageId(R.drawable.zuanshi_2);
        reamrk1.setTitle("车辆视频展现，更好的吸引买家的眼球");
        ceoRemarkList.add(reamrk1);

        StroeReamrk reamrk2=new StroeReamrk();
        reamrk2.setImageId(R.drawable.zuanshi_2);
        reamrk2.setTitle("店铺门头自由更换");
        reamrk2.setRemark("同时支持6张门头照轮播展示");
        ceoRemarkList.add(reamrk2);

        StroeReamrk reamrk3=new StroeReamrk();
        reamrk3.setImageId(R.drawable.zuanshi_2);
        reamrk3.setTitle("店铺视频展示");
        reamrk3.setRemark("每天都可以随时更换店铺视频，提升店铺形象，给客户更好的进店体验！让客户更放心购车");
        ceoRemarkList.add(reamrk3);

        StroeReamrk reamrk4=new StroeReamrk();
        reamrk4.setImageId(R.drawable.zuanshi_2);
        reamrk4.setTitle("员工管理");
        reamrk4.setRemark("发车卖车让员工去做，你只要查看管理，轻松做CEO");
        ceoRemarkList.add(reamrk4);

        StroeReamrk reamrk5=new StroeReamrk();
        reamrk5.setImageId(R.drawable.zuanshi_2);
        reamrk5.setTitle("后期4S置换车源上线，更高的看车特权");
        ceoRemarkList.add(reamrk5);

        StroeReamrk reamrk6=new StroeReamrk();
        reamrk6.setImageId(R.drawable.zuanshi_2);
        reamrk6.setTitle("CEO店铺享受尊贵黄金标识");
        reamrk6.setRemark("提升店铺形象，提高店铺诚信度");
        ceoRemarkList.add(reamrk6);
    }
}
