/*
 * Drives the user centre with seven independent requests: profile info, nickname change, unread
 * notice count, agreement text, profile-edit data, update check and the distributor-show flag.
 * Each request owns one MutableLiveData field. A no-argument method returns that field for
 * observing, and a same-named overload builds a request model, sends it under a fixed operation
 * name, and posts the typed response or null. On failure a toast shows any non-empty message. No
 * field is shared between requests, so one request's failure never clears another's result.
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
import com.norteren.jike.bean.RuleBean;
import com.norteren.jike.bean.UpDateAppBean;
import com.norteren.jike.bean.UserBean;
import com.norteren.jike.bean.UserEidtBean;
import com.norteren.jike.model.AgreeModel;
import com.norteren.jike.model.EditNickModel;
import com.norteren.jike.model.FenIsShow;
import com.norteren.jike.model.UpAppModel;
import com.norteren.jike.model.UserModel;
import com.norteren.jike.utils.StringUtils;

/*
 * 用户中心的ViewModel
 */
public class UserViewModel extends AndroidViewModel {

    //用户的信息
    private MutableLiveData<UserBean> userBean = new MutableLiveData<>();
    //修改昵称
    private MutableLiveData<String> editNick = new MutableLiveData<>();
    //未读消息
    private MutableLiveData<Integer> isHaveUnRead = new MutableLiveData<>();
    //服务协议 //隐私政策
    private MutableLiveData<RuleBean> agreeBean = new MutableLiveData<>();
    //修改用户信息
    private MutableLiveData<UserEidtBean> userEidtBean = new MutableLiveData<>();
    //判断是否更新App
    private MutableLiveData<UpDateAppBean> upDateAppBean = new MutableLiveData<>();
    //分销中心是否显示
    private MutableLiveData<String> isHowBean = new MutableLiveData<>();

    public UserViewModel(@NonNull Application application) {
        super(application);
    }




    /**
     * Emits the UserBean from USER_GET_INFO_APP, or null after a failure.
     */
    public MutableLiveData<UserBean> getUserBean() {
        return userBean;
    }

    @SuppressLint("CheckResult")
    public void getUserBean(String openid) {

        UserModel userModel = new UserModel();


        // Every request in this class follows the same shape. It gets the API from RetrofitClient,
        // wraps the model and its operation name in BaseRequestBody, and applies the RxSchedulers
        // transformer. It then subscribes a BaseObserver whose two callbacks post into the
        // matching field.
        RetrofitClient.getInstance().getApi()
                .userBean(new BaseRequestBody<>().structureRequest("USER_GET_INFO_APP", userModel))
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<UserBean>() {
                    @Override
                    public void onSuccess(UserBean userBean) {
                        // postValue may run off the main thread. If two profile responses are
                        // posted before the main thread handles them, observers are notified only
                        // with the second.
                        UserViewModel.this.userBean.postValue(userBean);
                    }

                    @Override
                    public void onFailure(String message) {
                        // Posting null before the toast means observers learn of the failure even
                        // when no message is shown.
                        UserViewModel.this.userBean.postValue(null);
                            if (!StringUtils.isEmpty(message))
                                ToastUtils.show(message);
                    }
                });

    }

    /**
     * Despite the setter-style name, this returns the LiveData that receives the server's String
     * reply to a nickname change, or null on failure.
     */
    public MutableLiveData<String> setNick() {
        return editNick;
    }

    @SuppressLint("CheckResult")
    public void setNick(String userNick) {

        // The new nickname is the only field sent, and the reply is posted unchanged for observers
        // to interpret.
        EditNickModel editNickModel = new EditNickModel(userNick);


        RetrofitClient.getInstance().getApi()
                .editNick(new BaseRequestBody<>().structureRequest("UPDATE_USER_NAME", editNickModel))
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(String userBean) {
                        UserViewModel.this.editNick.postValue(userBean);
                    }

                    @Override
                    public void onFailure(String message) {
                        // A null reply signals failure, which observers need to keep apart from an
                        // empty success string.
                        UserViewModel.this.editNick.postValue(null);
                            if (!StringUtils.isEmpty(message))
                                ToastUtils.show(message);
                    }
                });


    }




    /**
     * Emits the unread notice count as an Integer. Failures post null, so observers must check for
     * null before unboxing, or assigning to an int throws NullPointerException.
     */
    public MutableLiveData<Integer> getIsHaveUnRead() {
        return isHaveUnRead;
    }

    @SuppressLint("CheckResult")
    public void getIsHaveUnRead(String userId) {

        UserModel userModel = new UserModel();


        RetrofitClient.getInstance().getApi()
                .isHaveUnread(new BaseRequestBody<>().structureRequest("USER_NOTICE_NOREAD_NUMBER", userModel))
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<Integer>() {

                    @Override
                    public void onSuccess(Integer userBean) {
                        UserViewModel.this.isHaveUnRead.postValue(userBean);
                    }

                    @Override
                    public void onFailure(String message) {
                        UserViewModel.this.isHaveUnRead.postValue(null);
                            if (!StringUtils.isEmpty(message))
                                ToastUtils.show(message);
                    }
                });


    }


    //服务协议和隐私协议
    public MutableLiveData<RuleBean> getAgreeBean() {
        return agreeBean;
    }

    /**
     * Sends the same DIC_SELECT_DATA request as SplashViewModel.getAgreeBean, but the result lands
     * in this ViewModel's own agreeBean, so the two screens never see each other's values.
     */
    @SuppressLint("CheckResult")
    public void getAgreeBean(String appRegAgreement) {

        AgreeModel agreeModel = new AgreeModel(appRegAgreement);

        RetrofitClient.getInstance().getApi()
                .getAgree(new BaseRequestBody<>().structureRequest("DIC_SELECT_DATA", agreeModel))
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<RuleBean>() {
                    @Override
                    public void onSuccess(RuleBean userBean) {
                        UserViewModel.this.agreeBean.postValue(userBean);
                    }

                    @Override
                    public void onFailure(String message) {
                        UserViewModel.this.agreeBean.postValue(null);
                        if (!StringUtils.isEmpty(message))
                            ToastUtils.show(message);
                    }
                });


    }


    //修改个人信息
    public MutableLiveData<UserEidtBean> getUserEidtBean() {
        return userEidtBean;
    }


    /**
     * Fetches the profile-edit data under USER_NAME_HEAD_STATUS into userEidtBean, or posts null
     * after a failure.
     */
    @SuppressLint("CheckResult")
    public void getUserEidtBean(String userId) {

        UserModel userModel = new UserModel();

        RetrofitClient.getInstance().getApi()
                .userEditBean(new BaseRequestBody<>().structureRequest("USER_NAME_HEAD_STATUS", userModel))
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<UserEidtBean>() {
                    @Override
                    public void onSuccess(UserEidtBean userBean) {
                        UserViewModel.this.userEidtBean.postValue(userBean);
                    }

                    @Override
                    public void onFailure(String message) {
                        UserViewModel.this.userEidtBean.postValue(null);
                            if (!StringUtils.isEmpty(message))
                                ToastUtils.show(message);
                    }
                });


    }



    public MutableLiveData<UpDateAppBean> getUpDateAppBean() {
        return upDateAppBean;
    }

    @SuppressLint("CheckResult")
    public void getUpDateAppBean(String versionName,String channelName) {
        // Platform is fixed to ANDROID. With version and channel taken from the caller, the model
        // matches what SplashViewModel sends for the same inputs.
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
                        UserViewModel.this.upDateAppBean.postValue(updateAppBean);
                    }

                    @Override
                    public void onFailure(String message) {
                        UserViewModel.this.upDateAppBean.postValue(null);
                        if (!StringUtils.isEmpty(message))
                            ToastUtils.show(message);
                    }
                });


    }


    /**
     * Holds the distributor-show reply as the raw String the server returns. This class does not
     * parse it, so observers decide how to read it, and null means the request failed.
     */
    public MutableLiveData<String> getShow() {
        return isHowBean;
    }

    @SuppressLint("CheckResult")
    public void getShow(String userId) {

        // Only the userId is wrapped in the FenIsShow model.
        FenIsShow fenIsShow = new FenIsShow(userId);


        RetrofitClient.getInstance().getApi()
                .getShow(new BaseRequestBody<>().structureRequest("DISTRIBUTOR_SHOW", fenIsShow))
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(String editNickBean) {
                        UserViewModel.this.isHowBean.postValue(editNickBean);
                    }

                    @Override
                    public void onFailure(String message) {
                        UserViewModel.this.isHowBean.postValue(null);
                        if (!StringUtils.isEmpty(message))
                            ToastUtils.show(message);
                    }
                });


    }


}
