/*
 * Wraps the item_applied layout, whose root is a LinearLayout, so callers reach its RecyclerView
 * and four TextViews as typed fields. The inflate overloads create the tree and pass it to bind.
 * bind resolves each child once by id and throws on the first missing one, so only a full set
 * reaches the private constructor.
 */
package com.norteren.jike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norteren.jike.R;

public final class ItemAppliedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id only; no adapter or layout manager is set on it here.
   */
  @NonNull
  public final RecyclerView rvAppliedItem;

  @NonNull
  public final TextView tvAppliedName;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvRevokeApplied;

  private ItemAppliedBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvAppliedItem, @NonNull TextView tvAppliedName,
      @NonNull TextView tvDate, @NonNull TextView tvRemark, @NonNull TextView tvRevokeApplied) {
    this.rootView = rootView;
    this.rvAppliedItem = rvAppliedItem;
    this.tvAppliedName = tvAppliedName;
    this.tvDate = tvDate;
    this.tvRemark = tvRemark;
    this.tvRevokeApplied = tvRevokeApplied;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppliedBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppliedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the call returns the row itself. If attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_applied, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppliedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Checked first, so if both rv_applied_item and tv_date were absent the exception would name
      // rv_applied_item.
      id = R.id.rv_applied_item;
      RecyclerView rvAppliedItem = rootView.findViewById(id);
      if (rvAppliedItem == null) {
        break missingId;
      }

      id = R.id.tv_applied_name;
      TextView tvAppliedName = rootView.findViewById(id);
      if (tvAppliedName == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_revoke_applied;
      TextView tvRevokeApplied = rootView.findViewById(id);
      if (tvRevokeApplied == null) {
        break missingId;
      }

      return new ItemAppliedBinding((LinearLayout) rootView, rvAppliedItem, tvAppliedName, tvDate,
          tvRemark, tvRevokeApplied);
    }
    // Only reached by a break, when id still holds the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
