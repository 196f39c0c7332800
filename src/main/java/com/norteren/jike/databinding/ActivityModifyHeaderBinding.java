/*
 * Gives typed access to the image view, the title include and the LinearLayout of the
 * activity_modify_header resource. Callers either inflate the layout through one of the two
 * inflate overloads, which both end in bind, or call bind on a view tree they already hold. bind
 * resolves every field once, and the instance then just keeps those references.
 */
package com.norteren.jike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norteren.jike.R;

/**
 * Holds the views of activity_modify_header, under a LinearLayout root.
 */
public final class ActivityModifyHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final LayoutTitleBinding layoutTitle;

  @NonNull
  public final LinearLayout llModify;

  private ActivityModifyHeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHeader, @NonNull LayoutTitleBinding layoutTitle, @NonNull LinearLayout llModify) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.layoutTitle = layoutTitle;
    this.llModify = llModify;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it, while attachToRoot false makes
    // inflate return the layout's own root rather than the parent, which is the view bind needs to
    // cast to LinearLayout.
    View root = inflater.inflate(R.layout.activity_modify_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id at the first required view not found;
    // getResourceName then turns that id into a readable name for the exception.
    missingId: {
      id = R.id.iv_header;
      ImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      id = R.id.ll_modify;
      LinearLayout llModify = rootView.findViewById(id);
      if (llModify == null) {
        break missingId;
      }

      return new ActivityModifyHeaderBinding((LinearLayout) rootView, ivHeader, binding_layoutTitle, llModify);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
