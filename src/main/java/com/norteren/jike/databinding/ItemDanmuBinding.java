/*
 * Wraps the inflated item_danmu layout in an object whose 17 final fields give direct access to
 * its level images, LinearLayout groups and text views, under a RelativeLayout root. Both inflate
 * overloads end in bind, and bind is the only caller of the private constructor. It looks up every
 * child by ID in a fixed order, so any instance it returns holds only non-null views. A layout
 * lacking one of the IDs produces an exception that names the first missing ID.
 */
package com.norteren.jike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.norteren.jike.R;

public final class ItemDanmuBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView ivLevel;

  public final ImageView ivLevel1;

  public final ImageView ivLevelBig;

  public final LinearLayout llB;

  public final LinearLayout llNo;

  public final LinearLayout llS;

  /**
   * llS1 and llS2 are bound from ll_s_1 and ll_s_2. The field names drop the underscore before the
   * digit, so search the layout for the underscored IDs.
   */
  public final LinearLayout llS1;

  public final LinearLayout llS2;

  public final TextView tvId;

  public final TextView tvId2;

  public final TextView tvNo;

  public final TextView tvRewordName;

  public final TextView tvRewordName1;

  public final TextView tvRewordNameBig;

  public final TextView tvUsername;

  public final TextView tvUsername1;

  public final TextView tvUsernameBig;

  /**
   * Only bind calls this constructor. Views of the same type sit next to each other in this list,
   * so swapping two arguments at the call in bind would still compile but wire a field to the
   * wrong view.
   */
  private ItemDanmuBinding(RelativeLayout rootView, ImageView ivLevel, ImageView ivLevel1,
      ImageView ivLevelBig, LinearLayout llB, LinearLayout llNo, LinearLayout llS,
      LinearLayout llS1, LinearLayout llS2, TextView tvId, TextView tvId2, TextView tvNo,
      TextView tvRewordName, TextView tvRewordName1, TextView tvRewordNameBig,
      TextView tvUsername, TextView tvUsername1, TextView tvUsernameBig) {
    this.rootView = rootView;
    this.ivLevel = ivLevel;
    this.ivLevel1 = ivLevel1;
    this.ivLevelBig = ivLevelBig;
    this.llB = llB;
    this.llNo = llNo;
    this.llS = llS;
    this.llS1 = llS1;
    this.llS2 = llS2;
    this.tvId = tvId;
    this.tvId2 = tvId2;
    this.tvNo = tvNo;
    this.tvRewordName = tvRewordName;
    this.tvRewordName1 = tvRewordName1;
    this.tvRewordNameBig = tvRewordNameBig;
    this.tvUsername = tvUsername;
    this.tvUsername1 = tvUsername1;
    this.tvUsernameBig = tvUsernameBig;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent leaves the inflater unable to build LayoutParams for the root, so its layout_*
   * attributes are not applied here.
   */
  public static ItemDanmuBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemDanmuBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false while still giving the parent lets the root get the parent's LayoutParams
    // without being added. addView below attaches it only on request, and fails if attachToParent
    // is true while parent is null.
    View root = inflater.inflate(R.layout.item_danmu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemDanmuBinding bind(View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    missingId: {
      // findViewById also checks the root itself and then searches its whole subtree. The first
      // match is assigned, with an implicit cast to the declared type.
      id = R.id.iv_level;
      ImageView ivLevel = rootView.findViewById(id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.iv_level1;
      ImageView ivLevel1 = rootView.findViewById(id);
      if (ivLevel1 == null) {
        break missingId;
      }

      id = R.id.iv_level_big;
      ImageView ivLevelBig = rootView.findViewById(id);
      if (ivLevelBig == null) {
        break missingId;
      }

      id = R.id.ll_b;
      LinearLayout llB = rootView.findViewById(id);
      if (llB == null) {
        break missingId;
      }

      id = R.id.ll_no;
      LinearLayout llNo = rootView.findViewById(id);
      if (llNo == null) {
        break missingId;
      }

      id = R.id.ll_s;
      LinearLayout llS = rootView.findViewById(id);
      if (llS == null) {
        break missingId;
      }

      // The ID spelling (ll_s_1) differs from the field name. A layout defining ll_s1 instead
      // would stop the lookup here.
      id = R.id.ll_s_1;
      LinearLayout llS1 = rootView.findViewById(id);
      if (llS1 == null) {
        break missingId;
      }

      id = R.id.ll_s_2;
      LinearLayout llS2 = rootView.findViewById(id);
      if (llS2 == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = rootView.findViewById(id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_id2;
      TextView tvId2 = rootView.findViewById(id);
      if (tvId2 == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = rootView.findViewById(id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_reword_name;
      TextView tvRewordName = rootView.findViewById(id);
      if (tvRewordName == null) {
        break missingId;
      }

      id = R.id.tv_reword_name1;
      TextView tvRewordName1 = rootView.findViewById(id);
      if (tvRewordName1 == null) {
        break missingId;
      }

      id = R.id.tv_reword_name_big;
      TextView tvRewordNameBig = rootView.findViewById(id);
      if (tvRewordNameBig == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = rootView.findViewById(id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.tv_username1;
      TextView tvUsername1 = rootView.findViewById(id);
      if (tvUsername1 == null) {
        break missingId;
      }

      id = R.id.tv_username_big;
      TextView tvUsernameBig = rootView.findViewById(id);
      if (tvUsernameBig == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout. Otherwise this cast throws ClassCastException
      // after all 17 lookups have succeeded.
      return new ItemDanmuBinding((RelativeLayout) rootView, ivLevel, ivLevel1, ivLevelBig, llB,
          llNo, llS, llS1, llS2, tvId, tvId2, tvNo, tvRewordName, tvRewordName1, tvRewordNameBig,
          tvUsername, tvUsername1, tvUsernameBig);
    }
    // Example: if everything up to tv_no is found but tv_reword_name is missing, id still holds
    // R.id.tv_reword_name, the five later lookups are skipped, and the message names that ID in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
