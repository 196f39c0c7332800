/*
 * Runs the withdrawal screen: the user enters an amount, picks a WeChat or Alipay payout account,
 * and the request goes through RechargeViewModel, whose LiveData results are handled in initData.
 * Binding state lives in SpUtils under WX_STATUS and ZFB_STATUS, and initView reads it to decide
 * which bind entries and payout rows to show. Binding starts from the popup built in initAuthPop
 * and sets bindType, so that onPaySuccess can send the returned code to the matching bind call. If
 * the server answers a withdrawal with the face-check message, a dialog leads to getVerToken, then
 * RPVerify, then updateVer.
 */
package com.norteren.jike.view.mine;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.security.realidentity.RPEventListener;
import com.alibaba.security.realidentity.RPResult;
import com.alibaba.security.realidentity.RPVerify;
import com.google.gson.Gson;
import com.norteren.jike.utils.ToastUtils;
import com.norteren.jike.R;
import com.norteren.jike.api.BaseRequestBody;
import com.norteren.jike.app.MyApplication;
import com.norteren.jike.base.BaseActivity;
import com.norteren.jike.bean.UpDateDesModel;
import com.norteren.jike.bean.UpdateVerBean;
import com.norteren.jike.bean.VerTokenBean;
import com.norteren.jike.custom.CommonDialog;
import com.norteren.jike.databinding.ActivityWithdrawalBinding;
import com.norteren.jike.model.UserModel;
import com.norteren.jike.utils.PayListenerUtils;
import com.norteren.jike.utils.PayResultListener;
import com.norteren.jike.utils.PayUtils;
import com.norteren.jike.utils.SpUtils;
import com.norteren.jike.utils.StringUtils;
import com.norteren.jike.viewmodel.RechargeViewModel;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zyyoona7.popup.EasyPopup;

import okhttp3.RequestBody;

public class WithdrawalActivity extends BaseActivity<ActivityWithdrawalBinding> implements View.OnClickListener, PayResultListener {
    private RechargeViewModel rechargeViewModel;
    private EasyPopup authPop;
    /**
     * Selected payout account: 0 means none chosen, 1 means WeChat and 2 means Alipay; the tv_take
     * click only sends a request for 1 or 2.
     */
    private int withType = 0;
    /**
     * Which bind flow was started last: 1 for WeChat login and 2 for Alipay authorization. It
     * stays 0 until a bind entry is tapped, and onPaySuccess ignores the code while it is 0.
     */
    private int bindType = 0;
    private IWXAPI iwxapi;
    private TextView tvWxNum, tvAliNum;
    private LinearLayout llWxBinding, llAliBinding;
    private ImageView ivWxCheck, ivAliCheck, ivIconWx, ivIconAli;
    /**
     * Replaced by a new dialog each time a withdrawal result asks for face verification.
     */
    CommonDialog commonDialog;

    /**
     * Also re-run by the bind observers after a successful bind, so the popup and visibility rules
     * are rebuilt from the updated SpUtils status.
     */
    @Override
    protected void initView() {
        rechargeViewModel = ViewModelProviders.of(this).get(RechargeViewModel.class);
        viewBinding.layoutTitle.tvTitle.setText("提现");
        viewBinding.layoutTitle.ivBack.setOnClickListener(v -> finish());
        iwxapi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true);
        iwxapi.registerApp("YOUR_WX_APP_ID");
        RPVerify.init(this);
        viewBinding.tvAllPrice.setOnClickListener(this);
        viewBinding.tvTake.setOnClickListener(this);
        viewBinding.rlShowPop.setOnClickListener(this);
        // Must run before the status checks below, because it assigns tvWxNum, llWxBinding and the
        // other popup views that those checks change.
        initAuthPop();
        // With Alipay bound, its bind entry is hidden, the selected-type row is preset to Alipay
        // and withType becomes 2, so a withdrawal can be sent at once. Otherwise both bind entries
        // are shown and nothing is selected.
        if (SpUtils.getInstance().decodeString("ZFB_STATUS").equals("1")) {
            tvAliNum.setVisibility(View.GONE);
            llAliBinding.setVisibility(View.GONE);
            tvWxNum.setText("(未绑定)");
            tvWxNum.setVisibility(View.VISIBLE);
            llWxBinding.setVisibility(View.VISIBLE);
            viewBinding.tvWithType.setVisibility(View.GONE);
            viewBinding.rlLogoName.setVisibility(View.VISIBLE);
            viewBinding.tvTypeName.setText("支付宝");
            viewBinding.ivType.setBackgroundResource(R.mipmap.icon_zfb_logo);
            withType = 2;
        } else {
            tvWxNum.setText("(未绑定)");
            tvWxNum.setVisibility(View.VISIBLE);
            llWxBinding.setVisibility(View.VISIBLE);
            tvAliNum.setText("(未绑定)");
            tvAliNum.setVisibility(View.VISIBLE);
            llAliBinding.setVisibility(View.VISIBLE);
            viewBinding.rlLogoName.setVisibility(View.GONE);
            viewBinding.tvWithType.setVisibility(View.VISIBLE);
            withType = 0;
        }
        // The hint text is hidden only when neither WeChat nor Alipay is marked bound.
        if (!SpUtils.getInstance().decodeString("WX_STATUS").equals("1") && !SpUtils.getInstance().decodeString("ZFB_STATUS").equals("1")) {
            viewBinding.tvStr.setVisibility(View.GONE);
        } else {
            viewBinding.tvStr.setVisibility(View.VISIBLE);
        }
        // Registers for bind results; onDestroy removes this listener again.
        PayListenerUtils.getInstance(this).addListener(this);
        // Shows the stored BALANCE string through the with_balance format resource.
        viewBinding.tvTakePrice.setText(String.format(getString(R.string.with_balance), SpUtils.getInstance().decodeString("BALANCE")));
        viewBinding.etPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Rewrites the field so it holds a valid money amount; each rewrite calls this watcher
            // again, and the early returns keep one edit to one rule.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 默认第一位不能输入0，只能输入小数
                if (s.toString().startsWith("0")
                        && s.toString().trim().length() > 1) {
                    // A leading zero followed by a digit is cut back to "0". For example, "05"
                    // becomes "0", while "0.5" is kept.
                    if (!s.toString().substring(1, 2).equals(".")) {
                        viewBinding.etPrice.setText(s.subSequence(0, 1));
                        viewBinding.etPrice.setSelection(1);
                        return;
                    }
                }
                // 以小数点开头时补0
                if (s.toString().startsWith(".")) {
                    // Input such as ".5" becomes "0." with the cursor placed after the point.
                    viewBinding.etPrice.setText("0.");
                    viewBinding.etPrice.setSelection(2);
                    return;
                }
                // 最多保留两位小数
                if (s.toString().contains(".")) {
                    // Counts the digits after the point and keeps at most two. For "1.234", the
                    // point is at index 1, so 5 - 1 - 1 = 3 > 2, and the text is cut to
                    // substring(0, 4), giving "1.23".
                    if ((s.length() - 1 - s.toString().indexOf(".")) > 2) {
                        CharSequence content = s.toString().subSequence(0, s
                                .toString().indexOf(".")
                                + 2 + 1);
                        viewBinding.etPrice.setText(content);
                        viewBinding.etPrice.setSelection(content.length());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void initData() {
        // WX_STATUS is read here as an int, while the rest of the screen reads it as the string
        // "1".
        if (SpUtils.getInstance().decodeInt("WX_STATUS") == 1) {
            viewBinding.tvTake.setClickable(true);
            viewBinding.tvTake.setText(getString(R.string.withdrawal));
        }
        // A result equal to the face-check text opens a confirm dialog; any other result closes
        // the screen. hideLoading runs in both cases, ending the spinner started in onClick.
        rechargeViewModel.getWithDrawal().observe(this, s ->
        {
            if (s.equals("请进行人脸核验")) {
                commonDialog = new CommonDialog(this);
                // The define label goes on the negative button, so onNegtiveClick is the confirm
                // action that starts verification, and the positive button only dismisses.
                commonDialog.setNegtive(MyApplication.getContext().getString(R.string.define));
                commonDialog.setPositive(MyApplication.getContext().getString(R.string.cancel));
                commonDialog.setMessage(MyApplication.getContext().getString(R.string.sure_face));
                commonDialog.setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
                    @Override
                    public void onPositiveClick() {
                        commonDialog.dismiss();
                    }

                    @Override
                    public void onNegtiveClick() {
                        getVerToken();
                        commonDialog.dismiss();

                    }
                });
                if (!commonDialog.isShowing()) {
                    commonDialog.show();
                }
            } else {
                finish();
            }
            hideLoading();
        });
        // Same handling as the WeChat withdrawal result, but for the Alipay withdrawal request
        // sent with withType 2.
        rechargeViewModel.getWithZfb().observe(this, s ->
        {
            if (s.equals("请进行人脸核验")) {
                commonDialog = new CommonDialog(this);
                commonDialog.setNegtive(MyApplication.getContext().getString(R.string.define));
                commonDialog.setPositive(MyApplication.getContext().getString(R.string.cancel));
                commonDialog.setMessage(MyApplication.getContext().getString(R.string.sure_face));
                commonDialog.setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
                    @Override
                    public void onPositiveClick() {
                        commonDialog.dismiss();

                    }

                    @Override
                    public void onNegtiveClick() {
                        getVerToken();
                        commonDialog.dismiss();

                    }
                });
                if (!commonDialog.isShowing()) {
                    commonDialog.show();
                }
            } else {
                finish();
            }
            hideLoading();
        });
        // A non-empty sign string is passed to PayUtils to open Alipay authorization. Its outcome
        // comes back through onPaySuccess with bindType 2.
        rechargeViewModel.getZfbSign().observe(this, s ->
        {
            if (!StringUtils.isEmpty(s)) {
                PayUtils.getInstance(this).authZfb(s);
            }
            hideLoading();
        });
        // On success, ZFB_STATUS is stored as "1" before initView runs, so the rebuilt screen
        // shows Alipay as bound and preselected.
        rechargeViewModel.getBindZfb().observe(this, s ->
        {
            if (!StringUtils.isEmpty(s)) {
                ToastUtils.show("绑定成功");
                SpUtils.getInstance().encode("ZFB_STATUS", "1");
                initView();
            }
            hideLoading();
        });
        // Stores WX_STATUS as "1" and then rebuilds the screen so that the WeChat payout row in
        // the popup becomes selectable.
        rechargeViewModel.getBindWx().observe(this, s ->
        {
            if (!StringUtils.isEmpty(s)) {
                ToastUtils.show("绑定成功");
                SpUtils.getInstance().encode("WX_STATUS", "1");
                initView();
            }
            hideLoading();
        });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_all_price:
                // Fills the field with the full stored balance; the text watcher then trims it to
                // two decimals.
                viewBinding.etPrice.setText(SpUtils.getInstance().decodeString("BALANCE"));
                break;
            case R.id.tv_take:
                // Checks run in order: non-empty, at least 1, not above BALANCE, Alipay bound,
                // then send by withType. For example, with BALANCE "50", an input of "0.5" stops
                // at the first amount check and "60" stops at the second.
                if (StringUtils.isEmpty(viewBinding.etPrice.getText().toString().trim()))
                    return;
                if (Double.parseDouble(viewBinding.etPrice.getText().toString().trim()) < 1) {
                    ToastUtils.show("提现金额不能小于1元!");
                    return;
                }
                if (Double.parseDouble(viewBinding.etPrice.getText().toString().trim()) > Double.parseDouble(SpUtils.getInstance().decodeString("BALANCE"))) {
                    ToastUtils.show("提现金额不能大于余额!");
                    return;
                }
                // Both payout types are gated on ZFB_STATUS here, not on WX_STATUS.
                if (!SpUtils.getInstance().decodeString("ZFB_STATUS").equals("1")) {
                    ToastUtils.show("请绑定支付方式");
                    return;
                }
                if (withType == 1) {
                    rechargeViewModel.getWithDrawal(viewBinding.etPrice.getText().toString().trim());
                    showLoading();

                } else if (withType == 2) {
                    rechargeViewModel.getWithZfb(viewBinding.etPrice.getText().toString().trim());
                    showLoading();

                }
                break;
            case R.id.rl_show_pop:
                authPop.showAtLocation(viewBinding.llContent, Gravity.CENTER, 0, 0);
                break;
            default:
                break;
        }
    }

    /**
     * Fetches a verification token with a bearer token from SpUtils. On status 200 it stores
     * VER_TOKEN and starts RPVerify; only AUDIT_PASS continues to updateVer with the bizCode.
     * Status 400 shows the server message, and any other status shows the network error text.
     */
    final void getVerToken() {
        UserModel model = new UserModel();
        // The request body carries only the action name and an empty UserModel.
        RequestBody body = new BaseRequestBody<>().structureRequest("GET_DESCRIBE_VERIFY_TOKEN", model);
        OkGo.<String>post(MyApplication.getContext().getString(R.string.api_base_url))
                .tag(this)
                .headers("Authorization", "Bearer " + SpUtils.getInstance().decodeString("TOKEN"))
                .upRequestBody(body)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        VerTokenBean verTokenBean = new Gson().fromJson(response.body(), VerTokenBean.class);
                        if (verTokenBean.getStatus() == 200) {
                            SpUtils.getInstance().encode("VER_TOKEN", verTokenBean.getData().getDescribeVerifyToken());
                            // The application context is passed to RPVerify, and this listener
                            // keeps verTokenBean so the bizCode is available when the result
                            // arrives.
                            RPVerify.start(MyApplication.getContext(), verTokenBean.getData().getDescribeVerifyToken(), new RPEventListener() {
                                @Override
                                public void onFinish(RPResult auditResult, String code, String msg) {
                                    if (auditResult == RPResult.AUDIT_PASS) {
                                        //认证通过
                                        updateVer(verTokenBean.getData().getBizCode());
                                    } else if (auditResult == RPResult.AUDIT_FAIL) {
                                        //认证不通过
                                        ToastUtils.show(auditResult.message);
                                    } else if (auditResult == RPResult.AUDIT_NOT) {
                                        //未认证
                                        ToastUtils.show(auditResult.message);
                                    }
                                }
                            });
                        } else if (verTokenBean.getStatus() == 400) {
                            ToastUtils.show(verTokenBean.getMsg());
                        } else {
                            ToastUtils.show(MyApplication.getContext().getString(R.string.net_error));
                        }
                    }
                });
    }

    /**
     * Reports the verification result for bizCode to the server and shows the outcome as a toast.
     * It uses the same status rules as getVerToken, but its request is tagged with the application
     * context instead of the activity.
     */
    private void updateVer(String bizCode) {
        UpDateDesModel model = new UpDateDesModel(bizCode);
        RequestBody body = new BaseRequestBody<>().structureRequest("GET_DESCRIBE_VERIFY_RESULT", model);
        OkGo.<String>post(MyApplication.getContext().getString(R.string.api_base_url))
                .tag(MyApplication.getContext())
                .headers("Authorization", "Bearer " + SpUtils.getInstance().decodeString("TOKEN"))
                .upRequestBody(body)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        UpdateVerBean bean = new Gson().fromJson(response.body(), UpdateVerBean.class);
                        if (bean.getStatus() == 200) {
                            ToastUtils.show(MyApplication.getContext().getString(R.string.ver_success));
                        } else if (bean.getStatus() == 400) {
                            ToastUtils.show(bean.getMsg());
                        } else {
                            ToastUtils.show(MyApplication.getContext().getString(R.string.net_error));

                        }
                    }
                });
    }


    /**
     * The code is routed by the bind flow started last. A code that arrives while bindType is 0
     * does nothing and leaves the loading indicator shown.
     */
    @Override
    public void onPaySuccess(String payCode) {
        if (bindType == 1) {
            rechargeViewModel.getBindWx(payCode);
        } else if (bindType == 2) {
            rechargeViewModel.getBindZfb(payCode);
        }
    }

    /**
     * Ends the loading indicator that was shown when the bind entry was tapped.
     */
    @Override
    public void onPayError(String error) {
        ToastUtils.show(error);
        hideLoading();
    }

    @Override
    public void onPayCancel(String cancel) {
        ToastUtils.show(cancel);
        hideLoading();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        PayListenerUtils.getInstance(this).removeListener(this);
    }

    /**
     * Sends a WeChat authorization request with the snsapi_userinfo scope, but only when the
     * WeChat client is installed; otherwise it only shows a toast.
     */
    private void loginWx() {
        if (!iwxapi.isWXAppInstalled()) {
            ToastUtils.show("您的设备未安装微信客户端");
        } else {
            final SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            iwxapi.sendReq(req);
        }
    }

    /**
     * Builds a dimmed popup, 0.5 black, that closes on an outside touch, and keeps its views in
     * fields that initView changes. The bind entries start the bind flows, and the two rows set
     * withType and the shown payout type.
     */
    private void initAuthPop() {
        authPop = EasyPopup.create()
                .setContext(this).setContentView(R.layout.pop_pay_method)
                .setWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setOutsideTouchable(true)
                .setBackgroundDimEnable(true)
                .setDimValue(0.5F)
                .setDimColor(Color.BLACK)
                .apply();
        ImageView ivPayClose = authPop.findViewById(R.id.iv_pay_close);
        ivIconWx = authPop.findViewById(R.id.iv_icon_wx);
        ivIconAli = authPop.findViewById(R.id.iv_icon_ali);
        tvWxNum = authPop.findViewById(R.id.tv_wx_number);
        llWxBinding = authPop.findViewById(R.id.ll_wx_binding);
        tvAliNum = authPop.findViewById(R.id.tv_ali_number);
        llAliBinding = authPop.findViewById(R.id.ll_ali_binding);
        ivWxCheck = authPop.findViewById(R.id.iv_wx_check);
        ivAliCheck = authPop.findViewById(R.id.iv_ali_check);
        ivPayClose.setOnClickListener(v -> authPop.dismiss());
        RelativeLayout rlWx = authPop.findViewById(R.id.rl_wx);
        RelativeLayout rlZFB = authPop.findViewById(R.id.rl_zfb);
        // bindType is set right after the request is sent, and the loading indicator stays until
        // onPaySuccess triggers a bind result, or until onPayError or onPayCancel runs.
        llWxBinding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loginWx();
                bindType = 1;
                authPop.dismiss();
                showLoading();
            }
        });
        llAliBinding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Asks for the Alipay sign string with an empty argument; the getZfbSign observer
                // then opens authorization.
                rechargeViewModel.getZfbSign("");
                bindType = 2;
                authPop.dismiss();
                showLoading();
            }
        });
        rlWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The WeChat row only takes effect when both WeChat and Alipay are marked bound;
                // otherwise the tap does nothing and the popup stays open.
                if (SpUtils.getInstance().decodeString("WX_STATUS").equals("1") && SpUtils.getInstance().decodeString("ZFB_STATUS").equals("1")) {
                    viewBinding.tvTypeName.setText("微信钱包");
                    viewBinding.ivType.setBackgroundResource(R.drawable.ic_wx_fri);
                    viewBinding.ivType.setVisibility(View.VISIBLE);
                    withType = 1;
                    authPop.dismiss();
                }
            }
        });
        rlZFB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The Alipay row needs only ZFB_STATUS "1" to select Alipay and close the popup.
                if (SpUtils.getInstance().decodeString("ZFB_STATUS").equals("1")) {
                    viewBinding.tvTypeName.setText("支付宝");
                    viewBinding.ivType.setBackgroundResource(R.drawable.icon_alipay);
                    viewBinding.ivType.setVisibility(View.VISIBLE);
                    withType = 2;
                    authPop.dismiss();
                }
            }
        });
    }
}
