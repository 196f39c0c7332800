/*
 * Binds the account item layout, rooted at a LinearLayout, to a selection image, a
 * RoundedImageView header and a name text. inflate builds the tree, and bind checks three ids in
 * order, throwing a NullPointerException that names the first one absent.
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
import androidx.viewbinding.ViewBinding;

import com.norteren.jike.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSelectAccount;

  @NonNull
  public final RoundedImageView riHeader;

  @NonNull
  public final TextView tvAccName;

  private ItemAccountBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSelectAccount,
      @NonNull RoundedImageView riHeader, @NonNull TextView tvAccName) {
    this.rootView = rootView;
    this.ivSelectAccount = ivSelectAccount;
    this.riHeader = riHeader;
    this.tvAccName = tvAccName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root is given layout parameters that fit it, while attaching
    // stays manual below; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.iv_select_account;
      ImageView ivSelectAccount = rootView.findViewById(id);
      if (ivSelectAccount == null) {
        break missingId;
      }

      id = R.id.ri_header;
      // findViewById's result is cast to the declared type on assignment, so the view with this id
      // must be a RoundedImageView, or a ClassCastException is thrown instead of the missing-view
      // error.
      RoundedImageView riHeader = rootView.findViewById(id);
      if (riHeader == null) {
        break missingId;
      }

      id = R.id.tv_acc_name;
      TextView tvAccName = rootView.findViewById(id);
      if (tvAccName == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; it runs only after all three lookups have
      // found their views.
      return new ItemAccountBinding((LinearLayout) rootView, ivSelectAccount, riHeader, tvAccName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
