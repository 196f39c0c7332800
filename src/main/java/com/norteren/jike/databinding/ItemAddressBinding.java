/*
 * Wraps the item_address layout so callers get its ten child views as typed fields instead of
 * repeated findViewById calls. Either inflate overload builds the view tree and passes it to bind.
 * bind looks each child up once by id and hands all of them to the private constructor. It checks
 * the children in a fixed order and throws on the first one not found, so a returned binding never
 * holds a null view.
 */
package com.norteren.jike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norteren.jike.R;

public final class ItemAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbDefaultAddress;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final View lineDivision;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDefault;

  @NonNull
  public final TextView tvDeleteAddress;

  @NonNull
  public final TextView tvLogo;

  @NonNull
  public final TextView tvPhone;

  /**
   * Private, so every instance comes from bind after each argument has been checked for null.
   */
  private ItemAddressBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbDefaultAddress,
      @NonNull ImageView ivEdit, @NonNull View lineDivision, @NonNull TextView name,
      @NonNull TextView tvAddress, @NonNull TextView tvDefault, @NonNull TextView tvDeleteAddress,
      @NonNull TextView tvLogo, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.cbDefaultAddress = cbDefaultAddress;
    this.ivEdit = ivEdit;
    this.lineDivision = lineDivision;
    this.name = name;
    this.tvAddress = tvAddress;
    this.tvDefault = tvDefault;
    this.tvDeleteAddress = tvDeleteAddress;
    this.tvLogo = tvLogo;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so its layout params apply to the root, and attaching is done by
    // hand below. When attachToParent is true the parent must be non-null, as addView is called on
    // it.
    View root = inflater.inflate(R.layout.item_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The id variable is set before each lookup, so after a break it names the view that failed.
      // If only tv_address were absent, the message would name tv_address, not any of the four
      // views found before it.
      id = R.id.cb_default_address;
      CheckBox cbDefaultAddress = rootView.findViewById(id);
      if (cbDefaultAddress == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = rootView.findViewById(id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.line_division;
      View lineDivision = rootView.findViewById(id);
      if (lineDivision == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_default;
      TextView tvDefault = rootView.findViewById(id);
      if (tvDefault == null) {
        break missingId;
      }

      id = R.id.tv_delete_address;
      TextView tvDeleteAddress = rootView.findViewById(id);
      if (tvDeleteAddress == null) {
        break missingId;
      }

      id = R.id.tv_logo;
      TextView tvLogo = rootView.findViewById(id);
      if (tvLogo == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      // This cast needs the layout's root to be a LinearLayout, and throws ClassCastException
      // otherwise.
      return new ItemAddressBinding((LinearLayout) rootView, cbDefaultAddress, ivEdit, lineDivision,
          name, tvAddress, tvDefault, tvDeleteAddress, tvLogo, tvPhone);
    }
    // Reached only after a break; the name comes back in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
