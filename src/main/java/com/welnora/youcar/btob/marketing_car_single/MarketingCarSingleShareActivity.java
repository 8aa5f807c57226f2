/*
 * Lets the user pick one of several share templates for a single car, then opens a share screen
 * with it. init reads goodsId and fromtype from the intent, prepares the StateView and asks the
 * presenter for one of three loads. The presenter answers through a show callback, which rebuilds
 * templateInfoVoList, the CardPagerAdapter behind mViewPager and the mTitles strip in the same
 * order, so one index addresses all three. currentPostion holds that index: title clicks and page
 * swipes keep it in step, and sureClick sends carSingle with the template at that index to
 * MarketingCarShareSingleActivity. Leaving with fromtype 3 or 4 routes to GoodsInStoreActivity,
 * and asks first when SpUtil.isHaveStore() is false.
 */
package com.welnora.youcar.btob.marketing_car_single;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.welnora.youcar.R;
import com.welnora.youcar.adapter.CardPagerAdapter;
import com.welnora.youcar.adapter.ShareModuleAdapter;
import com.welnora.youcar.adapter.base.ShadowTransformer;
import com.welnora.youcar.btob.goods.GoodsInStoreActivity;
import com.welnora.youcar.btob.marketing_car_share_single.MarketingCarShareSingleActivity;
import com.github.nukc.stateview.StateView;
import com.peldetec.moudlelib.adapter.BaseRecycleAdapter;
import com.peldetec.moudlelib.base.BaseBackActivity;
import com.peldetec.moudlelib.bean.btob.MarketingCarSingle;
import com.peldetec.moudlelib.bean.btob.TitleSelect;
import com.peldetec.moudlelib.dialog.EnterDialog;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.SpUtil;

import java.util.ArrayList;
import java.util.List;

public class MarketingCarSingleShareActivity extends BaseBackActivity<MarketingCarSingleSharePresenter, MarketingCarSingleShareView
        .IMarketingCarSingleShareView> implements MarketingCarSingleShareView.IMarketingCarSingleShareView {
    /**
     * Used as the fragment tag when showDialog shows the EnterDialog.
     */
    private static final String TAG = "MarketingCarSingleShareActivity";

    /**
     * These five views are assigned by MarketingCarSingleShareActivity_ViewBinding. init and the
     * show callbacks dereference recyclerView and mViewPager, so binding must happen before they
     * run.
     */
    TextView titleBackTvCenter;
    ViewPager mViewPager;
    RecyclerView recyclerView;
    Button manageBtn;
    ImageView titleBackIv;

    private CardPagerAdapter mCardAdapter;
    private ShadowTransformer mCardShadowTransformer;
    /**
     * Same order and length as mTitles and as the cards in mCardAdapter after a load, so index i
     * means the same template everywhere.
     */
    List<MarketingCarSingle.TemplateInfoVo> templateInfoVoList = new ArrayList<>();
    MarketingCarSingle carSingle;
    ShareModuleAdapter shareModuleAdapter;

    List<TitleSelect> mTitles = new ArrayList<>();
    /**
     * Index of the selected template. It is written by title clicks and by onPageSelected, and
     * read by sureClick.
     */
    int currentPostion = 0;

    /**
     * Stays null when the intent has no "goodsId" extra, and is passed to the presenter as it is.
     */
    private Integer goodsId;
    private StateView mStateView;
    /**
     * Picks which presenter load init starts and how back navigation behaves. With 0 or any value
     * outside 1 to 5, no load is started.
     */
    private int fromtype = 0;
    /**
     * Both values are read from the intent only for fromtype 3, 4 or 5. sureClick forwards them
     * unchanged.
     */
    private boolean isShowWholesalePrice = false;
    private int goodsIsUser = 0;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_marketing_select_car_module;
    }

    @Override
    protected void init() {
        super.init();
        // The hasExtra check leaves goodsId null, not 0, when the extra is absent.
        if (getIntent().hasExtra("goodsId")) {
            goodsId = getIntent().getIntExtra("goodsId", 0);
        }
        if (getIntent().hasExtra("fromtype")) {
            fromtype = getIntent().getIntExtra("fromtype", 0);
        }
        mStateView = StateView.inject(this, true);
        mStateView.setRetryResource(R.layout.view_no_net);
        mStateView.setEmptyResource(R.layout.view_no_marketing);
        mStateView.showLoading();
        if (fromtype == 1) {
            // showRetry and showEmpty each return their view, and that is how the retry and
            // refresh buttons get listeners. Because showEmpty runs last, its view stays displayed
            // until a show callback changes the state. Both buttons repeat the same load.
            mStateView.showRetry()
                    .findViewById(R.id.bt_retry)
                    .setOnClickListener(view -> mPresenter.loadCarSingleShare(goodsId));
            mStateView.showEmpty()
                    .findViewById(R.id.bt_refresh)
                    .setOnClickListener(view -> mPresenter.loadCarSingleShare(goodsId));
            mPresenter.loadCarSingleShare(goodsId);

        } else if (fromtype == 2) {
            // Same wiring as the fromtype 1 branch, but calls loadCarRetailSingleShare.
            mStateView.showRetry()
                    .findViewById(R.id.bt_retry)
                    .setOnClickListener(view -> mPresenter.loadCarRetailSingleShare(goodsId));
            mStateView.showEmpty()
                    .findViewById(R.id.bt_refresh)
                    .setOnClickListener(view -> mPresenter.loadCarRetailSingleShare(goodsId));
            mPresenter.loadCarRetailSingleShare(goodsId);

        } else if (fromtype == 3 || fromtype == 4 || fromtype == 5) {
            // Only this branch reads the two extras that sureClick later forwards.
            isShowWholesalePrice = getIntent().getBooleanExtra("isShowWholesalePrice", false);
            goodsIsUser = getIntent().getIntExtra("goodsIsUser", 0);
            mStateView.showRetry()
                    .findViewById(R.id.bt_retry)
                    .setOnClickListener(view -> mPresenter.loadPublistSingleShare(goodsId));
            mStateView.showEmpty()
                    .findViewById(R.id.bt_refresh)
                    .setOnClickListener(view -> mPresenter.loadPublistSingleShare(goodsId));
            mPresenter.loadPublistSingleShare(goodsId);
        }
        // The title strip scrolls horizontally and shares mTitles with shareModuleAdapter, so
        // clearing or refilling mTitles changes what it shows.
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(manager);
        shareModuleAdapter = new ShareModuleAdapter(MarketingCarSingleShareActivity.this, mTitles, R.layout.item_marketing_share_module_title);
        recyclerView.setAdapter(shareModuleAdapter);
        recyclerView.setNestedScrollingEnabled(false);
        // A title tap sets currentPostion, marks only that title selected and moves the pager to
        // the same index. For example, tapping the third title selects index 2 and shows the third
        // card.
        shareModuleAdapter.setOnItemClickListener(new BaseRecycleAdapter.OnItemClickListener<TitleSelect>() {
            @Override
            public void onItemClick(View view, List<TitleSelect> data, int postion) {
                currentPostion = postion;
                for (int i = 0; i < mTitles.size(); i++) {
                    if (i == postion) {
                        mTitles.get(i).setSelect(true);
                    } else {
                        mTitles.get(i).setSelect(false);
                    }
                }
                shareModuleAdapter.notifyDataSetChanged();
                mViewPager.setCurrentItem(postion);
            }
        });
    }

    @Override
    protected int getStrRes() {
        return R.string.marketing_please_select_module;
    }

    @Override
    protected MarketingCarSingleSharePresenter createPresenter() {
        return MVPFactory.createPresenter(MarketingCarSingleSharePresenter.class);
    }

    /**
     * Wired to manage_btn by the binding class. It returns early while carSingle is still null,
     * that is, until a show callback has received a non-null model.
     */
    public void sureClick(View view) {
        if (carSingle == null || templateInfoVoList == null) {
            return;
        }
        Intent intent;
        intent = new Intent(this, MarketingCarShareSingleActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("carSingle", carSingle);
        // currentPostion indexes templateInfoVoList. With three templates and the pager on its
        // last page, the third TemplateInfoVo is sent.
        bundle.putSerializable("templateInfoVo", templateInfoVoList.get(currentPostion));
        bundle.putInt("fromtype", fromtype);
        bundle.putInt("goodsIsUser", goodsIsUser);
        bundle.putBoolean("isShowWholesalePrice", isShowWholesalePrice);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        Log.d("backTo", "backTo: " + fromtype);
        // Only fromtype 3 and 4 get this routing; fromtype 5 and the others just finish.
        if (fromtype == 3 || fromtype == 4) {
            if (SpUtil.isHaveStore()) {
                skipTo(GoodsInStoreActivity.class);
                finish();
            } else {
                showDialog();
            }
        } else {
            finish();
        }
    }

    /**
     * Both lists are cleared first, so a retry or refresh that reloads does not append a second
     * copy of the templates. If the model is null, carSingle keeps its previous value.
     */
    @Override
    public void showCarSingleShare(MarketingCarSingle singleShareModel) {
        if (!templateInfoVoList.isEmpty()) {
            templateInfoVoList.clear();
        }
        if (!mTitles.isEmpty()) {
            mTitles.clear();
        }
        if (singleShareModel != null) {
            carSingle = singleShareModel;
            // A null or empty template list leaves both lists empty, which leads to showEmpty
            // below.
            if (singleShareModel.getTemplateInfoVos() != null && !singleShareModel.getTemplateInfoVos()
                    .isEmpty()) {
                templateInfoVoList.addAll(singleShareModel.getTemplateInfoVos());
                // A new adapter is built for each load and filled in list order, so card i is
                // templateInfoVoList.get(i).
                mCardAdapter = new CardPagerAdapter(MarketingCarSingleShareActivity.this);
                for (MarketingCarSingle.TemplateInfoVo templateInfoVo : templateInfoVoList) {
                    mCardAdapter.addCardItem(templateInfoVo);
                }
                mCardShadowTransformer = new ShadowTransformer(mViewPager, mCardAdapter);
                mCardShadowTransformer.enableScaling(true);
                mViewPager.setAdapter(mCardAdapter);
                mViewPager.setPageTransformer(false, mCardShadowTransformer);
                // Keeps up to 50 pages on each side of the current one alive instead of recreating
                // them.
                mViewPager.setOffscreenPageLimit(50);
                // A swipe updates currentPostion and the title selection the same way a title tap
                // does, then scrolls the strip so the selected title is visible.
                mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int i, float v, int i1) {

                    }

                    @Override
                    public void onPageSelected(int i) {
                        currentPostion = i;
                        for (int index = 0; index < mTitles.size(); index++) {
                            if (index == i) {
                                mTitles.get(index).setSelect(true);
                            } else {
                                mTitles.get(index).setSelect(false);
                            }
                        }
                        recyclerView.smoothScrollToPosition(currentPostion);
                        shareModuleAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onPageScrollStateChanged(int i) {

                    }
                });
                // Titles read "样式1" to "样式N", one per template, and only the first starts
                // selected.
                for (int index = 0; index < singleShareModel.getTemplateInfoVos()
                        .size(); index++) {
                    String s = "样式" + (index + 1);
                    if (index == 0) {
                        mTitles.add(new TitleSelect(s, true));
                    } else {
                        mTitles.add(new TitleSelect(s, false));
                    }
                }
            }
        }
        // Notified even when the lists were only cleared, so an empty result also empties the
        // strip.
        shareModuleAdapter.notifyDataSetChanged();
        if (mCardAdapter != null) {
            mCardAdapter.notifyDataSetChanged();
        }
        if (mStateView != null) {
            if (templateInfoVoList != null && !templateInfoVoList
                    .isEmpty()) {
                // Loading shows now, and content is revealed 400 ms later. The worker thread
                // sleeps, then sends message 0 to handler, which calls showContent. An interrupt
                // only ends the sleep early, and the message is still sent.
                mStateView.showLoading();
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Thread.sleep(400);
                        } catch (InterruptedException ignored) {
                        }
                        handler.sendEmptyMessage(0);
                    }
                }).start();
            } else {
                // Nothing to show, so the empty view with its refresh button is displayed.
                mStateView.showEmpty();
            }
        }
    }

    /**
     * 零售车辆详情分享功能
     */
    @Override
    public void showCarRetailSingleShare(MarketingCarSingle singleShareModel) {
        // Same flow as showCarSingleShare, except the card adapter is notified inside the
        // non-empty branch. The presenter delivers both loadCarRetailSingleShare and
        // loadPublistSingleShare results here.
        if (!templateInfoVoList.isEmpty()) {
            templateInfoVoList.clear();
        }
        if (!mTitles.isEmpty()) {
            mTitles.clear();
        }
        if (singleShareModel != null) {
            carSingle = singleShareModel;
            if (singleShareModel.getTemplateInfoVos() != null && !singleShareModel.getTemplateInfoVos()
                    .isEmpty()) {
                templateInfoVoList.addAll(singleShareModel.getTemplateInfoVos());
                mCardAdapter = new CardPagerAdapter(MarketingCarSingleShareActivity.this);
                for (MarketingCarSingle.TemplateInfoVo templateInfoVo : templateInfoVoList) {
                    mCardAdapter.addCardItem(templateInfoVo);
                }

                mCardShadowTransformer = new ShadowTransformer(mViewPager, mCardAdapter);
                mCardShadowTransformer.enableScaling(true);
                mViewPager.setAdapter(mCardAdapter);
                mViewPager.setPageTransformer(false, mCardShadowTransformer);
                mViewPager.setOffscreenPageLimit(50);
                mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int i, float v, int i1) {

                    }

                    @Override
                    public void onPageSelected(int i) {
                        currentPostion = i;
                        for (int index = 0; index < mTitles.size(); index++) {
                            if (index == i) {
                                mTitles.get(index).setSelect(true);
                            } else {
                                mTitles.get(index).setSelect(false);
                            }
                        }
                        recyclerView.smoothScrollToPosition(currentPostion);
                        shareModuleAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onPageScrollStateChanged(int i) {

                    }
                });
                for (int index = 0; index < singleShareModel.getTemplateInfoVos()
                        .size(); index++) {
                    String s = "样式" + (index + 1);
                    if (index == 0) {
                        mTitles.add(new TitleSelect(s, true));
                    } else {
                        mTitles.add(new TitleSelect(s, false));
                    }
                }
                mCardAdapter.notifyDataSetChanged();
            }
        }
        shareModuleAdapter.notifyDataSetChanged();
        if (mStateView != null) {
            if (templateInfoVoList != null && !templateInfoVoList
                    .isEmpty()) {
                mStateView.showLoading();
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Thread.sleep(400);
                        } catch (InterruptedException ignored) {
                        }
                        handler.sendEmptyMessage(0);
                    }
                }).start();
            } else {
                mStateView.showEmpty();
            }
        }

    }

    @Override
    public void showPublistSingleShare(MarketingCarSingle singleShareModel) {
        // Same steps as showCarSingleShare: clear, rebuild cards and titles, then delay-show
        // content or show empty.
        if (!templateInfoVoList.isEmpty()) {
            templateInfoVoList.clear();
        }
        if (!mTitles.isEmpty()) {
            mTitles.clear();
        }
        if (singleShareModel != null) {
            carSingle = singleShareModel;
            if (singleShareModel.getTemplateInfoVos() != null && !singleShareModel.getTemplateInfoVos()
                    .isEmpty()) {
                templateInfoVoList.addAll(singleShareModel.getTemplateInfoVos());
                mCardAdapter = new CardPagerAdapter(MarketingCarSingleShareActivity.this);
                for (MarketingCarSingle.TemplateInfoVo templateInfoVo : templateInfoVoList) {
                    mCardAdapter.addCardItem(templateInfoVo);
                }
                mCardShadowTransformer = new ShadowTransformer(mViewPager, mCardAdapter);
                mCardShadowTransformer.enableScaling(true);
                mViewPager.setAdapter(mCardAdapter);
                mViewPager.setPageTransformer(false, mCardShadowTransformer);
                mViewPager.setOffscreenPageLimit(50);
                mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int i, float v, int i1) {

                    }

                    @Override
                    public void onPageSelected(int i) {
                        currentPostion = i;
                        for (int index = 0; index < mTitles.size(); index++) {
                            if (index == i) {
                                mTitles.get(index).setSelect(true);
                            } else {
                                mTitles.get(index).setSelect(false);
                            }
                        }
                        recyclerView.smoothScrollToPosition(currentPostion);
                        shareModuleAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onPageScrollStateChanged(int i) {

                    }
                });
                for (int index = 0; index < singleShareModel.getTemplateInfoVos()
                        .size(); index++) {
                    String s = "样式" + (index + 1);
                    if (index == 0) {
                        mTitles.add(new TitleSelect(s, true));
                    } else {
                        mTitles.add(new TitleSelect(s, false));
                    }
                }
            }
        }
        shareModuleAdapter.notifyDataSetChanged();
        if (mCardAdapter != null) {
            mCardAdapter.notifyDataSetChanged();
        }
        if (mStateView != null) {
            if (templateInfoVoList != null && !templateInfoVoList
                    .isEmpty()) {
                mStateView.showLoading();
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Thread.sleep(400);
                        } catch (InterruptedException ignored) {
                        }
                        handler.sendEmptyMessage(0);
                    }
                }).start();
            } else {
                mStateView.showEmpty();
            }
        }
    }

    /**
     * Applies the same exit routing as onBackPressed for the title-bar back action, and returns
     * true on every path.
     */
    @Override
    protected boolean interceptLeftBackClick() {
        if (fromtype == 3 || fromtype == 4) {
            if (SpUtil.isHaveStore()) {
                skipTo(GoodsInStoreActivity.class);
                finish();
            } else {
                showDialog();
            }
        } else {
            finish();
        }
        return true;
    }

    /**
     * Confirming goes to GoodsInStoreActivity and finishes this screen. The negative button has no
     * listener set here, and setCanKeyBack(false) is applied.
     */
    private void showDialog() {
        EnterDialog enterDialog = new EnterDialog();
        enterDialog.setTitle("提示");
        enterDialog.setMsg("是否确认退出分享？");
        enterDialog.setPositiveLabel("确定");
        enterDialog.setNegativeLabel("取消");
        enterDialog.setCanKeyBack(false);
        enterDialog.setPositiveListener((dialog, which) -> {
            dialog.dismiss();
            skipTo(GoodsInStoreActivity.class);
            finish();
        });
        enterDialog.show(getSupportFragmentManager(), TAG);
    }

    /**
     * Created during activity construction on the main thread, so handleMessage runs there. That
     * is what lets the worker threads above change mStateView safely.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            mStateView.showContent();
        }
    };
}
