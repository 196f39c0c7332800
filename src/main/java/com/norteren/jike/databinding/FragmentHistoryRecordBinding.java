/*
 * Holds the views of the fragment_history_record layout: a LinearLayout root containing a
 * SmartRefreshLayout and a RecyclerView. Either inflate builds the view tree and passes its root
 * to bind, which looks up each child once and keeps it in a final field.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentHistoryRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llHistory;

  @NonNull
  public final SmartRefreshLayout mainRefreshLayout;

  @NonNull
  public final RecyclerView rvRecord;

  private FragmentHistoryRecordBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llHistory, @NonNull SmartRefreshLayout mainRefreshLayout,
      @NonNull RecyclerView rvRecord) {
    this.rootView = rootView;
    this.llHistory = llHistory;
    this.mainRefreshLayout = mainRefreshLayout;
    this.rvRecord = rvRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout params while the call
    // still returns the inflated root itself. Attaching by hand afterwards means bind always
    // receives that root. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_history_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryRecordBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // The root itself serves as llHistory, so it and rootView are the same object. A root of
      // another type fails here with ClassCastException, not with the missing-view message.
      LinearLayout llHistory = (LinearLayout) rootView;

      id = R.id.main_refresh_layout;
      SmartRefreshLayout mainRefreshLayout = rootView.findViewById(R.id.main_refresh_layout);
      if (mainRefreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_record;
      RecyclerView rvRecord = rootView.findViewById(R.id.rv_record);
      if (rvRecord == null) {
        break missingId;
      }

      return new FragmentHistoryRecordBinding((LinearLayout) rootView, llHistory,
          mainRefreshLayout, rvRecord);
    }
    // id still holds the ID whose lookup failed. A missing rv_record, for example, is reported by
    // getResourceName in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
