/*
 * Gives typed access to twenty-six views of the activity_login layout under a RelativeLayout root.
 * These are one CheckBox, two ClearEditText and two EditText inputs, five ImageViews, six
 * LinearLayout and three RelativeLayout containers, and seven TextViews. Both inflate methods
 * finish in bind, which looks up all twenty-six IDs in a fixed order and passes them to the
 * private constructor in one call. An instance therefore either has every field set or is never
 * created. No included layout is wrapped; every field refers directly to a view.
 */
package com.norteren.jike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norteren.jike.R;
import com.norteren.jike.custom.ClearEditText;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Private, so the root is read only through getRoot, whose return type is narrowed to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbLogin;

  @NonNull
  public final ClearEditText etAccountNumber;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final ClearEditText etUser;

  @NonNull
  public final ImageView ivQq;

  @NonNull
  public final ImageView ivSwitchFill;

  @NonNull
  public final ImageView ivWb;

  @NonNull
  public final ImageView ivWelcome;

  @NonNull
  public final ImageView ivWx;

  @NonNull
  public final LinearLayout llAccountNumber;

  @NonNull
  public final LinearLayout llAgree;

  @NonNull
  public final LinearLayout llPassword;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llSettingPass;

  @NonNull
  public final LinearLayout llVerificationCode;

  /**
   * Each container field is required as firmly as the inputs: a layout missing any one of them
   * prevents the whole binding, not just that field.
   */
  @NonNull
  public final RelativeLayout rlAccountView;

  @NonNull
  public final RelativeLayout rlCodeView;

  @NonNull
  public final RelativeLayout rlView;

  @NonNull
  public final TextView tvForgetPass;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvPriAgree;

  @NonNull
  public final TextView tvSwitchLogin;

  @NonNull
  public final TextView tvUserAgree;

  @NonNull
  public final TextView tvWelcome;

  /**
   * Private, so bind is the only way to create an instance, and every field arrives non-null.
   */
  private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cbLogin,
      @NonNull ClearEditText etAccountNumber, @NonNull EditText etCode,
      @NonNull EditText etPassword, @NonNull ClearEditText etUser, @NonNull ImageView ivQq,
      @NonNull ImageView ivSwitchFill, @NonNull ImageView ivWb, @NonNull ImageView ivWelcome,
      @NonNull ImageView ivWx, @NonNull LinearLayout llAccountNumber,
      @NonNull LinearLayout llAgree, @NonNull LinearLayout llPassword,
      @NonNull LinearLayout llPhone, @NonNull LinearLayout llSettingPass,
      @NonNull LinearLayout llVerificationCode, @NonNull RelativeLayout rlAccountView,
      @NonNull RelativeLayout rlCodeView, @NonNull RelativeLayout rlView,
      @NonNull TextView tvForgetPass, @NonNull TextView tvGetCode, @NonNull TextView tvLogin,
      @NonNull TextView tvPriAgree, @NonNull TextView tvSwitchLogin,
      @NonNull TextView tvUserAgree, @NonNull TextView tvWelcome) {
    this.rootView = rootView;
    this.cbLogin = cbLogin;
    this.etAccountNumber = etAccountNumber;
    this.etCode = etCode;
    this.etPassword = etPassword;
    this.etUser = etUser;
    this.ivQq = ivQq;
    this.ivSwitchFill = ivSwitchFill;
    this.ivWb = ivWb;
    this.ivWelcome = ivWelcome;
    this.ivWx = ivWx;
    this.llAccountNumber = llAccountNumber;
    this.llAgree = llAgree;
    this.llPassword = llPassword;
    this.llPhone = llPhone;
    this.llSettingPass = llSettingPass;
    this.llVerificationCode = llVerificationCode;
    this.rlAccountView = rlAccountView;
    this.rlCodeView = rlCodeView;
    this.rlView = rlView;
    this.tvForgetPass = tvForgetPass;
    this.tvGetCode = tvGetCode;
    this.tvLogin = tvLogin;
    this.tvPriAgree = tvPriAgree;
    this.tvSwitchLogin = tvSwitchLogin;
    this.tvUserAgree = tvUserAgree;
    this.tvWelcome = tvWelcome;
  }

  /**
   * Returns the same view bind received, narrowed from View to RelativeLayout by the cast made in
   * bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment, so the root's own layout_
    // attributes are not turned into layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from adding the view; parent, if non-null, only supplies
    // layout parameters. The separate addView honours attachToParent and then requires parent to
    // be non-null.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one exits to the error below.
    int id;
    // Checks run in field declaration order, from cb_login first to tv_welcome last. Across
    // twenty-six lookups, the message names only the earliest absent ID even if several are
    // missing.
    missingId: {
      id = R.id.cb_login;
      CheckBox cbLogin = rootView.findViewById(id);
      if (cbLogin == null) {
        break missingId;
      }

      // findViewById is generic, so the ClearEditText type is inferred here. A view of another
      // class under this ID throws ClassCastException instead of taking the null path.
      id = R.id.et_account_number;
      ClearEditText etAccountNumber = rootView.findViewById(id);
      if (etAccountNumber == null) {
        break missingId;
      }

      id = R.id.et_code;
      // et_code and et_password are plain EditText lookups, so any EditText subclass under these
      // IDs is accepted.
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_user;
      ClearEditText etUser = rootView.findViewById(id);
      if (etUser == null) {
        break missingId;
      }

      id = R.id.iv_qq;
      ImageView ivQq = rootView.findViewById(id);
      if (ivQq == null) {
        break missingId;
      }

      id = R.id.iv_switch_fill;
      ImageView ivSwitchFill = rootView.findViewById(id);
      if (ivSwitchFill == null) {
        break missingId;
      }

      id = R.id.iv_wb;
      ImageView ivWb = rootView.findViewById(id);
      if (ivWb == null) {
        break missingId;
      }

      id = R.id.iv_welcome;
      ImageView ivWelcome = rootView.findViewById(id);
      if (ivWelcome == null) {
        break missingId;
      }

      id = R.id.iv_wx;
      ImageView ivWx = rootView.findViewById(id);
      if (ivWx == null) {
        break missingId;
      }

      id = R.id.ll_account_number;
      LinearLayout llAccountNumber = rootView.findViewById(id);
      if (llAccountNumber == null) {
        break missingId;
      }

      id = R.id.ll_agree;
      LinearLayout llAgree = rootView.findViewById(id);
      if (llAgree == null) {
        break missingId;
      }

      id = R.id.ll_password;
      LinearLayout llPassword = rootView.findViewById(id);
      if (llPassword == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = rootView.findViewById(id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.ll_setting_pass;
      LinearLayout llSettingPass = rootView.findViewById(id);
      if (llSettingPass == null) {
        break missingId;
      }

      id = R.id.ll_verification_code;
      LinearLayout llVerificationCode = rootView.findViewById(id);
      if (llVerificationCode == null) {
        break missingId;
      }

      id = R.id.rl_account_view;
      RelativeLayout rlAccountView = rootView.findViewById(id);
      if (rlAccountView == null) {
        break missingId;
      }

      id = R.id.rl_code_view;
      RelativeLayout rlCodeView = rootView.findViewById(id);
      if (rlCodeView == null) {
        break missingId;
      }

      // rl_view is a descendant found by ID and is distinct from the root passed in, which is cast
      // separately below.
      id = R.id.rl_view;
      RelativeLayout rlView = rootView.findViewById(id);
      if (rlView == null) {
        break missingId;
      }

      id = R.id.tv_forget_pass;
      TextView tvForgetPass = rootView.findViewById(id);
      if (tvForgetPass == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView tvGetCode = rootView.findViewById(id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_pri_agree;
      TextView tvPriAgree = rootView.findViewById(id);
      if (tvPriAgree == null) {
        break missingId;
      }

      id = R.id.tv_switch_login;
      TextView tvSwitchLogin = rootView.findViewById(id);
      if (tvSwitchLogin == null) {
        break missingId;
      }

      id = R.id.tv_user_agree;
      TextView tvUserAgree = rootView.findViewById(id);
      if (tvUserAgree == null) {
        break missingId;
      }

      id = R.id.tv_welcome;
      TextView tvWelcome = rootView.findViewById(id);
      if (tvWelcome == null) {
        break missingId;
      }

      // One constructor call with twenty-seven arguments, root first. The argument order must
      // track the constructor's parameter list, because neighbouring TextView or LinearLayout
      // arguments are interchangeable to the compiler. The root must also be a RelativeLayout for
      // the cast.
      return new ActivityLoginBinding((RelativeLayout) rootView, cbLogin, etAccountNumber, etCode,
          etPassword, etUser, ivQq, ivSwitchFill, ivWb, ivWelcome, ivWx, llAccountNumber, llAgree,
          llPassword, llPhone, llSettingPass, llVerificationCode, rlAccountView, rlCodeView, rlView,
          tvForgetPass, tvGetCode, tvLogin, tvPriAgree, tvSwitchLogin, tvUserAgree, tvWelcome);
    }
    // Reached only by a break. For example, if cb_login through tv_pri_agree are found and
    // tv_switch_login is absent, id equals R.id.tv_switch_login and the message carries its
    // resource name. In that case tv_user_agree and tv_welcome are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers of bind and of both inflate methods
    // always receive a usable binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
