/*
 * Keeps a weak reference to its view so the presenter does not keep it from garbage collection;
 * attachView must run before getView, and isRef tells whether a view is still alive.
 */
package com.peldetec.moudlelib.base.presenter;

import java.lang.ref.WeakReference;

/**
 * BasePresenter 基类
 *
 * @param <T> view接口
 */

public class BasePresenter<T> {
    protected WeakReference<T> mViewRef;

    public void attachView(T view) {
        if (view == null) {
            throw new NullPointerException("presenter绑定的view不能为空");
        }
        mViewRef = new WeakReference<>(view);
    }

    public void detachView() {
        if (mViewRef != null) {
            if (mViewRef.get() != null) {
                mViewRef.clear();
            }
            mViewRef = null;
        }
    }

    /**
     * Throws NullPointerException before attachView or after detachView, since mViewRef is null
     * then; returns null once the view has been collected.
     */
    public T getView() {
        return mViewRef.get();
    }

    protected boolean isRef() {
        return mViewRef != null && mViewRef.get() != null;
    }
}
