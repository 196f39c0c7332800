/*
 * Binds activity_pass_finish to typed fields: an EditText, an ImageView, the title include and two
 * TextViews. The one-argument inflate delegates to the three-argument one, which inflates the
 * layout and calls bind. bind can also be called directly on an existing tree, and in every path
 * the instance is built only after all five lookups succeed.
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
 * Holds the views of activity_pass_finish, under a LinearLayout root.
 */
public final class ActivityPassFinishBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPass;

  @NonNull
  public final ImageView ivSwitchFill;

  @NonNull
  public final LayoutTitleBinding layoutTitle;

  @NonNull
  public final TextView tvCom;

  @NonNull
  public final TextView tvStr;

  private ActivityPassFinishBinding(@NonNull LinearLayout rootView, @NonNull EditText etPass, @NonNull ImageView ivSwitchFill, @NonNull LayoutTitleBinding layoutTitle, @NonNull TextView tvCom, @NonNull TextView tvStr) {
    this.rootView = rootView;
    this.etPass = etPass;
    this.ivSwitchFill = ivSwitchFill;
    this.layoutTitle = layoutTitle;
    this.tvCom = tvCom;
    this.tvStr = tvStr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPassFinishBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent, and attachToParent false
    // keeps that null parent from being touched.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPassFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pass_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPassFinishBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_pass;
      EditText etPass = rootView.findViewById(id);
      if (etPass == null) {
        break missingId;
      }

      // A null result here or below skips the rest of the block and lands at the exception, with
      // id still set to this resource.
      id = R.id.iv_switch_fill;
      ImageView ivSwitchFill = rootView.findViewById(id);
      if (ivSwitchFill == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      // Nested binding for the included title view; callers reach its children through layoutTitle
      // rather than through this class's own fields.
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      id = R.id.tv_com;
      TextView tvCom = rootView.findViewById(id);
      if (tvCom == null) {
        break missingId;
      }

      id = R.id.tv_str;
      TextView tvStr = rootView.findViewById(id);
      if (tvStr == null) {
        break missingId;
      }

      return new ActivityPassFinishBinding((LinearLayout) rootView, etPass, ivSwitchFill, binding_layoutTitle, tvCom, tvStr);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException, so callers that catch by type must catch that
    // rather than a resource exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
