/*
 * Binds the activity_crystal_ball layout, exposing a Banner, a RelativeLayout, a RecyclerView and
 * three TextViews as final fields. bind checks the six child ids one after another under the given
 * root. The view passed in must therefore be a RelativeLayout that contains all six ids, or
 * binding fails.
 */
package com.norteren.jike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norteren.jike.R;

import com.youth.banner.Banner;

/**
 * Holds the views of activity_crystal_ball, under a RelativeLayout root.
 */
public final class ActivityCrystalBallBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RecyclerView rvBall;

  @NonNull
  public final TextView tvDraw;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvRule;

  /**
   * Stores the root apart from the children so getRoot can return it with its concrete
   * RelativeLayout type.
   */
  private ActivityCrystalBallBinding(@NonNull RelativeLayout rootView, @NonNull Banner banner, @NonNull RelativeLayout rlBack, @NonNull RecyclerView rvBall, @NonNull TextView tvDraw, @NonNull TextView tvNum, @NonNull TextView tvRule) {
    this.rootView = rootView;
    this.banner = banner;
    this.rlBack = rlBack;
    this.rvBall = rvBall;
    this.tvDraw = tvDraw;
    this.tvNum = tvNum;
    this.tvRule = tvRule;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCrystalBallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCrystalBallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false here, and attachment, when asked for, is done by
    // parent.addView, so bind always receives the inflated root itself rather than the parent.
    View root = inflater.inflate(R.layout.activity_crystal_ball, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCrystalBallBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a shared exit: any null lookup breaks to the code below, which
    // reports the id last assigned.
    missingId: {
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = rootView.findViewById(id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rv_ball;
      RecyclerView rvBall = rootView.findViewById(id);
      if (rvBall == null) {
        break missingId;
      }

      id = R.id.tv_draw;
      TextView tvDraw = rootView.findViewById(id);
      if (tvDraw == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = rootView.findViewById(id);
      if (tvRule == null) {
        break missingId;
      }

      return new ActivityCrystalBallBinding((RelativeLayout) rootView, banner, rlBack, rvBall, tvDraw, tvNum, tvRule);
    }
    // getResourceName gives a qualified name of the form package:id/entry, for example ending in
    // tv_rule when that view is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
