/*
 * Binds activity_real to typed fields: two EditTexts, an ImageView, the title include, a
 * LinearLayout and five TextViews. Both inflate overloads funnel into bind, which resolves the ten
 * ids in field order and wraps the title include in a LayoutTitleBinding. bind returns an instance
 * only when every view was found. If any id is absent it throws instead, so no partly filled
 * binding is ever returned.
 */
package com.norteren.jike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norteren.jike.R;

/**
 * Holds the views of activity_real, under a LinearLayout root.
 */
public final class ActivityRealBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which also serves the ViewBinding contract.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etId;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivDadui;

  @NonNull
  public final LayoutTitleBinding layoutTitle;

  @NonNull
  public final LinearLayout llTip;

  @NonNull
  public final TextView tvBaohu;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvStr1;

  @NonNull
  public final TextView tvStr2;

  @NonNull
  public final TextView tvStr3;

  private ActivityRealBinding(@NonNull LinearLayout rootView, @NonNull EditText etId, @NonNull EditText etName, @NonNull ImageView ivDadui, @NonNull LayoutTitleBinding layoutTitle, @NonNull LinearLayout llTip, @NonNull TextView tvBaohu, @NonNull TextView tvNext, @NonNull TextView tvStr1, @NonNull TextView tvStr2, @NonNull TextView tvStr3) {
    this.rootView = rootView;
    this.etId = etId;
    this.etName = etName;
    this.ivDadui = ivDadui;
    this.layoutTitle = layoutTitle;
    this.llTip = llTip;
    this.tvBaohu = tvBaohu;
    this.tvNext = tvNext;
    this.tvStr1 = tvStr1;
    this.tvStr2 = tvStr2;
    this.tvStr3 = tvStr3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root itself; with true it would return
    // parent, and bind would then search from the parent and cast it.
    View root = inflater.inflate(R.layout.activity_real, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRealBinding bind(@NonNull View rootView) {
    int id;
    // Ten lookups share one exit: each null check breaks out of this block, and the code below
    // builds the error from whichever id was set last.
    missingId: {
      id = R.id.et_id;
      EditText etId = rootView.findViewById(id);
      if (etId == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.iv_dadui;
      ImageView ivDadui = rootView.findViewById(id);
      if (ivDadui == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found, before the remaining six
      // lookups, so that work is already done even if a later id turns out to be missing.
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      id = R.id.ll_tip;
      LinearLayout llTip = rootView.findViewById(id);
      if (llTip == null) {
        break missingId;
      }

      id = R.id.tv_baohu;
      TextView tvBaohu = rootView.findViewById(id);
      if (tvBaohu == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_str1;
      TextView tvStr1 = rootView.findViewById(id);
      if (tvStr1 == null) {
        break missingId;
      }

      id = R.id.tv_str2;
      TextView tvStr2 = rootView.findViewById(id);
      if (tvStr2 == null) {
        break missingId;
      }

      id = R.id.tv_str3;
      TextView tvStr3 = rootView.findViewById(id);
      if (tvStr3 == null) {
        break missingId;
      }

      // The root cast assumes the view passed to bind is a LinearLayout; any other type throws
      // ClassCastException here, after all ids were found.
      return new ActivityRealBinding((LinearLayout) rootView, etId, etName, ivDadui, binding_layoutTitle, llTip, tvBaohu, tvNext, tvStr1, tvStr2, tvStr3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
