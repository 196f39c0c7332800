/*
 * Holds the views of the fragment_luck layout: a RelativeLayout root containing an AppBarLayout
 * with a CollapsingToolbarLayout, a Banner, an EditText with two ImageViews, tab and pager
 * widgets, a RecyclerView, a ScrollText and an included layout bound through ItemDanmuBinding.
 * inflate builds the tree from the resource. bind then looks up each child in a fixed order,
 * throwing for the first absent one and otherwise storing every view in a final field. The
 * included layout is held as its own binding rather than as a plain view.
 */
package com.norteren.jike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.norteren.jike.R;
import com.norteren.jike.custom.NoScrollViewPager;
import com.norteren.jike.custom.ScrollText;
import com.makeramen.roundedimageview.RoundedImageView;
import com.youth.banner.Banner;

public final class FragmentLuckBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final Banner banner;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final CollapsingToolbarLayout ctlTitle;

  /**
   * danmu is a nested binding, not a view: its fields reach the views of the layout found under
   * R.id.danmu.
   */
  @NonNull
  public final ItemDanmuBinding danmu;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FrameLayout flDanmu;

  @NonNull
  public final RoundedImageView ivBall;

  @NonNull
  public final ImageView ivClearSearch;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llBanner;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final RelativeLayout rlLuck;

  @NonNull
  public final RelativeLayout rlTab;

  @NonNull
  public final RecyclerView rvFun;

  @NonNull
  public final ScrollText textview;

  @NonNull
  public final SlidingTabLayout tlHome;

  @NonNull
  public final NoScrollViewPager vpView;

  /**
   * vvView is typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vvView;

  private FragmentLuckBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull Banner banner,
      @NonNull CoordinatorLayout coordinator, @NonNull CollapsingToolbarLayout ctlTitle,
      @NonNull ItemDanmuBinding danmu, @NonNull EditText etSearch,
      @NonNull FrameLayout flDanmu, @NonNull RoundedImageView ivBall,
      @NonNull ImageView ivClearSearch, @NonNull ImageView ivSearch,
      @NonNull LinearLayout llBanner, @NonNull LinearLayout llSearch,
      @NonNull LinearLayout llTab, @NonNull RelativeLayout rlLuck,
      @NonNull RelativeLayout rlTab, @NonNull RecyclerView rvFun, @NonNull ScrollText textview,
      @NonNull SlidingTabLayout tlHome, @NonNull NoScrollViewPager vpView, @NonNull View vvView) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.banner = banner;
    this.coordinator = coordinator;
    this.ctlTitle = ctlTitle;
    this.danmu = danmu;
    this.etSearch = etSearch;
    this.flDanmu = flDanmu;
    this.ivBall = ivBall;
    this.ivClearSearch = ivClearSearch;
    this.ivSearch = ivSearch;
    this.llBanner = llBanner;
    this.llSearch = llSearch;
    this.llTab = llTab;
    this.rlLuck = rlLuck;
    this.rlTab = rlTab;
    this.rvFun = rvFun;
    this.textview = textview;
    this.tlHome = tlHome;
    this.vpView = vpView;
    this.vvView = vvView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLuckBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is returned unattached and gets no container-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLuckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the call return the inflated root rather than parent, so bind
    // always receives the layout root. Attaching is done afterwards by hand, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_luck, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLuckBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its resource name.
    int id;
    // Lookups run in field order and each stores its ID first, so a break names the first missing
    // view. With banner present but coordinator absent, for instance, the message names
    // coordinator and nothing after it is searched.
    missingId: {
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = rootView.findViewById(R.id.appbar_layout);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = rootView.findViewById(R.id.banner);
      if (banner == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = rootView.findViewById(R.id.coordinator);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.ctlTitle;
      CollapsingToolbarLayout ctlTitle = rootView.findViewById(R.id.ctlTitle);
      if (ctlTitle == null) {
        break missingId;
      }

      id = R.id.danmu;
      // The included layout is found as a plain View by R.id.danmu before it is wrapped.
      View danmu = rootView.findViewById(R.id.danmu);
      if (danmu == null) {
        break missingId;
      }
      // ItemDanmuBinding.bind runs on that view before et_search is checked, so the nested
      // binding's own lookups happen here, ahead of the remaining children of this layout.
      ItemDanmuBinding binding_danmu = ItemDanmuBinding.bind(danmu);

      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(R.id.et_search);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.fl_danmu;
      FrameLayout flDanmu = rootView.findViewById(R.id.fl_danmu);
      if (flDanmu == null) {
        break missingId;
      }

      id = R.id.iv_ball;
      RoundedImageView ivBall = rootView.findViewById(R.id.iv_ball);
      if (ivBall == null) {
        break missingId;
      }

      id = R.id.iv_clear_search;
      ImageView ivClearSearch = rootView.findViewById(R.id.iv_clear_search);
      if (ivClearSearch == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = rootView.findViewById(R.id.iv_search);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ll_banner;
      LinearLayout llBanner = rootView.findViewById(R.id.ll_banner);
      if (llBanner == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = rootView.findViewById(R.id.ll_search);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.ll_tab;
      LinearLayout llTab = rootView.findViewById(R.id.ll_tab);
      if (llTab == null) {
        break missingId;
      }

      // rlLuck is the root cast, not a lookup, so it needs no id entry. A root of another type
      // throws ClassCastException here rather than the missing-view message.
      RelativeLayout rlLuck = (RelativeLayout) rootView;

      id = R.id.rl_tab;
      RelativeLayout rlTab = rootView.findViewById(R.id.rl_tab);
      if (rlTab == null) {
        break missingId;
      }

      id = R.id.rv_fun;
      RecyclerView rvFun = rootView.findViewById(R.id.rv_fun);
      if (rvFun == null) {
        break missingId;
      }

      id = R.id.textview;
      ScrollText textview = rootView.findViewById(R.id.textview);
      if (textview == null) {
        break missingId;
      }

      id = R.id.tl_home;
      SlidingTabLayout tlHome = rootView.findViewById(R.id.tl_home);
      if (tlHome == null) {
        break missingId;
      }

      id = R.id.vp_view;
      // findViewById returns its result through a generic type, so a view of another type under
      // the same ID fails with ClassCastException at this assignment, not with the missing-view
      // message.
      NoScrollViewPager vpView = rootView.findViewById(R.id.vp_view);
      if (vpView == null) {
        break missingId;
      }

      id = R.id.vv_view;
      View vvView = rootView.findViewById(R.id.vv_view);
      if (vvView == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and rlLuck, and the nested binding_danmu takes the
      // place of the raw danmu view.
      return new FragmentLuckBinding((RelativeLayout) rootView, appbarLayout, banner, coordinator,
          ctlTitle, binding_danmu, etSearch, flDanmu, ivBall, ivClearSearch, ivSearch, llBanner,
          llSearch, llTab, rlLuck, rlTab, rvFun, textview, tlHome, vpView, vvView);
    }
    // id holds the last ID set before the break, and getResourceName turns it into a
    // package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
