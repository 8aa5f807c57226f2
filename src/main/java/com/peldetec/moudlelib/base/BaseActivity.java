/*
 * Sets up an MVP page in a fixed order. onCreate sets the subclass layout, adds the activity to
 * AppManager, binds views with ButterKnife, creates and attaches the presenter, and only then
 * calls init, so init can use both views and mPresenter. onDestroy detaches the presenter, unbinds
 * the views and removes the activity from AppManager.
 */
package com.peldetec.moudlelib.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.peldetec.moudlelib.base.presenter.BasePresenter;
import com.peldetec.moudlelib.util.AppManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * 没有公共标题栏的MVP页面基类,布局全部由子类提供
 *
 * @param <P> presenter
 * @param <V> view接口,由子类实现
 */
public abstract class BaseActivity<P extends BasePresenter<V>, V> extends AppCompatActivity {

    protected P mPresenter;
    private Unbinder unbinder;

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 先取布局,子类可在getLayoutId中设置窗口特性
        setContentView(getLayoutId());
        AppManager.addActivity(this);
        // Binding has to follow setContentView, because it looks up views in the content that was
        // just set.
        unbinder = ButterKnife.bind(this);
        mPresenter = createPresenter();
        // createPresenter may return null for a page without a presenter, and attaching and
        // detaching are then skipped.
        if (mPresenter != null) {
            mPresenter.attachView((V) this);
        }
        init();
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

    protected void init() {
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
}
