/*
 * Binds the tab fragment layout, rooted at a RelativeLayout, to two image views, a refresh layout
 * and a list. Callers get a binding from inflate or bind. inflate always creates a fresh view tree
 * and hands it to bind, which checks four ids in order and throws a NullPointerException naming
 * the first one missing. Each field is set once and never changes.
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

public final class FragmentTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivRef;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final SmartRefreshLayout mainRefreshLayout;

  @NonNull
  public final RecyclerView rvRush;

  private FragmentTabBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivRef,
      @NonNull ImageView ivTop, @NonNull SmartRefreshLayout mainRefreshLayout,
      @NonNull RecyclerView rvRush) {
    this.rootView = rootView;
    this.ivRef = ivRef;
    this.ivTop = ivTop;
    this.mainRefreshLayout = mainRefreshLayout;
    this.rvRush = rvRush;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters from XML are not applied and nothing is
    // attached, so the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done manually below, so a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.iv_ref;
      ImageView ivRef = rootView.findViewById(id);
      if (ivRef == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = rootView.findViewById(id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.main_refresh_layout;
      SmartRefreshLayout mainRefreshLayout = rootView.findViewById(id);
      if (mainRefreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_rush;
      RecyclerView rvRush = rootView.findViewById(id);
      if (rvRush == null) {
        break missingId;
      }

      // The cast needs the layout root to be a RelativeLayout; it runs only after all four lookups
      // have succeeded.
      return new FragmentTabBinding((RelativeLayout) rootView, ivRef, ivTop, mainRefreshLayout,
          rvRush);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
