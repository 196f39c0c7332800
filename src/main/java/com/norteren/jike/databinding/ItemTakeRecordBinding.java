/*
 * Inflates or wraps the item_take_record layout and keeps typed references to its LinearLayout
 * root and nine descendants. These are a RelativeLayout, a RoundedImageView, a RecyclerView and
 * six TextViews. Both inflate overloads end in bind, the single place where views are found and
 * checked. bind resolves the nine ids in a fixed order and returns a holder only if every one
 * resolves. Otherwise it throws a NullPointerException naming the first missing id. The
 * RecyclerView is only located here, so its adapter and layout manager must be set by the caller.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norteren.jike.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemTakeRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This RelativeLayout is found by id, so it is a descendant of the root rather than the root
   * itself.
   */
  @NonNull
  public final RelativeLayout llIsAuth;

  @NonNull
  public final RoundedImageView riTakeHeader;

  @NonNull
  public final RecyclerView rvSellReword;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvOffer;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSellerType;

  @NonNull
  public final TextView tvStatus;

  private ItemTakeRecordBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout llIsAuth, @NonNull RoundedImageView riTakeHeader,
      @NonNull RecyclerView rvSellReword, @NonNull TextView tvDetail,
      @NonNull TextView tvNickName, @NonNull TextView tvOffer, @NonNull TextView tvPrice,
      @NonNull TextView tvSellerType, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.llIsAuth = llIsAuth;
    this.riTakeHeader = riTakeHeader;
    this.rvSellReword = rvSellReword;
    this.tvDetail = tvDetail;
    this.tvNickName = tvNickName;
    this.tvOffer = tvOffer;
    this.tvPrice = tvPrice;
    this.tvSellerType = tvSellerType;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTakeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is detached and carries no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTakeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is passed false so the parent only shapes the layout params. Attaching happens
    // through addView, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_take_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTakeRecordBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // Lookups run in declaration order, and the first null one breaks out with id pointing at it.
    // For example, if tv_detail is missing, the views checked after it are never looked up, and
    // the message names R.id.tv_detail.
    missingId: {
      id = R.id.ll_isAuth;
      RelativeLayout llIsAuth = rootView.findViewById(id);
      if (llIsAuth == null) {
        break missingId;
      }

      id = R.id.ri_take_header;
      RoundedImageView riTakeHeader = rootView.findViewById(id);
      if (riTakeHeader == null) {
        break missingId;
      }

      id = R.id.rv_sell_reword;
      RecyclerView rvSellReword = rootView.findViewById(id);
      // A layout without rv_sell_reword fails binding outright; the field is never left null.
      if (rvSellReword == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = rootView.findViewById(id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_offer;
      TextView tvOffer = rootView.findViewById(id);
      if (tvOffer == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_seller_type;
      TextView tvSellerType = rootView.findViewById(id);
      if (tvSellerType == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // The root view must itself be a LinearLayout, or this cast throws ClassCastException.
      return new ItemTakeRecordBinding((LinearLayout) rootView, llIsAuth, riTakeHeader,
          rvSellReword, tvDetail, tvNickName, tvOffer, tvPrice, tvSellerType, tvStatus);
    }
    // This line is only reached through a break, so id is always the id of a required child that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
