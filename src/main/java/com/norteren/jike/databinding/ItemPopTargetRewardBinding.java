/*
 * Holds references to eleven views of the item_pop_target_reward layout under a LinearLayout root:
 * image views, three RelativeLayout containers, a RecyclerView and two text views. inflate creates
 * the view tree detached, adds it to the parent if asked, and then calls bind. bind looks up every
 * child by id in the order the fields are declared, stops at the first one that is missing, and
 * otherwise passes them all to the private constructor. Nothing here sets text, images, visibility
 * or adapters; callers configure the views through the public fields.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norteren.jike.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemPopTargetRewardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RoundedImageView ivHeadPicture;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageView ivSingleLevel;

  @NonNull
  public final RoundedImageView ivSinglePicture;

  /**
   * Only found by id. Nothing in this class shows or hides this container or the two below it, so
   * any choice between them is made by the caller.
   */
  @NonNull
  public final RelativeLayout rlMany;

  @NonNull
  public final RelativeLayout rlManySingle;

  @NonNull
  public final RelativeLayout rlSingle;

  /**
   * bind only finds this RecyclerView. It has no adapter or layout manager from this class, so the
   * caller must supply both before it can show items.
   */
  @NonNull
  public final RecyclerView rvPicture;

  @NonNull
  public final TextView tvSingleName;

  @NonNull
  public final TextView tvStr;

  /**
   * Private, so each instance comes from bind with all eleven references non-null.
   */
  private ItemPopTargetRewardBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull RoundedImageView ivHeadPicture, @NonNull ImageView ivLevel,
      @NonNull ImageView ivSingleLevel, @NonNull RoundedImageView ivSinglePicture,
      @NonNull RelativeLayout rlMany, @NonNull RelativeLayout rlManySingle,
      @NonNull RelativeLayout rlSingle, @NonNull RecyclerView rvPicture,
      @NonNull TextView tvSingleName, @NonNull TextView tvStr) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivHeadPicture = ivHeadPicture;
    this.ivLevel = ivLevel;
    this.ivSingleLevel = ivSingleLevel;
    this.ivSinglePicture = ivSinglePicture;
    this.rlMany = rlMany;
    this.rlManySingle = rlManySingle;
    this.rlSingle = rlSingle;
    this.rvPicture = rvPicture;
    this.tvSingleName = tvSingleName;
    this.tvStr = tvStr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root, narrowing the View type declared by ViewBinding.
    return rootView;
  }

  @NonNull
  public static ItemPopTargetRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopTargetRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so root is the inflated layout that bind searches, not the
    // parent it may later be added to.
    View root = inflater.inflate(R.layout.item_pop_target_reward, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopTargetRewardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The eleven lookups run in a fixed order, and the first null ends the block with id set to
    // that view's id. The return inside the block runs only when every lookup succeeds.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_head_picture;
      RoundedImageView ivHeadPicture = rootView.findViewById(id);
      if (ivHeadPicture == null) {
        break missingId;
      }

      id = R.id.iv_level;
      ImageView ivLevel = rootView.findViewById(id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.iv_single_level;
      ImageView ivSingleLevel = rootView.findViewById(id);
      if (ivSingleLevel == null) {
        break missingId;
      }

      id = R.id.iv_single_picture;
      RoundedImageView ivSinglePicture = rootView.findViewById(id);
      if (ivSinglePicture == null) {
        break missingId;
      }

      id = R.id.rl_many;
      RelativeLayout rlMany = rootView.findViewById(id);
      if (rlMany == null) {
        break missingId;
      }

      id = R.id.rl_many_single;
      RelativeLayout rlManySingle = rootView.findViewById(id);
      if (rlManySingle == null) {
        break missingId;
      }

      id = R.id.rl_single;
      RelativeLayout rlSingle = rootView.findViewById(id);
      if (rlSingle == null) {
        break missingId;
      }

      id = R.id.rv_picture;
      // findViewById searches the whole tree under the root, so this view may sit inside any of
      // the containers above. If an id appears more than once, only one match is returned.
      RecyclerView rvPicture = rootView.findViewById(id);
      if (rvPicture == null) {
        break missingId;
      }

      id = R.id.tv_single_name;
      TextView tvSingleName = rootView.findViewById(id);
      if (tvSingleName == null) {
        break missingId;
      }

      id = R.id.tv_str;
      TextView tvStr = rootView.findViewById(id);
      if (tvStr == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even after all children were
      // found.
      return new ItemPopTargetRewardBinding((LinearLayout) rootView, ivClose, ivHeadPicture,
          ivLevel, ivSingleLevel, ivSinglePicture, rlMany, rlManySingle, rlSingle, rvPicture,
          tvSingleName, tvStr);
    }
    // For example, if the first ten views are present and only tv_str is absent, id equals
    // R.id.tv_str, and the message names that resource in package:type/entry form. If several
    // views are missing, only the first one in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
