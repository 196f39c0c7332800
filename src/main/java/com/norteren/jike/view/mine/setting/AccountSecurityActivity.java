/*
 * Shows the account's binding states and handles binding and unbinding of the WX and ZFB accounts.
 * Labels come from status strings stored in SpUtils. Each view-model result rewrites these values
 * or shows a toast, then hides the loading indicator. Authorization results come back through
 * PayListenerUtils into onPaySuccess, where withType decides which bind request to send. Account
 * cancellation goes through two confirmation dialogs before every activity is finished and the
 * login screen is opened.
 */
package com.norteren.jike.view.mine.setting;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.norteren.jike.utils.ToastUtils;
import com.norteren.jike.R;
import com.norteren.jike.app.AppManager;
import com.norteren.jike.base.BaseActivity;
import com.norteren.jike.custom.CommonDialog;
import com.norteren.jike.databinding.ActivityAccountSecurityBinding;
import com.norteren.jike.utils.PayListenerUtils;
import com.norteren.jike.utils.PayResultListener;
import com.norteren.jike.utils.PayUtils;
import com.norteren.jike.utils.SpUtils;
import com.norteren.jike.utils.StringUtils;
import com.norteren.jike.view.login.LoginActivity;
import com.norteren.jike.viewmodel.AccountSecViewModel;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class AccountSecurityActivity extends BaseActivity<ActivityAccountSecurityBinding> implements View.OnClickListener, PayResultListener {
    private AccountSecViewModel accountSecViewModel;
    /**
     * Set to 1 by the WX row and 2 by the ZFB row before authorization starts; onPaySuccess treats
     * any value other than 1 as ZFB.
     */
    private int withType = 0;//0、1、2
    private IWXAPI iwxapi;
    private CommonDialog commonDialog, commonDialog2;

    @Override
    protected void initView() {
        accountSecViewModel = ViewModelProviders.of(this).get(AccountSecViewModel.class);
        viewBinding.layoutTitle.tvTitle.setText(getString(R.string.account_security));
        viewBinding.layoutTitle.ivBack.setOnClickListener(view -> {
            finish();
        });
        viewBinding.llReal.setOnClickListener(this);
        viewBinding.llBindingPhone.setOnClickListener(this);
        viewBinding.llSetPass.setOnClickListener(this);
        viewBinding.llWx.setOnClickListener(this);
        viewBinding.llZfb.setOnClickListener(this);
        viewBinding.llQq.setOnClickListener(this);
        viewBinding.llWb.setOnClickListener(this);
        viewBinding.llCancellation.setOnClickListener(this);
        // Creates the WeChat SDK API and registers the app id before loginWx sends requests
        // through it.
        iwxapi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);//微信
        iwxapi.registerApp("YOUR_WECHAT_APP_ID");
        // Subscribes to authorization results; the matching removeListener in onDestroy stops
        // callbacks after the screen is gone.
        PayListenerUtils.getInstance(this).addListener(this);
        // The cancellation row is shown only when the stored AUDIT value is 0.
        if (SpUtils.getInstance().decodeInt("AUDIT") == 0) {
            viewBinding.llCancellation.setVisibility(View.VISIBLE);
        } else {
            viewBinding.llCancellation.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData() {
        // Each status key compares against "1" for bound or verified; any other value shows the
        // unbound label and grey color.
        if (SpUtils.getInstance().decodeString("PHONE_STATUS").equals("1")) {
            viewBinding.tvBinding.setText(getString(R.string.binding));
            viewBinding.tvBinding.setTextColor(getColor(R.color.color_F0D496));
        } else {
            viewBinding.tvBinding.setText(getString(R.string.not_bind));
            viewBinding.tvBinding.setTextColor(getColor(R.color.color_D1D1D6));
        }
        if (SpUtils.getInstance().decodeString("CARD_STATUS").equals("1")) {
            viewBinding.tvReal.setText("已认证");
            viewBinding.tvReal.setTextColor(getColor(R.color.color_F0D496));
        } else {
            viewBinding.tvReal.setText("未认证");
            viewBinding.tvReal.setTextColor(getColor(R.color.color_D1D1D6));
        }
        if (SpUtils.getInstance().decodeString("WX_STATUS").equals("1")) {
            viewBinding.tvWx.setText(getString(R.string.binding));
            viewBinding.tvWx.setTextColor(getColor(R.color.color_F0D496));
        } else {
            viewBinding.tvWx.setText(getString(R.string.not_bind));
            viewBinding.tvWx.setTextColor(getColor(R.color.color_D1D1D6));
        }
        if (SpUtils.getInstance().decodeString("ZFB_STATUS").equals("1")) {
            viewBinding.tvZfb.setText(getString(R.string.binding));
            viewBinding.tvZfb.setTextColor(getColor(R.color.color_F0D496));
        } else {
            viewBinding.tvZfb.setText(getString(R.string.not_bind));
            viewBinding.tvZfb.setTextColor(getColor(R.color.color_D1D1D6));
        }
        // A bind success stores "1" locally, so the next tap on the WX row unbinds.
        accountSecViewModel.getBindWx().observe(this, s -> {
            if (s != null) {
                SpUtils.getInstance().encode("WX_STATUS", "1");
                viewBinding.tvWx.setText(getString(R.string.binding));
                viewBinding.tvWx.setTextColor(getColor(R.color.color_F0D496));
                ToastUtils.show(getString(R.string.binding));
            }
            hideLoading();
        });
        accountSecViewModel.getUnBind().observe(this, s -> {
            if (s != null) {
                SpUtils.getInstance().encode("WX_STATUS", "0");
                viewBinding.tvWx.setText(getString(R.string.not_bind));
                viewBinding.tvWx.setTextColor(getColor(R.color.color_D1D1D6));
                ToastUtils.show(getString(R.string.unBind_success));
            }
            hideLoading();
        });
        // A ZFB bind success only shows a toast; ZFB_STATUS is not updated here.
        accountSecViewModel.getBindZfb().observe(this, s -> {
            if (!StringUtils.isEmpty(s)) {
                ToastUtils.show("绑定成功");
            }
            hideLoading();
        });
        // The signed string from the view model starts ZFB authorization; its result comes back
        // through onPaySuccess with withType at 2.
        accountSecViewModel.getZfbSign().observe(this, s -> {
            if (!StringUtils.isEmpty(s)) {
                PayUtils.getInstance(this).authZfb(s);
            }
            hideLoading();
        });
        // Unbinding stores "0" and greys the label with color_666666, a different grey from the
        // unbound color used in initData.
        accountSecViewModel.getUnBindZfb().observe(this, s -> {
            if (s != null) {
                SpUtils.getInstance().encode("ZFB_STATUS", "0");
                viewBinding.tvZfb.setText(getString(R.string.not_bind));
                viewBinding.tvZfb.setTextColor(getColor(R.color.color_666666));
                ToastUtils.show(getString(R.string.unBind_success));
            }
            hideLoading();
        });
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ll_real) {
            startActivity(new Intent(this, RealActivity.class));
        } else if (id == R.id.ll_binding_phone) {
            startActivity(BindingPhoneActivity.class);
        } else if (id == R.id.ll_set_pass) {
            startActivity(EditPassActivity.class);
        } else if (id == R.id.ll_wx) {
            withType = 1;
            // The stored status picks the action: "1" unbinds, anything else starts WeChat
            // authorization.
            if (SpUtils.getInstance().decodeString("WX_STATUS").equals("1")) {
                accountSecViewModel.getUnBind("");
            } else {
                loginWx();
            }
            // Loading is shown even when loginWx only toasts that the client is missing.
            showLoading();
        } else if (id == R.id.ll_qq) {

        } else if (id == R.id.ll_wb) {

        } else if (id == R.id.ll_cancellation) {
            showOneDialog();
        } else if (id == R.id.ll_zfb) {
            withType = 2;
            // A bound ZFB account is unbound; otherwise a sign string is requested to begin
            // authorization.
            if (SpUtils.getInstance().decodeString("ZFB_STATUS").equals("1")) {
                accountSecViewModel.getUnBindZfb("");
            } else {
                accountSecViewModel.getZfbSign("");
            }
            showLoading();
        }
    }

    private void loginWx() {
        if (!iwxapi.isWXAppInstalled()) {
            ToastUtils.show("您的设备未安装微信客户端");
        } else {
            SendAuth.Req req = new SendAuth.Req();
            // Requests the snsapi_userinfo scope; the reply arrives later through the registered
            // result listener.
            req.scope = "snsapi_userinfo";
            iwxapi.sendReq(req);
        }
    }

    @Override
    public void onPaySuccess(String s) {
        // s is the authorization code; it is stored under WX_CODE or ZFB_CODE before the bind
        // request is sent.
        if (withType == 1) {//wx授权
            SpUtils.getInstance().encode("WX_CODE", s);
            accountSecViewModel.getBindWx(s);
        } else {
            SpUtils.getInstance().encode("ZFB_CODE", s);
            accountSecViewModel.getBindZfb(s);
        }
        showLoading();
    }

    @Override
    public void onPayError(String s) {
        // Failures and cancels only show the message from the listener, and loading is not hidden
        // here.
        ToastUtils.show(s);
    }

    @Override
    public void onPayCancel(String s) {
        ToastUtils.show(s);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        PayListenerUtils.getInstance(this).removeListener(this);
    }

    /**
     * The negative button carries the confirm label and the positive button the cancel label, so
     * confirming always goes through onNegtiveClick.
     */
    private void showOneDialog() {
        commonDialog = new CommonDialog(this);
        commonDialog.setTitle("提示").
                setMessage("账号注销后，关于该账号的所有数据将无法恢复，确定注销吗？")
                .setNegtive(getString(R.string.define)).setPositive(getString(R.string.cancel))
                .setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
                    @Override
                    public void onPositiveClick() {
                        commonDialog.dismiss();
                    }

                    @Override
                    public void onNegtiveClick() {
                        // The second dialog is built and shown before the first is dismissed.
                        commonDialog2 = new CommonDialog(AccountSecurityActivity.this);
                        commonDialog2.setTitle("提示").
                                setMessage("重要提示：此操作将清空一切数据，注销前请妥善处理余额、赏袋内赏品等一切有价值的物品。注销操作将在两天后生效,确定注销吗？")
                                .setNegtive(AccountSecurityActivity.this.getString(R.string.define))
                                .setPositive(AccountSecurityActivity.this.getString(R.string.cancel))
                                .setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
                                    @Override
                                    public void onPositiveClick() {
                                        commonDialog2.dismiss();
                                    }

                                    @Override
                                    public void onNegtiveClick() {
                                        // The final confirm finishes all tracked activities and
                                        // opens LoginActivity; no view-model call is made in this
                                        // flow.
                                        AppManager.getAppManager().finishAllActivity();
                                        Intent intent = new Intent(AccountSecurityActivity.this, LoginActivity.class);
                                        AccountSecurityActivity.this.startActivity(intent);
                                        commonDialog2.dismiss();
                                    }
                                }).show();
                        commonDialog.dismiss();
                    }
                }).show();
    }
}
