/*
 * Full-screen photo viewer that reads a JSON list of image URLs, a parallel JSON list of captions
 * and a start index from the launching Intent. It builds one PhotoView per URL up front and pages
 * through them. A transparent top bar sits over the images, with a spacer sized to the status bar.
 * The caption and an "n/total" counter are set once at start and then by onPageSelected, which the
 * binding wires to the pager, and onViewClicked, wired to the back icon, closes the screen.
 */
package com.welnora.youcar.ui.video;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welnora.youcar.R;
import com.welnora.youcar.widget.PhotoViewPager;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import uk.co.senab.photoview.PhotoView;

public class PhotoActivity extends AppCompatActivity {

    PhotoViewPager viewPager;
    TextView tvLeft;
    TextView tvRight;
    View statusView;
    ConstraintLayout topLayout;
    ImageView topDetailIvBack;
    /**
     * Holds every page view for the whole life of the activity, and the adapter adds and removes
     * these same instances rather than creating new ones.
     */
    List<PhotoView> list = new ArrayList<>();
    /**
     * Captions indexed by page, where the counter's total comes from this list's size, not from
     * the URL count.
     */
    List<String> des;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Window features must be requested before setContentView, and binding needs the inflated
        // layout, since initTop and initPhotoView both use the bound views.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_photo);
        ButterKnife.bind(this);
        initTop();
        initPhotoView();
    }

    /*
    * 初始化状态栏
    * */
    private void initTop() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Lets content draw under a transparent status bar, and the spacer view is then sized
            // to keep the top bar below it.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
            setStatusHeight();
        }
        // Runs on every API level, whereas the spacer sizing only runs on Lollipop and later.
        initBackground();
    }

    /*
     * 设置状态栏高度
     * */
    private void setStatusHeight() {
        int statusBarHeight = getStatusBarHeight();
        // When the system height is not found, a 1-pixel height is used instead of 0.
        if (statusBarHeight == 0)
            statusBarHeight = 1;
        statusView.getLayoutParams().height = statusBarHeight;
    }

    /*
     * 获取状态栏高度
     * */
    private int getStatusBarHeight() {
        int result = 0;
        // Looks up the platform's own status_bar_height dimension, and an id of 0 means it does
        // not exist, so 0 is returned.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    private void initBackground() {
        // Alpha 0 makes the top bar's background fully transparent while its child views stay
        // visible.
        topLayout.getBackground().setAlpha(0);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_detail_iv_back:
                finish();
                break;
        }
    }

    /*
    * 初始化界面
    * */
    private void initPhotoView() {
        try {
            String urlJson = getIntent().getStringExtra("urlJson");
            String carJson = getIntent().getStringExtra("carJson");
            int position = getIntent().getIntExtra("position", 0);

            Gson gson = new Gson();
            // A missing extra makes Gson return null and malformed JSON makes it throw, so either
            // case ends with no adapter set, through the early return or the catch below.
            List<String> urls = gson.fromJson(urlJson, new TypeToken<List<String>>() {}.getType());
            des = gson.fromJson(carJson, new TypeToken<List<String>>() {}.getType());
            if (des == null || des.isEmpty() || urls == null || urls.isEmpty())
                return;
            // Clamps an out-of-range start index, so with 5 URLs and position 7 the viewer opens
            // on page 0.
            if (position >= urls.size())
                position = 0;

            for (int i = 0; i < urls.size(); i ++){
                PhotoView photoView = new PhotoView(this);
                ViewPager.LayoutParams layoutParams = new ViewPager.LayoutParams();
                layoutParams.gravity = Gravity.CENTER;
                // Width matches the pager and height wraps the image, so the centre gravity places
                // the picture vertically in the middle.
                layoutParams.height = -2;
                layoutParams.width  = -1;
                photoView.setLayoutParams(layoutParams);

                RequestOptions options = new RequestOptions();
                options.placeholder(R.drawable.default_image);
                // Each page loads asynchronously and shows the default image until its URL
                // resolves.
                Glide.with(this).load(urls.get(i)).apply(options).into(photoView);
                this.list.add(photoView);
            }

            viewPager.setAdapter(new PagerAdapter() {
                @Override
                public boolean isViewFromObject(View view, Object object) {
                    // Pages are identified by the view itself, since instantiateItem returns the
                    // very view it adds.
                    return view == object;
                }

                @Override
                public int getCount() {
                    return list.size();
                }

                @Override
                public void destroyItem(ViewGroup container, int position, Object object) {
                    container.removeView(list.get(position));
                }

                @Override
                public Object instantiateItem(ViewGroup container, int position) {
                    container.addView(list.get(position));
                    return list.get(position);
                }
            });

            tvLeft.setText(des.get(position));
            tvRight.setText((position + 1) + "/" + des.size());
            viewPager.setCurrentItem(position);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onPageSelected(int position){
        // Converts the zero-based page to the counter, so page 2 with 5 captions shows "3/5".
        tvLeft.setText(des.get(position));
        int count = des.size();
        tvRight.setText((position + 1) + "/" + count);
    }

}
