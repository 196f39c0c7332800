/*
 * Wraps the item_box layout so its image, five TextViews and root LinearLayout are available as
 * typed fields. inflate creates the tree and calls bind, which resolves each child once by id in a
 * fixed order. bind throws on the first absent child, so only a complete set reaches the private
 * constructor.
 */
package com.norteren.jike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norteren.jike.R;

public final class ItemBoxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImg;

  /**
   * Points to the same LinearLayout as rootView and getRoot.
   */
  @NonNull
  public final LinearLayout llBox;

  @NonNull
  public final TextView tvBox;

  @NonNull
  public final TextView tvBoxNum;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvStr;

  @NonNull
  public final TextView tvTotle;

  private ItemBoxBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImg,
      @NonNull LinearLayout llBox, @NonNull TextView tvBox, @NonNull TextView tvBoxNum,
      @NonNull TextView tvLine, @NonNull TextView tvStr, @NonNull TextView tvTotle) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.llBox = llBox;
    this.tvBox = tvBox;
    this.tvBoxNum = tvBoxNum;
    this.tvLine = tvLine;
    this.tvStr = tvStr;
    this.tvTotle = tvTotle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so no parent layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. If attachToParent is true, parent must be non-null
    // since addView is called on it.
    View root = inflater.inflate(R.layout.item_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBoxBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      // Taken by casting the root, not by id, so it has no null check. A root of another type
      // throws ClassCastException here before tv_box is searched.
      LinearLayout llBox = (LinearLayout) rootView;

      id = R.id.tv_box;
      TextView tvBox = rootView.findViewById(id);
      if (tvBox == null) {
        break missingId;
      }

      id = R.id.tv_box_num;
      TextView tvBoxNum = rootView.findViewById(id);
      if (tvBoxNum == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextView tvLine = rootView.findViewById(id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_str;
      TextView tvStr = rootView.findViewById(id);
      if (tvStr == null) {
        break missingId;
      }

      // Checked last: if only tv_totle is missing, the five views before it are found and the
      // exception names tv_totle.
      id = R.id.tv_totle;
      TextView tvTotle = rootView.findViewById(id);
      if (tvTotle == null) {
        break missingId;
      }

      return new ItemBoxBinding((LinearLayout) rootView, ivImg, llBox, tvBox, tvBoxNum, tvLine,
          tvStr, tvTotle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
