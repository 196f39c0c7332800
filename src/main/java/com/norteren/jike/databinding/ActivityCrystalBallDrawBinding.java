/*
 * Binds activity_crystal_ball_draw, a RelativeLayout root with five iv_ball_* images, five
 * iv_start_* images, five tv_*_num TextViews, plus further images, layouts and text views. inflate
 * builds the tree and bind resolves all twenty-five child ids in one straight pass before building
 * the holder. The pass has no partial result: the first missing id aborts it with a
 * NullPointerException that names that id. Nothing is cached, so each bind call repeats every
 * lookup.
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
import androidx.viewbinding.ViewBinding;

import com.norteren.jike.R;

/**
 * Holds the views of activity_crystal_ball_draw, under a RelativeLayout root.
 */
public final class ActivityCrystalBallDrawBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * bind assigns the view at cl_crystal_ball to this RelativeLayout field, so the layout must
   * declare a RelativeLayout or a subclass at that id, or the assignment throws
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout clCrystalBall;

  /**
   * The iv_ball_*, iv_start_* and tv_*_num groups each use the same five suffixes: epic, legend,
   * ordinary, rare and strengthen.
   */
  @NonNull
  public final ImageView ivBallEpic;

  @NonNull
  public final ImageView ivBallLegend;

  @NonNull
  public final ImageView ivBallOrdinary;

  @NonNull
  public final ImageView ivBallRare;

  @NonNull
  public final ImageView ivBallStrengthen;

  @NonNull
  public final ImageView ivHeroTitle;

  @NonNull
  public final ImageView ivPrizePicture;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final ImageView ivSjq;

  @NonNull
  public final ImageView ivStartEpic;

  @NonNull
  public final ImageView ivStartLegend;

  @NonNull
  public final ImageView ivStartOrdinary;

  @NonNull
  public final ImageView ivStartRare;

  @NonNull
  public final ImageView ivStartStrengthen;

  @NonNull
  public final LinearLayout llUnknown;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlPicture;

  @NonNull
  public final TextView tvEpicNum;

  @NonNull
  public final TextView tvLegendNum;

  @NonNull
  public final TextView tvOrdinaryNum;

  @NonNull
  public final TextView tvPlayRules;

  @NonNull
  public final TextView tvRareNum;

  @NonNull
  public final TextView tvStrengthenNum;

  @NonNull
  public final TextView tvWinningRecord;

  /**
   * Takes twenty-six arguments in the order bind passes them: the root first, then the fields in
   * declaration order. Adjacent parameters often share a type, so a reordering here must be
   * mirrored in bind's call, or views would silently swap.
   */
  private ActivityCrystalBallDrawBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout clCrystalBall, @NonNull ImageView ivBallEpic, @NonNull ImageView ivBallLegend, @NonNull ImageView ivBallOrdinary, @NonNull ImageView ivBallRare, @NonNull ImageView ivBallStrengthen, @NonNull ImageView ivHeroTitle, @NonNull ImageView ivPrizePicture, @NonNull ImageView ivRecord, @NonNull ImageView ivSjq, @NonNull ImageView ivStartEpic, @NonNull ImageView ivStartLegend, @NonNull ImageView ivStartOrdinary, @NonNull ImageView ivStartRare, @NonNull ImageView ivStartStrengthen, @NonNull LinearLayout llUnknown, @NonNull RelativeLayout rlBack, @NonNull RelativeLayout rlPicture, @NonNull TextView tvEpicNum, @NonNull TextView tvLegendNum, @NonNull TextView tvOrdinaryNum, @NonNull TextView tvPlayRules, @NonNull TextView tvRareNum, @NonNull TextView tvStrengthenNum, @NonNull TextView tvWinningRecord) {
    this.rootView = rootView;
    this.clCrystalBall = clCrystalBall;
    this.ivBallEpic = ivBallEpic;
    this.ivBallLegend = ivBallLegend;
    this.ivBallOrdinary = ivBallOrdinary;
    this.ivBallRare = ivBallRare;
    this.ivBallStrengthen = ivBallStrengthen;
    this.ivHeroTitle = ivHeroTitle;
    this.ivPrizePicture = ivPrizePicture;
    this.ivRecord = ivRecord;
    this.ivSjq = ivSjq;
    this.ivStartEpic = ivStartEpic;
    this.ivStartLegend = ivStartLegend;
    this.ivStartOrdinary = ivStartOrdinary;
    this.ivStartRare = ivStartRare;
    this.ivStartStrengthen = ivStartStrengthen;
    this.llUnknown = llUnknown;
    this.rlBack = rlBack;
    this.rlPicture = rlPicture;
    this.tvEpicNum = tvEpicNum;
    this.tvLegendNum = tvLegendNum;
    this.tvOrdinaryNum = tvOrdinaryNum;
    this.tvPlayRules = tvPlayRules;
    this.tvRareNum = tvRareNum;
    this.tvStrengthenNum = tvStrengthenNum;
    this.tvWinningRecord = tvWinningRecord;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCrystalBallDrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), which means no parent layout params and no
    // attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCrystalBallDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets inflation generate layout params from it. false keeps the returned view
    // the layout's own root, which bind needs; with true the inflater would return the parent
    // instead.
    View root = inflater.inflate(R.layout.activity_crystal_ball_draw, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, which therefore needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCrystalBallDrawBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in alphabetical order of id name, not layout order. With several views absent,
      // the one reported is the alphabetically first, for example iv_ball_legend before iv_sjq.
      id = R.id.cl_crystal_ball;
      RelativeLayout clCrystalBall = rootView.findViewById(id);
      if (clCrystalBall == null) {
        break missingId;
      }

      id = R.id.iv_ball_epic;
      ImageView ivBallEpic = rootView.findViewById(id);
      if (ivBallEpic == null) {
        break missingId;
      }

      id = R.id.iv_ball_legend;
      ImageView ivBallLegend = rootView.findViewById(id);
      if (ivBallLegend == null) {
        break missingId;
      }

      id = R.id.iv_ball_ordinary;
      ImageView ivBallOrdinary = rootView.findViewById(id);
      if (ivBallOrdinary == null) {
        break missingId;
      }

      id = R.id.iv_ball_rare;
      ImageView ivBallRare = rootView.findViewById(id);
      if (ivBallRare == null) {
        break missingId;
      }

      id = R.id.iv_ball_strengthen;
      ImageView ivBallStrengthen = rootView.findViewById(id);
      if (ivBallStrengthen == null) {
        break missingId;
      }

      id = R.id.iv_hero_title;
      ImageView ivHeroTitle = rootView.findViewById(id);
      if (ivHeroTitle == null) {
        break missingId;
      }

      id = R.id.iv_prize_picture;
      ImageView ivPrizePicture = rootView.findViewById(id);
      if (ivPrizePicture == null) {
        break missingId;
      }

      id = R.id.iv_record;
      ImageView ivRecord = rootView.findViewById(id);
      if (ivRecord == null) {
        break missingId;
      }

      // Each step reassigns id before its lookup, so the shared failure path below always reports
      // the current step's id.
      id = R.id.iv_sjq;
      ImageView ivSjq = rootView.findViewById(id);
      if (ivSjq == null) {
        break missingId;
      }

      id = R.id.iv_start_epic;
      ImageView ivStartEpic = rootView.findViewById(id);
      if (ivStartEpic == null) {
        break missingId;
      }

      id = R.id.iv_start_legend;
      ImageView ivStartLegend = rootView.findViewById(id);
      if (ivStartLegend == null) {
        break missingId;
      }

      id = R.id.iv_start_ordinary;
      ImageView ivStartOrdinary = rootView.findViewById(id);
      if (ivStartOrdinary == null) {
        break missingId;
      }

      id = R.id.iv_start_rare;
      ImageView ivStartRare = rootView.findViewById(id);
      if (ivStartRare == null) {
        break missingId;
      }

      id = R.id.iv_start_strengthen;
      ImageView ivStartStrengthen = rootView.findViewById(id);
      if (ivStartStrengthen == null) {
        break missingId;
      }

      // Every lookup searches the whole subtree from rootView, so these views may sit at any
      // depth. findViewById returns the first match it meets, so ids must not repeat within the
      // tree.
      id = R.id.ll_unknown;
      LinearLayout llUnknown = rootView.findViewById(id);
      if (llUnknown == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = rootView.findViewById(id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rl_picture;
      RelativeLayout rlPicture = rootView.findViewById(id);
      if (rlPicture == null) {
        break missingId;
      }

      id = R.id.tv_epic_num;
      TextView tvEpicNum = rootView.findViewById(id);
      if (tvEpicNum == null) {
        break missingId;
      }

      id = R.id.tv_legend_num;
      TextView tvLegendNum = rootView.findViewById(id);
      if (tvLegendNum == null) {
        break missingId;
      }

      id = R.id.tv_ordinary_num;
      TextView tvOrdinaryNum = rootView.findViewById(id);
      if (tvOrdinaryNum == null) {
        break missingId;
      }

      id = R.id.tv_play_rules;
      TextView tvPlayRules = rootView.findViewById(id);
      if (tvPlayRules == null) {
        break missingId;
      }

      id = R.id.tv_rare_num;
      TextView tvRareNum = rootView.findViewById(id);
      if (tvRareNum == null) {
        break missingId;
      }

      id = R.id.tv_strengthen_num;
      TextView tvStrengthenNum = rootView.findViewById(id);
      if (tvStrengthenNum == null) {
        break missingId;
      }

      id = R.id.tv_winning_record;
      TextView tvWinningRecord = rootView.findViewById(id);
      if (tvWinningRecord == null) {
        break missingId;
      }

      // Reached only after all twenty-five checks pass; the cast of rootView to RelativeLayout is
      // the one step not guarded by a null check.
      return new ActivityCrystalBallDrawBinding((RelativeLayout) rootView, clCrystalBall, ivBallEpic, ivBallLegend, ivBallOrdinary, ivBallRare, ivBallStrengthen, ivHeroTitle, ivPrizePicture, ivRecord, ivSjq, ivStartEpic, ivStartLegend, ivStartOrdinary, ivStartRare, ivStartStrengthen, llUnknown, rlBack, rlPicture, tvEpicNum, tvLegendNum, tvOrdinaryNum, tvPlayRules, tvRareNum, tvStrengthenNum, tvWinningRecord);
    }
    // Example: with iv_start_rare missing, thirteen lookups succeed and the fourteenth breaks with
    // id set to R.id.iv_start_rare. The exception message is the fixed prefix followed by that
    // id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
