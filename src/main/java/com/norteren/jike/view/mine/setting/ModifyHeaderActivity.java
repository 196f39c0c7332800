/*
 * Shows the user's header image and a bottom popup for taking a photo, picking one from the
 * gallery, saving the current header to the gallery, or cancelling. Opening the screen requests
 * upload credentials through ModifyHeaderViewModel. Once they arrive, initData builds an
 * OssService from them with this activity as its callback. A cropped photo from the camera or
 * gallery goes through that service. onSuccess then passes the resulting URL to getSetHead, and
 * the getSetHead observer closes the screen on a non-null answer. Loading is shown at each request
 * and hidden by the matching observer or by onFailure.
 */
package com.norteren.jike.view.mine.setting;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

import com.bumptech.glide.Glide;
import com.norteren.jike.utils.ToastUtils;
import com.norteren.jike.R;
import com.norteren.jike.base.BaseActivity;
import com.norteren.jike.custom.GlideEngine;
import com.norteren.jike.databinding.ActivityModifyHeaderBinding;
import com.norteren.jike.utils.GlideLoadUtils;
import com.norteren.jike.utils.ImageUtils;
import com.norteren.jike.utils.OssService;
import com.norteren.jike.utils.SpUtils;
import com.norteren.jike.viewmodel.ModifyHeaderViewModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.zyyoona7.popup.EasyPopup;

import java.util.List;

/**
 * ***********************************************
 * @packName com.norteren.jike.view.mine.setting
 * @describe 个人头像
 * ***********************************************
 */
public class ModifyHeaderActivity extends BaseActivity<ActivityModifyHeaderBinding> implements OssService.ProgressCallback {

    private ModifyHeaderViewModel modifyHeaderViewModel;
    /**
     * Null until the credential request answers with a non-null bean; while it is null, every
     * picker result shows a failure toast instead of uploading.
     */
    OssService ossService; //oss上传
    /**
     * Built once in initPop and reused on each tap of the title's right icon.
     */
    EasyPopup easyPopup; //弹窗

    @Override
    protected void initView() {
        modifyHeaderViewModel = ViewModelProviders.of(this).get(ModifyHeaderViewModel.class);
        initPop();
        // Requested as soon as the screen opens; the answer comes through the getOssBean observer
        // in initData.
        modifyHeaderViewModel.getOssBean("");
        showLoading();
        viewBinding.layoutTitle.tvTitle.setText(getString(R.string.my_header));
        // Height and width are passed as strings taken from the view's size at this moment.
        GlideLoadUtils.loadWithDefault(this, viewBinding.ivHeader, SpUtils.getInstance().decodeString("HEAD_URL"), String.valueOf(viewBinding.ivHeader.getHeight()), String.valueOf(viewBinding.ivHeader.getWidth()));
        viewBinding.layoutTitle.ivBack.setOnClickListener(view -> finish());
        viewBinding.layoutTitle.ivRight.setVisibility(View.VISIBLE);
        viewBinding.layoutTitle.ivRight.setBackgroundResource(R.mipmap.more);
        // Shows the popup at the bottom of the window that holds llModify.
        viewBinding.layoutTitle.ivRight.setOnClickListener(view -> easyPopup.showAtLocation(viewBinding.llModify, Gravity.BOTTOM, 0, 0));

    }

    @Override
    protected void initData() {
        modifyHeaderViewModel.getOssBean().observe(this, ossBean -> {
            if (ossBean != null) {
                // Each non-null delivery creates a fresh service that replaces any earlier one;
                // this activity receives its success, failure and progress calls.
                ossService = new OssService(this);
                ossService.setProgressCallback(this);
                ossService.initOSSClient(ossBean.getAccessKeyId(), ossBean.getAccessKeySecret(),
                        ossBean.getSecurityToken());
            }
            hideLoading();
        });

        // A non-null answer means the new header URL was accepted and the screen finishes; loading
        // is hidden either way.
        modifyHeaderViewModel.getSetHead().observe(this, s -> {
            if (s != null) {
                ToastUtils.show("修改成功");
                finish();
            }
            hideLoading();
        });
    }

    /**
     * 初始化弹窗
     */
    private void initPop() {
        // Full-width popup as tall as its content; it dims the rest of the screen to half black
        // and closes on an outside touch.
        easyPopup = EasyPopup.create()
                .setContext(this)
                .setContentView(R.layout.pop_header).setHeight(WindowManager.LayoutParams.WRAP_CONTENT)
                .setWidth(WindowManager.LayoutParams.MATCH_PARENT)
                .setOutsideTouchable(true) //外部可以点击
                .setBackgroundDimEnable(true)
                .setDimColor(Color.BLACK)
                .setDimValue(0.5f)
                .apply();
        TextView tvPhotograph = easyPopup.findViewById(R.id.tv_photograph); //拍照
        TextView tvPicture = easyPopup.findViewById(R.id.tv_picture); //从相册选择
        TextView tvSavePhoto = easyPopup.findViewById(R.id.tv_save_photo); //保存图片
        TextView tvCancel = easyPopup.findViewById(R.id.tv_cancel);
        /*拍照*/
        tvPhotograph.setOnClickListener(v -> {
            // The camera path runs through the permission check first; the popup is dismissed
            // right away whichever branch is taken.
            checkPermission();
            easyPopup.dismiss();
        });
        /*选择相册*/
        tvPicture.setOnClickListener(v -> {
            // Opens the gallery with free-style cropping. Only the first result is used, and its
            // cropped file is uploaded under "ad" plus the current time in milliseconds plus
            // ".jpg", e.g. a time of 1234 gives "ad1234.jpg".
            PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofAll())
                    .imageEngine(GlideEngine.createGlideEngine())
                    .isEnableCrop(true)
                    .freeStyleCropMode(1)
                    .showCropFrame(true)
                    .showCropGrid(true)
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(List<LocalMedia> result) {
                            if (ossService == null) { ToastUtils.show("上传失败"); return; }
                            ossService.upLoad("ad" + System.currentTimeMillis() + ".jpg", result.get(0).getCutPath());
                            showLoading();
                            // The preview shows the local cropped file at once, before the upload
                            // finishes; error_bit appears if the file cannot be loaded.
                            Glide.with(ModifyHeaderActivity.this).load(result.get(0).getCutPath()).error(R.mipmap.error_bit).into(viewBinding.ivHeader);
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
            easyPopup.dismiss();
        });
        /*保存图片*/
        tvSavePhoto.setOnClickListener(view -> {

            // Loading stays up until ImageUtils reports back through dismissEasyPopup.
            showLoading();
            ImageUtils.saveImageToGallery(this, SpUtils.getInstance().decodeString("HEAD_URL"), new ImageUtils.Callback() {
                @Override
                public void dismissEasyPopup(boolean isExsit) {
                    // Toast, hiding loading and closing the popup all touch the UI, so they are
                    // posted through runOnUiThread whatever thread the callback uses.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (isExsit) {
                                ToastUtils.show("保存成功!");
                            } else {
                                ToastUtils.show("保存失败!!");
                            }
                            hideLoading();
                            if (easyPopup != null) {
                                easyPopup.dismiss();
                            }

                        }
                    });
                }
            });
        });
        /*取消*/
        tvCancel.setOnClickListener(v -> {
            if (easyPopup != null) easyPopup.dismiss();
        });
    }

    /**
     * 检查权限
     */
    private void checkPermission() {
        // Without camera permission this only asks for it with request code 1000, and the camera
        // is opened later from onRequestPermissionsResult. With permission, the camera opens at
        // once with the same crop settings as the gallery.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 1000);
        } else {
            PictureSelector.create(this)
                    .openCamera(PictureMimeType.ofImage())
                    .imageEngine(GlideEngine.createGlideEngine())
                    .isEnableCrop(true)
                    .freeStyleCropMode(1)
                    .showCropFrame(true)
                    .showCropGrid(true)
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(List<LocalMedia> result) {
                            if (ossService == null) { ToastUtils.show("上传失败"); return; }
                            // The file name here is "ad" plus the time with no extension, e.g.
                            // 1234 gives "ad1234".
                            ossService.upLoad("ad" + System.currentTimeMillis(), result.get(0).getCutPath());
                            showLoading();
                            Glide.with(ModifyHeaderActivity.this).load(result.get(0).getCutPath()).error(R.mipmap.error_bit).into(viewBinding.ivHeader);
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the camera request from checkPermission uses code 1000; other codes get just the
        // superclass handling above.
        if (requestCode == 1000) {
            // An empty result array, which Android delivers when the request is interrupted, is
            // handled as a denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                ToastUtils.show(getString(R.string.camera_permissions));
                // Same camera-and-crop flow as the granted branch of checkPermission, started once
                // the user allows access.
                PictureSelector.create(ModifyHeaderActivity.this)
                        .openCamera(PictureMimeType.ofImage())
                        .imageEngine(GlideEngine.createGlideEngine())
                        .isEnableCrop(true)
                        .freeStyleCropMode(1)
                        .showCropFrame(true)
                        .showCropGrid(true)
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(List<LocalMedia> result) {
                                if (ossService == null) { ToastUtils.show("上传失败"); return; }
                                ossService.upLoad("ad" + System.currentTimeMillis(), result.get(0).getCutPath());
                                showLoading();
                                Glide.with(ModifyHeaderActivity.this).load(result.get(0).getCutPath()).error(R.mipmap.error_bit).into(viewBinding.ivHeader);
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
            } else {
                ToastUtils.show(getString(R.string.prohibit_camera));
            }
        }
    }

    @Override
    public void onSuccess(String url) {
        // Called by OssService once the file is stored. The URL is then saved as the user's
        // header, and loading stays up until getSetHead answers. OssService reports on the
        // upload thread, so the work goes to the main thread.
        Log.e("oss_status", url);
        runOnUiThread(() -> {
            modifyHeaderViewModel.getSetHead(url);
            showLoading();
        });
    }

    @Override
    public void onFailure(String msg) {
        // Like onSuccess, this moves to the main thread before touching the UI. It shows the
        // message as given and hides loading so the user can pick again.
        runOnUiThread(() -> {
            ToastUtils.show(msg);
            hideLoading();
        });
    }

    public void dismissEasyPopup() {

    }

    @Override
    public void onProgressCallback(double progress) {

    }
}
