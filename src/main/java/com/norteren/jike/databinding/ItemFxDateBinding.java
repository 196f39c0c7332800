/*
 * Wraps the inflated item_fx_date layout, a RelativeLayout root with a rounded header image and
 * four text views, in an object with final fields for each. Both inflate overloads end in bind,
 * the only caller of the private constructor. bind takes llType from the root itself and finds the
 * other children by ID, so every instance holds non-null views.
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

public final class ItemFxDateBinding implements ViewBinding {
  private final RelativeLayout rootView;

  /**
   * This is the root view itself, so it and getRoot() refer to the same object.
   */
  public final RelativeLayout llType;

  public final RoundedImageView riHeader;

  public final TextView tvAllMoney;

  public final TextView tvMoney;

  public final TextView tvName;

  public final TextView tvTypeMoney;

  private ItemFxDateBinding(RelativeLayout rootView, RelativeLayout llType,
      RoundedImageView riHeader, TextView tvAllMoney, TextView tvMoney, TextView tvName,
      TextView tvTypeMoney) {
    this.rootView = rootView;
    this.llType = llType;
    this.riHeader = riHeader;
    this.tvAllMoney = tvAllMoney;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvTypeMoney = tvTypeMoney;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemFxDateBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemFxDateBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies LayoutParams. addView below attaches on request and fails if parent
    // is null.
    View root = inflater.inflate(R.layout.item_fx_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemFxDateBinding bind(View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    missingId: {
      // No lookup is done for llType: the root is cast directly. The cast runs first, so a root
      // that is not a RelativeLayout throws ClassCastException before any child is checked.
      RelativeLayout llType = (RelativeLayout) rootView;

      id = R.id.ri_header;
      // A view with this ID that is not a RoundedImageView fails the implicit cast with
      // ClassCastException.
      RoundedImageView riHeader = rootView.findViewById(id);
      if (riHeader == null) {
        break missingId;
      }

      id = R.id.tv_all_money;
      TextView tvAllMoney = rootView.findViewById(id);
      if (tvAllMoney == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_type_money;
      TextView tvTypeMoney = rootView.findViewById(id);
      if (tvTypeMoney == null) {
        break missingId;
      }

      return new ItemFxDateBinding((RelativeLayout) rootView, llType, riHeader, tvAllMoney,
          tvMoney, tvName, tvTypeMoney);
    }
    // Example: with ri_header and tv_all_money found but tv_money absent, id holds R.id.tv_money,
    // tv_name and tv_type_money are skipped, and the message names tv_money in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
