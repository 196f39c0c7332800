/*
 * Downloads an update APK while a modal popup shows progress, then hands the file to the system
 * installer if its package name and signatures match the running app. downloadApk first builds the
 * popup through initUpdatePop, whose progress bar and text view are stored in static fields that
 * the download callbacks update. Dismissing the popup exits the app through AppManager.
 */
package com.norteren.jike.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.norteren.jike.R;
import com.norteren.jike.app.AppManager;
import com.norteren.jike.app.MyApplication;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.zyyoona7.popup.EasyPopup;

import java.io.File;
import java.util.Arrays;

public class UpdateUtil {
    private static EasyPopup updatePop;
    private static ProgressBar pb;
    private static TextView tvStrPro;

    public static void downloadApk(String url, View view, Context context) {
        // Must run before the request starts, since onStart and downloadProgress use the popup and
        // the views it stores.
        initUpdatePop(context);
        String downloadFolder = Environment.getExternalStorageDirectory().getAbsolutePath() + "/download";
        File file = new File(downloadFolder);
        if (!file.exists()) {
            file.mkdirs();
        }
        // The file is written to the download folder as jikemowan.apk, the same path installApk
        // reads back.
        OkGo.<File>get(url)
                .tag(MyApplication.getContext())
                .execute(new FileCallback(downloadFolder, "jikemowan.apk") {
                    @Override
                    public void onSuccess(Response<File> response) {
                        Log.e("success_update", response.message());
                    }

                    @Override
                    public void downloadProgress(Progress progress) {
                        super.downloadProgress(progress);
                        // fraction runs from 0 to 1, so 0.42 becomes 42 on the bar.
                        pb.setProgress((int) (progress.fraction * 100));
                        // Sizes are in bytes and become whole megabytes through integer division,
                        // e.g. 5,767,168 of 10,485,760 bytes shows "5mb/10mb".
                        tvStrPro.setText((progress.currentSize / 1024 / 1024) + "mb/" + progress.totalSize / 1024 / 1024 + "mb");
                        // Installation starts from the progress callback once the received size
                        // equals the total, not from onSuccess.
                        if (progress.currentSize == progress.totalSize) {
                            installApk();
                        }
                    }

                    @Override
                    public void onStart(Request<File, ? extends Request> request) {
                        super.onStart(request);
                        updatePop.showAtLocation(view, Gravity.CENTER, 0, 0);
                    }
                });
    }

    private static void installApk() {
        File file = new File(Environment.getExternalStorageDirectory(), "/download/jikemowan.apk");
        // When the archive cannot be parsed or its signing does not match, the install is skipped
        // and only a log line is written.
        if (!isSignedLikeThisApp(MyApplication.getContext(), file)) {
            Log.e("update_install", "apk package or signature does not match");
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri contentUri;
        //如果是7.0以上要使用FileProvider 并对intent 授权
        if (Build.VERSION.SDK_INT >= 24) {
            // The authority must match the FileProvider the app registers; the read grant lets the
            // installer open the content URI.
            contentUri = FileProvider.getUriForFile(MyApplication.getContext(), "com.norteren.jike.MyFileProvider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            contentUri = Uri.fromFile(file);
        }
        intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
        MyApplication.getContext().startActivity(intent);
    }

    /**
     * Returns true only when the archive has at least one signature, its package name equals this
     * app's, and its signature array equals the installed app's element by element in order.
     */
    private static boolean isSignedLikeThisApp(Context context, File apk) {
        PackageManager pm = context.getPackageManager();
        PackageInfo archive = pm.getPackageArchiveInfo(apk.getAbsolutePath(), PackageManager.GET_SIGNATURES);
        if (archive == null || archive.signatures == null || archive.signatures.length == 0) {
            return false;
        }
        try {
            PackageInfo self = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            return context.getPackageName().equals(archive.packageName)
                    && Arrays.equals(self.signatures, archive.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static void initUpdatePop(Context context) {
        // The popup is 600 px wide, dims the background and cannot be closed by touching outside
        // it.
        updatePop = EasyPopup.create().setContext(context).setContentView(R.layout.pop_update).setWidth(600).setHeight(ViewGroup.LayoutParams.WRAP_CONTENT).setOutsideTouchable(false).setBackgroundDimEnable(true).setFocusAndOutsideEnable(false).setDimValue(0.5f).setDimColor(Color.BLACK).setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE).apply();

        pb = updatePop.findViewById(R.id.pb_speed);
        tvStrPro = updatePop.findViewById(R.id.tv_pro_str);

        // Any dismissal of the update popup exits the app.
        updatePop.setOnDismissListener(() -> AppManager.getAppManager().AppExit(MyApplication.getContext()));
    }
}
