/*
 * Binds the sell fragment layout, rooted at a RelativeLayout, to typed fields for its tab row,
 * title row, refresh layout, list, tab strip, total text and pager. Both inflate methods lead into
 * bind. bind resolves each id in a fixed order and throws on the first one missing, so the error
 * names only that first id. rlContent needs no lookup because it is the root itself, so rootView
 * and rlContent refer to one object.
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

import com.flyco.tablayout.SlidingTabLayout;
import com.norteren.jike.R;
import com.norteren.jike.custom.NoScrollViewPager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentSellBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final SmartRefreshLayout mainRefreshLayout;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RecyclerView rvSell;

  @NonNull
  public final SlidingTabLayout shipTablayout;

  @NonNull
  public final TextView tvTotle;

  @NonNull
  public final NoScrollViewPager vpView;

  private FragmentSellBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llTab,
      @NonNull LinearLayout llTitle, @NonNull SmartRefreshLayout mainRefreshLayout,
      @NonNull RelativeLayout rlContent, @NonNull RecyclerView rvSell,
      @NonNull SlidingTabLayout shipTablayout, @NonNull TextView tvTotle,
      @NonNull NoScrollViewPager vpView) {
    this.rootView = rootView;
    this.llTab = llTab;
    this.llTitle = llTitle;
    this.mainRefreshLayout = mainRefreshLayout;
    this.rlContent = rlContent;
    this.rvSell = rvSell;
    this.shipTablayout = shipTablayout;
    this.tvTotle = tvTotle;
    this.vpView = vpView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters for the root, but attaching is deferred to the check
    // below; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_sell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSellBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // Lookups run in field order, so if both ll_tab and vp_view are absent, only ll_tab is
      // reported and vp_view is never searched.
      id = R.id.ll_tab;
      LinearLayout llTab = rootView.findViewById(id);
      if (llTab == null) {
        break missingId;
      }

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

      // The content layout is the root view, cast rather than looked up, so this step cannot break
      // out. A root that is not a RelativeLayout throws ClassCastException here, before the
      // remaining lookups run.
      RelativeLayout rlContent = (RelativeLayout) rootView;

      id = R.id.rv_sell;
      RecyclerView rvSell = rootView.findViewById(id);
      if (rvSell == null) {
        break missingId;
      }

      id = R.id.ship_tablayout;
      SlidingTabLayout shipTablayout = rootView.findViewById(id);
      if (shipTablayout == null) {
        break missingId;
      }

      id = R.id.tv_totle;
      TextView tvTotle = rootView.findViewById(id);
      if (tvTotle == null) {
        break missingId;
      }

      id = R.id.vp_view;
      NoScrollViewPager vpView = rootView.findViewById(id);
      if (vpView == null) {
        break missingId;
      }

      return new FragmentSellBinding((RelativeLayout) rootView, llTab, llTitle, mainRefreshLayout,
          rlContent, rvSell, shipTablayout, tvTotle, vpView);
    }
    // Only reached through a break, so id holds the first missing id; getResourceName turns it
    // into a readable resource name for the message instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
