/*
 * Shows the title, price, detail text and images passed in the launching intent in one of four
 * layout templates, then shares a screenshot of the chosen layout to the WeChat Moments timeline.
 * onCreate fills one image list and builds four RecyclerViews over it, each with its own layout
 * manager and adapter model; the fourth list gets only the first image. The template buttons
 * switch which list is visible and record the choice in flag. The next button captures the scroll
 * view, asks for confirmation, then compresses, saves and sends the image. An EventBus
 * subscription closes the screen when a successful share result arrives.
 */
package com.welnora.youcar.btob.share_xeixin;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welnora.youcar.R;
import com.welnora.youcar.adapter.ShareWeiXinAdapter;
import com.welnora.youcar.bean.ShareResponeBean;
import com.welnora.youcar.util.ScreenShotUtil;
import com.welnora.youcar.widget.decoration.RecyclerViewSpacesItemDecoration;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.peldetec.moudlelib.dialog.EnterDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 类描述：分享朋友圈
 */
public class ShareWeiXinActivity extends AppCompatActivity {

    private static final String TAG = "ShareWeiXinActivity";
    @BindView(R.id.title_back_tv_center)
    TextView titleBackTvCenter;
    @BindView(R.id.description_tv)
    TextView descriptionTv;
    @BindView(R.id.one_rv)
    RecyclerView oneRv;
    @BindView(R.id.two_rv)
    RecyclerView twoRv;
    @BindView(R.id.three_rv)
    RecyclerView threeRv;
    @BindView(R.id.four_rv)
    RecyclerView fourRv;
    @BindView(R.id.one_ib)
    ImageButton oneIb;
    @BindView(R.id.two_ib)
    ImageButton twoIb;
    @BindView(R.id.three_ib)
    ImageButton threeIb;
    @BindView(R.id.four_ib)
    ImageButton fourIb;
    @BindView(R.id.next_btn)
    Button nextBtn;
    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;
    @BindView(R.id.code_iv)
    ImageView codeIv;
    @BindView(R.id.price_tv)
    TextView priceTv;
    @BindView(R.id.remark_tv)
    TextView remarkTv;
    @BindView(R.id.price_linear)
    LinearLayout priceLinear;

    /**
     * Image entries from the "standarImgs" extra, handed to the first three adapters; it is filled
     * before they are built.
     */
    private List<String> mList = new ArrayList<>();
    private ShareWeiXinAdapter mAdapter, twoAdapter, threeAdapter, fourAdapter;
    /**
     * Starts at 1 to match oneIb being marked selected at the end of onCreate; the click handler
     * uses it to ignore taps on the template already shown.
     */
    private int flag = 1;//1第一个样式，2第二个样式，3 第三个样式，4第四个样式

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_wei_xin);
        ButterKnife.bind(this);
        titleBackTvCenter.setText(R.string.share_weixin_title);
        // Each optional extra controls its own view: a null or empty string hides that view
        // instead of showing blank text.
        String title = getIntent().getStringExtra("title");
        if (!TextUtils.isEmpty(title)) {
            descriptionTv.setText(title);
        } else {
            descriptionTv.setVisibility(View.GONE);
        }
        String wholesalePrice = getIntent().getStringExtra("wholesalePriceShare");
        if (!TextUtils.isEmpty(wholesalePrice)) {
            priceLinear.setVisibility(View.VISIBLE);
            priceTv.setText(wholesalePrice);
        } else {
            priceLinear.setVisibility(View.GONE);
        }
        String detailInfo = getIntent().getStringExtra("detailInfo");
        if (!TextUtils.isEmpty(detailInfo)) {
            remarkTv.setVisibility(View.VISIBLE);
            remarkTv.setText(detailInfo);
        } else {
            remarkTv.setVisibility(View.GONE);
        }
        // A missing extra or an empty list leaves mList empty, so every template, including the
        // single-image fourth one, shows no items.
        if (getIntent().hasExtra("standarImgs")) {
            ArrayList<String> standardImgs = getIntent().getStringArrayListExtra("standarImgs");
            if (standardImgs != null && !standardImgs.isEmpty()) {
                mList.addAll(standardImgs);
            }
        }
        // Template 1 is a three-column vertical grid.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        gridLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        oneRv.setLayoutManager(gridLayoutManager);
        // One spacing map is shared by the decorations of all four lists, so they all get the same
        // gaps.
        HashMap<String, Integer> hashMap = new HashMap<>();
        hashMap.put("top_decoration", 5);
        hashMap.put("bottom_decoration", 10);
        hashMap.put("left_decoration", 5);
        hashMap.put("right_decoration", 10);
        oneRv.addItemDecoration(new RecyclerViewSpacesItemDecoration(hashMap));
        mAdapter = new ShareWeiXinAdapter(this, mList, R.layout.item_weixin_layout);
        // Every list uses the same item layout and differs only by its model value, 0 to 3 in
        // template order.
        mAdapter.setModel(0);
        oneRv.setAdapter(mAdapter);
        // With nested scrolling off, the outer NestedScrollView scrolls the whole page instead of
        // each list scrolling on its own.
        oneRv.setNestedScrollingEnabled(false);

        LinearLayoutManager twoLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        twoRv.setLayoutManager(twoLayoutManager);
        twoRv.addItemDecoration(new RecyclerViewSpacesItemDecoration(hashMap));
        twoAdapter = new ShareWeiXinAdapter(this, mList, R.layout.item_weixin_layout);
        twoAdapter.setModel(1);
        twoRv.setAdapter(twoAdapter);
        twoRv.setNestedScrollingEnabled(false);

        // Template 3 is a two-column grid in which positions 0, 3 and 6 take the full width. For
        // example, seven images give rows [0], [1,2], [3], [4,5], [6], and any images past 6 go
        // two per row.
        GridLayoutManager threeLayoutManager = new GridLayoutManager(this, 2);
        threeLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        threeLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return (position == 0 || position == 3 || position == 6) ? 2 : 1;
            }
        });
        threeRv.setLayoutManager(threeLayoutManager);
        threeRv.addItemDecoration(new RecyclerViewSpacesItemDecoration(hashMap));
        threeAdapter = new ShareWeiXinAdapter(this, mList, R.layout.item_weixin_layout);
        threeAdapter.setModel(2);
        threeRv.setAdapter(threeAdapter);
        threeRv.setNestedScrollingEnabled(false);

        // Template 4 holds at most the first image in its own list. It stays empty when mList has
        // no entries.
        List<String> fourList = new ArrayList<>();
        if (mList != null && mList.size() > 0) {
            fourList.add(mList.get(0));
        }
        LinearLayoutManager fourLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        fourRv.setLayoutManager(fourLayoutManager);
        fourRv.addItemDecoration(new RecyclerViewSpacesItemDecoration(hashMap));
        fourAdapter = new ShareWeiXinAdapter(this, fourList, R.layout.item_weixin_layout);
        fourAdapter.setModel(3);
        fourRv.setAdapter(fourAdapter);
        fourRv.setNestedScrollingEnabled(false);
        oneIb.setSelected(true);
        // EventBus throws if the same subscriber is registered twice, so registration happens only
        // when needed.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @OnClick({R.id.title_back_iv, R.id.one_ib, R.id.two_ib, R.id.three_ib,
            R.id.four_ib, R.id.next_btn})
    public void onViewClicked(View view) {
        // Each template case follows the same pattern: it returns at once if that template is
        // already shown. Otherwise it sets the selected (_s) icon on its button and the normal
        // (_n) icon on the others, shows only its list, and refreshes that list's adapter.
        switch (view.getId()) {
            case R.id.title_back_iv:
                onBackPressed();
                break;
            case R.id.one_ib:
                if (flag == 1) {
                    return;
                }
                flag = 1;
                oneIb.setImageResource(R.drawable.template1_s);
                twoIb.setImageResource(R.drawable.template2_n);
                threeIb.setImageResource(R.drawable.template3_n);
                fourIb.setImageResource(R.drawable.template4_n);
                oneRv.setVisibility(View.VISIBLE);
                twoRv.setVisibility(View.GONE);
                threeRv.setVisibility(View.GONE);
                fourRv.setVisibility(View.GONE);
                mAdapter.notifyDataSetChanged();
                break;
            case R.id.two_ib:
                if (flag == 2) {
                    return;
                }
                flag = 2;
                oneIb.setImageResource(R.drawable.template1_n);
                twoIb.setImageResource(R.drawable.template2_s);
                threeIb.setImageResource(R.drawable.template3_n);
                fourIb.setImageResource(R.drawable.template4_n);
                oneRv.setVisibility(View.GONE);
                twoRv.setVisibility(View.VISIBLE);
                threeRv.setVisibility(View.GONE);
                fourRv.setVisibility(View.GONE);
                twoAdapter.notifyDataSetChanged();
                break;
            case R.id.three_ib:
                if (flag == 3) {
                    return;
                }
                flag = 3;
                oneIb.setImageResource(R.drawable.template1_n);
                twoIb.setImageResource(R.drawable.template2_n);
                threeIb.setImageResource(R.drawable.template3_s);
                fourIb.setImageResource(R.drawable.template4_n);
                oneRv.setVisibility(View.GONE);
                twoRv.setVisibility(View.GONE);
                threeRv.setVisibility(View.VISIBLE);
                fourRv.setVisibility(View.GONE);
                threeAdapter.notifyDataSetChanged();
                break;
            case R.id.four_ib:
                if (flag == 4) {
                    return;
                }
                flag = 4;
                oneIb.setImageResource(R.drawable.template1_n);
                twoIb.setImageResource(R.drawable.template2_n);
                threeIb.setImageResource(R.drawable.template3_n);
                fourIb.setImageResource(R.drawable.template4_s);
                oneRv.setVisibility(View.GONE);
                twoRv.setVisibility(View.GONE);
                threeRv.setVisibility(View.GONE);
                fourRv.setVisibility(View.VISIBLE);
                fourAdapter.notifyDataSetChanged();
                break;
            case R.id.next_btn:
                // The capture happens at click time, before the dialog appears, so the shared
                // image is the layout as it was then. Nothing is sent unless the positive button
                // is pressed.
                Bitmap bitmap = ScreenShotUtil.getNestedScrollViewBitmap(scrollView);
                EnterDialog enterDialog = new EnterDialog();
                enterDialog.setTitle("提示");
                enterDialog.setMsg("是否分享拼图去朋友圈");
                enterDialog.setPositiveLabel("分享");
                enterDialog.setNegativeLabel("取消");
                enterDialog.setPositiveListener((dialog, which) -> compressBitmap(bitmap));
                enterDialog.show(getSupportFragmentManager(), "ShareWeiXinActivity");
                break;
            default:
                break;
        }
    }

    /**
     * Compresses the captured bitmap through ScreenShotUtil and passes the result on to be shared.
     */
    private void compressBitmap(Bitmap bitmap) {
        shareWeixin(ScreenShotUtil.compressImage(bitmap));
    }

    /**
     * The full image goes to WeChat as a saved file path, not as bytes. The thumbnail is a
     * half-size copy, for example 1080x3000 scaled to 540x1500, compressed to a byte array.
     */
    private void shareWeixin(Bitmap bitmap) {
        //分享到微信朋友圈
        String path = ScreenShotUtil.saveBitmap(this, bitmap);
        IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        WXImageObject imageObject = new WXImageObject();
        imageObject.setImagePath(path);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imageObject;
        msg.thumbData =ScreenShotUtil.compressBitmapToByte( Bitmap.createScaledBitmap(bitmap, bitmap.getWidth()/2, bitmap.getHeight()/2, true));
        // The compressed bitmap is no longer needed once the thumbnail has been scaled from it,
        // because the share refers to the saved file.
        bitmap.recycle();
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds serves as the request's transaction tag.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        // The timeline scene sends the image to Moments rather than to a chat.
        req.scene = SendMessageToWX.Req.WXSceneTimeline;
        api.sendReq(req);
    }

    /**
     * Runs on the main thread so finish() is called from the UI thread. Only a true share status
     * closes the screen; false results, such as the one onBackPressed posts, are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void shareEvent(ShareResponeBean bean) {
        if (bean != null && bean.isShareStatus()) {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Posts a failed-share result for other subscribers before the screen closes. This
        // activity is still registered, but its own handler ignores a false status.
        EventBus.getDefault().post(new ShareResponeBean(false));
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters so the bus no longer holds or calls this destroyed activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
