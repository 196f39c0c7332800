/*
 * Binds the activity_sys_permissions layout. bind finds the included title layout, four
 * LinearLayout sections and three text views by id, wraps the title in a LayoutTitleBinding, and
 * builds an object holding them all as final fields. inflate builds the tree from the resource and
 * then calls bind on its root. If any id has no view, binding stops at the first such id and
 * throws a NullPointerException naming it.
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

/**
 * Holds the views of activity_sys_permissions, under a LinearLayout root.
 */
public final class ActivitySysPermissionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding rather than a view; the title's own child views are reached through it.
   */
  @NonNull
  public final LayoutTitleBinding layoutTitle;

  @NonNull
  public final LinearLayout llAlbum;

  @NonNull
  public final LinearLayout llCamera;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llNewsPush;

  @NonNull
  public final TextView tvAlbum;

  @NonNull
  public final TextView tvCamera;

  @NonNull
  public final TextView tvNewsPush;

  /**
   * Parameter order must match the return call in bind. Four parameters share the LinearLayout
   * type and three share the TextView type, so a reordering there would still compile but bind the
   * wrong views.
   */
  private ActivitySysPermissionsBinding(@NonNull LinearLayout rootView, @NonNull LayoutTitleBinding layoutTitle, @NonNull LinearLayout llAlbum, @NonNull LinearLayout llCamera, @NonNull LinearLayout llContent, @NonNull LinearLayout llNewsPush, @NonNull TextView tvAlbum, @NonNull TextView tvCamera, @NonNull TextView tvNewsPush) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.llAlbum = llAlbum;
    this.llCamera = llCamera;
    this.llContent = llContent;
    this.llNewsPush = llNewsPush;
    this.tvAlbum = tvAlbum;
    this.tvCamera = tvCamera;
    this.tvNewsPush = tvNewsPush;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySysPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySysPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false, so the value passed to bind is the layout root, never the
    // parent.
    View root = inflater.inflate(R.layout.activity_sys_permissions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySysPermissionsBinding bind(@NonNull View rootView) {
    // Set before each lookup; after a break it holds the id that was not found.
    int id;
    missingId: {
      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      // Made as soon as the title view exists, so it runs before any of the LinearLayout lookups
      // below.
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      id = R.id.ll_album;
      LinearLayout llAlbum = rootView.findViewById(id);
      if (llAlbum == null) {
        break missingId;
      }

      id = R.id.ll_camera;
      LinearLayout llCamera = rootView.findViewById(id);
      if (llCamera == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_news_push;
      LinearLayout llNewsPush = rootView.findViewById(id);
      if (llNewsPush == null) {
        break missingId;
      }

      id = R.id.tv_album;
      TextView tvAlbum = rootView.findViewById(id);
      if (tvAlbum == null) {
        break missingId;
      }

      id = R.id.tv_camera;
      TextView tvCamera = rootView.findViewById(id);
      if (tvCamera == null) {
        break missingId;
      }

      id = R.id.tv_news_push;
      TextView tvNewsPush = rootView.findViewById(id);
      if (tvNewsPush == null) {
        break missingId;
      }

      // All eight lookups succeeded; the cast requires the inflated root to be a LinearLayout.
      return new ActivitySysPermissionsBinding((LinearLayout) rootView, binding_layoutTitle, llAlbum, llCamera, llContent, llNewsPush, tvAlbum, tvCamera, tvNewsPush);
    }
    // Example: with ll_news_push absent, id is R.id.ll_news_push here, and the three text views
    // are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
