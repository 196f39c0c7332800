/*
 * Holds typed references to the nine named children of the item_history_record layout under a
 * RelativeLayout root. The two inflate overloads create the view tree and pass it to bind. bind
 * resolves the children by ID in a fixed order, from iv_level_icon through tv_user_name, and calls
 * the private constructor only when all nine are found. A missing child stops the sequence and
 * becomes a NullPointerException that names its ID.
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

public final class ItemHistoryRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLevelIcon;

  @NonNull
  public final RoundedImageView ivPrize;

  /**
   * ivRecord is typed as a TextView, and bind looks it up as one, so text setters apply to it
   * rather than image setters.
   */
  @NonNull
  public final TextView ivRecord;

  @NonNull
  public final RoundedImageView ivUserPicture;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final RelativeLayout rlImg;

  @NonNull
  public final RelativeLayout rlIvPrize;

  @NonNull
  public final TextView tvPrizeTime;

  @NonNull
  public final TextView tvUserName;

  private ItemHistoryRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivLevelIcon, @NonNull RoundedImageView ivPrize,
      @NonNull TextView ivRecord, @NonNull RoundedImageView ivUserPicture,
      @NonNull LinearLayout llName, @NonNull RelativeLayout rlImg,
      @NonNull RelativeLayout rlIvPrize, @NonNull TextView tvPrizeTime,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivLevelIcon = ivLevelIcon;
    this.ivPrize = ivPrize;
    this.ivRecord = ivRecord;
    this.ivUserPicture = ivUserPicture;
    this.llName = llName;
    this.rlImg = rlImg;
    this.rlIvPrize = rlIvPrize;
    this.tvPrizeTime = tvPrizeTime;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attachToRoot false, and when attachToParent is true the root is added
    // with parent.addView afterwards. As a result the binding's root is always the inflated item
    // itself, never the parent, and a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.item_history_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryRecordBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // For example, if ll_name is missing, id holds R.id.ll_name at the break. The lookups from
    // rl_img onward never run, and only ll_name appears in the message.
    missingId: {
      id = R.id.iv_level_icon;
      ImageView ivLevelIcon = rootView.findViewById(id);
      if (ivLevelIcon == null) {
        break missingId;
      }

      id = R.id.iv_prize;
      RoundedImageView ivPrize = rootView.findViewById(id);
      if (ivPrize == null) {
        break missingId;
      }

      id = R.id.iv_record;
      TextView ivRecord = rootView.findViewById(id);
      if (ivRecord == null) {
        break missingId;
      }

      id = R.id.iv_user_picture;
      RoundedImageView ivUserPicture = rootView.findViewById(id);
      if (ivUserPicture == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = rootView.findViewById(id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.rl_img;
      RelativeLayout rlImg = rootView.findViewById(id);
      if (rlImg == null) {
        break missingId;
      }

      id = R.id.rl_iv_prize;
      RelativeLayout rlIvPrize = rootView.findViewById(id);
      if (rlIvPrize == null) {
        break missingId;
      }

      id = R.id.tv_prize_time;
      TextView tvPrizeTime = rootView.findViewById(id);
      if (tvPrizeTime == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // The cast assumes a RelativeLayout root. The arguments must follow the constructor's
      // parameter order, because several share the TextView or RoundedImageView type and a swap
      // would still compile.
      return new ItemHistoryRecordBinding((RelativeLayout) rootView, ivLevelIcon, ivPrize,
          ivRecord, ivUserPicture, llName, rlImg, rlIvPrize, tvPrizeTime, tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
