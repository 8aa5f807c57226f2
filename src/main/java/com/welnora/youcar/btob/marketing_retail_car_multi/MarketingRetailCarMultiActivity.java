/*
 * Shows a store card and a list of retail cars for the goods ids passed in the intent, and lets
 * the user save or share a screenshot of that content. init reads the extras, sets up the state
 * view and the list, then asks the presenter to load. The presenter calls back showInfo, which
 * fills the store card, the first car's header views and the adapter list. The click handler,
 * wired up by the generated binding class, captures the NestedScrollView as a bitmap for each
 * share path. While the activity lives it listens on EventBus for share results, registering in
 * init and unregistering in onDestroy.
 */
package com.welnora.youcar.btob.marketing_retail_car_multi;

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
import com.welnora.youcar.adapter.MarketingRetailCarMultiAdapter;
import com.welnora.youcar.bean.ShareResponeBean;
import com.welnora.youcar.dialog.MultipleCopyLetterRetailMultiComplexDialog;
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
import com.peldetec.moudlelib.bean.btob.MarketingRetailCarMulti;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.GlideUtil;
import com.peldetec.moudlelib.util.ToastUtil;
import com.peldetec.moudlelib.util.Tools;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import butterknife.BindView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MarketingRetailCarMultiActivity extends BaseBackActivity<MarketingRetailCarMultiPresenter, MarketingRetailCarMultiContract.IMarketingRetailCarMultiView>
        implements MarketingRetailCarMultiContract.IMarketingRetailCarMultiView {
    private static final String TAG = "MarketingRetailCarMultiActivity";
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
    /**
     * Starts at 1 and is overwritten from the "fromType" extra only when the intent has that key.
     */
    private int fromType = 1;
    private StateView mStateView;
    private String goodsIds;
    private MarketingRetailCarMultiAdapter mAdapter;
    /**
     * Holds every loaded car except the first, which goes to the header views instead. It is
     * cleared and refilled in place rather than replaced, then the adapter is notified.
     */
    private List<MarketingRetailCarMulti.RetailGoodsVo> mData = new ArrayList<>();
    /**
     * Copy texts from the last load, handed to the share dialog.
     */
    private List<MarketingRetailCarMulti.CopyWriter> copyWriter = new ArrayList<>();
    /**
     * Last non-null response, kept for the share dialog; it stays null until the first successful
     * load.
     */
    private MarketingRetailCarMulti carMulti;

    @Override
    protected void init() {
        super.init();
        // The isRegistered check keeps the same subscriber from being registered twice, which
        // EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if (getIntent().hasExtra("goodsIds")) {
            goodsIds = getIntent().getStringExtra("goodsIds");
        }
        if (getIntent().hasExtra("fromType")) {
            fromType = getIntent().getIntExtra("fromType", 0);
        }
        // A missing or empty extra is normalised here so loadInfo never receives null.
        if (TextUtils.isEmpty(goodsIds)) {
            goodsIds = "";
        }
        mStateView = StateView.inject(this, true);
        mStateView.setRetryResource(R.layout.view_no_net);
        mStateView.setEmptyResource(R.layout.view_no_car);
        // showRetry and showEmpty are called only to inflate those layouts and reach their
        // buttons, and both buttons rerun the same load. The showLoading call below decides which
        // state is actually on screen.
        mStateView.showRetry().findViewById(R.id.bt_retry).setOnClickListener(view -> mPresenter.loadInfo(goodsIds));
        mStateView.showEmpty().findViewById(R.id.bt_refresh).setOnClickListener(view -> mPresenter.loadInfo(goodsIds));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        //间距
        HashMap<String, Integer> tb_map = new HashMap<>();
        tb_map.put("top_decoration", 0);
        // Adds 20 of bottom spacing under each item and none on the other sides.
        tb_map.put("bottom_decoration", 20);
        tb_map.put("left_decoration", 0);
        tb_map.put("right_decoration", 0);
        recyclerView.addItemDecoration(new RecyclerViewSpacesItemDecoration(tb_map));
        mAdapter = new MarketingRetailCarMultiAdapter(this, mData, R.layout.item_marketing_retail_car_multi_layout);
        recyclerView.setAdapter(mAdapter);
        // With nested scrolling off, the outer NestedScrollView scrolls the list together with the
        // store card; that scroll view is what the share paths capture.
        recyclerView.setNestedScrollingEnabled(false);
        mStateView.showLoading();
        // Loading stays visible until showInfo swaps it for content or the empty view; a failed
        // load never calls back here.
        mPresenter.loadInfo(goodsIds);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Replaces all displayed data with a new response, or shows the empty view for null. The first
     * car goes into the header views and is removed from the response's own list, so the adapter
     * gets the rest: with three cars, the header shows car one and the list shows cars two and
     * three. Because carMulti points to that same response, the object later handed to the share
     * dialog also lacks the first car. With no cars, the header views keep what they showed before
     * and the list is emptied.
     */
    @Override
    public void showInfo(MarketingRetailCarMulti carMulti) {
        if (carMulti != null) {//有数据
            this.carMulti = carMulti;
            setStoreInfo(carMulti.getStoreInfoVo());
            // Copy texts are replaced, not appended, so repeated loads do not pile up entries.
            if (!copyWriter.isEmpty()) {
                copyWriter.clear();
            }
            if (carMulti.getCopyWriter() != null && !carMulti.getCopyWriter().isEmpty()) {
                copyWriter.addAll(carMulti.getCopyWriter());
            }
            if (!mData.isEmpty()) {
                mData.clear();
            }
            if (carMulti.getRetailGoodsVos() != null && !carMulti.getRetailGoodsVos().isEmpty()) {
                //对第一个item数据特殊处理
                MarketingRetailCarMulti.RetailGoodsVo vo = carMulti.getRetailGoodsVos().get(0);
                GlideUtil.loadImg(this, vo.getImgUrl(), ivFirst);
                tvFirstTitle.setText(vo.getCarModelName());
                tvFirstPrice.setText(vo.getPrice());
                carMulti.getRetailGoodsVos().remove(0);
                mData.addAll(carMulti.getRetailGoodsVos());
            }
            // Runs even when no cars arrived, so a list from an earlier load is cleared from the
            // screen.
            mAdapter.notifyDataSetChanged();
            if (mStateView != null) {
                mStateView.showContent();
            }
        } else {
            if (mStateView != null) {
                mStateView.showEmpty();
            }
        }
    }

    /**
     * Fills the store card; a null store leaves every card view as it was. A row is hidden when
     * its data is missing, and the type row is hidden when the level is neither 2 nor 3. Nothing
     * here makes a hidden row visible again.
     */
    private void setStoreInfo(MarketingRetailCarMulti.StoreInfoVo vo) {
        if (vo != null) {
            storeNameTv.setText(vo.getStoreName());
            GlideUtil.loadImg(this, vo.getStoreHeadImg(), storeIv);
            if (vo.getStoreLevel() == 2) {
                typeTv.setText("个人店铺");
            } else if (vo.getStoreLevel() == 3) {
                typeTv.setText("CEO店铺");
            } else {
                typeTv.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(vo.getStorePhone())) {
                phoneTv.setText("联系电话：" + vo.getStorePhone());
            } else {
                phoneTv.setVisibility(View.GONE);
            }
            if (vo.getStoreMainBrandVo() != null) {
                String brandNames = "";
                // Joins brand names with "/", so brands A, B and C give "A/B/C". An empty or null
                // name while the result is still empty leaves it empty, and the next name then
                // starts without a separator. An empty brand list yields the label with no names.
                for (MarketingRetailCarMulti.StoreMainBrandVo brandVo : vo.getStoreMainBrandVo()) {
                    if (TextUtils.isEmpty(brandNames)) {
                        brandNames = brandVo.getBrandName();
                    } else {
                        brandNames = brandNames + "/" + brandVo.getBrandName();
                    }
                }
                brandTv.setText("主营品牌：" + brandNames);
            } else {
                brandTv.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(vo.getStoreAddress())) {
                addressTv.setText("店铺地址：" + vo.getStoreAddress());
            } else {
                addressTv.setVisibility(View.GONE);
            }
            // The QR code comes from the store data, while the image beside it is a fixed local
            // drawable shown with a placeholder.
            GlideUtil.loadImg(this, vo.getMiniStoreQrCodeUrl(), qrCodeIv);
            RequestOptions options = new RequestOptions();
            options.placeholder(R.drawable.default_image);
            Glide.with(this).load(R.drawable.wholesale_share_img).apply(options).into(qrCodeDescIv);
        }
    }

    /**
     * Runs on the main thread because it shows a toast; only a successful share result gives
     * feedback.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(ShareResponeBean bean) {
        if (bean.isShareStatus()) {
            ToastUtil.longToast("分享成功");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_marketing_share_retail_car_multi;
    }

    @Override
    protected int getStrRes() {
        return R.string.long_car_share;
    }

    @Override
    protected MarketingRetailCarMultiPresenter createPresenter() {
        return MVPFactory.createPresenter(MarketingRetailCarMultiPresenter.class);
    }

    /**
     * Receives clicks from the generated binding, which attaches debounced listeners to the three
     * share rows and the back icon. Each share path takes its bitmap from the NestedScrollView.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back_iv:
                onBackPressed();
                break;
            case R.id.linear_download:
                CommonUtil.saveBitmap2file(ScreenShotUtil.getNestedScrollViewBitmapWhite(nestedScrollView), getApplicationContext());
                break;
            case R.id.linear_wx:
                // The package check runs before any capture, so nothing is rendered when the
                // client is missing.
                if (!Tools.isAppAvilible(this, "com.tencent.mm")) {
                    ToastUtil.shortToast("您未安装微信客户端");
                    return;
                }
                compressBitmap(ScreenShotUtil.getNestedScrollViewBitmapWhite(nestedScrollView));
                break;
            case R.id.linear_friend:
                Bitmap bitmap = ScreenShotUtil.getNestedScrollViewBitmapWhite(nestedScrollView);
                // carMulti is passed as is, so it is null when this is tapped before a load
                // succeeds.
                MultipleCopyLetterRetailMultiComplexDialog dialog = new MultipleCopyLetterRetailMultiComplexDialog();
                dialog.setShareInfo("", bitmap, 1, copyWriter, carMulti);
                dialog.show(getSupportFragmentManager(), TAG);
                break;
        }
    }

    private void compressBitmap(Bitmap bitmap1) {
        Bitmap bitmap = ScreenShotUtil.compressImage(bitmap1);
        shareWeixin(bitmap);
    }

    /**
     * Sends the bitmap to a WeChat chat as an image message. The full image is saved to a file and
     * referenced by path, while a copy scaled to half width and half height becomes the thumbnail:
     * a 1080 x 4000 bitmap gives a 540 x 2000 copy before compression. The bitmap is recycled only
     * after the scaled copy is made, because a recycled bitmap can no longer be read.
     */
    private void shareWeixin(Bitmap bitmap) {
        String pathUrl = ScreenShotUtil.saveBitmap(this, bitmap);
        // 通过WXAPIFactory工厂，获取IWXAPI的实例
        IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        WXImageObject imgObj = new WXImageObject();
        imgObj.setImagePath(pathUrl);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;
        byte[] thumbData = ScreenShotUtil.compressBitmapToByte(Bitmap.createScaledBitmap(bitmap, bitmap.getWidth() / 2, bitmap.getHeight() / 2, true));
        bitmap.recycle();
        msg.thumbData = thumbData;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        //transaction是一个唯一的String类型用于唯一标识一个请求
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        // 调用api接口，发送数据到微信
        req.scene = SendMessageToWX.Req.WXSceneSession;

        api.sendReq(req);
    }

}
