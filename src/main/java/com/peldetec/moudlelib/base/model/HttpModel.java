/*
 * Runs one network request through RxJava and hands its outcome to a caller's listener. load first
 * checks connectivity and, with no connected network, reports the no-network string via onFail
 * without subscribing. Otherwise the subclass's getObservable is subscribed on the io scheduler
 * and observed on the Android main thread, so the subclass hooks parseResp and parseError run on
 * the main thread. Each emitted item goes to parseResp and an error goes to parseError.
 */
package com.peldetec.moudlelib.base.model;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.peldetec.moudlelib.R;
import com.peldetec.moudlelib.base.BaseApp;
import com.peldetec.moudlelib.util.LogUtil;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 网络请求统一调度
 * @param <T> 返回数据实体类
 */

public abstract class HttpModel<T> implements IModel {

    @Override
    public void load(OnCompleteListener listener) {
        //无网络直接回调失败
        ConnectivityManager connectivityManager = (ConnectivityManager) BaseApp.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = connectivityManager.getActiveNetworkInfo();
        // A null NetworkInfo (no active network) counts as disconnected; the early return means
        // getObservable is never called in that case.
        if (!(netInfo != null && netInfo.isConnected())) {
            listener.onFail(BaseApp.context.getString(R.string.no_net));
            return;
        }

        getObservable()
                .subscribeOn(Schedulers.io())                   //请求任务在io线程中
                .observeOn(AndroidSchedulers.mainThread())      //结果在主线程执行
                .subscribe(new Observer<T>() {

                    // Holds the subscription handed over in onSubscribe so onComplete can dispose
                    // it; the onError path does not dispose it.
                    private Disposable disposable;

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                        LogUtil.i("开始连接网络");
                    }

                    @Override
                    public void onNext(T resp) {
                        parseResp(listener, resp);
                    }

                    @Override
                    public void onError(Throwable e) {
                        parseError(listener, e);
                    }

                    @Override
                    public void onComplete() {
                        disposable.dispose();
                        LogUtil.i("请求结束");
                    }
                });
    }

    protected abstract Observable<T> getObservable();

    protected abstract void parseResp(OnCompleteListener listener, T resp);

    protected abstract void parseError(OnCompleteListener listener, Throwable e);
}
