/*
 * Inflates or wraps the item_shoot_child layout and keeps typed references to its RelativeLayout
 * root and four child views. Both inflate overloads end in bind, which can also be called on a
 * view that already holds the layout. bind looks up each child by id in a fixed order and builds
 * the holder only when all four are found.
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

public final class ItemShootChildBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivItemReword;

  @NonNull
  public final RoundedImageView riItemImg;

  @NonNull
  public final TextView tvItemNum;

  @NonNull
  public final TextView tvLookMore;

  private ItemShootChildBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivItemReword,
      @NonNull RoundedImageView riItemImg, @NonNull TextView tvItemNum,
      @NonNull TextView tvLookMore) {
    this.rootView = rootView;
    this.ivItemReword = ivItemReword;
    this.riItemImg = riItemImg;
    this.tvItemNum = tvItemNum;
    this.tvLookMore = tvLookMore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShootChildBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the new root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShootChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout params.
    // Attaching is done by addView below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_shoot_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShootChildBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out of this block, skipping the constructor, with id still set to
    // that lookup's id. For example, if ri_item_img is absent, the block exits with id equal to
    // R.id.ri_item_img.
    missingId: {
      id = R.id.iv_item_reword;
      ImageView ivItemReword = rootView.findViewById(id);
      if (ivItemReword == null) {
        break missingId;
      }

      id = R.id.ri_item_img;
      RoundedImageView riItemImg = rootView.findViewById(id);
      if (riItemImg == null) {
        break missingId;
      }

      id = R.id.tv_item_num;
      TextView tvItemNum = rootView.findViewById(id);
      if (tvItemNum == null) {
        break missingId;
      }

      id = R.id.tv_look_more;
      TextView tvLookMore = rootView.findViewById(id);
      if (tvLookMore == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException even after every
      // child lookup has succeeded.
      return new ItemShootChildBinding((RelativeLayout) rootView, ivItemReword, riItemImg,
          tvItemNum, tvLookMore);
    }
    // This line is reached only by a break, so the exception names the first child that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
