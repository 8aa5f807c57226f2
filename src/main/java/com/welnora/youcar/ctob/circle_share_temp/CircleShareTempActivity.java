/*
 * Shows a pager of invitation template images beside a horizontal row of style titles, lets the
 * user pick one, and forwards the pick with fixed layout values to CircleShareNewActivity. init
 * reads the Intent extras, builds the title list and the template list from fromType, and keeps
 * the title row and the pager in step through two listeners that both write currentPostion.
 * sureClick then uses currentPostion to index tempList and to choose sizes, offsets, colours and
 * font sizes for each fromType and page. The title list and the template list must have the same
 * length and order, because one index serves both.
 */
package com.welnora.youcar.ctob.circle_share_temp;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.welnora.youcar.R;
import com.welnora.youcar.adapter.CardPagerLocalAdapter;
import com.welnora.youcar.adapter.ShareModuleAdapter;
import com.welnora.youcar.adapter.base.ShadowTransformer;
import com.welnora.youcar.ctob.circle_share.CircleShareNewActivity;
import com.github.nukc.stateview.StateView;
import com.peldetec.moudlelib.adapter.BaseRecycleAdapter;
import com.peldetec.moudlelib.base.BaseBackActivity;
import com.peldetec.moudlelib.bean.btob.TempUrl;
import com.peldetec.moudlelib.bean.btob.TitleSelect;
import com.peldetec.moudlelib.factory.MVPFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * Gets its presenter from createPresenter through the base activity; the view interface it
 * implements declares no methods, so no callbacks come back from the presenter.
 */
public class CircleShareTempActivity extends BaseBackActivity<CircleShareTempPresenter, CircleShareTempContract.ICircleShareTempView> implements CircleShareTempContract.ICircleShareTempView {

    private static final String TAG = "CircleShareTempActivity";

    ViewPager mViewPager;
    RecyclerView recyclerView;

    ShareModuleAdapter shareModuleAdapter;
    List<TitleSelect> mTitles = new ArrayList<>();

    private CardPagerLocalAdapter mCardAdapter;
    private ShadowTransformer mCardShadowTransformer;

    Button manageBtn;

    /**
     * Templates in page order, indexed by currentPostion in sureClick, so it must mirror both the
     * cards added to mCardAdapter and the entries of mTitles.
     */
    List<TempUrl> tempList = new ArrayList<>();
    /**
     * Starts at 0 because the first title is created selected and the pager opens on page 0.
     */
    int currentPostion = 0;//当前选中

    /**
     * Integer rather than int, so a missing extra leaves it null and sureClick then skips
     * setCircleId on the forwarded TempUrl.
     */
    private Integer circleId;
    private String storeName;
    private String circleName;
    private String circleImgUrl;
    private String shareUrl;

    private StateView mStateView;
    ImageView titleBackIv;

    private int imgId = 0;
    /**
     * Chooses both the title count and the template set: 1 and 4 give two entries, 2 and 3 give
     * five, and any other value leaves all three lists empty.
     */
    private int fromType = 0;

    /**
     * Created with the activity on the main thread, so messages sent from the delay thread in init
     * are handled on the UI thread, where changing mStateView is allowed.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Replaces the loading view shown in init with the layout content; the message's what
            // value and data are ignored.
            mStateView.showContent();
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_marketing_select_car_module;
    }

    @Override
    protected CircleShareTempPresenter createPresenter() {
        return MVPFactory.createPresenter(CircleShareTempPresenter.class);
    }

    @Override
    protected int getStrRes() {
        return 0;
    }

    @Override
    protected String getCenterStr() {
        return "请选择邀请模板";
    }

    @Override
    protected void init() {
        super.init();
        manageBtn.setText("一键生成");
        // Each extra is read only when present, so missing ones keep the field defaults: 0 for
        // fromType and null for circleId and the four strings.
        if (getIntent().hasExtra("fromType")) {
            fromType = getIntent().getIntExtra("fromType", 0);
        }
        if (getIntent().hasExtra("circleId")) {
            circleId = getIntent().getIntExtra("circleId", 0);
        }
        if (getIntent().hasExtra("storeName")) {
            storeName = getIntent().getExtras().getString("storeName");
        }
        if (getIntent().hasExtra("circleName")) {
            circleName = getIntent().getExtras().getString("circleName");
        }
        if (getIntent().hasExtra("circleImgUrl")) {
            circleImgUrl = getIntent().getExtras().getString("circleImgUrl");
        }
        if (getIntent().hasExtra("shareUrl")) {
            shareUrl = getIntent().getStringExtra("shareUrl");
        }

        // The state view starts in loading; retry and empty layouts are registered, but the only
        // later state change in this class is showContent from the handler.
        mStateView = StateView.inject(this, true);
        mStateView.setRetryResource(R.layout.view_no_net);
        mStateView.setEmptyResource(R.layout.view_no_marketing);
        mStateView.showLoading();
        //------样式1,样式二

        if (fromType == 1 || fromType == 4) {
            // Exactly one title starts selected, matching page 0 that the pager shows first.
            mTitles.add(new TitleSelect("样式1", true));
            mTitles.add(new TitleSelect("样式2", false));
        } else if (fromType == 2 || fromType == 3) {
            //------样式1~样式5
            mTitles.add(new TitleSelect("样式1", true));
            mTitles.add(new TitleSelect("样式2", false));
            mTitles.add(new TitleSelect("样式3", false));
            mTitles.add(new TitleSelect("样式4", false));
            mTitles.add(new TitleSelect("样式5", false));
        }
        final LinearLayoutManager mLayoutManager = new LinearLayoutManager(CircleShareTempActivity.this);
        mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(mLayoutManager);
        // The adapter shares mTitles, so both listeners change the selection flags in place and
        // then call notifyDataSetChanged to redraw the row.
        shareModuleAdapter = new ShareModuleAdapter(CircleShareTempActivity.this, mTitles, R.layout.item_marketing_share_module_title);
        recyclerView.setAdapter(shareModuleAdapter);
        recyclerView.setNestedScrollingEnabled(false);
        shareModuleAdapter.setOnItemClickListener(new BaseRecycleAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, List data, int postion) {
                // Title click records the index, marks only that title selected, redraws the row
                // and moves the pager; when the page actually changes, onPageSelected runs and
                // repeats the same marking.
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

        //-----模板数据
        mCardAdapter = new CardPagerLocalAdapter(CircleShareTempActivity.this);

        // Each TempUrl carries imgId, tempId and postion; sureClick forwards tempId and postion.
        // Postion is the template's own number and need not equal its page index: with fromType 2,
        // page 0 holds postion 4 and page 1 holds postion 0.
        if (fromType == 1) {
            TempUrl tempUrl = new TempUrl();
            tempUrl.setImgId(R.drawable.person_t10);
            tempUrl.setPostion(3);
            tempUrl.setTempId(R.drawable.person_t10);

            TempUrl tempUrl1 = new TempUrl();
            tempUrl1.setImgId(R.drawable.person_t2);
            tempUrl1.setPostion(4);
            tempUrl1.setTempId(R.drawable.person_t22);
            // Added to tempList and to mCardAdapter in the same order, so a page index picks the
            // same template in both.
            tempList.add(tempUrl);
            tempList.add(tempUrl1);
            mCardAdapter.addCardItem(tempUrl);
            mCardAdapter.addCardItem(tempUrl1);

        } else if (fromType == 2) {
            TempUrl tempUrl = new TempUrl();
            tempUrl.setImgId(R.drawable.circle_t55);
            tempUrl.setPostion(4);
            tempUrl.setTempId(R.drawable.circle_t5);

            TempUrl tempUrl1 = new TempUrl();
            tempUrl1.setImgId(R.drawable.store_t1);
            tempUrl1.setPostion(0);
            tempUrl1.setTempId(R.drawable.circle_t1);

            TempUrl tempUrl2 = new TempUrl();
            tempUrl2.setImgId(R.drawable.circle_t22);
            tempUrl2.setPostion(1);
            tempUrl2.setTempId(R.drawable.circle_t2);

            TempUrl tempUrl3 = new TempUrl();
            tempUrl3.setImgId(R.drawable.circle_t3);
            tempUrl3.setPostion(2);
            tempUrl3.setTempId(R.drawable.circle_t33);

            TempUrl tempUrl4 = new TempUrl();
            tempUrl4.setImgId(R.drawable.circle_t44);
            tempUrl4.setPostion(3);
            tempUrl4.setTempId(R.drawable.circle_t4);
            tempList.add(tempUrl);
            tempList.add(tempUrl1);
            tempList.add(tempUrl2);
            tempList.add(tempUrl3);
            tempList.add(tempUrl4);

            mCardAdapter.addCardItem(tempUrl);
            mCardAdapter.addCardItem(tempUrl1);
            mCardAdapter.addCardItem(tempUrl2);
            mCardAdapter.addCardItem(tempUrl3);
            mCardAdapter.addCardItem(tempUrl4);
        } else if (fromType == 3) {
            TempUrl tempUrl = new TempUrl();
            tempUrl.setImgId(R.drawable.offline_share_1);
            tempUrl.setPostion(0);
            tempUrl.setTempId(R.drawable.offline_share_1);

            TempUrl tempUrl1 = new TempUrl();
            tempUrl1.setImgId(R.drawable.offline_share_2);
            tempUrl1.setPostion(1);
            tempUrl1.setTempId(R.drawable.offline_share_2);

            TempUrl tempUrl2 = new TempUrl();
            tempUrl2.setImgId(R.drawable.offline_share_3);
            tempUrl2.setPostion(2);
            tempUrl2.setTempId(R.drawable.offline_share_3);

            TempUrl tempUrl3 = new TempUrl();
            tempUrl3.setImgId(R.drawable.offline_share_4);
            tempUrl3.setPostion(3);
            tempUrl3.setTempId(R.drawable.offline_share_4);

            TempUrl tempUrl4 = new TempUrl();
            tempUrl4.setImgId(R.drawable.offline_share_5);
            tempUrl4.setPostion(4);
            tempUrl4.setTempId(R.drawable.offline_share_5);
            tempList.add(tempUrl);
            tempList.add(tempUrl1);
            tempList.add(tempUrl2);
            tempList.add(tempUrl3);
            tempList.add(tempUrl4);

            mCardAdapter.addCardItem(tempUrl);
            mCardAdapter.addCardItem(tempUrl1);
            mCardAdapter.addCardItem(tempUrl2);
            mCardAdapter.addCardItem(tempUrl3);
            mCardAdapter.addCardItem(tempUrl4);
        } else if (fromType == 4) {
            TempUrl tempUrl = new TempUrl();
            tempUrl.setImgId(R.drawable.cooperation1);
            tempUrl.setPostion(0);
            tempUrl.setTempId(R.drawable.cooperation1);

            TempUrl tempUrl1 = new TempUrl();
            tempUrl1.setImgId(R.drawable.cooperation2);
            tempUrl1.setPostion(1);
            tempUrl1.setTempId(R.drawable.cooperation2);

            tempList.add(tempUrl);
            tempList.add(tempUrl1);

            mCardAdapter.addCardItem(tempUrl);
            mCardAdapter.addCardItem(tempUrl1);
        }

        // The adapter is attached only after every card was added, so the pager sees the full
        // count from its first layout.
        mCardShadowTransformer = new ShadowTransformer(mViewPager, mCardAdapter);
        mCardShadowTransformer.enableScaling(true);
        mViewPager.setAdapter(mCardAdapter);
        mViewPager.setPageTransformer(false, mCardShadowTransformer);
        // 50 is above the largest set of five pages, so every card stays built instead of being
        // recreated when swiped away.
        mViewPager.setOffscreenPageLimit(50);//设置缓存数据
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // A swipe mirrors the selection into the title row and scrolls that row so the
                // chosen title is visible.
                currentPostion = position;

                for (int i = 0; i < mTitles.size(); i++) {
                    if (i == position) {
                        mTitles.get(i).setSelect(true);
                    } else {
                        mTitles.get(i).setSelect(false);
                    }
                }
                recyclerView.smoothScrollToPosition(currentPostion);
                shareModuleAdapter.notifyDataSetChanged();

                if (currentPostion == 0) {
                    imgId = R.drawable.store_t1;
                } else {
                    imgId = R.drawable.store_t1;

                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


        // A background thread waits 100 ms and then messages the handler, which switches to the
        // content on the UI thread; an interrupted sleep is ignored, so the message is sent either
        // way.
        mStateView.showLoading();
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {

                }
                handler.sendEmptyMessage(0);

            }
        }).start();
    }

    /**
     * Runs on manageBtn clicks. Reads tempList at currentPostion, so it needs fromType 1 to 4,
     * which give a non-empty list. For example, fromType 2 on page 0 forwards postion 4 with
     * tempId circle_t5.
     */
    public void sureClick(View view) {

        Bundle bundle = new Bundle();
        bundle.putInt("postion", tempList.get(currentPostion).getPostion());
        bundle.putInt("tempId", tempList.get(currentPostion).getTempId());
        TempUrl tempUrl = new TempUrl();
        if (circleId != null) {
            tempUrl.setCircleId(circleId);
        }
        tempUrl.setStoreName(storeName);
        tempUrl.setCircleName(circleName);
        tempUrl.setCircleImgUrl(circleImgUrl);

        // Four layout holders; each branch fills only some and puts only those into the bundle, so
        // the receiving activity finds the other keys absent. ImgPositon takes width, height, left
        // and top, and SinglePosition adds colour and font size.
        TempUrl.ImgPositon imgPositon1 = new TempUrl.ImgPositon();
        TempUrl.ImgPositon imgPositon2 = new TempUrl.ImgPositon();
        TempUrl.SinglePosition singlePosition1 = new TempUrl.SinglePosition();
        TempUrl.SinglePosition singlePosition2 = new TempUrl.SinglePosition();
        if (fromType == 1) {
            // shareUrl is forwarded for fromType 1, 3 and 4 but not for 2.
            bundle.putString("shareUrl", shareUrl);
            // On this page the circle name is cleared on the forwarded TempUrl, and only
            // imgPositon2 is sent.
            if (currentPostion == 0) {//-----个人模板1
                tempUrl.setCircleName(null);
                imgPositon2.setWidth(194);
                imgPositon2.setHeight(194);
                imgPositon2.setLeft(91);
                imgPositon2.setTop(315);

                bundle.putSerializable("imgPositon2", imgPositon2);
            } else if (currentPostion == 1) {
                imgPositon1.setWidth(38);
                imgPositon1.setHeight(38);
                imgPositon1.setLeft(14);
                imgPositon1.setTop(624);

                // The only place any case sets the circle value on a holder.
                imgPositon1.setCircle(1);

                imgPositon2.setWidth(65);
                imgPositon2.setHeight(65);
                imgPositon2.setTop(445);
                imgPositon2.setLeft(178);

                // The length check needs a non-null circleName; a name of 10 characters gives top
                // 628, one of 9 or fewer gives 638.
                if (circleName.length() > 9) {
                    singlePosition2.setTop(628);
                } else {
                    singlePosition2.setTop(638);
                }
                singlePosition2.setColor("#ffffff");
                singlePosition2.setFont(12);
                singlePosition2.setLeft(61);
                singlePosition2.setWidth(100);
                bundle.putSerializable("imgPositon1", imgPositon1);
                bundle.putSerializable("imgPositon2", imgPositon2);
                bundle.putSerializable("singlePosition2", singlePosition2);

            }
        } else if (fromType == 2) {
            // fromType 2 fills all four holders for each page 0 to 4 and puts them in the bundle
            // after the chain. Long names get smaller fonts and a different top: on page 1, a
            // storeName of 8 characters gives font 32 and top 8, while 7 characters gives font 40
            // and top 18.
            if (currentPostion == 1) {
                imgPositon1.setWidth(62);
                imgPositon1.setHeight(62);
                imgPositon1.setLeft(33);
                imgPositon1.setTop(97);

                imgPositon2.setWidth(155);
                imgPositon2.setHeight(155);
                imgPositon2.setTop(271);
                imgPositon2.setLeft(107);

                singlePosition1.setColor("#FDECCF");
                if (storeName.length() > 7) {
                    singlePosition1.setFont(32);
                    singlePosition1.setTop(8);
                } else {
                    singlePosition1.setFont(40);
                    singlePosition1.setTop(18);
                }

                // Here only the font changes with length: 5 characters or more gives 20, 4 or
                // fewer gives 27; top stays 116.
                if (circleName.length() > 4) {
                    singlePosition2.setFont(20);
                } else {
                    singlePosition2.setFont(27);
                }
                singlePosition2.setColor("#FDECCF");
                singlePosition2.setLeft(111);
                singlePosition2.setTop(116);
                singlePosition2.setWidth(130);
            } else if (currentPostion == 2) {
                imgPositon1.setWidth(48);
                imgPositon1.setHeight(48);
                imgPositon1.setLeft(85);
                imgPositon1.setTop(107);

                imgPositon2.setWidth(163);
                imgPositon2.setHeight(163);
                imgPositon2.setTop(382);
                imgPositon2.setLeft(176);

                singlePosition1.setColor("#1807C7");
                // The store name threshold on pages 2, 3, 4 and 0 is 9 characters, unlike 7 on
                // page 1.
                if (storeName.length() > 9) {
                    singlePosition1.setFont(26);
                    singlePosition1.setTop(23);
                } else {
                    singlePosition1.setFont(34);
                    singlePosition1.setTop(33);
                }

                singlePosition2.setFont(27);
                singlePosition2.setColor("#1807C7");
                singlePosition2.setLeft(153);
                // A longer circle name moves its text up: 7 characters gives top 106, 6 gives 119.
                if (circleName.length() > 6) {
                    singlePosition2.setTop(106);
                } else {
                    singlePosition2.setTop(119);
                }
                singlePosition2.setWidth(156);
            } else if (currentPostion == 3) {
                imgPositon1.setWidth(68);
                imgPositon1.setHeight(68);
                imgPositon1.setLeft(280);
                imgPositon1.setTop(475);

                imgPositon2.setWidth(132);
                imgPositon2.setHeight(132);
                imgPositon2.setTop(469);
                imgPositon2.setLeft(17);

                singlePosition1.setColor("#FFFFFF");
                if (storeName.length() > 9) {
                    singlePosition1.setFont(28);
                    singlePosition1.setTop(46);
                } else {
                    singlePosition1.setFont(40);
                    singlePosition1.setTop(66);
                }

                singlePosition2.setFont(24);
                singlePosition2.setColor("#FFFFFF");
                singlePosition2.setLeft(167);
                singlePosition2.setTop(494);
                singlePosition2.setWidth(100);

            } else if (currentPostion == 4) {
                imgPositon1.setWidth(81);
                imgPositon1.setHeight(81);
                imgPositon1.setLeft(46);
                imgPositon1.setTop(99);

                imgPositon2.setWidth(150);
                imgPositon2.setHeight(150);
                imgPositon2.setTop(235);
                imgPositon2.setLeft(112);

                singlePosition1.setColor("#FFFFFF");
                if (storeName.length() > 9) {
                    singlePosition1.setFont(27);
                    singlePosition1.setTop(17);
                } else {
                    singlePosition1.setFont(39);
                    singlePosition1.setTop(27);
                }

                singlePosition2.setFont(27);
                singlePosition2.setColor("#FFFFFF");
                singlePosition2.setLeft(153);
                // Same pattern with a threshold of 7: 8 characters gives top 116, 7 or fewer gives
                // 130.
                if (circleName.length() > 7) {
                    singlePosition2.setTop(116);
                } else {
                    singlePosition2.setTop(130);
                }
                singlePosition2.setWidth(160);
            } else if (currentPostion == 0) {
                imgPositon1.setWidth(81);
                imgPositon1.setHeight(81);
                imgPositon1.setLeft(46);
                imgPositon1.setTop(99);

                imgPositon2.setWidth(165);
                imgPositon2.setHeight(165);
                imgPositon2.setTop(426);
                imgPositon2.setLeft(103);

                singlePosition1.setColor("#FFFFFF");
                if (storeName.length() > 9) {
                    singlePosition1.setFont(27);
                    singlePosition1.setTop(20);
                } else {
                    singlePosition1.setFont(39);
                    singlePosition1.setTop(27);
                }

                singlePosition2.setFont(27);
                singlePosition2.setColor("#FFFFFF");
                singlePosition2.setLeft(153);
                singlePosition2.setTop(130);
                singlePosition2.setWidth(160);
            }
            // All four holders are put regardless of page, so the receiver always gets both image
            // and both text entries for fromType 2.
            bundle.putSerializable("imgPositon1", imgPositon1);
            bundle.putSerializable("imgPositon2", imgPositon2);
            bundle.putSerializable("singlePosition1", singlePosition1);
            bundle.putSerializable("singlePosition2", singlePosition2);
        } else if (fromType == 3) {
            bundle.putString("shareUrl", shareUrl);
            // fromType 3 sends only the second image holder, with a different size and offset for
            // each of the five pages.
            if (currentPostion == 0) {
                imgPositon2.setWidth(99);
                imgPositon2.setHeight(99);
                imgPositon2.setTop(458);
                imgPositon2.setLeft(54);

            } else if (currentPostion == 1) {
                imgPositon2.setWidth(72);
                imgPositon2.setHeight(72);
                imgPositon2.setTop(492);
                imgPositon2.setLeft(272);

            } else if (currentPostion == 2) {
                imgPositon2.setWidth(92);
                imgPositon2.setHeight(92);
                imgPositon2.setTop(496);
                imgPositon2.setLeft(141);
            } else if (currentPostion == 3) {
                imgPositon2.setWidth(85);
                imgPositon2.setHeight(85);
                imgPositon2.setTop(485);
                imgPositon2.setLeft(264);
            } else if (currentPostion == 4) {
                imgPositon2.setWidth(90);
                imgPositon2.setHeight(90);
                imgPositon2.setTop(344);
                imgPositon2.setLeft(48);
            }
            bundle.putSerializable("imgPositon2", imgPositon2);
        } else if (fromType == 4) {
            bundle.putString("shareUrl", shareUrl);

            // fromType 4 likewise sends only the second image holder, with one setting per page.
            if (currentPostion == 0) {
                imgPositon2.setWidth(64);
                imgPositon2.setHeight(64);
                imgPositon2.setTop(481);
                imgPositon2.setLeft(281);

            } else if (currentPostion == 1) {
                imgPositon2.setWidth(72);
                imgPositon2.setHeight(72);
                imgPositon2.setTop(502);
                imgPositon2.setLeft(279);

            }
            bundle.putSerializable("imgPositon2", imgPositon2);
        }

        // tempUrl and fromType are added for every fromType, after the branch-specific keys,
        // before moving to CircleShareNewActivity through the base class's skipWithExtra.
        bundle.putSerializable("tempUrl", tempUrl);
        bundle.putInt("fromType", fromType);
        skipWithExtra(CircleShareNewActivity.class, bundle);
    }


    @Override
    public void onBackPressed() {
        // Back finishes the activity directly without calling the superclass implementation.
        finish();
    }

}
