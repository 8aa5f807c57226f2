/*
 * Shows a full-screen page with a large zoomable image under a transparent top bar, where the user
 * picks a region and submits an application. init shows a loading view and has Glide download a
 * drawable to a file for the SubsamplingScaleImageView. A background thread posts to myHandler
 * after 100 ms to switch to the content. tvAddress opens CarLocationActivity, and onActivityResult
 * stores the chosen region in cityId and cityName, which tvSubmit requires before calling the
 * presenter. The presenter answers through showApplyResult or fail, and both paths end by
 * finishing the activity.
 */
package com.welnora.youcar.ctob.offline_store;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welnora.youcar.R;
import com.welnora.youcar.btob.location.CarLocationActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.ImageViewState;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.github.nukc.stateview.StateView;
import com.peldetec.moudlelib.base.BaseActivity;
import com.peldetec.moudlelib.dialog.CustomDialog;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.ToastUtil;

import java.io.File;

public class OfflineStoreActivity extends BaseActivity<OfflineStorePresenter,
        OfflineStoreContract.IOfflineStoreView> implements OfflineStoreContract.IOfflineStoreView {

    @BindView(R.id.imageView)
    SubsamplingScaleImageView imageView;
    @BindView(R.id.status_view)
    View statusView;
    @BindView(R.id.top_layout)
    ConstraintLayout topLayout;
    @BindView(R.id.top_detail_iv_back)
    ImageView topDetailIvBack;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.tvSubmit)
    TextView tvSubmit;

    /**
     * Request code matched in onActivityResult to recognise the region picker's result.
     */
    private static final int REQUEST_CODE_LOCATION = 10003;
    /**
     * Region id sent with the application; it stays 0 until a region is picked, and the submit
     * click refuses values of 0 or less.
     */
    private int cityId;
    private String cityName;

    private StateView mStateView;


    @Override
    protected OfflineStorePresenter createPresenter() {
        return MVPFactory.createPresenter(OfflineStorePresenter.class);
    }

    @Override
    protected int getLayoutId() {
        // Window setup is done here so it runs when the layout id is requested; Android accepts
        // requestWindowFeature only before content is set.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        return R.layout.activity_offline_store;
    }

    @Override
    protected void init() {
        super.init();
        // Loading view covers the page until myHandler switches it to the content.
        mStateView = StateView.inject(this);
        mStateView.setLoadingResource(R.layout.view_loading);
        mStateView.showLoading();

        initTop();
        // CENTER_CROP as the minimum scale keeps the image filling the view even when zoomed out
        // fully.
        imageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP);
        // SubsamplingScaleImageView is given a file URI rather than a bitmap, so Glide only
        // downloads the drawable to a file and the view decodes it itself.
        Glide.with(this)
                .load(R.drawable.linestorenew1)
                .downloadOnly(new SimpleTarget<File>() {
                    @Override
                    public void onResourceReady(File resource, Transition<? super File> transition) {
                        // ImageViewState(1, (0,0), 0) opens the image at scale 1 with its top-left
                        // corner at the view origin and no rotation.
                        imageView.setImage(ImageSource.uri(Uri.fromFile(resource)), new ImageViewState(1, new PointF(0, 0), 0));
                    }
                });
        // The loading view is hidden after a fixed 100 ms, not when the image is ready; the
        // message goes through myHandler because showContent must run on the main thread.
        new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    Thread.sleep(100);
                    myHandler.sendEmptyMessage(0);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    /**
     * Created while the activity is built, so handleMessage runs on that thread's looper and may
     * change views.
     */
    Handler myHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            mStateView.showContent();
        }
    };

    private void initTop() {
        // setStatusBarColor needs API 21; on older versions the layout keeps the status bar and
        // statusView as they are.
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
            setStatusHeight();
        }
        initBackground();
    }

    private void setStatusHeight() {
        int statusBarHeight1 = getStatusBarHeight();
        // A height of 0 is raised to 1 pixel, for example when the status_bar_height resource is
        // not found.
        statusBarHeight1 = statusBarHeight1 == 0 ? 1 : statusBarHeight1;
        ViewGroup.LayoutParams slp = statusView.getLayoutParams();
        // Only the existing params object is changed, so statusView takes the status bar's height
        // and the top bar starts below it.
        slp.height = statusBarHeight1;
    }

    /**
     * 从系统资源中读取状态栏高度
     */
    private int getStatusBarHeight() {
        int result = 0;
        // Looks up the platform dimen by name; getIdentifier returns 0 when it is not found, which
        // leaves result at 0.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    private void initBackground() {
        Drawable background = topLayout.getBackground();
        // Alpha 0 makes the top bar background fully transparent so the image shows through it.
        background.setAlpha(0);
    }

    @OnClick({R.id.top_detail_iv_back, R.id.tvAddress, R.id.tvSubmit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_detail_iv_back:
                finish();
                break;
            case R.id.tvAddress:
                skipForResult(CarLocationActivity.class, REQUEST_CODE_LOCATION);
                break;
            case R.id.tvSubmit:
                // Blocks submission until a region has been picked.
                if (cityId<=0){
                    ToastUtil.shortToast("请选择地区~");
                    return;
                }
                // Sends applyType 2 with only the region id; all other store details go as empty
                // strings.
                mPresenter.loadApplyBuyStore(
                        2,
                        cityId,
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        ""
                );
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_LOCATION) {
            if (resultCode == RESULT_OK) {
                int provinceId = data.getIntExtra("provinceId", 0);
                String provinceName = data.getStringExtra("provinceName");
                cityId = data.getIntExtra("cityId", 0);
                cityName = data.getStringExtra("cityName");

                // When the picker returns no city, the province stands in for it; for example,
                // provinceId 5 with cityId 0 gives cityId 5 and the province name.
                if (cityId == 0) {
                    cityId = provinceId;
                    cityName = provinceName;
                }
                tvAddress.setText(cityName);
            }
        }

    }

    @Override
    public void showApplyResult(String msg) {
        // The dialog cannot be cancelled, so it can only be left through btnSee, which also
        // finishes the activity.
        CustomDialog dialogNo = new CustomDialog(this, R.style.dialog, R.layout.dialog_custom_no_pay_order);
        dialogNo.show();
        dialogNo.setCancelable(false);
        dialogNo.setCanceledOnTouchOutside(false);
        TextView tvTitle = dialogNo.findViewById(R.id.tvTitle);
        TextView tvRemark = dialogNo.findViewById(R.id.tvRemark);
        TextView btnSee = dialogNo.findViewById(R.id.btnSee);
        tvTitle.setText("已提交申请");
        tvRemark.setVisibility(View.VISIBLE);
        tvRemark.setText("工作人员会尽快审核与您联系");
        btnSee.setText("知道了~");
        btnSee.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogNo.dismiss();
                finish();
            }
        });
    }

    @Override
    public void fail(String msg) {
        // Any failure shows the message and then closes the page.
        ToastUtil.shortToast(msg);
        finish();
    }
}
