/*
 * Shows a share card for one buy circle and offers three actions on it: save it, send it to a
 * WeChat chat or post it to the WeChat timeline. init reads the circle id from the intent extras,
 * appends it to the share URL and draws that URL as a QR code on the card. Each click handler
 * captures relativeContent as a bitmap, so the saved or shared image is the whole card including
 * the QR code. The activity stays registered on EventBus from init until onDestroy, so a
 * ShareResponeBean posted in that time shows a success toast.
 */
package com.welnora.youcar.ctob.circle_share;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import com.peldetec.moudlelib.base.BaseBackActivity;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.DeviceUtils;
import com.peldetec.moudlelib.util.ToastUtil;
import com.peldetec.moudlelib.util.Tools;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CircleShareActivity extends BaseBackActivity<CircleSharePresenter,CircleShareContract.ICircleShareIndexView> implements CircleShareContract.ICircleShareIndexView {



    /**
     * Runs on the main thread for every posted ShareResponeBean and shows the same success text
     * whatever isShareStatus returns; the status is only logged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(ShareResponeBean bean) {
        Log.d("huawei", "Event: " + bean.isShareStatus());
        Toast toast = new Toast(BaseApp.context);
        View inflate = View.inflate(BaseApp.context, R.layout.view_toast, null);
        TextView tip_tv = inflate.findViewById(R.id.tip_tv);
        tip_tv.setText("分享成功");

        toast.setView(inflate);
        Point size = DeviceUtils.getScreenSize(BaseApp.getContext());
        // Spans the screen width and sits a tenth of the screen height above the bottom, so a
        // 1920-pixel-tall screen gives an offset of 192.
        toast.setGravity(Gravity.FILL_HORIZONTAL | Gravity.BOTTOM, 0, (int) (size.y * 0.1d));
        toast.show();

    }

    LinearLayout linearDownload;
    LinearLayout linearWx;
    LinearLayout linearFriend;
    ImageView ivShareBg;
    ImageView ivQrcode;
    /**
     * These three stay null when their extra is absent, because each is assigned only inside its
     * containsKey check.
     */
    private Integer tempId;
    private Integer postion;
    private Integer circleId;
    RelativeLayout relativeContent;
    TextView titleBackTvCenter;
    private StateView mStateView;
    TextView title_back_tv_right;
    private static final String TAG = "CircleShareActivity";

    @Override
    protected String getCenterStr() {
        return "分享页面";
    }

    @Override
    protected int getStrRes() {
        return 0;
    }

    /**
     * init appends circleId to this once, and if the extra was absent, string concatenation of the
     * null Integer adds the text null.
     */
    private String shareUrl = "http://www.app-share.example/app.html?buyCircleId=";

    @Override
    protected CircleSharePresenter createPresenter() {
        return MVPFactory.createPresenter(CircleSharePresenter.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_circle_share;
    }

    @Override
    protected void init() {
        super.init();
        // Puts the view_check drawable on the left side of the right-hand title text, and
        // rightClick opens CheckMemberActivity from it.
        title_back_tv_right.setCompoundDrawablesWithIntrinsicBounds(R.drawable.view_check, 0, 0, 0);
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            if (bundle.containsKey("circleId")) {
                circleId = bundle.getInt("circleId", 0);

            }
            if (bundle.containsKey("postion")) {
                postion = bundle.getInt("postion", 0);

            }
            if (bundle.containsKey("tempId")) {
                tempId = bundle.getInt("tempId", 0);

            }

        }
        // This must come before the QR encoding below, because the encoder reads shareUrl.
        shareUrl = shareUrl + circleId;
        // The check keeps a second init call from registering again, which EventBus rejects with
        // an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // Encodes the URL into a 600-pixel QR bitmap on an IO thread and sets it on ivQrcode on
        // the main thread; the source emits once and never completes, and errors reach the empty
        // onError.
        Observable.create((ObservableOnSubscribe<Bitmap>) emitter -> emitter.onNext(QRCodeEncoder.syncEncodeQRCode(shareUrl, 600)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Bitmap>() {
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
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the registration made in init so the bus no longer delivers events to a destroyed
        // activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

    }

    /**
     * The view binding wires this to debounced click listeners on the three action layouts, so
     * view.getId() is one of the three case ids.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.linear_download:
                CommonUtil.saveBitmap2file(ScreenShotUtil.getNestedScrollViewBitmapNoColor(relativeContent), getApplicationContext());

                break;
            case R.id.linear_wx:
                // Only the chat action checks for the WeChat package, and the flag passed on is
                // the scene: 0 means chat and 1 means timeline.
                if (Tools.isAppAvilible(this, "com.tencent.mm")) {
                    compressBitmap(ScreenShotUtil.getNestedScrollViewBitmapNoColor(relativeContent), 0);

                } else {
                    ToastUtil.shortToast("您未安装微信客户端");
                }
                break;
            case R.id.linear_friend:
                compressBitmap(ScreenShotUtil.getNestedScrollViewBitmapNoColor(relativeContent), 1);


                break;
            default:
                break;
        }
    }

    @Override
    protected void rightClick(View view) {
        super.rightClick(view);
        skipTo(CheckMemberActivity.class);
    }

    /**
     * Compresses the captured card with ScreenShotUtil before it is shared, then hands it on with
     * the scene flag unchanged.
     */
    private void compressBitmap(final Bitmap b, final int flag) {
        final Bitmap bitmap = ScreenShotUtil.compressImage(b);
        shareWeixin(bitmap, flag);
    }

    /**
     * 分享微信好友朋友圈
     */
    private void shareWeixin(final Bitmap image, int scene) {
        // WXImageObject refers to the image by file path, so the bitmap is written to storage
        // first.
        String imagePath = ScreenShotUtil.saveBitmap(this, image);
        IWXAPI wxapi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);

        WXImageObject imageObj = new WXImageObject();
        imageObj.setImagePath(imagePath);

        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imageObj;

        // The thumbnail is half size in each dimension, so 1080 by 1920 becomes 540 by 960; it
        // must be made before the recycle below, because a recycled bitmap can't be read.
        Bitmap thumBitmap = Bitmap.createScaledBitmap(image, image.getWidth() / 2, image.getHeight() / 2, true);
        msg.thumbData = ScreenShotUtil.compressBitmapToByte(thumBitmap);
        image.recycle();


        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds serves as the request's transaction label.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        // Zero targets the chat session, and any other value targets the timeline.
        if (scene == 0) {
            req.scene = SendMessageToWX.Req.WXSceneSession;
        } else {
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        }
        wxapi.sendReq(req);

    }
}
