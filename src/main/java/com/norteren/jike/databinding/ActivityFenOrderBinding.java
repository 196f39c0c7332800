/*
 * Binds activity_fen_order into typed fields: the nested title binding, the ll_time_choice
 * container, a SmartRefreshLayout, the rv_date RecyclerView and four text views. inflate builds
 * the layout and hands its root to bind, and bind can also wrap an existing root. bind looks up
 * the eight views in a fixed order and either returns an instance or throws NullPointerException
 * naming the first missing id. The root is kept privately and returned by getRoot.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the views of activity_fen_order, under a LinearLayout root.
 */
public final class ActivityFenOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutTitleBinding layoutTitle;

  @NonNull
  public final LinearLayout llTimeChoice;

  @NonNull
  public final SmartRefreshLayout mainRefreshLayout;

  @NonNull
  public final RecyclerView rvDate;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvOrderNumber;

  /**
   * Separate from tvOrderNumber and found under tv_order_numbers; bind requires both.
   */
  @NonNull
  public final TextView tvOrderNumbers;

  @NonNull
  public final TextView tvStartTime;

  /**
   * Only bind calls this. With four TextView parameters that share a type, the argument order in
   * bind is all that ties each field to its id.
   */
  private ActivityFenOrderBinding(@NonNull LinearLayout rootView, @NonNull LayoutTitleBinding layoutTitle, @NonNull LinearLayout llTimeChoice, @NonNull SmartRefreshLayout mainRefreshLayout, @NonNull RecyclerView rvDate, @NonNull TextView tvEndTime, @NonNull TextView tvOrderNumber, @NonNull TextView tvOrderNumbers, @NonNull TextView tvStartTime) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.llTimeChoice = llTimeChoice;
    this.mainRefreshLayout = mainRefreshLayout;
    this.rvDate = rvDate;
    this.tvEndTime = tvEndTime;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderNumbers = tvOrderNumbers;
    this.tvStartTime = tvStartTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFenOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root gets no layout params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFenOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout root that bind expects. When
    // attachToParent is true, addView does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_fen_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFenOrderBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so the first miss breaks out with that id. For example,
    // a layout without tv_order_numbers but with every earlier view reports tv_order_numbers.
    missingId: {
      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      // Created right after its view is found, so the nested binding already exists if a later
      // lookup fails.
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      id = R.id.ll_time_choice;
      LinearLayout llTimeChoice = rootView.findViewById(id);
      if (llTimeChoice == null) {
        break missingId;
      }

      id = R.id.main_refresh_layout;
      SmartRefreshLayout mainRefreshLayout = rootView.findViewById(id);
      if (mainRefreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_date;
      RecyclerView rvDate = rootView.findViewById(id);
      if (rvDate == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_order_number;
      TextView tvOrderNumber = rootView.findViewById(id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tv_order_numbers;
      TextView tvOrderNumbers = rootView.findViewById(id);
      if (tvOrderNumbers == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException here.
      return new ActivityFenOrderBinding((LinearLayout) rootView, binding_layoutTitle, llTimeChoice, mainRefreshLayout, rvDate, tvEndTime, tvOrderNumber, tvOrderNumbers, tvStartTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName maps the int id recorded before the break to its full resource name, which
    // is appended to the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
