/*
 * Supplies a new Retrofit builder and turns it into a Retrofit instance that uses the client from
 * ApiHttpDirector, a base URL from the youcar.baseUrl system property (or a fixed default), Gson
 * conversion and RxJava2 call adapters.
 */
package com.peldetec.moudlelib.director;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * B端的网络请求指挥者管理类
 */
public class BtoBRetrofitDirector extends Director<Retrofit.Builder, Retrofit> {

    @Override
    protected Retrofit.Builder getBuilder() {
        return new Retrofit.Builder();
    }

    @Override
    protected Retrofit setPart(Retrofit.Builder builder) {
        return builder
                .client(new ApiHttpDirector().getProduct())
                .baseUrl(System.getProperty("youcar.baseUrl", "https://mall.example"))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }
}
