/*
 * Wraps the inflated item_fx_member_date layout, a RelativeLayout root with a rounded header image
 * and five text views, in an object with final fields for each. Both inflate overloads end in
 * bind, the only caller of the private constructor. bind takes llType from the root itself and
 * finds the six children by ID in a fixed order, so every instance holds non-null views.
 */
package com.norteren.jike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.norteren.jike.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemFxMemberDateBinding implements ViewBinding {
  private final RelativeLayout rootView;

  /**
   * This is the root view itself, so it and getRoot() refer to the same object.
   */
  public final RelativeLayout llType;

  public final RoundedImageView riHeader;

  public final TextView tvMjMoney;

  public final TextView tvName;

  public final TextView tvTime;

  public final TextView tvType;

  public final TextView tvYeMoney;

  /**
   * Only bind calls this. The five TextView arguments are adjacent, so swapping any two would
   * compile but bind the wrong views.
   */
  private ItemFxMemberDateBinding(RelativeLayout rootView, RelativeLayout llType,
      RoundedImageView riHeader, TextView tvMjMoney, TextView tvName, TextView tvTime,
      TextView tvType, TextView tvYeMoney) {
    this.rootView = rootView;
    this.llType = llType;
    this.riHeader = riHeader;
    this.tvMjMoney = tvMjMoney;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvType = tvType;
    this.tvYeMoney = tvYeMoney;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemFxMemberDateBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemFxMemberDateBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies LayoutParams. addView below attaches on request and fails if parent
    // is null.
    View root = inflater.inflate(R.layout.item_fx_member_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemFxMemberDateBinding bind(View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    missingId: {
      // No lookup is done for llType: the root is cast directly. The cast runs first, so a root
      // that is not a RelativeLayout throws ClassCastException before any child is checked.
      RelativeLayout llType = (RelativeLayout) rootView;

      id = R.id.ri_header;
      RoundedImageView riHeader = rootView.findViewById(id);
      if (riHeader == null) {
        break missingId;
      }

      id = R.id.tv_mj_money;
      TextView tvMjMoney = rootView.findViewById(id);
      if (tvMjMoney == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_ye_money;
      TextView tvYeMoney = rootView.findViewById(id);
      if (tvYeMoney == null) {
        break missingId;
      }

      return new ItemFxMemberDateBinding((RelativeLayout) rootView, llType, riHeader, tvMjMoney,
          tvName, tvTime, tvType, tvYeMoney);
    }
    // Example: with the first four views found but tv_type absent, id holds R.id.tv_type,
    // tv_ye_money is never looked up, and the message names tv_type in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
