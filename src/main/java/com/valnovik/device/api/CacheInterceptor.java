/*
 * Rewrites cache directives around each call according to connectivity, which it checks once
 * before the request proceeds and once after.
 */
package com.valnovik.device.api;

import android.text.TextUtils;

import java.io.IOException;

import kstar.mycommon.baseapp.BaseApplication;
import kstar.mycommon.commonutils.NetWorkUtils;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 缓存拦截器
 */
class CacheInterceptor implements Interceptor {
    final ApiClient apiClient;

    CacheInterceptor(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // Holds the rendered request directives, e.g. "max-age=0", and is empty when the request
        // carried none.
        String cc = request.cacheControl().toString();
        if (!NetWorkUtils.isNetConnected(BaseApplication.getAppContext())) {
            // When offline, an empty directive set becomes FORCE_NETWORK and any other becomes
            // FORCE_CACHE.
            request = request.newBuilder()
                    .cacheControl(TextUtils.isEmpty(cc) ? CacheControl.FORCE_NETWORK : CacheControl.FORCE_CACHE)
                    .build();
        }

        Response response = chain.proceed(request);

        if (NetWorkUtils.isNetConnected(BaseApplication.getAppContext())) {

            // A request sent with max-age=0 yields public,max-age=0 on the response.
            return response.newBuilder()
                    .header("Cache-Control", "public," + cc)
                    .removeHeader("Pragma")
                    .build();
        } else {
            // 60*60*24*2 = 172800 seconds of allowed staleness.
            return response.newBuilder()
                    .header("Cache-Control", "public, only-if-cached, max-stale=" + 60 * 60 * 24 *2)
                    .removeHeader("Pragma")
                    .build();
        }
    }
}
