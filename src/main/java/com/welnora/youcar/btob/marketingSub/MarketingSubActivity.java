/*
 * Shows poster modules in a four-column grid, and the poster templates for the selected module in
 * a three-column grid, with MarketingSubPresenter fetching the data. init reads the module id and
 * name from the intent, sets up both grids and the StateView, then requests the full data.
 * showMarketingSubInfo replaces both lists and chooses between the empty and content states.
 * Tapping a module changes the selection and asks the presenter for that module's templates only,
 * which come back through showMarketingSubInfoMarketingList. Tapping a template checks the store
 * flags in SpUtil before opening MarketingDetailActivity.
 */
package com.welnora.youcar.btob.marketingSub;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.welnora.youcar.R;
import com.welnora.youcar.adapter.MarketingSubContentAdapter;
import com.welnora.youcar.adapter.MarketingSubHeadAdapter;
import com.welnora.youcar.btob.MarketingDetailShare.MarketingDetailActivity;
import com.welnora.youcar.widget.decoration.RecyclerViewSpacesItemDecoration;
import com.github.nukc.stateview.StateView;
import com.peldetec.moudlelib.adapter.BaseRecycleAdapter;
import com.peldetec.moudlelib.base.BaseBackActivity;
import com.peldetec.moudlelib.bean.btob.MarketingSub;
import com.peldetec.moudlelib.dialog.ConfirmDialog;
import com.peldetec.moudlelib.dialog.EnterDialog;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.ARouterUtil;
import com.peldetec.moudlelib.util.SpUtil;
import com.peldetec.moudlelib.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.BindView;

/**
 * 运营子页面
 */
public class MarketingSubActivity extends BaseBackActivity<MarketingSubPresenter, MarketingSubContract.IMarketingSubView> implements MarketingSubContract.IMarketingSubView{
    /**
     * Used as the fragment tag when either store dialog is shown.
     */
    private static final String TAG = "MarketingSubActivity";
    private StateView mStateView;
    @BindView(R.id.recycler_view_head)
    RecyclerView recyclerViewHead;
    @BindView(R.id.recycler_view_content)
    RecyclerView recyclerViewContent;
    /**
     * Read from the intent; stays 0 when the "moduleId" extra is absent.
     */
    private int moduleId;//模块id
    /**
     * Read only when "moduleId" is present, so it stays null otherwise and getCenterStr returns
     * null.
     */
    private String moduleName;//模块名称

    private MarketingSubHeadAdapter mAdapter;
    //模块列表
    private List<MarketingSub.StorePosterModuleVos> mData=new ArrayList<>();
    private MarketingSubContentAdapter twoAdapter;
    //二级海报数据
    private List<MarketingSub.StorePosterTemplateVos> mDataContent=new ArrayList<>();

    @Override
    protected MarketingSubPresenter createPresenter() {
        return MVPFactory.createPresenter(MarketingSubPresenter.class);
    }


    @Override
    protected int getStrRes() {
        return 0;
    }

    @Override
    protected String getCenterStr() {
        return moduleName;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_marketing_sub_tool;
    }

    @Override
    protected void init() {
        super.init();
        // moduleName is read only inside this check, so an intent that carries "moduleName"
        // without "moduleId" leaves both fields at their defaults.
        if(getIntent().hasExtra("moduleId")){
            moduleId=getIntent().getExtras().getInt("moduleId");
            moduleName=getIntent().getExtras().getString("moduleName");
        }
        mStateView = StateView.inject(this, true);
        mStateView.setRetryResource(R.layout.view_no_net);
        mStateView.setEmptyResource(R.layout.view_no_marketing);
        // showRetry and showEmpty are called here to get their inflated views so the buttons can
        // be wired; both buttons reload the full page for the original moduleId, not for the
        // module currently selected.
        mStateView.showRetry().findViewById(R.id.bt_retry).setOnClickListener(view -> {
            mPresenter.loadMarketingSubInfo( moduleId);
        });
        mStateView.showEmpty().findViewById(R.id.bt_refresh).setOnClickListener(view -> {
            mPresenter.loadMarketingSubInfo( moduleId);
        });
        //布局管理器 分成4等分
        GridLayoutManager manager=new GridLayoutManager(this,4);
        manager.setOrientation(GridLayoutManager.VERTICAL);
        recyclerViewHead.setLayoutManager(manager);
        //给recyclerView添加间隔线
        Map<String, Integer> spaceMap=new HashMap<>();
        // Both grids use the same spacing values, passed by key to
        // RecyclerViewSpacesItemDecoration.
        spaceMap.put("top_decoration",5);
        spaceMap.put("bottom_decoration",10);
        spaceMap.put("left_decoration",5);
        spaceMap.put("right_decoration",10);
        recyclerViewHead.addItemDecoration(new RecyclerViewSpacesItemDecoration(spaceMap));
        mAdapter=new MarketingSubHeadAdapter(this,mData,R.layout.item_marketing_sub_head_layout);
        recyclerViewHead.setAdapter(mAdapter);
        recyclerViewHead.setNestedScrollingEnabled(false);
        // Module taps go to itemListener, which changes the selection and reloads only the
        // templates.
        mAdapter.setOnItemClickListener(itemListener);
        //内容数据
        //布局管理器 分成3等分
        GridLayoutManager threeManager=new GridLayoutManager(this,3);
        threeManager.setOrientation(GridLayoutManager.VERTICAL);
        recyclerViewContent.setLayoutManager(threeManager);
        //给recyclerView添加间隔线
        Map<String, Integer> threeMap=new HashMap<>();
        threeMap.put("top_decoration",5);
        threeMap.put("bottom_decoration",10);
        threeMap.put("left_decoration",5);
        threeMap.put("right_decoration",10);
        recyclerViewContent.addItemDecoration(new RecyclerViewSpacesItemDecoration(threeMap));
        twoAdapter=new MarketingSubContentAdapter(this,mDataContent,R.layout.item_marketing_content_sub);
        recyclerViewContent.setAdapter(twoAdapter);
        recyclerViewContent.setNestedScrollingEnabled(false);
        twoAdapter.setOnItemClickListener(itemListenerContent);
        // Loading is shown last so it replaces whichever state the retry and empty wiring left
        // visible, and it stays until the presenter answers.
        mStateView.showLoading();
        loadInfo();
    }

    /**
     * 加载数据
     */
    private void loadInfo(){
        mPresenter.loadMarketingSubInfo(moduleId);
    }

    /**
     * 模板信息
     * @param sub
     */
    @Override
    public void showMarketingSubInfo(MarketingSub sub) {
        // Both lists are cleared first, so a null response, or a null module or template list,
        // leaves them empty rather than keeping old items.
        this.mData.clear();
        this.mDataContent.clear();
        if(sub!=null){
            if(sub.getStorePosterModuleVos()!=null){
                this.mData.addAll(sub.getStorePosterModuleVos());
            }
            if(sub.getStorePosterTemplateVos()!=null){
                this.mDataContent.addAll(sub.getStorePosterTemplateVos());
            }

        }
        if(mData!=null){
            mAdapter.notifyDataSetChanged();
        }
        if(mDataContent!=null){
            twoAdapter.notifyDataSetChanged();
        }
        // The empty state appears only when both lists are empty; for example, 3 modules and 0
        // templates still shows content, with an empty template grid.
        if(mStateView!=null){
            if(mData.isEmpty()&&mDataContent.isEmpty()){
                mStateView.showEmpty();
            }else{
                mStateView.showContent();
            }

        }
    }
    /**
     * 点击二级海报跳转
     * 判断是否拥有店铺如果没有不让进入
     */
    private BaseRecycleAdapter.OnItemClickListener itemListenerContent = (view, data, position) -> {

        // position indexes mDataContent, the template list shown in the content grid.
        if(null==mDataContent){
            ToastUtil.longToast("亲，该海报正在绘制中，敬请期待");
        }else {
            // There are three outcomes: without a store, the open-store dialog appears; with a
            // store whose base info is incomplete, the complete-store dialog appears; only a store
            // with finished info opens the editor with the template's id and name.
            if(SpUtil.isHaveStore()){//跳转编辑页，编辑海报
                if(SpUtil.isFinishStoreBase()){//店铺信息填写完整
                    Intent intent=new Intent(MarketingSubActivity.this,MarketingDetailActivity.class);
                    intent.putExtra("templateId",mDataContent.get(position).getTemplateId());//海报模板id
                    intent.putExtra("templateName",mDataContent.get(position).getTemplateName());//海报名称
                    startActivity(intent);
                } else {
                    ConfirmDialog dialog = new ConfirmDialog();
                    dialog.setTitle("提示");
                    dialog.setMsg("为不影响正常使用，快去完善店铺信息吧");
                    dialog.setPositiveLabel("去完善");
                    // The dialog is dismissed before ARouterUtil navigates to the complete-store
                    // page.
                    dialog.setPositiveListener((di, which) -> {
                        di.dismiss();
                        //跳转完善店铺信息界面
                        ARouterUtil.goActivity("/store/completeStore");
                    });
                    dialog.show(getSupportFragmentManager(), TAG);
                }
            }else{//开通店铺提示
                EnterDialog dialog = new EnterDialog();
                dialog.setTitle("您还没有店铺");
                dialog.setMsg("无法生成店铺专属二维码海报\n请先开通店铺");
                dialog.setPositiveLabel("去开通");
                dialog.setNegativeLabel("取消");
                dialog.setPositiveListener((di, which) -> {
                    di.dismiss();
                    //跳转开通店铺逻辑
                    ARouterUtil.goActivity("/store/openStoreMerge");
                });
                dialog.show(getSupportFragmentManager(), TAG);
            }
        }

    };
    /**
     * 点击模块切换
     */
    private BaseRecycleAdapter.OnItemClickListener itemListener = (view, data, position) -> {
        //判断数据是否为空
        if(null==mData){
            ToastUtil.longToast("亲，模块正在设计中，敬请期待");
        }else{
            if(mData!=null){
                // Exactly one module ends up selected; for 4 modules and position 2, the flags
                // become false, false, true, false.
                for(int i=0;i<mData.size();i++){
                    if(i==position){
                        mData.get(i).setSelect(true);
                    }else{
                        mData.get(i).setSelect(false);
                    }
                }
                mAdapter.notifyDataSetChanged();
            }
            // Only templates are requested here; the reply goes to
            // showMarketingSubInfoMarketingList, so the module list and its new selection are
            // kept.
            mPresenter.loadMarketingSubInfoMarketingList( this.mData.get(position).getModuleId());
        }
    };
    /**
     * 根据模块切换只加载海报数据
     * @param subInfoMarketingList
     */
    @Override
    public void showMarketingSubInfoMarketingList(MarketingSub subInfoMarketingList) {
        // Unlike showMarketingSubInfo, this never touches mStateView, so the visible state stays
        // as it was even if the new template list is empty.
        this.mDataContent.clear();
        if(subInfoMarketingList!=null){
            if(subInfoMarketingList.getStorePosterTemplateVos()!=null){
                this.mDataContent.addAll(subInfoMarketingList.getStorePosterTemplateVos());
            }

        }
        if(mDataContent!=null){
            twoAdapter.notifyDataSetChanged();
        }
    }
}
