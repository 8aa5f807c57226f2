/*
 * Builds a shareable car poster from the CarShareInfo in the intent: a background chosen by store
 * level, the car name, description, price, main photo and a QR code of the share URL, each placed
 * by scaling coordinates from a 375 by 667 design frame to the background's measured size.
 * onCreate encodes the QR code on an io thread and, after a 300 ms sleep on a worker thread,
 * signals a main-thread Handler that runs setViewLayoutCarPublish. The user can swap the photo
 * through CarImgChooseActivity, then save the poster or send it to WeChat once storage permission
 * is held.
 */
package com.welnora.youcar.ctob.car_share;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.welnora.youcar.R;
import com.welnora.youcar.bean.ShareResponeBean;
import com.welnora.youcar.util.CommonUtil;
import com.welnora.youcar.util.ScreenShotUtil;
import com.github.nukc.stateview.StateView;
import com.luck.picture.lib.permissions.RxPermissions;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.peldetec.moudlelib.bean.btob.CarShareInfo;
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
import java.math.RoundingMode;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CarShareActivity extends AppCompatActivity {

    /**
     * 标题
     */
    @BindView(R.id.title_back_tv_center)
    TextView titleBackTvCenter;
    /**
     * 车型大图
     */
    @BindView(R.id.iv_first)
    ImageView ivFirst;
    /**
     * 车型名称
     */
    @BindView(R.id.carNameTv)
    TextView carNameTv;
    /**
     * 公里/时间/地区
     */
    @BindView(R.id.descTv)
    TextView descTv;
    /**
     * 价格
     */
    @BindView(R.id.priceTv)
    TextView priceTv;

    /**
     * 二维码
     */
    @BindView(R.id.iv_qrcode)
    ImageView ivQrcode;
    /**
     * 二维码布局
     */
    @BindView(R.id.linear_qrcode)
    LinearLayout linear_qrcode;
    /**
     * Root of the poster; every save and share path captures this view as a bitmap at click time.
     */
    @BindView(R.id.relative_content)
    RelativeLayout relativeContent;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    /**
     * Background whose measured width and height are the base for every scaled margin, size and
     * font.
     */
    @BindView(R.id.iv_share_bg)
    ImageView ivShareBg;
    @BindView(R.id.relative_tip)
    RelativeLayout relativeTip;
    @BindView(R.id.linear_wx)
    LinearLayout linearWx;
    @BindView(R.id.linear_friend)
    LinearLayout linearFriend;
    @BindView(R.id.linear_download)
    LinearLayout linearDownload;

    private static final String TAG = "CarShareActivity";
    /**
     * Design frame the poster coordinates are written against; the scale helpers compare the
     * background's measured size with these two values.
     */
    public int marketingWidth = 375;
    public int marketingHeigth = 667;
    /**
     * Request code for CarImgChooseActivity; onActivityResult reacts only to this code paired with
     * result code 3.
     */
    private static final int CHOOSE_IMG_RESULT = 1;
    /**
     * Set from the intent in onCreate and read by the QR task, setViewLayoutCarPublish and the
     * chooser launch, so the extra is required.
     */
    private CarShareInfo carShareInfo;

    /**
     * Shows a loading state from onCreate until setViewLayoutCarPublish calls showContent.
     */
    private StateView mStateView;
    /**
     * Created during construction on the main thread, so it binds to the main looper and the
     * worker thread's message is handled where views may be changed.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // handle msg.
            setViewLayoutCarPublish();
        }
    };

    /**
     * Runs on the main thread; every event is logged, but only a true share status shows the
     * toast.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(ShareResponeBean bean) {
        Log.d("huawei", "Event: " + bean.isShareStatus());
        if (bean.isShareStatus()) {
            ToastUtil.longToast("分享成功");
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ctb_car_single);
        ButterKnife.bind(this);
        /* 加载状态视图*/
        mStateView = StateView.inject(this, true);
        mStateView.showLoading();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        titleBackTvCenter.setText("拼图分享");

        if (getIntent().hasExtra("carShareInfo")) {
            carShareInfo = (CarShareInfo) getIntent().getExtras().getSerializable("carShareInfo");
        }

        // Encodes the share URL at size 600 on an io thread and sets the bitmap on the main
        // thread; errors reach the empty onError, so a failed encode leaves the QR view blank.
        Observable.create(new ObservableOnSubscribe<Bitmap>() {
            @Override
            public void subscribe(ObservableEmitter<Bitmap> emitter) throws Exception {
                emitter.onNext(QRCodeEncoder.syncEncodeQRCode(carShareInfo.getShareUrl(), 600));
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Bitmap>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Bitmap bitmap) {
                ivQrcode.setImageBitmap(bitmap);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });

        // 延迟布局，等待背景图尺寸确定
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // The sleep gives layout time to measure ivShareBg before the main thread
                    // reads its size; an interrupt only prints the trace and the message is still
                    // sent.
                    Thread.sleep(300);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                handler.sendEmptyMessage(0);
            }
        }).start();


    }


    /**
     * 图片点击事件
     *
     * @param view
     */
    public void onClickImg(View view) {
        // Close hides the tip overlay; tapping the main photo opens CarImgChooseActivity with the
        // same carShareInfo so another of its images can be chosen.
        switch (view.getId()) {
            case R.id.iv_close:
                relativeTip.setVisibility(View.GONE);
                break;
            case R.id.iv_first:
                Intent firstIntent = new Intent(this, CarImgChooseActivity.class);
                firstIntent.putExtra("carShareInfo", carShareInfo);
                startActivityForResult(firstIntent, CHOOSE_IMG_RESULT);
                break;
            default:
                break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Backing out of the chooser returns no data, so only a non-null result with code 3 swaps
        // the photo, which keeps the size and margins set earlier.
        if (requestCode == CHOOSE_IMG_RESULT && data != null) {
            if (resultCode == 3) {
                GlideUtil.loadImg(this, data.getStringExtra("imgPic"), ivFirst);
            }
        }
    }

    /**
     * Lays out the poster once from the background's measured size. Store level 2 selects
     * ctb_share2, the 起投价 label and a lower, shorter photo; any other value, including null,
     * selects ctb_share1 and the 4S评估价 label.
     */
    private void setViewLayoutCarPublish() {

        if (this.carShareInfo.getStoreLevel() != null && this.carShareInfo.getStoreLevel() == 2) {
            GlideUtil.loadImgCircleMarketingLocal(CarShareActivity.this, R.drawable.ctb_share2, ivShareBg);
        } else {
            GlideUtil.loadImgCircleMarketingLocal(CarShareActivity.this, R.drawable.ctb_share1, ivShareBg);
        }

        ivShareBg.getBottom();
        ivShareBg.getTop();
        ivShareBg.getLeft();
        // ivShareBg must already be measured: realFont divides by these two values, and BigDecimal
        // throws ArithmeticException on a zero divisor.
        int right = ivShareBg.getWidth();
        int heightIvBg = ivShareBg.getHeight();
        carNameTv.setText(this.carShareInfo.getCarModelName());

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) carNameTv.getLayoutParams();
        // With a 750 by 1334 background both ratios are 2.00, so the name sits at left 108 and top
        // 896.
        layoutParams.leftMargin = realLeft(right, heightIvBg, 54);
        layoutParams.topMargin = realTop(right, heightIvBg, 448);
        carNameTv.setLayoutParams(layoutParams);
        carNameTv.setTextColor(Color.parseColor("#323232"));
        // realFont inverts the ratios, so the size falls as the background grows: with a 750 by
        // 1334 background, 33 times 0.50 truncates to 16 dip.
        carNameTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, realFont(right, heightIvBg, 33));

        descTv.setText(this.carShareInfo.getMileTimeCity());

        RelativeLayout.LayoutParams layoutParamsDesc = (RelativeLayout.LayoutParams) descTv.getLayoutParams();
        layoutParamsDesc.leftMargin = realLeft(right, heightIvBg, 54);
        layoutParamsDesc.topMargin = realTop(right, heightIvBg, 510);
        descTv.setLayoutParams(layoutParamsDesc);
        descTv.setTextColor(Color.parseColor("#666666"));
        descTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, realFont(right, heightIvBg, 24));

        String priceStr = String.format(Locale.CHINA, "%s元", new Double(Double.parseDouble(carShareInfo.getPrice()) * 10000).intValue());
        String shootPriceStr = String.format(Locale.CHINA, "%s元", carShareInfo.getShootPrice());
        // Price is multiplied by 10000 and truncated, so any value below 0.0001, including 0,
        // hides the price line; getPrice must parse as a double or this throws. The amount shown
        // is shootPrice, not price.
        if (new Double(Double.parseDouble(carShareInfo.getPrice()) * 10000).intValue() == 0) {
            priceTv.setVisibility(View.GONE);
        } else {
            if (this.carShareInfo.getStoreLevel() != null && this.carShareInfo.getStoreLevel() == 2) {
                SpannableString msp = new SpannableString("起投价:" + shootPriceStr);
                // Span offsets count the label's characters: 起投价: is 4 long and 4S评估价: is 6, so
                // the label is blue and the amount after it red.
                msp.setSpan(new ForegroundColorSpan(Color.parseColor("#0098FF")), 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                msp.setSpan(new ForegroundColorSpan(Color.RED), 4, msp.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                priceTv.setText(msp);
            } else {
                SpannableString msp = new SpannableString("4S评估价:" + shootPriceStr);
                msp.setSpan(new ForegroundColorSpan(Color.parseColor("#0098FF")), 0, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                msp.setSpan(new ForegroundColorSpan(Color.RED), 6, msp.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                priceTv.setText(msp);
            }
            RelativeLayout.LayoutParams layoutParams3 = (RelativeLayout.LayoutParams) priceTv.getLayoutParams();
            layoutParams3.leftMargin = realLeft(right, heightIvBg, 54);
            layoutParams3.topMargin = realTop(right, heightIvBg, 540);
            priceTv.setLayoutParams(layoutParams3);
            priceTv.setTextColor(getResources().getColor(R.color.red));
            priceTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, realFont(right, heightIvBg, 30));
        }
        GlideUtil.loadImg(this, this.carShareInfo.getImgUrl(), ivFirst);
        RelativeLayout.LayoutParams layoutParams4 = (RelativeLayout.LayoutParams) ivFirst.getLayoutParams();
        // Left and width match for both levels; level 2 starts 20 design units lower and is 20
        // shorter, so both variants end at design row 434.
        layoutParams4.leftMargin = realLeft(right, heightIvBg, 56);
        layoutParams4.width = realWidth(right, heightIvBg, 275);
        if (this.carShareInfo.getStoreLevel() != null && this.carShareInfo.getStoreLevel() == 2) {
            layoutParams4.topMargin = realTop(right, heightIvBg, 247);
            layoutParams4.height = realHeigth(right, heightIvBg, 187);
        } else {
            layoutParams4.topMargin = realTop(right, heightIvBg, 227);
            layoutParams4.height = realHeigth(right, heightIvBg, 207);
        }
        ivFirst.setLayoutParams(layoutParams4);


        LinearLayout.LayoutParams layoutParams6 = (LinearLayout.LayoutParams) ivQrcode.getLayoutParams();
        // The QR image is a 67-unit square inside linear_qrcode, whose top matches the price
        // line's design row 540.
        layoutParams6.width = realWidth(right, heightIvBg, 67);
        layoutParams6.height = realHeigth(right, heightIvBg, 67);
        ivQrcode.setLayoutParams(layoutParams6);
        RelativeLayout.LayoutParams layoutParams5 = (RelativeLayout.LayoutParams) linear_qrcode.getLayoutParams();
        layoutParams5.leftMargin = realLeft(right, heightIvBg, 256);
        layoutParams5.topMargin = realTop(right, heightIvBg, 540);
        linear_qrcode.setLayoutParams(layoutParams5);
        mStateView.showContent();
    }

    /**
     * Handler for the three share buttons. If write access is missing, isGrantExternalRW has
     * already fired a system request and RxPermissions asks for write access; only a grant
     * continues to toShare with the same view.
     */
    public void onViewClicked(View view) {
        if (!isGrantExternalRW(this)) {
            RxPermissions rxPermission = new RxPermissions(CarShareActivity.this);
            rxPermission.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(granted -> {
                        if (granted) {
                            toShare(view);
                        } else {
                            ToastUtil.longToast("授权读取存储后可分享");
                        }

                    });
        } else {
            toShare(view);
        }
    }

    /**
     * Each branch captures relativeContent at click time, so a swapped photo is included. Download
     * saves through CommonUtil, the friend button sends to WeChat Moments and the wx button to a
     * chat; only the chat branch checks that WeChat is installed.
     */
    private void toShare(View view) {
        switch (view.getId()) {
            case R.id.linear_download:
                CommonUtil.saveBitmap2file(ScreenShotUtil.getNestedScrollViewBitmapNoColor(relativeContent), getApplicationContext());
                break;
            case R.id.linear_friend:
                compressBitmap(ScreenShotUtil.getNestedScrollViewBitmapNoColor(relativeContent), 1);
                break;
            case R.id.linear_wx:
                if (!Tools.isAppAvilible(CarShareActivity.this, "com.tencent.mm")) {
                    ToastUtil.shortToast("您未安装微信客户端");
                    return;
                }
                compressBitmap(ScreenShotUtil.getNestedScrollViewBitmapNoColor(relativeContent), 0);
                break;

        }
    }

    /**
     * Only the title back arrow is handled; it goes through onBackPressed, which also unregisters
     * from EventBus.
     */
    public void onViewClickedBank(View view) {


        switch (view.getId()) {
            case R.id.title_back_iv:
                onBackPressed();
                break;

        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Unregisters here as well as in onDestroy; the isRegistered check makes whichever runs
        // second do nothing.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }


    /**
     * isFirend 0 targets a WeChat chat and any other value Moments.
     */
    private void compressBitmap(Bitmap bitmap, int isFirend) {
        Bitmap bitmap1 = ScreenShotUtil.compressImage(bitmap);
        shareWeixin(bitmap1, isFirend);
    }


    /**
     * Saves the bitmap to a file and sends that path as the image, with a half-width, half-height
     * copy compressed to bytes as the thumbnail; the transaction id is the current time in
     * milliseconds.
     */
    private void shareWeixin(Bitmap bitmap, int isFirend) {

        String imagePath = ScreenShotUtil.saveBitmap(this, bitmap);
        IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        WXImageObject imgObj = new WXImageObject();
        imgObj.setImagePath(imagePath);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;
        Bitmap imgbmp = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth() / 2, bitmap.getHeight() / 2, true);
        byte[] datas = ScreenShotUtil.compressBitmapToByte(imgbmp);
        msg.thumbData = datas;
        // Recycled only after the scaled copy is made; the bitmap must not be used again after
        // this.
        bitmap.recycle();
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        if (isFirend == 0) {
            req.scene = SendMessageToWX.Req.WXSceneSession;
        } else {
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        }
        api.sendReq(req);

    }

    /**
     * c is width/375 and h is height/667, each rounded up to two decimals, and h is used unless
     * c's integer part is smaller than h's. For a 1000 by 1600 background c is 2.67 and h is 2.40;
     * both truncate to 2, so h wins and 275 becomes 660.
     */
    private int realWidth(int right, int heightIvBg, int value) {
        BigDecimal c = new BigDecimal(right).divide(new BigDecimal(marketingWidth), 2, RoundingMode.UP);
        BigDecimal h = new BigDecimal(heightIvBg).divide(new BigDecimal(marketingHeigth), 2, RoundingMode.UP);

        if (c.intValue() < h.intValue()) {
            return new BigDecimal(value).multiply(c).intValue();
        }
        return new BigDecimal(value).multiply(h).intValue();
    }

    /**
     * Same factor as realWidth, so widths and heights keep the design aspect ratio; in the 1000 by
     * 1600 example 187 becomes 448.
     */
    private int realHeigth(int right, int heightIvBg, int value) {
        BigDecimal c = new BigDecimal(right).divide(new BigDecimal(marketingWidth), 2, RoundingMode.UP);
        BigDecimal h = new BigDecimal(heightIvBg).divide(new BigDecimal(marketingHeigth), 2, RoundingMode.UP);
        if (c.intValue() < h.intValue()) {
            return new BigDecimal(value).multiply(c).intValue();
        }
        return new BigDecimal(value).multiply(h).intValue();

    }

    /**
     * Same factor again; results are truncated, so 54 with h at 2.40 gives 129 rather than 129.6.
     */
    private int realLeft(int right, int heightIvBg, int value) {
        BigDecimal c = new BigDecimal(right).divide(new BigDecimal(marketingWidth), 2, RoundingMode.UP);
        BigDecimal h = new BigDecimal(heightIvBg).divide(new BigDecimal(marketingHeigth), 2, RoundingMode.UP);

        if (c.intValue() < h.intValue()) {
            return new BigDecimal(value).multiply(c).intValue();
        }
        return new BigDecimal(value).multiply(h).intValue();
    }


    private int realTop(int right, int heightIvBg, int value) {
        BigDecimal c = new BigDecimal(right).divide(new BigDecimal(marketingWidth), 2, RoundingMode.UP);
        BigDecimal h = new BigDecimal(heightIvBg).divide(new BigDecimal(marketingHeigth), 2, RoundingMode.UP);

        if (c.intValue() < h.intValue()) {
            return new BigDecimal(value).multiply(c).intValue();
        }
        return new BigDecimal(value).multiply(h).intValue();
    }

    /**
     * Uses the inverse ratios, 375/width and 667/height rounded up to two decimals, so fonts
     * shrink on larger backgrounds. For 1000 by 1600, c is 0.38 and h is 0.42; both truncate to 0,
     * so h is used and 33 becomes 13.
     */
    private int realFont(int right, int heightIvBg, int value) {
        BigDecimal c = new BigDecimal(marketingWidth).divide(new BigDecimal(right), 2, RoundingMode.UP);
        BigDecimal h = new BigDecimal(marketingHeigth).divide(new BigDecimal(heightIvBg), 2, RoundingMode.UP);

        if (c.intValue() < h.intValue()) {
            return new BigDecimal(value).multiply(c).intValue();
        }
        return new BigDecimal(value).multiply(h).intValue();
    }

    /**
     * Returns true below Android M or when write access is already granted; otherwise it fires a
     * system request for read and write storage with request code 1 and returns false without
     * waiting for the answer.
     */
    public boolean isGrantExternalRW(Activity activity) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && activity.checkSelfPermission(
                Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            activity.requestPermissions(new String[]{
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            }, 1);


            return false;
        }

        return true;
    }
}
