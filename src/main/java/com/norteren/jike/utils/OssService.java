/*
 * Uploads a local file to an OSS bucket under the headpic/ prefix using temporary STS credentials,
 * and reports progress, a URL or an error message to an optional ProgressCallback. initOSSClient
 * must run before upLoad, because only it assigns the oss client that upLoad uses. The listener is
 * read at each event, so it can be set before or during an upload, and one listener serves every
 * upload from the instance.
 */
package com.norteren.jike.utils;

import android.content.Context;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.OSSRequest;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.google.gson.Gson;
import com.norteren.jike.R;
import com.norteren.jike.app.MyApplication;
import com.norteren.jike.bean.OssCallbackBean;

public class OssService {

    private Context context;
    private OSS oss;
    /**
     * May stay null; each event checks it first, so uploads still run with no listener and their
     * results are only logged.
     */
    private ProgressCallback iOssCallback;//上传文件的进度返回监听器

    public OssService(Context context) {
        this.context = context;
    }

    /**
     * Each call builds a new client from the STS key id, secret and token, so later uploads use
     * the latest credentials; the endpoint comes from the api_base_url string resource.
     */
    public void initOSSClient(String accessKeyId, String accessKeySecret, String securityToken) {
        //初始化OSS客户端
        OSSCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(accessKeyId, accessKeySecret, securityToken);
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时15秒
        conf.setSocketTimeout(15 * 1000); // socket超时15秒
        conf.setMaxConcurrentRequest(8); // 最大并发请求数
        conf.setMaxErrorRetry(2); // 失败后最大重试次数
        oss = new OSSClient(context, MyApplication.getContext().getString(R.string.api_base_url), credentialProvider, conf);
    }

    /**
     * filename becomes the object key headpic/<filename> and path is the local file; the method
     * returns at once and the outcome arrives through the callbacks.
     */
    public void upLoad(String filename, String path) {
        String uploadObject = "headpic/" + filename;

        if (uploadObject == null || uploadObject.equals("")) {
            return;
        }
        PutObjectRequest put = new PutObjectRequest("example-bucket", uploadObject, path);
        put.setCRC64(OSSRequest.CRC64Config.YES);
        // A null or empty path only logs a message; no callback fires, so a listener waiting for
        // success or failure is never told.
        if (path != null && !path.equals("")) {
            LogUtil.d("正在上传中....");
            put.setProgressCallback((request, currentSize, totalSize) -> {
                LogUtil.d("currentSize: " + currentSize + " totalSize: " + totalSize);
                // Percent done, e.g. 512 of 2048 bytes gives 25.0; a totalSize of 0 yields NaN or
                // infinity from double division instead of an exception.
                double process = ((double) currentSize * 1.0 / (double) totalSize) * 100.0;
                if (iOssCallback != null) {
                    iOssCallback.onProgressCallback(process);
                }
            });

            oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                @Override
                public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                    LogUtil.d("UploadSuccess");
                    if (iOssCallback != null) {
                        OssCallbackBean bean = new Gson().fromJson(result.getServerCallbackReturnBody(), OssCallbackBean.class);
                        // The URL is assembled from the base URL, bucket and key rather than read
                        // from the server reply; for filename a.jpg it is
                        // <api_base_url>example-bucket/headpic/a.jpg.
                        iOssCallback.onSuccess(MyApplication.getContext().getString(R.string.api_base_url) + "example-bucket/headpic/" + filename);
                    }
                }

                @Override
                public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                    // 请求异常
                    String errors = "";
                    // A local error only prints its stack trace, so errors stays empty and the
                    // listener receives an empty string.
                    if (clientException != null) {
                        // 本地异常如网络异常等
                        LogUtil.e("UploadFailure：表示向OSS发送请求或解析来自OSS的响应时发生错误。");
                        clientException.printStackTrace();
                    }
                    if (serviceException != null) {
                        // 服务异常
                        LogUtil.e("UploadFailure：表示在OSS服务端发生错误");
                        LogUtil.e("ErrorCode", serviceException.getErrorCode());
                        LogUtil.e("RequestId", serviceException.getRequestId());
                        LogUtil.e("HostId", serviceException.getHostId());
                        LogUtil.e("RawMessage", serviceException.getRawMessage());
                        errors = serviceException.getRawMessage();
                    }
                    if (iOssCallback != null) {
                        iOssCallback.onFailure(errors);
                    }
                }
            });

        } else {
            LogUtil.d("请选择图片....");
        }
    }

    //上传文件的回调监听事件
    public interface ProgressCallback {
        public void onProgressCallback(double progress);

        public void onSuccess(String ossUrl);

        /**
         * Gets the server's raw message, or an empty string when the failure was local.
         */
        public void onFailure(String errors);
    }

    public void setProgressCallback(ProgressCallback progressCallback) {
        this.iOssCallback = progressCallback;
    }
}
