/*
 * Binds the shoot fragment layout, whose root is a LinearLayout, to the refresh layout and list
 * inside it. Both inflate methods end in bind, which looks up two ids and throws on the first one
 * absent. llContent is the root itself.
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

public final class FragmentShootBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvShoot;

  private FragmentShootBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llContent,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvShoot) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.refreshLayout = refreshLayout;
    this.rvShoot = rvShoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies the root's layout parameters while attaching stays manual below;
    // attachToParent true needs a non-null parent, or addView fails.
    View root = inflater.inflate(R.layout.fragment_shoot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShootBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // The root is cast first and reused as llContent, so a non-LinearLayout root throws
      // ClassCastException before any lookup. id can stay unassigned at this point because no
      // break occurs before the next assignment.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_shoot;
      RecyclerView rvShoot = rootView.findViewById(id);
      if (rvShoot == null) {
        break missingId;
      }

      return new FragmentShootBinding((LinearLayout) rootView, llContent, refreshLayout, rvShoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
