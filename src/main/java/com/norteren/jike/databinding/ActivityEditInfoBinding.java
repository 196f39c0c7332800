/*
 * Binds activity_edit_info, a LinearLayout root holding a title include, two LinearLayouts, a
 * RoundedImageView and three TextViews. inflate builds the tree and bind resolves the seven ids in
 * order, binding the include as soon as it is found, then passes all views to the private
 * constructor. The first absent id ends binding with a NullPointerException naming it, so a
 * returned instance never has a null field.
 */
package com.norteren.jike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norteren.jike.R;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Holds the views of activity_edit_info, under a LinearLayout root.
 */
public final class ActivityEditInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutTitleBinding layoutTitle;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final LinearLayout llNickname;

  @NonNull
  public final RoundedImageView riHeader;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvNickname;

  private ActivityEditInfoBinding(@NonNull LinearLayout rootView, @NonNull LayoutTitleBinding layoutTitle, @NonNull LinearLayout llHeader, @NonNull LinearLayout llNickname, @NonNull RoundedImageView riHeader, @NonNull TextView tvCopy, @NonNull TextView tvId, @NonNull TextView tvNickname) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.llHeader = llHeader;
    this.llNickname = llNickname;
    this.riHeader = riHeader;
    this.tvCopy = tvCopy;
    this.tvId = tvId;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the inflated root; with true the inflater would return parent,
    // which bind would then search and cast to LinearLayout.
    View root = inflater.inflate(R.layout.activity_edit_info, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditInfoBinding bind(@NonNull View rootView) {
    int id;
    // id outlives the labeled block, so the throw below can read which lookup failed.
    missingId: {
      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      id = R.id.ll_header;
      LinearLayout llHeader = rootView.findViewById(id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.ll_nickname;
      LinearLayout llNickname = rootView.findViewById(id);
      if (llNickname == null) {
        break missingId;
      }

      id = R.id.ri_header;
      RoundedImageView riHeader = rootView.findViewById(id);
      if (riHeader == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = rootView.findViewById(id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = rootView.findViewById(id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      // Example: a layout lacking tv_copy fails on the fifth lookup, after layout_title,
      // ll_header, ll_nickname and ri_header succeed, and never reaches this constructor call.
      return new ActivityEditInfoBinding((LinearLayout) rootView, binding_layoutTitle, llHeader, llNickname, riHeader, tvCopy, tvId, tvNickname);
    }
    // getResourceName turns the numeric id into its qualified resource name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
