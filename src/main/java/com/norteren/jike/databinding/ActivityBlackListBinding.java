/*
 * Binds the black-list layout. Unlike the screens that use the shared title include, it looks up
 * iv_back and iv_auction_record directly as ImageViews, along with a container, a list and a count
 * TextView. bind checks the five ids in order and throws a NullPointerException on the first one
 * missing; the inflate overloads create the tree and delegate to bind.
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

/**
 * Holds the views of activity_black_list, under a LinearLayout root.
 */
public final class ActivityBlackListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAuctionRecord;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llBlackView;

  @NonNull
  public final RecyclerView rvBlackList;

  @NonNull
  public final TextView tvBlackNum;

  /**
   * The constructor is private and is called only from bind, after all five view references have
   * passed their null checks.
   */
  private ActivityBlackListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAuctionRecord, @NonNull ImageView ivBack, @NonNull LinearLayout llBlackView, @NonNull RecyclerView rvBlackList, @NonNull TextView tvBlackNum) {
    this.rootView = rootView;
    this.ivAuctionRecord = ivAuctionRecord;
    this.ivBack = ivBack;
    this.llBlackView = llBlackView;
    this.rvBlackList = rvBlackList;
    this.tvBlackNum = tvBlackNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBlackListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent; this fits a view later passed
    // to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false during inflation; attaching, when requested, is done by
    // addView and requires the parent to be non-null.
    View root = inflater.inflate(R.layout.activity_black_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBlackListBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup here is a plain findViewById with no nested binding, and each sets id first so
    // the error path can name the failing view.
    missingId: {
      id = R.id.iv_auction_record;
      ImageView ivAuctionRecord = rootView.findViewById(id);
      if (ivAuctionRecord == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_black_view;
      LinearLayout llBlackView = rootView.findViewById(id);
      if (llBlackView == null) {
        break missingId;
      }

      id = R.id.rv_black_list;
      RecyclerView rvBlackList = rootView.findViewById(id);
      if (rvBlackList == null) {
        break missingId;
      }

      id = R.id.tv_black_num;
      TextView tvBlackNum = rootView.findViewById(id);
      if (tvBlackNum == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityBlackListBinding((LinearLayout) rootView, ivAuctionRecord, ivBack, llBlackView, rvBlackList, tvBlackNum);
    }
    // For example, if rv_black_list is missing, the first three lookups succeed, the fourth breaks
    // out, and the message ends with id/rv_black_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
