/*
 * Binds the transaction fragment layout, rooted at a RelativeLayout, to eighteen child views, each
 * held in a final public field. Both inflate methods create a fresh tree and pass it to bind. bind
 * resolves the ids one by one in field order and stops at the first that is absent, throwing a
 * NullPointerException that names it. Since nothing is returned until every lookup succeeds, a
 * caller never receives a partly filled binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norteren.jike.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentTransactionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * etSearch is bound as a plain TextView, so only TextView methods are reachable through this
   * field without a further cast.
   */
  @NonNull
  public final TextView etSearch;

  @NonNull
  public final ImageView ivPrice;

  @NonNull
  public final ImageView ivRelease;

  @NonNull
  public final ImageView ivReleaseTra;

  @NonNull
  public final ImageView ivTri;

  @NonNull
  public final LinearLayout llMessage;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llSearchScreen;

  @NonNull
  public final SmartRefreshLayout mainRefreshLayout;

  @NonNull
  public final RelativeLayout rlClass;

  @NonNull
  public final RelativeLayout rlPrice;

  @NonNull
  public final RelativeLayout rlRelease;

  @NonNull
  public final RecyclerView rvMessage;

  @NonNull
  public final RecyclerView rvTransaction;

  @NonNull
  public final TextView tvClass;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRelease;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private, so instances come only from bind, which has already confirmed that
   * every argument was found.
   */
  private FragmentTransactionBinding(@NonNull RelativeLayout rootView, @NonNull TextView etSearch,
      @NonNull ImageView ivPrice, @NonNull ImageView ivRelease, @NonNull ImageView ivReleaseTra,
      @NonNull ImageView ivTri, @NonNull LinearLayout llMessage, @NonNull LinearLayout llSearch,
      @NonNull LinearLayout llSearchScreen, @NonNull SmartRefreshLayout mainRefreshLayout,
      @NonNull RelativeLayout rlClass, @NonNull RelativeLayout rlPrice,
      @NonNull RelativeLayout rlRelease, @NonNull RecyclerView rvMessage,
      @NonNull RecyclerView rvTransaction, @NonNull TextView tvClass, @NonNull TextView tvPrice,
      @NonNull TextView tvRelease, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivPrice = ivPrice;
    this.ivRelease = ivRelease;
    this.ivReleaseTra = ivReleaseTra;
    this.ivTri = ivTri;
    this.llMessage = llMessage;
    this.llSearch = llSearch;
    this.llSearchScreen = llSearchScreen;
    this.mainRefreshLayout = mainRefreshLayout;
    this.rlClass = rlClass;
    this.rlPrice = rlPrice;
    this.rlRelease = rlRelease;
    this.rvMessage = rvMessage;
    this.rvTransaction = rvTransaction;
    this.tvClass = tvClass;
    this.tvPrice = tvPrice;
    this.tvRelease = tvRelease;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent means the root's XML layout parameters are not turned into
    // LayoutParams and nothing is attached; the caller adds getRoot() where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root receives matching layout parameters. Attaching is done
    // by the check below instead of by the inflater, and attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.fragment_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransactionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // Lookups follow field order. If, for example, iv_tri and tv_title are both missing, the
      // block exits at iv_tri and tv_title is never searched, so fixing a layout can reveal
      // further missing ids one at a time.
      id = R.id.et_search;
      TextView etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_price;
      ImageView ivPrice = rootView.findViewById(id);
      if (ivPrice == null) {
        break missingId;
      }

      id = R.id.iv_release;
      ImageView ivRelease = rootView.findViewById(id);
      if (ivRelease == null) {
        break missingId;
      }

      id = R.id.iv_release_tra;
      ImageView ivReleaseTra = rootView.findViewById(id);
      if (ivReleaseTra == null) {
        break missingId;
      }

      id = R.id.iv_tri;
      ImageView ivTri = rootView.findViewById(id);
      if (ivTri == null) {
        break missingId;
      }

      id = R.id.ll_message;
      LinearLayout llMessage = rootView.findViewById(id);
      if (llMessage == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.ll_search_screen;
      LinearLayout llSearchScreen = rootView.findViewById(id);
      if (llSearchScreen == null) {
        break missingId;
      }

      // findViewById searches this root and its descendants only, so this finds the
      // main_refresh_layout in this tree even when other inflated layouts use the same id name.
      id = R.id.main_refresh_layout;
      SmartRefreshLayout mainRefreshLayout = rootView.findViewById(id);
      if (mainRefreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_class;
      RelativeLayout rlClass = rootView.findViewById(id);
      if (rlClass == null) {
        break missingId;
      }

      id = R.id.rl_price;
      RelativeLayout rlPrice = rootView.findViewById(id);
      if (rlPrice == null) {
        break missingId;
      }

      id = R.id.rl_release;
      RelativeLayout rlRelease = rootView.findViewById(id);
      if (rlRelease == null) {
        break missingId;
      }

      id = R.id.rv_message;
      RecyclerView rvMessage = rootView.findViewById(id);
      if (rvMessage == null) {
        break missingId;
      }

      id = R.id.rv_transaction;
      RecyclerView rvTransaction = rootView.findViewById(id);
      if (rvTransaction == null) {
        break missingId;
      }

      id = R.id.tv_class;
      TextView tvClass = rootView.findViewById(id);
      if (tvClass == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_release;
      TextView tvRelease = rootView.findViewById(id);
      if (tvRelease == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast runs last; a root that is not a RelativeLayout throws ClassCastException
      // here rather than the missing-view error.
      return new FragmentTransactionBinding((RelativeLayout) rootView, etSearch, ivPrice, ivRelease,
          ivReleaseTra, ivTri, llMessage, llSearch, llSearchScreen, mainRefreshLayout, rlClass,
          rlPrice, rlRelease, rvMessage, rvTransaction, tvClass, tvPrice, tvRelease, tvTitle);
    }
    // id is definitely assigned here because every break follows an assignment; getResourceName
    // turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
