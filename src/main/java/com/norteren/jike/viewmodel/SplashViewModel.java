/*
 * Supplies the splash screen with three startup lookups: audit configuration for a package name,
 * the service and privacy agreement text, and an update check. Each lookup pairs a MutableLiveData
 * with a no-argument getter and a same-named overload. The overload sends a request model under
 * its own operation name and posts the typed response; on failure it posts null and shows a toast
 * if there is a message. The lookups share no state and can run side by side. Each result lands
 * only in its own LiveData.
 */
package com.norteren.jike.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.norteren.jike.utils.ToastUtils;
import com.norteren.jike.api.BaseObserver;
import com.norteren.jike.api.BaseRequestBody;
import com.norteren.jike.api.RetrofitClient;
import com.norteren.jike.api.RxSchedulers;
import com.norteren.jike.bean.AuditBean;
import com.norteren.jike.bean.RuleBean;
import com.norteren.jike.bean.UpDateAppBean;
import com.norteren.jike.model.AgreeModel;
import com.norteren.jike.model.AuditModel;
import com.norteren.jike.model.UpAppModel;
import com.norteren.jike.utils.StringUtils;

/*
 * 启动页的viewmodel
 */
public class SplashViewModel extends AndroidViewModel {




    //审核配置接口
    private MutableLiveData<AuditBean> auditBean = new MutableLiveData<>();

    public SplashViewModel(@NonNull Application application) {
        super(application);
    }


    /**
     * Emits the AuditBean for the package name passed to getAuditBean(String), or null if the
     * request failed.
     */
    public MutableLiveData<AuditBean> getAuditBean() {
        return auditBean;
    }

    @SuppressLint("CheckResult")
    public void getAuditBean(String packageName) {

        AuditModel auditModel = new AuditModel(packageName);

        RetrofitClient.getInstance().getApi()
                .audit(new BaseRequestBody<>().structureRequest("AUDIT_APP_SELECT", auditModel))
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<AuditBean>() {
                    @Override
                    public void onSuccess(AuditBean auditBean) {
                        // postValue is used because the callback's thread is not fixed here. It
                        // dispatches on the main thread, and back-to-back posts collapse into the
                        // last one.
                        SplashViewModel.this.auditBean.postValue(auditBean);
                    }

                    @Override
                    public void onFailure(String message) {
                        SplashViewModel.this.auditBean.postValue(null);
                        if (!StringUtils.isEmpty(message))
                            ToastUtils.show(message);
                    }
                });


    }


    //服务协议和隐私协议
    private MutableLiveData<RuleBean> agreeBean = new MutableLiveData<>();
    /**
     * Emits the RuleBean returned by the DIC_SELECT_DATA operation for the given agreement key.
     * UserViewModel sends the same request into its own LiveData, so each screen observes a
     * separate copy.
     */
    public MutableLiveData<RuleBean> getAgreeBean() {
        return agreeBean;
    }

    @SuppressLint("CheckResult")
    public void getAgreeBean(String appRegAgreement) {

        AgreeModel agreeModel = new AgreeModel(appRegAgreement);

        RetrofitClient.getInstance().getApi()
                .getAgree(new BaseRequestBody<>().structureRequest("DIC_SELECT_DATA", agreeModel))
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<RuleBean>() {
                    @Override
                    public void onSuccess(RuleBean userBean) {
                        SplashViewModel.this.agreeBean.postValue(userBean);
                    }

                    @Override
                    public void onFailure(String message) {
                        SplashViewModel.this.agreeBean.postValue(null);
                        if (!StringUtils.isEmpty(message))
                            ToastUtils.show(message);
                    }
                });


    }



    //判断app是否有更新
    private MutableLiveData<UpDateAppBean> upDateAppBean = new MutableLiveData<>();

    public MutableLiveData<UpDateAppBean> getUpDateAppBean() {
        return upDateAppBean;
    }

    @SuppressLint("CheckResult")
    public void getUpDateAppBean(String versionName, String channelName) {
        // Version and channel come from the caller, while platform is fixed to ANDROID. The same
        // check sent from UserViewModel therefore builds an identical model for identical inputs.
        UpAppModel upAppModel = new UpAppModel();
        upAppModel.setVersion(versionName);
        upAppModel.setChannel(channelName);
        upAppModel.setPlatform("ANDROID");

        
        RetrofitClient.getInstance().getApi()
                .upDateApp(new BaseRequestBody<>().structureRequest("CHECK_UPDATE_POPUP", upAppModel))
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<UpDateAppBean>() {
                    @Override
                    public void onSuccess(UpDateAppBean updateAppBean) {
                        SplashViewModel.this.upDateAppBean.postValue(updateAppBean);
                    }

                    @Override
                    public void onFailure(String message) {
                        // Every failure in this ViewModel posts null, so observers need a null
                        // check before reading any field of the result.
                        SplashViewModel.this.upDateAppBean.postValue(null);
                        if (!StringUtils.isEmpty(message))
                            ToastUtils.show(message);
                    }
                });


    }


}
