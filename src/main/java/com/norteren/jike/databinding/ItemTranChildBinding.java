/*
 * Inflates or wraps the item_tran_child layout and keeps typed references to its RelativeLayout
 * root and four child views. The child ids and view types match item_shoot_child, but the layout
 * resource is different. Both inflate overloads end in bind, which finds each child by id in order
 * and builds the holder only if all are present.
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

public final class ItemTranChildBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivItemReword;

  @NonNull
  public final RoundedImageView riItemImg;

  @NonNull
  public final TextView tvItemNum;

  @NonNull
  public final TextView tvLookMore;

  private ItemTranChildBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivItemReword,
      @NonNull RoundedImageView riItemImg, @NonNull TextView tvItemNum,
      @NonNull TextView tvLookMore) {
    this.rootView = rootView;
    this.ivItemReword = ivItemReword;
    this.riItemImg = riItemImg;
    this.tvItemNum = tvItemNum;
    this.tvLookMore = tvLookMore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTranChildBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTranChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false so the parent only shapes the layout params; addView attaches
    // afterwards and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_tran_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTranChildBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks to the error path with id still set to its id. For example, if
    // tv_item_num is absent, tv_look_more is never searched and the message names
    // R.id.tv_item_num.
    missingId: {
      id = R.id.iv_item_reword;
      ImageView ivItemReword = rootView.findViewById(id);
      if (ivItemReword == null) {
        break missingId;
      }

      id = R.id.ri_item_img;
      RoundedImageView riItemImg = rootView.findViewById(id);
      if (riItemImg == null) {
        break missingId;
      }

      id = R.id.tv_item_num;
      TextView tvItemNum = rootView.findViewById(id);
      if (tvItemNum == null) {
        break missingId;
      }

      id = R.id.tv_look_more;
      TextView tvLookMore = rootView.findViewById(id);
      if (tvLookMore == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ItemTranChildBinding((RelativeLayout) rootView, ivItemReword, riItemImg,
          tvItemNum, tvLookMore);
    }
    // This line is only entered through a break, so the exception always names a missing required
    // child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
