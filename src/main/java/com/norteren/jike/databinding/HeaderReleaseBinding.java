/*
 * Binds the release header layout, rooted at a RelativeLayout, to its add-photo image, add row and
 * add-photo text. inflate creates the tree, and bind resolves the three ids in order, throwing a
 * NullPointerException that names the first missing one. A returned binding therefore holds three
 * non-null views plus the root.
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

public final class HeaderReleaseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAddPhoto;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final TextView tvAddPhoto;

  private HeaderReleaseBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAddPhoto,
      @NonNull LinearLayout llAdd, @NonNull TextView tvAddPhoto) {
    this.rootView = rootView;
    this.ivAddPhoto = ivAddPhoto;
    this.llAdd = llAdd;
    this.tvAddPhoto = tvAddPhoto;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderReleaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout parameters to the root, while attaching is left to the check below;
    // that check needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.header_release, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderReleaseBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.iv_add_photo;
      ImageView ivAddPhoto = rootView.findViewById(id);
      if (ivAddPhoto == null) {
        break missingId;
      }

      id = R.id.ll_add;
      LinearLayout llAdd = rootView.findViewById(id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.tv_add_photo;
      TextView tvAddPhoto = rootView.findViewById(id);
      if (tvAddPhoto == null) {
        break missingId;
      }

      // The cast requires the header layout's root to be a RelativeLayout; any other type throws
      // ClassCastException after the lookups pass.
      return new HeaderReleaseBinding((RelativeLayout) rootView, ivAddPhoto, llAdd, tvAddPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
