// Stand-in for the OkGo HTTP library (not served by Maven Central): the members this app calls, over okhttp3.
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

/**
 * Base callback. convertResponse runs on the worker thread; every other method on the main thread.
 */
public abstract class AbsCallback<T> {

    /** 请求发出前 */
    public void onStart(Request<T, ? extends Request> request) {
    }

    public abstract void onSuccess(Response<T> response);

    public void onError(Response<T> response) {
    }

    public void onFinish() {
    }

    public void downloadProgress(Progress progress) {
    }

    /** 把原始响应转成结果，在子线程执行 */
    public abstract T convertResponse(okhttp3.Response response) throws Throwable;
}
