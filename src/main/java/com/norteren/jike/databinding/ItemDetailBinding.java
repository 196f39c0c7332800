/*
 * Wraps the inflated item_detail layout, a RelativeLayout root with a type image, a rounded image
 * and a number text view, in an object with final fields for each. Both inflate overloads end in
 * bind, the only caller of the private constructor, so every instance holds non-null views.
 */
package com.norteren.jike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.norteren.jike.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemDetailBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView ivType;

  public final RoundedImageView riBuyImg;

  public final TextView tvBuyNum;

  private ItemDetailBinding(RelativeLayout rootView, ImageView ivType, RoundedImageView riBuyImg,
      TextView tvBuyNum) {
    this.rootView = rootView;
    this.ivType = ivType;
    this.riBuyImg = riBuyImg;
    this.tvBuyNum = tvBuyNum;
  }

  @Override
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that bind received. Add this to a parent, not a child view.
    return rootView;
  }

  public static ItemDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemDetailBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies LayoutParams here. addView attaches on request, and a null parent
    // with attachToParent set fails there.
    View root = inflater.inflate(R.layout.item_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemDetailBinding bind(View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.iv_type;
      ImageView ivType = rootView.findViewById(id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.ri_buy_img;
      // findViewById's generic return is cast to RoundedImageView. If the view with this ID is a
      // different class, ClassCastException is thrown here instead of the missing-view error.
      RoundedImageView riBuyImg = rootView.findViewById(id);
      if (riBuyImg == null) {
        break missingId;
      }

      id = R.id.tv_buy_num;
      TextView tvBuyNum = rootView.findViewById(id);
      if (tvBuyNum == null) {
        break missingId;
      }

      return new ItemDetailBinding((RelativeLayout) rootView, ivType, riBuyImg, tvBuyNum);
    }
    // Example: a layout without tv_buy_num leaves id at R.id.tv_buy_num, and the exception names
    // it in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
