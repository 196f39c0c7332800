/*
 * Binds the item_gift_bag layout, whose root is a LinearLayout, to five typed child references.
 * Either inflate overload ends in bind, which looks up riBag and then the four text views, in that
 * order. The holder is built only after all five resolve. The fields are final, so a binding keeps
 * the same views for its whole life.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemGiftBagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView riBag;

  @NonNull
  public final TextView tvBagName;

  @NonNull
  public final TextView tvBagPrice;

  @NonNull
  public final TextView tvBuyNow;

  @NonNull
  public final TextView tvOrigPrice;

  private ItemGiftBagBinding(@NonNull LinearLayout rootView, @NonNull RoundedImageView riBag,
      @NonNull TextView tvBagName, @NonNull TextView tvBagPrice, @NonNull TextView tvBuyNow,
      @NonNull TextView tvOrigPrice) {
    this.rootView = rootView;
    this.riBag = riBag;
    this.tvBagName = tvBagName;
    this.tvBagPrice = tvBagPrice;
    this.tvBuyNow = tvBuyNow;
    this.tvOrigPrice = tvOrigPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftBagBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the inflater has no container to build the root's layout
    // params from, and the caller must add getRoot() to a view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_gift_bag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftBagBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // Checks stop at the first gap, so only one missing ID is ever reported. For example, if
    // tv_buy_now and tv_orig_price are both absent, id holds R.id.tv_buy_now at the break and
    // tv_orig_price is never looked up.
    missingId: {
      id = R.id.ri_bag;
      RoundedImageView riBag = rootView.findViewById(id);
      if (riBag == null) {
        break missingId;
      }

      id = R.id.tv_bag_name;
      TextView tvBagName = rootView.findViewById(id);
      if (tvBagName == null) {
        break missingId;
      }

      id = R.id.tv_bag_price;
      TextView tvBagPrice = rootView.findViewById(id);
      if (tvBagPrice == null) {
        break missingId;
      }

      id = R.id.tv_buy_now;
      TextView tvBuyNow = rootView.findViewById(id);
      if (tvBuyNow == null) {
        break missingId;
      }

      id = R.id.tv_orig_price;
      TextView tvOrigPrice = rootView.findViewById(id);
      if (tvOrigPrice == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. A root of another type fails here
      // with ClassCastException, not with the missing-view message.
      return new ItemGiftBagBinding((LinearLayout) rootView, riBag, tvBagName, tvBagPrice,
          tvBuyNow, tvOrigPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
