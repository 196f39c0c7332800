/*
 * Inflates or wraps the item_super_danmu layout and keeps typed references to its LinearLayout
 * root and three child views. Both inflate overloads funnel into bind. bind checks the children in
 * order and stops at the first one that is missing.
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

public final class ItemSuperDanmuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final TextView tvRewordName;

  @NonNull
  public final TextView tvUsername;

  private ItemSuperDanmuBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLevel,
      @NonNull TextView tvRewordName, @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.ivLevel = ivLevel;
    this.tvRewordName = tvRewordName;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSuperDanmuBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload uses no parent, so the root is neither given container layout params nor
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSuperDanmuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; when attachToParent is true, addView attaches the root afterwards
    // and requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_super_danmu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSuperDanmuBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // A break from any null check leaves id naming the child that was not found. For example, a
    // missing tv_username makes the message name R.id.tv_username.
    missingId: {
      id = R.id.iv_level;
      ImageView ivLevel = rootView.findViewById(id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.tv_reword_name;
      TextView tvRewordName = rootView.findViewById(id);
      if (tvRewordName == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = rootView.findViewById(id);
      if (tvUsername == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException at this point.
      return new ItemSuperDanmuBinding((LinearLayout) rootView, ivLevel, tvRewordName, tvUsername);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
