/*
 * Builds one OkHttp and Retrofit stack per server type and hands out its ApiService. getService
 * creates a client the first time a type is requested and reuses it afterwards. getCacheControl
 * produces the header value that each service call sends.
 */
package com.valnovik.device.api;

import retrofit2.Retrofit;

import android.support.annotation.NonNull;
import android.util.SparseArray;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.util.concurrent.TimeUnit;

import kstar.mycommon.baseapp.BaseApplication;
import kstar.mycommon.commonutils.NetWorkUtils;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public class ApiClient {
    public ApiService service;
    public OkHttpClient httpClient;
    public Retrofit retrofit;

    //按服务器类型缓存的实例
    private static SparseArray<ApiClient> instances = new SparseArray<>(2);

    /**
     * Field initializers run before the constructor body, so this interceptor already exists when
     * the builder below registers it.
     */
    private final Interceptor cacheInterceptor = new CacheInterceptor(this);

    private ApiClient(int type) {

        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC); // 只显示请求行和响应码


        File file = new File(BaseApplication.getAppContext().getCacheDir(), "cache");
        // 1024 * 1024 * 100 = 104857600 bytes of on-disk cache.
        Cache cache = new Cache(file, 1024 * 1024 * 100);
        HeaderInterceptor headInterceptor = new HeaderInterceptor(this);

        // The cache interceptor is registered twice, as an application interceptor and as a
        // network interceptor, so it sees each call before the cache and again around the real
        // network exchange.
        httpClient = new OkHttpClient.Builder()
                .readTimeout(20000, TimeUnit.MILLISECONDS)
                .connectTimeout(20000, TimeUnit.MILLISECONDS)
                .addInterceptor(cacheInterceptor)
                .addNetworkInterceptor(cacheInterceptor)

                .addInterceptor(headInterceptor)
                .addInterceptor(httpLoggingInterceptor)
                .cache(cache)
                .build();

        Gson gson = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
                .serializeNulls()
                .create();

        // ServerUrls gives an empty base URL for types other than 1 and 2, and Retrofit rejects an
        // empty base URL when building.
        retrofit = new Retrofit.Builder()
                .client(httpClient)
                .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create(gson))
                .addCallAdapterFactory(retrofit2.adapter.rxjava.RxJavaCallAdapterFactory.create())
                .baseUrl(ServerUrls.getBaseUrl(type))
                .build();

        service = retrofit.create(ApiService.class);
    }

    public static ApiService getService(int type) {
        ApiClient client = instances.get(type);
        ApiService service = null;
        if (client == null) {
            client = new ApiClient(type);
            instances.put(type, client);
            service = client.service;
        } else service = instances.get(type).service;

        return service;
    }

    @NonNull
    public static String getCacheControl() {
        // When online, max-age=0 asks for a fresh response; when offline, cached data may be up to
        // 60*60*24*2 = 172800 seconds (two days) stale.
        return NetWorkUtils.isNetConnected(BaseApplication.getAppContext()) ? "max-age=0" : "only-if-cached, max-stale=" + 60 * 60 * 24 * 2;
    }
}
