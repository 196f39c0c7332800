// Stand-in for the OkHttpUtils HTTP library (not served by Maven Central): the members this app calls, over okhttp3.
package com.lzy.okhttputils.request;

import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.AbsCallback;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * A POST with headers, an optional body and per-request timeouts in milliseconds, sent
 * asynchronously; the callback runs on the main thread.
 */
public class PostRequest {
    private final String url;
    private final Map<String, String> headers = new LinkedHashMap<>();
    private RequestBody requestBody;
    private long readTimeOut;
    private long writeTimeOut;
    private long connectTimeout;

    public PostRequest(String url) {
        this.url = url;
    }

    public PostRequest headers(String key, String value) {
        headers.put(key, value);
        return this;
    }

    public PostRequest requestBody(RequestBody requestBody) {
        this.requestBody = requestBody;
        return this;
    }

    public PostRequest readTimeOut(long readTimeOut) {
        this.readTimeOut = readTimeOut;
        return this;
    }

    public PostRequest writeTimeOut(long writeTimeOut) {
        this.writeTimeOut = writeTimeOut;
        return this;
    }

    public PostRequest connTimeOut(long connTimeOut) {
        this.connectTimeout = connTimeOut;
        return this;
    }

    public <T> void execute(AbsCallback<T> callback) {
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder().url(url);
        for (Map.Entry<String, String> header : headers.entrySet()) {
            builder.header(header.getKey(), header.getValue());
        }
        builder.post(requestBody != null ? requestBody : RequestBody.create(null, new byte[0]));

        // 单独设置了超时的请求用一个派生的 client
        OkHttpClient client = OkHttpUtils.getInstance().getOkHttpClient();
        if (readTimeOut > 0 || writeTimeOut > 0 || connectTimeout > 0) {
            OkHttpClient.Builder clientBuilder = client.newBuilder();
            if (readTimeOut > 0) clientBuilder.readTimeout(readTimeOut, TimeUnit.MILLISECONDS);
            if (writeTimeOut > 0) clientBuilder.writeTimeout(writeTimeOut, TimeUnit.MILLISECONDS);
            if (connectTimeout > 0) clientBuilder.connectTimeout(connectTimeout, TimeUnit.MILLISECONDS);
            client = clientBuilder.build();
        }

        client.newCall(builder.build()).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliverError(callback, call, null, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (!response.isSuccessful()) {
                        deliverError(callback, call, response,
                                new IOException("HTTP " + response.code() + " " + response.message()));
                        return;
                    }
                    T result = callback.parseNetworkResponse(response);
                    OkHttpUtils.getInstance().getDelivery().post(() -> callback.onSuccess(result, call, response));
                } catch (Exception e) {
                    deliverError(callback, call, response, e);
                } finally {
                    response.close();
                }
            }
        });
    }

    private <T> void deliverError(AbsCallback<T> callback, Call call, Response response, Exception e) {
        OkHttpUtils.getInstance().getDelivery().post(() -> callback.onError(call, response, e));
    }
}
