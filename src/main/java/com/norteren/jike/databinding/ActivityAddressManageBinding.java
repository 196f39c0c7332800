/*
 * Binds the address-manage layout: the title include, the ll_add_address row, a SmartRefreshLayout
 * and the address list. inflate builds the tree and hands it to bind, which looks up the four ids
 * in order and fails with a NullPointerException on the first one it cannot find. Callers
 * therefore always receive a binding whose four view fields are all set.
 */
package com.norteren.jike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norteren.jike.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the views of activity_address_manage, under a LinearLayout root.
 */
public final class ActivityAddressManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutTitleBinding layoutTitle;

  @NonNull
  public final LinearLayout llAddAddress;

  /**
   * The view under main_refresh_layout must be a SmartRefreshLayout or a subclass of it, or the
   * typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout mainRefreshLayout;

  @NonNull
  public final RecyclerView rvAddress;

  private ActivityAddressManageBinding(@NonNull LinearLayout rootView, @NonNull LayoutTitleBinding layoutTitle, @NonNull LinearLayout llAddAddress, @NonNull SmartRefreshLayout mainRefreshLayout, @NonNull RecyclerView rvAddress) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.llAddAddress = llAddAddress;
    this.mainRefreshLayout = mainRefreshLayout;
    this.rvAddress = rvAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes attachToParent as false, so the parent only shapes the layout
    // params; attaching is done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_address_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressManageBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends any failed lookup to the error path with id still holding that
    // resource; the return inside runs only when every lookup succeeds.
    missingId: {
      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      id = R.id.ll_add_address;
      LinearLayout llAddAddress = rootView.findViewById(id);
      if (llAddAddress == null) {
        break missingId;
      }

      id = R.id.main_refresh_layout;
      SmartRefreshLayout mainRefreshLayout = rootView.findViewById(id);
      if (mainRefreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_address;
      RecyclerView rvAddress = rootView.findViewById(id);
      if (rvAddress == null) {
        break missingId;
      }

      return new ActivityAddressManageBinding((LinearLayout) rootView, binding_layoutTitle, llAddAddress, mainRefreshLayout, rvAddress);
    }
    // For example, if main_refresh_layout is missing, the title and ll_add_address lookups
    // succeed, the third breaks out, and the message names main_refresh_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
