/*
 * Holds references to the two text views of the item_pop_luck layout under a LinearLayout root.
 * Either inflate overload creates the tree and passes it to bind, which finds both views by id and
 * throws, naming the id, if either is absent.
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

public final class ItemPopLuckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvP;

  @NonNull
  public final TextView tvProbability;

  /**
   * Private: only bind creates instances, after both lookups succeed.
   */
  private ItemPopLuckBinding(@NonNull LinearLayout rootView, @NonNull TextView tvP,
      @NonNull TextView tvProbability) {
    this.rootView = rootView;
    this.tvP = tvP;
    this.tvProbability = tvProbability;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopLuckBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopLuckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that root is the layout and not the parent. Attaching is
    // done separately.
    View root = inflater.inflate(R.layout.item_pop_luck, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopLuckBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // If tv_p is missing, tv_probability is never looked up, because the break leaves the block at
    // once.
    missingId: {
      id = R.id.tv_p;
      TextView tvP = rootView.findViewById(id);
      if (tvP == null) {
        break missingId;
      }

      id = R.id.tv_probability;
      TextView tvProbability = rootView.findViewById(id);
      if (tvProbability == null) {
        break missingId;
      }

      return new ItemPopLuckBinding((LinearLayout) rootView, tvP, tvProbability);
    }
    // For example, with tv_p present and tv_probability absent, id equals R.id.tv_probability, and
    // its package:type/entry name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
