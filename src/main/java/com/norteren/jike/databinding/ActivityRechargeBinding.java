/*
 * Binds activity_recharge to typed fields: an EditText, an ImageView, the title include, a
 * LinearLayout, a RecyclerView and two TextViews. inflate creates the tree and hands it to bind,
 * while bind alone works on a tree that already exists. Either way each field is looked up once,
 * and the instance only stores the views it was given.
 */
package com.norteren.jike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norteren.jike.R;

/**
 * Holds the views of activity_recharge, under a LinearLayout root.
 */
public final class ActivityRechargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPrice;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final LayoutTitleBinding layoutTitle;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView rvRecharge;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final TextView tvTakePrice;

  private ActivityRechargeBinding(@NonNull LinearLayout rootView, @NonNull EditText etPrice, @NonNull ImageView ivClear, @NonNull LayoutTitleBinding layoutTitle, @NonNull LinearLayout llContent, @NonNull RecyclerView rvRecharge, @NonNull TextView tvRecharge, @NonNull TextView tvTakePrice) {
    this.rootView = rootView;
    this.etPrice = etPrice;
    this.ivClear = ivClear;
    this.layoutTitle = layoutTitle;
    this.llContent = llContent;
    this.rvRecharge = rvRecharge;
    this.tvRecharge = tvRecharge;
    this.tvTakePrice = tvTakePrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach, so the root gets no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false; otherwise addView is called on it
    // below.
    View root = inflater.inflate(R.layout.activity_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechargeBinding bind(@NonNull View rootView) {
    int id;
    // If several ids are absent, the exception names the first one in this order, so et_price is
    // reported before rv_recharge.
    missingId: {
      id = R.id.et_price;
      EditText etPrice = rootView.findViewById(id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rv_recharge;
      // findViewById is generic, so the result is cast to RecyclerView at this assignment; a view
      // with this id but of another type would throw ClassCastException.
      RecyclerView rvRecharge = rootView.findViewById(id);
      if (rvRecharge == null) {
        break missingId;
      }

      id = R.id.tv_recharge;
      TextView tvRecharge = rootView.findViewById(id);
      if (tvRecharge == null) {
        break missingId;
      }

      id = R.id.tv_take_price;
      TextView tvTakePrice = rootView.findViewById(id);
      if (tvTakePrice == null) {
        break missingId;
      }

      return new ActivityRechargeBinding((LinearLayout) rootView, etPrice, ivClear, binding_layoutTitle, llContent, rvRecharge, tvRecharge, tvTakePrice);
    }
    // Only reached via a break, so id names the view that was null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
