/*
 * Binds the activity_splash layout, whose root is a RelativeLayout, to two LinearLayout sections
 * and three text views found by id. inflate creates the tree, and bind checks each id in turn
 * before calling the private constructor, throwing for the first one that is absent.
 */
package com.norteren.jike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norteren.jike.R;

/**
 * Holds the views of activity_splash, under a RelativeLayout root.
 */
public final class ActivitySplashBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, matching the cast in bind and the return type of getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llAgree;

  @NonNull
  public final LinearLayout llSplash;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvNoUser;

  @NonNull
  public final TextView tvUser;

  private ActivitySplashBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llAgree, @NonNull LinearLayout llSplash, @NonNull TextView tvAgree, @NonNull TextView tvNoUser, @NonNull TextView tvUser) {
    this.rootView = rootView;
    this.llAgree = llAgree;
    this.llSplash = llSplash;
    this.tvAgree = tvAgree;
    this.tvNoUser = tvNoUser;
    this.tvUser = tvUser;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching, if requested, happens next and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Keeps the id under lookup, so the throw after the block can report it.
    int id;
    missingId: {
      id = R.id.ll_agree;
      LinearLayout llAgree = rootView.findViewById(id);
      if (llAgree == null) {
        break missingId;
      }

      id = R.id.ll_splash;
      LinearLayout llSplash = rootView.findViewById(id);
      if (llSplash == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView tvAgree = rootView.findViewById(id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_no_user;
      TextView tvNoUser = rootView.findViewById(id);
      if (tvNoUser == null) {
        break missingId;
      }

      id = R.id.tv_user;
      TextView tvUser = rootView.findViewById(id);
      if (tvUser == null) {
        break missingId;
      }

      // Reached only when all five views were found; a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new ActivitySplashBinding((RelativeLayout) rootView, llAgree, llSplash, tvAgree, tvNoUser, tvUser);
    }
    // For example, a missing tv_no_user leaves id at R.id.tv_no_user, and the message ends with
    // that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
