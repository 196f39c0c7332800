// Stand-in for the OkGo HTTP library (not served by Maven Central): the members this app calls, over okhttp3.
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.Request;

import okhttp3.RequestBody;

/** POST with a ready-made body (upRequestBody); without one an empty body is sent. */
public class PostRequest<T> extends Request<T, PostRequest<T>> {
    private RequestBody requestBody;

    public PostRequest(String url) {
        super(url);
    }

    public PostRequest<T> upRequestBody(RequestBody requestBody) {
        this.requestBody = requestBody;
        return this;
    }

    @Override
    protected okhttp3.Request generateRequest(okhttp3.Request.Builder builder) {
        RequestBody body = requestBody != null ? requestBody : RequestBody.create(null, new byte[0]);
        return builder.post(body).build();
    }
}
