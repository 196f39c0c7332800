/*
 * Collects references to nine views of the activity_home_class layout under a LinearLayout root.
 * These include a RecyclerView, two LinearLayout rows, three TextViews, an ImageView and two plain
 * View fields. An instance is created only through bind, reached directly or from either inflate
 * method, and only after each of the nine IDs resolves, so no field of an instance is null.
 */
package com.norteren.jike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norteren.jike.R;

public final class ActivityHomeClassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llJg;

  @NonNull
  public final LinearLayout llXp;

  @NonNull
  public final RecyclerView rvSp;

  @NonNull
  public final TextView tvClass;

  @NonNull
  public final TextView tvJg;

  @NonNull
  public final TextView tvXp;

  /**
   * Typed as plain View because bind looks it up without a narrower type; only View methods are
   * available on it without a cast.
   */
  @NonNull
  public final View vvJg;

  @NonNull
  public final View vvXp;

  private ActivityHomeClassBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout llJg, @NonNull LinearLayout llXp, @NonNull RecyclerView rvSp,
      @NonNull TextView tvClass, @NonNull TextView tvJg, @NonNull TextView tvXp,
      @NonNull View vvJg, @NonNull View vvXp) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llJg = llJg;
    this.llXp = llXp;
    this.rvSp = rvSp;
    this.tvClass = tvClass;
    this.tvJg = tvJg;
    this.tvXp = tvXp;
    this.vvJg = vvJg;
    this.vvXp = vvXp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. Attachment, if requested, is done by addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_home_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeClassBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one exits to the error below.
    int id;
    // Lookup order follows field order, from iv_back first to vv_xp last. When several IDs are
    // absent, the error names the earliest one in this sequence.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_jg;
      LinearLayout llJg = rootView.findViewById(id);
      if (llJg == null) {
        break missingId;
      }

      id = R.id.ll_xp;
      LinearLayout llXp = rootView.findViewById(id);
      if (llXp == null) {
        break missingId;
      }

      id = R.id.rv_sp;
      RecyclerView rvSp = rootView.findViewById(id);
      if (rvSp == null) {
        break missingId;
      }

      id = R.id.tv_class;
      TextView tvClass = rootView.findViewById(id);
      if (tvClass == null) {
        break missingId;
      }

      id = R.id.tv_jg;
      TextView tvJg = rootView.findViewById(id);
      if (tvJg == null) {
        break missingId;
      }

      id = R.id.tv_xp;
      TextView tvXp = rootView.findViewById(id);
      if (tvXp == null) {
        break missingId;
      }

      id = R.id.vv_jg;
      View vvJg = rootView.findViewById(id);
      if (vvJg == null) {
        break missingId;
      }

      id = R.id.vv_xp;
      View vvXp = rootView.findViewById(id);
      if (vvXp == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if bind is handed a root of another
      // type, even when every ID is present.
      return new ActivityHomeClassBinding((LinearLayout) rootView, ivBack, llJg, llXp, rvSp,
          tvClass, tvJg, tvXp, vvJg, vvXp);
    }
    // getResourceName turns the numeric id into a readable resource name, such as
    // com.norteren.jike:id/vv_xp, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
