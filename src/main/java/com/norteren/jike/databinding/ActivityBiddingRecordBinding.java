/*
 * Binds the bidding-record layout: the title include, the ll_bidding container and the rv_take
 * list. inflate builds the tree and hands it to bind, which checks each id in turn and either
 * builds the binding or throws a NullPointerException naming the first missing id.
 */
package com.norteren.jike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norteren.jike.R;

/**
 * Holds the views of activity_bidding_record, under a LinearLayout root.
 */
public final class ActivityBiddingRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutTitleBinding layoutTitle;

  @NonNull
  public final LinearLayout llBidding;

  @NonNull
  public final RecyclerView rvTake;

  /**
   * The constructor is private, so bind is the only caller and every reference passed in has
   * already been checked for null.
   */
  private ActivityBiddingRecordBinding(@NonNull LinearLayout rootView, @NonNull LayoutTitleBinding layoutTitle, @NonNull LinearLayout llBidding, @NonNull RecyclerView rvTake) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.llBidding = llBidding;
    this.rvTake = rvTake;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBiddingRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBiddingRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the parent, when given, only supplies layout params, and
    // addView attaches the root afterwards if requested.
    View root = inflater.inflate(R.layout.activity_bidding_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBiddingRecordBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves the labeled block with id set to that resource, so the message
    // below names the view that was actually missing.
    missingId: {
      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      id = R.id.ll_bidding;
      LinearLayout llBidding = rootView.findViewById(id);
      if (llBidding == null) {
        break missingId;
      }

      id = R.id.rv_take;
      RecyclerView rvTake = rootView.findViewById(id);
      if (rvTake == null) {
        break missingId;
      }

      return new ActivityBiddingRecordBinding((LinearLayout) rootView, binding_layoutTitle, llBidding, rvTake);
    }
    // For example, if rv_take is missing, two lookups succeed before it, and the message ends with
    // id/rv_take.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
