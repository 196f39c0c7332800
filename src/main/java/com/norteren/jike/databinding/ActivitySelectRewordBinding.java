/*
 * Binds the activity_select_reword layout. inflate builds the view tree, and bind looks up nine
 * required views by id and wraps them in one object that keeps them as final fields. One of them,
 * layout_title, is an included layout, and it is kept as its own LayoutTitleBinding rather than as
 * a plain view. If any lookup returns null, binding stops at that view and throws with its
 * resource name.
 */
package com.norteren.jike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norteren.jike.R;

import com.flyco.tablayout.SegmentTabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the views of activity_select_reword, under a LinearLayout root.
 */
public final class ActivitySelectRewordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbItemReword;

  @NonNull
  public final EditText etSearch;

  /**
   * Nested binding for the included title layout; the title's views are reached through that
   * binding's own members.
   */
  @NonNull
  public final LayoutTitleBinding layoutTitle;

  @NonNull
  public final SmartRefreshLayout mainRefreshLayout;

  @NonNull
  public final RecyclerView rvSelectReword;

  @NonNull
  public final SegmentTabLayout tl2;

  @NonNull
  public final TextView tvGe;

  @NonNull
  public final TextView tvSelectConfirm;

  @NonNull
  public final TextView tvZhong;

  private ActivitySelectRewordBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbItemReword, @NonNull EditText etSearch, @NonNull LayoutTitleBinding layoutTitle, @NonNull SmartRefreshLayout mainRefreshLayout, @NonNull RecyclerView rvSelectReword, @NonNull SegmentTabLayout tl2, @NonNull TextView tvGe, @NonNull TextView tvSelectConfirm, @NonNull TextView tvZhong) {
    this.rootView = rootView;
    this.cbItemReword = cbItemReword;
    this.etSearch = etSearch;
    this.layoutTitle = layoutTitle;
    this.mainRefreshLayout = mainRefreshLayout;
    this.rvSelectReword = rvSelectReword;
    this.tl2 = tl2;
    this.tvGe = tvGe;
    this.tvSelectConfirm = tvSelectConfirm;
    this.tvZhong = tvZhong;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectRewordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add getRoot to a view
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectRewordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view separately means the view handed to bind is always
    // the inflated layout itself, not the parent.
    View root = inflater.inflate(R.layout.activity_select_reword, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectRewordBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it names the view that failed.
    int id;
    missingId: {
      id = R.id.cb_item_reword;
      CheckBox cbItemReword = rootView.findViewById(id);
      if (cbItemReword == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.layout_title;
      // Looked up as a plain View because only the included layout's root is found here. Its typed
      // children come from LayoutTitleBinding.bind in the next step.
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      // Runs as soon as the title view is found, before the remaining lookups, so its own checks
      // come before those of main_refresh_layout and every view after it.
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      id = R.id.main_refresh_layout;
      SmartRefreshLayout mainRefreshLayout = rootView.findViewById(id);
      if (mainRefreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_select_reword;
      RecyclerView rvSelectReword = rootView.findViewById(id);
      if (rvSelectReword == null) {
        break missingId;
      }

      id = R.id.tl_2;
      SegmentTabLayout tl2 = rootView.findViewById(id);
      if (tl2 == null) {
        break missingId;
      }

      id = R.id.tv_ge;
      TextView tvGe = rootView.findViewById(id);
      if (tvGe == null) {
        break missingId;
      }

      id = R.id.tv_select_confirm;
      TextView tvSelectConfirm = rootView.findViewById(id);
      if (tvSelectConfirm == null) {
        break missingId;
      }

      id = R.id.tv_zhong;
      TextView tvZhong = rootView.findViewById(id);
      if (tvZhong == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The LinearLayout cast assumes the layout's
      // root has that type.
      return new ActivitySelectRewordBinding((LinearLayout) rootView, cbItemReword, etSearch, binding_layoutTitle, mainRefreshLayout, rvSelectReword, tl2, tvGe, tvSelectConfirm, tvZhong);
    }
    // Example: if tv_ge is missing, id still equals R.id.tv_ge, and the NullPointerException
    // message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
