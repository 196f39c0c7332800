/*
 * Wraps the item_ball layout: a RelativeLayout root holding a FrameLayout, a rounded image, a
 * level image and two TextViews. inflate creates the tree and passes it to bind, which finds each
 * child once by id. bind stops at the first absent child with an exception naming it, and
 * otherwise builds the binding through the private constructor.
 */
package com.norteren.jike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norteren.jike.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemBallBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flSoldOut;

  @NonNull
  public final RoundedImageView ivImg;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final TextView ivPre;

  /**
   * Same object as rootView, as bind assigns the root to both.
   */
  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvTitle;

  private ItemBallBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flSoldOut,
      @NonNull RoundedImageView ivImg, @NonNull ImageView ivLevel, @NonNull TextView ivPre,
      @NonNull RelativeLayout rlContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flSoldOut = flSoldOut;
    this.ivImg = ivImg;
    this.ivLevel = ivLevel;
    this.ivPre = ivPre;
    this.rlContent = rlContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBallBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, leaving the row unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below; parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_ball, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBallBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.fl_sold_out;
      FrameLayout flSoldOut = rootView.findViewById(id);
      if (flSoldOut == null) {
        break missingId;
      }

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

      // Taken from the root rather than by id, so it sits between two lookups without a null
      // check. If tv_title is then missing, id names tv_title.
      RelativeLayout rlContent = (RelativeLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemBallBinding((RelativeLayout) rootView, flSoldOut, ivImg, ivLevel, ivPre,
          rlContent, tvTitle);
    }
    // Reached only through a break, with id holding the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
