package com.valnovik.device.api;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 请求头拦截器: every answer is read as JSON (Gson converter), so each request asks for JSON.
 */
class HeaderInterceptor implements Interceptor {
    HeaderInterceptor(ApiClient apiClient) {
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request().newBuilder()
                .header("Accept", "application/json")
                .build();
        return chain.proceed(request);
    }
}
