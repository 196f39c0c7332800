/*
 * Holds references to the views of the item_phb_fh layout: a LinearLayout root with a
 * RoundedImageView and four text views. inflate creates the tree and passes it to bind, which
 * finds the children by id in a fixed order and throws for the first one that is missing. The root
 * is exposed both through getRoot and through the llBg field, so both refer to one object.
 */
package com.norteren.jike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norteren.jike.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemPhbFhBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView header;

  /**
   * The root view itself, not a separate child: bind casts rootView into this field without a
   * lookup.
   */
  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final TextView tvMe;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvQian;

  @NonNull
  public final TextView tvXh;

  /**
   * Private, so a binding exists only after bind has resolved every view.
   */
  private ItemPhbFhBinding(@NonNull LinearLayout rootView, @NonNull RoundedImageView header,
      @NonNull LinearLayout llBg, @NonNull TextView tvMe, @NonNull TextView tvName,
      @NonNull TextView tvQian, @NonNull TextView tvXh) {
    this.rootView = rootView;
    this.header = header;
    this.llBg = llBg;
    this.tvMe = tvMe;
    this.tvName = tvName;
    this.tvQian = tvQian;
    this.tvXh = tvXh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhbFhBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached for the caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhbFhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so bind receives the layout root and not the parent. Attaching
    // happens afterwards.
    View root = inflater.inflate(R.layout.item_phb_fh, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhbFhBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Breaking out of this block leaves id set to the view that was not found. That id is then
    // used to build the error message.
    missingId: {
      id = R.id.header;
      RoundedImageView header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      // Cast before tv_me is looked up. A root that is not a LinearLayout throws
      // ClassCastException at this point, even if later children are missing.
      LinearLayout llBg = (LinearLayout) rootView;

      id = R.id.tv_me;
      TextView tvMe = rootView.findViewById(id);
      if (tvMe == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_qian;
      TextView tvQian = rootView.findViewById(id);
      if (tvQian == null) {
        break missingId;
      }

      id = R.id.tv_xh;
      TextView tvXh = rootView.findViewById(id);
      if (tvXh == null) {
        break missingId;
      }

      return new ItemPhbFhBinding((LinearLayout) rootView, header, llBg, tvMe, tvName, tvQian, tvXh);
    }
    // For example, if header and tv_me are found but tv_name is missing, id is R.id.tv_name and
    // the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
