/*
 * Binds the four views of the activity_get_code layout, including a PinEntryEditText, into final
 * fields of one object rooted at a RelativeLayout. Both inflate methods route through bind, which
 * looks the views up in a fixed order and constructs the instance only when all four are found.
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

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.norteren.jike.R;

public final class ActivityGetCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final PinEntryEditText peCode;

  @NonNull
  public final TextView tvStr;

  @NonNull
  public final TextView tvTime;

  private ActivityGetCodeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull PinEntryEditText peCode, @NonNull TextView tvStr, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.peCode = peCode;
    this.tvStr = tvStr;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGetCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGetCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, so parent, when given, only shapes the
    // layout parameters. The attachToParent branch adds the view itself and throws if parent is
    // null.
    View root = inflater.inflate(R.layout.activity_get_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGetCodeBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one exits to the error below.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.pe_code;
      PinEntryEditText peCode = rootView.findViewById(id);
      if (peCode == null) {
        break missingId;
      }

      id = R.id.tv_str;
      TextView tvStr = rootView.findViewById(id);
      if (tvStr == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Casts to RelativeLayout, so bind must receive a root of that type; otherwise
      // ClassCastException follows even after all four lookups succeed.
      return new ActivityGetCodeBinding((RelativeLayout) rootView, ivBack, peCode, tvStr, tvTime);
    }
    // With iv_back present but pe_code absent, the break leaves id at R.id.pe_code, so the thrown
    // NullPointerException names pe_code rather than any view that would have been checked later.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
