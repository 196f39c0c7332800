/*
 * Binds the fragment_not_ship layout: a RelativeLayout root holding a SlidingTabLayout, a
 * SegmentTabLayout, a SmartRefreshLayout, two RecyclerViews, a NoScrollViewPager and several text
 * and image views. Both inflate overloads end in bind, which resolves fifteen ids in a fixed order
 * and throws a NullPointerException naming the first one absent. The root itself fills rlContent
 * as well as rootView. Only bind calls the private constructor, so a binding exists only when
 * every view was found.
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

import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.SlidingTabLayout;
import com.norteren.jike.R;
import com.norteren.jike.custom.NoScrollViewPager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentNotShipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBatch;

  /**
   * Bound as TextView despite the iv prefix, as are ivLock1, ivShip and ivTra. The assignment in
   * bind casts to TextView, so the layout must use TextView or a subclass for these ids.
   */
  @NonNull
  public final TextView ivLock;

  @NonNull
  public final TextView ivLock1;

  @NonNull
  public final TextView ivShip;

  @NonNull
  public final TextView ivTra;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final LinearLayout llTitle;

  /**
   * RelativeLayout, not LinearLayout, for ll_vi_layout, whatever the prefix suggests.
   */
  @NonNull
  public final RelativeLayout llViLayout;

  @NonNull
  public final SmartRefreshLayout mainRefreshLayout;

  /**
   * Set to the root view in bind rather than to a looked-up child, so it is the same object as
   * rootView.
   */
  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RecyclerView rvReword;

  @NonNull
  public final RecyclerView rvRewordLast;

  @NonNull
  public final SlidingTabLayout shipTablayout;

  @NonNull
  public final SegmentTabLayout tl2;

  @NonNull
  public final TextView tvTotle;

  /**
   * A NoScrollViewPager from com.norteren.jike.custom; the layout must declare that class for
   * vp_view, or the cast in bind fails.
   */
  @NonNull
  public final NoScrollViewPager vpView;

  /**
   * Views are passed in field order. Four TextView parameters in a row mean a swapped argument
   * would compile and bind the wrong view.
   */
  private FragmentNotShipBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBatch,
      @NonNull TextView ivLock, @NonNull TextView ivLock1, @NonNull TextView ivShip,
      @NonNull TextView ivTra, @NonNull LinearLayout llTab, @NonNull LinearLayout llTitle,
      @NonNull RelativeLayout llViLayout, @NonNull SmartRefreshLayout mainRefreshLayout,
      @NonNull RelativeLayout rlContent, @NonNull RecyclerView rvReword,
      @NonNull RecyclerView rvRewordLast, @NonNull SlidingTabLayout shipTablayout,
      @NonNull SegmentTabLayout tl2, @NonNull TextView tvTotle,
      @NonNull NoScrollViewPager vpView) {
    this.rootView = rootView;
    this.ivBatch = ivBatch;
    this.ivLock = ivLock;
    this.ivLock1 = ivLock1;
    this.ivShip = ivShip;
    this.ivTra = ivTra;
    this.llTab = llTab;
    this.llTitle = llTitle;
    this.llViLayout = llViLayout;
    this.mainRefreshLayout = mainRefreshLayout;
    this.rlContent = rlContent;
    this.rvReword = rvReword;
    this.rvRewordLast = rvRewordLast;
    this.shipTablayout = shipTablayout;
    this.tl2 = tl2;
    this.tvTotle = tvTotle;
    this.vpView = vpView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotShipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotShipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false, so the returned view is always the layout root, which
    // bind then casts to RelativeLayout.
    View root = inflater.inflate(R.layout.fragment_not_ship, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotShipBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookups run in declaration order. If tl_2 and vp_view are both absent, id holds tl_2 at the
    // break and the message names it.
    missingId: {
      id = R.id.iv_batch;
      ImageView ivBatch = rootView.findViewById(id);
      if (ivBatch == null) {
        break missingId;
      }

      id = R.id.iv_lock;
      TextView ivLock = rootView.findViewById(id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.iv_lock1;
      TextView ivLock1 = rootView.findViewById(id);
      if (ivLock1 == null) {
        break missingId;
      }

      id = R.id.iv_ship;
      TextView ivShip = rootView.findViewById(id);
      if (ivShip == null) {
        break missingId;
      }

      id = R.id.iv_tra;
      TextView ivTra = rootView.findViewById(id);
      if (ivTra == null) {
        break missingId;
      }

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

      id = R.id.ll_vi_layout;
      RelativeLayout llViLayout = rootView.findViewById(id);
      if (llViLayout == null) {
        break missingId;
      }

      id = R.id.main_refresh_layout;
      SmartRefreshLayout mainRefreshLayout = rootView.findViewById(id);
      if (mainRefreshLayout == null) {
        break missingId;
      }

      // The root is used as rlContent without a lookup or null check; the same cast is repeated
      // for rootView in the constructor call.
      RelativeLayout rlContent = (RelativeLayout) rootView;

      id = R.id.rv_reword;
      RecyclerView rvReword = rootView.findViewById(id);
      if (rvReword == null) {
        break missingId;
      }

      id = R.id.rv_reword_last;
      RecyclerView rvRewordLast = rootView.findViewById(id);
      if (rvRewordLast == null) {
        break missingId;
      }

      id = R.id.ship_tablayout;
      SlidingTabLayout shipTablayout = rootView.findViewById(id);
      if (shipTablayout == null) {
        break missingId;
      }

      id = R.id.tl_2;
      SegmentTabLayout tl2 = rootView.findViewById(id);
      if (tl2 == null) {
        break missingId;
      }

      id = R.id.tv_totle;
      TextView tvTotle = rootView.findViewById(id);
      if (tvTotle == null) {
        break missingId;
      }

      id = R.id.vp_view;
      // findViewById returns a generic type, so a view of another class at vp_view throws
      // ClassCastException here instead of reaching the null check.
      NoScrollViewPager vpView = rootView.findViewById(id);
      if (vpView == null) {
        break missingId;
      }

      return new FragmentNotShipBinding((RelativeLayout) rootView, ivBatch, ivLock, ivLock1,
          ivShip, ivTra, llTab, llTitle, llViLayout, mainRefreshLayout, rlContent,
          rvReword, rvRewordLast, shipTablayout, tl2, tvTotle, vpView);
    }
    // getResourceName turns the stored id into a package:id/entry string for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
