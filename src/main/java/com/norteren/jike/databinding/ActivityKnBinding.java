/*
 * Binds four parts of the activity_kn layout to fields of one object with a RelativeLayout root: a
 * refresh icon, a SmartRefreshLayout, a RecyclerView and the included title section. Both inflate
 * methods end in bind. bind resolves the IDs in order, wraps the layout_title view in its own
 * LayoutTitleBinding, and builds the instance only when every lookup succeeds.
 */
package com.norteren.jike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norteren.jike.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityKnBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivRefresh;

  /**
   * Holds a nested binding rather than a view, so the title's child views are reached through it.
   */
  @NonNull
  public final LayoutTitleBinding layoutTitle;

  @NonNull
  public final SmartRefreshLayout mainRefreshLayout;

  @NonNull
  public final RecyclerView rvKn;

  private ActivityKnBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivRefresh,
      @NonNull LayoutTitleBinding layoutTitle, @NonNull SmartRefreshLayout mainRefreshLayout,
      @NonNull RecyclerView rvKn) {
    this.rootView = rootView;
    this.ivRefresh = ivRefresh;
    this.layoutTitle = layoutTitle;
    this.mainRefreshLayout = mainRefreshLayout;
    this.rvKn = rvKn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; addView below does so only when asked and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_kn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKnBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one exits to the error below.
    int id;
    missingId: {
      id = R.id.iv_refresh;
      ImageView ivRefresh = rootView.findViewById(id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found, before main_refresh_layout and
      // rv_kn are checked. If a later ID is missing, the throw below discards it.
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      id = R.id.main_refresh_layout;
      SmartRefreshLayout mainRefreshLayout = rootView.findViewById(id);
      if (mainRefreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_kn;
      RecyclerView rvKn = rootView.findViewById(id);
      if (rvKn == null) {
        break missingId;
      }

      return new ActivityKnBinding((RelativeLayout) rootView, ivRefresh, binding_layoutTitle,
          mainRefreshLayout, rvKn);
    }
    // id holds whichever lookup failed, for example R.id.rv_kn when only that view is absent, and
    // its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
