/*
 * Builds one ApiService on the first getInstance call, using double-checked locking. The volatile
 * field lets other threads see the finished instance, and the lock makes only one thread run the
 * Retrofit setup.
 */
package com.peldetec.moudlelib.api;

import com.peldetec.moudlelib.director.BtoBRetrofitDirector;

/**
 * 网络请求接口的单例,ApiService由BtoBRetrofitDirector建造的Retrofit创建
 */
public class Api {

    private static volatile Api instance;

    private final ApiService mApiService;

    private Api() {
        mApiService = new BtoBRetrofitDirector().getProduct().create(ApiService.class);
    }

    public static Api getInstance() {
        if (instance == null) {
            synchronized (Api.class) {
                if (instance == null) {
                    instance = new Api();
                }
            }
        }
        return instance;
    }

    public ApiService getApi() {
        return mApiService;
    }
}
