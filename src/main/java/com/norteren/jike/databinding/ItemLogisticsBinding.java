/*
 * Binds the item_logistics layout, a LinearLayout root, to its three TextViews. Inflation goes
 * through bind, which resolves the IDs in order. It builds the holder when all three exist, or
 * throws a NullPointerException naming the first absent one.
 */
package com.norteren.jike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norteren.jike.R;

public final class ItemLogisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItemLookLog;

  @NonNull
  public final TextView tvPackageId;

  @NonNull
  public final TextView tvPackageName;

  private ItemLogisticsBinding(@NonNull LinearLayout rootView, @NonNull TextView tvItemLookLog,
      @NonNull TextView tvPackageId, @NonNull TextView tvPackageName) {
    this.rootView = rootView;
    this.tvItemLookLog = tvItemLookLog;
    this.tvPackageId = tvPackageId;
    this.tvPackageName = tvPackageName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLogisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build the root's layout params from, and nothing
    // is attached, so the caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_logistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLogisticsBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // For example, if tv_package_id is missing, id holds R.id.tv_package_id at the break and
    // tv_package_name is never looked up.
    missingId: {
      id = R.id.tv_item_look_log;
      TextView tvItemLookLog = rootView.findViewById(id);
      if (tvItemLookLog == null) {
        break missingId;
      }

      id = R.id.tv_package_id;
      TextView tvPackageId = rootView.findViewById(id);
      if (tvPackageId == null) {
        break missingId;
      }

      id = R.id.tv_package_name;
      TextView tvPackageName = rootView.findViewById(id);
      if (tvPackageName == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root. All three arguments are TextViews, so passing them
      // out of order would compile but bind each field to the wrong view.
      return new ItemLogisticsBinding((LinearLayout) rootView, tvItemLookLog, tvPackageId,
          tvPackageName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
