/*
 * Holds typed references to the six child views of the item_notice layout, whose root must be a
 * RelativeLayout. Either inflate overload builds the view tree and passes it to bind, which finds
 * each child by id and creates the instance through the private constructor. bind can also be
 * called alone on a tree that was inflated elsewhere. Callers then read the public final fields
 * instead of searching the tree again.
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

public final class ItemNoticeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView ivRush;

  @NonNull
  public final TextView ivSub;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRmb;

  @NonNull
  public final TextView tvRushName;

  @NonNull
  public final TextView tvStartTime;

  /**
   * Private, so instances come only from bind, after every argument has been found and checked for
   * null.
   */
  private ItemNoticeBinding(@NonNull RelativeLayout rootView, @NonNull RoundedImageView ivRush,
      @NonNull TextView ivSub, @NonNull TextView tvPrice, @NonNull TextView tvRmb,
      @NonNull TextView tvRushName, @NonNull TextView tvStartTime) {
    this.rootView = rootView;
    this.ivRush = ivRush;
    this.ivSub = ivSub;
    this.tvPrice = tvPrice;
    this.tvRmb = tvRmb;
    this.tvRushName = tvRushName;
    this.tvStartTime = tvStartTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached, and its layout_ attributes are not resolved
    // against any container until the caller adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested, so the returned root is
    // the layout itself and not the parent, which is what bind expects.
    View root = inflater.inflate(R.layout.item_notice, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoticeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The first failed lookup breaks out of this block with id still holding that view's id. The
    // return inside the block runs only when all six lookups succeed.
    missingId: {
      id = R.id.iv_rush;
      RoundedImageView ivRush = rootView.findViewById(id);
      if (ivRush == null) {
        break missingId;
      }

      id = R.id.iv_sub;
      TextView ivSub = rootView.findViewById(id);
      if (ivSub == null) {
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

      id = R.id.tv_rush_name;
      TextView tvRushName = rootView.findViewById(id);
      if (tvRushName == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout, even when every child was
      // found.
      return new ItemNoticeBinding((RelativeLayout) rootView, ivRush, ivSub, tvPrice, tvRmb,
          tvRushName, tvStartTime);
    }
    // For example, if iv_rush is found but iv_sub is not, id equals R.id.iv_sub here, and the
    // message names that resource in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
