/*
 * Binds the activity_consum_detail layout, whose LinearLayout root holds a title include, a
 * SmartRefreshLayout, two RecyclerViews, a RelativeLayout, a LinearLayout, an ImageView and a
 * TextView. inflate creates the tree and delegates to bind, which resolves each id in a fixed
 * sequence and stops at the first one absent. Only a complete set of views reaches the private
 * constructor, so every public field is non-null for the life of the instance.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the views of activity_consum_detail, under a LinearLayout root.
 */
public final class ActivityConsumDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPointer;

  @NonNull
  public final LayoutTitleBinding layoutTitle;

  @NonNull
  public final LinearLayout llDrop;

  @NonNull
  public final SmartRefreshLayout mainRefreshLayout;

  @NonNull
  public final RelativeLayout rlMenu;

  @NonNull
  public final RecyclerView rvCons;

  @NonNull
  public final RecyclerView rvType;

  @NonNull
  public final TextView tvType;

  private ActivityConsumDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPointer, @NonNull LayoutTitleBinding layoutTitle, @NonNull LinearLayout llDrop, @NonNull SmartRefreshLayout mainRefreshLayout, @NonNull RelativeLayout rlMenu, @NonNull RecyclerView rvCons, @NonNull RecyclerView rvType, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivPointer = ivPointer;
    this.layoutTitle = layoutTitle;
    this.llDrop = llDrop;
    this.mainRefreshLayout = mainRefreshLayout;
    this.rlMenu = rlMenu;
    this.rvCons = rvCons;
    this.rvType = rvType;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConsumDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflated root gets no parent-derived layout params at
    // inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConsumDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_consum_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConsumDetailBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after any break, it still holds the id
    // whose lookup failed, and that id can be turned into a resource name for the error.
    int id;
    missingId: {
      id = R.id.iv_pointer;
      ImageView ivPointer = rootView.findViewById(id);
      if (ivPointer == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The include is looked up as a plain View and wrapped by LayoutTitleBinding.bind before
      // ll_drop is checked, so any failure inside that call surfaces ahead of the later lookups.
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      id = R.id.ll_drop;
      LinearLayout llDrop = rootView.findViewById(id);
      if (llDrop == null) {
        break missingId;
      }

      id = R.id.main_refresh_layout;
      SmartRefreshLayout mainRefreshLayout = rootView.findViewById(id);
      if (mainRefreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_menu;
      RelativeLayout rlMenu = rootView.findViewById(id);
      if (rlMenu == null) {
        break missingId;
      }

      id = R.id.rv_cons;
      RecyclerView rvCons = rootView.findViewById(id);
      if (rvCons == null) {
        break missingId;
      }

      id = R.id.rv_type;
      RecyclerView rvType = rootView.findViewById(id);
      if (rvType == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; a layout with another root type would throw
      // ClassCastException here rather than the missing-view error.
      return new ActivityConsumDetailBinding((LinearLayout) rootView, ivPointer, binding_layoutTitle, llDrop, mainRefreshLayout, rlMenu, rvCons, rvType, tvType);
    }
    // Example: if rv_type is absent, every lookup up to rv_cons succeeds, id still holds
    // R.id.rv_type, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
