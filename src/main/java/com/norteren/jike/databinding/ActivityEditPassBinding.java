/*
 * Gives typed access to activity_edit_pass: its LinearLayout root, et_phone, the nested title
 * binding and tv_get_code. inflate builds the layout and delegates to bind, while bind alone can
 * wrap a root that already exists. bind checks the three ids in that order and throws
 * NullPointerException with the resource name of the first one it cannot find.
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
 * Holds the views of activity_edit_pass, under a LinearLayout root.
 */
public final class ActivityEditPassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final LayoutTitleBinding layoutTitle;

  @NonNull
  public final TextView tvGetCode;

  private ActivityEditPassBinding(@NonNull LinearLayout rootView, @NonNull EditText etPhone, @NonNull LayoutTitleBinding layoutTitle, @NonNull TextView tvGetCode) {
    this.rootView = rootView;
    this.etPhone = etPhone;
    this.layoutTitle = layoutTitle;
    this.tvGetCode = tvGetCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditPassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to true, inflate would return the parent rather than the new view, so it
    // stays false and addView attaches it instead. This keeps bind's argument the layout's own
    // root. A true attachToParent with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_edit_pass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditPassBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labeled block early means a lookup failed, and id then holds that view's id for
    // the message below.
    missingId: {
      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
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

      // The cast requires the layout's top element to be a LinearLayout; a root of any other type
      // fails here with ClassCastException.
      return new ActivityEditPassBinding((LinearLayout) rootView, etPhone, binding_layoutTitle, tvGetCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
