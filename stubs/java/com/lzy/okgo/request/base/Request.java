// Stand-in for the OkGo HTTP library (not served by Maven Central): the members this app calls, over okhttp3.
package com.lzy.okgo.request.base;

import android.util.Log;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * One request: url, tag and headers, sent asynchronously by execute. The callback's onStart,
 * onSuccess/onError and progress all run on the main thread; the body is converted on OkHttp's
 * worker thread.
 */
@SuppressWarnings("unchecked")
public abstract class Request<T, R extends Request> {
    protected final String url;
    protected Object tag;
    protected final Map<String, String> headers = new LinkedHashMap<>();

    public Request(String url) {
        this.url = url;
    }

    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    public R headers(String key, String value) {
        headers.put(key, value);
        return (R) this;
    }

    /** 子类给出请求方法和请求体 */
    protected abstract okhttp3.Request generateRequest(okhttp3.Request.Builder builder);

    public void execute(AbsCallback<T> callback) {
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder().url(url).tag(tag);
        for (Map.Entry<String, String> header : headers.entrySet()) {
            // A caller passes an empty name to mean "no header" (e.g. no token yet): it is left out.
            if (header.getKey() != null && !header.getKey().isEmpty() && header.getValue() != null) {
                builder.header(header.getKey(), header.getValue());
            }
        }
        okhttp3.Request request = generateRequest(builder);
        OkGo.getInstance().getDelivery().post(() -> callback.onStart(this));
        OkGo.getInstance().getOkHttpClient().newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliverError(callback, Response.<T>error(null, e));
            }

            @Override
            public void onResponse(Call call, okhttp3.Response rawResponse) {
                try {
                    if (!rawResponse.isSuccessful()) {
                        deliverError(callback, Response.<T>error(rawResponse,
                                new IOException("HTTP " + rawResponse.code() + " " + rawResponse.message())));
                        return;
                    }
                    T body = callback.convertResponse(rawResponse);
                    Response<T> response = Response.success(body, rawResponse);
                    OkGo.getInstance().getDelivery().post(() -> {
                        callback.onSuccess(response);
                        callback.onFinish();
                    });
                } catch (Throwable t) {
                    deliverError(callback, Response.<T>error(rawResponse, t));
                } finally {
                    rawResponse.close();
                }
            }
        });
    }

    private void deliverError(AbsCallback<T> callback, Response<T> response) {
        Log.w("OkGo", "request failed: " + url, response.getException());
        OkGo.getInstance().getDelivery().post(() -> {
            callback.onError(response);
            callback.onFinish();
        });
    }
}
