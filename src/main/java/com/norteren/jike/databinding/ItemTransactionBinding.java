/*
 * Inflates or wraps the item_transaction layout and keeps typed references to its LinearLayout
 * root and ten descendants. These are a RoundedImageView, a nested LinearLayout, a RecyclerView
 * and seven TextViews. Both inflate overloads lead to bind, the only place where the views are
 * found. bind resolves the ten ids in a fixed order and constructs the holder only when every
 * lookup succeeds. The first missing id aborts the bind with a NullPointerException naming it. The
 * RecyclerView is only located here, so any adapter or layout manager must be set up by the
 * caller.
 */
package com.norteren.jike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norteren.jike.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemTransactionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivUserAvatar;

  /**
   * This LinearLayout is found by id under the root, so it is a different object from rootView.
   */
  @NonNull
  public final LinearLayout llStartingPrice;

  @NonNull
  public final RecyclerView rvImgTran;

  @NonNull
  public final TextView tvAllPrice;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRmb;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTradeName;

  @NonNull
  public final TextView tvUserName;

  private ItemTransactionBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivUserAvatar, @NonNull LinearLayout llStartingPrice,
      @NonNull RecyclerView rvImgTran, @NonNull TextView tvAllPrice,
      @NonNull TextView tvCreateTime, @NonNull TextView tvPrice, @NonNull TextView tvRmb,
      @NonNull TextView tvTime, @NonNull TextView tvTradeName, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivUserAvatar = ivUserAvatar;
    this.llStartingPrice = llStartingPrice;
    this.rvImgTran = rvImgTran;
    this.tvAllPrice = tvAllPrice;
    this.tvCreateTime = tvCreateTime;
    this.tvPrice = tvPrice;
    this.tvRmb = tvRmb;
    this.tvTime = tvTime;
    this.tvTradeName = tvTradeName;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    // Calling with no parent leaves the root detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always passed false so that the parent only supplies layout params. The root
    // is attached by addView below, which needs parent to be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransactionBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // Lookups run in declaration order, and the first null result breaks out with id naming that
    // view. For example, if tv_rmb is missing, the three lookups after it never run and the
    // message names R.id.tv_rmb.
    missingId: {
      id = R.id.iv_user_avatar;
      RoundedImageView ivUserAvatar = rootView.findViewById(id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.ll_starting_price;
      LinearLayout llStartingPrice = rootView.findViewById(id);
      if (llStartingPrice == null) {
        break missingId;
      }

      id = R.id.rv_img_tran;
      RecyclerView rvImgTran = rootView.findViewById(id);
      // A layout without rv_img_tran fails here rather than leaving the field null.
      if (rvImgTran == null) {
        break missingId;
      }

      id = R.id.tv_all_price;
      TextView tvAllPrice = rootView.findViewById(id);
      if (tvAllPrice == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = rootView.findViewById(id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_rmb;
      TextView tvRmb = rootView.findViewById(id);
      if (tvRmb == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_trade_name;
      TextView tvTradeName = rootView.findViewById(id);
      if (tvTradeName == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // The top view must be a LinearLayout, or this cast throws ClassCastException after all ten
      // lookups have succeeded.
      return new ItemTransactionBinding((LinearLayout) rootView, ivUserAvatar, llStartingPrice,
          rvImgTran, tvAllPrice, tvCreateTime, tvPrice, tvRmb, tvTime, tvTradeName, tvUserName);
    }
    // Reached only via a break, so id always holds the id of a required view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
