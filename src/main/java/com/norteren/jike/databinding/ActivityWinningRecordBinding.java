/*
 * Binds the views of activity_winning_record. bind finds a NoScrollViewPager, a RelativeLayout and
 * a SlidingTabLayout by id and keeps them with the LinearLayout root. There is no nested binding,
 * so each view is checked directly. The first missing view, in the order nvp_view, rl_back,
 * stl_layout, is named in a NullPointerException.
 */
package com.norteren.jike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norteren.jike.R;
import com.norteren.jike.custom.NoScrollViewPager;

import com.flyco.tablayout.SlidingTabLayout;

/**
 * Holds the views of activity_winning_record, under a LinearLayout root.
 */
public final class ActivityWinningRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NoScrollViewPager nvpView;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final SlidingTabLayout stlLayout;

  private ActivityWinningRecordBinding(@NonNull LinearLayout rootView, @NonNull NoScrollViewPager nvpView, @NonNull RelativeLayout rlBack, @NonNull SlidingTabLayout stlLayout) {
    this.rootView = rootView;
    this.nvpView = nvpView;
    this.rlBack = rlBack;
    this.stlLayout = stlLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWinningRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWinningRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_winning_record, parent, false);
    // attachToParent true needs a non-null parent; the view is inflated unattached, added here,
    // then bound.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWinningRecordBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, and break leaves it set so getResourceName can report it.
    missingId: {
      id = R.id.nvp_view;
      // The generic findViewById takes its type from the assignment, so a view with this id of
      // another type throws ClassCastException here.
      NoScrollViewPager nvpView = rootView.findViewById(id);
      if (nvpView == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = rootView.findViewById(id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.stl_layout;
      SlidingTabLayout stlLayout = rootView.findViewById(id);
      if (stlLayout == null) {
        break missingId;
      }

      return new ActivityWinningRecordBinding((LinearLayout) rootView, nvpView, rlBack, stlLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
