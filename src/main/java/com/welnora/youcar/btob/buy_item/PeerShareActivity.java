/*
 * Shows a share card for a car listing built from intent extras, then lets the user save it or
 * send it to WeChat as an image. onCreate binds the views, shows a loading state and fills the
 * text from extras. After a 300 ms background delay it posts to a main-thread Handler, whose
 * setViewLayout positions the car name against the measured background image and reveals the
 * content. Clicks capture relativeContent as a bitmap. Sharing compresses that bitmap, writes it
 * to a file and sends a WeChat request for a chat or the timeline; the outcome arrives later as a
 * ShareResponeBean on EventBus, which is registered in onCreate and unregistered on back press or
 * destroy.
 */
package com.welnora.youcar.btob.buy_item;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welnora.youcar.R;
import com.welnora.youcar.bean.ShareResponeBean;
import com.welnora.youcar.util.CommonUtil;
import com.welnora.youcar.util.ScreenShotUtil;
import com.github.nukc.stateview.StateView;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.peldetec.moudlelib.util.ToastUtil;
import com.peldetec.moudlelib.util.Tools;

import java.math.BigDecimal;
import java.math.RoundingMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PeerShareActivity extends AppCompatActivity {

    private static final String TAG = "PeerShareActivity";
    LinearLayout linearDownload;
    LinearLayout linearWx;
    LinearLayout linearFriend;
    ImageView ivShareBg;
    RelativeLayout relativeContent;
    TextView titleBackTvCenter;
    TextView carNameTv;
    TextView descTv;

    /**
     * Reference design size in which layout offsets are expressed. realTop scales an offset by the
     * ratio of the measured image size to these values.
     */
    public int marketingWidth = 375;
    public int marketingHeigth = 667;
    TextView tvBak;
    TextView tvTel;
    private StateView mStateView;

    private String mCarModelName;
    private String mDescription;
    private String mBak;
    private String mTel;

    /**
     * Created during field initialisation on the main thread, so handleMessage runs there and may
     * touch views. Any message, whatever its what value, triggers the layout pass.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            setViewLayout();
        }
    };

    /**
     * Delivered on the main thread because of ThreadMode.MAIN, so it can show a toast. A false
     * share status is only logged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(ShareResponeBean event) {
        Log.d("huawei", "Event: " + event.isShareStatus());
        //提示分享成功
        if (event.isShareStatus()) ToastUtil.longToast("分享成功");
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_peer);
        // Must come before any use of the view fields, which stay null until the generated binding
        // assigns them; the title setText just below depends on this.
        ButterKnife.bind(this);
        // The loading view covers the screen until setViewLayout calls showContent.
        mStateView = StateView.inject(this, true);
        mStateView.showLoading();
        // The isRegistered check avoids a second register call, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        titleBackTvCenter.setText("拼图分享");
        // A missing extra leaves its field null, and setText(null) shows empty text.
        if (getIntent().hasExtra("mCarModelName")) {
            mCarModelName = getIntent().getStringExtra("mCarModelName");
        }
        if (getIntent().hasExtra("mDescription")) {
            mDescription = getIntent().getStringExtra("mDescription");
        }
        if (getIntent().hasExtra("mBak")) {
            mBak = getIntent().getStringExtra("mBak");
        }
        if (getIntent().hasExtra("mTel")) {
            mTel = getIntent().getStringExtra("mTel");
        }
        carNameTv.setText(mCarModelName);
        descTv.setText(mDescription);
        tvBak.setText(mBak);
        tvTel.setText(mTel);

        // 稍等布局完成后再按图片尺寸调整位置
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The sleep runs on a worker thread, so the main thread stays free during the
                // delay. An interruption is only printed, and the message is still sent.
                try {
                    Thread.sleep(300);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                handler.sendEmptyMessage(0);
            }
        }).start();
    }

    private void setViewLayout() {
        //根据图片的大小设置topMarigin
        int width = ivShareBg.getWidth();
        int height = ivShareBg.getHeight();
        RelativeLayout.LayoutParams carTitleParams = (RelativeLayout.LayoutParams) carNameTv.getLayoutParams();
        // Example: for an image measured at 750x1334, both ratios are 2.00, so the margin becomes
        // 260 × 2 = 520.
        carTitleParams.topMargin = realTop(width, height, 260);
        carNameTv.setLayoutParams(carTitleParams);
        // Content is revealed only after the margin is set, which keeps the text from showing in
        // its unpositioned place.
        mStateView.showContent();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.linear_download:
                // Download saves the captured bitmap directly, without the compression step the
                // share paths use.
                CommonUtil.saveBitmap2file(ScreenShotUtil.getNestedScrollViewBitmapNoColor(relativeContent), this.getApplicationContext());
                break;
            //朋友圈
            case R.id.linear_friend:
                compressBitmap(ScreenShotUtil.getNestedScrollViewBitmapNoColor(relativeContent), 1);
                break;
            //微信
            case R.id.linear_wx:
                // The chat share first checks that the WeChat package is installed, and stops with
                // a toast if it is not.
                if (!Tools.isAppAvilible(this, "com.tencent.mm")) {
                    ToastUtil.shortToast("您未安装微信客户端");
                    return;
                }
                compressBitmap(ScreenShotUtil.getNestedScrollViewBitmapNoColor(relativeContent), 0);
                break;

            case R.id.title_back_iv:
                onBackPressed();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Unregisters here as well as in onDestroy; the isRegistered guard turns whichever runs
        // second into a no-op.
        super.onBackPressed();
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    /**
     * 质量压缩
     */
    private void compressBitmap(final Bitmap bitmap, final int shareType) {
        //对bitmap进行质量压缩
        Bitmap compressBitmap = ScreenShotUtil.compressImage(bitmap);
        // shareType passes through unchanged: 0 later selects a chat, and any other value selects
        // the timeline.
        shareWeixin(compressBitmap, shareType);
    }

    //分享微信
    private void shareWeixin(Bitmap bmp, int shareType) {
        // WeChat loads the full image from this saved file path; the in-memory bitmap only
        // supplies the thumbnail.
        String path = ScreenShotUtil.saveBitmap(this, bmp);

        // A new API object is created for each share, with signature checking turned on by the
        // third argument.
        IWXAPI wxApi = WXAPIFactory.createWXAPI(this, "WECHAT_APP_ID", true);
        //初始化WXImageObject和WXMediaMessage对象
        WXImageObject imgObj = new WXImageObject();
        imgObj.setImagePath(path);

        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;
        //设置缩略图
        Bitmap thumpBmp = Bitmap.createScaledBitmap(bmp, bmp.getWidth() / 2, bmp.getHeight() / 2, true);

        // The thumbnail is half size in each dimension, for example 750x1334 becomes 375x667, and
        // is then turned into bytes for thumbData.
        msg.thumbData = ScreenShotUtil.compressBitmapToByte(thumpBmp);
        // Recycled only after both the file and the thumbnail have been made from it; the bitmap
        // must not be used after this line.
        bmp.recycle();
        //构造一个Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        //transaction用于唯一标识一个请求
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        // Any shareType other than 0 falls through to the timeline scene.
        if (shareType == 0) {
            //微信好友
            req.scene = SendMessageToWX.Req.WXSceneSession;
        } else {
            //微信朋友圈
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        }
        //调用api接口发送数据到微信
        wxApi.sendReq(req);
    }


    /**
     * Same computation as realTop, applied to a left offset.
     */
    private int realLeft(int screenWidth, int screenHeight, int leftWhdp) {
        BigDecimal rateWidth = new BigDecimal(screenWidth).divide(new BigDecimal(marketingWidth), 2, RoundingMode.UP);
        BigDecimal rateHeigth = new BigDecimal(screenHeight).divide(new BigDecimal(marketingHeigth), 2, RoundingMode.UP);
        if (rateWidth.intValue() < rateHeigth.intValue()) {
            return new BigDecimal(leftWhdp).multiply(rateWidth).intValue();
        }
        return new BigDecimal(leftWhdp).multiply(rateHeigth).intValue();
    }

    /**
     * Scales a design offset to the measured size. Each ratio is rounded up to two decimals, then
     * only their integer parts are compared; the width ratio is used only when its whole part is
     * smaller, otherwise the height ratio. Example: 360x640 gives 0.96 and 0.96 (640/667 ≈ 0.9595
     * rounded up). Both integer parts are 0, so the height ratio is used: 260 × 0.96 = 249.6,
     * truncated to 249.
     */
    private int realTop(int screenWidth, int screenHeight, int topWhdp) {
        // Giving divide a scale and RoundingMode.UP keeps non-terminating quotients from throwing,
        // unlike divide without a scale.
        BigDecimal rateWidth = new BigDecimal(screenWidth).divide(new BigDecimal(marketingWidth), 2, RoundingMode.UP);
        BigDecimal rateHeigth = new BigDecimal(screenHeight).divide(new BigDecimal(marketingHeigth), 2, RoundingMode.UP);
        if (rateWidth.intValue() < rateHeigth.intValue()) {
            return new BigDecimal(topWhdp).multiply(rateWidth).intValue();
        }
        return new BigDecimal(topWhdp).multiply(rateHeigth).intValue();
    }
}
