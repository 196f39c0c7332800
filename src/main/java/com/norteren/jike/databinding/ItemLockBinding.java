/*
 * Binds the item_lock layout, a RelativeLayout root, to seven typed children: two ImageViews, a
 * LinearLayout, a RoundedImageView and three TextViews. Either inflate overload produces the tree
 * and passes it to bind. bind resolves the IDs in declaration order and only then constructs the
 * final, unchanging holder. The first missing ID ends the lookups with a NullPointerException.
 */
package com.norteren.jike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norteren.jike.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemLockBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ImageView ivReword;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final RoundedImageView riLock;

  @NonNull
  public final TextView tvItemNum;

  @NonNull
  public final TextView tvShipName;

  @NonNull
  public final TextView tvShipPrice;

  /**
   * The constructor is private, so only bind creates instances, and only after all seven lookups
   * have returned non-null.
   */
  private ItemLockBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLock,
      @NonNull ImageView ivReword, @NonNull LinearLayout llPrice,
      @NonNull RoundedImageView riLock, @NonNull TextView tvItemNum,
      @NonNull TextView tvShipName, @NonNull TextView tvShipPrice) {
    this.rootView = rootView;
    this.ivLock = ivLock;
    this.ivReword = ivReword;
    this.llPrice = llPrice;
    this.riLock = riLock;
    this.tvItemNum = tvItemNum;
    this.tvShipName = tvShipName;
    this.tvShipPrice = tvShipPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params, and the root is added by hand when
    // attachToParent is true. A true flag with a null parent therefore throws at addView.
    View root = inflater.inflate(R.layout.item_lock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLockBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // For example, if ri_lock is missing, iv_lock, iv_reword and ll_price are found and id is
    // R.id.ri_lock at the break. Later IDs are not checked, so a layout missing both ri_lock and
    // tv_ship_name reports only ri_lock.
    missingId: {
      id = R.id.iv_lock;
      ImageView ivLock = rootView.findViewById(id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.iv_reword;
      ImageView ivReword = rootView.findViewById(id);
      if (ivReword == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = rootView.findViewById(id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.ri_lock;
      RoundedImageView riLock = rootView.findViewById(id);
      if (riLock == null) {
        break missingId;
      }

      id = R.id.tv_item_num;
      TextView tvItemNum = rootView.findViewById(id);
      if (tvItemNum == null) {
        break missingId;
      }

      id = R.id.tv_ship_name;
      TextView tvShipName = rootView.findViewById(id);
      if (tvShipName == null) {
        break missingId;
      }

      id = R.id.tv_ship_price;
      TextView tvShipPrice = rootView.findViewById(id);
      if (tvShipPrice == null) {
        break missingId;
      }

      // The cast assumes a RelativeLayout root. The two ImageViews and three TextViews must stay
      // in constructor order, since swapping same-typed arguments still compiles.
      return new ItemLockBinding((RelativeLayout) rootView, ivLock, ivReword, llPrice, riLock,
          tvItemNum, tvShipName, tvShipPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
