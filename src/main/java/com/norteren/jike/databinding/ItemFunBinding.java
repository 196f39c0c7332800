/*
 * Wraps the inflated item_fun layout, a LinearLayout root holding a rounded image and one text
 * view, in an object with final fields for both. Both inflate overloads end in bind, which looks
 * up the two children by ID and alone calls the private constructor.
 */
package com.norteren.jike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.norteren.jike.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemFunBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RoundedImageView riImg;

  public final TextView tvFun;

  private ItemFunBinding(LinearLayout rootView, RoundedImageView riImg, TextView tvFun) {
    this.rootView = rootView;
    this.riImg = riImg;
    this.tvFun = tvFun;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemFunBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemFunBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // false keeps the inflater from attaching. The parent only shapes LayoutParams, and addView
    // attaches on request.
    View root = inflater.inflate(R.layout.item_fun, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemFunBinding bind(View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.ri_img;
      // A view with this ID that is not a RoundedImageView fails the implicit cast with
      // ClassCastException.
      RoundedImageView riImg = rootView.findViewById(id);
      if (riImg == null) {
        break missingId;
      }

      id = R.id.tv_fun;
      TextView tvFun = rootView.findViewById(id);
      if (tvFun == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new ItemFunBinding((LinearLayout) rootView, riImg, tvFun);
    }
    // If ri_img is present but tv_fun is not, id holds R.id.tv_fun, which the message names.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
