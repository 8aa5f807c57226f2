/*
 * Builds a standalone OkHttp client with a 10 MB disk cache and write, read and connect timeouts,
 * without any interceptors; it uses the same cache directory path as ApiHttpDirector.
 */
package com.peldetec.moudlelib.director;

import com.peldetec.moudlelib.base.BaseApp;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

public class OkHttpDirector extends Director<OkHttpClient.Builder, OkHttpClient> {


    @Override
    protected OkHttpClient.Builder getBuilder() {
        return new OkHttpClient.Builder();
    }

    @Override
    protected OkHttpClient setPart(OkHttpClient.Builder builder) {
        File httpCacheDirectory = new File(BaseApp.context.getCacheDir() + "http");
        //设置缓存 10M
        Cache cache = new Cache(httpCacheDirectory, 10 * 1024 * 1024);
        // The timeout values are given in seconds, so each is 20000 seconds.
        OkHttpClient mOkHttpClient =
                builder.writeTimeout(20000, TimeUnit.SECONDS)//设置写的超时时间
                        .readTimeout(20000, TimeUnit.SECONDS)//设置读取超时时间
                        .connectTimeout(20000, TimeUnit.SECONDS)//设置连接超时时间

                        .cache(cache)//设置缓存
                        .build();
        return mOkHttpClient;
    }
}
