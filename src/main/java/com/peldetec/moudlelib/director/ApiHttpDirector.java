/*
 * Builds the OkHttp client used by RetrofitDirector, with 20-second read and write timeouts, a 10
 * MB disk cache under the app cache directory, and three application interceptors. Interceptors
 * run in the order added, so the header rewriter sees each response last, after the logging
 * interceptor has printed it through LogUtil.
 */
package com.peldetec.moudlelib.director;

import com.peldetec.moudlelib.base.BaseApp;
import com.peldetec.moudlelib.util.LogUtil;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Builder 建造者，用于构建 OkhttpClient 添加拦截器等等
 */
public class ApiHttpDirector extends Director<OkHttpClient.Builder, OkHttpClient> {
    @Override
    protected OkHttpClient.Builder getBuilder() {
        return new OkHttpClient.Builder();
    }

    @Override
    protected OkHttpClient setPart(OkHttpClient.Builder builder) {
        File cacheFile = new File(BaseApp.context.getCacheDir() + "http");

        // 1024 * 1024 * 10 = 10,485,760 bytes.
        Cache cache = new Cache(cacheFile, 1024 * 1024 * 10);

        //拦截器
        Interceptor intercept = chain -> {
            // Rebuilds the request without changing it and passes it on.
            Request.Builder requestBuild = chain.request().newBuilder();
            Request requestBuilder = requestBuild.build();
            return chain.proceed(requestBuilder);
        };

        //使用HttpLoggingInterceptor拦截器，Retrofit日志拦截器，拦截日志并打印
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor(message -> LogUtil.e("Retrofit Message  " + message));
        //使用body查看请求体内容
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        //使用okhttp设置缓存
        //拦截器
        Interceptor intercept1 = chain -> {
            Response response = chain.proceed(chain.request());
            Response build = response.newBuilder()
                    .removeHeader("pragma")
                    //设置缓存时间为1分钟，在这1分钟内如果重复调用接口，也只是将缓存的内容返回给客户端，不在发起请求
                    .header("Cache-Control", "max-age=" + 60)
                    .build();
            return build;
        };
        return builder.readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .cache(cache)
                //网络拦截请求(在有网和没网的情况下都会执行)
                .addInterceptor(intercept1)
                //添加拦截器
                .addInterceptor(intercept)
                //添加日志拦截器
                .addInterceptor(httpLoggingInterceptor)
                .build();
    }
}
