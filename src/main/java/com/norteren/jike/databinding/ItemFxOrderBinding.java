/*
 * Wraps the inflated item_fx_order layout and keeps typed references to its children, so callers
 * do not have to look them up repeatedly. Both inflate overloads end in bind. bind resolves each
 * child by ID in a fixed order and builds the immutable holder only when every child is found. The
 * root RelativeLayout is also exposed as llType, so getRoot() and llType return the same view.
 */
package com.norteren.jike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norteren.jike.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemFxOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout llType;

  @NonNull
  public final RoundedImageView riHeader;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderMoney;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  private ItemFxOrderBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout llType,
      @NonNull RoundedImageView riHeader, @NonNull TextView tvName,
      @NonNull TextView tvOrderMoney, @NonNull TextView tvTime, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.llType = llType;
    this.riHeader = riHeader;
    this.tvName = tvName;
    this.tvOrderMoney = tvOrderMoney;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFxOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFxOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout params
    // from the parent without adding it. Attaching is then done by hand, so a true attachToParent
    // needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.item_fx_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFxOrderBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    RelativeLayout llType = (RelativeLayout) rootView;

    int id;
    // Each failed lookup leaves its ID in id and breaks out of this block. For example, if tv_time
    // is absent, id holds R.id.tv_time and control skips the constructor and reaches the throw
    // below.
    missingId: {
      id = R.id.ri_header;
      RoundedImageView riHeader = rootView.findViewById(id);
      if (riHeader == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_order_money;
      TextView tvOrderMoney = rootView.findViewById(id);
      if (tvOrderMoney == null) {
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

      return new ItemFxOrderBinding((RelativeLayout) rootView, llType, riHeader, tvName,
          tvOrderMoney, tvTime, tvType);
    }
    // getResourceName turns the stored integer ID into a package:id/name string, so the message
    // names the layout entry instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
