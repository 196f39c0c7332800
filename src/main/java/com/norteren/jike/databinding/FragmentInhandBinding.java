/*
 * Wraps the fragment_inhand layout, whose RelativeLayout root is the only view it exposes, through
 * getRoot.
 */
package com.norteren.jike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norteren.jike.R;

public final class FragmentInhandBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private FragmentInhandBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInhandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInhandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the inflated root, which is attached by hand
    // only when asked. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_inhand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInhandBinding bind(@NonNull View rootView) {
    // With no child views to look up, bind only checks for null and casts. A root of another type
    // throws ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentInhandBinding((RelativeLayout) rootView);
  }
}
