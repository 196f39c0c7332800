/*
 * Drives the profile screen: it loads the user, the unread-message count, the visibility of the
 * rlFx row, a contact value and app-update info through UserViewModel, and routes taps to other
 * screens. onResume requests the user and the unread count whenever a TOKEN is stored; the user
 * observer fills the header, caches many profile fields in SpUtils and then calls getShow with the
 * cached ID_1, whose answer toggles rlFx. The same toggle can also arrive as an EventBus string
 * through onGetMessage. An update check opens a dialog whose button may ask for storage permission
 * before UpdateUtil downloads from updateUrl.
 */
package com.norteren.jike.view.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

import com.norteren.jike.utils.ToastUtils;
import com.jaeger.library.StatusBarUtil;
import com.norteren.jike.R;
import com.norteren.jike.base.BaseFragment;
import com.norteren.jike.bean.UpDateAppBean;
import com.norteren.jike.custom.CommonDialog;
import com.norteren.jike.databinding.FragmentMineBinding;
import com.norteren.jike.utils.GlideLoadUtils;
import com.norteren.jike.utils.SpUtils;
import com.norteren.jike.utils.StringUtils;
import com.norteren.jike.utils.UpdateUtil;
import com.norteren.jike.view.lottery.LotteryNoticeActivity;
import com.norteren.jike.view.mine.CollectionActivity;
import com.norteren.jike.view.mine.ConsumDetailsActivity;
import com.norteren.jike.view.mine.DisFenActivity;
import com.norteren.jike.view.mine.MessageActivity;
import com.norteren.jike.view.mine.MyShootActivity;
import com.norteren.jike.view.mine.RechargeActivity;
import com.norteren.jike.view.mine.RechargeTokenActivity;
import com.norteren.jike.view.mine.WalletActivity;
import com.norteren.jike.view.mine.WithdrawalActivity;
import com.norteren.jike.view.mine.setting.AboutActivity;
import com.norteren.jike.view.mine.setting.BindingPhoneActivity;
import com.norteren.jike.view.mine.setting.SettingActivity;
import com.norteren.jike.viewmodel.UserViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineFragment extends BaseFragment<FragmentMineBinding> implements View.OnClickListener {
    private UserViewModel userViewModel;
    /**
     * Balance string from the latest user load, forwarded to RechargeTokenActivity; it stays null
     * until the first load arrives.
     */
    private String balance;
    /**
     * Download address from the latest update result; checkPermission and the permission callback
     * both read it, so it must be set before either runs.
     */
    private String updateUrl;
    /**
     * The current update dialog; it is kept so that a new update result is ignored while this one
     * is still showing.
     */
    private CommonDialog dialog;

    @Override
    protected void initData() {
        // Runs after each getUserBean call from onResume: it fills the header views, then caches
        // the profile, then asks whether to show rlFx.
        userViewModel.getUserBean().observe(this, userBean -> {
            if (userBean != null) {
                GlideLoadUtils.loadWithHeaderDefault(getActivity(), viewBinding.riHeader, userBean.getHeadUrl(), "120", "120");
                viewBinding.tvNickName.setText(userBean.getUsername());
                viewBinding.tvPrice.setText(userBean.getBalance());
                balance = userBean.getBalance();
                viewBinding.tvGetOb.setText(StringUtils.convertDoubleToString(userBean.getOuMoney()));
                viewBinding.tvTokenNumber.setText(userBean.getDaibi());

                // Caches the profile under fixed keys so other screens, and this fragment's own
                // click handlers that read PHONE_STATUS, can use it without another request.
                SpUtils.getInstance().encode("PHONE_NUM", userBean.getPhoneNumber());
                SpUtils.getInstance().encode("USER_NAME", userBean.getUsername());
                SpUtils.getInstance().encode("USER_ID", userBean.getId2());
                SpUtils.getInstance().encode("ID_1", userBean.getId());
                SpUtils.getInstance().encode("BALANCE", userBean.getBalance());
                SpUtils.getInstance().encode("PHONE_STATUS", userBean.getPhoneStatus());
                SpUtils.getInstance().encode("CARD_STATUS", userBean.getCardStatus());
                SpUtils.getInstance().encode("WX_STATUS", userBean.getWxStatus());
                SpUtils.getInstance().encode("FACE_STATUS", userBean.getFaceStatus());
                SpUtils.getInstance().encode("HEAD_URL", userBean.getHeadUrl());
                SpUtils.getInstance().encode("OB", userBean.getOuMoney());
                SpUtils.getInstance().encode("REAL_NAME", userBean.getRealName());
                SpUtils.getInstance().encode("CARD", userBean.getUserCard());
                SpUtils.getInstance().encode("ZFB_STATUS", userBean.getAliStatus());
                // Posts "bindPhone" when the phone status is not "1" and IS_SHOW_BIND is 1; this
                // fragment only posts the event and does not handle it.
                if (!userBean.getPhoneStatus().equals("1") && SpUtils.getInstance().decodeInt("IS_SHOW_BIND") == 1) {
                    EventBus.getDefault().post("bindPhone");
                }
                // ID_1 is read back right after being written above, so getShow always uses the id
                // of the user just loaded.
                userViewModel.getShow(SpUtils.getInstance().decodeString("ID_1"));
            }
            // Pairs with the showLoading in onResume and also runs for a null user.
            hideLoading();
        });

        userViewModel.getIsHaveUnRead().observe(this, isHaveRead -> {
            if (isHaveRead != null) {
                // Any count above zero shows the dot and zero or less hides it; a null value
                // leaves it as it was.
                if (isHaveRead > 0) {
                    viewBinding.vvSpot.setVisibility(View.VISIBLE);
                } else {
                    viewBinding.vvSpot.setVisibility(View.GONE);
                }
            }
            hideLoading();
        });

        userViewModel.getAgreeBean().observe(this, agreeBean -> {
            hideLoading();
            if (agreeBean != null) {
                // This local dialog shadows the field, so showing the contact dialog does not
                // block update dialogs in the update observer.
                CommonDialog dialog = new CommonDialog(getActivity());
                dialog.setMessage(agreeBean.getValue())
                        .setTitle(getString(com.norteren.jike.R.string.please_add_wx))
                        .setNegtive(getString(com.norteren.jike.R.string.copy_wx))
                        .setSingle(true)
                        .setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
                            @Override
                            public void onPositiveClick() {
                                dialog.dismiss();
                            }

                            @Override
                            public void onNegtiveClick() {
                                // The copy button puts the shown value on the clipboard, confirms
                                // with a toast, then closes the dialog.
                                StringUtils.clipboard(agreeBean.getValue());
                                ToastUtils.show(getString(R.string.copying));
                                dialog.dismiss();
                            }
                        }).show();
            }

        });
        userViewModel.getUpDateAppBean().observe(this, upDateAppBean -> {
            if (upDateAppBean != null) {
                // While an update dialog is still on screen, a further result is dropped so
                // dialogs do not stack.
                if (dialog != null && dialog.isShowing()) {
                    return;
                }
                initUpDateApp(upDateAppBean);
                // Assigned after the dialog is shown, which still works because the value is read
                // only when a button is tapped later.
                updateUrl = upDateAppBean.getUpdateUrl();
            }
            hideLoading();
        });
        userViewModel.getShow().observe(this, s -> {
            if (s != null) {
                // Only the exact strings SHOW and NOTSHOW change the row; any other value leaves
                // it as it is.
                if ("SHOW".equals(s)) {
                    viewBinding.rlFx.setVisibility(View.VISIBLE);
                } else if ("NOTSHOW".equals(s)) {
                    viewBinding.rlFx.setVisibility(View.GONE);
                }
            }

            hideLoading();

        });
    }

    /**
     * Delivered on the main thread so views can be changed; unlike the getShow observer, any
     * string other than "SHOW" hides rlFx.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(String data) {
        if (data.equals("SHOW")) {
            viewBinding.rlFx.setVisibility(View.VISIBLE);
        } else {
            viewBinding.rlFx.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initView() {
        StatusBarUtil.setTransparentForImageView(getActivity(), viewBinding.rlMessageLogo);
        // Must run before initData, which registers observers on this view model.
        userViewModel = ViewModelProviders.of(this).get(UserViewModel.class);
        viewBinding.rlMessage.setOnClickListener(this);
        viewBinding.tvPrice.setOnClickListener(this);
        viewBinding.tvWithdrawal.setOnClickListener(this);
        viewBinding.tvRecharge.setOnClickListener(this);
        viewBinding.rlCollection.setOnClickListener(this);
        viewBinding.rlCall.setOnClickListener(this);
        viewBinding.rlMyTake.setOnClickListener(this);
        viewBinding.tvSetting.setOnClickListener(this);
        viewBinding.tvAbout.setOnClickListener(this);
        viewBinding.tvCheckUpdate.setOnClickListener(this);
        viewBinding.llInfo.setOnClickListener(this);
        viewBinding.rlTokenMoney.setOnClickListener(this);
        viewBinding.tvDetailed.setOnClickListener(this);
        viewBinding.rlFx.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.rl_message) {
            startActivity(new Intent(getActivity(), MessageActivity.class));
        } else if (id == R.id.rl_fx) {
            startActivity(new Intent(getActivity(), DisFenActivity.class));
        } else if (id == R.id.tv_price) {
            // Wallet, withdrawal and recharge open only when the cached PHONE_STATUS is "1";
            // otherwise the phone-binding screen opens instead.
            if (SpUtils.getInstance().decodeString("PHONE_STATUS").equals("1")) {
                startActivity(new Intent(getActivity(), WalletActivity.class));
            } else {
                getActivity().startActivity(new Intent(getActivity(), BindingPhoneActivity.class));
            }
        } else if (id == R.id.tv_detailed) {
            startActivity(new Intent(getActivity(), ConsumDetailsActivity.class));
        } else if (id == R.id.tv_withdrawal) {
            if (SpUtils.getInstance().decodeString("PHONE_STATUS").equals("1")) {
                startActivity(new Intent(getActivity(), WithdrawalActivity.class));
            } else {
                getActivity().startActivity(new Intent(getActivity(), BindingPhoneActivity.class));
            }
        } else if (id == R.id.tv_recharge) {
            if (SpUtils.getInstance().decodeString("PHONE_STATUS").equals("1")) {
                startActivity(new Intent(getActivity(), RechargeActivity.class));
            } else {
                getActivity().startActivity(new Intent(getActivity(), BindingPhoneActivity.class));
            }
        } else if (id == R.id.ll_info) {
            startActivity(new Intent(getActivity(), LotteryNoticeActivity.class));
        } else if (id == R.id.rl_token_money) {
            // Passes the balance kept by the user observer, which is null if no user has loaded
            // yet.
            Intent intent = new Intent(getActivity(), RechargeTokenActivity.class);
            intent.putExtra("balance", balance);
            startActivity(intent);
        } else if (id == R.id.rl_collection) {
            startActivity(new Intent(getActivity(), CollectionActivity.class));
        } else if (id == R.id.rl_my_take) {
            startActivity(new Intent(getActivity(), MyShootActivity.class));
        } else if (id == R.id.rl_call) {
            // The showLoading is matched by hideLoading in the getAgreeBean observer, which then
            // shows the value in a dialog.
            showLoading();
            userViewModel.getAgreeBean("WECHAT_CUSTOMER");
        } else if (id == R.id.tv_setting) {
            startActivity(new Intent(getActivity(), SettingActivity.class));
        } else if (id == R.id.tv_about) {
            startActivity(new Intent(getActivity(), AboutActivity.class));
        } else if (id == R.id.tv_check_update) {
            // Sends a fixed version string and an empty second argument; the answer reaches the
            // getUpDateAppBean observer, which decides whether to show a dialog.
            userViewModel.getUpDateAppBean("1.0.3.1", "");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Requests are made only when a non-empty TOKEN is stored; each return to the screen
        // reloads the user and the unread count.
        if (!StringUtils.isEmpty(SpUtils.getInstance().decodeString("TOKEN"))) {
            userViewModel.getUserBean("");
            userViewModel.getIsHaveUnRead("");
            showLoading();
        }
    }

    private void initUpDateApp(UpDateAppBean upDateAppBean) {
        dialog = new CommonDialog(getActivity());
        // Type 0 shows one button that only closes the dialog; type 1 offers cancel and update;
        // type 2 shows only an update button, which starts the download. Any other type builds the
        // dialog but never shows it.
        switch (upDateAppBean.getType()) {
            case 0:
                dialog.setTitle(getString(R.string.update_title))
                        .setMessage(upDateAppBean.getLatestVersion())
                        .setUpMessage(upDateAppBean.getPopupMessage())
                        .setNegtive(getString(R.string.define))
                        .setSingle(true)
                        .setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
                            @Override
                            public void onPositiveClick() {

                            }

                            @Override
                            public void onNegtiveClick() {
                                dialog.dismiss();
                            }
                        }).show();
                break;
            case 1:
                dialog.setTitle(getString(com.norteren.jike.R.string.update_title))
                        .setMessage(upDateAppBean.getLatestVersion())
                        .setUpMessage(upDateAppBean.getPopupMessage())
                        .setPositive(getString(R.string.cancel))
                        .setNegtive(getString(R.string.update))
                        .setSingle(true)
                        .setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
                            @Override
                            public void onPositiveClick() {
                                dialog.dismiss();
                            }

                            @Override
                            public void onNegtiveClick() {
                                checkPermission();
                                dialog.dismiss();
                            }
                        }).show();
                break;
            case 2:
                dialog.setTitle(getString(R.string.update_title))
                        .setMessage(upDateAppBean.getLatestVersion())
                        .setUpMessage(upDateAppBean.getPopupMessage())
                        .setNegtive(getString(R.string.update))
                        .setSingle(true)
                        .setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
                            @Override
                            public void onPositiveClick() {

                            }

                            @Override
                            public void onNegtiveClick() {
                                checkPermission();
                                dialog.dismiss();
                            }
                        }).show();
                break;
        }
    }

    /**
     * Downloads at once when write-storage permission is already granted; otherwise it asks with
     * request code 1000, and onRequestPermissionsResult finishes the job.
     */
    private void checkPermission() {
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1000);
        } else {
            UpdateUtil.downloadApk(updateUrl, viewBinding.llMine, getActivity());
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 1000 is handled here; it downloads if the first result is granted, and
        // an empty result array counts as a denial and shows a toast.
        if (requestCode == 1000) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                UpdateUtil.downloadApk(updateUrl, viewBinding.llMine, getActivity());
            } else {
                ToastUtils.show(getString(R.string.prohibit_read));
            }
        }
    }
}
