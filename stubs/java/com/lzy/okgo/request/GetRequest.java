// Stand-in for the OkGo HTTP library (not served by Maven Central): the members this app calls, over okhttp3.
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.Request;

/** Plain GET. */
public class GetRequest<T> extends Request<T, GetRequest<T>> {

    public GetRequest(String url) {
        super(url);
    }

    @Override
    protected okhttp3.Request generateRequest(okhttp3.Request.Builder builder) {
        return builder.get().build();
    }
}
