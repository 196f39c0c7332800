/*
 * Exposes activity_fen_member as typed final fields: three image views, the nested title binding,
 * two linear containers, a SmartRefreshLayout, a relative container, two RecyclerViews and four
 * text views. inflate turns the layout into a view tree and hands its root to bind, and bind can
 * also wrap a root built elsewhere. All fourteen views are required, so bind either returns an
 * instance built from views it found or throws on the first absent id. Nothing here changes the
 * views after binding.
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

import com.norteren.jike.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the views of activity_fen_member, under a LinearLayout root.
 */
public final class ActivityFenMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivSxLogo;

  /**
   * A separate field from ivSxLogo, looked up under its own id iv_sx_logos; the two names differ
   * only by the trailing s.
   */
  @NonNull
  public final ImageView ivSxLogos;

  @NonNull
  public final LayoutTitleBinding layoutTitle;

  @NonNull
  public final LinearLayout llSx;

  @NonNull
  public final LinearLayout llTimeChoice;

  @NonNull
  public final SmartRefreshLayout mainRefreshLayout;

  @NonNull
  public final RelativeLayout rlMenu;

  @NonNull
  public final RecyclerView rvDate;

  @NonNull
  public final RecyclerView rvType;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvMemberNumber;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvStartTime;

  /**
   * Private, so bind is the only caller. Several parameters share a type, so a swap in the
   * argument order at the end of bind would still compile but pair fields with the wrong views.
   */
  private ActivityFenMemberBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLogo, @NonNull ImageView ivSxLogo, @NonNull ImageView ivSxLogos, @NonNull LayoutTitleBinding layoutTitle, @NonNull LinearLayout llSx, @NonNull LinearLayout llTimeChoice, @NonNull SmartRefreshLayout mainRefreshLayout, @NonNull RelativeLayout rlMenu, @NonNull RecyclerView rvDate, @NonNull RecyclerView rvType, @NonNull TextView tvEndTime, @NonNull TextView tvMemberNumber, @NonNull TextView tvOrderNumber, @NonNull TextView tvStartTime) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.ivSxLogo = ivSxLogo;
    this.ivSxLogos = ivSxLogos;
    this.layoutTitle = layoutTitle;
    this.llSx = llSx;
    this.llTimeChoice = llTimeChoice;
    this.mainRefreshLayout = mainRefreshLayout;
    this.rlMenu = rlMenu;
    this.rvDate = rvDate;
    this.rvType = rvType;
    this.tvEndTime = tvEndTime;
    this.tvMemberNumber = tvMemberNumber;
    this.tvOrderNumber = tvOrderNumber;
    this.tvStartTime = tvStartTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFenMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFenMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the result is the inflated root rather than the parent. If
    // attachToParent is true, the root is added by hand, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_fen_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFenMemberBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the field order from iv_logo to tv_start_time, and each one records its id
    // first. On a miss, the break carries that id to the throw below. For example, if only rv_type
    // is absent, every earlier view is found and the message names rv_type.
    missingId: {
      id = R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_sx_logo;
      ImageView ivSxLogo = rootView.findViewById(id);
      if (ivSxLogo == null) {
        break missingId;
      }

      id = R.id.iv_sx_logos;
      ImageView ivSxLogos = rootView.findViewById(id);
      if (ivSxLogos == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The nested binding is created as soon as its view is found, before the later lookups, so
      // it is built even when a later view then turns out to be missing.
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      id = R.id.ll_sx;
      LinearLayout llSx = rootView.findViewById(id);
      if (llSx == null) {
        break missingId;
      }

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

      id = R.id.rl_menu;
      RelativeLayout rlMenu = rootView.findViewById(id);
      if (rlMenu == null) {
        break missingId;
      }

      id = R.id.rv_date;
      RecyclerView rvDate = rootView.findViewById(id);
      if (rvDate == null) {
        break missingId;
      }

      id = R.id.rv_type;
      RecyclerView rvType = rootView.findViewById(id);
      if (rvType == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_member_number;
      TextView tvMemberNumber = rootView.findViewById(id);
      if (tvMemberNumber == null) {
        break missingId;
      }

      id = R.id.tv_order_number;
      TextView tvOrderNumber = rootView.findViewById(id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      return new ActivityFenMemberBinding((LinearLayout) rootView, ivLogo, ivSxLogo, ivSxLogos, binding_layoutTitle, llSx, llTimeChoice, mainRefreshLayout, rlMenu, rvDate, rvType, tvEndTime, tvMemberNumber, tvOrderNumber, tvStartTime);
    }
    // Runs only after a break. getResourceName turns the stored int into the full resource name
    // for the message. The String may share the label's name because Java keeps labels and
    // variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
