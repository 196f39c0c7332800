/*
 * Binds fragment_fh, whose only looked-up view is the rv_phb RecyclerView, along with its
 * LinearLayout root; bind throws a NullPointerException naming rv_phb if it is absent.
 */
package com.norteren.jike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norteren.jike.R;

/**
 * Holds the views of fragment_fh, under a LinearLayout root.
 */
public final class FragmentFhBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvPhb;

  private FragmentFhBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvPhb) {
    this.rootView = rootView;
    this.rvPhb = rvPhb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false. attachToParent true adds the view to parent by hand, which needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_fh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFhBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, id can only hold rv_phb's id when the block is left early.
    missingId: {
      id = R.id.rv_phb;
      RecyclerView rvPhb = rootView.findViewById(id);
      if (rvPhb == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new FragmentFhBinding((LinearLayout) rootView, rvPhb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
