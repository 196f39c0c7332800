/*
 * Wraps the item_coll_auc layout, a RelativeLayout root whose nine children include two
 * LinearLayouts, a rounded image and six TextViews, exposing each as a typed field. The inflate
 * overloads build the tree and hand it to bind, which looks up every child once by id in a fixed
 * order. The first lookup that returns null ends the labeled block and raises an exception naming
 * that id, so a returned binding never holds a null view.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemCollAucBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView ivIcon;

  @NonNull
  public final LinearLayout llQp;

  @NonNull
  public final LinearLayout llYkj;

  @NonNull
  public final RoundedImageView riAuc;

  @NonNull
  public final TextView tvAucName;

  @NonNull
  public final TextView tvCancelColl;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRmb;

  @NonNull
  public final TextView tvStartPrice;

  /**
   * Private; bind is the only caller, and it passes each view after its null check.
   */
  private ItemCollAucBinding(@NonNull RelativeLayout rootView, @NonNull TextView ivIcon,
      @NonNull LinearLayout llQp, @NonNull LinearLayout llYkj, @NonNull RoundedImageView riAuc,
      @NonNull TextView tvAucName, @NonNull TextView tvCancelColl, @NonNull TextView tvPrice,
      @NonNull TextView tvRmb, @NonNull TextView tvStartPrice) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llQp = llQp;
    this.llYkj = llYkj;
    this.riAuc = riAuc;
    this.tvAucName = tvAucName;
    this.tvCancelColl = tvCancelColl;
    this.tvPrice = tvPrice;
    this.tvRmb = tvRmb;
    this.tvStartPrice = tvStartPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollAucBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollAucBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the root is returned rather than the parent. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_coll_auc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollAucBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups stop at the first miss: if iv_icon is absent, ll_qp and later ids are never
      // searched and the message names iv_icon.
      id = R.id.iv_icon;
      TextView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_qp;
      LinearLayout llQp = rootView.findViewById(id);
      if (llQp == null) {
        break missingId;
      }

      id = R.id.ll_ykj;
      LinearLayout llYkj = rootView.findViewById(id);
      if (llYkj == null) {
        break missingId;
      }

      id = R.id.ri_auc;
      RoundedImageView riAuc = rootView.findViewById(id);
      if (riAuc == null) {
        break missingId;
      }

      id = R.id.tv_auc_name;
      TextView tvAucName = rootView.findViewById(id);
      if (tvAucName == null) {
        break missingId;
      }

      id = R.id.tv_cancel_coll;
      TextView tvCancelColl = rootView.findViewById(id);
      if (tvCancelColl == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_rmb;
      TextView tvRmb = rootView.findViewById(id);
      if (tvRmb == null) {
        break missingId;
      }

      id = R.id.tv_start_price;
      TextView tvStartPrice = rootView.findViewById(id);
      if (tvStartPrice == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ItemCollAucBinding((RelativeLayout) rootView, ivIcon, llQp, llYkj, riAuc,
          tvAucName, tvCancelColl, tvPrice, tvRmb, tvStartPrice);
    }
    // The id int becomes a package:type/entry name, so the error text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
