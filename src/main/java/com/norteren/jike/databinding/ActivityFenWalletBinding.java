/*
 * Turns activity_fen_wallet into an object with typed final fields: the nested title binding, the
 * ll_time_choice container, a SmartRefreshLayout, the rv_date RecyclerView and ten text views.
 * inflate creates the view tree and passes its root to bind, and bind can also wrap a root built
 * elsewhere. bind searches for the fourteen views in the order of the fields and throws
 * NullPointerException naming the first one not found. Only a fully found set reaches the
 * constructor.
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
 * Holds the views of activity_fen_wallet, under a LinearLayout root.
 */
public final class ActivityFenWalletBinding implements ViewBinding {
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

  /**
   * The tv_mj_ and tv_ye_ fields form two groups of four text views with the same suffixes (all,
   * money, no, sy_money), each under its own id.
   */
  @NonNull
  public final TextView tvMjAll;

  @NonNull
  public final TextView tvMjMoney;

  @NonNull
  public final TextView tvMjNo;

  @NonNull
  public final TextView tvMjSyMoney;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvYeAll;

  @NonNull
  public final TextView tvYeMoney;

  @NonNull
  public final TextView tvYeNo;

  @NonNull
  public final TextView tvYeSyMoney;

  /**
   * Ten TextView parameters share one type, so only the argument order in bind keeps each field
   * tied to the right id. Reordering either side still compiles but mismatches them.
   */
  private ActivityFenWalletBinding(@NonNull LinearLayout rootView, @NonNull LayoutTitleBinding layoutTitle, @NonNull LinearLayout llTimeChoice, @NonNull SmartRefreshLayout mainRefreshLayout, @NonNull RecyclerView rvDate, @NonNull TextView tvEndTime, @NonNull TextView tvMjAll, @NonNull TextView tvMjMoney, @NonNull TextView tvMjNo, @NonNull TextView tvMjSyMoney, @NonNull TextView tvStartTime, @NonNull TextView tvYeAll, @NonNull TextView tvYeMoney, @NonNull TextView tvYeNo, @NonNull TextView tvYeSyMoney) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.llTimeChoice = llTimeChoice;
    this.mainRefreshLayout = mainRefreshLayout;
    this.rvDate = rvDate;
    this.tvEndTime = tvEndTime;
    this.tvMjAll = tvMjAll;
    this.tvMjMoney = tvMjMoney;
    this.tvMjNo = tvMjNo;
    this.tvMjSyMoney = tvMjSyMoney;
    this.tvStartTime = tvStartTime;
    this.tvYeAll = tvYeAll;
    this.tvYeMoney = tvYeMoney;
    this.tvYeNo = tvYeNo;
    this.tvYeSyMoney = tvYeSyMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFenWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the inflated root no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFenWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false because a true value would make inflate return the parent, not this
    // layout's root. Attaching through addView instead needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_fen_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFenWalletBinding bind(@NonNull View rootView) {
    int id;
    // Each of the fourteen steps records its id before the lookup, so the break carries the first
    // missing one. If tv_mj_no and tv_ye_no are both absent, tv_mj_no is reported because its
    // lookup runs first.
    missingId: {
      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      // Built immediately after its view is found, ahead of the remaining lookups.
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

      id = R.id.tv_mj_all;
      TextView tvMjAll = rootView.findViewById(id);
      if (tvMjAll == null) {
        break missingId;
      }

      id = R.id.tv_mj_money;
      TextView tvMjMoney = rootView.findViewById(id);
      if (tvMjMoney == null) {
        break missingId;
      }

      id = R.id.tv_mj_no;
      TextView tvMjNo = rootView.findViewById(id);
      if (tvMjNo == null) {
        break missingId;
      }

      id = R.id.tv_mj_sy_money;
      TextView tvMjSyMoney = rootView.findViewById(id);
      if (tvMjSyMoney == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_ye_all;
      TextView tvYeAll = rootView.findViewById(id);
      if (tvYeAll == null) {
        break missingId;
      }

      id = R.id.tv_ye_money;
      TextView tvYeMoney = rootView.findViewById(id);
      if (tvYeMoney == null) {
        break missingId;
      }

      id = R.id.tv_ye_no;
      TextView tvYeNo = rootView.findViewById(id);
      if (tvYeNo == null) {
        break missingId;
      }

      id = R.id.tv_ye_sy_money;
      TextView tvYeSyMoney = rootView.findViewById(id);
      if (tvYeSyMoney == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityFenWalletBinding((LinearLayout) rootView, binding_layoutTitle, llTimeChoice, mainRefreshLayout, rvDate, tvEndTime, tvMjAll, tvMjMoney, tvMjNo, tvMjSyMoney, tvStartTime, tvYeAll, tvYeMoney, tvYeNo, tvYeSyMoney);
    }
    // Reached only through a break. The label and this String share a name legally because Java
    // keeps labels in a separate namespace. getResourceName expands the recorded id into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
