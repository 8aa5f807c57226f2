/*
 * Shows a marketing poster for one template and lets the user save it or share it. The template id
 * and title come from the launching intent. Each onResume asks the presenter to load the poster,
 * and showMarketingDetailInfo then fills in the store text, loads the background and QR code
 * images, and places the QR code by scaling the template's 750 by 1334 design coordinates to the
 * background view's size on screen. All three action buttons start from a bitmap capture of
 * relativeContent: one saves it to a file, one compresses it and sends it to a WeChat chat, and
 * one hands it to a dialog with the loaded copywriting. A state view covers the loading, empty and
 * retry states, and an EventBus subscription shows share results while the activity is registered.
 */
package com.welnora.youcar.btob.MarketingDetailShare;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welnora.youcar.R;
import com.welnora.youcar.bean.ShareResponeBean;
import com.welnora.youcar.dialog.MultipleCopyLetterDialog;
import com.welnora.youcar.util.CommonUtil;
import com.welnora.youcar.util.ScreenShotUtil;
import com.github.nukc.stateview.StateView;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.peldetec.moudlelib.base.BaseBackActivity;
import com.peldetec.moudlelib.bean.btob.MarketingShare;
import com.peldetec.moudlelib.bean.btob.TempContent;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.GlideUtil;
import com.peldetec.moudlelib.util.JsonUtils;
import com.peldetec.moudlelib.util.ToastUtil;
import com.peldetec.moudlelib.util.Tools;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the view side of the contract: the presenter built by createPresenter calls back into
 * showMarketingDetailInfo, and the last loaded MarketingShare and copyWriters stay in fields for
 * the share actions.
 */
public class MarketingDetailActivity extends BaseBackActivity<MarketingDetailPresenter, MarketingDetailContract.IMarketingDetailView> implements MarketingDetailContract.IMarketingDetailView {
    private static final String TAG = "MarketingDetailActivity";
    @BindView(R.id.title_back_tv_center)
    TextView titleBackTvCenter;
    @BindView(R.id.linear_download)
    LinearLayout linearDownload;
    @BindView(R.id.linear_wx)
    LinearLayout linearWx;
    @BindView(R.id.linear_friend)
    LinearLayout linearFriend;
    @BindView(R.id.iv_share_bg)
    ImageView ivShareBg;
    @BindView(R.id.iv_qrcode)
    ImageView ivQrcode;
    @BindView(R.id.relative_content)
    RelativeLayout relativeContent;
    @BindView(R.id.storeNameTv)
    TextView storeNameTv;
    @BindView(R.id.storePhoneTv)
    TextView storePhoneTv;
    @BindView(R.id.storeAddressTv)
    TextView storeAddressTv;
    @BindView(R.id.relative_qrcode)
    RelativeLayout relativeQrcode;

    private StateView mStateView;
    /**
     * Stays 0 when the intent has no templateId extra, and that 0 is still sent to the presenter
     * on every load.
     */
    private int templateId;
    /**
     * 模板设计稿的宽高(模板坐标)
     */
    private int marketingWidth = 750;
    /**
     * Also used in showMarketingDetailInfo to turn the design's offset from the bottom edge into
     * an offset from the top.
     */
    private int marketingHeigth = 1334;
    private String templateName;
    /**
     * Set by every non-null load and handed to the moments dialog; it is null until the first
     * successful load.
     */
    private MarketingShare marketingShare;
    private String mDescription;
/**
 * Starts as an empty list, so tapping the moments action before any load passes an empty list;
 * each non-null load replaces it with the response's list.
 */
List<MarketingShare.CopyWriter> copyWriters=new ArrayList<>();
    /**
     * Only a successful share result shows a toast; a failed one is ignored without a message.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(ShareResponeBean shareResponeBean) {//在ui线程执行
        if (shareResponeBean.isShareStatus()) {
            ToastUtil.longToast("分享成功");
        }
    }
    @Override
    protected MarketingDetailPresenter createPresenter() {
        return MVPFactory.createPresenter(MarketingDetailPresenter.class);
    }

    @Override
    protected void init() {
        super.init();
        // EventBus throws if the same subscriber registers twice, so this check keeps a repeated
        // init from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if (getIntent().hasExtra("templateId")) {
            templateId = getIntent().getIntExtra("templateId", 0);
        }
        if (getIntent().hasExtra("templateName")) {
            templateName = getIntent().getStringExtra("templateName");
        }
        mStateView = StateView.inject(this, true);
        mStateView.setRetryResource(R.layout.view_no_net);
        mStateView.setEmptyResource(R.layout.view_no_marketing);
        // Each show call inflates that state's layout, so the retry and empty views are shown here
        // once just to reach their buttons; both buttons reload the same templateId.
        mStateView.showRetry().findViewById(R.id.bt_retry).setOnClickListener(v -> mPresenter.loadMarketingDetailInfo(templateId));
        mStateView.showEmpty().findViewById(R.id.bt_refresh).setOnClickListener(v -> mPresenter.loadMarketingDetailInfo(templateId));
        titleBackTvCenter.setText(templateName);
        // Called last so that loading is the state on screen until the first response arrives.
        mStateView.showLoading();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loads on every resume, not only the first, so the poster is fetched again whenever the
        // user comes back, for example from WeChat.
        mPresenter.loadMarketingDetailInfo(templateId);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Mirrors the guarded register in init, so it does nothing if registration never happened.
        if (EventBus.getDefault().isRegistered(this))
        {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected String getCenterStr() {
        return templateName;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_marketing_share_wei_xin;
    }

    @Override
    protected int getStrRes() {
        return 0;
    }

    @OnClick({R.id.linear_download, R.id.linear_wx, R.id.linear_friend})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.linear_download://下载
                // Captures the whole poster container, so the saved image holds the background,
                // store text and QR code as they are laid out on screen.
                Bitmap bitmap = ScreenShotUtil.getNestedScrollViewBitmapNoColor(relativeContent);
                CommonUtil.saveBitmap2file(bitmap, getApplicationContext());
                break;
            case R.id.linear_wx://分享到微信好友
                // Without WeChat installed, the share stops here with a toast and no capture is
                // taken.
                if (!Tools.isAppAvilible(this, "com.tencent.mm")) {
                    ToastUtil.shortToast("您未安装微信客户端");
                    return;
                }
                Bitmap bitmap_wx = ScreenShotUtil.getNestedScrollViewBitmapNoColor(relativeContent);
                compressBitmap(bitmap_wx);
                break;
            case R.id.linear_friend://分享到朋友圈
                Bitmap bitmap_friend = ScreenShotUtil.getNestedScrollViewBitmapNoColor(relativeContent);
                MultipleCopyLetterDialog multipleCopyLetterDialog=new MultipleCopyLetterDialog();
                // copyWriters and marketingShare are whatever the last load set, and mDescription
                // is passed as it stands.
                multipleCopyLetterDialog.setShareInfo(mDescription,bitmap_friend,1,copyWriters,marketingShare);
                multipleCopyLetterDialog.show(getSupportFragmentManager(),TAG);
                break;
            default:
                break;
        }
    }

    @Override
    public void showMarketingDetailInfo(MarketingShare marketingShare) {
        if (marketingShare != null) {
            TempContent tempContent = null;
            // The template content is a JSON string parsed into TempContent; it stays null when
            // the template or its content is missing, and that turns off both the text styling and
            // the QR code placement below.
            if (marketingShare.getTemplateInfoVo() != null && marketingShare.getTemplateInfoVo().getContent() != null) {
                tempContent = JsonUtils.GsonJSONToObject(marketingShare.getTemplateInfoVo().getContent(), TempContent.class);
            }
            this.marketingShare = marketingShare;
            // Store details appear only when the template's showStoreInfo flag is 1 and store info
            // exists; each of the three lines is made visible only when its own value is non-null,
            // so a missing field keeps the visibility the layout gives it.
            if (marketingShare.getTemplateInfoVo() != null && marketingShare.getTemplateInfoVo().getShowStoreInfo() == 1 && marketingShare.getStoreInfoVo() != null) {
                if (marketingShare.getStoreInfoVo().getStoreName() != null) {
                    storeNameTv.setVisibility(View.VISIBLE);
                    storeNameTv.setText(marketingShare.getStoreInfoVo().getStoreName());
                    if (tempContent != null) {
                        // The template's font and colour override the layout only when set, so a
                        // non-positive size or an empty colour keeps the default. The colour is
                        // stored without a leading '#', and Color.parseColor throws
                        // IllegalArgumentException if the result is not a valid colour.
                        if (tempContent.getFont() > 0) {
                            storeNameTv.setTextSize(tempContent.getFont());
                        }
                        if (!TextUtils.isEmpty(tempContent.getColor())) {
                            storeNameTv.setTextColor(Color.parseColor("#" + tempContent.getColor()));
                        }
                    }
                }
                if (marketingShare.getStoreInfoVo().getStorePhone() != null) {
                    storePhoneTv.setVisibility(View.VISIBLE);
                    storePhoneTv.setText("联系电话：" + marketingShare.getStoreInfoVo().getStorePhone());
                    // Same font and colour rules as for the store name.
                    if (tempContent != null) {
                        if (tempContent.getFont() > 0) {
                            storePhoneTv.setTextSize(tempContent.getFont());
                        }
                        if (!TextUtils.isEmpty(tempContent.getColor())) {
                            storePhoneTv.setTextColor(Color.parseColor("#" + tempContent.getColor()));
                        }
                    }
                }
                if (marketingShare.getStoreInfoVo().getStoreAddress() != null) {
                    storeAddressTv.setVisibility(View.VISIBLE);
                    storeAddressTv.setText("店铺地址：" + marketingShare.getStoreInfoVo().getStoreAddress());
                    // Same font and colour rules as for the store name.
                    if (tempContent != null) {
                        if (tempContent.getFont() > 0) {
                            storeAddressTv.setTextSize(tempContent.getFont());
                        }
                        if (!TextUtils.isEmpty(tempContent.getColor())) {
                            storeAddressTv.setTextColor(Color.parseColor("#" + tempContent.getColor()));
                        }
                    }
                }
            }
            // Glide loads both images asynchronously; the sizes read below come from the image
            // view's current layout, not from the loaded picture.
            GlideUtil.loadImgCircleMarketing(this, marketingShare.getTemplateInfoVo().getTemplateUrl(), ivShareBg);
            GlideUtil.loadImg(this, marketingShare.getStoreInfoVo().getMiniStoreQrCodeUrl(), ivQrcode);

            int bottom = ivShareBg.getBottom();//底边相对父容器顶部的位置
            int top = ivShareBg.getTop();//距离父容器顶部的距离
            int left = ivShareBg.getLeft();//距离父容器左边的距离
            // These are the background view's current pixel size; before the view is laid out they
            // are 0, which makes every scaled value below 0.
            int width = ivShareBg.getWidth();
            int height = ivShareBg.getHeight();

            if (tempContent != null) {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ivQrcode.getLayoutParams();
                // The QR size is the design size times the scale from the real* helpers; for
                // example, a 200 by 200 design QR code on a 375 by 667 image becomes 100 by 100.
                layoutParams.width = realWidth(width, height, tempContent.getWidth());
                layoutParams.height = realHeigth(width, height, tempContent.getHeight());
                ivQrcode.setLayoutParams(layoutParams);
                left = tempContent.getLeft();
                // The design gives the QR code's distance from the bottom edge, so it is turned
                // into a top offset: a bottom of 100 and a height of 200 give 1334 - 100 - 200 =
                // 1034 before scaling.
                top = marketingHeigth - tempContent.getBottom() - tempContent.getHeight();
                RelativeLayout.LayoutParams layoutParams_RQ = (RelativeLayout.LayoutParams) relativeQrcode.getLayoutParams();
                // The position goes on the QR container as margins, while the size was set on the
                // image view itself.
                layoutParams_RQ.leftMargin = realLeft(width, height, left);
                layoutParams_RQ.topMargin = realTop(width, height, top);
                relativeQrcode.setLayoutParams(layoutParams_RQ);
            }
            copyWriters=marketingShare.getCopyWriter();
            // Content is shown only after a non-null response; a null response switches to the
            // empty view with its refresh button.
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
     * Scales a design-space width to screen pixels. The ratios image width over 750 and image
     * height over 1334 are each rounded up to two decimals, the smaller one is used, and intValue
     * truncates the product. Example: a 360 by 700 image gives 0.48 and 0.53 (0.5247 rounded up),
     * so a design width of 200 becomes 96. When the ratios are equal the height ratio is taken,
     * which gives the same value.
     */
    private int realWidth(int imgWidth, int imgHeight, int width) {
        BigDecimal bd_width = new BigDecimal(imgWidth);
        BigDecimal bd_width_model = new BigDecimal(marketingWidth);
        BigDecimal bd_width_scale = bd_width.divide(bd_width_model, 2, RoundingMode.UP);
        BigDecimal bd_height = new BigDecimal(imgHeight);
        BigDecimal bd_height_model = new BigDecimal(marketingHeigth);
        BigDecimal bd_height_scale = bd_height.divide(bd_height_model, 2, RoundingMode.UP);
        if (bd_width_scale.compareTo(bd_height_scale) < 0) {
            BigDecimal bd_result = new BigDecimal(width);
            return bd_result.multiply(bd_width_scale).intValue();
        } else {
            BigDecimal bd_result = new BigDecimal(width);
            return bd_result.multiply(bd_height_scale).intValue();
        }
    }

    /**
     * Same scale rule as realWidth, applied to a design height.
     */
    private int realHeigth(int imgWidth, int imgHeight, int height) {
        BigDecimal bd_width = new BigDecimal(imgWidth);
        BigDecimal bd_width_model = new BigDecimal(marketingWidth);
        BigDecimal bd_width_scale = bd_width.divide(bd_width_model, 2, RoundingMode.UP);
        BigDecimal bd_height = new BigDecimal(imgHeight);
        BigDecimal bd_height_model = new BigDecimal(marketingHeigth);
        BigDecimal bd_height_scale = bd_height.divide(bd_height_model, 2, RoundingMode.UP);
        if (bd_width_scale.compareTo(bd_height_scale) < 0) {
            BigDecimal bd_result = new BigDecimal(height);
            return bd_result.multiply(bd_width_scale).intValue();
        } else {
            BigDecimal bd_result = new BigDecimal(height);
            return bd_result.multiply(bd_height_scale).intValue();
        }
    }

    /**
     * Same scale rule, applied to a design left offset, so the QR code keeps its design position
     * relative to the scaled image.
     */
    private int realLeft(int imgWidth, int imgHeight, int left) {
        BigDecimal bd_width = new BigDecimal(imgWidth);
        BigDecimal bd_width_model = new BigDecimal(marketingWidth);
        BigDecimal bd_width_scale = bd_width.divide(bd_width_model, 2, RoundingMode.UP);
        BigDecimal bd_height = new BigDecimal(imgHeight);
        BigDecimal bd_height_model = new BigDecimal(marketingHeigth);
        BigDecimal bd_height_scale = bd_height.divide(bd_height_model, 2, RoundingMode.UP);
        if (bd_width_scale.compareTo(bd_height_scale) < 0) {
            BigDecimal bd_result = new BigDecimal(left);
            return bd_result.multiply(bd_width_scale).intValue();
        } else {
            BigDecimal bd_result = new BigDecimal(left);
            return bd_result.multiply(bd_height_scale).intValue();
        }
    }

    /**
     * Same scale rule, applied to the top offset that was already converted from the design's
     * bottom offset.
     */
    private int realTop(int imgWidth, int imgHeight, int top) {
        BigDecimal bd_width = new BigDecimal(imgWidth);
        BigDecimal bd_width_model = new BigDecimal(marketingWidth);
        BigDecimal bd_width_scale = bd_width.divide(bd_width_model, 2, RoundingMode.UP);
        BigDecimal bd_height = new BigDecimal(imgHeight);
        BigDecimal bd_height_model = new BigDecimal(marketingHeigth);
        BigDecimal bd_height_scale = bd_height.divide(bd_height_model, 2, RoundingMode.UP);
        if (bd_width_scale.compareTo(bd_height_scale) < 0) {
            BigDecimal bd_result = new BigDecimal(top);
            return bd_result.multiply(bd_width_scale).intValue();
        } else {
            BigDecimal bd_result = new BigDecimal(top);
            return bd_result.multiply(bd_height_scale).intValue();
        }
    }

    /**
     * 压缩后分享给微信好友
     *
     * @param bitmap_wx
     */
    private void compressBitmap(Bitmap bitmap_wx) {
        // The compressed bitmap replaces the capture; shareWeixin recycles it, so it can't be used
        // after this call.
        bitmap_wx = ScreenShotUtil.compressImage(bitmap_wx);// 质量压缩
        shareWeixin(bitmap_wx);
    }

    private void shareWeixin(Bitmap result) {
        // WeChat gets the full image by file path, while the message itself carries only a
        // half-size thumbnail as bytes.
        String path = ScreenShotUtil.saveBitmap(this, result);
        IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        WXImageObject imgObj = new WXImageObject();
        imgObj.setImagePath(path);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;

        // 设置缩略图
        Bitmap thumbBmp = Bitmap.createScaledBitmap(result, result.getWidth() / 2, result.getHeight() / 2, true);
        msg.thumbData = ScreenShotUtil.compressBitmapToByte(thumbBmp);
        // Recycled only after the thumbnail has been scaled from it and encoded, since both steps
        // read this bitmap.
        result.recycle();
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis()); // transaction字段用与唯一标示一个请求
        req.message = msg;
        req.scene = 0;//0 分享给好友，1 朋友圈，2 收藏
        api.sendReq(req);
    }
}
