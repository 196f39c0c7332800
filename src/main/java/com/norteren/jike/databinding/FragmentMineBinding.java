/*
 * Holds typed references to the fragment_mine layout: thirty-seven views found by id, plus the
 * root, which fills both rootView and llMine so the two are always the same RelativeLayout. Both
 * inflate overloads build the view tree from R.layout.fragment_mine and then call bind. bind looks
 * up each id in a fixed order under the given root and stops at the first one that is absent,
 * throwing a NullPointerException that names it. A binding is returned only when every lookup
 * succeeds, and all fields are final and set once in the private constructor.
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
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Implements ViewBinding, so code holding only that interface can still reach the root through
 * getRoot.
 */
public final class FragmentMineBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, typed as RelativeLayout because bind casts the root
   * to that class; the same object is also public as llMine.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout idCall;

  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final ImageView ivCollection;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivMyTake;

  @NonNull
  public final View lineOne;

  @NonNull
  public final View lineThree;

  @NonNull
  public final View lineTwo;

  @NonNull
  public final View lines;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final RelativeLayout llInfo;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this is the object getRoot
   * returns, not a child of it.
   */
  @NonNull
  public final RelativeLayout llMine;

  /**
   * Typed as RoundedImageView, so the layout must declare that class or a subclass for ri_header,
   * or the implicit cast in bind fails.
   */
  @NonNull
  public final RoundedImageView riHeader;

  @NonNull
  public final RelativeLayout rlAccount;

  @NonNull
  public final RelativeLayout rlCall;

  @NonNull
  public final RelativeLayout rlCollection;

  @NonNull
  public final RelativeLayout rlFx;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final RelativeLayout rlHeads;

  @NonNull
  public final RelativeLayout rlMessage;

  @NonNull
  public final RelativeLayout rlMessageLogo;

  @NonNull
  public final RelativeLayout rlMyTake;

  @NonNull
  public final RelativeLayout rlOuMan;

  @NonNull
  public final RelativeLayout rlTokenMoney;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvCheckUpdate;

  @NonNull
  public final TextView tvDetailed;

  @NonNull
  public final TextView tvFx;

  @NonNull
  public final TextView tvGetOb;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvObStr;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvTokenNumber;

  @NonNull
  public final TextView tvTokenTitle;

  @NonNull
  public final TextView tvWithdrawal;

  /**
   * Declared as TextView despite its prefix, so the view with id vv_spot must be a TextView or a
   * subclass, or bind fails with ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final TextView vvSpot;

  private FragmentMineBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout idCall,
      @NonNull ImageView ivCall, @NonNull ImageView ivCollection, @NonNull ImageView ivMessage,
      @NonNull ImageView ivMyTake, @NonNull View lineOne, @NonNull View lineThree,
      @NonNull View lineTwo, @NonNull View lines, @NonNull LinearLayout llHead,
      @NonNull RelativeLayout llInfo, @NonNull RelativeLayout llMine,
      @NonNull RoundedImageView riHeader, @NonNull RelativeLayout rlAccount,
      @NonNull RelativeLayout rlCall, @NonNull RelativeLayout rlCollection,
      @NonNull RelativeLayout rlFx, @NonNull RelativeLayout rlHead,
      @NonNull RelativeLayout rlHeads, @NonNull RelativeLayout rlMessage,
      @NonNull RelativeLayout rlMessageLogo, @NonNull RelativeLayout rlMyTake,
      @NonNull RelativeLayout rlOuMan, @NonNull RelativeLayout rlTokenMoney,
      @NonNull TextView tvAbout, @NonNull TextView tvCheckUpdate, @NonNull TextView tvDetailed,
      @NonNull TextView tvFx, @NonNull TextView tvGetOb, @NonNull TextView tvNickName,
      @NonNull TextView tvObStr, @NonNull TextView tvPrice, @NonNull TextView tvRecharge,
      @NonNull TextView tvSetting, @NonNull TextView tvTokenNumber, @NonNull TextView tvTokenTitle,
      @NonNull TextView tvWithdrawal, @NonNull TextView vvSpot) {
    this.rootView = rootView;
    this.idCall = idCall;
    this.ivCall = ivCall;
    this.ivCollection = ivCollection;
    this.ivMessage = ivMessage;
    this.ivMyTake = ivMyTake;
    this.lineOne = lineOne;
    this.lineThree = lineThree;
    this.lineTwo = lineTwo;
    this.lines = lines;
    this.llHead = llHead;
    this.llInfo = llInfo;
    this.llMine = llMine;
    this.riHeader = riHeader;
    this.rlAccount = rlAccount;
    this.rlCall = rlCall;
    this.rlCollection = rlCollection;
    this.rlFx = rlFx;
    this.rlHead = rlHead;
    this.rlHeads = rlHeads;
    this.rlMessage = rlMessage;
    this.rlMessageLogo = rlMessageLogo;
    this.rlMyTake = rlMyTake;
    this.rlOuMan = rlOuMan;
    this.rlTokenMoney = rlTokenMoney;
    this.tvAbout = tvAbout;
    this.tvCheckUpdate = tvCheckUpdate;
    this.tvDetailed = tvDetailed;
    this.tvFx = tvFx;
    this.tvGetOb = tvGetOb;
    this.tvNickName = tvNickName;
    this.tvObStr = tvObStr;
    this.tvPrice = tvPrice;
    this.tvRecharge = tvRecharge;
    this.tvSetting = tvSetting;
    this.tvTokenNumber = tvTokenNumber;
    this.tvTokenTitle = tvTokenTitle;
    this.tvWithdrawal = tvWithdrawal;
    this.vvSpot = vvSpot;
  }

  /**
   * Returns the root passed to bind, the same object as llMine.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout_* attributes on the root element of fragment_mine are not
   * resolved against any container and the view stays unattached.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always passes false to the inflater, even when attachToParent is true, so the call returns the
   * new root rather than the parent. With a non-null parent, the root still gets layout parameters
   * generated by that parent.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    // Attaching by hand after inflation keeps root pointing at the inflated layout for bind; a
    // true attachToParent requires a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after addView, so a missing id throws after the root has already been added to
    // parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the fragment_mine ids, not only one made by inflate;
   * findViewById searches the root and its descendants.
   */
  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each step stores the id before its lookup, so after a break id still holds the one that
    // failed. When several views are absent, the earliest in this order is reported: with both
    // iv_call and tv_about missing, the message names iv_call.
    missingId: {
      id = R.id.id_call;
      // findViewById is generic, so assigning to LinearLayout casts the result; a view of another
      // class under id_call throws ClassCastException, which the null check does not catch.
      LinearLayout idCall = rootView.findViewById(id);
      if (idCall == null) {
        break missingId;
      }

      id = R.id.iv_call;
      ImageView ivCall = rootView.findViewById(id);
      if (ivCall == null) {
        break missingId;
      }

      id = R.id.iv_collection;
      ImageView ivCollection = rootView.findViewById(id);
      if (ivCollection == null) {
        break missingId;
      }

      id = R.id.iv_message;
      ImageView ivMessage = rootView.findViewById(id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.iv_my_take;
      ImageView ivMyTake = rootView.findViewById(id);
      if (ivMyTake == null) {
        break missingId;
      }

      id = R.id.line_one;
      View lineOne = rootView.findViewById(id);
      if (lineOne == null) {
        break missingId;
      }

      id = R.id.line_three;
      View lineThree = rootView.findViewById(id);
      if (lineThree == null) {
        break missingId;
      }

      id = R.id.line_two;
      View lineTwo = rootView.findViewById(id);
      if (lineTwo == null) {
        break missingId;
      }

      id = R.id.lines;
      View lines = rootView.findViewById(id);
      if (lines == null) {
        break missingId;
      }

      id = R.id.ll_head;
      LinearLayout llHead = rootView.findViewById(id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.ll_info;
      // Has an ll prefix but is bound as RelativeLayout, so ll_info must be a RelativeLayout or a
      // subclass.
      RelativeLayout llInfo = rootView.findViewById(id);
      if (llInfo == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so it needs no null check; a root that is not a
      // RelativeLayout throws ClassCastException here, before any later id is checked.
      RelativeLayout llMine = (RelativeLayout) rootView;

      id = R.id.ri_header;
      RoundedImageView riHeader = rootView.findViewById(id);
      if (riHeader == null) {
        break missingId;
      }

      id = R.id.rl_account;
      RelativeLayout rlAccount = rootView.findViewById(id);
      if (rlAccount == null) {
        break missingId;
      }

      id = R.id.rl_call;
      RelativeLayout rlCall = rootView.findViewById(id);
      if (rlCall == null) {
        break missingId;
      }

      id = R.id.rl_collection;
      RelativeLayout rlCollection = rootView.findViewById(id);
      if (rlCollection == null) {
        break missingId;
      }

      id = R.id.rl_fx;
      RelativeLayout rlFx = rootView.findViewById(id);
      if (rlFx == null) {
        break missingId;
      }

      id = R.id.rl_head;
      RelativeLayout rlHead = rootView.findViewById(id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.rl_heads;
      RelativeLayout rlHeads = rootView.findViewById(id);
      if (rlHeads == null) {
        break missingId;
      }

      id = R.id.rl_message;
      RelativeLayout rlMessage = rootView.findViewById(id);
      if (rlMessage == null) {
        break missingId;
      }

      id = R.id.rl_message_logo;
      RelativeLayout rlMessageLogo = rootView.findViewById(id);
      if (rlMessageLogo == null) {
        break missingId;
      }

      id = R.id.rl_my_take;
      RelativeLayout rlMyTake = rootView.findViewById(id);
      if (rlMyTake == null) {
        break missingId;
      }

      id = R.id.rl_ou_man;
      RelativeLayout rlOuMan = rootView.findViewById(id);
      if (rlOuMan == null) {
        break missingId;
      }

      id = R.id.rl_token_money;
      RelativeLayout rlTokenMoney = rootView.findViewById(id);
      if (rlTokenMoney == null) {
        break missingId;
      }

      id = R.id.tv_about;
      TextView tvAbout = rootView.findViewById(id);
      if (tvAbout == null) {
        break missingId;
      }

      id = R.id.tv_check_update;
      TextView tvCheckUpdate = rootView.findViewById(id);
      if (tvCheckUpdate == null) {
        break missingId;
      }

      id = R.id.tv_detailed;
      TextView tvDetailed = rootView.findViewById(id);
      if (tvDetailed == null) {
        break missingId;
      }

      id = R.id.tv_fx;
      TextView tvFx = rootView.findViewById(id);
      if (tvFx == null) {
        break missingId;
      }

      id = R.id.tv_get_ob;
      TextView tvGetOb = rootView.findViewById(id);
      if (tvGetOb == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = rootView.findViewById(id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_ob_str;
      TextView tvObStr = rootView.findViewById(id);
      if (tvObStr == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_recharge;
      TextView tvRecharge = rootView.findViewById(id);
      if (tvRecharge == null) {
        break missingId;
      }

      id = R.id.tv_setting;
      TextView tvSetting = rootView.findViewById(id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.tv_token_number;
      TextView tvTokenNumber = rootView.findViewById(id);
      if (tvTokenNumber == null) {
        break missingId;
      }

      id = R.id.tv_token_title;
      TextView tvTokenTitle = rootView.findViewById(id);
      if (tvTokenTitle == null) {
        break missingId;
      }

      id = R.id.tv_withdrawal;
      TextView tvWithdrawal = rootView.findViewById(id);
      if (tvWithdrawal == null) {
        break missingId;
      }

      id = R.id.vv_spot;
      TextView vvSpot = rootView.findViewById(id);
      if (vvSpot == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument, which is why rootView and llMine end up
      // as the same object.
      return new FragmentMineBinding((RelativeLayout) rootView, idCall, ivCall, ivCollection,
          ivMessage, ivMyTake, lineOne, lineThree, lineTwo, lines, llHead, llInfo,
          llMine, riHeader, rlAccount, rlCall, rlCollection, rlFx,
          rlHead, rlHeads, rlMessage, rlMessageLogo, rlMyTake,
          rlOuMan, rlTokenMoney, tvAbout, tvCheckUpdate, tvDetailed,
          tvFx, tvGetOb, tvNickName, tvObStr, tvPrice, tvRecharge,
          tvSetting, tvTokenNumber, tvTokenTitle, tvWithdrawal, vvSpot);
    }
    // Turns the stored numeric id into its resource name in package:id/entry form; a missing
    // ri_header yields a name ending in :id/ri_header.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never get a binding with absent fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
