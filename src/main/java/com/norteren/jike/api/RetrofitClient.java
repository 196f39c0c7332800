/*
 * Builds the single ApiService for backend calls: OkHttp with one interceptor, then Retrofit with
 * Gson conversion and RxJava2 call adapters, created lazily on the first getInstance.
 * MyApplication must already have run onCreate, because the base URL is read through its context.
 */
package com.norteren.jike.api;

import com.norteren.jike.R;
import com.norteren.jike.app.MyApplication;
import com.norteren.jike.utils.SpUtils;
import com.norteren.jike.utils.StringUtils;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * One Retrofit client for the backend at R.string.api_base_url. Every request carries the stored
 * TOKEN as a bearer Authorization header, read when the request is sent; with no token stored the
 * header is left out.
 */
public class RetrofitClient {

    /**
     * volatile, so a thread that sees a non-null instance also sees it fully built, which the
     * double-checked locking below needs.
     */
    private static volatile RetrofitClient instance;
    private final ApiService api;

    private RetrofitClient() {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    Request.Builder builder = chain.request().newBuilder();
                    // Read on every request rather than once, so a login or logout applies to the
                    // next call without rebuilding the client.
                    String token = SpUtils.getInstance().decodeString("TOKEN");
                    if (!StringUtils.isEmpty(token)) {
                        builder.header("Authorization", "Bearer " + token);
                    }
                    return chain.proceed(builder.build());
                })
                .build();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(MyApplication.getContext().getString(R.string.api_base_url))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        api = retrofit.create(ApiService.class);
    }

    /**
     * The second null check inside the lock stops two threads that both passed the first check
     * from building two clients.
     */
    public static RetrofitClient getInstance() {
        if (instance == null) {
            synchronized (RetrofitClient.class) {
                if (instance == null) {
                    instance = new RetrofitClient();
                }
            }
        }
        return instance;
    }

    public ApiService getApi() {
        return api;
    }
}
