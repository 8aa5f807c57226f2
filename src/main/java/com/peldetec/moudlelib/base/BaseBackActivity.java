/*
 * Builds every subclass page inside a shared title bar. onCreate gets the subclass layout id, sets
 * the base layout and inflates the subclass layout into its content container. It then wires the
 * back and right-text clicks, binds views, attaches the presenter, calls init and only after that
 * sets the title texts. onDestroy detaches, unbinds and removes the page from AppManager. Helpers
 * cover navigation, dialing gated on the call permission (callPhoneAndPremission and
 * onRequestPermissionsResult share phoneNum), a store-opening dialog, a number check and Glide
 * image loading.
 */
package com.peldetec.moudlelib.base;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.peldetec.moudlelib.R;
import com.peldetec.moudlelib.activity_name.AppRouter;
import com.peldetec.moudlelib.base.presenter.BasePresenter;
import com.peldetec.moudlelib.dialog.CustomDialog;
import com.peldetec.moudlelib.util.ARouterUtil;
import com.peldetec.moudlelib.util.AppManager;
import com.peldetec.moudlelib.util.SpUtil;
import com.peldetec.moudlelib.util.ToastUtil;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * 带标题栏(返回、标题、右侧文字)的MVP页面基类
 * 子类的布局放在标题栏下面;标题和右侧文字在init之后设置
 *
 * @param <P> presenter
 * @param <V> view接口,由子类实现
 */
public abstract class BaseBackActivity<P extends BasePresenter<V>, V> extends AppCompatActivity {

    /**
     * Request code that onRequestPermissionsResult matches to tell that a result belongs to a call
     * request.
     */
    private static final int REQUEST_CALL_PHONE = 1;

    protected P mPresenter;
    /**
     * 标题
     */
    protected TextView centerTextView;
    private TextView rightTextView;
    private Unbinder unbinder;
    /**
     * The number waiting for the call permission. callPhoneAndPremission sets it, and it is
     * cleared once a result arrives.
     */
    private String phoneNum;
    private OnLeftBacklickBtnListener leftBackListener;

    /**
     * 点击标题栏返回时的回调,设置后由它处理,不再关闭页面
     */
    public interface OnLeftBacklickBtnListener {
        void onLeftBackClick();
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 先取布局,子类可在getLayoutId中设置窗口特性
        int layoutId = getLayoutId();
        setContentView(R.layout.activity_base_back);
        ViewGroup content = findViewById(R.id.base_back_content);
        // attachToRoot is true, so the subclass layout goes straight into base_back_content.
        LayoutInflater.from(this).inflate(layoutId, content, true);
        AppManager.addActivity(this);

        centerTextView = findViewById(R.id.title_back_tv_center);
        rightTextView = findViewById(R.id.title_back_tv_right);
        // 在绑定之前设置,子类用@OnClick绑定同一控件时以子类为准
        findViewById(R.id.title_back_iv).setOnClickListener(v -> {
            if (leftBackListener != null) {
                leftBackListener.onLeftBackClick();
            } else if (!interceptLeftBackClick()) {
                finish();
            }
        });
        rightTextView.setOnClickListener(this::rightClick);

        // Bound after the subclass layout is inflated, so the subclass's views are found.
        unbinder = ButterKnife.bind(this);
        mPresenter = createPresenter();
        if (mPresenter != null) {
            mPresenter.attachView((V) this);
        }
        init();

        // Titles are set after init, so these getters may rely on state that init prepares.
        // NewLoginActivity, for example, returns R.string.login_title, so its getCenterStr is
        // never consulted.
        int strRes = getStrRes();
        centerTextView.setText(strRes != 0 ? getString(strRes) : getCenterStr());
        rightTextView.setText(getRightStr());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
        AppManager.removeActivity(this);
    }

    protected abstract P createPresenter();

    protected abstract int getLayoutId();

    /**
     * 标题的字符串资源,为0时用getCenterStr
     */
    protected abstract int getStrRes();

    protected void init() {
    }

    protected String getCenterStr() {
        return "";
    }

    /**
     * 标题栏右侧文字,空时不显示
     */
    protected String getRightStr() {
        return "";
    }

    /**
     * 点击标题栏右侧文字
     */
    protected void rightClick(View v) {
    }

    /**
     * 点击返回时先调用,返回true表示已处理,不再关闭页面
     */
    protected boolean interceptLeftBackClick() {
        return false;
    }

    protected void setOnLeftBackClickBtnListener(OnLeftBacklickBtnListener listener) {
        this.leftBackListener = listener;
    }

    protected TextView getRightTextView() {
        return rightTextView;
    }

    protected void skipTo(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    protected void skipWithExtra(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    protected void skipForResult(Class<?> cls, int requestCode) {
        startActivityForResult(new Intent(this, cls), requestCode);
    }

    protected void skipForResultWithBundle(Class<?> cls, int requestCode, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
    }

    /**
     * 有拨号权限时直接拨号,没有时先申请,同意后再拨
     */
    public void callPhoneAndPremission(String phoneNum) {
        // Stored before the check so the result callback can still dial the number after a grant.
        this.phoneNum = phoneNum;
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE)
                != PackageManager.PERMISSION_GRANTED) {
            // The rationale toast is extra; the permission is requested either way.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CALL_PHONE)) {
                ToastUtil.longToast("请授权！");
            }
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, REQUEST_CALL_PHONE);
        } else {
            dial(phoneNum);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results with another request code, or arriving when no number is waiting, are ignored.
        if (requestCode == REQUEST_CALL_PHONE && phoneNum != null) {
            // An empty grantResults, as when the request is interrupted, counts as a denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                dial(phoneNum);
            } else {
                ToastUtil.longToast("请授权！");
            }
            // Cleared so a later result does not dial the same number again.
            phoneNum = null;
        }
    }

    private void dial(String phone) {
        if (!TextUtils.isEmpty(phone)) {
            // ACTION_DIAL opens the dialer with the number filled in but does not place the call;
            // a null or empty number does nothing.
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }

    /**
     * 投标次数已达上限时提示开通店铺;已有个人店铺(等级2)的只显示CEO店铺
     */
    public void toOpenStore() {
        CustomDialog dialog = new CustomDialog(this, R.style.dialog, R.layout.dialog_custom_bid_no_more);
        dialog.show();
        TextView btnCancel = dialog.findViewById(R.id.btnCancel);
        TextView btnOpen = dialog.findViewById(R.id.btnWxlittle);
        btnOpen.setOnClickListener(v -> {
            dialog.dismiss();
            // Only a user with a store at level 2 gets the page with onlyShowCeo true. Any other
            // level, or no store, opens it without extras.
            if (SpUtil.isHaveStore() && SpUtil.getSotreLevel() == 2) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("onlyShowCeo", true);
                ARouterUtil.goActivity(AppRouter.ACTIVITY_OPENSTORE_MERGE, bundle);
            } else {
                ARouterUtil.goActivity(AppRouter.ACTIVITY_OPENSTORE_MERGE);
            }
        });
        btnCancel.setOnClickListener(v -> dialog.dismiss());
    }

    /**
     * 是否整数,例如错误码 "51"
     */
    protected boolean isNumeric(String str) {
        // The regex must match the whole string: "51" and "-3" pass, while "5.1", "" and null
        // fail.
        return str != null && str.matches("-?\\d+");
    }

    /**
     * 头像,加载中和失败时显示默认头像
     */
    protected void setImgUrlHeader(ImageView imageView, String url) {
        // The default head image is shown both while loading and on failure.
        Glide.with(this).load(url).apply(new RequestOptions().placeholder(R.drawable.head_view).error(R.drawable.head_view)).into(imageView);
    }

    /**
     * 车辆图片,加载中和失败时显示默认图
     */
    protected void setImgUrlCar(ImageView imageView, String url) {
        Glide.with(this).load(url).apply(new RequestOptions().placeholder(R.drawable.default_image).error(R.drawable.default_image)).into(imageView);
    }
}
