/*
 * Binds the add-address layout so activity code can reach its input fields, title include, switch
 * and action views without doing its own lookups. bind resolves fourteen ids in alphabetical order
 * of their names and builds the title's own binding as soon as its root is found. It then passes
 * every result to the private constructor; inflate only creates the tree and delegates to bind.
 * Any missing id stops binding with a NullPointerException that names that id, so callers get
 * either every field or no object at all.
 */
package com.norteren.jike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norteren.jike.R;
import com.norteren.jike.custom.MySwitch;

/**
 * Holds the views of activity_add_address, under a LinearLayout root.
 */
public final class ActivityAddAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAddress;

  /**
   * The field is declared as TextView, not EditText, so callers get only TextView methods. The
   * view under et_area must be a TextView or a subclass of it for bind to succeed.
   */
  @NonNull
  public final TextView etArea;

  @NonNull
  public final EditText etConsignee;

  @NonNull
  public final EditText etDistinguish;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivDis;

  @NonNull
  public final LayoutTitleBinding layoutTitle;

  @NonNull
  public final LinearLayout llArea;

  @NonNull
  public final LinearLayout llShowDistinguish;

  /**
   * The view under on_off_view must be a MySwitch or a subclass of it; otherwise the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final MySwitch onOffView;

  @NonNull
  public final RelativeLayout rlDistinguish;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvDistinguish;

  @NonNull
  public final TextView tvSaveAddress;

  /**
   * The constructor only stores plain references; each has already been null-checked by bind,
   * which is the only caller.
   */
  private ActivityAddAddressBinding(@NonNull LinearLayout rootView, @NonNull EditText etAddress, @NonNull TextView etArea, @NonNull EditText etConsignee, @NonNull EditText etDistinguish, @NonNull EditText etPhone, @NonNull ImageView ivDis, @NonNull LayoutTitleBinding layoutTitle, @NonNull LinearLayout llArea, @NonNull LinearLayout llShowDistinguish, @NonNull MySwitch onOffView, @NonNull RelativeLayout rlDistinguish, @NonNull TextView tvClear, @NonNull TextView tvDistinguish, @NonNull TextView tvSaveAddress) {
    this.rootView = rootView;
    this.etAddress = etAddress;
    this.etArea = etArea;
    this.etConsignee = etConsignee;
    this.etDistinguish = etDistinguish;
    this.etPhone = etPhone;
    this.ivDis = ivDis;
    this.layoutTitle = layoutTitle;
    this.llArea = llArea;
    this.llShowDistinguish = llShowDistinguish;
    this.onOffView = onOffView;
    this.rlDistinguish = rlDistinguish;
    this.tvClear = tvClear;
    this.tvDistinguish = tvDistinguish;
    this.tvSaveAddress = tvSaveAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToParent false gives the root layout params from the
    // parent without adding it to the parent. The addView below does the attaching, and it fails
    // if the parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.activity_add_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddAddressBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in alphabetical order of id name, so when several ids are missing the message
    // names the first of them in that order, not all of them.
    missingId: {
      id = R.id.et_address;
      EditText etAddress = rootView.findViewById(id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_area;
      TextView etArea = rootView.findViewById(id);
      if (etArea == null) {
        break missingId;
      }

      id = R.id.et_consignee;
      EditText etConsignee = rootView.findViewById(id);
      if (etConsignee == null) {
        break missingId;
      }

      id = R.id.et_distinguish;
      EditText etDistinguish = rootView.findViewById(id);
      if (etDistinguish == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_dis;
      ImageView ivDis = rootView.findViewById(id);
      if (ivDis == null) {
        break missingId;
      }

      // The title include is looked up as a plain View because only its binding is kept as a
      // field, not the view itself.
      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      id = R.id.ll_area;
      LinearLayout llArea = rootView.findViewById(id);
      if (llArea == null) {
        break missingId;
      }

      id = R.id.ll_show_distinguish;
      LinearLayout llShowDistinguish = rootView.findViewById(id);
      if (llShowDistinguish == null) {
        break missingId;
      }

      id = R.id.on_off_view;
      MySwitch onOffView = rootView.findViewById(id);
      if (onOffView == null) {
        break missingId;
      }

      id = R.id.rl_distinguish;
      RelativeLayout rlDistinguish = rootView.findViewById(id);
      if (rlDistinguish == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView tvClear = rootView.findViewById(id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_distinguish;
      TextView tvDistinguish = rootView.findViewById(id);
      if (tvDistinguish == null) {
        break missingId;
      }

      id = R.id.tv_save_address;
      TextView tvSaveAddress = rootView.findViewById(id);
      if (tvSaveAddress == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityAddAddressBinding((LinearLayout) rootView, etAddress, etArea, etConsignee, etDistinguish, etPhone, ivDis, binding_layoutTitle, llArea, llShowDistinguish, onOffView, rlDistinguish, tvClear, tvDistinguish, tvSaveAddress);
    }
    // For example, if tv_clear is missing, the first eleven lookups succeed, the twelfth breaks
    // out, and the message ends with id/tv_clear.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
