/*
 * Binds the views of the activity_luckdraws layout to typed, final fields, so callers can reach
 * each view without doing their own lookups. The inflate methods turn the layout resource into a
 * view tree and hand its root to bind. bind walks a fixed list of ids in order, fetches each view
 * from the tree and, once all are found, passes them to a private constructor that stores them.
 * The first id whose view is absent stops the walk and is named in the thrown exception, so an
 * instance is only ever built with every field set. The layout's root must be a RelativeLayout,
 * and it is exposed both by getRoot and by the rlContent field.
 */
package com.norteren.jike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.norteren.jike.R;
import com.norteren.jike.custom.ScrollText;
import com.makeramen.roundedimageview.RoundedImageView;
import com.youth.banner.Banner;

/**
 * Holds one reference per bound view. Every field is public and final and is set once by the
 * constructor, so a binding keeps the view objects found when bind ran and does not follow views
 * added or replaced later.
 */
public final class ActivityLuckdrawsBinding implements ViewBinding {
  /**
   * The root of the inflated tree, kept private and returned by getRoot to satisfy the ViewBinding
   * contract. It is the same object as rlContent, because bind uses the root itself for that field
   * instead of a lookup.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final Banner banner;

  @NonNull
  public final CollapsingToolbarLayout ctlTitle;

  @NonNull
  public final FrameLayout flBless;

  @NonNull
  public final FrameLayout flColl;

  @NonNull
  public final FrameLayout flQus;

  /**
   * Declared as an ImageView although the other fl-prefixed fields are FrameLayouts. Changing this
   * field's type also means changing the matching local in bind and the constructor parameter,
   * since bind assigns the lookup result straight into a local of that type.
   */
  @NonNull
  public final ImageView flRefresh;

  @NonNull
  public final FrameLayout flShare;

  @NonNull
  public final ImageView ivColl;

  @NonNull
  public final ImageView ivFirstLast;

  @NonNull
  public final ImageView ivHeader1;

  @NonNull
  public final ImageView ivHeader2;

  @NonNull
  public final ImageView ivHeader3;

  /**
   * A TextView despite its iv prefix; bind casts the view found under R.id.iv_isOb to TextView, so
   * an image view placed there in the layout would fail at bind time.
   */
  @NonNull
  public final TextView ivIsOb;

  @NonNull
  public final ImageView ivKeyImg;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPrevious;

  @NonNull
  public final ImageView ivRushAll;

  @NonNull
  public final ImageView ivRushOne;

  @NonNull
  public final ImageView ivRushTen;

  @NonNull
  public final ImageView ivRushThree;

  @NonNull
  public final ImageView ivStr;

  @NonNull
  public final LinearLayout llBox;

  @NonNull
  public final RelativeLayout llHeadImg;

  @NonNull
  public final RelativeLayout llImgBox;

  @NonNull
  public final RelativeLayout llKn;

  @NonNull
  public final RelativeLayout llKngz;

  @NonNull
  public final RelativeLayout llKnys;

  @NonNull
  public final RelativeLayout llLooking;

  @NonNull
  public final LinearLayout llMoneys;

  @NonNull
  public final RelativeLayout llNum;

  @NonNull
  public final LinearLayout llNumbers;

  @NonNull
  public final LinearLayout llP;

  @NonNull
  public final LinearLayout llSub;

  @NonNull
  public final LinearLayout llSubBg;

  @NonNull
  public final ProgressBar pbSpeed;

  /**
   * Typed as RoundedImageView from the com.makeramen library, so the layout must use that class,
   * or a subclass, for R.id.ri_kntx.
   */
  @NonNull
  public final RoundedImageView riKntx;

  @NonNull
  public final RelativeLayout rlApp;

  @NonNull
  public final RelativeLayout rlBgShip;

  /**
   * Not looked up by id: it always holds the layout root, the same object returned by getRoot, so
   * any change to the root's type affects both.
   */
  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final RelativeLayout rlPageNum;

  @NonNull
  public final RelativeLayout rlRecord;

  /**
   * A LinearLayout despite its rl prefix, matching the type used when bind fetches R.id.rl_top.
   */
  @NonNull
  public final LinearLayout rlTop;

  @NonNull
  public final LinearLayout rush;

  @NonNull
  public final RecyclerView rvApp;

  @NonNull
  public final RecyclerView rvGenerated;

  @NonNull
  public final RecyclerView rvLottery;

  @NonNull
  public final RecyclerView rvPopP;

  @NonNull
  public final RecyclerView rvRecord;

  @NonNull
  public final TextView stPrice;

  /**
   * Uses the app's own ScrollText class under the id R.id.textview; this field type fixes which
   * class the layout must declare there.
   */
  @NonNull
  public final ScrollText textview;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvApp;

  @NonNull
  public final TextView tvBox;

  @NonNull
  public final TextView tvGlance;

  @NonNull
  public final TextView tvHdmj;

  @NonNull
  public final TextView tvHeadNum;

  @NonNull
  public final TextView tvHeadPrice;

  @NonNull
  public final TextView tvHeadSur;

  @NonNull
  public final TextView tvHeadTitle;

  @NonNull
  public final TextView tvHeadTotal;

  @NonNull
  public final TextView tvKnDjs;

  @NonNull
  public final TextView tvKnName;

  @NonNull
  public final TextView tvKnmd;

  @NonNull
  public final TextView tvKnmdCen;

  @NonNull
  public final TextView tvKnwf;

  @NonNull
  public final TextView tvLooking;

  @NonNull
  public final TextView tvLuckTitle;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvNumbers;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvRiKnmd;

  /**
   * A RelativeLayout despite its tv prefix, so calls made on it are container calls, not TextView
   * calls.
   */
  @NonNull
  public final RelativeLayout tvStr;

  @NonNull
  public final TextView tvSub;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotleBox;

  @NonNull
  public final TextView tvYsGl;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvTt;

  @NonNull
  public final TextView tvTt4;

  private ActivityLuckdrawsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull Banner banner,
      @NonNull CollapsingToolbarLayout ctlTitle, @NonNull FrameLayout flBless,
      @NonNull FrameLayout flColl, @NonNull FrameLayout flQus, @NonNull ImageView flRefresh,
      @NonNull FrameLayout flShare, @NonNull ImageView ivColl, @NonNull ImageView ivFirstLast,
      @NonNull ImageView ivHeader1, @NonNull ImageView ivHeader2, @NonNull ImageView ivHeader3,
      @NonNull TextView ivIsOb, @NonNull ImageView ivKeyImg, @NonNull ImageView ivNext,
      @NonNull ImageView ivPrevious, @NonNull ImageView ivRushAll, @NonNull ImageView ivRushOne,
      @NonNull ImageView ivRushTen, @NonNull ImageView ivRushThree, @NonNull ImageView ivStr,
      @NonNull LinearLayout llBox, @NonNull RelativeLayout llHeadImg,
      @NonNull RelativeLayout llImgBox, @NonNull RelativeLayout llKn,
      @NonNull RelativeLayout llKngz, @NonNull RelativeLayout llKnys,
      @NonNull RelativeLayout llLooking, @NonNull LinearLayout llMoneys, @NonNull RelativeLayout llNum,
      @NonNull LinearLayout llNumbers, @NonNull LinearLayout llP, @NonNull LinearLayout llSub,
      @NonNull LinearLayout llSubBg, @NonNull ProgressBar pbSpeed,
      @NonNull RoundedImageView riKntx, @NonNull RelativeLayout rlApp,
      @NonNull RelativeLayout rlBgShip, @NonNull RelativeLayout rlContent,
      @NonNull RelativeLayout rlHeader, @NonNull RelativeLayout rlPageNum,
      @NonNull RelativeLayout rlRecord, @NonNull LinearLayout rlTop, @NonNull LinearLayout rush,
      @NonNull RecyclerView rvApp, @NonNull RecyclerView rvGenerated,
      @NonNull RecyclerView rvLottery, @NonNull RecyclerView rvPopP,
      @NonNull RecyclerView rvRecord, @NonNull TextView stPrice, @NonNull ScrollText textview,
      @NonNull Toolbar toolbar, @NonNull TextView tvApp, @NonNull TextView tvBox,
      @NonNull TextView tvGlance, @NonNull TextView tvHdmj, @NonNull TextView tvHeadNum,
      @NonNull TextView tvHeadPrice, @NonNull TextView tvHeadSur, @NonNull TextView tvHeadTitle,
      @NonNull TextView tvHeadTotal, @NonNull TextView tvKnDjs, @NonNull TextView tvKnName,
      @NonNull TextView tvKnmd, @NonNull TextView tvKnmdCen, @NonNull TextView tvKnwf,
      @NonNull TextView tvLooking, @NonNull TextView tvLuckTitle, @NonNull TextView tvNum,
      @NonNull TextView tvNumber, @NonNull TextView tvNumbers, @NonNull TextView tvRecord,
      @NonNull TextView tvRiKnmd, @NonNull RelativeLayout tvStr, @NonNull TextView tvSub,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull TextView tvTotal,
      @NonNull TextView tvTotleBox, @NonNull TextView tvYsGl, @NonNull TextView tvDays,
      @NonNull TextView tvHour, @NonNull TextView tvMinute, @NonNull TextView tvSecond,
      @NonNull TextView tvTt, @NonNull TextView tvTt4) {
    // Each parameter is stored unchanged; the order of these assignments has no effect because
    // none of them reads another field.
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.banner = banner;
    this.ctlTitle = ctlTitle;
    this.flBless = flBless;
    this.flColl = flColl;
    this.flQus = flQus;
    this.flRefresh = flRefresh;
    this.flShare = flShare;
    this.ivColl = ivColl;
    this.ivFirstLast = ivFirstLast;
    this.ivHeader1 = ivHeader1;
    this.ivHeader2 = ivHeader2;
    this.ivHeader3 = ivHeader3;
    this.ivIsOb = ivIsOb;
    this.ivKeyImg = ivKeyImg;
    this.ivNext = ivNext;
    this.ivPrevious = ivPrevious;
    this.ivRushAll = ivRushAll;
    this.ivRushOne = ivRushOne;
    this.ivRushTen = ivRushTen;
    this.ivRushThree = ivRushThree;
    this.ivStr = ivStr;
    this.llBox = llBox;
    this.llHeadImg = llHeadImg;
    this.llImgBox = llImgBox;
    this.llKn = llKn;
    this.llKngz = llKngz;
    this.llKnys = llKnys;
    this.llLooking = llLooking;
    this.llMoneys = llMoneys;
    this.llNum = llNum;
    this.llNumbers = llNumbers;
    this.llP = llP;
    this.llSub = llSub;
    this.llSubBg = llSubBg;
    this.pbSpeed = pbSpeed;
    this.riKntx = riKntx;
    this.rlApp = rlApp;
    this.rlBgShip = rlBgShip;
    this.rlContent = rlContent;
    this.rlHeader = rlHeader;
    this.rlPageNum = rlPageNum;
    this.rlRecord = rlRecord;
    this.rlTop = rlTop;
    this.rush = rush;
    this.rvApp = rvApp;
    this.rvGenerated = rvGenerated;
    this.rvLottery = rvLottery;
    this.rvPopP = rvPopP;
    this.rvRecord = rvRecord;
    this.stPrice = stPrice;
    this.textview = textview;
    this.toolbar = toolbar;
    this.tvApp = tvApp;
    this.tvBox = tvBox;
    this.tvGlance = tvGlance;
    this.tvHdmj = tvHdmj;
    this.tvHeadNum = tvHeadNum;
    this.tvHeadPrice = tvHeadPrice;
    this.tvHeadSur = tvHeadSur;
    this.tvHeadTitle = tvHeadTitle;
    this.tvHeadTotal = tvHeadTotal;
    this.tvKnDjs = tvKnDjs;
    this.tvKnName = tvKnName;
    this.tvKnmd = tvKnmd;
    this.tvKnmdCen = tvKnmdCen;
    this.tvKnwf = tvKnwf;
    this.tvLooking = tvLooking;
    this.tvLuckTitle = tvLuckTitle;
    this.tvNum = tvNum;
    this.tvNumber = tvNumber;
    this.tvNumbers = tvNumbers;
    this.tvRecord = tvRecord;
    this.tvRiKnmd = tvRiKnmd;
    this.tvStr = tvStr;
    this.tvSub = tvSub;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
    this.tvTotleBox = tvTotleBox;
    this.tvYsGl = tvYsGl;
    this.tvDays = tvDays;
    this.tvHour = tvHour;
    this.tvMinute = tvMinute;
    this.tvSecond = tvSecond;
    this.tvTt = tvTt;
    this.tvTt4 = tvTt4;
  }

  /**
   * Returns the root stored by the constructor, the same object on every call; it is also
   * reachable as rlContent, so either reference may be used for changes to the root.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a tree with no parent: it delegates with a null parent and attachToParent false,
   * so the inflater ignores the root's own layout attributes and the root is not added to any view
   * group.
   */
  @NonNull
  public static ActivityLuckdrawsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLuckdrawsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. It still
    // receives the parent, so the root's layout attributes become layout parameters suited to that
    // parent; attaching, if asked for, happens on the next lines instead.
    View root = inflater.inflate(R.layout.activity_luckdraws, parent, false);
    // With attachToParent true the parent must be non-null; a null parent here makes addView throw
    // a NullPointerException before bind runs.
    if (attachToParent) {
      // Adding the root by hand keeps the inflated root as the value passed to bind; letting the
      // inflater attach would have made it return the parent instead.
      parent.addView(root);
    }
    // Binding runs after any attach, so if a required view is missing, the exception is thrown
    // with the root already added to the parent.
    return bind(root);
  }

  /**
   * Accepts any view already built from this layout, for example one inflated elsewhere. rootView
   * must be the RelativeLayout root of that layout, and findViewById searches it together with all
   * its descendants.
   */
  @NonNull
  public static ActivityLuckdrawsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id kept for the error message below.
    int id;
    // The labeled block lets each failed lookup leave with a single break, skipping the
    // constructor call. Only a complete walk reaches the return; every other path falls through to
    // the throw after the block.
    missingId: {
      // Each step sets id before the lookup, so at a break id names exactly the view that was
      // absent. The walk stops at the first gap: with both R.id.appbar_layout and R.id.banner
      // missing, only appbar_layout is reported.
      id = R.id.appbar_layout;
      // findViewById returns the view typed to the local variable. A view with this id but of an
      // unrelated class fails here with a ClassCastException rather than with the missing-view
      // exception.
      AppBarLayout appbarLayout = rootView.findViewById(id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.ctlTitle;
      CollapsingToolbarLayout ctlTitle = rootView.findViewById(id);
      if (ctlTitle == null) {
        break missingId;
      }

      id = R.id.fl_bless;
      FrameLayout flBless = rootView.findViewById(id);
      if (flBless == null) {
        break missingId;
      }

      id = R.id.fl_coll;
      FrameLayout flColl = rootView.findViewById(id);
      if (flColl == null) {
        break missingId;
      }

      id = R.id.fl_qus;
      FrameLayout flQus = rootView.findViewById(id);
      if (flQus == null) {
        break missingId;
      }

      id = R.id.fl_refresh;
      ImageView flRefresh = rootView.findViewById(id);
      if (flRefresh == null) {
        break missingId;
      }

      id = R.id.fl_share;
      FrameLayout flShare = rootView.findViewById(id);
      if (flShare == null) {
        break missingId;
      }

      id = R.id.iv_coll;
      ImageView ivColl = rootView.findViewById(id);
      if (ivColl == null) {
        break missingId;
      }

      id = R.id.iv_first_last;
      ImageView ivFirstLast = rootView.findViewById(id);
      if (ivFirstLast == null) {
        break missingId;
      }

      id = R.id.iv_header1;
      ImageView ivHeader1 = rootView.findViewById(id);
      if (ivHeader1 == null) {
        break missingId;
      }

      id = R.id.iv_header2;
      ImageView ivHeader2 = rootView.findViewById(id);
      if (ivHeader2 == null) {
        break missingId;
      }

      id = R.id.iv_header3;
      ImageView ivHeader3 = rootView.findViewById(id);
      if (ivHeader3 == null) {
        break missingId;
      }

      id = R.id.iv_isOb;
      TextView ivIsOb = rootView.findViewById(id);
      if (ivIsOb == null) {
        break missingId;
      }

      id = R.id.iv_key_img;
      ImageView ivKeyImg = rootView.findViewById(id);
      if (ivKeyImg == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView ivNext = rootView.findViewById(id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.iv_previous;
      ImageView ivPrevious = rootView.findViewById(id);
      if (ivPrevious == null) {
        break missingId;
      }

      id = R.id.iv_rush_all;
      ImageView ivRushAll = rootView.findViewById(id);
      if (ivRushAll == null) {
        break missingId;
      }

      id = R.id.iv_rush_one;
      ImageView ivRushOne = rootView.findViewById(id);
      if (ivRushOne == null) {
        break missingId;
      }

      id = R.id.iv_rush_ten;
      ImageView ivRushTen = rootView.findViewById(id);
      if (ivRushTen == null) {
        break missingId;
      }

      id = R.id.iv_rush_three;
      ImageView ivRushThree = rootView.findViewById(id);
      if (ivRushThree == null) {
        break missingId;
      }

      id = R.id.iv_str;
      ImageView ivStr = rootView.findViewById(id);
      if (ivStr == null) {
        break missingId;
      }

      id = R.id.ll_box;
      LinearLayout llBox = rootView.findViewById(id);
      if (llBox == null) {
        break missingId;
      }

      id = R.id.ll_head_img;
      RelativeLayout llHeadImg = rootView.findViewById(id);
      if (llHeadImg == null) {
        break missingId;
      }

      id = R.id.ll_img_box;
      RelativeLayout llImgBox = rootView.findViewById(id);
      if (llImgBox == null) {
        break missingId;
      }

      id = R.id.ll_kn;
      RelativeLayout llKn = rootView.findViewById(id);
      if (llKn == null) {
        break missingId;
      }

      id = R.id.ll_kngz;
      RelativeLayout llKngz = rootView.findViewById(id);
      if (llKngz == null) {
        break missingId;
      }

      id = R.id.ll_knys;
      RelativeLayout llKnys = rootView.findViewById(id);
      if (llKnys == null) {
        break missingId;
      }

      id = R.id.ll_looking;
      RelativeLayout llLooking = rootView.findViewById(id);
      if (llLooking == null) {
        break missingId;
      }

      id = R.id.ll_moneys;
      LinearLayout llMoneys = rootView.findViewById(id);
      if (llMoneys == null) {
        break missingId;
      }

      id = R.id.ll_num;
      RelativeLayout llNum = rootView.findViewById(id);
      if (llNum == null) {
        break missingId;
      }

      id = R.id.ll_numbers;
      LinearLayout llNumbers = rootView.findViewById(id);
      if (llNumbers == null) {
        break missingId;
      }

      id = R.id.ll_p;
      LinearLayout llP = rootView.findViewById(id);
      if (llP == null) {
        break missingId;
      }

      id = R.id.ll_sub;
      LinearLayout llSub = rootView.findViewById(id);
      if (llSub == null) {
        break missingId;
      }

      id = R.id.ll_sub_bg;
      LinearLayout llSubBg = rootView.findViewById(id);
      if (llSubBg == null) {
        break missingId;
      }

      id = R.id.pb_speed;
      ProgressBar pbSpeed = rootView.findViewById(id);
      if (pbSpeed == null) {
        break missingId;
      }

      id = R.id.ri_kntx;
      RoundedImageView riKntx = rootView.findViewById(id);
      if (riKntx == null) {
        break missingId;
      }

      id = R.id.rl_app;
      RelativeLayout rlApp = rootView.findViewById(id);
      if (rlApp == null) {
        break missingId;
      }

      id = R.id.rl_bg_ship;
      RelativeLayout rlBgShip = rootView.findViewById(id);
      if (rlBgShip == null) {
        break missingId;
      }

      // The root itself fills rlContent, so this step can never break. The cast throws a
      // ClassCastException if the root is not a RelativeLayout, but only after all earlier lookups
      // have succeeded, since an earlier missing view leaves the block first.
      RelativeLayout rlContent = (RelativeLayout) rootView;

      id = R.id.rl_header;
      RelativeLayout rlHeader = rootView.findViewById(id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.rl_page_num;
      RelativeLayout rlPageNum = rootView.findViewById(id);
      if (rlPageNum == null) {
        break missingId;
      }

      id = R.id.rl_record;
      RelativeLayout rlRecord = rootView.findViewById(id);
      if (rlRecord == null) {
        break missingId;
      }

      id = R.id.rl_top;
      LinearLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      // A LinearLayout under R.id.rush. Like every step, this checks only presence and type, not
      // visibility, so a view marked gone in the layout still binds.
      id = R.id.rush;
      LinearLayout rush = rootView.findViewById(id);
      if (rush == null) {
        break missingId;
      }

      id = R.id.rv_app;
      RecyclerView rvApp = rootView.findViewById(id);
      if (rvApp == null) {
        break missingId;
      }

      id = R.id.rv_generated;
      RecyclerView rvGenerated = rootView.findViewById(id);
      if (rvGenerated == null) {
        break missingId;
      }

      id = R.id.rv_lottery;
      RecyclerView rvLottery = rootView.findViewById(id);
      if (rvLottery == null) {
        break missingId;
      }

      id = R.id.rv_pop_p;
      RecyclerView rvPopP = rootView.findViewById(id);
      if (rvPopP == null) {
        break missingId;
      }

      id = R.id.rv_record;
      RecyclerView rvRecord = rootView.findViewById(id);
      if (rvRecord == null) {
        break missingId;
      }

      id = R.id.st_price;
      TextView stPrice = rootView.findViewById(id);
      if (stPrice == null) {
        break missingId;
      }

      // Looks up the view under R.id.textview; if the layout declares a class there that is
      // neither ScrollText nor a subclass of it, the typed assignment fails.
      id = R.id.textview;
      ScrollText textview = rootView.findViewById(id);
      if (textview == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_app;
      TextView tvApp = rootView.findViewById(id);
      if (tvApp == null) {
        break missingId;
      }

      id = R.id.tv_box;
      TextView tvBox = rootView.findViewById(id);
      if (tvBox == null) {
        break missingId;
      }

      id = R.id.tv_glance;
      TextView tvGlance = rootView.findViewById(id);
      if (tvGlance == null) {
        break missingId;
      }

      id = R.id.tv_hdmj;
      TextView tvHdmj = rootView.findViewById(id);
      if (tvHdmj == null) {
        break missingId;
      }

      id = R.id.tv_head_num;
      TextView tvHeadNum = rootView.findViewById(id);
      if (tvHeadNum == null) {
        break missingId;
      }

      id = R.id.tv_head_price;
      TextView tvHeadPrice = rootView.findViewById(id);
      if (tvHeadPrice == null) {
        break missingId;
      }

      id = R.id.tv_head_sur;
      TextView tvHeadSur = rootView.findViewById(id);
      if (tvHeadSur == null) {
        break missingId;
      }

      id = R.id.tv_head_title;
      TextView tvHeadTitle = rootView.findViewById(id);
      if (tvHeadTitle == null) {
        break missingId;
      }

      id = R.id.tv_head_total;
      TextView tvHeadTotal = rootView.findViewById(id);
      if (tvHeadTotal == null) {
        break missingId;
      }

      id = R.id.tv_kn_djs;
      TextView tvKnDjs = rootView.findViewById(id);
      if (tvKnDjs == null) {
        break missingId;
      }

      id = R.id.tv_kn_name;
      TextView tvKnName = rootView.findViewById(id);
      if (tvKnName == null) {
        break missingId;
      }

      id = R.id.tv_knmd;
      TextView tvKnmd = rootView.findViewById(id);
      if (tvKnmd == null) {
        break missingId;
      }

      id = R.id.tv_knmd_cen;
      TextView tvKnmdCen = rootView.findViewById(id);
      if (tvKnmdCen == null) {
        break missingId;
      }

      id = R.id.tv_knwf;
      TextView tvKnwf = rootView.findViewById(id);
      if (tvKnwf == null) {
        break missingId;
      }

      id = R.id.tv_looking;
      TextView tvLooking = rootView.findViewById(id);
      if (tvLooking == null) {
        break missingId;
      }

      id = R.id.tv_luck_title;
      TextView tvLuckTitle = rootView.findViewById(id);
      if (tvLuckTitle == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_numbers;
      TextView tvNumbers = rootView.findViewById(id);
      if (tvNumbers == null) {
        break missingId;
      }

      id = R.id.tv_record;
      TextView tvRecord = rootView.findViewById(id);
      if (tvRecord == null) {
        break missingId;
      }

      id = R.id.tv_ri_knmd;
      TextView tvRiKnmd = rootView.findViewById(id);
      if (tvRiKnmd == null) {
        break missingId;
      }

      // Fetches a RelativeLayout under R.id.tv_str, matching the field's type rather than its
      // prefix.
      id = R.id.tv_str;
      RelativeLayout tvStr = rootView.findViewById(id);
      if (tvStr == null) {
        break missingId;
      }

      id = R.id.tv_sub;
      TextView tvSub = rootView.findViewById(id);
      if (tvSub == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_totle_box;
      TextView tvTotleBox = rootView.findViewById(id);
      if (tvTotleBox == null) {
        break missingId;
      }

      id = R.id.tv_ys_gl;
      TextView tvYsGl = rootView.findViewById(id);
      if (tvYsGl == null) {
        break missingId;
      }

      // The four lookups from R.id.tv_days to R.id.tv_second are required views like all the rest;
      // removing any of them from the layout makes every bind of this layout throw.
      id = R.id.tv_days;
      TextView tvDays = rootView.findViewById(id);
      if (tvDays == null) {
        break missingId;
      }

      id = R.id.tv_hour;
      TextView tvHour = rootView.findViewById(id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tv_minute;
      TextView tvMinute = rootView.findViewById(id);
      if (tvMinute == null) {
        break missingId;
      }

      id = R.id.tv_second;
      TextView tvSecond = rootView.findViewById(id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.tv_tt;
      TextView tvTt = rootView.findViewById(id);
      if (tvTt == null) {
        break missingId;
      }

      // The last lookup; once it passes, every local holds a view and control reaches the
      // constructor call below.
      id = R.id.tv_tt4;
      TextView tvTt4 = rootView.findViewById(id);
      if (tvTt4 == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout again for the private rootView field. The arguments
      // follow the constructor's parameter order one for one, with rlContent in the slot after
      // rlBgShip.
      return new ActivityLuckdrawsBinding((RelativeLayout) rootView, appbarLayout, banner,
          ctlTitle, flBless, flColl, flQus, flRefresh, flShare, ivColl, ivFirstLast, ivHeader1,
          ivHeader2, ivHeader3, ivIsOb, ivKeyImg, ivNext, ivPrevious, ivRushAll, ivRushOne,
          ivRushTen, ivRushThree, ivStr, llBox, llHeadImg, llImgBox, llKn, llKngz, llKnys,
          llLooking, llMoneys, llNum, llNumbers, llP, llSub, llSubBg, pbSpeed, riKntx, rlApp,
          rlBgShip, rlContent, rlHeader, rlPageNum, rlRecord, rlTop, rush, rvApp, rvGenerated,
          rvLottery, rvPopP, rvRecord, stPrice, textview, toolbar, tvApp, tvBox, tvGlance, tvHdmj,
          tvHeadNum, tvHeadPrice, tvHeadSur, tvHeadTitle, tvHeadTotal, tvKnDjs, tvKnName, tvKnmd,
          tvKnmdCen, tvKnwf, tvLooking, tvLuckTitle, tvNum, tvNumber, tvNumbers, tvRecord,
          tvRiKnmd, tvStr, tvSub, tvTime, tvTitle, tvTotal, tvTotleBox, tvYsGl, tvDays, tvHour,
          tvMinute, tvSecond, tvTt, tvTt4);
    }
    // Reached only through a break, with id holding the last value set. getResourceName turns it
    // into the full resource name in package:type/entry form, so the message shows which layout id
    // is absent instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException, so callers cannot tell it apart from
    // other null errors by type alone and must read the message; no binding object is returned in
    // this case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
