/*
 * Binds the buyers layout, the largest screen here, to twenty-four typed fields: a CountDownView,
 * a RoundedImageView, a SmartRefreshLayout, two RecyclerViews, the title include, plain ImageView
 * and LinearLayout containers, and many TextViews. bind looks up the ids in alphabetical order of
 * their names, building the title's own binding as soon as its root is found. It passes every
 * result to the private constructor in that same order. The inflate overloads only create the tree
 * and call bind. Any missing id throws a NullPointerException naming it, so a returned binding
 * always has every field set.
 */
package com.norteren.jike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
 * Holds the views of activity_buyers, under a LinearLayout root.
 */
public final class ActivityBuyersBinding implements ViewBinding {
  /**
   * getRoot returns this private root; it is the same object bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view under countdown_view must be a CountDownView from the zcountdownviewlib library, or a
   * subclass of it; otherwise the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CountDownView countdownView;

  @NonNull
  public final ImageView ivCollection;

  /**
   * The view under iv_user_avatars must be declared as a RoundedImageView or a subclass of it in
   * the layout; a plain ImageView there would fail the typed lookup in bind.
   */
  @NonNull
  public final RoundedImageView ivUserAvatars;

  @NonNull
  public final LayoutTitleBinding layoutTitle;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final LinearLayout llBuyers;

  @NonNull
  public final LinearLayout llCollection;

  @NonNull
  public final SmartRefreshLayout mainRefreshLayout;

  /**
   * rvDetail and rvTake are two separate RecyclerViews found under distinct ids; each field refers
   * only to the view with its own id.
   */
  @NonNull
  public final RecyclerView rvDetail;

  @NonNull
  public final RecyclerView rvTake;

  @NonNull
  public final TextView tvAllBuy;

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
  public final TextView tvEnding;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvImmTake;

  @NonNull
  public final TextView tvOffer;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvStop;

  @NonNull
  public final TextView tvUserNames;

  /**
   * The constructor takes the root plus twenty-four views in the order bind finds them; because
   * several arguments share a type, swapping two of them would still compile, so new arguments
   * must keep to that order.
   */
  private ActivityBuyersBinding(@NonNull LinearLayout rootView, @NonNull CountDownView countdownView, @NonNull ImageView ivCollection, @NonNull RoundedImageView ivUserAvatars, @NonNull LayoutTitleBinding layoutTitle, @NonNull LinearLayout llButton, @NonNull LinearLayout llBuyers, @NonNull LinearLayout llCollection, @NonNull SmartRefreshLayout mainRefreshLayout, @NonNull RecyclerView rvDetail, @NonNull RecyclerView rvTake, @NonNull TextView tvAllBuy, @NonNull TextView tvAllPrice, @NonNull TextView tvAllStr, @NonNull TextView tvAuction, @NonNull TextView tvCreateTimes, @NonNull TextView tvDetail, @NonNull TextView tvEnding, @NonNull TextView tvFollow, @NonNull TextView tvImmTake, @NonNull TextView tvOffer, @NonNull TextView tvPrice, @NonNull TextView tvProductName, @NonNull TextView tvStop, @NonNull TextView tvUserNames) {
    this.rootView = rootView;
    this.countdownView = countdownView;
    this.ivCollection = ivCollection;
    this.ivUserAvatars = ivUserAvatars;
    this.layoutTitle = layoutTitle;
    this.llButton = llButton;
    this.llBuyers = llBuyers;
    this.llCollection = llCollection;
    this.mainRefreshLayout = mainRefreshLayout;
    this.rvDetail = rvDetail;
    this.rvTake = rvTake;
    this.tvAllBuy = tvAllBuy;
    this.tvAllPrice = tvAllPrice;
    this.tvAllStr = tvAllStr;
    this.tvAuction = tvAuction;
    this.tvCreateTimes = tvCreateTimes;
    this.tvDetail = tvDetail;
    this.tvEnding = tvEnding;
    this.tvFollow = tvFollow;
    this.tvImmTake = tvImmTake;
    this.tvOffer = tvOffer;
    this.tvPrice = tvPrice;
    this.tvProductName = tvProductName;
    this.tvStop = tvStop;
    this.tvUserNames = tvUserNames;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuyersBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes a null parent and no attach, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuyersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation keeps attachToParent false, so the parent, when given, only shapes the layout
    // params; addView attaches the root afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_buyers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuyersBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before calling findViewById, so a break from anywhere in this block
    // leaves id naming the failing resource; when several ids are missing, only the alphabetically
    // first is reported.
    missingId: {
      id = R.id.countdown_view;
      CountDownView countdownView = rootView.findViewById(id);
      if (countdownView == null) {
        break missingId;
      }

      id = R.id.iv_collection;
      ImageView ivCollection = rootView.findViewById(id);
      if (ivCollection == null) {
        break missingId;
      }

      id = R.id.iv_user_avatars;
      RoundedImageView ivUserAvatars = rootView.findViewById(id);
      if (ivUserAvatars == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The nested binding is created as soon as its root view is found, so its own bind call runs
      // before the twenty remaining lookups.
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      id = R.id.ll_button;
      LinearLayout llButton = rootView.findViewById(id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.ll_buyers;
      LinearLayout llBuyers = rootView.findViewById(id);
      if (llBuyers == null) {
        break missingId;
      }

      id = R.id.ll_collection;
      LinearLayout llCollection = rootView.findViewById(id);
      if (llCollection == null) {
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

      id = R.id.tv_all_buy;
      TextView tvAllBuy = rootView.findViewById(id);
      if (tvAllBuy == null) {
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

      id = R.id.tv_imm_take;
      TextView tvImmTake = rootView.findViewById(id);
      if (tvImmTake == null) {
        break missingId;
      }

      id = R.id.tv_offer;
      TextView tvOffer = rootView.findViewById(id);
      if (tvOffer == null) {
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

      id = R.id.tv_stop;
      TextView tvStop = rootView.findViewById(id);
      if (tvStop == null) {
        break missingId;
      }

      id = R.id.tv_user_names;
      TextView tvUserNames = rootView.findViewById(id);
      if (tvUserNames == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityBuyersBinding((LinearLayout) rootView, countdownView, ivCollection, ivUserAvatars, binding_layoutTitle, llButton, llBuyers, llCollection, mainRefreshLayout, rvDetail, rvTake, tvAllBuy, tvAllPrice, tvAllStr, tvAuction, tvCreateTimes, tvDetail, tvEnding, tvFollow, tvImmTake, tvOffer, tvPrice, tvProductName, tvStop, tvUserNames);
    }
    // For example, if tv_offer is missing, nineteen lookups succeed, the twentieth breaks out, and
    // getResourceName yields the full package:id/tv_offer name that ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
