/*
 * Shows a shareable poster made of a store's details and several wholesale cars, and lets the user
 * save it, send it to a WeChat chat or open a share dialog. init reads goodsIds from the intent,
 * sets up the StateView overlays and the list, then asks the presenter to load. showInfo fills the
 * store header, puts the first car in its own highlighted block and the remaining cars in the
 * RecyclerView, and keeps carMulti and copyWriter for the share dialog. Every share action
 * captures the NestedScrollView's content as a bitmap at click time, so it shows whatever showInfo
 * last rendered. EventBus is registered in init and unregistered in onDestroy so the activity can
 * receive ShareResponeBean results.
 */
package com.welnora.youcar.btob.marketing_car_multi;

import android.graphics.Bitmap;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welnora.youcar.R;
import com.welnora.youcar.adapter.MarketingCarMultiAdapter;
import com.welnora.youcar.bean.ShareResponeBean;
import com.welnora.youcar.dialog.MultipleCopyLetterMultiComplexDialog;
import com.welnora.youcar.util.CommonUtil;
import com.welnora.youcar.util.ScreenShotUtil;
import com.welnora.youcar.widget.decoration.RecyclerViewSpacesItemDecoration;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.github.nukc.stateview.StateView;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.peldetec.moudlelib.base.BaseBackActivity;
import com.peldetec.moudlelib.bean.btob.MarketingCarMulti;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.GlideUtil;
import com.peldetec.moudlelib.util.ToastUtil;
import com.peldetec.moudlelib.util.Tools;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MarketingCarMultiActivity extends BaseBackActivity<MarketingCarMultiPresenter, MarketingCarMultiContract.IMarketingCarMultiView>
        implements MarketingCarMultiContract.IMarketingCarMultiView {
    /**
     * Also used as the fragment tag when showing the share dialog.
     */
    private static final String TAG = "MarketingCarMultiActivity";

    /**
     * Overlay that switches the screen between the loading, retry, empty and content states.
     */
    private StateView mStateView;

    @BindView(R.id.linear_download)
    LinearLayout linearDownload;
    @BindView(R.id.linear_wx)
    LinearLayout linearWx;
    @BindView(R.id.linear_friend)
    LinearLayout linearFriend;

    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.storeNameTv)
    TextView storeNameTv;
    @BindView(R.id.storeIv)
    ImageView storeIv;
    @BindView(R.id.type_tv)
    TextView typeTv;
    @BindView(R.id.phoneTv)
    TextView phoneTv;
    @BindView(R.id.brandTv)
    TextView brandTv;
    @BindView(R.id.addressTv)
    TextView addressTv;
    @BindView(R.id.qrCodeIv)
    ImageView qrCodeIv;
    @BindView(R.id.qrCodeDescIv)
    ImageView qrCodeDescIv;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.relativeLayout_first)
    LinearLayout relativeLayoutFirst;
    @BindView(R.id.ivFirst)
    ImageView ivFirst;
    @BindView(R.id.tvFirstTitle)
    TextView tvFirstTitle;
    @BindView(R.id.tvFirstPrice)
    TextView tvFirstPrice;

    private MarketingCarMultiAdapter mAdapter;

    /**
     * Stays 1 when the intent has no fromType extra. If the extra is present but is not an int,
     * getIntExtra returns 0 instead.
     */
    private int fromType = 1;
    private String goodsIds; // 批发多车详情主键id
    /**
     * Latest non-null response, handed to the share dialog; it stays null until showInfo has
     * received data.
     */
    private MarketingCarMulti carMulti;
    /**
     * The same list instance backs the adapter, so it is changed in place and then
     * notifyDataSetChanged is called, never replaced.
     */
    private List<MarketingCarMulti.WholesaleGoodsVo> mData = new ArrayList<>();
    /**
     * Copywriting entries taken from the latest response and passed to the share dialog.
     */
    private List<MarketingCarMulti.CopyWriter> copyWriter = new ArrayList<>();

    @Override
    protected MarketingCarMultiPresenter createPresenter() {
        return MVPFactory.createPresenter(MarketingCarMultiPresenter.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_marketing_share_car_multi;
    }

    @Override
    protected int getStrRes() {
        return R.string.long_car_share;
    }

    @Override
    protected void init() {
        super.init();
        // The check avoids EventBus's exception for registering the same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if (getIntent().hasExtra("goodsIds")) {
            goodsIds = getIntent().getStringExtra("goodsIds");
        }
        if (getIntent().hasExtra("fromType")) {
            fromType = getIntent().getIntExtra("fromType", 0);
        }
        // A missing or empty extra becomes "", so loadInfo never receives null.
        if (TextUtils.isEmpty(goodsIds)) {
            goodsIds = "";
        }

        mStateView = StateView.inject(this, true);
        mStateView.setRetryResource(R.layout.view_no_net);
        mStateView.setEmptyResource(R.layout.view_no_car);
        // showRetry and showEmpty are called here only to inflate those layouts and wire their
        // buttons to reload; showLoading further down replaces them before the request starts.
        mStateView.showRetry().findViewById(R.id.bt_retry).setOnClickListener(view -> mPresenter.loadInfo(goodsIds));
        mStateView.showEmpty().findViewById(R.id.bt_refresh).setOnClickListener(view -> mPresenter.loadInfo(goodsIds));

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Spacing for the decoration: 20 below each item and 0 on every other side.
        HashMap<String, Integer> itemSpace = new HashMap<>();
        itemSpace.put("top_decoration", 0);
        itemSpace.put("bottom_decoration", 20);
        itemSpace.put("left_decoration", 0);
        itemSpace.put("right_decoration", 0);
        recyclerView.addItemDecoration(new RecyclerViewSpacesItemDecoration(itemSpace));
        mAdapter = new MarketingCarMultiAdapter(this, mData, R.layout.item_marketing_car_multi_layout);
        recyclerView.setAdapter(mAdapter);
        // Nested scrolling is off so the list scrolls as part of the NestedScrollView, and the
        // whole poster is one scrollable view that the screenshot helper can capture.
        recyclerView.setNestedScrollingEnabled(false);

        // Loading shows until showInfo switches to content or empty.
        mStateView.showLoading();
        mPresenter.loadInfo(goodsIds);
    }

    @Override
    public void showInfo(MarketingCarMulti marketingCarMulti) {
        // A null response shows the empty overlay, which has a refresh button that calls loadInfo
        // again.
        if (marketingCarMulti != null) {
            carMulti = marketingCarMulti;
            setStoreInfo(marketingCarMulti.getStoreInfoVo());
            // 拷贝文案处理
            if (!copyWriter.isEmpty()) {
                copyWriter.clear();
            }
            if (marketingCarMulti.getCopyWriter() != null && !marketingCarMulti.getCopyWriter().isEmpty()) {
                copyWriter.addAll(marketingCarMulti.getCopyWriter());
            }

            // The list is cleared first so that a retry or refresh does not add the cars a second
            // time.
            if (!mData.isEmpty()) {
                mData.clear();
            }
            if (marketingCarMulti.getWholesaleGoodsVos() != null && !marketingCarMulti.getWholesaleGoodsVos().isEmpty()) {
                // The first car fills the highlighted block and is removed from the response list,
                // so the RecyclerView holds only the rest. For example, 4 cars put 1 in the block
                // and 3 in the list.
                MarketingCarMulti.WholesaleGoodsVo goodsVo = marketingCarMulti.getWholesaleGoodsVos().get(0);
                GlideUtil.loadImg(this, goodsVo.getImgUrl(), ivFirst);
                tvFirstTitle.setText(goodsVo.getCarModelName());
                tvFirstPrice.setText(goodsVo.getPrice());
                marketingCarMulti.getWholesaleGoodsVos().remove(0);
                mData.addAll(marketingCarMulti.getWholesaleGoodsVos());
            }
            // Called even when no cars came back, so that rows from an earlier load disappear.
            mAdapter.notifyDataSetChanged();
            if (mStateView != null)
                mStateView.showContent();
        } else {
            if (mStateView != null)
                mStateView.showEmpty();
        }
    }

    /**
     * Fills the store header; a null store leaves it untouched. The label, phone, brand and
     * address views are set to GONE when their data is missing, and nothing here makes them
     * visible again on a later call.
     */
    private void setStoreInfo(MarketingCarMulti.StoreInfoVo storeInfoVo) {
        if (storeInfoVo != null) {
            storeNameTv.setText(storeInfoVo.getStoreName());
            GlideUtil.loadImg(this, storeInfoVo.getStoreHeadImg(), storeIv);
            // Level 2 and level 3 get a label; any other level hides the label.
            if (storeInfoVo.getStoreLevel() == 2) {
                //个人店铺
                typeTv.setText("个人店铺");
            } else if (storeInfoVo.getStoreLevel() == 3) {
                //CEO店铺
                typeTv.setText("CEO店铺");
            } else {
                typeTv.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(storeInfoVo.getStorePhone())) {
                phoneTv.setText("联系电话：" + storeInfoVo.getStorePhone());
            } else {
                phoneTv.setVisibility(View.GONE);
            }
            if (storeInfoVo.getStoreMainBrandVo() != null) {
                String brand = "";
                // Brand names are joined with "/"; for example, A, B and C give "A/B/C". An empty
                // brand list still shows the prefix with nothing after it.
                for (MarketingCarMulti.StoreMainBrandVo brandVo : storeInfoVo.getStoreMainBrandVo()) {
                    if (TextUtils.isEmpty(brand)) {
                        brand = brandVo.getBrandName();
                    } else {
                        brand = brand + "/" + brandVo.getBrandName();
                    }
                }
                brandTv.setText("主营品牌：" + brand);
            } else {
                brandTv.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(storeInfoVo.getStoreAddress())) {
                addressTv.setText("店铺地址：" + storeInfoVo.getStoreAddress());
            } else {
                addressTv.setVisibility(View.GONE);
            }
            GlideUtil.loadImg(this, storeInfoVo.getMiniStoreQrCodeUrl(), qrCodeIv);
            RequestOptions options = new RequestOptions();
            options.placeholder(R.drawable.default_image);
            // The description image beside the QR code is a fixed drawable; only the QR code
            // itself comes from the store data.
            Glide.with(this).load(R.drawable.retail_share_img).apply(options).into(qrCodeDescIv);
        }
    }

    /**
     * Every share action captures the scroll view's full content as a bitmap at the moment of the
     * click.
     */
    @OnClick({R.id.linear_download, R.id.linear_wx, R.id.linear_friend, R.id.title_back_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.linear_download:
                // Saves the captured poster to a file without sharing it.
                CommonUtil.saveBitmap2file(ScreenShotUtil.getNestedScrollViewBitmapWhite(nestedScrollView), getApplicationContext());
                break;
            case R.id.linear_wx:
                // Checks that the WeChat package is installed before doing the costly capture.
                if (!Tools.isAppAvilible(this, "com.tencent.mm")) {
                    ToastUtil.shortToast("您未安装微信客户端");
                    return;
                }
                Bitmap bitmap = ScreenShotUtil.getNestedScrollViewBitmapWhite(nestedScrollView);
                compressBitmap(bitmap);
                break;
            case R.id.linear_friend:
                Bitmap bitmap1 = ScreenShotUtil.getNestedScrollViewBitmapWhite(nestedScrollView);
                MultipleCopyLetterMultiComplexDialog dialog = new MultipleCopyLetterMultiComplexDialog();
                // carMulti and copyWriter come from the last successful showInfo, so before data
                // arrives carMulti is null and copyWriter is empty.
                dialog.setShareInfo("", bitmap1, 1, copyWriter, carMulti);
                dialog.show(getSupportFragmentManager(), TAG);
                break;
            case R.id.title_back_iv:
                onBackPressed();
                break;
        }
    }

    /**
     * Compresses the capture, then sends the compressed bitmap on to shareWeixin.
     */
    private void compressBitmap(Bitmap bitmap) {
        Bitmap bitmapCompress = ScreenShotUtil.compressImage(bitmap);
        shareWeixin(bitmapCompress);
    }

    /**
     * Saves the bitmap to a file and sends that path as a WeChat image message to a chat session.
     * The thumbnail is the same bitmap scaled to half width and height and compressed to bytes;
     * for example, a 1080x4000 capture gives a 540x2000 thumbnail before compression.
     */
    private void shareWeixin(Bitmap bitmap) {
        String bitmapPath = ScreenShotUtil.saveBitmap(this, bitmap);
        IWXAPI wxapi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        WXImageObject imageObject = new WXImageObject();
        imageObject.setImagePath(bitmapPath);
        WXMediaMessage mediaMessage = new WXMediaMessage();
        mediaMessage.mediaObject = imageObject;
        byte[] byteArray = ScreenShotUtil.compressBitmapToByte(Bitmap.createScaledBitmap(bitmap, bitmap.getWidth() / 2, bitmap.getHeight() / 2, true));
        mediaMessage.thumbData = byteArray;

        // Recycled only after the file is saved and the scaled thumbnail has been made from it;
        // recycling earlier would make createScaledBitmap fail on a recycled bitmap.
        bitmap.recycle();

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time gives each request its own transaction string.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = mediaMessage;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        wxapi.sendReq(req);
    }

    /**
     * Runs on the main thread for share results posted on EventBus; only a successful share shows
     * a toast, and a failed one is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(ShareResponeBean bean) {
        if (bean.isShareStatus()) {
            ToastUtil.longToast("分享成功");
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering here pairs with the registration in init, so the bus no longer holds this
        // activity after it is destroyed.
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

}
