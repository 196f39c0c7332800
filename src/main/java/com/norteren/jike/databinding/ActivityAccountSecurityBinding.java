/*
 * Binds the account-security layout to typed fields. bind looks up the title include, eight
 * LinearLayout rows and four TextViews by id in a fixed order, and the private constructor stores
 * them as public final fields. Both inflate overloads only create the view tree and then delegate
 * to bind, so every way of getting a binding runs the same checks. A single missing id aborts the
 * whole binding with a NullPointerException, so no half-filled object is ever returned.
 */
package com.norteren.jike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norteren.jike.R;

/**
 * Holds the views of activity_account_security, under a LinearLayout root.
 */
public final class ActivityAccountSecurityBinding implements ViewBinding {
  /**
   * The root stays private and is reached through getRoot, which returns the view to pass to
   * setContentView or add to a parent. It is the same object bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutTitleBinding layoutTitle;

  @NonNull
  public final LinearLayout llBindingPhone;

  @NonNull
  public final LinearLayout llCancellation;

  @NonNull
  public final LinearLayout llQq;

  @NonNull
  public final LinearLayout llReal;

  @NonNull
  public final LinearLayout llSetPass;

  @NonNull
  public final LinearLayout llWb;

  @NonNull
  public final LinearLayout llWx;

  @NonNull
  public final LinearLayout llZfb;

  @NonNull
  public final TextView tvBinding;

  @NonNull
  public final TextView tvReal;

  @NonNull
  public final TextView tvWx;

  @NonNull
  public final TextView tvZfb;

  /**
   * The constructor is private, so instances come only from bind, after every argument has passed
   * its null check; nothing is checked again here.
   */
  private ActivityAccountSecurityBinding(@NonNull LinearLayout rootView, @NonNull LayoutTitleBinding layoutTitle, @NonNull LinearLayout llBindingPhone, @NonNull LinearLayout llCancellation, @NonNull LinearLayout llQq, @NonNull LinearLayout llReal, @NonNull LinearLayout llSetPass, @NonNull LinearLayout llWb, @NonNull LinearLayout llWx, @NonNull LinearLayout llZfb, @NonNull TextView tvBinding, @NonNull TextView tvReal, @NonNull TextView tvWx, @NonNull TextView tvZfb) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.llBindingPhone = llBindingPhone;
    this.llCancellation = llCancellation;
    this.llQq = llQq;
    this.llReal = llReal;
    this.llSetPass = llSetPass;
    this.llWb = llWb;
    this.llWx = llWx;
    this.llZfb = llZfb;
    this.tvBinding = tvBinding;
    this.tvReal = tvReal;
    this.tvWx = tvWx;
    this.tvZfb = tvZfb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent, which suits a view
    // later handed to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_account_security, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountSecurityBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before calling findViewById, so the error path below always names the
    // lookup that failed; reaching the return means all thirteen lookups succeeded.
    missingId: {
      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The nested binding is built as soon as its root view is found, so its own bind call runs
      // before the remaining lookups here.
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      id = R.id.ll_binding_phone;
      // findViewById infers LinearLayout from the assignment, so a view with this id but of
      // another class throws ClassCastException here instead of breaking out.
      LinearLayout llBindingPhone = rootView.findViewById(id);
      if (llBindingPhone == null) {
        break missingId;
      }

      id = R.id.ll_cancellation;
      LinearLayout llCancellation = rootView.findViewById(id);
      if (llCancellation == null) {
        break missingId;
      }

      id = R.id.ll_qq;
      LinearLayout llQq = rootView.findViewById(id);
      if (llQq == null) {
        break missingId;
      }

      id = R.id.ll_real;
      LinearLayout llReal = rootView.findViewById(id);
      if (llReal == null) {
        break missingId;
      }

      id = R.id.ll_set_pass;
      LinearLayout llSetPass = rootView.findViewById(id);
      if (llSetPass == null) {
        break missingId;
      }

      id = R.id.ll_wb;
      LinearLayout llWb = rootView.findViewById(id);
      if (llWb == null) {
        break missingId;
      }

      id = R.id.ll_wx;
      LinearLayout llWx = rootView.findViewById(id);
      if (llWx == null) {
        break missingId;
      }

      id = R.id.ll_zfb;
      LinearLayout llZfb = rootView.findViewById(id);
      if (llZfb == null) {
        break missingId;
      }

      id = R.id.tv_binding;
      TextView tvBinding = rootView.findViewById(id);
      if (tvBinding == null) {
        break missingId;
      }

      id = R.id.tv_real;
      TextView tvReal = rootView.findViewById(id);
      if (tvReal == null) {
        break missingId;
      }

      id = R.id.tv_wx;
      TextView tvWx = rootView.findViewById(id);
      if (tvWx == null) {
        break missingId;
      }

      id = R.id.tv_zfb;
      TextView tvZfb = rootView.findViewById(id);
      if (tvZfb == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException at this point.
      return new ActivityAccountSecurityBinding((LinearLayout) rootView, binding_layoutTitle, llBindingPhone, llCancellation, llQq, llReal, llSetPass, llWb, llWx, llZfb, tvBinding, tvReal, tvWx, tvZfb);
    }
    // getResourceName turns the int id back into its package:id/name form for the message. For
    // example, if ll_wx is absent, seven lookups succeed, the eighth breaks out, and the text ends
    // with id/ll_wx.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
