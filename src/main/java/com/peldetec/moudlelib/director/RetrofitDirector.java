/*
 * Builds the Retrofit instance; each call creates a new OkHttp client from ApiHttpDirector, parses
 * bodies with Gson and adapts calls to RxJava 2 types.
 */
package com.peldetec.moudlelib.director;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit的建造者
 */
public class RetrofitDirector extends Director<Retrofit.Builder, Retrofit> {
    @Override
    protected Retrofit.Builder getBuilder() {
        return new Retrofit.Builder();
    }

    @Override
    protected Retrofit setPart(Retrofit.Builder builder) {
        return builder.client(new ApiHttpDirector().getProduct())
                .baseUrl(System.getProperty("youcar.baseUrl", "https://shop.example"))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }
}
