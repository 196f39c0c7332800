/*
 * Binds the item_pop_target_rewards layout: a LinearLayout root containing eleven views, which are
 * image views, three RelativeLayout containers, a RecyclerView and two text views. The inflate
 * overloads create the view tree and pass it to bind. bind looks up each child by id, in the order
 * the fields are declared, and either builds the instance or throws for the first view it cannot
 * find. The class only holds references; text, images, visibility and adapters are set by whoever
 * uses the fields.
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

public final class ItemPopTargetRewardsBinding implements ViewBinding {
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
   * Found by id only. This class never changes the visibility of this container or the next two,
   * so which layout arrangement appears is decided by the caller.
   */
  @NonNull
  public final RelativeLayout rlMany;

  @NonNull
  public final RelativeLayout rlManySingle;

  @NonNull
  public final RelativeLayout rlSingle;

  /**
   * This RecyclerView is only located here. The caller must give it an adapter and a layout
   * manager, since bind sets neither.
   */
  @NonNull
  public final RecyclerView rvPicture;

  @NonNull
  public final TextView tvSingleName;

  @NonNull
  public final TextView tvStr;

  /**
   * Private: bind is the only caller, and it passes the root plus eleven non-null children.
   */
  private ItemPopTargetRewardsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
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
    // Returns the LinearLayout root, narrowing the View type declared by ViewBinding, so no cast
    // is needed.
    return rootView;
  }

  @NonNull
  public static ItemPopTargetRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller adds the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopTargetRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned root is the layout itself, which bind
    // needs. Attaching, if requested, follows as a separate step.
    View root = inflater.inflate(R.layout.item_pop_target_rewards, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopTargetRewardsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Each null lookup breaks out immediately, so later ids are not searched. id always holds the
    // id of the lookup that failed.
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
      // The search covers every descendant of the root, so this view can be nested in any
      // container above. If an id is repeated, findViewById returns only one of the matches.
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

      // Throws ClassCastException if the root view is not a LinearLayout.
      return new ItemPopTargetRewardsBinding((LinearLayout) rootView, ivClose, ivHeadPicture,
          ivLevel, ivSingleLevel, ivSinglePicture, rlMany, rlManySingle, rlSingle, rvPicture,
          tvSingleName, tvStr);
    }
    // For example, if iv_close and iv_head_picture are found but iv_level is missing, id equals
    // R.id.iv_level, and the exception names only that resource, even if later views are missing
    // too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
