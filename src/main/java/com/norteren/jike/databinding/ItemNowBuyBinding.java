/*
 * Holds references to the views of the item_now_buy layout: a RelativeLayout root containing an
 * AmountView, three image views and a text view. inflate creates the tree detached, adds it to the
 * parent if asked, and then calls bind. bind finds each child by id in a fixed order and throws
 * for the first one that is missing. The root is exposed twice, through getRoot and through the
 * rlItem field, and both return the same object.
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
import com.norteren.jike.custom.AmountView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemNowBuyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AmountView amount;

  @NonNull
  public final ImageView ivImgDel;

  @NonNull
  public final RoundedImageView ivRelease;

  @NonNull
  public final ImageView ivReword;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this field can never be the
   * view named in a missing-view exception.
   */
  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvTotleNum;

  /**
   * Private and called only by bind, which passes the same root object as both the first and the
   * sixth argument.
   */
  private ItemNowBuyBinding(@NonNull RelativeLayout rootView, @NonNull AmountView amount,
      @NonNull ImageView ivImgDel, @NonNull RoundedImageView ivRelease, @NonNull ImageView ivReword,
      @NonNull RelativeLayout rlItem, @NonNull TextView tvTotleNum) {
    this.rootView = rootView;
    this.amount = amount;
    this.ivImgDel = ivImgDel;
    this.ivRelease = ivRelease;
    this.ivReword = ivReword;
    this.rlItem = rlItem;
    this.tvTotleNum = tvTotleNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNowBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNowBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so root is the inflated layout rather than the parent.
    // Attaching is done separately below.
    View root = inflater.inflate(R.layout.item_now_buy, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNowBuyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A missing view breaks out of this block with id set to that view's id. Falling through the
    // whole block means every required view was found.
    missingId: {
      id = R.id.amount;
      AmountView amount = rootView.findViewById(id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.iv_img_del;
      ImageView ivImgDel = rootView.findViewById(id);
      if (ivImgDel == null) {
        break missingId;
      }

      id = R.id.iv_release;
      RoundedImageView ivRelease = rootView.findViewById(id);
      if (ivRelease == null) {
        break missingId;
      }

      id = R.id.iv_reword;
      ImageView ivReword = rootView.findViewById(id);
      if (ivReword == null) {
        break missingId;
      }

      // This cast runs before tv_totle_num is checked. A root that is not a RelativeLayout
      // therefore throws ClassCastException instead of the missing-view exception.
      RelativeLayout rlItem = (RelativeLayout) rootView;

      id = R.id.tv_totle_num;
      TextView tvTotleNum = rootView.findViewById(id);
      if (tvTotleNum == null) {
        break missingId;
      }

      return new ItemNowBuyBinding((RelativeLayout) rootView, amount, ivImgDel, ivRelease, ivReword,
          rlItem, tvTotleNum);
    }
    // For example, if amount, iv_img_del, iv_release and iv_reword are all present but
    // tv_totle_num is not, id holds R.id.tv_totle_num, and only that resource name appears in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
