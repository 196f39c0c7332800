/*
 * Binds activity_disfen, a LinearLayout root with a title include, a SmartRefreshLayout, a
 * RoundedImageView, six RelativeLayouts and seven TextViews. inflate creates the tree without
 * attaching it unless asked, then bind resolves the sixteen ids in a fixed sequence, binding the
 * include through LayoutTitleBinding as soon as it is found. Any absent id stops binding with a
 * NullPointerException that names it. Otherwise the private constructor receives every view, and
 * the fields stay fixed for the instance's life.
 */
package com.norteren.jike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norteren.jike.R;

import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the views of activity_disfen, under a LinearLayout root.
 */
public final class ActivityDisfenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutTitleBinding layoutTitle;

  @NonNull
  public final SmartRefreshLayout mainRefreshLayout;

  /**
   * Typed as the library class RoundedImageView, so the layout must use that class or a subclass
   * at ri_header for bind's assignment to succeed.
   */
  @NonNull
  public final RoundedImageView riHeader;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlExtension;

  @NonNull
  public final RelativeLayout rlInvitation;

  @NonNull
  public final RelativeLayout rlMember;

  @NonNull
  public final RelativeLayout rlOrder;

  @NonNull
  public final RelativeLayout rlWallet;

  @NonNull
  public final TextView tvDjsMj;

  @NonNull
  public final TextView tvDjsYe;

  @NonNull
  public final TextView tvFxName;

  @NonNull
  public final TextView tvHyNumber;

  @NonNull
  public final TextView tvMjMoney;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvYeMoney;

  /**
   * Seventeen parameters, the root included. Six RelativeLayouts and seven TextViews sit side by
   * side, so the order here and in bind's call must match exactly, because the compiler cannot
   * catch a swap between same-typed views.
   */
  private ActivityDisfenBinding(@NonNull LinearLayout rootView, @NonNull LayoutTitleBinding layoutTitle, @NonNull SmartRefreshLayout mainRefreshLayout, @NonNull RoundedImageView riHeader, @NonNull RelativeLayout rlContent, @NonNull RelativeLayout rlExtension, @NonNull RelativeLayout rlInvitation, @NonNull RelativeLayout rlMember, @NonNull RelativeLayout rlOrder, @NonNull RelativeLayout rlWallet, @NonNull TextView tvDjsMj, @NonNull TextView tvDjsYe, @NonNull TextView tvFxName, @NonNull TextView tvHyNumber, @NonNull TextView tvMjMoney, @NonNull TextView tvOrderNumber, @NonNull TextView tvYeMoney) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.mainRefreshLayout = mainRefreshLayout;
    this.riHeader = riHeader;
    this.rlContent = rlContent;
    this.rlExtension = rlExtension;
    this.rlInvitation = rlInvitation;
    this.rlMember = rlMember;
    this.rlOrder = rlOrder;
    this.rlWallet = rlWallet;
    this.tvDjsMj = tvDjsMj;
    this.tvDjsYe = tvDjsYe;
    this.tvFxName = tvFxName;
    this.tvHyNumber = tvHyNumber;
    this.tvMjMoney = tvMjMoney;
    this.tvOrderNumber = tvOrderNumber;
    this.tvYeMoney = tvYeMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrows ViewBinding's View return type to LinearLayout, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ActivityDisfenBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false; the root then lacks parent-derived layout params
    // until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDisfenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_disfen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDisfenBinding bind(@NonNull View rootView) {
    int id;
    // Example of the exit path: if rl_order is missing, the seven lookups before it succeed, id is
    // left as R.id.rl_order, and control jumps past the return to the throw.
    missingId: {
      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The include is bound before main_refresh_layout is looked up, so a failure inside
      // LayoutTitleBinding.bind stops this method before any later id is checked.
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      id = R.id.main_refresh_layout;
      SmartRefreshLayout mainRefreshLayout = rootView.findViewById(id);
      if (mainRefreshLayout == null) {
        break missingId;
      }

      id = R.id.ri_header;
      RoundedImageView riHeader = rootView.findViewById(id);
      if (riHeader == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = rootView.findViewById(id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rl_extension;
      RelativeLayout rlExtension = rootView.findViewById(id);
      if (rlExtension == null) {
        break missingId;
      }

      id = R.id.rl_invitation;
      RelativeLayout rlInvitation = rootView.findViewById(id);
      if (rlInvitation == null) {
        break missingId;
      }

      id = R.id.rl_member;
      RelativeLayout rlMember = rootView.findViewById(id);
      if (rlMember == null) {
        break missingId;
      }

      id = R.id.rl_order;
      RelativeLayout rlOrder = rootView.findViewById(id);
      if (rlOrder == null) {
        break missingId;
      }

      id = R.id.rl_wallet;
      RelativeLayout rlWallet = rootView.findViewById(id);
      if (rlWallet == null) {
        break missingId;
      }

      // The tv_ lookups are the last seven steps; a layout that drops any one of them still fails
      // even though every container above was found.
      id = R.id.tv_djs_mj;
      TextView tvDjsMj = rootView.findViewById(id);
      if (tvDjsMj == null) {
        break missingId;
      }

      id = R.id.tv_djs_ye;
      TextView tvDjsYe = rootView.findViewById(id);
      if (tvDjsYe == null) {
        break missingId;
      }

      id = R.id.tv_fx_name;
      TextView tvFxName = rootView.findViewById(id);
      if (tvFxName == null) {
        break missingId;
      }

      id = R.id.tv_hy_number;
      TextView tvHyNumber = rootView.findViewById(id);
      if (tvHyNumber == null) {
        break missingId;
      }

      id = R.id.tv_mj_money;
      TextView tvMjMoney = rootView.findViewById(id);
      if (tvMjMoney == null) {
        break missingId;
      }

      id = R.id.tv_order_number;
      TextView tvOrderNumber = rootView.findViewById(id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tv_ye_money;
      TextView tvYeMoney = rootView.findViewById(id);
      if (tvYeMoney == null) {
        break missingId;
      }

      // rootView is cast without a check, so a view with matching ids but a non-LinearLayout type
      // fails here with ClassCastException instead of the missing-view message.
      return new ActivityDisfenBinding((LinearLayout) rootView, binding_layoutTitle, mainRefreshLayout, riHeader, rlContent, rlExtension, rlInvitation, rlMember, rlOrder, rlWallet, tvDjsMj, tvDjsYe, tvFxName, tvHyNumber, tvMjMoney, tvOrderNumber, tvYeMoney);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
