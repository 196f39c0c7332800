/*
 * View binding for the about screen: inflate builds the layout, and bind looks up each required
 * view and wraps the included title in its own binding. A missing view fails at once with its ID
 * named. Since the fields are final and set only by bind, a binding always holds every view.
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
 * Holds the views of activity_about, under a LinearLayout root.
 */
public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutTitleBinding layoutTitle;

  @NonNull
  public final LinearLayout llPrivateAgree;

  @NonNull
  public final LinearLayout llUserAgree;

  @NonNull
  public final TextView tvVersion;

  private ActivityAboutBinding(@NonNull LinearLayout rootView, @NonNull LayoutTitleBinding layoutTitle, @NonNull LinearLayout llPrivateAgree, @NonNull LinearLayout llUserAgree, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.llPrivateAgree = llPrivateAgree;
    this.llUserAgree = llUserAgree;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view by hand afterwards; when attachToParent is
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID before the check, so breaking out of this block leaves id set to
    // the first missing view, for example tv_version if that is the only one absent.
    missingId: {
      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The view of the included layout is wrapped by its own binding, which checks that layout's
      // children.
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      id = R.id.ll_private_agree;
      LinearLayout llPrivateAgree = rootView.findViewById(id);
      if (llPrivateAgree == null) {
        break missingId;
      }

      id = R.id.ll_user_agree;
      LinearLayout llUserAgree = rootView.findViewById(id);
      if (llUserAgree == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      // The cast requires the root of activity_about to be a LinearLayout.
      return new ActivityAboutBinding((LinearLayout) rootView, binding_layoutTitle, llPrivateAgree, llUserAgree, tvVersion);
    }
    // The resource name puts the missing view's name into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
