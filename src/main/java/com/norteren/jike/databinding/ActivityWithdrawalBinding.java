/*
 * Binds the eleven views of activity_withdrawal plus its title bar. bind looks up each one by id
 * in a fixed order, then builds one immutable object around the LinearLayout root. The title bar
 * is bound separately through LayoutTitleBinding.bind, which checks its own inner views. Lookups
 * stop at the first missing view and put its resource name into a NullPointerException, so a
 * layout missing several views reports only one per run.
 */
package com.norteren.jike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norteren.jike.R;

/**
 * Holds the views of activity_withdrawal, under a LinearLayout root.
 */
public final class ActivityWithdrawalBinding implements ViewBinding {
  /**
   * Private, and reached only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPrice;

  @NonNull
  public final ImageView ivType;

  /**
   * A nested binding rather than a view; its root is reached through layoutTitle.getRoot().
   */
  @NonNull
  public final LayoutTitleBinding layoutTitle;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RelativeLayout rlLogoName;

  @NonNull
  public final RelativeLayout rlShowPop;

  @NonNull
  public final TextView tvAllPrice;

  @NonNull
  public final TextView tvStr;

  @NonNull
  public final TextView tvTake;

  @NonNull
  public final TextView tvTakePrice;

  @NonNull
  public final TextView tvTypeName;

  @NonNull
  public final TextView tvWithType;

  /**
   * Private, so instances come only from bind, after bind has checked each looked-up view against
   * null.
   */
  private ActivityWithdrawalBinding(@NonNull LinearLayout rootView, @NonNull EditText etPrice, @NonNull ImageView ivType, @NonNull LayoutTitleBinding layoutTitle, @NonNull LinearLayout llContent, @NonNull RelativeLayout rlLogoName, @NonNull RelativeLayout rlShowPop, @NonNull TextView tvAllPrice, @NonNull TextView tvStr, @NonNull TextView tvTake, @NonNull TextView tvTakePrice, @NonNull TextView tvTypeName, @NonNull TextView tvWithType) {
    this.rootView = rootView;
    this.etPrice = etPrice;
    this.ivType = ivType;
    this.layoutTitle = layoutTitle;
    this.llContent = llContent;
    this.rlLogoName = rlLogoName;
    this.rlShowPop = rlShowPop;
    this.tvAllPrice = tvAllPrice;
    this.tvStr = tvStr;
    this.tvTake = tvTake;
    this.tvTakePrice = tvTakePrice;
    this.tvTypeName = tvTypeName;
    this.tvWithType = tvWithType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the inflater only borrows the parent's layout params. attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_withdrawal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawalBinding bind(@NonNull View rootView) {
    int id;
    // Example: if tv_str and tv_take are both absent, the block breaks at tv_str with id set to
    // tv_str's id, and only that name is reported.
    missingId: {
      id = R.id.et_price;
      EditText etPrice = rootView.findViewById(id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = rootView.findViewById(id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      // Runs the title bar's own checks here; a failure inside them throws before ll_content is
      // looked up.
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rl_logo_name;
      RelativeLayout rlLogoName = rootView.findViewById(id);
      if (rlLogoName == null) {
        break missingId;
      }

      id = R.id.rl_show_pop;
      RelativeLayout rlShowPop = rootView.findViewById(id);
      if (rlShowPop == null) {
        break missingId;
      }

      id = R.id.tv_all_price;
      TextView tvAllPrice = rootView.findViewById(id);
      if (tvAllPrice == null) {
        break missingId;
      }

      id = R.id.tv_str;
      TextView tvStr = rootView.findViewById(id);
      if (tvStr == null) {
        break missingId;
      }

      id = R.id.tv_take;
      TextView tvTake = rootView.findViewById(id);
      if (tvTake == null) {
        break missingId;
      }

      id = R.id.tv_take_price;
      TextView tvTakePrice = rootView.findViewById(id);
      if (tvTakePrice == null) {
        break missingId;
      }

      id = R.id.tv_type_name;
      TextView tvTypeName = rootView.findViewById(id);
      if (tvTypeName == null) {
        break missingId;
      }

      id = R.id.tv_with_type;
      TextView tvWithType = rootView.findViewById(id);
      if (tvWithType == null) {
        break missingId;
      }

      // Argument order must match the constructor. Six arguments are TextViews and two are
      // RelativeLayouts, so swapping two of the same type would still compile.
      return new ActivityWithdrawalBinding((LinearLayout) rootView, etPrice, ivType, binding_layoutTitle, llContent, rlLogoName, rlShowPop, tvAllPrice, tvStr, tvTake, tvTakePrice, tvTypeName, tvWithType);
    }
    // getResourceName turns the stored id into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
