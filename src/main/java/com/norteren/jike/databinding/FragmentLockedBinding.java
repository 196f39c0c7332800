/*
 * Holds the views of the fragment_locked layout: a RelativeLayout root, a LinearLayout, a
 * SmartRefreshLayout, a RecyclerView, a SegmentTabLayout and a TextView. inflate builds the tree
 * and bind checks each child in turn, either storing all of them in final fields or throwing for
 * the first absent one. The root appears twice, as rootView and as rlContent.
 */
package com.norteren.jike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.flyco.tablayout.SegmentTabLayout;
import com.norteren.jike.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentLockedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final SmartRefreshLayout mainRefreshLayout;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RecyclerView rvLock;

  @NonNull
  public final SegmentTabLayout tl2;

  @NonNull
  public final TextView tvTotle;

  private FragmentLockedBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llTitle,
      @NonNull SmartRefreshLayout mainRefreshLayout, @NonNull RelativeLayout rlContent,
      @NonNull RecyclerView rvLock, @NonNull SegmentTabLayout tl2, @NonNull TextView tvTotle) {
    this.rootView = rootView;
    this.llTitle = llTitle;
    this.mainRefreshLayout = mainRefreshLayout;
    this.rlContent = rlContent;
    this.rvLock = rvLock;
    this.tl2 = tl2;
    this.tvTotle = tvTotle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLockedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLockedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the inflated root (attachToRoot false) and attaching it manually lets the same
    // bind path serve both attached and detached use. A true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_locked, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLockedBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its resource name.
    int id;
    // Each lookup first stores its ID in id, so breaking out leaves the failing ID there for the
    // message below. With ll_title present but rv_lock absent, for example, the thrown text names
    // rv_lock.
    missingId: {
      id = R.id.ll_title;
      LinearLayout llTitle = rootView.findViewById(R.id.ll_title);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.main_refresh_layout;
      SmartRefreshLayout mainRefreshLayout = rootView.findViewById(R.id.main_refresh_layout);
      if (mainRefreshLayout == null) {
        break missingId;
      }

      // rlContent needs no lookup because it is the root. It sets no id, so a wrong root type
      // shows up as ClassCastException rather than as a missing-view error.
      RelativeLayout rlContent = (RelativeLayout) rootView;

      id = R.id.rv_lock;
      RecyclerView rvLock = rootView.findViewById(R.id.rv_lock);
      if (rvLock == null) {
        break missingId;
      }

      id = R.id.tl_2;
      SegmentTabLayout tl2 = rootView.findViewById(R.id.tl_2);
      if (tl2 == null) {
        break missingId;
      }

      id = R.id.tv_totle;
      TextView tvTotle = rootView.findViewById(R.id.tv_totle);
      if (tvTotle == null) {
        break missingId;
      }

      return new FragmentLockedBinding((RelativeLayout) rootView, llTitle, mainRefreshLayout,
          rlContent, rvLock, tl2, tvTotle);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
