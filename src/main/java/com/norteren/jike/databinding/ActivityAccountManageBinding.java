/*
 * Wraps the account-manage screen's view tree. inflate creates the tree and passes it to bind,
 * which finds the title include, the ll_add_user row and the list by id and keeps them as final
 * fields. Callers can either inflate a fresh tree or bind one that already exists. A missing id
 * makes bind throw at once, so any binding it returns has every field set.
 */
package com.norteren.jike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norteren.jike.R;

/**
 * Holds the views of activity_account_manage, under a LinearLayout root.
 */
public final class ActivityAccountManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The included title bar is kept as its own binding, built from the view found under
   * layout_title, so its children are reached through that object and not looked up here.
   */
  @NonNull
  public final LayoutTitleBinding layoutTitle;

  @NonNull
  public final LinearLayout llAddUser;

  @NonNull
  public final RecyclerView rvAccountManage;

  private ActivityAccountManageBinding(@NonNull LinearLayout rootView, @NonNull LayoutTitleBinding layoutTitle, @NonNull LinearLayout llAddUser, @NonNull RecyclerView rvAccountManage) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.llAddUser = llAddUser;
    this.rvAccountManage = rvAccountManage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToParent false, so the parent only supplies layout
    // params; when attaching is asked for, addView does it, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_account_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountManageBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup jumps out of this labeled block with id still set to the failing resource;
    // the return below runs only when all three lookups succeed.
    missingId: {
      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      id = R.id.ll_add_user;
      LinearLayout llAddUser = rootView.findViewById(id);
      if (llAddUser == null) {
        break missingId;
      }

      id = R.id.rv_account_manage;
      RecyclerView rvAccountManage = rootView.findViewById(id);
      if (rvAccountManage == null) {
        break missingId;
      }

      return new ActivityAccountManageBinding((LinearLayout) rootView, binding_layoutTitle, llAddUser, rvAccountManage);
    }
    // For example, if ll_add_user is absent, the title lookup succeeds, the second lookup breaks
    // out, and the message ends with the full resource name of ll_add_user.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
