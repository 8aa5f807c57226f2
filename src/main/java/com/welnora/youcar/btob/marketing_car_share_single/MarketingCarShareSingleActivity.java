/*
 * Builds a one-car marketing poster from a server template, then lets the user save it or share
 * it. onCreate reads the car, template and mode extras and parses the template content into a
 * position object. A background thread then waits 300 ms and messages the main-thread handler,
 * which picks one of three layout routines by fromtype. Each routine scales template coordinates
 * from a 375×667 canvas to the measured background and places name, price, description, up to four
 * photos and a QR code. Share taps screenshot the content container after a storage permission
 * check, and EventBus delivers share results while registered.
 */
package com.welnora.youcar.btob.marketing_car_share_single;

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
import butterknife.OnClick;

import com.welnora.youcar.R;
import com.welnora.youcar.bean.ChangePriceShowResponeBean;
import com.welnora.youcar.bean.ShareResponeBean;
import com.welnora.youcar.dialog.MultipleCopyLetterComplexDialog;
import com.welnora.youcar.util.CommonUtil;
import com.welnora.youcar.util.ScreenShotUtil;
import com.github.nukc.stateview.StateView;
import com.luck.picture.lib.permissions.RxPermissions;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.peldetec.moudlelib.base.BaseApp;
import com.peldetec.moudlelib.bean.btob.MarketingCarSingle;
import com.peldetec.moudlelib.util.DeviceUtils;
import com.peldetec.moudlelib.util.GlideUtil;
import com.peldetec.moudlelib.util.JsonUtils;
import com.peldetec.moudlelib.util.ToastUtil;
import com.peldetec.moudlelib.util.Tools;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Holds the view references, the parsed template and the intent extras that the layout routines
 * read; all view changes happen on the main thread, either in lifecycle callbacks or through the
 * handler below.
 */
public class MarketingCarShareSingleActivity extends AppCompatActivity {
    /**
     * Also used as the fragment tag when the share dialog is shown.
     */
    private static final String TAG = "MarketingCarShareSingleActivity";
    TextView titleBackTvCenter;
    RelativeLayout relativeContent;
    ImageView ivShareBg;
    ImageView ivClose;
    RelativeLayout relativeTip;
    ImageView ivFirst;
    ImageView ivSecond;
    ImageView ivThree;
    ImageView ivFour;
    ImageView ivFive;
    LinearLayout linearFriend;
    LinearLayout linearWx;
    LinearLayout linearDownload;
    TextView carNameTv;
    TextView priceTv;
    TextView descTv;
    /**
     * Replaced with a new instance on every friend-circle share tap, so the field only refers to
     * the most recent dialog.
     */
    MultipleCopyLetterComplexDialog shareDialog;
    //标准尺寸
    public int marketingWidth = 375;
    /**
     * Together with marketingWidth this defines the design canvas, 375 by 667, in which every
     * template left, top, width and height is expressed; the real* helpers divide the measured
     * background size by these two values to get the scale factor.
     */
    public int marketingHeigth = 667;

    /**
     * EventBus calls this on the main thread for every ShareResponeBean posted while this activity
     * is registered; only a successful status gives visible feedback, and any other status is only
     * logged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(ShareResponeBean codeBean){
        Log.d("huawei", "Event: "+codeBean.isShareStatus());
        if(codeBean.isShareStatus()){
            // Builds the toast from the app-wide context with the custom view_toast layout instead
            // of the default text toast, so the message text must be set on tip_tv inside that
            // layout.
            Toast toast = new Toast(BaseApp.context);
            View v = View.inflate(BaseApp.context, R.layout.view_toast, null);
            TextView textView = v.findViewById(R.id.tip_tv);
            textView.setText("分享成功");
            toast.setView(v);
            // The toast spans the screen width at the bottom, lifted by 10% of the screen height;
            // on a 1920-pixel-tall screen the y offset is (int) 192.0 = 192.
            toast.setGravity(Gravity.FILL_HORIZONTAL | Gravity.BOTTOM,0,
                    (int) (DeviceUtils.getScreenSize(BaseApp.getContext()).y*0.1));
            toast.show();
        }
    }

    /**
     * Only logs the status; nothing on this screen reacts to a price-display change.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(ChangePriceShowResponeBean codeBean){
        Log.d("MarketingCarShareSingle", "Event: "+codeBean.isShareStatus());
    }

    /**
     * Car data from the intent. If the extra is missing it stays null, and then the layout
     * routines place nothing but still dismiss the loading view.
     */
    private MarketingCarSingle carSingle;
    /**
     * Template metadata: the background image URL and a JSON content string that describes where
     * each element goes.
     */
    private MarketingCarSingle.TemplateInfoVo templateInfoVo;
    /**
     * Parsed from the template content in onCreate. Precondition: the layout routines and
     * onActivityResult dereference it directly, so a template must be supplied before they run.
     */
    private MarketingCarSingle.ViewPositon viewPositon;
    /**
     * Copy of the car's copywriting entries, handed to the share dialog; it stays empty when
     * carSingle or its list is null.
     */
    private List<MarketingCarSingle.CopyWriter> copyWriterList = new ArrayList<>();

    public BitmapChangeListener bitmapChangeListener = null;
    private String mDescription;
    /**
     * Layout mode from the intent: 1 selects the wholesale-goods routine, 2 the retail-goods
     * routine, and 3 to 5 the release-goods routine. Any other value, including the default 0,
     * runs no routine, so the screen stays on its loading view.
     */
    private int fromtype = 0;
    /**
     * Loading and content overlay injected in onCreate; only the three layout routines call
     * showContent.
     */
    private StateView mStateView;

    /**
     * Read for display only in the release-goods routine, where it picks wholesale or retail price
     * text; it is also forwarded to the share dialog.
     */
    private boolean isShowWholesalePrice = false;
    /**
     * Not used for layout; it is only read from the intent and forwarded to the share dialog.
     */
    private int goodsIsUser = 0;

    /**
     * Order matters here: the extras must be read and viewPositon parsed before the delayed
     * handler message triggers layout, and the background thread is started last for that reason.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_marketing_share_wei_xin_car_single);
        ButterKnife.bind(this);
        // The loading view covers the content until one of the layout routines calls showContent.
        mStateView = StateView.inject(this, true);
        mStateView.showLoading();
        // The isRegistered guard avoids a second register call for the same subscriber, which
        // EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        titleBackTvCenter.setText("拼图分享");
        // Each extra is optional, and an absent one leaves its field at the default declared
        // above; the Serializable extras are cast straight to their bean types.
        if (getIntent().hasExtra("carSingle")) {
            carSingle = (MarketingCarSingle) getIntent().getExtras().getSerializable("carSingle");
        }
        if (getIntent().hasExtra("templateInfoVo")) {
            templateInfoVo = (MarketingCarSingle.TemplateInfoVo) getIntent().getExtras().getSerializable("templateInfoVo");
        }
        if (getIntent().hasExtra("fromtype")) {
            fromtype = getIntent().getExtras().getInt("fromtype");
        }
        if (getIntent().hasExtra("goodsIsUser")) {
            goodsIsUser = getIntent().getExtras().getInt("goodsIsUser");
        }
        if (getIntent().hasExtra("isShowWholesalePrice")) {
            isShowWholesalePrice = getIntent().getExtras().getBoolean("isShowWholesalePrice");
        }
        // Copies the copywriting entries once so the share dialog gets a non-null list even when
        // the car has none.
        if ((carSingle != null) && (carSingle.getCopyWriter() != null)) {
            copyWriterList.addAll(carSingle.getCopyWriter());
        }
        // Without a template, viewPositon stays null and every layout routine that reaches a
        // positioned element would have nothing to read.
        if (templateInfoVo != null) {
            // Gson turns the content string into positions for name, price, description, photo
            // slots and QR code.
            viewPositon = (MarketingCarSingle.ViewPositon) JsonUtils.GsonJSONToObject(templateInfoVo.getContent(), MarketingCarSingle.ViewPositon.class);
        }
        //延时后再布局，等待ivShareBg测量出宽高
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // The fixed 300 ms wait gives the first layout pass time to measure ivShareBg;
                    // if it has not run by then, getWidth and getHeight return 0 and every scaled
                    // margin and size becomes 0.
                    Thread.sleep(300);
                } catch (InterruptedException e) {
                    // An interruption only shortens the wait; the message is still sent
                    // afterwards.
                    e.printStackTrace();
                }
                // Views may only be touched on the main thread, so the sleeping worker hands
                // control back through the handler instead of laying out directly.
                handler.sendEmptyMessage(0);//延时结束后发送消息给handler
            }
        }).start();
    }

    /**
     * Built during activity construction on the main thread, so the no-argument constructor binds
     * it to the main looper and handleMessage runs where views can be changed.
     */
    private Handler handler = new Handler() {//在主线程中按fromtype布局

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The message's what value is ignored; fromtype alone decides which routine runs.
            if (fromtype == 1) {
                setViewLayout();
            } else if (fromtype == 2) {
                setViewLayoutRetail();
            } else if (fromtype == 3 || fromtype == 4 || fromtype == 5) {
                setViewLayoutCarPublish();
            }
        }

    };

    /**
     * For the close icon it hides the tip overlay. For each of the four photo slots it opens
     * MarketingImgChooseActivity with the car, the mode and a zero-based sort index, and the
     * chosen picture comes back through onActivityResult. Other ids do nothing.
     */
    public void onClickImg(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                relativeTip.setVisibility(View.GONE);
                break;
            case R.id.iv_first:
                Intent intent = new Intent(MarketingCarShareSingleActivity.this, MarketingImgChooseActivity.class);
                intent.putExtra("carSingle", carSingle);
                intent.putExtra("fromtype", fromtype);
                // sort names the slot to refill, 0 for ivFirst through 3 for ivFour; the chooser
                // returns it so onActivityResult knows which view to load.
                intent.putExtra("sort", 0);
                startActivityForResult(intent, CHOOSE_IMG_RESULT);
                break;
            case R.id.iv_second:
                Intent intent1 = new Intent(MarketingCarShareSingleActivity.this, MarketingImgChooseActivity.class);
                intent1.putExtra("carSingle", carSingle);
                intent1.putExtra("fromtype", fromtype);
                intent1.putExtra("sort", 1);
                startActivityForResult(intent1, CHOOSE_IMG_RESULT);
                break;
            case R.id.iv_three:
                Intent intent2 = new Intent(MarketingCarShareSingleActivity.this, MarketingImgChooseActivity.class);
                intent2.putExtra("carSingle", carSingle);
                intent2.putExtra("fromtype", fromtype);
                intent2.putExtra("sort", 2);
                startActivityForResult(intent2, CHOOSE_IMG_RESULT);
                break;
            case R.id.iv_four:
                Intent intent3 = new Intent(MarketingCarShareSingleActivity.this, MarketingImgChooseActivity.class);
                intent3.putExtra("carSingle", carSingle);
                intent3.putExtra("fromtype", fromtype);
                intent3.putExtra("sort", 3);
                startActivityForResult(intent3, CHOOSE_IMG_RESULT);
                break;
            default:
                break;
        }
    }


    /**
     * Accepts only results for CHOOSE_IMG_RESULT that carry data and result code 3; any other
     * code, such as a cancel, leaves every slot as it was.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CHOOSE_IMG_RESULT && data != null) {
            if (resultCode == 3) {
                String imgPic = data.getStringExtra("imgPic");
                // If the chooser omits sort, the picture goes into the first slot.
                int sort = data.getIntExtra("sort", 0);
                Log.d("MarketingImgChoose", "onCreate3: " + sort);
                // Requires the template to list at least sort+1 image positions, because the
                // circle flag is read by index; for example sort 3 reads img.get(3). Only the
                // picture changes here; the slot's margins and size stay as the layout routine set
                // them.
                List<MarketingCarSingle.ImgPositon> img = viewPositon.getImg();
                if (sort == 0) {
                    //按模板决定是否显示为圆形图片
                    if (img.get(0).getCircle() == 1) {
                        GlideUtil.loadImgCircleFullNew(this, imgPic, ivFirst);
                    } else {
                        GlideUtil.loadImg(this, imgPic, ivFirst);
                    }
                } else if (sort == 1) {
                    if (img.get(1).getCircle() == 1) {
                        GlideUtil.loadImgCircleFullNew(this, imgPic, ivSecond);
                    } else {
                        GlideUtil.loadImg(this, imgPic, ivSecond);
                    }
                } else if (sort == 2) {
                    if (img.get(2).getCircle() == 1) {
                        GlideUtil.loadImgCircleFullNew(this, imgPic, ivThree);
                    } else {
                        GlideUtil.loadImg(this, imgPic, ivThree);
                    }
                } else if (sort == 3) {
                    if (img.get(3).getCircle() == 1) {
                        GlideUtil.loadImgCircleFullNew(this, imgPic, ivFour);
                    } else {
                        GlideUtil.loadImg(this, imgPic, ivFour);
                    }
                }
            }
        }
    }

    /**
     * Scales a template width to screen pixels. Z is measured width / 375 and H is measured height
     * / 667, each rounded up to two decimals. Only their integer parts are compared: Z is used
     * when its integer part is smaller, otherwise H. Example: 1080×1920 gives Z 2.88 and H 2.88,
     * equal integer parts, so H is used and width 100 becomes 288.
     */
    private int realWidth(int realWidth, int realHeigth, int width) {
        BigDecimal bigDecimalRealWidth = new BigDecimal(realWidth);
        BigDecimal bigDecimalRealHeigth = new BigDecimal(realHeigth);
        BigDecimal bigDecimalMarketingWidth = new BigDecimal(marketingWidth);
        BigDecimal bigDecimalMarketingHeigth = new BigDecimal(marketingHeigth);
        // ROUND_UP rounds away from zero at the second decimal, so 1920/667 = 2.8785… becomes
        // 2.88, while an exact 1080/375 stays 2.88.
        BigDecimal bigDecimalZ = bigDecimalRealWidth.divide(bigDecimalMarketingWidth, 2, BigDecimal.ROUND_UP);
        BigDecimal bigDecimalH = bigDecimalRealHeigth.divide(bigDecimalMarketingHeigth, 2, BigDecimal.ROUND_UP);
        // intValue truncates, so factors such as 2.10 and 2.90 compare as equal and H wins; Z is
        // chosen only when its whole part is strictly smaller.
        if (bigDecimalZ.intValue() < bigDecimalH.intValue()) {
            // The product is truncated toward zero as well: 33 × 2.88 = 95.04 gives 95.
            return new BigDecimal(width).multiply(bigDecimalZ).intValue();
        } else {
            return new BigDecimal(width).multiply(bigDecimalH).intValue();
        }
    }

    /**
     * Same factor as realWidth applied to a height. Example: 1080×2400 gives Z 2.88 and H 3.60
     * (3.598… rounded up); the integer parts 2 < 3 select Z, so height 200 becomes 576.
     */
    private int realHeigth(int realWidth, int realHeigth, int heigth) {
        BigDecimal bigDecimalRealWidth = new BigDecimal(realWidth);
        BigDecimal bigDecimalRealHeigth = new BigDecimal(realHeigth);
        BigDecimal bigDecimalMarketingWidth = new BigDecimal(marketingWidth);
        BigDecimal bigDecimalMarketingHeigth = new BigDecimal(marketingHeigth);
        BigDecimal bigDecimalZ = bigDecimalRealWidth.divide(bigDecimalMarketingWidth, 2, BigDecimal.ROUND_UP);
        BigDecimal bigDecimalH = bigDecimalRealHeigth.divide(bigDecimalMarketingHeigth, 2, BigDecimal.ROUND_UP);
        if (bigDecimalZ.intValue() < bigDecimalH.intValue()) {
            return new BigDecimal(heigth).multiply(bigDecimalZ).intValue();
        } else {
            return new BigDecimal(heigth).multiply(bigDecimalH).intValue();
        }
    }

    /**
     * Same factor applied to a left offset. An unmeasured 0×0 background gives Z = H = 0.00, so
     * every margin comes out 0.
     */
    private int realLeft(int realWidth, int realHeigth, int left) {
        BigDecimal bigDecimalRealWidth = new BigDecimal(realWidth);
        BigDecimal bigDecimalRealHeigth = new BigDecimal(realHeigth);
        BigDecimal bigDecimalMarketingWidth = new BigDecimal(marketingWidth);
        BigDecimal bigDecimalMarketingHeigth = new BigDecimal(marketingHeigth);
        BigDecimal bigDecimalZ = bigDecimalRealWidth.divide(bigDecimalMarketingWidth, 2, BigDecimal.ROUND_UP);
        BigDecimal bigDecimalH = bigDecimalRealHeigth.divide(bigDecimalMarketingHeigth, 2, BigDecimal.ROUND_UP);
        if (bigDecimalZ.intValue() < bigDecimalH.intValue()) {
            return new BigDecimal(left).multiply(bigDecimalZ).intValue();
        } else {
            return new BigDecimal(left).multiply(bigDecimalH).intValue();
        }
    }

    /**
     * Same factor applied to a top offset. Example: 750×1334 gives Z 2.00 and H 2.00, so top 50
     * maps to 100 pixels.
     */
    private int realTop(int realWidth, int realHeigth, int top) {
        BigDecimal bigDecimalRealWidth = new BigDecimal(realWidth);
        BigDecimal bigDecimalRealHeigth = new BigDecimal(realHeigth);
        BigDecimal bigDecimalMarketingWidth = new BigDecimal(marketingWidth);
        BigDecimal bigDecimalMarketingHeigth = new BigDecimal(marketingHeigth);
        BigDecimal bigDecimalZ = bigDecimalRealWidth.divide(bigDecimalMarketingWidth, 2, BigDecimal.ROUND_UP);
        BigDecimal bigDecimalH = bigDecimalRealHeigth.divide(bigDecimalMarketingHeigth, 2, BigDecimal.ROUND_UP);
        if (bigDecimalZ.intValue() < bigDecimalH.intValue()) {
            return new BigDecimal(top).multiply(bigDecimalZ).intValue();
        } else {
            return new BigDecimal(top).multiply(bigDecimalH).intValue();
        }
    }

    /**
     * Wholesale-goods layout for fromtype 1. It reads the car from getShareWholesaleGoodsVo and
     * positions each text and photo from viewPositon. It then places the QR code from
     * getDownloadAppQrCode and finally reveals the content.
     */
    private void setViewLayout() {
        if (templateInfoVo != null) {
            if (templateInfoVo.getTemplateUrl() != null) {
                // Glide loads the background asynchronously; the sizing below uses the view's
                // current measured size, not the image's.
                GlideUtil.loadImgCircleMarketing(this, templateInfoVo.getTemplateUrl(), ivShareBg);
            }
        }
        ivShareBg.getBottom();
        ivShareBg.getTop();
        ivShareBg.getLeft();
        // Measured size of the background view. It is the real frame against which all template
        // coordinates are scaled, and it is passed unchanged into every real* call below.
        int realWidth = ivShareBg.getWidth();
        int realHeigth = ivShareBg.getHeight();
        // With no car, nothing is placed, but the loading view is still dismissed at the end.
        if (carSingle != null) {
            //车型
            if (carSingle.getShareWholesaleGoodsVo() != null) {
                //车型，左，上边距
                carNameTv.setText(carSingle.getShareWholesaleGoodsVo().getCarModelName());

                // A missing name entry hides the name view entirely; otherwise the template's left
                // and top become margins inside the RelativeLayout.
                if (viewPositon.getCarModelName() != null) {
                    int nameTop = viewPositon.getCarModelName().getTop();
                    int nameLeft = viewPositon.getCarModelName().getLeft();
                    RelativeLayout.LayoutParams nameParams = (RelativeLayout.LayoutParams) carNameTv.getLayoutParams();
                    nameParams.leftMargin = realLeft(realWidth, realHeigth, nameLeft);
                    nameParams.topMargin = realTop(realWidth, realHeigth, nameTop);
                    carNameTv.setLayoutParams(nameParams);
                    // Template colors are stored without the leading '#', so 'FF0000' becomes
                    // '#FF0000' before parsing.
                    carNameTv.setTextColor(Color.parseColor("#" + viewPositon.getCarModelName().getColor()));
                    // The name is drawn 2 dip smaller than the template font size; font 16 gives
                    // 14 dip.
                    carNameTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, viewPositon.getCarModelName().getFont() - 2);
                    // The width is fixed only when the template gives a positive width; otherwise
                    // the text view keeps the width its layout defines.
                    if (viewPositon.getCarModelName().getWidth()>0) {
                        carNameTv.setWidth(realWidth(realWidth,realHeigth,viewPositon.getCarModelName().getWidth()));
                    }
                    viewPositon.getCarModelName().getHeight();
                } else {
                    carNameTv.setVisibility(View.GONE);
                }
                // The wholesale price is cast to long, which drops the decimals, and is shown with
                // a literal 'xx': 12.86 becomes '12.xx万元'.
                String price = String.format(Locale.CHINA, "%d.xx万元", (long) carSingle.getShareWholesaleGoodsVo().getWholesalePrice());
                //价格部分
                priceTv.setText(price);
                if (viewPositon.getPrice()!=null) {
                    int orderTop = viewPositon.getPrice().getTop();
                    int orderLeft = viewPositon.getPrice().getLeft();
                    RelativeLayout.LayoutParams orderParams = (RelativeLayout.LayoutParams) priceTv.getLayoutParams();
                    orderParams.leftMargin = realLeft(realWidth, realHeigth, orderLeft);
                    orderParams.topMargin = realTop(realWidth, realHeigth, orderTop);
                    priceTv.setLayoutParams(orderParams);
                    // An empty color leaves the view's existing text color in place.
                    if (!TextUtils.isEmpty(viewPositon.getPrice().getColor())) {
                        priceTv.setTextColor(Color.parseColor("#" + viewPositon.getPrice().getColor()));
                    }
                    // Font size is applied in dip exactly as the template gives it, with no
                    // scaling to the background size.
                    priceTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, viewPositon.getPrice().getFont());
                    if (viewPositon.getPrice().getWidth()>0) {
                        priceTv.setWidth(realWidth(realWidth,realHeigth,viewPositon.getPrice().getWidth()));
                    }
                    viewPositon.getPrice().getHeight();
                } else {
                    priceTv.setVisibility(View.GONE);
                }

                //desc部分
                descTv.setText(String.format(Locale.CHINA, "%s / %s / %.2f万公里",
                        TextUtils.isEmpty(carSingle.getShareWholesaleGoodsVo().getCarCityName()) ? "未知城市" : carSingle.getShareWholesaleGoodsVo().getCarCityName(),
                        TextUtils.isEmpty(carSingle.getShareWholesaleGoodsVo().getRegisterTime()) ? "未上牌" : carSingle.getShareWholesaleGoodsVo().getRegisterTime(),
                        carSingle.getShareWholesaleGoodsVo().getMileage()));

                // The description set just above falls back to fixed placeholder text when the
                // city or registration time is empty, and prints mileage with two decimals (3.5
                // becomes 3.50); this block positions it the same way as the price.
                if (viewPositon.getCityMille()!=null) {
                    int descTextTop = viewPositon.getCityMille().getTop();
                    int descTextLeft = viewPositon.getCityMille().getLeft();
                    RelativeLayout.LayoutParams descTextParams = (RelativeLayout.LayoutParams) descTv.getLayoutParams();
                    descTextParams.leftMargin = realLeft(realWidth, realHeigth, descTextLeft);
                    descTextParams.topMargin = realTop(realWidth, realHeigth, descTextTop);
                    descTv.setLayoutParams(descTextParams);
                    if (!TextUtils.isEmpty(viewPositon.getCityMille().getColor())) {
                        descTv.setTextColor(Color.parseColor("#" + viewPositon.getCityMille().getColor()));
                    }
                    descTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, viewPositon.getCityMille().getFont());
                    if (viewPositon.getCityMille().getWidth()>0) {
                        descTv.setWidth(realWidth(realWidth,realHeigth,viewPositon.getCityMille().getWidth()));
                    }
                    viewPositon.getCityMille().getHeight();
                } else {
                    descTv.setVisibility(View.GONE);
                }

                // The number of photo slots comes from the template. A list of 1 to 4 entries
                // shows exactly that many slots, and ivFirst is never hidden here. A size over 4
                // leaves visibility untouched, while the loop still fills only slots 0 to 3.
                List<MarketingCarSingle.ImgPositon> img = viewPositon.getImg();
                if (img != null && img.size() > 0) {
                    if (img.size() == 1) {
                        ivSecond.setVisibility(View.GONE);
                        ivThree.setVisibility(View.GONE);
                        ivFour.setVisibility(View.GONE);
                    } else if (img.size() == 2) {
                        ivSecond.setVisibility(View.VISIBLE);
                        ivThree.setVisibility(View.GONE);
                        ivFour.setVisibility(View.GONE);
                    } else if (img.size() == 3) {
                        ivSecond.setVisibility(View.VISIBLE);
                        ivThree.setVisibility(View.VISIBLE);
                        ivFour.setVisibility(View.GONE);
                    } else if (img.size() == 4) {
                        ivSecond.setVisibility(View.VISIBLE);
                        ivThree.setVisibility(View.VISIBLE);
                        ivFour.setVisibility(View.VISIBLE);
                    }
                }
                // Each slot takes the car photo at the same index and gets margins and size scaled
                // from its template entry. Slots 0 and 1 require the car to have at least that
                // many standard photos.
                for (int i = 0; i < img.size(); i++) {
                    //第1张图
                    if (i == 0) {
                        if (img.get(i).getCircle() == 1) {
                            GlideUtil.loadImgCircleFullNew(this, carSingle.getShareWholesaleGoodsVo().getStandardImgs().get(i).getFileUrl(), ivFirst);
                        } else {
                            GlideUtil.loadImg(this, carSingle.getShareWholesaleGoodsVo().getStandardImgs().get(i).getFileUrl(), ivFirst);
                        }
                        // Margins, width and height all use the same scale factor, so the photo
                        // keeps the template's aspect ratio; 160×120 on a 2.88 factor becomes
                        // 460×345.
                        RelativeLayout.LayoutParams firstParams = (RelativeLayout.LayoutParams) ivFirst.getLayoutParams();
                        firstParams.leftMargin = realLeft(realWidth, realHeigth, img.get(i).getLeft());
                        firstParams.topMargin = realTop(realWidth, realHeigth, img.get(i).getTop());
                        firstParams.width = realWidth(realWidth, realHeigth, img.get(i).getWidth());
                        firstParams.height = realHeigth(realWidth, realHeigth, img.get(i).getHeight() );
                        ivFirst.setLayoutParams(firstParams);
                    } else if (i == 1) {
                        if (img.get(i).getCircle() == 1) {
                            GlideUtil.loadImgCircleFullNew(this, carSingle.getShareWholesaleGoodsVo().getStandardImgs().get(i).getFileUrl(), ivSecond);
                        } else {
                            GlideUtil.loadImg(this, carSingle.getShareWholesaleGoodsVo().getStandardImgs().get(i).getFileUrl(), ivSecond);
                        }
                        RelativeLayout.LayoutParams firstParams = (RelativeLayout.LayoutParams) ivSecond.getLayoutParams();
                        firstParams.leftMargin = realLeft(realWidth, realHeigth, img.get(i).getLeft());
                        firstParams.topMargin = realTop(realWidth, realHeigth, img.get(i).getTop());
                        firstParams.width = realWidth(realWidth, realHeigth, img.get(i).getWidth() );
                        firstParams.height = realHeigth(realWidth, realHeigth, img.get(i).getHeight() );
                        ivSecond.setLayoutParams(firstParams);
                    } else if (i == 2) {
                        // The third slot shows the car's first photo when the car has fewer than
                        // three; for example, 2 photos with a 3-slot template repeat photo 0 in
                        // ivThree.
                        if (img.get(i).getCircle() == 1) {
                            if (carSingle.getShareWholesaleGoodsVo().getStandardImgs().size() < 3) {
                                GlideUtil.loadImgCircleFullNew(this, carSingle.getShareWholesaleGoodsVo().getStandardImgs().get(0).getFileUrl(), ivThree);
                            } else {
                                GlideUtil.loadImgCircleFullNew(this, carSingle.getShareWholesaleGoodsVo().getStandardImgs().get(i).getFileUrl(), ivThree);
                            }
                        } else {
                            if (carSingle.getShareWholesaleGoodsVo().getStandardImgs().size() < 3) {
                                GlideUtil.loadImg(this, carSingle.getShareWholesaleGoodsVo().getStandardImgs().get(0).getFileUrl(), ivThree);
                            } else {
                                GlideUtil.loadImg(this, carSingle.getShareWholesaleGoodsVo().getStandardImgs().get(i).getFileUrl(), ivThree);
                            }
                        }
                        RelativeLayout.LayoutParams firstParams = (RelativeLayout.LayoutParams) ivThree.getLayoutParams();
                        firstParams.leftMargin = realLeft(realWidth, realHeigth, img.get(i).getLeft());
                        firstParams.topMargin = realTop(realWidth, realHeigth, img.get(i).getTop());
                        firstParams.width = realWidth(realWidth, realHeigth, img.get(i).getWidth() );
                        firstParams.height = realHeigth(realWidth, realHeigth, img.get(i).getHeight() );
                        ivThree.setLayoutParams(firstParams);
                    } else if (i == 3) {
                        // Same fallback for the fourth slot: with fewer than four photos it
                        // repeats photo 0.
                        if (img.get(i).getCircle() == 1) {
                            if (carSingle.getShareWholesaleGoodsVo().getStandardImgs().size() < 4) {
                                GlideUtil.loadImgCircleFullNew(this, carSingle.getShareWholesaleGoodsVo().getStandardImgs().get(0).getFileUrl(), ivFour);
                            } else {
                                GlideUtil.loadImgCircleFullNew(this, carSingle.getShareWholesaleGoodsVo().getStandardImgs().get(i).getFileUrl(), ivFour);
                            }
                        } else {
                            if (carSingle.getShareWholesaleGoodsVo().getStandardImgs().size() < 4) {
                                GlideUtil.loadImg(this, carSingle.getShareWholesaleGoodsVo().getStandardImgs().get(0).getFileUrl(), ivFour);
                            } else {
                                GlideUtil.loadImg(this, carSingle.getShareWholesaleGoodsVo().getStandardImgs().get(i).getFileUrl(), ivFour);
                            }
                        }
                        RelativeLayout.LayoutParams firstParams = (RelativeLayout.LayoutParams) ivFour.getLayoutParams();
                        firstParams.leftMargin = realLeft(realWidth, realHeigth, img.get(i).getLeft());
                        firstParams.topMargin = realTop(realWidth, realHeigth, img.get(i).getTop());
                        firstParams.width = realWidth(realWidth, realHeigth, img.get(i).getWidth() );
                        firstParams.height = realHeigth(realWidth, realHeigth, img.get(i).getHeight() );
                        ivFour.setLayoutParams(firstParams);
                    }
                }
            }

            // The QR code is placed outside the wholesale-data branch, so it is laid out whenever
            // carSingle exists; the template must then provide a qrCode entry.
            GlideUtil.loadImg(this, carSingle.getDownloadAppQrCode(), ivFive);
            RelativeLayout.LayoutParams lparam = (RelativeLayout.LayoutParams) ivFive.getLayoutParams();
            // Shifted 3 pixels further left than the scaled template position; only this routine
            // applies that shift.
            lparam.leftMargin = realLeft(realWidth, realHeigth, viewPositon.getQrCode().getLeft())-3;
            lparam.topMargin = realTop(realWidth, realHeigth, viewPositon.getQrCode().getTop());
            lparam.width = realWidth(realWidth, realHeigth, viewPositon.getQrCode().getWidth());
            lparam.height = realHeigth(realWidth, realHeigth, viewPositon.getQrCode().getHeight());
            ivFive.setLayoutParams(lparam);
        }

        // Reached on every path, including a null car, so the loading view never stays up once
        // this routine runs.
        mStateView.showContent();
    }

    /**
     * Retail-goods layout for fromtype 2. It places elements the same way as the wholesale routine
     * but reads getShareRetailGoodsVo and prints the full retail price. It also uses the goods QR
     * code URL and places the QR with no 3-pixel shift.
     */
    private void setViewLayoutRetail() {
        if (templateInfoVo != null) {
            if (templateInfoVo.getTemplateUrl() != null) {
                GlideUtil.loadImgCircleMarketing(this, templateInfoVo.getTemplateUrl(), ivShareBg);
            }
        }
        // The background's measured size is read right away; the background image requested just
        // above does not change the view's size during this call.
        int realWidth = ivShareBg.getWidth();
        int realHeigth = ivShareBg.getHeight();
        // With no car, only the loading view is dismissed.
        if (carSingle != null) {
            //车型
            if (carSingle.getShareRetailGoodsVo() != null) {
                //车型，左，上边距
                carNameTv.setText(carSingle.getShareRetailGoodsVo().getCarModelName());
                if (viewPositon.getCarModelName() != null) {
                    int nameTop = viewPositon.getCarModelName().getTop();
                    int nameLeft = viewPositon.getCarModelName().getLeft();
                    RelativeLayout.LayoutParams nameParams = (RelativeLayout.LayoutParams) carNameTv.getLayoutParams();
                    nameParams.leftMargin = realLeft(realWidth, realHeigth, nameLeft);
                    nameParams.topMargin = realTop(realWidth, realHeigth, nameTop);
                    carNameTv.setLayoutParams(nameParams);
                    carNameTv.setTextColor(Color.parseColor("#" + viewPositon.getCarModelName().getColor()));
                    // Same 2-dip reduction of the template font as the other routines; font 18
                    // becomes 16 dip.
                    carNameTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, viewPositon.getCarModelName().getFont() - 2);
                    if (viewPositon.getCarModelName().getWidth()>0) {
                        carNameTv.setWidth(realWidth(realWidth,realHeigth,viewPositon.getCarModelName().getWidth()));
                    }
                    viewPositon.getCarModelName().getHeight();
                } else {
                    carNameTv.setVisibility(View.GONE);
                }

                // The retail price keeps two decimals: 12.5 becomes '12.50万元'.
                String price = String.format(Locale.CHINA, "%.2f万元", carSingle.getShareRetailGoodsVo().getRetailPrice());
                //价格部分
                priceTv.setText(price);
                if (viewPositon.getPrice()!=null) {
                    int orderTop = viewPositon.getPrice().getTop();
                    int orderLeft = viewPositon.getPrice().getLeft();
                    RelativeLayout.LayoutParams orderParams = (RelativeLayout.LayoutParams) priceTv.getLayoutParams();
                    orderParams.leftMargin = realLeft(realWidth, realHeigth, orderLeft);
                    orderParams.topMargin = realTop(realWidth, realHeigth, orderTop);
                    priceTv.setLayoutParams(orderParams);
                    if (!TextUtils.isEmpty(viewPositon.getPrice().getColor())) {
                        priceTv.setTextColor(Color.parseColor("#" + viewPositon.getPrice().getColor()));
                    }
                    priceTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, viewPositon.getPrice().getFont());
                    if (viewPositon.getPrice().getWidth()>0) {
                        priceTv.setWidth(realWidth(realWidth,realHeigth,viewPositon.getPrice().getWidth()));
                    }
                    viewPositon.getPrice().getHeight();
                } else {
                    priceTv.setVisibility(View.GONE);
                }

                //desc部分
                descTv.setText(String.format(Locale.CHINA, "%s / %s / %.2f万公里",
                        TextUtils.isEmpty(carSingle.getShareRetailGoodsVo().getCarCityName()) ? "未知城市" : carSingle.getShareRetailGoodsVo().getCarCityName(),
                        TextUtils.isEmpty(carSingle.getShareRetailGoodsVo().getRegisterTime()) ? "未上牌" : carSingle.getShareRetailGoodsVo().getRegisterTime(),
                        carSingle.getShareRetailGoodsVo().getMileage()));

                // If the template has no cityMille entry, the description is hidden even though
                // its text was set.
                if (viewPositon.getCityMille()!=null) {
                    int descTextTop = viewPositon.getCityMille().getTop();
                    int descTextLeft = viewPositon.getCityMille().getLeft();
                    RelativeLayout.LayoutParams descTextParams = (RelativeLayout.LayoutParams) descTv.getLayoutParams();
                    descTextParams.leftMargin = realLeft(realWidth, realHeigth, descTextLeft);
                    descTextParams.topMargin = realTop(realWidth, realHeigth, descTextTop);
                    descTv.setLayoutParams(descTextParams);
                    if (!TextUtils.isEmpty(viewPositon.getCityMille().getColor())) {
                        descTv.setTextColor(Color.parseColor("#" + viewPositon.getCityMille().getColor()));
                    }
                    descTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, viewPositon.getCityMille().getFont());
                    if (viewPositon.getCityMille().getWidth()>0) {
                        descTv.setWidth(realWidth(realWidth,realHeigth,viewPositon.getCityMille().getWidth()));
                    }
                    viewPositon.getCityMille().getHeight();
                } else {
                    descTv.setVisibility(View.GONE);
                }

                List<MarketingCarSingle.ImgPositon> img = viewPositon.getImg();
                // Slot visibility follows the template's image count exactly as in the wholesale
                // routine; the loop below still assumes a non-null list.
                if (img != null && img.size() > 0) {
                    if (img.size() == 1) {
                        ivSecond.setVisibility(View.GONE);
                        ivThree.setVisibility(View.GONE);
                        ivFour.setVisibility(View.GONE);
                    } else if (img.size() == 2) {
                        ivSecond.setVisibility(View.VISIBLE);
                        ivThree.setVisibility(View.GONE);
                        ivFour.setVisibility(View.GONE);
                    } else if (img.size() == 3) {
                        ivSecond.setVisibility(View.VISIBLE);
                        ivThree.setVisibility(View.VISIBLE);
                        ivFour.setVisibility(View.GONE);
                    } else if (img.size() == 4) {
                        ivSecond.setVisibility(View.VISIBLE);
                        ivThree.setVisibility(View.VISIBLE);
                        ivFour.setVisibility(View.VISIBLE);
                    }
                }
                for (int i = 0; i < img.size(); i++) {
                    //第1张图
                    if (i == 0) {
                        if (img.get(i).getCircle() == 1) {
                            GlideUtil.loadImgCircleFullNew(this, carSingle.getShareRetailGoodsVo().getStandardImgs().get(i).getFileUrl(), ivFirst);
                        } else {
                            GlideUtil.loadImg(this, carSingle.getShareRetailGoodsVo().getStandardImgs().get(i).getFileUrl(), ivFirst);
                        }
                        // Slot 0 is sized and offset from template entry 0 using the shared scale
                        // factor.
                        RelativeLayout.LayoutParams firstParams = (RelativeLayout.LayoutParams) ivFirst.getLayoutParams();
                        firstParams.leftMargin = realLeft(realWidth, realHeigth, img.get(i).getLeft());
                        firstParams.topMargin = realTop(realWidth, realHeigth, img.get(i).getTop());
                        firstParams.width = realWidth(realWidth, realHeigth, img.get(i).getWidth());
                        firstParams.height = realHeigth(realWidth, realHeigth, img.get(i).getHeight());
                        ivFirst.setLayoutParams(firstParams);
                    } else if (i == 1) {
                        if (img.get(i).getCircle() == 1) {
                            GlideUtil.loadImgCircleFullNew(this, carSingle.getShareRetailGoodsVo().getStandardImgs().get(i).getFileUrl(), ivSecond);
                        } else {
                            GlideUtil.loadImg(this, carSingle.getShareRetailGoodsVo().getStandardImgs().get(i).getFileUrl(), ivSecond);
                        }
                        RelativeLayout.LayoutParams firstParams = (RelativeLayout.LayoutParams) ivSecond.getLayoutParams();
                        firstParams.leftMargin = realLeft(realWidth, realHeigth, img.get(i).getLeft());
                        firstParams.topMargin = realTop(realWidth, realHeigth, img.get(i).getTop());
                        firstParams.width = realWidth(realWidth, realHeigth, img.get(i).getWidth());
                        firstParams.height = realHeigth(realWidth, realHeigth, img.get(i).getHeight());
                        ivSecond.setLayoutParams(firstParams);
                    } else if (i == 2) {
                        // A third slot on a car with fewer than three retail photos falls back to
                        // photo 0.
                        if (img.get(i).getCircle() == 1) {
                            if (carSingle.getShareRetailGoodsVo().getStandardImgs().size() < 3) {
                                GlideUtil.loadImgCircleFullNew(this, carSingle.getShareRetailGoodsVo().getStandardImgs().get(0).getFileUrl(), ivThree);
                            } else {
                                GlideUtil.loadImgCircleFullNew(this, carSingle.getShareRetailGoodsVo().getStandardImgs().get(i).getFileUrl(), ivThree);
                            }
                        } else {
                            if (carSingle.getShareRetailGoodsVo().getStandardImgs().size() < 3) {
                                GlideUtil.loadImg(this, carSingle.getShareRetailGoodsVo().getStandardImgs().get(0).getFileUrl(), ivThree);
                            } else {
                                GlideUtil.loadImg(this, carSingle.getShareRetailGoodsVo().getStandardImgs().get(i).getFileUrl(), ivThree);
                            }
                        }
                        RelativeLayout.LayoutParams firstParams = (RelativeLayout.LayoutParams) ivThree.getLayoutParams();
                        firstParams.leftMargin = realLeft(realWidth, realHeigth, img.get(i).getLeft());
                        firstParams.topMargin = realTop(realWidth, realHeigth, img.get(i).getTop());
                        firstParams.width = realWidth(realWidth, realHeigth, img.get(i).getWidth());
                        firstParams.height = realHeigth(realWidth, realHeigth, img.get(i).getHeight());
                        ivThree.setLayoutParams(firstParams);
                    } else if (i == 3) {
                        // A fourth slot on a car with fewer than four photos likewise falls back
                        // to photo 0.
                        if (img.get(i).getCircle() == 1) {
                            if (carSingle.getShareRetailGoodsVo().getStandardImgs().size() < 4) {
                                GlideUtil.loadImgCircleFullNew(this, carSingle.getShareRetailGoodsVo().getStandardImgs().get(0).getFileUrl(), ivFour);
                            } else {
                                GlideUtil.loadImgCircleFullNew(this, carSingle.getShareRetailGoodsVo().getStandardImgs().get(i).getFileUrl(), ivFour);
                            }
                        } else {
                            if (carSingle.getShareRetailGoodsVo().getStandardImgs().size() < 4) {
                                GlideUtil.loadImg(this, carSingle.getShareRetailGoodsVo().getStandardImgs().get(0).getFileUrl(), ivFour);
                            } else {
                                GlideUtil.loadImg(this, carSingle.getShareRetailGoodsVo().getStandardImgs().get(i).getFileUrl(), ivFour);
                            }
                        }
                        RelativeLayout.LayoutParams firstParams = (RelativeLayout.LayoutParams) ivFour.getLayoutParams();
                        firstParams.leftMargin = realLeft(realWidth, realHeigth, img.get(i).getLeft());
                        firstParams.topMargin = realTop(realWidth, realHeigth, img.get(i).getTop());
                        firstParams.width = realWidth(realWidth, realHeigth, img.get(i).getWidth());
                        firstParams.height = realHeigth(realWidth, realHeigth, img.get(i).getHeight());
                        ivFour.setLayoutParams(firstParams);
                    }
                }
            }

            // Uses getGoodsQrCodeUrl rather than the app-download QR that the other two routines
            // load.
            GlideUtil.loadImg(this, carSingle.getGoodsQrCodeUrl(), ivFive);
            RelativeLayout.LayoutParams lparam = (RelativeLayout.LayoutParams) ivFive.getLayoutParams();
            lparam.leftMargin = realLeft(realWidth, realHeigth, viewPositon.getQrCode().getLeft());
            lparam.topMargin = realTop(realWidth, realHeigth, viewPositon.getQrCode().getTop());
            lparam.width = realWidth(realWidth, realHeigth, viewPositon.getQrCode().getWidth() );
            lparam.height = realHeigth(realWidth, realHeigth, viewPositon.getQrCode().getHeight());
            ivFive.setLayoutParams(lparam);
        }

        mStateView.showContent();
    }

    /**
     * Release-goods layout for fromtype 3, 4 and 5. It reads getShareReleaseGoodsVo and otherwise
     * follows the retail routine. The price format is chosen by isShowWholesalePrice, and the QR
     * image comes from getDownloadAppQrCode.
     */
    private void setViewLayoutCarPublish() {
        if (templateInfoVo != null) {
            if (templateInfoVo.getTemplateUrl() != null) {
                GlideUtil.loadImgCircleMarketing(this, templateInfoVo.getTemplateUrl(), ivShareBg);
            }
        }
        int realWidth = ivShareBg.getWidth();
        int realHeigth = ivShareBg.getHeight();
        // With no car, nothing is placed and only the loading view is dismissed.
        if (carSingle != null) {
            //车型
            if (carSingle.getShareReleaseGoodsVo() != null) {
                //车型，左，上边距
                carNameTv.setText(carSingle.getShareReleaseGoodsVo().getCarModelName());
                if (viewPositon.getCarModelName() != null) {
                    int nameTop = viewPositon.getCarModelName().getTop();
                    int nameLeft = viewPositon.getCarModelName().getLeft();
                    RelativeLayout.LayoutParams nameParams = (RelativeLayout.LayoutParams) carNameTv.getLayoutParams();
                    nameParams.leftMargin = realLeft(realWidth, realHeigth, nameLeft);
                    nameParams.topMargin = realTop(realWidth, realHeigth, nameTop);
                    carNameTv.setLayoutParams(nameParams);
                    carNameTv.setTextColor(Color.parseColor("#" + viewPositon.getCarModelName().getColor()));
                    carNameTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, viewPositon.getCarModelName().getFont() - 2);
                    if (viewPositon.getCarModelName().getWidth()>0) {
                        carNameTv.setWidth(realWidth(realWidth,realHeigth,viewPositon.getCarModelName().getWidth()));
                    }
                    viewPositon.getCarModelName().getHeight();
                } else {
                    carNameTv.setVisibility(View.GONE);
                }

                String price;
                //价格部分
                if (isShowWholesalePrice){
                     price = String.format(Locale.CHINA, "%d.xx万元", (long) carSingle.getShareReleaseGoodsVo().getWholesalePrice());
                }else {
                     price = String.format(Locale.CHINA, "%.2f万元", carSingle.getShareReleaseGoodsVo().getRetailPrice());
                }
                priceTv.setText(price);

                // A missing price entry hides the price view whichever format was chosen above.
                if (viewPositon.getPrice()!=null) {
                    int orderTop = viewPositon.getPrice().getTop();
                    int orderLeft = viewPositon.getPrice().getLeft();
                    RelativeLayout.LayoutParams orderParams = (RelativeLayout.LayoutParams) priceTv.getLayoutParams();
                    orderParams.leftMargin = realLeft(realWidth, realHeigth, orderLeft);
                    orderParams.topMargin = realTop(realWidth, realHeigth, orderTop);
                    priceTv.setLayoutParams(orderParams);
                    if (!TextUtils.isEmpty(viewPositon.getPrice().getColor())) {
                        priceTv.setTextColor(Color.parseColor("#" + viewPositon.getPrice().getColor()));
                    }
                    priceTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, viewPositon.getPrice().getFont());
                    if (viewPositon.getPrice().getWidth()>0) {
                        priceTv.setWidth(realWidth(realWidth,realHeigth,viewPositon.getPrice().getWidth()));
                    }
                    viewPositon.getPrice().getHeight();
                } else {
                    priceTv.setVisibility(View.GONE);
                }

                //desc部分
                descTv.setText(String.format(Locale.CHINA, "%s / %s / %.2f万公里",
                        TextUtils.isEmpty(carSingle.getShareReleaseGoodsVo().getCarCityName()) ? "未知城市" : carSingle.getShareReleaseGoodsVo().getCarCityName(),
                        TextUtils.isEmpty(carSingle.getShareReleaseGoodsVo().getRegisterTime()) ? "未上牌" : carSingle.getShareReleaseGoodsVo().getRegisterTime(),
                        carSingle.getShareReleaseGoodsVo().getMileage()));

                // The description is positioned like the price, and an empty template color keeps
                // the current text color.
                if (viewPositon.getCityMille()!=null) {
                    int descTextTop = viewPositon.getCityMille().getTop();
                    int descTextLeft = viewPositon.getCityMille().getLeft();
                    RelativeLayout.LayoutParams descTextParams = (RelativeLayout.LayoutParams) descTv.getLayoutParams();
                    descTextParams.leftMargin = realLeft(realWidth, realHeigth, descTextLeft);
                    descTextParams.topMargin = realTop(realWidth, realHeigth, descTextTop);
                    descTv.setLayoutParams(descTextParams);
                    if (!TextUtils.isEmpty(viewPositon.getCityMille().getColor())) {
                        descTv.setTextColor(Color.parseColor("#" + viewPositon.getCityMille().getColor()));
                    }
                    descTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, viewPositon.getCityMille().getFont());
                    if (viewPositon.getCityMille().getWidth()>0) {
                        descTv.setWidth(realWidth(realWidth,realHeigth,viewPositon.getCityMille().getWidth()));
                    }
                    viewPositon.getCityMille().getHeight();
                } else {
                    descTv.setVisibility(View.GONE);
                }

                List<MarketingCarSingle.ImgPositon> img = viewPositon.getImg();
                // Same slot-visibility rule: 1 to 4 template entries show that many slots, and
                // other sizes leave visibility as it was.
                if (img != null && img.size() > 0) {
                    if (img.size() == 1) {
                        ivSecond.setVisibility(View.GONE);
                        ivThree.setVisibility(View.GONE);
                        ivFour.setVisibility(View.GONE);
                    } else if (img.size() == 2) {
                        ivSecond.setVisibility(View.VISIBLE);
                        ivThree.setVisibility(View.GONE);
                        ivFour.setVisibility(View.GONE);
                    } else if (img.size() == 3) {
                        ivSecond.setVisibility(View.VISIBLE);
                        ivThree.setVisibility(View.VISIBLE);
                        ivFour.setVisibility(View.GONE);
                    } else if (img.size() == 4) {
                        ivSecond.setVisibility(View.VISIBLE);
                        ivThree.setVisibility(View.VISIBLE);
                        ivFour.setVisibility(View.VISIBLE);
                    }
                }
                for (int i = 0; i < img.size(); i++) {
                    //第1张图
                    if (i == 0) {
                        if (img.get(i).getCircle() == 1) {
                            GlideUtil.loadImgCircleFullNew(this, carSingle.getShareReleaseGoodsVo().getStandardImgs().get(i).getFileUrl(), ivFirst);
                        } else {
                            GlideUtil.loadImg(this, carSingle.getShareReleaseGoodsVo().getStandardImgs().get(i).getFileUrl(), ivFirst);
                        }
                        RelativeLayout.LayoutParams firstParams = (RelativeLayout.LayoutParams) ivFirst.getLayoutParams();
                        firstParams.leftMargin = realLeft(realWidth, realHeigth, img.get(i).getLeft());
                        firstParams.topMargin = realTop(realWidth, realHeigth, img.get(i).getTop());
                        firstParams.width = realWidth(realWidth, realHeigth, img.get(i).getWidth());
                        firstParams.height = realHeigth(realWidth, realHeigth, img.get(i).getHeight());
                        ivFirst.setLayoutParams(firstParams);
                    } else if (i == 1) {
                        if (img.get(i).getCircle() == 1) {
                            GlideUtil.loadImgCircleFullNew(this, carSingle.getShareReleaseGoodsVo().getStandardImgs().get(i).getFileUrl(), ivSecond);
                        } else {
                            GlideUtil.loadImg(this, carSingle.getShareReleaseGoodsVo().getStandardImgs().get(i).getFileUrl(), ivSecond);
                        }
                        RelativeLayout.LayoutParams firstParams = (RelativeLayout.LayoutParams) ivSecond.getLayoutParams();
                        firstParams.leftMargin = realLeft(realWidth, realHeigth, img.get(i).getLeft());
                        firstParams.topMargin = realTop(realWidth, realHeigth, img.get(i).getTop());
                        firstParams.width = realWidth(realWidth, realHeigth, img.get(i).getWidth());
                        firstParams.height = realHeigth(realWidth, realHeigth, img.get(i).getHeight());
                        ivSecond.setLayoutParams(firstParams);
                    } else if (i == 2) {
                        // A third slot falls back to photo 0 when the car has fewer than three
                        // release photos.
                        if (img.get(i).getCircle() == 1) {
                            if (carSingle.getShareReleaseGoodsVo().getStandardImgs().size() < 3) {
                                GlideUtil.loadImgCircleFullNew(this, carSingle.getShareReleaseGoodsVo().getStandardImgs().get(0).getFileUrl(), ivThree);
                            } else {
                                GlideUtil.loadImgCircleFullNew(this, carSingle.getShareReleaseGoodsVo().getStandardImgs().get(i).getFileUrl(), ivThree);
                            }
                        } else {
                            if (carSingle.getShareReleaseGoodsVo().getStandardImgs().size() < 3) {
                                GlideUtil.loadImg(this, carSingle.getShareReleaseGoodsVo().getStandardImgs().get(0).getFileUrl(), ivThree);
                            } else {
                                GlideUtil.loadImg(this, carSingle.getShareReleaseGoodsVo().getStandardImgs().get(i).getFileUrl(), ivThree);
                            }
                        }
                        RelativeLayout.LayoutParams firstParams = (RelativeLayout.LayoutParams) ivThree.getLayoutParams();
                        firstParams.leftMargin = realLeft(realWidth, realHeigth, img.get(i).getLeft());
                        firstParams.topMargin = realTop(realWidth, realHeigth, img.get(i).getTop());
                        firstParams.width = realWidth(realWidth, realHeigth, img.get(i).getWidth());
                        firstParams.height = realHeigth(realWidth, realHeigth, img.get(i).getHeight());
                        ivThree.setLayoutParams(firstParams);
                    } else if (i == 3) {
                        // A fourth slot falls back to photo 0 when the car has fewer than four
                        // release photos.
                        if (img.get(i).getCircle() == 1) {
                            if (carSingle.getShareReleaseGoodsVo().getStandardImgs().size() < 4) {
                                GlideUtil.loadImgCircleFullNew(this, carSingle.getShareReleaseGoodsVo().getStandardImgs().get(0).getFileUrl(), ivFour);
                            } else {
                                GlideUtil.loadImgCircleFullNew(this, carSingle.getShareReleaseGoodsVo().getStandardImgs().get(i).getFileUrl(), ivFour);
                            }
                        } else {
                            if (carSingle.getShareReleaseGoodsVo().getStandardImgs().size() < 4) {
                                GlideUtil.loadImg(this, carSingle.getShareReleaseGoodsVo().getStandardImgs().get(0).getFileUrl(), ivFour);
                            } else {
                                GlideUtil.loadImg(this, carSingle.getShareReleaseGoodsVo().getStandardImgs().get(i).getFileUrl(), ivFour);
                            }
                        }
                        RelativeLayout.LayoutParams firstParams = (RelativeLayout.LayoutParams) ivFour.getLayoutParams();
                        firstParams.leftMargin = realLeft(realWidth, realHeigth, img.get(i).getLeft());
                        firstParams.topMargin = realTop(realWidth, realHeigth, img.get(i).getTop());
                        firstParams.width = realWidth(realWidth, realHeigth, img.get(i).getWidth());
                        firstParams.height = realHeigth(realWidth, realHeigth, img.get(i).getHeight());
                        ivFour.setLayoutParams(firstParams);
                    }
                }
            }

            GlideUtil.loadImg(this, carSingle.getDownloadAppQrCode(), ivFive);
            // No 3-pixel left shift here, unlike the wholesale routine.
            RelativeLayout.LayoutParams lparam = (RelativeLayout.LayoutParams) ivFive.getLayoutParams();
            lparam.leftMargin = realLeft(realWidth, realHeigth, viewPositon.getQrCode().getLeft());
            lparam.topMargin = realTop(realWidth, realHeigth, viewPositon.getQrCode().getTop());
            lparam.width = realWidth(realWidth, realHeigth, viewPositon.getQrCode().getWidth());
            lparam.height = realHeigth(realWidth, realHeigth, viewPositon.getQrCode().getHeight());
            ivFive.setLayoutParams(lparam);
        }
        // Dismisses the loading view on every path through this routine.
        mStateView.showContent();
    }


    /**
     * Gates all three share actions on write-storage permission. When isGrantExternalRW returns
     * false, it has already issued a system request. RxPermissions then asks for write access and
     * continues to toShare only if the user grants it.
     */
    @OnClick({R.id.linear_friend, R.id.linear_wx, R.id.linear_download})
    public void onViewClicked(View view) {
        boolean grantExternalRW = isGrantExternalRW(MarketingCarShareSingleActivity.this);
        if (!grantExternalRW) {
            //没有对SD读写权限
            new RxPermissions(this).request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(aBoolean -> {
                        // A denial shows a long toast and drops the tap; after granting, the user
                        // has to tap the button again.
                        if (aBoolean) {
                            //同意获取SD卡的读写权限
                            toShare(view);
                        } else {
                            //没有同意获取SD卡的读写权限
                            ToastUtil.longToast("授权读取存储后可分享");
                        }
                    });
        } else {
            //有对SD读写权限
            toShare(view);
        }

    }

    /**
     * Each branch snapshots relativeContent as it is currently drawn, so a photo swapped through
     * the chooser appears only once Glide has finished loading it.
     */
    private void toShare(View view) {
        switch (view.getId()) {
            //保存图片
            case R.id.linear_download:
                // Saves the snapshot through CommonUtil with the application context; no share
                // dialog is opened for this button.
                CommonUtil.saveBitmap2file(ScreenShotUtil.getNestedScrollViewBitmapNoColor(relativeContent), getApplicationContext());
                break;
            //至朋友圈
            case R.id.linear_friend:
                Bitmap nestedScrollViewBitmap = ScreenShotUtil.getNestedScrollViewBitmapNoColor(relativeContent);
                // A new dialog per tap receives the snapshot, the copywriting list, the mode, the
                // car, the template and both price flags.
                shareDialog = new MultipleCopyLetterComplexDialog();
                shareDialog.setShareInfo(mDescription, nestedScrollViewBitmap, 1, copyWriterList,fromtype,carSingle,templateInfoVo,
                        isShowWholesalePrice,goodsIsUser);
                shareDialog.show(getSupportFragmentManager(), TAG);
                break;
            case R.id.linear_wx:
                // Checks that the WeChat package com.tencent.mm is installed before capturing
                // anything, so no bitmap is built when it is missing.
                if (!Tools.isAppAvilible(this, "com.tencent.mm")) {
                    ToastUtil.shortToast("您未安装微信客户端");
                    return;
                } else {
                    //分享至微信
                    Bitmap nestedScrollViewBitmapWx = ScreenShotUtil.getNestedScrollViewBitmapNoColor(relativeContent);
                    // compressBitmap compresses the snapshot and passes the result straight to
                    // shareWeixin.
                    compressBitmap(nestedScrollViewBitmapWx);
                }
                break;
            default:
                break;
        }
    }


    @OnClick(R.id.title_back_tv)
    public void onViewClicked2(View view) {
        // Routes the title back button through onBackPressed so it also unregisters from EventBus.
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // Unregisters from EventBus as soon as the user backs out, so share events posted before
        // onDestroy runs are no longer delivered.
        super.onBackPressed();
        if (EventBus.getDefault().isRegistered(MarketingCarShareSingleActivity.this)) {
            EventBus.getDefault().unregister(MarketingCarShareSingleActivity.this);
        }
    }

    @Override
    protected void onDestroy() {
        // Covers exits that skip onBackPressed, such as finish() or destruction by the system; the
        // isRegistered guard makes it a no-op after a back press.
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(MarketingCarShareSingleActivity.this)) {
            EventBus.getDefault().unregister(MarketingCarShareSingleActivity.this);
        }
    }

    /**
     * 压缩bitmap后分享到微信
     *
     * @param bitmap bitmap
     */
    private void compressBitmap(Bitmap bitmap) {
        Bitmap compressed = ScreenShotUtil.compressImage(bitmap);
        // Only the compressed bitmap is handed on; the uncompressed snapshot is not used again in
        // this method.
        shareWeixin(compressed);
    }

    /**
     * 分享到微信
     *
     * @param bitmap 要分享的图片
     */
    private void shareWeixin(Bitmap bitmap) {
        // The saved file path becomes the image source that WeChat reads; the in-memory bitmap is
        // used below only to build the thumbnail.
        String url = ScreenShotUtil.saveBitmap(MarketingCarShareSingleActivity.this, bitmap);
        //微信关联AppId
        IWXAPI wxapi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        //加载图片
        WXImageObject wxImageObject = new WXImageObject();
        //图像数据
        wxImageObject.setImagePath(url);
        //初始化微信"多媒体"消息对象
        WXMediaMessage msg = new WXMediaMessage();
        //根据微信"多媒体"类型，赋值对于的成员变量
        msg.mediaObject = wxImageObject;
        //缩略图为原图的一半尺寸
        Bitmap bitmaps = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth() / 2,
                bitmap.getHeight() / 2, true);
        // The thumbnail is the half-size copy compressed to bytes; a 1080×1920 snapshot gives a
        // 540×960 thumbnail.
        byte[] thumbData = ScreenShotUtil.compressBitmapToByte(bitmaps);
        msg.thumbData = thumbData;
        // The full bitmap is recycled only after the file has been saved and the thumbnail copy
        // made; it cannot be drawn or reused after this point.
        bitmap.recycle();
        //初始化请求对象
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        //设置请求事务id
        req.transaction = String.valueOf(System.currentTimeMillis());
        //请求数据
        req.message = msg;
        //请求场景
        req.scene = SendMessageToWX.Req.WXSceneSession;
        //调用api接口发送数据到微信
        wxapi.sendReq(req);
    }

    /**
     * 检测SD卡权限
     *
     * @return 是否授权
     */
    public boolean isGrantExternalRW(Activity activity) {
        // Below API 23 there are no runtime permissions, so it returns true without checking. On
        // API 23 and above, if write access is missing, it starts a request for both read and
        // write with request code 1 and returns false. An already granted write permission returns
        // true with no request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && activity.checkSelfPermission(
                Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            activity.requestPermissions(
                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    1);
            return false;
        }
        return true;
    }

    /**
     * bitmap改变监听
     */
    public interface BitmapChangeListener {
        /**
         * Single-method callback that hands over a new bitmap.
         */
        void getNewBitmap(Bitmap bitmap);
    }

    /**
     * Request code shared by all four chooser launches and checked first in onActivityResult.
     */
    private static final int CHOOSE_IMG_RESULT = 1;

}
