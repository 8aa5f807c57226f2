/*
 * Shows one large image, read from the launching intent's "imgUrl" extra, in a zoomable
 * subsampling view under a full-screen window with a transparent top bar and a back button.
 * getLayoutId sets the window flags before returning the layout. init then sizes the top bar and
 * asks Glide to download the image to a file, whose URI is handed to the view. The presenter adds
 * no behaviour.
 */
package com.welnora.youcar.btob.picture;

import android.graphics.PointF;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.welnora.youcar.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.ImageViewState;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.peldetec.moudlelib.base.BaseActivity;
import com.peldetec.moudlelib.factory.MVPFactory;

import java.io.File;

import butterknife.BindView;
import butterknife.OnClick;

public class ShowLongPictureActivity extends BaseActivity<ShowLongPicturePresenter, ShowLongPictureContract.IShowLongPictureView> implements ShowLongPictureContract.IShowLongPictureView {


    @BindView(R.id.imageView)
    SubsamplingScaleImageView imageView;
    @BindView(R.id.status_view)
    View statusView;
    @BindView(R.id.top_layout)
    ConstraintLayout topLayout;
    @BindView(R.id.top_detail_iv_back)
    ImageView topDetailIvBack;

    @Override
    protected ShowLongPicturePresenter createPresenter() {
        return MVPFactory.createPresenter(ShowLongPicturePresenter.class);
    }

    @Override
    protected int getLayoutId() {
        // Android requires requestWindowFeature before any content is added, so this only works
        // while getLayoutId runs before the layout is set.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        return R.layout.activity_show_long_picture;
    }

    @Override
    protected void init() {
        super.init();
        initTop();
        // With CENTER_CROP as the minimum scale, the user can never zoom out past the point where
        // the image fills both sides of the view, so a tall image always fills the width.
        imageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP);
        Bundle bundle = getIntent().getExtras();
        // When there are no extras or no "imgUrl" key, nothing is loaded and the view stays empty.
        if (bundle != null) {
            if (bundle.containsKey("imgUrl")) {
                String imgUrl = bundle.getString("imgUrl");
                // downloadOnly hands back the downloaded file rather than a decoded bitmap, so the
                // subsampling view can decode the image from disk piece by piece.
                Glide.with(this).load(imgUrl).downloadOnly(new SimpleTarget<File>() {
                    @Override
                    public void onResourceReady(File resource, Transition<? super File> transition) {
                        // The state asks the view to open at scale 1, centred on the image's
                        // top-left point (0,0), with orientation 0.
                        imageView.setImage(ImageSource.uri(Uri.fromFile(resource)), new ImageViewState(1, new PointF(0, 0), 0));
                    }
                });
            }
        }
    }

    private void initTop() {
        // setStatusBarColor exists only from API 21, so older devices skip straight to the
        // background step.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // draw behind a transparent status bar
            final int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            getWindow().getDecorView().setSystemUiVisibility(flags);
            // A colour of 0 is fully transparent ARGB, so the content drawn behind the status bar
            // shows through.
            getWindow().setStatusBarColor(0);
            // The placeholder view takes the status bar's height, so the top bar's own content
            // starts below the system icons.
            setStatusHeight();
        }
        initBackground();
    }

    private void setStatusHeight() {
        int height = getStatusBarHeight();
        // A height of 0, which getStatusBarHeight returns when the system dimension is not found,
        // becomes 1 pixel.
        if (height == 0) {
            height = 1;
        }
        statusView.getLayoutParams().height = height;
    }

    private int getStatusBarHeight() {
        int height = 0;
        // getIdentifier returns 0 when the platform defines no "status_bar_height" dimen, so the
        // height then stays 0.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            height = getResources().getDimensionPixelSize(resourceId);
        }
        return height;
    }

    private void initBackground() {
        // Alpha 0 makes the top bar's background fully transparent while its back button stays
        // visible.
        topLayout.getBackground().setAlpha(0);
    }

    @OnClick({R.id.top_detail_iv_back})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.top_detail_iv_back) {
            finish();
        }
    }
}
