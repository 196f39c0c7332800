/*
 * Wraps the inflated item_cons_detail layout so its RelativeLayout root, a logo image, a
 * LinearLayout and three text views are reached through final fields instead of repeated ID
 * lookups. Both inflate overloads end in bind, which finds each child by ID and is the only caller
 * of the private constructor, so every instance holds non-null views.
 */
package com.norteren.jike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.norteren.jike.R;

public final class ItemConsDetailBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView ivTypeLogo;

  public final LinearLayout llCons;

  public final TextView tvTypeName;

  public final TextView tvTypePrice;

  public final TextView tvTypeTime;

  private ItemConsDetailBinding(RelativeLayout rootView, ImageView ivTypeLogo,
      LinearLayout llCons, TextView tvTypeName, TextView tvTypePrice, TextView tvTypeTime) {
    this.rootView = rootView;
    this.ivTypeLogo = ivTypeLogo;
    this.llCons = llCons;
    this.tvTypeName = tvTypeName;
    this.tvTypePrice = tvTypePrice;
    this.tvTypeTime = tvTypeTime;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no ViewGroup from which to build LayoutParams, so the
   * root's layout_* attributes are not applied at this point.
   */
  public static ItemConsDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemConsDetailBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false even when attaching: the parent only supplies layout parameters, and
    // addView below does the attaching. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_cons_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemConsDetailBinding bind(View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.iv_type_logo;
      ImageView ivTypeLogo = rootView.findViewById(id);
      if (ivTypeLogo == null) {
        break missingId;
      }

      id = R.id.ll_cons;
      LinearLayout llCons = rootView.findViewById(id);
      if (llCons == null) {
        break missingId;
      }

      id = R.id.tv_type_name;
      TextView tvTypeName = rootView.findViewById(id);
      if (tvTypeName == null) {
        break missingId;
      }

      id = R.id.tv_type_price;
      TextView tvTypePrice = rootView.findViewById(id);
      if (tvTypePrice == null) {
        break missingId;
      }

      id = R.id.tv_type_time;
      TextView tvTypeTime = rootView.findViewById(id);
      if (tvTypeTime == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type raises
      // ClassCastException here rather than the NullPointerException below.
      return new ItemConsDetailBinding((RelativeLayout) rootView, ivTypeLogo, llCons, tvTypeName,
          tvTypePrice, tvTypeTime);
    }
    // Example: if iv_type_logo and ll_cons are found but tv_type_name is not, id still holds
    // R.id.tv_type_name, tv_type_price and tv_type_time are never looked up, and the message shows
    // that ID in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
