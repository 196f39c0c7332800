/*
 * Holds references to four text views in the item_pop_update layout, whose root must be a
 * LinearLayout. inflate creates the tree detached, adds it to a parent if asked, and passes it to
 * bind. bind finds the views by id in a fixed order and throws, naming the first one that is
 * missing.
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

public final class ItemPopUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAppNumber;

  @NonNull
  public final TextView tvNoUser;

  @NonNull
  public final TextView tvUpdateContext;

  @NonNull
  public final TextView tvUser;

  /**
   * Private, so instances exist only after bind has found all four views.
   */
  private ItemPopUpdateBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAppNumber,
      @NonNull TextView tvNoUser, @NonNull TextView tvUpdateContext, @NonNull TextView tvUser) {
    this.rootView = rootView;
    this.tvAppNumber = tvAppNumber;
    this.tvNoUser = tvNoUser;
    this.tvUpdateContext = tvUpdateContext;
    this.tvUser = tvUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and its layout_ attributes unresolved
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so root is the layout itself and not the parent.
    View root = inflater.inflate(R.layout.item_pop_update, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopUpdateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Lookup order is tv_app_number, tv_no_user, tv_update_context, tv_user. A break leaves the
    // block with id set to the failed lookup.
    missingId: {
      id = R.id.tv_app_number;
      TextView tvAppNumber = rootView.findViewById(id);
      if (tvAppNumber == null) {
        break missingId;
      }

      id = R.id.tv_no_user;
      TextView tvNoUser = rootView.findViewById(id);
      if (tvNoUser == null) {
        break missingId;
      }

      id = R.id.tv_update_context;
      TextView tvUpdateContext = rootView.findViewById(id);
      if (tvUpdateContext == null) {
        break missingId;
      }

      id = R.id.tv_user;
      TextView tvUser = rootView.findViewById(id);
      if (tvUser == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemPopUpdateBinding((LinearLayout) rootView, tvAppNumber, tvNoUser,
          tvUpdateContext, tvUser);
    }
    // For example, if tv_app_number and tv_no_user exist but tv_update_context does not, id holds
    // R.id.tv_update_context. tv_user is then never searched, and only tv_update_context is named
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
