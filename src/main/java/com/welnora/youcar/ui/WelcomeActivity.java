/*
 * Runs a four-page welcome pager and, on first launch, a consent dialog that leads to a bulk
 * permission request and a one-shot location fix. onCreate binds views with ButterKnife, then
 * start builds the pages and indicator dots, and initFirst decides whether to show the dialog.
 * Paging keeps mNum and the lit dot in step and reveals the enter button on the last page. The
 * enter button stores the app's versionName through SpUtil.saveWelcome, which initPermission later
 * compares against to skip the permission request.
 */
package com.welnora.youcar.ui;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.welnora.youcar.R;
import com.welnora.youcar.btob.HomeTabActivity;
import com.luck.picture.lib.permissions.RxPermissions;
import com.peldetec.moudlelib.WebActivity;
import com.peldetec.moudlelib.util.GPSUtil;
import com.peldetec.moudlelib.util.LogUtil;
import com.peldetec.moudlelib.util.SpUtil;

import java.util.ArrayList;
import java.util.List;

public class WelcomeActivity extends AppCompatActivity {

    /**
     * Index of the fourth and last page. It has to equal mPicList.size() - 1, because only this
     * index shows the enter button.
     */
    private static final int LAST_POSITION = 3;
    @BindView(R.id.vp_data)
    ViewPager mVpData;

    @BindView(R.id.tv_enter)
    TextView mTvEnter;

    @BindView(R.id.indicator_layout)
    LinearLayout indicatorLayout;
    @BindView(R.id.fl)
    FrameLayout mFl;

    /**
     * Drawable ids, one per page. Its size drives both the adapter count and the number of
     * indicator dots.
     */
    private List<Integer> mPicList = new ArrayList<>();
    private List<View> mViewList = new ArrayList<>();
    /**
     * Index of the page whose dot is enabled. onPageSelected disables this dot before enabling the
     * new one.
     */
    private int mNum = 0;
    private AMapLocationClient mapLocationClient;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        // bind must run before start, which uses indicatorLayout and mVpData.
        ButterKnife.bind(this);
        start();
        initFirst();
    }


    public void start(){
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        mPicList.add(R.drawable.bg_splash1);
        mPicList.add(R.drawable.bg_splash2);
        mPicList.add(R.drawable.bg_splash3);
        mPicList.add(R.drawable.bg_splash4);
        // Each dot is a 30x30 px view that starts disabled, and every dot after the first gets a
        // 10 px left margin. Four pages give 30*4 + 10*3 = 150 px of dots.
        for (int i = 0; i < mPicList.size(); i++) {
            View view = new View(this);
            view.setBackgroundResource(R.drawable.welcome_circle_bg);
            view.setEnabled(false);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(30, 30);
            if (i != 0) {
                layoutParams.leftMargin = 10;
            }
            mViewList.add(view);
            indicatorLayout.addView(view, layoutParams);
        }
        // mNum is 0 here, so the first dot is lit to match the initial page.
        indicatorLayout.getChildAt(mNum).setEnabled(true);
        mVpData.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mPicList.size();
            }

            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView imageView = new ImageView(WelcomeActivity.this);
                imageView.setLayoutParams(new ViewPager.LayoutParams());
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                imageView.setImageResource(mPicList.get(position));
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
                return view == o;
            }
        });
        mVpData.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Example: moving from page 1 to page 3 disables dot 1, enables dot 3, sets mNum
                // to 3 and shows the enter button.
                indicatorLayout.getChildAt(mNum).setEnabled(false);
                indicatorLayout.getChildAt(i).setEnabled(true);
                mNum = i;
                setVisible(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    private void setVisible(int i){
        mTvEnter.setVisibility(i == LAST_POSITION ? View.VISIBLE : View.GONE);
    }


    /**
     * If the package lookup throws, the exception is printed, nothing is saved and HomeTabActivity
     * is not started. finish still runs, so the activity closes either way.
     */
    @OnClick(R.id.tv_enter)
    public void onEnterListener() {

        try {
            String packageName = getPackageName();
            String check_version = getPackageManager().getPackageInfo(packageName, 0).versionName;
            SpUtil.saveWelcome(check_version);
            startActivity(new Intent(this, HomeTabActivity.class));
        } catch (Exception e) {
           e.printStackTrace();
        }

        finish();
    }

    /**
     * Requests one battery-saving fix with address data. A success stores the trimmed city and
     * province, any other error code shows the GPS dialog, and a null result is ignored. It is
     * only called after the permission request reports granted.
     */
    private void initLocation() {
        mapLocationClient = new AMapLocationClient(this);
        AMapLocationClientOption mapLocationClientOption = new AMapLocationClientOption();
        mapLocationClientOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
        //获取一次定位结果：
        mapLocationClientOption.setNeedAddress(true);
        mapLocationClientOption.setOnceLocation(true);

        mapLocationClient.setLocationOption(mapLocationClientOption);
        mapLocationClient.setLocationListener(
                aMapLocation -> {
                    if (aMapLocation != null) {
                        if (aMapLocation.getErrorCode() == 0) {
                            SpUtil.saveAutoCityName(aMapLocation.getCity().trim());
                            SpUtil.saveAutoProName(aMapLocation.getProvince().trim());
                        } else {
                            LogUtil.d("定位失败");
                            GPSUtil.showGPSDialog(this);
                        }
                    }
                });
        mapLocationClient.startLocation();

    }



    @Override
    protected void onStop() {
        super.onStop();

        if (mapLocationClient != null) {
            mapLocationClient.stopLocation();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mapLocationClient != null) {
            mapLocationClient.onDestroy();
            mapLocationClient = null;
        }
    }


    /**
     * When the setup flag is already set, nothing happens. Otherwise a non-cancelable dialog shows
     * the notice and a tappable text that opens WebActivity with url and title extras. Agreeing
     * sets the flag and calls initPermission. The negative button only dismisses, so the flag
     * stays unset and the dialog returns on the next onCreate.
     */
    private void initFirst() {


        if (SpUtil.getIsFirstSetUp()) {

        } else {
            TextView tv_content = new TextView(this);
            tv_content.setText(getResources().getString(R.string.text_ygc_ysyhxy));
            tv_content.setTextSize(14f);
            tv_content.setTextColor(Color.BLUE);
            tv_content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Bundle content = new Bundle();
                    content.putString("url", "http://203.0.113.1/ystk/#/privacy");
                    content.putString("title", getString(R.string.agreement2));
                    Intent goWeb = new Intent(WelcomeActivity.this, WebActivity.class);
                    goWeb.putExtras(content);
                    startActivity(goWeb);
                }
            });

            LinearLayout layout = new LinearLayout(this);
            layout.setOrientation(LinearLayout.VERTICAL);
            layout.setGravity(Gravity.CENTER);

            layout.addView(tv_content);
            // Called after addView, so the text view already holds LinearLayout params, which
            // support margins. Called before addView, it would find no params and do nothing.
            setMargins(tv_content, 50, 20, 0, 0);

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setView(layout);
            builder.setMessage("为了您更好的用户体验，请阅读以下条款");
            builder.setCancelable(false);

            builder.setPositiveButton(R.string.txt_tongyi, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    SpUtil.setIsFirstSetup(true);
                    initPermission();
                    dialog.dismiss();
                }
            });

            builder.setNegativeButton(R.string.txt_shaohou, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    dialog.dismiss();
                }
            });

            builder.show();
        }


    }


    /**
     * Margins are in pixels and are applied only when the view's current params support margins;
     * otherwise the call does nothing.
     */
    public static void setMargins(View v, int l, int t, int r, int b) {
        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            p.setMargins(l, t, r, b);
            v.requestLayout();
        }
    }

    /**
     * If the stored welcome version equals the current versionName, the method returns without
     * asking for anything. Any exception from the lookup or comparison is printed and the request
     * still goes ahead.
     */
    private void initPermission() {
        try {
            String packageName = getPackageName();
            String check_version = getPackageManager().getPackageInfo(packageName, 0).versionName;

            if (SpUtil.getWelcome().equals(check_version)) {
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        // All seven permissions are requested in one call. Location starts only when the emitted
        // flag is true.
        new RxPermissions(this).request(
                                            Manifest.permission.CALL_PHONE,
                                            Manifest.permission.READ_PHONE_STATE,
                                            Manifest.permission.ACCESS_FINE_LOCATION,
                                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                            Manifest.permission.RECORD_AUDIO,
                                            Manifest.permission.CAMERA,
                                            Manifest.permission.ACCESS_WIFI_STATE
        ).subscribe(granted -> {
            if (granted) {
                initLocation();
            }
        });


    }


}
