/*
 * Binds the item_jk_offer layout's four children, an ImageView, a RoundedImageView and two
 * TextViews, under a RelativeLayout root. inflate creates the tree and hands it to bind. bind
 * resolves the children by ID in declaration order and builds the holder only when every one is
 * present. Otherwise it throws a NullPointerException naming the first absent ID.
 */
package com.norteren.jike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norteren.jike.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemJkOfferBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final RoundedImageView riBuyImg;

  @NonNull
  public final TextView tvBuyNum;

  @NonNull
  public final TextView tvLookMore;

  private ItemJkOfferBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivType,
      @NonNull RoundedImageView riBuyImg, @NonNull TextView tvBuyNum,
      @NonNull TextView tvLookMore) {
    this.rootView = rootView;
    this.ivType = ivType;
    this.riBuyImg = riBuyImg;
    this.tvBuyNum = tvBuyNum;
    this.tvLookMore = tvLookMore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJkOfferBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build the root's layout params from, and
    // nothing is attached, so the caller adds getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJkOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_jk_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJkOfferBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // For example, if iv_type and ri_buy_img resolve but tv_buy_num does not, id is
    // R.id.tv_buy_num when the break jumps past the return, and tv_look_more is never checked.
    missingId: {
      id = R.id.iv_type;
      ImageView ivType = rootView.findViewById(id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.ri_buy_img;
      RoundedImageView riBuyImg = rootView.findViewById(id);
      if (riBuyImg == null) {
        break missingId;
      }

      id = R.id.tv_buy_num;
      TextView tvBuyNum = rootView.findViewById(id);
      if (tvBuyNum == null) {
        break missingId;
      }

      id = R.id.tv_look_more;
      TextView tvLookMore = rootView.findViewById(id);
      if (tvLookMore == null) {
        break missingId;
      }

      return new ItemJkOfferBinding((RelativeLayout) rootView, ivType, riBuyImg, tvBuyNum,
          tvLookMore);
    }
    // This line is reached only through a break, so id always holds the ID of the lookup that
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
