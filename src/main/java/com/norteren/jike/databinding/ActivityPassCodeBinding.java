/*
 * Binds activity_pass_code to typed fields: an EditText, the title include and three TextViews.
 * Callers get an instance from inflate, which builds the tree and hands it to bind, or from bind
 * on a view they already have. In both paths every field is resolved once by findViewById, which
 * searches the given view and all its descendants.
 */
package com.norteren.jike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norteren.jike.R;

/**
 * Holds the views of activity_pass_code, under a LinearLayout root.
 */
public final class ActivityPassCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final LayoutTitleBinding layoutTitle;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPhoneNum;

  private ActivityPassCodeBinding(@NonNull LinearLayout rootView, @NonNull EditText etCode, @NonNull LayoutTitleBinding layoutTitle, @NonNull TextView tvGetCode, @NonNull TextView tvNext, @NonNull TextView tvPhoneNum) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.layoutTitle = layoutTitle;
    this.tvGetCode = tvGetCode;
    this.tvNext = tvNext;
    this.tvPhoneNum = tvPhoneNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPassCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPassCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's root instead of parent, so bind
    // receives the view it casts; attaching is then a separate addView call.
    View root = inflater.inflate(R.layout.activity_pass_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPassCodeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and id is reassigned before each one. When several views are
    // absent, only the first in this order is named: if both tv_next and tv_phone_num are missing,
    // the message names tv_next.
    missingId: {
      id = R.id.et_code;
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      id = R.id.tv_get_code;
      TextView tvGetCode = rootView.findViewById(id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_phone_num;
      TextView tvPhoneNum = rootView.findViewById(id);
      if (tvPhoneNum == null) {
        break missingId;
      }

      return new ActivityPassCodeBinding((LinearLayout) rootView, etCode, binding_layoutTitle, tvGetCode, tvNext, tvPhoneNum);
    }
    // Reached only through a break, so id here always holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
