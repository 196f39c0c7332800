/*
 * Inflates or wraps the item_target_rv_picture layout and keeps typed references to its
 * RelativeLayout root and five descendants. These are two ImageViews, a RoundedImageView and two
 * nested RelativeLayouts. Both inflate overloads call bind, which checks the five ids in order and
 * builds the holder only if all of them are found.
 */
package com.norteren.jike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norteren.jike.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemTargetRvPictureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageView ivPcGoods;

  @NonNull
  public final RoundedImageView ivSw;

  /**
   * Both nested RelativeLayouts are located by id below the root, so they are separate objects
   * from rootView.
   */
  @NonNull
  public final RelativeLayout rlMd;

  @NonNull
  public final RelativeLayout rlSw;

  private ItemTargetRvPictureBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivLevel, @NonNull ImageView ivPcGoods, @NonNull RoundedImageView ivSw,
      @NonNull RelativeLayout rlMd, @NonNull RelativeLayout rlSw) {
    this.rootView = rootView;
    this.ivLevel = ivLevel;
    this.ivPcGoods = ivPcGoods;
    this.ivSw = ivSw;
    this.rlMd = rlMd;
    this.rlSw = rlSw;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTargetRvPictureBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is left unattached and has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTargetRvPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that the parent only contributes layout params; addView
    // attaches afterwards and needs a non-null parent if asked to.
    View root = inflater.inflate(R.layout.item_target_rv_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTargetRvPictureBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // The first lookup that returns null breaks out with id still holding that lookup's id. For
    // example, a missing rl_md leaves id equal to R.id.rl_md, and rl_sw is never searched.
    missingId: {
      id = R.id.iv_level;
      ImageView ivLevel = rootView.findViewById(id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.iv_pc_goods;
      ImageView ivPcGoods = rootView.findViewById(id);
      if (ivPcGoods == null) {
        break missingId;
      }

      id = R.id.iv_sw;
      RoundedImageView ivSw = rootView.findViewById(id);
      if (ivSw == null) {
        break missingId;
      }

      id = R.id.rl_md;
      RelativeLayout rlMd = rootView.findViewById(id);
      if (rlMd == null) {
        break missingId;
      }

      id = R.id.rl_sw;
      RelativeLayout rlSw = rootView.findViewById(id);
      if (rlSw == null) {
        break missingId;
      }

      // The cast needs the layout's top view to be a RelativeLayout; otherwise ClassCastException
      // is thrown here.
      return new ItemTargetRvPictureBinding((RelativeLayout) rootView, ivLevel, ivPcGoods, ivSw,
          rlMd, rlSw);
    }
    // Only reachable by a break, so the message always names a missing required view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
