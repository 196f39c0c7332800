/*
 * Binds the activity_search layout to typed view references. inflate turns the layout resource
 * into a view tree, and bind looks up each required child by id and hands all of them to the
 * private constructor. The result keeps the root and ten child views as final fields, so callers
 * can reach them without their own findViewById calls. If a lookup finds nothing, binding stops at
 * once and throws an exception that names the id it could not find.
 */
package com.norteren.jike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norteren.jike.R;

import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Holds the views of activity_search, under a LinearLayout root.
 */
public final class ActivitySearchBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is typed as LinearLayout because bind casts
   * its argument to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final TagFlowLayout idFlowlayout;

  @NonNull
  public final TagFlowLayout idFlowlayout2;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LinearLayout llSearchStr;

  @NonNull
  public final RecyclerView rvLikeSearch;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvSearchTe;

  /**
   * Private, so an instance only comes from bind, which has already checked every argument for
   * null. Each field is set once here and never reassigned.
   */
  private ActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch, @NonNull TagFlowLayout idFlowlayout, @NonNull TagFlowLayout idFlowlayout2, @NonNull ImageView ivCancel, @NonNull ImageView ivClear, @NonNull ImageView ivDelete, @NonNull LinearLayout llSearchStr, @NonNull RecyclerView rvLikeSearch, @NonNull TextView tvHot, @NonNull TextView tvSearchTe) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.idFlowlayout = idFlowlayout;
    this.idFlowlayout2 = idFlowlayout2;
    this.ivCancel = ivCancel;
    this.ivClear = ivClear;
    this.ivDelete = ivDelete;
    this.llSearchStr = llSearchStr;
    this.rvLikeSearch = rvLikeSearch;
    this.tvHot = tvHot;
    this.tvSearchTe = tvSearchTe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the inflated root gets
    // no layout parameters taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true, so the parent is used
    // only to build layout parameters and the next step does the adding. A true attachToParent
    // with a null parent reaches parent.addView and fails there.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Set before each lookup, so that after a break it still holds the id of the view that was
    // missing.
    int id;
    // Labeled block: any missing view breaks out to the throw below, and only the path where all
    // ten lookups succeed reaches the return.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.id_flowlayout;
      TagFlowLayout idFlowlayout = rootView.findViewById(id);
      if (idFlowlayout == null) {
        break missingId;
      }

      id = R.id.id_flowlayout2;
      TagFlowLayout idFlowlayout2 = rootView.findViewById(id);
      if (idFlowlayout2 == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = rootView.findViewById(id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ll_search_str;
      LinearLayout llSearchStr = rootView.findViewById(id);
      if (llSearchStr == null) {
        break missingId;
      }

      id = R.id.rv_like_search;
      RecyclerView rvLikeSearch = rootView.findViewById(id);
      if (rvLikeSearch == null) {
        break missingId;
      }

      id = R.id.tv_hot;
      TextView tvHot = rootView.findViewById(id);
      if (tvHot == null) {
        break missingId;
      }

      id = R.id.tv_search_te;
      TextView tvSearchTe = rootView.findViewById(id);
      if (tvSearchTe == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivitySearchBinding((LinearLayout) rootView, etSearch, idFlowlayout, idFlowlayout2, ivCancel, ivClear, ivDelete, llSearchStr, rvLikeSearch, tvHot, tvSearchTe);
    }
    // Turns the numeric id into its resource name, so the message names the view rather than a
    // number. For example, a missing tv_hot gives a name ending in id/tv_hot.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
