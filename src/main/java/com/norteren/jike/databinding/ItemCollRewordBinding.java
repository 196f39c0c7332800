/*
 * Wraps the item_coll_reword layout, a RelativeLayout root with a rounded image and five
 * TextViews, exposing them as typed fields. Either inflate overload creates the tree and passes it
 * to bind, which finds each child by id once in a fixed order. A missing child stops binding with
 * an exception that names its id; otherwise the private constructor stores all six references.
 */
package com.norteren.jike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norteren.jike.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemCollRewordBinding implements ViewBinding {
  /**
   * Only reachable through getRoot, which returns the view bind was given.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView riCollReword;

  @NonNull
  public final TextView tvCancelColl;

  @NonNull
  public final TextView tvCollNum;

  @NonNull
  public final TextView tvCollReword;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRmb;

  private ItemCollRewordBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView riCollReword, @NonNull TextView tvCancelColl,
      @NonNull TextView tvCollNum, @NonNull TextView tvCollReword, @NonNull TextView tvPrice,
      @NonNull TextView tvRmb) {
    this.rootView = rootView;
    this.riCollReword = riCollReword;
    this.tvCancelColl = tvCancelColl;
    this.tvCollNum = tvCollNum;
    this.tvCollReword = tvCollReword;
    this.tvPrice = tvPrice;
    this.tvRmb = tvRmb;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollRewordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollRewordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. With attachToParent true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.item_coll_reword, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollRewordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // id is reassigned before each lookup, so after a break it holds the failing one: with only
      // tv_price absent, the message names tv_price.
      id = R.id.ri_coll_reword;
      RoundedImageView riCollReword = rootView.findViewById(id);
      if (riCollReword == null) {
        break missingId;
      }

      id = R.id.tv_cancel_coll;
      TextView tvCancelColl = rootView.findViewById(id);
      if (tvCancelColl == null) {
        break missingId;
      }

      id = R.id.tv_coll_num;
      TextView tvCollNum = rootView.findViewById(id);
      if (tvCollNum == null) {
        break missingId;
      }

      id = R.id.tv_coll_reword;
      TextView tvCollReword = rootView.findViewById(id);
      if (tvCollReword == null) {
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

      // Needs the row's root to be a RelativeLayout, else ClassCastException.
      return new ItemCollRewordBinding((RelativeLayout) rootView, riCollReword, tvCancelColl,
          tvCollNum, tvCollReword, tvPrice, tvRmb);
    }
    // Reached only by a break; getResourceName gives the full name of the absent view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
