/*
 * Shows a share poster for a circle, made of a background chosen by template id, a store name, a
 * circle name, a circle image and a QR code of the share link, each placed by template positions
 * passed in the launching intent. onCreate reads the extras and registers for EventBus. It then
 * encodes the QR code off the main thread. When the code arrives, setViewLayout scales every
 * template coordinate from a 375x667 reference to the background's measured size and swaps the
 * loading state for the content. The button handlers capture relativeContent as a bitmap and
 * either send it to WeChat as a chat or timeline image or save it to a file. The positions,
 * tempUrl and shareBitmap are state that setViewLayout reads, so it should only run after onCreate
 * has filled them.
 */
package com.welnora.youcar.ctob.circle_share;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.welnora.youcar.R;
import com.welnora.youcar.bean.ShareResponeBean;
import com.welnora.youcar.ctob.check_member.CheckMemberActivity;
import com.welnora.youcar.util.CommonUtil;
import com.welnora.youcar.util.ScreenShotUtil;
import com.github.nukc.stateview.StateView;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.peldetec.moudlelib.base.BaseApp;
import com.peldetec.moudlelib.bean.btob.TempUrl;
import com.peldetec.moudlelib.util.DeviceUtils;
import com.peldetec.moudlelib.util.GlideUtil;
import com.peldetec.moudlelib.util.ToastUtil;
import com.peldetec.moudlelib.util.Tools;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CircleShareNewActivity extends AppCompatActivity {

    /**
     * QR code of shareUrl, set in onNext and drawn into ivSecond by setViewLayout; null until
     * encoding finishes.
     */
    private Bitmap shareBitmap;
    private TempUrl tempUrl;
    private String shareUrl;
    /**
     * Template placements: imgPositon1 and imgPositon2 place the circle image and the QR code,
     * while singlePosition1 and singlePosition2 place the store name and circle name texts. Each
     * comes from the intent and stays null when its extra is absent.
     */
    private TempUrl.ImgPositon imgPositon1;
    private TempUrl.ImgPositon imgPositon2;
    private TempUrl.SinglePosition singlePosition1;
    private TempUrl.SinglePosition singlePosition2;
    private StateView mStateView;
    private int postion;
    /**
     * Local background id passed to GlideUtil.loadImgCircleMarketingLocal; 0 when the extra is
     * missing.
     */
    private int tempId;
    private static final String TAG = "CircleShareNewActivity";
    /**
     * A value of 1 or 2 shows the check icon in the title bar, and 2 also replaces shareUrl with a
     * link built from the circle id; 0 when absent.
     */
    private int fromType;
    /**
     * Re-runs setViewLayout on the main looper whenever a message is delivered to it; the message
     * content is ignored.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            setViewLayout();
        }
    };

    /**
     * Routes the debounced clicks wired by the view binding. The share and download buttons
     * capture relativeContent at click time, so the image reflects whatever layout setViewLayout
     * last applied. The second argument of compressBitmap is the scene flag: 0 for a chat, 1 for
     * the timeline.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back_iv:
                onBackPressed();
                break;
            case R.id.linear_wx:
                // Checks for the WeChat package before sharing to a chat; returning here skips the
                // capture entirely.
                if(!Tools.isAppAvilible(CircleShareNewActivity.this,"com.tencent.mm")){
                    ToastUtil.shortToast("您未安装微信客户端");
                    return;
                }
                compressBitmap(ScreenShotUtil.getNestedScrollViewBitmapNoColor(relativeContent),0);
                break;
            case R.id.linear_friend:
                compressBitmap(ScreenShotUtil.getNestedScrollViewBitmapNoColor(relativeContent),1);
                break;
            case R.id.linear_download:
                // Saves the uncompressed capture to storage through CommonUtil.
                CommonUtil.saveBitmap2file(ScreenShotUtil.getNestedScrollViewBitmapNoColor(relativeContent),getApplicationContext());
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Unregisters after the default back handling so no further share results reach this
        // instance; the isRegistered guard lets onDestroy run the same check without a second
        // unregister.
        super.onBackPressed();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Package-visible so CircleShareNewActivity_ViewBinding can assign them when ButterKnife.bind
     * runs in onCreate; they are null before that call and after unbind.
     */
    LinearLayout linearWx;
    LinearLayout linearFriend;
    LinearLayout linearDownload;
    ImageView ivShareBg;
    RelativeLayout relativeContent;
    TextView titleBackTvCenter;
    TextView carNameTv;
    TextView descTv;
    ImageView ivFirst;
    ImageView ivSecond;
    TextView title_back_tv_right;

    /**
     * 接收事件
     *
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(ShareResponeBean bean) {
        // Called on the main thread for each posted ShareResponeBean. On success it builds a toast
        // with the view_toast layout, the success text and bottom gravity; a failed status does
        // nothing.
        Log.d("huawei", "Event: "+bean.isShareStatus());
        if(bean.isShareStatus()){
            Toast toast = new Toast(BaseApp.context);
            View toastView = View.inflate(BaseApp.context, R.layout.view_toast, null);
            TextView toast_tip_tv = toastView.findViewById(R.id.tip_tv);
            toast_tip_tv.setText("分享成功");
            toast.setView(toastView);
            // The vertical offset is a tenth of the screen height, e.g. (int)(1920 * 0.1) = 192 px
            // on a 1920 px tall screen.
            toast.setGravity(Gravity.BOTTOM | Gravity.FILL_HORIZONTAL, 0, (int) (DeviceUtils.getScreenSize(BaseApp.getContext()).y *0.1));
        }
    }

    @Override
    protected void onDestroy() {
        // Covers exits that bypass onBackPressed, such as finish() or the system destroying the
        // activity.
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_circle_share_detail);
        // Must run right after setContentView because it fills the view fields used below,
        // including titleBackTvCenter.
        ButterKnife.bind(this);
        // Keeps the loading state over the content until setViewLayout calls showContent.
        mStateView = StateView.inject(this, true);
        mStateView.showLoading();
         if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        titleBackTvCenter.setText("二维码");
        // Every extra is optional: a missing object stays null and a missing int stays 0, so
        // fromType then matches neither 1 nor 2.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null && bundle.containsKey("tempUrl")) {
            tempUrl = (TempUrl) bundle.getSerializable("tempUrl");
        }
        if (bundle != null && bundle.containsKey("shareUrl")) {
            shareUrl = bundle.getString("shareUrl");
        }
        if (bundle != null && bundle.containsKey("imgPositon1")) {
            imgPositon1 = (TempUrl.ImgPositon) bundle.getSerializable("imgPositon1");
        }
        if (bundle != null && bundle.containsKey("imgPositon2")) {
            imgPositon2 = (TempUrl.ImgPositon) bundle.getSerializable("imgPositon2");
        }
        if (bundle != null && bundle.containsKey("singlePosition1")) {
            singlePosition1 = (TempUrl.SinglePosition) bundle.getSerializable("singlePosition1");
        }
        if (bundle != null && bundle.containsKey("singlePosition2")) {
            singlePosition2 = (TempUrl.SinglePosition) bundle.getSerializable("singlePosition2");
        }
        if (bundle != null && bundle.containsKey("postion")) {
            postion = bundle.getInt("postion");
        }
        if (bundle != null && bundle.containsKey("tempId")) {
            tempId = bundle.getInt("tempId");
        }
        if (bundle != null && bundle.containsKey("fromType")) {
            fromType = bundle.getInt("fromType");
        }
        // For fromType 2 the link is built from the circle id and overrides any shareUrl extra, so
        // tempUrl must be present in that case.
        if (fromType == 2) {
            shareUrl = "http://www.share.example/app.html?buyCircleId=" + tempUrl.getCircleId();
        }
        if (fromType == 1 || fromType == 2) {
            title_back_tv_right.setCompoundDrawablesWithIntrinsicBounds(R.drawable.view_check, 0, 0, 0);
        }
        // Encodes shareUrl into a 600 px QR bitmap on an IO thread and delivers it on the main
        // thread, where views may be touched.
        Observable.create(new ObservableOnSubscribe<Bitmap>() {
            @Override
            public void subscribe(ObservableEmitter<Bitmap> emitter) throws Exception {
                emitter.onNext(QRCodeEncoder.syncEncodeQRCode(shareUrl, 600));
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Bitmap>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                    @Override
                    public void onNext(Bitmap bitmap) {
                        // Stored before setViewLayout because that method reads shareBitmap for
                        // ivSecond.
                        shareBitmap = bitmap;
                        setViewLayout();
                    }
                    @Override
                    public void onError(Throwable e) {
                    }
                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Opens CheckMemberActivity from the title bar's right text. The listener is wired for every
     * fromType, but only 1 and 2 give the text an icon.
     */
    public void onClickCheck(View view){
        switch (view.getId()){
            case R.id.title_back_tv_right:
                startActivity(new Intent(CircleShareNewActivity.this,CheckMemberActivity.class));
                break;
        }
    }
    /**
     * Reference canvas on which template positions are given; the real* helpers turn values on
     * this 375x667 canvas into pixels for ivShareBg's measured size.
     */
    public int  marketingWidth = 375;
    public int  marketingHeigth=667;

    /**
     * 初始化组件
     */
    private void setViewLayout() {
        GlideUtil.loadImgCircleMarketingLocal(this, tempId, ivShareBg);
        int   bottom = ivShareBg.getBottom();
        int   top = ivShareBg.getTop();
        int   left = ivShareBg.getLeft();
        // These are the background's current bounds. If it has not been laid out yet, width and
        // height are 0, and realLeft, realTop, realWidth and realHeigth then all return 0.
        int width = ivShareBg.getWidth();
        int height = ivShareBg.getHeight();
         // An empty store name hides the text view, but its position is still applied below when
         // singlePosition1 exists.
         if (TextUtils.isEmpty(tempUrl.getStoreName())) {
            carNameTv.setVisibility(View.GONE);
        } else {
            carNameTv.setText(tempUrl.getStoreName());
        }
        if (singlePosition1 != null) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) carNameTv.getLayoutParams();
            // Example on a 750x1334 background: both factors are 2.00, so a template left of 20
            // becomes a 40 px margin.
            layoutParams.leftMargin =  realLeft(width,height,singlePosition1.getLeft());
            layoutParams.topMargin = realTop(width,height,singlePosition1.getTop());
            carNameTv.setLayoutParams(layoutParams);
            // Color.parseColor throws IllegalArgumentException for a colour string it cannot
            // parse, so the template colour must be in a form such as #RRGGBB.
            carNameTv.setTextColor(Color.parseColor(singlePosition1.getColor()));
            // Template font sizes get 12 added before realFont scales them, so a font of 4 is
            // scaled as 16.
            carNameTv.setTextSize( TypedValue.COMPLEX_UNIT_DIP,realFont(width,height,singlePosition1.getFont()+12));
        }
        if (TextUtils.isEmpty(tempUrl.getCircleName())) {
            descTv.setVisibility(View.GONE);
        } else {
            descTv.setText(tempUrl.getCircleName());
        }

        if (singlePosition2 != null) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) descTv.getLayoutParams();
            layoutParams.leftMargin = realLeft(width,height,singlePosition2.getLeft());
            // The description's top is moved up by 4 template units before scaling.
            layoutParams.topMargin =realTop(width,height,singlePosition2.getTop()-4);
            descTv.setLayoutParams(layoutParams);
            descTv.setTextColor(Color.parseColor(singlePosition2.getColor()));
            descTv.setTextSize( TypedValue.COMPLEX_UNIT_DIP,realFont(width,height,singlePosition2.getFont()+12));
            // Only a positive template width fixes the description's width; otherwise the width
            // from its layout params is kept.
            if(singlePosition2.getWidth()>0){
                descTv.setWidth( realWidth(width,height,singlePosition2.getWidth()));
            }
         }

        if (imgPositon1 == null) {
            ivFirst.setVisibility(View.GONE);
        } else {
            // A circle value of 1 loads the circle image cropped round; any other value loads it
            // as is.
            if (imgPositon1.getCircle() == 1) {
                GlideUtil.loadImgCircleFullNew(this, tempUrl.getCircleImgUrl(), ivFirst);
            } else {
                GlideUtil.loadImg(this, tempUrl.getCircleImgUrl(), ivFirst);
            }
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ivFirst.getLayoutParams();
            layoutParams.leftMargin = realLeft(width,height,imgPositon1.getLeft());
            layoutParams.topMargin = realTop(width,height,imgPositon1.getTop());
            layoutParams.width = realWidth(width,height,imgPositon1.getWidth());
            layoutParams.height = realHeigth(width,height,imgPositon1.getHeight());
            ivFirst.setLayoutParams(layoutParams);
        }
        // Draws the QR code. Unlike imgPositon1, there is no null branch for imgPositon2, so
        // callers must always pass it.
        GlideUtil.setImageResBitmap(this, shareBitmap, ivSecond);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ivSecond.getLayoutParams();
        layoutParams.leftMargin =realLeft(width,height,imgPositon2.getLeft());
        layoutParams.topMargin = realTop(width,height,imgPositon2.getTop());
        layoutParams.width = realWidth(width,height,imgPositon2.getWidth());
        layoutParams.height = realHeigth(width,height,imgPositon2.getHeight());
        ivSecond.setLayoutParams(layoutParams);
        // Runs last, so the content appears only once every view has its final placement.
        mStateView.showContent();
     }

    /**
     * Compresses the capture with ScreenShotUtil before handing it to shareWeixin, which recycles
     * the bitmap it receives.
     */
    private void compressBitmap(Bitmap bitmap, int isTimeLine) {
        bitmap = ScreenShotUtil.compressImage(bitmap);
        shareWeixin(bitmap, isTimeLine);
    }

    private void shareWeixin(Bitmap bitmap, int isTimeLine) {
        // The full image is sent by file path, while a half-size copy goes in as thumbData.
        String imgPath = ScreenShotUtil.saveBitmap(this, bitmap);
        IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true);
        WXImageObject imageObject = new WXImageObject();
        imageObject.setImagePath(imgPath);
        WXMediaMessage message = new WXMediaMessage();
        message.mediaObject = imageObject;
        // Example: a 1080x1920 capture gives a 540x960 thumbnail, which is then compressed to
        // bytes. It must be made before the recycle below, which frees the source pixels.
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth() / 2, bitmap.getHeight() / 2, true);
        message.thumbData = ScreenShotUtil.compressBitmapToByte(thumbBmp);
        bitmap.recycle();
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds labels the request so a response can be matched to it.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = message;
        // 0 sends to a single chat; any other value posts to the timeline.
        if (isTimeLine == 0) {
            req.scene = SendMessageToWX.Req.WXSceneSession;
        } else {
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        }
        api.sendReq(req);
   }

    /**
     * Scales a template width to pixels. Each factor is the current size over the reference size,
     * rounded up to two decimals, and the branch compares only their integer parts. For a 360x640
     * background the factors are 0.96 and 0.96, both with integer part 0, so the height factor is
     * used and 100 becomes 96. intValue truncates the product toward zero.
     */
    private   int realWidth(int currentW,int currentH,int  realValue){
    int realW = realValue;
       BigDecimal widthFactor   = new BigDecimal(currentW).divide(new BigDecimal(marketingWidth),2, BigDecimal.ROUND_UP);
       BigDecimal heightFactor   = new BigDecimal(currentH).divide(new BigDecimal(marketingHeigth),2, BigDecimal.ROUND_UP);
       //如果大于1 放大 都按照缩放小的算
       if(widthFactor.intValue()<heightFactor.intValue()){
           realW =  new BigDecimal(realValue).multiply(widthFactor).intValue();
       }else   {
           realW =  new BigDecimal(realValue).multiply(heightFactor).intValue();
       }
        return realW;
   }

  /**
   * Same scaling for template heights. On 1080x1920 the factors are 2.88 and 2.88 (1920/667 rounds
   * up to 2.88); the integer parts are equal, so the height factor turns 50 into 144.
   */
  private   int realHeigth(int currentW,int currentH,int  realValue){
      int realW = realValue;
      BigDecimal widthFactor   = new BigDecimal(currentW).divide(new BigDecimal(marketingWidth),2, BigDecimal.ROUND_UP);
      BigDecimal heightFactor   = new BigDecimal(currentH).divide(new BigDecimal(marketingHeigth),2, BigDecimal.ROUND_UP);
      //如果大于1 放大 都按照缩放小的算
      if(widthFactor.intValue()<heightFactor.intValue()){
          realW =  new BigDecimal(realValue).multiply(widthFactor).intValue();
      }else   {
          realW =  new BigDecimal(realValue).multiply(heightFactor).intValue();
      }
      return realW;
  }

  /**
   * Same scaling for left margins. On a 750x667 background the factors are 2.00 and 1.00; 2 < 1 is
   * false, so the height factor applies and 30 stays 30.
   */
  private int realLeft(int currentW,int currentH,int  realValue){
      int realW = realValue;
      BigDecimal widthFactor   = new BigDecimal(currentW).divide(new BigDecimal(marketingWidth),2, BigDecimal.ROUND_UP);
      BigDecimal heightFactor   = new BigDecimal(currentH).divide(new BigDecimal(marketingHeigth),2, BigDecimal.ROUND_UP);
      //如果大于1 放大 都按照缩放小的算
      if(widthFactor.intValue()<heightFactor.intValue()){
          realW =  new BigDecimal(realValue).multiply(widthFactor).intValue();
      }else   {
          realW =  new BigDecimal(realValue).multiply(heightFactor).intValue();
      }
       return realW;
  }
 /**
  * Same scaling for top margins. On a 375x1334 background the factors are 1.00 and 2.00; 1 < 2
  * holds, so the width factor applies and 40 stays 40.
  */
 private int realTop(int currentW,int currentH,int  realValue){
     int realW = realValue;
     BigDecimal widthFactor   = new BigDecimal(currentW).divide(new BigDecimal(marketingWidth),2, BigDecimal.ROUND_UP);
     BigDecimal heightFactor   = new BigDecimal(currentH).divide(new BigDecimal(marketingHeigth),2, BigDecimal.ROUND_UP);
     //如果大于1 放大 都按照缩放小的算
     if(widthFactor.intValue()<heightFactor.intValue()){
         realW =  new BigDecimal(realValue).multiply(widthFactor).intValue();
     }else   {
         realW =  new BigDecimal(realValue).multiply(heightFactor).intValue();
     }
     return realW;
 }
 /**
  * Unlike the other helpers, each factor here is the reference size over the current size, so
  * larger backgrounds shrink the font. On 1080x1920, 375/1080 and 667/1920 both round up to 0.35,
  * the height factor is used, and 16 gives 5.6, truncated to 5.
  */
 private int realFont(int currentW,int currentH,int  realValue){
     int realW = realValue;
     BigDecimal widthFactor   = new BigDecimal(marketingWidth).divide(new BigDecimal(currentW),2, BigDecimal.ROUND_UP);
     BigDecimal heightFactor   = new BigDecimal(marketingHeigth).divide(new BigDecimal(currentH),2, BigDecimal.ROUND_UP);
     //如果大于1 放大 都按照缩放小的算
     if(widthFactor.intValue()<heightFactor.intValue()){
         realW =  new BigDecimal(realValue).multiply(widthFactor).intValue();
     }else   {
         realW =  new BigDecimal(realValue).multiply(heightFactor).intValue();
     }
     return realW;
 }

}
