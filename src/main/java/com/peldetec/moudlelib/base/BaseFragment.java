/*
 * Runs the MVP setup across the fragment lifecycle. The presenter is created and attached once in
 * onCreate. Each time a view is made, onCreateView inflates the layout, binds it with ButterKnife
 * and calls initOnCreateView. The presenter and the binding are released only in onDestroy, not
 * when a view is destroyed, so one presenter can serve several successive views.
 */
package com.peldetec.moudlelib.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.peldetec.moudlelib.base.presenter.BasePresenter;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * MVP的Fragment基类;presenter在onCreate中创建,视图绑定后调用initOnCreateView
 *
 * @param <V> view接口,由子类实现
 * @param <P> presenter
 */
public abstract class BaseFragment<V, P extends BasePresenter<V>> extends Fragment {

    protected P mPresenter;
    private Unbinder unbinder;

    @SuppressWarnings("unchecked")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = createPresenter();
        if (mPresenter != null) {
            mPresenter.attachView((V) this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getResId(), container, false);
        // 视图重建时换成新视图的绑定;旧视图销毁后字段仍指向它,异步结果回来时不会空指针
        if (unbinder != null) {
            unbinder.unbind();
        }
        // The new binding replaces the old one, so from here on the fields point at the current
        // view.
        unbinder = ButterKnife.bind(this, view);
        initOnCreateView(inflater, view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    protected abstract P createPresenter();

    /**
     * 布局id
     */
    protected abstract int getResId();

    /**
     * Called after binding, so the subclass's bound views are ready when it runs.
     */
    protected void initOnCreateView(LayoutInflater inflater, View view) {
    }

    protected void skipTo(Class<?> cls) {
        startActivity(new Intent(getContext(), cls));
    }

    protected void skipWithExtra(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(getContext(), cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }
}
