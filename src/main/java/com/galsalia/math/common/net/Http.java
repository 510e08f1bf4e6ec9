package com.galsalia.math.common.net;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * One Retrofit client for the whole app. The session token travels as the "authentication"
 * query parameter of each call (see Apis), so the client adds no header of its own.
 */
public class Http {

    /**
     * Setting that names the API server, e.g. -Dapi.base.url=http://10.0.2.2:8080/
     */
    public static final String BASE_URL_PROPERTY = "api.base.url";
    private static final String DEFAULT_BASE_URL = "http://127.0.0.1:8080/";

    private static Http instance;

    private final Retrofit retrofit;

    private Http() {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .build();
        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl())
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public static synchronized Http get() {
        if (instance == null) {
            instance = new Http();
        }
        return instance;
    }

    /**
     * The server address from the api.base.url setting, or the local default; always ends in "/",
     * since every path in Apis is relative to it.
     */
    public static String baseUrl() {
        String url = System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL).trim();
        return url.endsWith("/") ? url : url + "/";
    }

    public <T> T apiService(Class<T> service) {
        return retrofit.create(service);
    }
}
