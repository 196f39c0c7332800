/*
 * Binds the views of fragment_dj. bind finds a RoundedImageView, a RecyclerView and a TextView by
 * id and keeps them with the LinearLayout root. Every lookup must succeed. The first one that
 * returns null, in the order iv_goods, rv_phb, tv_goods_name, is reported by name in a
 * NullPointerException.
 */
package com.norteren.jike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norteren.jike.R;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Holds the views of fragment_dj, under a LinearLayout root.
 */
public final class FragmentDjBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivGoods;

  @NonNull
  public final RecyclerView rvPhb;

  @NonNull
  public final TextView tvGoodsName;

  private FragmentDjBinding(@NonNull LinearLayout rootView, @NonNull RoundedImageView ivGoods, @NonNull RecyclerView rvPhb, @NonNull TextView tvGoodsName) {
    this.rootView = rootView;
    this.ivGoods = ivGoods;
    this.rvPhb = rvPhb;
    this.tvGoodsName = tvGoodsName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDjBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDjBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed check jump straight to the error code after the block.
    missingId: {
      id = R.id.iv_goods;
      // The inferred type must match the view in the layout, or this assignment throws
      // ClassCastException.
      RoundedImageView ivGoods = rootView.findViewById(id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.rv_phb;
      RecyclerView rvPhb = rootView.findViewById(id);
      if (rvPhb == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      // Casting the root needs the layout's top element to be a LinearLayout.
      return new FragmentDjBinding((LinearLayout) rootView, ivGoods, rvPhb, tvGoodsName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
