/*
 * Wraps the item_black_list row, a RelativeLayout with a rounded head image and two TextViews, as
 * typed fields. Both inflate overloads end in bind, which finds the three children by id and
 * throws on the first one missing.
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

public final class ItemBlackListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView ivHeadPortrait;

  @NonNull
  public final TextView tvCancelBlack;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so instances come only from bind with all three children found.
   */
  private ItemBlackListBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView ivHeadPortrait, @NonNull TextView tvCancelBlack,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivHeadPortrait = ivHeadPortrait;
    this.tvCancelBlack = tvCancelBlack;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. A true attachToParent needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.item_black_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlackListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Each lookup sets id first, so a failing check leaves id pointing at that child, e.g.
      // tv_cancel_black when only it is absent.
      id = R.id.iv_head_portrait;
      RoundedImageView ivHeadPortrait = rootView.findViewById(id);
      if (ivHeadPortrait == null) {
        break missingId;
      }

      id = R.id.tv_cancel_black;
      TextView tvCancelBlack = rootView.findViewById(id);
      if (tvCancelBlack == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the row's root to be a RelativeLayout.
      return new ItemBlackListBinding((RelativeLayout) rootView, ivHeadPortrait, tvCancelBlack,
          tvName);
    }
    // Turns the numeric id into its resource name so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
