/*
 * Wraps the item_ball_banner layout, exposing its rounded image, level image, a TextView and the
 * root RelativeLayout as fields. inflate builds the tree and defers to bind. bind looks up the
 * three children by id in order and throws naming the first one missing.
 */
package com.norteren.jike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norteren.jike.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemBallBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView ivImg;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final TextView ivPre;

  /**
   * Refers to the same object as rootView, so changing it changes the root returned by getRoot.
   */
  @NonNull
  public final RelativeLayout rlContent;

  private ItemBallBannerBinding(@NonNull RelativeLayout rootView, @NonNull RoundedImageView ivImg,
      @NonNull ImageView ivLevel, @NonNull TextView ivPre, @NonNull RelativeLayout rlContent) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.ivLevel = ivLevel;
    this.ivPre = ivPre;
    this.rlContent = rlContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBallBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBallBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. When attachToParent is true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.item_ball_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBallBannerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in order; if iv_img is absent the method stops here and iv_level is never
      // searched.
      id = R.id.iv_img;
      RoundedImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_level;
      ImageView ivLevel = rootView.findViewById(id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.iv_pre;
      TextView ivPre = rootView.findViewById(id);
      if (ivPre == null) {
        break missingId;
      }

      // No id lookup: the root is used directly, so this step cannot fail. It does throw
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout rlContent = (RelativeLayout) rootView;

      return new ItemBallBannerBinding((RelativeLayout) rootView, ivImg, ivLevel, ivPre,
          rlContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
