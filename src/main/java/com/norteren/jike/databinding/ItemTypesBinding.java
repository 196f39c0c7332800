/*
 * Inflates or wraps the item_types layout and keeps typed references to its LinearLayout root, an
 * ImageView, a TextView and llTypes. llTypes is the root itself. The structure matches item_type,
 * but the layout resource is different. Both inflate overloads end in bind, which looks up the two
 * real children and fails on the first one that is missing.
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

public final class ItemTypesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSuccess;

  /**
   * This field holds the same object as rootView, because bind assigns the root to it without a
   * lookup.
   */
  @NonNull
  public final LinearLayout llTypes;

  @NonNull
  public final TextView tvType;

  private ItemTypesBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSuccess,
      @NonNull LinearLayout llTypes, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivSuccess = ivSuccess;
    this.llTypes = llTypes;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTypesBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root stays detached and has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTypesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the parent only shapes the layout params; addView attaches
    // afterwards and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_types, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTypesBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // Two lookups are checked here, iv_success and then tv_type. A null from either breaks out
    // with id naming that child.
    missingId: {
      id = R.id.iv_success;
      ImageView ivSuccess = rootView.findViewById(id);
      if (ivSuccess == null) {
        break missingId;
      }

      // The root layout itself is llTypes.
      LinearLayout llTypes = (LinearLayout) rootView;

      // Because the root cast comes first, a root that is not a LinearLayout throws
      // ClassCastException before tv_type is looked up.
      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      return new ItemTypesBinding((LinearLayout) rootView, ivSuccess, llTypes, tvType);
    }
    // Reachable only by a break, so the message names iv_success or tv_type and never the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
