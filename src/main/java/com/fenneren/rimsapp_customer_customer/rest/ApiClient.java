/*
 * Builds one Retrofit instance on the first getClient call and returns that same instance on every
 * later call. Answers are parsed with Gson, and service methods may return RxJava2 types.
 */
package com.fenneren.rimsapp_customer_customer.rest;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit client for ApiInterface on APIs.BASE_URL: Gson models, RxJava2 Observables.
 */
public class ApiClient {

    /**
     * Static, so ApiClient2, which inherits getClient, shares this same instance.
     */
    private static Retrofit retrofit = null;

    public static Retrofit getClient() {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(APIs.BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return retrofit;
    }
}
