/*
 * Binds activity_recharge_token to typed fields: the title include, a LinearLayout, a RecyclerView
 * and two TextViews. Callers get an instance from inflate or directly from bind. bind checks the
 * five ids one after another and builds the nested title binding as soon as its view is found. It
 * either returns a complete instance or throws, naming the first absent id.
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

/**
 * Holds the views of activity_recharge_token, under a LinearLayout root.
 */
public final class ActivityRechargeTokenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutTitleBinding layoutTitle;

  @NonNull
  public final LinearLayout llRechargeToken;

  @NonNull
  public final RecyclerView rvRechargeToken;

  @NonNull
  public final TextView tvDetailsBonds;

  @NonNull
  public final TextView tvRechargeBtn;

  private ActivityRechargeTokenBinding(@NonNull LinearLayout rootView, @NonNull LayoutTitleBinding layoutTitle, @NonNull LinearLayout llRechargeToken, @NonNull RecyclerView rvRechargeToken, @NonNull TextView tvDetailsBonds, @NonNull TextView tvRechargeBtn) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.llRechargeToken = llRechargeToken;
    this.rvRechargeToken = rvRechargeToken;
    this.tvDetailsBonds = tvDetailsBonds;
    this.tvRechargeBtn = tvRechargeBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargeTokenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeTokenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so root is the layout root that bind casts; adding it to parent
    // afterwards attaches it without changing what bind receives.
    View root = inflater.inflate(R.layout.activity_recharge_token, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechargeTokenBinding bind(@NonNull View rootView) {
    int id;
    // The label lets every failed lookup jump to one shared error path without nested ifs or a
    // flag.
    missingId: {
      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      // Built before the remaining four lookups, so it exists even when a later check fails and
      // the method throws.
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      id = R.id.ll_recharge_token;
      LinearLayout llRechargeToken = rootView.findViewById(id);
      if (llRechargeToken == null) {
        break missingId;
      }

      id = R.id.rv_recharge_token;
      RecyclerView rvRechargeToken = rootView.findViewById(id);
      if (rvRechargeToken == null) {
        break missingId;
      }

      id = R.id.tv_details_bonds;
      TextView tvDetailsBonds = rootView.findViewById(id);
      if (tvDetailsBonds == null) {
        break missingId;
      }

      id = R.id.tv_recharge_btn;
      TextView tvRechargeBtn = rootView.findViewById(id);
      if (tvRechargeBtn == null) {
        break missingId;
      }

      return new ActivityRechargeTokenBinding((LinearLayout) rootView, binding_layoutTitle, llRechargeToken, rvRechargeToken, tvDetailsBonds, tvRechargeBtn);
    }
    // The message prefix is joined to the resource name, so a missing tv_recharge_btn appears
    // under its full name ending in id/tv_recharge_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
