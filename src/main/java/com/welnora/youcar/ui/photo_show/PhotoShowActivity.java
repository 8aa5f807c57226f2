/*
 * Full-screen image viewer. It reads image URLs, per-image captions and per-image kind codes as
 * JSON from intent extras, builds one zoomable PhotoView per URL loaded through Glide, and pages
 * through them in a ViewPager. A caption label and an "n/total" counter follow the current page.
 * Six labels, tv1 to tv6, act as tabs: the tab for the current image's kind is blue and the others
 * are white, and tapping a tab jumps to the first image of that kind. des and imgKinds are read by
 * page index, so both lists need at least as many entries as there are URLs.
 */
package com.welnora.youcar.ui.photo_show;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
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

public class PhotoShowActivity extends AppCompatActivity {

    PhotoViewPager viewPager;
    TextView tvLeft;
    TextView tvRight;
    View statusView;
    ConstraintLayout topLayout;
    ImageView topDetailIvBack;
    TextView tv1;
    TextView tv2;
    TextView tv3;
    TextView tv4;
    TextView tv5;
    TextView tv6;

    /**
     * Holds one PhotoView per URL, in URL order. The adapter reuses these instances rather than
     * creating a view for each page.
     */
    List<PhotoView> list = new ArrayList<>();

    /**
     * Captions by page index. Each one is shown in tvLeft, and the list size gives the total shown
     * in tvRight.
     */
    List<String> des;
    /**
     * Kind code by page index. Codes 1, 4, 5, 6, 7 and 8 select tv1 to tv6; any other non-null
     * code leaves every tab white after a page change.
     */
    List<Integer> imgKinds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // requestWindowFeature must run before setContentView, which throws otherwise; the
        // fullscreen flag hides the status bar for this window.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_photo_show);
        // Binding fills the view fields and attaches the listeners, and initTop and initPhotoView
        // read those fields, so binding has to come first.
        ButterKnife.bind(this);

        initTop();
        initPhotoView();
    }

    /**
     * 初始化顶部控件
     */
    private void initTop() {
        // Only from Lollipop on does the layout extend under a transparent status bar, so only
        // then is the placeholder view sized to the bar's height.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
            setStatusHeight();
        }

        //初始化透明背景
        initBackground();
    }

    /**
     * 设置状态栏占位控件的高度
     */
    private void setStatusHeight() {
        int statusHeight = getStatusBarHeight();
        // A missing resource gives 0, which is replaced by 1 pixel.
        statusHeight = statusHeight == 0 ? 1 : statusHeight;
        ViewGroup.LayoutParams layoutParams = statusView.getLayoutParams();
        layoutParams.height = statusHeight;
    }

    /**
     * 获取状态栏高度
     */
    private int getStatusBarHeight() {
        int result = 0;
        // Looks up the platform's status_bar_height dimension by name; the id is 0 when no such
        // resource exists, and the result then stays 0.
        int resId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resId > 0) {
            result = getResources().getDimensionPixelSize(resId);
        }

        return result;
    }

    private void initBackground(){
        Drawable background = topLayout.getBackground();
        // Alpha 0 makes only the top bar's background transparent, so the images show through it
        // while its child views keep their own look.
        background.setAlpha(0);
    }

    /**
     * Only the back arrow is handled, and it closes the viewer.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_detail_iv_back:
                finish();
                break;
        }
    }

    /**
     * 初始化图片浏览器
     */
    private void initPhotoView() {
        // Any exception, such as malformed JSON, is caught and printed, and the pager is then left
        // with no adapter or only partly set up.
        try {
            Intent intent = getIntent();

            String json = getIntent().getStringExtra("urlJson");
            String carJson = getIntent().getStringExtra("carJson");
            String imgKindsJson = getIntent().getStringExtra("imgKindJson");
            int position = intent.getIntExtra("position",0);

            Gson gson = new Gson();
            List<String> urls = gson.fromJson(json,new TypeToken<List<String>>(){}.getType());
            List<String> car = gson.fromJson(carJson, new TypeToken<List<String>>(){}.getType());
            List<Integer> kinds = gson.fromJson(imgKindsJson, new TypeToken<List<Integer>>(){}.getType());

            // Both lists are stored before the checks below, so they are set even when the method
            // returns without building any pages.
            des = car;
            imgKinds = kinds;
            // A missing or empty caption list or URL list leaves the pager without an adapter.
            if(car == null || car.isEmpty()){
                return;
            }
            if(urls == null || urls.isEmpty()){
                return;
            }
            // An out-of-range start position falls back to the first image; for example, position
            // 5 with 3 URLs opens page 0.
            if(position >= urls.size()){
                position = 0;
            }

            for(int i = 0; i < urls.size(); i++){
                PhotoView photoView = new PhotoView(this);
                ViewPager.LayoutParams params = new ViewPager.LayoutParams();
                params.gravity = Gravity.CENTER;
                params.height = ViewPager.LayoutParams.WRAP_CONTENT;
                params.width = ViewPager.LayoutParams.MATCH_PARENT;
                photoView.setLayoutParams(params);
                RequestOptions options = new RequestOptions();
                options.placeholder(R.drawable.default_image);
                Glide.with(this).load(urls.get(i)).apply(options).into(photoView);
                list.add(photoView);
            }
            // The pages are the prebuilt PhotoViews. instantiateItem adds the view at that index
            // and returns it as the page key, so isViewFromObject can match by identity.
            // destroyItem removes that same view from the container, and list keeps it for later
            // reuse.
            viewPager.setAdapter(new PagerAdapter() {
                @Override
                public int getCount() {
                    return list.size();
                }

                @Override
                public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
                    return view == o;
                }

                @NonNull
                @Override
                public Object instantiateItem(@NonNull ViewGroup container, int position) {
                    container.addView(list.get(position));
                    return list.get(position);
                }

                @Override
                public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                    container.removeView(list.get(position));
                }
            });

            // setCurrentItem(0) on a new pager reports no page selection, so the labels for the
            // start page are set here; for example, position 2 with 4 captions shows caption 2 and
            // "3/4".
            tvLeft.setText(car.get(position));
            tvRight.setText((position + 1) + "/" + car.size());
            viewPager.setCurrentItem(position);

            tv1.setTextColor(getResources().getColor(R.color.share_blue));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Resets all six tabs to white. Each caller then turns at most one of them blue.
     */
    private void setTvColor(){
        tv1.setTextColor(getResources().getColor(R.color.white));
        tv2.setTextColor(getResources().getColor(R.color.white));
        tv3.setTextColor(getResources().getColor(R.color.white));
        tv4.setTextColor(getResources().getColor(R.color.white));
        tv5.setTextColor(getResources().getColor(R.color.white));
        tv6.setTextColor(getResources().getColor(R.color.white));
    }

    /**
     * Runs through the binding's page change listener whenever a page becomes selected, whether by
     * swipe or by setCurrentItem. It updates the caption and counter, for example "1/5" for
     * position 0 of 5, and then recolours the tabs from that image's kind. A null kind leaves the
     * previous tab colours as they were.
     */
    public void onPageSelected(int position) {
        tvLeft.setText(des.get(position));
        int size = des.size();
        int pos = position + 1;
        tvRight.setText(pos + "/" + size);

        Integer kind = imgKinds.get(position);
        if(kind == null){
            return;
        }else{
            setTvColor();
            if(kind == 1){
                tv1.setTextColor(getResources().getColor(R.color.share_blue));
            }else if(kind == 4){
                tv2.setTextColor(getResources().getColor(R.color.share_blue));
            }else if(kind == 5){
                tv3.setTextColor(getResources().getColor(R.color.share_blue));
            }else if(kind == 6){
                tv4.setTextColor(getResources().getColor(R.color.share_blue));
            }else if(kind == 7){
                tv5.setTextColor(getResources().getColor(R.color.share_blue));
            }else if(kind == 8){
                tv6.setTextColor(getResources().getColor(R.color.share_blue));
            }
        }
    }

    /**
     * tv1 always goes to index 0. Every other tab scans imgKinds for the first index holding its
     * kind code and jumps there. When no image has that kind, position stays 0 and the tap does
     * nothing.
     */
    public void onTvClick(View view){
        int position = 0;
        switch (view.getId()){
            case R.id.tv1:
                changepage(1, position);
                break;
            case R.id.tv2:
                for(int i = 0; i < imgKinds.size(); i++){
                    if(imgKinds.get(i) == 4){
                        position = i;
                        break;
                    }
                }
                if(position != 0){
                    changepage(4, position);
                }
                break;
            case R.id.tv3:
                for(int i = 0; i < imgKinds.size(); i++){
                    if(imgKinds.get(i) == 5){
                        position = i;
                        break;
                    }
                }
                if(position != 0){
                    changepage(5, position);
                }
                break;
            case R.id.tv4:
                for(int i = 0; i < imgKinds.size(); i++){
                    if(imgKinds.get(i) == 6){
                        position = i;
                        break;
                    }
                }
                if(position != 0){
                    changepage(6, position);
                }
                break;
            case R.id.tv5:
                for(int i = 0; i < imgKinds.size(); i++){
                    if(imgKinds.get(i) == 7){
                        position = i;
                        break;
                    }
                }
                if(position != 0){
                    changepage(7, position);
                }
                break;
            case R.id.tv6:
                for(int i = 0; i < imgKinds.size(); i++){
                    if(imgKinds.get(i) == 8){
                        position = i;
                        break;
                    }
                }
                if(position != 0){
                    changepage(8, position);
                }
                break;
        }
    }

    /**
     * Stage codes 1, 4, 5, 6, 7 and 8 map to tv1 to tv6. The labels are set before the pager
     * moves; when the page actually changes, setCurrentItem then fires onPageSelected, which sets
     * the labels again and recolours the tabs from imgKinds.
     */
    private void changepage(int stage, int position){
        setTvColor();
        if(stage == 1){
            tv1.setTextColor(getResources().getColor(R.color.share_blue));
        }else if(stage == 4){
            tv2.setTextColor(getResources().getColor(R.color.share_blue));
        }else if(stage == 5){
            tv3.setTextColor(getResources().getColor(R.color.share_blue));
        }else if(stage == 6){
            tv4.setTextColor(getResources().getColor(R.color.share_blue));
        }else if(stage == 7){
            tv5.setTextColor(getResources().getColor(R.color.share_blue));
        }else if(stage == 8){
            tv6.setTextColor(getResources().getColor(R.color.share_blue));
        }

        tvLeft.setText(des.get(position));
        tvRight.setText((position + 1) + "/" + des.size());
        viewPager.setCurrentItem(position);
    }
}
