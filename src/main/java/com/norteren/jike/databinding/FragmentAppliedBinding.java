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

import com.norteren.jike.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the views of fragment_applied; rlContent is the same object as the root.
 */
public final class FragmentAppliedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final SmartRefreshLayout mainRefreshLayout;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RecyclerView rvApplied;

  @NonNull
  public final TextView tvTotle;

  private FragmentAppliedBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llTitle,
      @NonNull SmartRefreshLayout mainRefreshLayout, @NonNull RelativeLayout rlContent,
      @NonNull RecyclerView rvApplied, @NonNull TextView tvTotle) {
    this.rootView = rootView;
    this.llTitle = llTitle;
    this.mainRefreshLayout = mainRefreshLayout;
    this.rlContent = rlContent;
    this.rvApplied = rvApplied;
    this.tvTotle = tvTotle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppliedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppliedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here. Attaching happens by hand, and attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_applied, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppliedBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // Lookups run in field order, so when several views are missing, only the earliest one, e.g.
    // ll_title, is named.
    missingId: {
      id = R.id.ll_title;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.main_refresh_layout;
      SmartRefreshLayout mainRefreshLayout = rootView.findViewById(id);
      if (mainRefreshLayout == null) {
        break missingId;
      }

      // No lookup is needed because rlContent is the root. A root that is not a RelativeLayout
      // throws ClassCastException here.
      RelativeLayout rlContent = (RelativeLayout) rootView;

      id = R.id.rv_applied;
      RecyclerView rvApplied = rootView.findViewById(id);
      if (rvApplied == null) {
        break missingId;
      }

      id = R.id.tv_totle;
      TextView tvTotle = rootView.findViewById(id);
      if (tvTotle == null) {
        break missingId;
      }

      return new FragmentAppliedBinding((RelativeLayout) rootView, llTitle, mainRefreshLayout,
          rlContent, rvApplied, tvTotle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
