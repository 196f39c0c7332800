/*
 * Holds typed references to thirteen children of the item_knmd layout under a RelativeLayout root:
 * one ImageView, three LinearLayouts, one RoundedImageView and eight TextViews. Both inflate
 * overloads end in bind, which checks the IDs in field declaration order and constructs the holder
 * only when all thirteen resolve. findViewById searches the whole subtree, so a child may sit at
 * any depth under the root. The first missing ID stops the checks and is reported in a
 * NullPointerException.
 */
package com.norteren.jike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norteren.jike.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemKnmdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivKnType;

  @NonNull
  public final LinearLayout llBjj;

  @NonNull
  public final LinearLayout llJjl;

  @NonNull
  public final LinearLayout llMj;

  @NonNull
  public final RoundedImageView riImg;

  @NonNull
  public final TextView tvBjjName;

  @NonNull
  public final TextView tvJjlName;

  @NonNull
  public final TextView tvKnName;

  @NonNull
  public final TextView tvKnNum;

  @NonNull
  public final TextView tvKnType;

  @NonNull
  public final TextView tvMjNum;

  @NonNull
  public final TextView tvMypj;

  @NonNull
  public final TextView tvYhd;

  private ItemKnmdBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivKnType,
      @NonNull LinearLayout llBjj, @NonNull LinearLayout llJjl, @NonNull LinearLayout llMj,
      @NonNull RoundedImageView riImg, @NonNull TextView tvBjjName, @NonNull TextView tvJjlName,
      @NonNull TextView tvKnName, @NonNull TextView tvKnNum, @NonNull TextView tvKnType,
      @NonNull TextView tvMjNum, @NonNull TextView tvMypj, @NonNull TextView tvYhd) {
    this.rootView = rootView;
    this.ivKnType = ivKnType;
    this.llBjj = llBjj;
    this.llJjl = llJjl;
    this.llMj = llMj;
    this.riImg = riImg;
    this.tvBjjName = tvBjjName;
    this.tvJjlName = tvJjlName;
    this.tvKnName = tvKnName;
    this.tvKnNum = tvKnNum;
    this.tvKnType = tvKnType;
    this.tvMjNum = tvMjNum;
    this.tvMypj = tvMypj;
    this.tvYhd = tvYhd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKnmdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKnmdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent without attaching, then added by hand when
    // attachToParent is true. A true flag therefore needs a non-null parent, and the returned
    // binding always wraps the item rather than the parent.
    View root = inflater.inflate(R.layout.item_knmd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKnmdBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // For example, if tv_mypj alone is missing, the first eleven lookups succeed and id becomes
    // R.id.tv_mypj. The break skips tv_yhd and the constructor, and that ID is the one reported.
    missingId: {
      id = R.id.iv_kn_type;
      ImageView ivKnType = rootView.findViewById(id);
      if (ivKnType == null) {
        break missingId;
      }

      id = R.id.ll_bjj;
      LinearLayout llBjj = rootView.findViewById(id);
      if (llBjj == null) {
        break missingId;
      }

      id = R.id.ll_jjl;
      LinearLayout llJjl = rootView.findViewById(id);
      if (llJjl == null) {
        break missingId;
      }

      id = R.id.ll_mj;
      LinearLayout llMj = rootView.findViewById(id);
      if (llMj == null) {
        break missingId;
      }

      id = R.id.ri_img;
      RoundedImageView riImg = rootView.findViewById(id);
      if (riImg == null) {
        break missingId;
      }

      id = R.id.tv_bjj_name;
      TextView tvBjjName = rootView.findViewById(id);
      if (tvBjjName == null) {
        break missingId;
      }

      id = R.id.tv_jjl_name;
      TextView tvJjlName = rootView.findViewById(id);
      if (tvJjlName == null) {
        break missingId;
      }

      id = R.id.tv_kn_name;
      TextView tvKnName = rootView.findViewById(id);
      if (tvKnName == null) {
        break missingId;
      }

      id = R.id.tv_kn_num;
      TextView tvKnNum = rootView.findViewById(id);
      if (tvKnNum == null) {
        break missingId;
      }

      // The ID resource is spelled tv_knType, unlike the snake_case IDs around it, while the field
      // is tvKnType. Renaming the ID in the layout means changing this lookup too.
      id = R.id.tv_knType;
      TextView tvKnType = rootView.findViewById(id);
      if (tvKnType == null) {
        break missingId;
      }

      id = R.id.tv_mj_num;
      TextView tvMjNum = rootView.findViewById(id);
      if (tvMjNum == null) {
        break missingId;
      }

      id = R.id.tv_mypj;
      TextView tvMypj = rootView.findViewById(id);
      if (tvMypj == null) {
        break missingId;
      }

      id = R.id.tv_yhd;
      TextView tvYhd = rootView.findViewById(id);
      if (tvYhd == null) {
        break missingId;
      }

      // The cast assumes a RelativeLayout root. The arguments must match the constructor's order
      // exactly, because eight of them are TextViews and a swap would still compile.
      return new ItemKnmdBinding((RelativeLayout) rootView, ivKnType, llBjj, llJjl, llMj, riImg,
          tvBjjName, tvJjlName, tvKnName, tvKnNum, tvKnType, tvMjNum, tvMypj, tvYhd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
