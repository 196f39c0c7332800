/*
 * Inflates or wraps the item_token_detail layout and keeps typed references to its RelativeLayout
 * root, a RoundedImageView and three TextViews. Both inflate overloads end in bind. bind looks up
 * the four children in order and builds the holder only when each is present, otherwise it throws
 * with the first missing id.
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

public final class ItemTokenDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView ivTypeLogo;

  @NonNull
  public final TextView tvTokenMoney;

  @NonNull
  public final TextView tvTokenTime;

  @NonNull
  public final TextView tvTokenType;

  private ItemTokenDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView ivTypeLogo, @NonNull TextView tvTokenMoney,
      @NonNull TextView tvTokenTime, @NonNull TextView tvTokenType) {
    this.rootView = rootView;
    this.ivTypeLogo = ivTypeLogo;
    this.tvTokenMoney = tvTokenMoney;
    this.tvTokenTime = tvTokenTime;
    this.tvTokenType = tvTokenType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTokenDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTokenDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the parent only supplies layout params; when attachToParent
    // is true, addView attaches the root and parent must not be null.
    View root = inflater.inflate(R.layout.item_token_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTokenDetailBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // Any null lookup breaks out here, skipping the constructor, with id naming the missing child.
    // For example, a missing tv_token_time stops binding before tv_token_type is searched.
    missingId: {
      id = R.id.iv_type_logo;
      RoundedImageView ivTypeLogo = rootView.findViewById(id);
      if (ivTypeLogo == null) {
        break missingId;
      }

      id = R.id.tv_token_money;
      TextView tvTokenMoney = rootView.findViewById(id);
      if (tvTokenMoney == null) {
        break missingId;
      }

      id = R.id.tv_token_time;
      TextView tvTokenTime = rootView.findViewById(id);
      if (tvTokenTime == null) {
        break missingId;
      }

      id = R.id.tv_token_type;
      TextView tvTokenType = rootView.findViewById(id);
      if (tvTokenType == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root and throws ClassCastException for any other root
      // type.
      return new ItemTokenDetailBinding((RelativeLayout) rootView, ivTypeLogo, tvTokenMoney,
          tvTokenTime, tvTokenType);
    }
    // Reached only by a break, so id always identifies the first child that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
