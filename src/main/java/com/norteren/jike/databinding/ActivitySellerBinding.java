/*
 * Binds the activity_seller layout to one object holding twenty-five views, among them a
 * CountDownView, a RoundedImageView, two RecyclerViews, a SmartRefreshLayout and many text views.
 * inflate builds the tree from the resource and hands its root to bind, which runs one
 * findViewById per id in a fixed order and passes the results to the private constructor. During
 * that pass, the included layout_title is wrapped in its own LayoutTitleBinding. The first id
 * whose lookup returns null ends binding with a NullPointerException that names that id, so no
 * partly filled binding is returned.
 */
package com.norteren.jike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norteren.jike.R;

import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import cc.ibooker.zcountdownviewlib.CountDownView;

/**
 * Holds the views of activity_seller, under a LinearLayout root.
 */
public final class ActivitySellerBinding implements ViewBinding {
  /**
   * Typed as LinearLayout to match the cast in bind; getRoot returns it with that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CountDownView countdownView;

  @NonNull
  public final RoundedImageView ivUserAvatars;

  /**
   * Comes from an included layout, so it is a nested binding rather than a view. Its root is found
   * by id, and its children are found by LayoutTitleBinding.
   */
  @NonNull
  public final LayoutTitleBinding layoutTitle;

  @NonNull
  public final LinearLayout llBuyers;

  @NonNull
  public final LinearLayout llOffer;

  @NonNull
  public final LinearLayout llTimer;

  @NonNull
  public final SmartRefreshLayout mainRefreshLayout;

  @NonNull
  public final RecyclerView rvDetail;

  @NonNull
  public final RecyclerView rvTake;

  @NonNull
  public final TextView tvAllPrice;

  @NonNull
  public final TextView tvAllStr;

  @NonNull
  public final TextView tvAuction;

  @NonNull
  public final TextView tvCreateTimes;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvEndStr;

  @NonNull
  public final TextView tvEnding;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvLookDetail;

  @NonNull
  public final TextView tvOffer;

  @NonNull
  public final TextView tvOtherOffer;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvStopTake;

  @NonNull
  public final TextView tvTakeStr;

  @NonNull
  public final TextView tvUserNames;

  /**
   * Takes the root plus twenty-five children in the same order bind finds them. When a view is
   * added or removed, this argument list and the return call in bind must change together: many
   * parameters share the TextView type, so a swap would still compile but bind the wrong views.
   */
  private ActivitySellerBinding(@NonNull LinearLayout rootView, @NonNull CountDownView countdownView, @NonNull RoundedImageView ivUserAvatars, @NonNull LayoutTitleBinding layoutTitle, @NonNull LinearLayout llBuyers, @NonNull LinearLayout llOffer, @NonNull LinearLayout llTimer, @NonNull SmartRefreshLayout mainRefreshLayout, @NonNull RecyclerView rvDetail, @NonNull RecyclerView rvTake, @NonNull TextView tvAllPrice, @NonNull TextView tvAllStr, @NonNull TextView tvAuction, @NonNull TextView tvCreateTimes, @NonNull TextView tvDetail, @NonNull TextView tvEndStr, @NonNull TextView tvEnding, @NonNull TextView tvFollow, @NonNull TextView tvLookDetail, @NonNull TextView tvOffer, @NonNull TextView tvOtherOffer, @NonNull TextView tvPrice, @NonNull TextView tvProductName, @NonNull TextView tvStopTake, @NonNull TextView tvTakeStr, @NonNull TextView tvUserNames) {
    this.rootView = rootView;
    this.countdownView = countdownView;
    this.ivUserAvatars = ivUserAvatars;
    this.layoutTitle = layoutTitle;
    this.llBuyers = llBuyers;
    this.llOffer = llOffer;
    this.llTimer = llTimer;
    this.mainRefreshLayout = mainRefreshLayout;
    this.rvDetail = rvDetail;
    this.rvTake = rvTake;
    this.tvAllPrice = tvAllPrice;
    this.tvAllStr = tvAllStr;
    this.tvAuction = tvAuction;
    this.tvCreateTimes = tvCreateTimes;
    this.tvDetail = tvDetail;
    this.tvEndStr = tvEndStr;
    this.tvEnding = tvEnding;
    this.tvFollow = tvFollow;
    this.tvLookDetail = tvLookDetail;
    this.tvOffer = tvOffer;
    this.tvOtherOffer = tvOtherOffer;
    this.tvPrice = tvPrice;
    this.tvProductName = tvProductName;
    this.tvStopTake = tvStopTake;
    this.tvTakeStr = tvTakeStr;
    this.tvUserNames = tvUserNames;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySellerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent, which leaves attachment to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySellerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout parameters to the inflated root here;
    // attaching is left to the next step.
    View root = inflater.inflate(R.layout.activity_seller, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then parent must be non-null or this call
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySellerBinding bind(@NonNull View rootView) {
    // Updated before every findViewById, so at a break its value is the id that failed, and the
    // code after the block can report it.
    int id;
    // Each failed lookup breaks out of this block; the return inside it is reached only after
    // every lookup passes.
    missingId: {
      id = R.id.countdown_view;
      // findViewById searches rootView and all of its descendants, so these views may sit at any
      // depth of the layout.
      CountDownView countdownView = rootView.findViewById(id);
      if (countdownView == null) {
        break missingId;
      }

      id = R.id.iv_user_avatars;
      RoundedImageView ivUserAvatars = rootView.findViewById(id);
      if (ivUserAvatars == null) {
        break missingId;
      }

      id = R.id.layout_title;
      // Kept as a plain View only long enough to check that it exists and to pass it to
      // LayoutTitleBinding.bind.
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      // Called in the middle of the lookups, so anything it throws comes before the checks for
      // ll_buyers and the views after it.
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      id = R.id.ll_buyers;
      LinearLayout llBuyers = rootView.findViewById(id);
      if (llBuyers == null) {
        break missingId;
      }

      id = R.id.ll_offer;
      LinearLayout llOffer = rootView.findViewById(id);
      if (llOffer == null) {
        break missingId;
      }

      id = R.id.ll_timer;
      LinearLayout llTimer = rootView.findViewById(id);
      if (llTimer == null) {
        break missingId;
      }

      id = R.id.main_refresh_layout;
      SmartRefreshLayout mainRefreshLayout = rootView.findViewById(id);
      if (mainRefreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_detail;
      RecyclerView rvDetail = rootView.findViewById(id);
      if (rvDetail == null) {
        break missingId;
      }

      id = R.id.rv_take;
      RecyclerView rvTake = rootView.findViewById(id);
      if (rvTake == null) {
        break missingId;
      }

      id = R.id.tv_all_price;
      TextView tvAllPrice = rootView.findViewById(id);
      if (tvAllPrice == null) {
        break missingId;
      }

      id = R.id.tv_all_str;
      TextView tvAllStr = rootView.findViewById(id);
      if (tvAllStr == null) {
        break missingId;
      }

      id = R.id.tv_auction;
      TextView tvAuction = rootView.findViewById(id);
      if (tvAuction == null) {
        break missingId;
      }

      id = R.id.tv_create_times;
      TextView tvCreateTimes = rootView.findViewById(id);
      if (tvCreateTimes == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_end_str;
      TextView tvEndStr = rootView.findViewById(id);
      if (tvEndStr == null) {
        break missingId;
      }

      id = R.id.tv_ending;
      TextView tvEnding = rootView.findViewById(id);
      if (tvEnding == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = rootView.findViewById(id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_look_detail;
      TextView tvLookDetail = rootView.findViewById(id);
      if (tvLookDetail == null) {
        break missingId;
      }

      id = R.id.tv_offer;
      TextView tvOffer = rootView.findViewById(id);
      if (tvOffer == null) {
        break missingId;
      }

      id = R.id.tv_other_offer;
      TextView tvOtherOffer = rootView.findViewById(id);
      if (tvOtherOffer == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = rootView.findViewById(id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_stop_take;
      TextView tvStopTake = rootView.findViewById(id);
      if (tvStopTake == null) {
        break missingId;
      }

      id = R.id.tv_take_str;
      TextView tvTakeStr = rootView.findViewById(id);
      if (tvTakeStr == null) {
        break missingId;
      }

      id = R.id.tv_user_names;
      TextView tvUserNames = rootView.findViewById(id);
      if (tvUserNames == null) {
        break missingId;
      }

      // The cast relies on the layout's root being a LinearLayout. Any other root type makes this
      // throw ClassCastException, even though every child was found.
      return new ActivitySellerBinding((LinearLayout) rootView, countdownView, ivUserAvatars, binding_layoutTitle, llBuyers, llOffer, llTimer, mainRefreshLayout, rvDetail, rvTake, tvAllPrice, tvAllStr, tvAuction, tvCreateTimes, tvDetail, tvEndStr, tvEnding, tvFollow, tvLookDetail, tvOffer, tvOtherOffer, tvPrice, tvProductName, tvStopTake, tvTakeStr, tvUserNames);
    }
    // Example: if every view up to tv_offer exists but tv_other_offer does not, id is
    // R.id.tv_other_offer here and the message ends with its resource name. Views later in the
    // order are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
