// Stand-in for the OkHttpUtils HTTP library (not served by Maven Central): the members this app calls, over okhttp3.
package com.lzy.okhttputils.callback;

import okhttp3.Response;

/** Hands the response body over as text. */
public abstract class StringCallback extends AbsCallback<String> {

    @Override
    public String parseNetworkResponse(Response response) throws Exception {
        return response.body() == null ? null : response.body().string();
    }
}
