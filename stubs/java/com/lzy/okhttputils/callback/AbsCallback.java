// Stand-in for the OkHttpUtils HTTP library (not served by Maven Central): the members this app calls, over okhttp3.
package com.lzy.okhttputils.callback;

import android.util.Log;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Base callback: parseNetworkResponse runs on the worker thread, onSuccess and onError on the main
 * thread. On a transport failure onError gets a null response.
 */
public abstract class AbsCallback<T> {

    public abstract T parseNetworkResponse(Response response) throws Exception;

    public abstract void onSuccess(T t, Call call, Response response);

    public void onError(Call call, Response response, Exception e) {
        Log.w("OkHttpUtils", "request failed: " + call.request().url(), e);
    }
}
