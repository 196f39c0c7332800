/*
 * Holds typed references to the views of the reward fragment layout, whose root is a LinearLayout.
 * Both inflate methods build a fresh view tree and pass it to bind, and callers with an existing
 * root can call bind directly. bind looks up the title include, the tab strip and the pager by id,
 * and throws as soon as one is absent. The title include is exposed as its own LayoutTitleBinding
 * rather than as a raw view.
 */
package com.norteren.jike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.flyco.tablayout.SlidingTabLayout;
import com.norteren.jike.R;
import com.norteren.jike.custom.NoScrollViewPager;

public final class FragmentRewardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutTitleBinding layoutTitle;

  @NonNull
  public final SlidingTabLayout tablayout;

  @NonNull
  public final NoScrollViewPager vpView;

  private FragmentRewardBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTitleBinding layoutTitle, @NonNull SlidingTabLayout tablayout,
      @NonNull NoScrollViewPager vpView) {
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
  public static FragmentRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout parameters from it, but attaching is left false
    // here and done below only on request; calling with attachToParent true requires a non-null
    // parent, or addView fails.
    View root = inflater.inflate(R.layout.fragment_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRewardBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.layout_title;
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
      NoScrollViewPager vpView = rootView.findViewById(id);
      if (vpView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here, after all lookups have succeeded.
      return new FragmentRewardBinding((LinearLayout) rootView, binding_layoutTitle, tablayout,
          vpView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
