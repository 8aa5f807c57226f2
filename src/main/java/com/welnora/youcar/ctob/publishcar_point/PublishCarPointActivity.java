/*
 * Screen where each finger lift on `ptlayout` records the tap point in `pointList` and adds a
 * marker icon centred on that point. The activity also subscribes to EventBus for
 * `ShareResponeBean`: a successful share closes it, and a back press posts a false status before
 * leaving. It registers in `onCreate` and unregisters in `onDestroy`. A separate path compresses a
 * bitmap, saves it to a file and sends it to WeChat Moments.
 */
package com.welnora.youcar.ctob.publishcar_point;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.welnora.youcar.R;
import com.welnora.youcar.bean.ShareResponeBean;
import com.welnora.youcar.util.ScreenShotUtil;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PublishCarPointActivity extends AppCompatActivity implements View.OnTouchListener {
    private final static String TAG = "PublishCarPointActivity";
    private final static int CLICKRANGE = 5;
    /**
     * Set by `hasView` to the child under the given point, or to null when there is none.
     */
    private View touchView;
    private int width;
    private int height;
    int startX, startY;
    private int endX, endY;
    private View clickView;
    /**
     * Assigned by the view binding during `ButterKnife.bind`. It stays null until then.
     */
    RelativeLayout ptlayout;
    float xDown;
    float yDown;
    float xUp;
    private int toWhere;
    private String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publish_ponit);
        // Must run before the next line, because it fills `ptlayout`; without it
        // `setOnTouchListener` would hit a null field.
        ButterKnife.bind(this);
        ptlayout.setOnTouchListener(this);
        // The guard keeps EventBus from being asked to register the same subscriber twice, which
        // it rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    int startTouchViewLeft = 0;
    int startTouchViewTop = 0;
    boolean isLongClickModule = false;
    boolean isLongClicking = false;

    @Override
    public boolean onTouch(View v, MotionEvent event) {

        // Only `ACTION_UP` does any work. `ACTION_DOWN` and `ACTION_MOVE` only log.
        switch (event.getAction()) {
            //手指按下
            case MotionEvent.ACTION_DOWN:
                Log.e("", "ACTION_DOWN");
                break;
            //手指移动
            case MotionEvent.ACTION_MOVE:

                Log.e("", "ACTION_MOVE");
                break;
            //手指放开
            case MotionEvent.ACTION_UP:
                // Coordinates are relative to `ptlayout`, the view being touched. That is the same
                // space the margins below use.
                int x = (int) event.getX();
                int y = (int) event.getY();
                Log.e("******点击的位置--x-", x + "*----y" + y);
                Points points = new Points();
                points.setStartX(x);
                points.setStartY(y);
                pointList.add(points);
                RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                ImageView iv = new ImageView(this);
                // When `type` is anything other than "red", including null, `icon_20` is used.
                if ("red".equals(type)) {
                    iv.setBackgroundResource(R.drawable.icon2_tx);
                } else {
                    iv.setBackgroundResource(R.drawable.icon_20);
                }
                iv.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                // Measuring with `UNSPECIFIED` gives the background drawable's natural size before
                // any layout pass. The centring below needs that size.
                iv.measure(View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED));
//获取宽度。
                int imageWidth = iv.getMeasuredWidth();
//获取高度。
                int imageHeight = iv.getMeasuredHeight();
                // Centres the icon on the tap. A tap at (200, 300) with a 40×40 icon gives margins
                // of 180 and 280.
                lp.leftMargin = x - imageWidth / 2;
                lp.topMargin = y - imageHeight / 2;
                // The `RelativeLayout` params passed here replace the `LinearLayout` params set
                // earlier, which only served the measure call.
                ptlayout.addView(iv, lp);

                break;
            default:
                break;
        }
        // Returning true consumes the gesture. If `ACTION_DOWN` returned false, the later
        // `ACTION_UP` would not reach this listener.
        return true;
    }

    /**
     * 判断手指下是否有View，有则将其置顶
     */
    private boolean hasView(int x, int y) {
        // Children are checked in index order and the first one containing the point wins.
        for (int i = 0; i < ptlayout.getChildCount(); i++) {
            View child = ptlayout.getChildAt(i);
            int left = (int) child.getX();
            int top = (int) child.getY();
            int right = child.getRight();
            int bottom = child.getBottom();
            Rect rect = new Rect(left, top, right, bottom);
            if (rect.contains(x, y)) {
                touchView = child;

                // Moves the child to the end of the child list, so it is drawn above its siblings.
                touchView.bringToFront();
                return true;
            }
        }
        touchView = null;
        return false;
    }


    /**
     * 对Bitmap进行质量压缩
     */
    private void compressBitmap(Bitmap bitmap) {
        // The compressed bitmap replaces the local reference and is passed straight on to sharing.
        bitmap = ScreenShotUtil.compressImage(bitmap);
        shareWeixin(bitmap);
    }


    /**
     * 微信分享
     */
    private void shareWeixin(Bitmap bitmap) {
        // The bitmap is written to a file, and the image object refers to it by that path.
        String pathStr = ScreenShotUtil.saveBitmap(this, bitmap);
        // 通过appId得到IWXAPI这个对象
        IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        // 初始化一个WXImageObject对象
        WXImageObject imgObj = new WXImageObject();
        imgObj.setImagePath(pathStr);

        // 用WXImageObject对象初始化一个WXMediaMessage对象
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;

        // 设置缩略图
        Bitmap thumbBitmap = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth() / 2, bitmap.getHeight() / 2,
                true);
        msg.thumbData = ScreenShotUtil.compressBitmapToByte(thumbBitmap);
        // Recycling has to come after the save and the thumbnail step above, since both read this
        // bitmap.
        bitmap.recycle();

        // 构造一个Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();

        // The current time in milliseconds serves as the request's transaction id.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        // `WXSceneTimeline` posts the image to WeChat Moments instead of to a chat.
        req.scene = SendMessageToWX.Req.WXSceneTimeline;
        // 调用api接口发送数据到微信
        api.sendReq(req);
    }

    //分享后广播
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void shareEvent(ShareResponeBean shareResponeBean) {
        // A null event or a false status is ignored; only a true status finishes the activity.
        if (null != shareResponeBean) {
            if (shareResponeBean.isShareStatus()) {
                finish();
            }
        }

    }


    //退出事件广播
    @Override
    public void onBackPressed() {
        // This activity is still registered at this point, so it receives its own false status,
        // and `shareEvent` ignores it.
        ShareResponeBean shareResponeBean = new ShareResponeBean(false);
        EventBus.getDefault().post(shareResponeBean);
        super.onBackPressed();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    /**
     * Holds one tap coordinate in `ptlayout`'s pixel space.
     */
    public class Points {
        private int startX;
        private int startY;

        public int getStartX() {
            return startX;
        }

        public void setStartX(int startX) {
            this.startX = startX;
        }

        public int getStartY() {
            return startY;
        }

        public void setStartY(int startY) {
            this.startY = startY;
        }
    }

    /**
     * Grows by one entry on each `ACTION_UP`, in tap order.
     */
    List<Points> pointList = new ArrayList<>();
}
