/*
 * Binds the activity_my_shoot resource to typed fields: a title include, a SlidingTabLayout and a
 * ViewPager. Both inflate overloads end in bind. bind looks each field up once by id and fails
 * fast with an exception if one is absent, so a built instance holds only views that were found.
 */
package com.norteren.jike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.norteren.jike.R;

import com.flyco.tablayout.SlidingTabLayout;

/**
 * Holds the views of activity_my_shoot, under a LinearLayout root.
 */
public final class ActivityMyShootBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutTitleBinding layoutTitle;

  @NonNull
  public final SlidingTabLayout tablayout;

  @NonNull
  public final ViewPager vpView;

  private ActivityMyShootBinding(@NonNull LinearLayout rootView, @NonNull LayoutTitleBinding layoutTitle, @NonNull SlidingTabLayout tablayout, @NonNull ViewPager vpView) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.tablayout = tablayout;
    this.vpView = vpView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyShootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyShootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, since addView is called on it; inflating
    // unattached and adding afterwards keeps root as the layout root that bind receives.
    View root = inflater.inflate(R.layout.activity_my_shoot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyShootBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_title;
      // The title include is found as a plain View and then passed to LayoutTitleBinding.bind; the
      // field keeps that nested binding, not the raw view.
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      id = R.id.tablayout;
      SlidingTabLayout tablayout = rootView.findViewById(id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.vp_view;
      ViewPager vpView = rootView.findViewById(id);
      if (vpView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given view is not a LinearLayout, even when all
      // three ids were found.
      return new ActivityMyShootBinding((LinearLayout) rootView, binding_layoutTitle, tablayout, vpView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
