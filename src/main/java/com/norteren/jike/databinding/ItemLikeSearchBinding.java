/*
 * Binds the item_like_search layout: a LinearLayout root holding one required TextView,
 * tvLikeText. inflate creates the tree, and bind resolves that single child. It returns the holder
 * or throws a NullPointerException naming tv_like_text when the child is absent.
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

public final class ItemLikeSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLikeText;

  private ItemLikeSearchBinding(@NonNull LinearLayout rootView, @NonNull TextView tvLikeText) {
    this.rootView = rootView;
    this.tvLikeText = tvLikeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLikeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLikeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when attachToParent is true, so the returned binding wraps the
    // item rather than the parent. A true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_like_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLikeSearchBinding bind(@NonNull View rootView) {
    // Look up the required child; if missing, it is reported by its resource name.
    int id;
    missingId: {
      id = R.id.tv_like_text;
      TextView tvLikeText = rootView.findViewById(id);
      if (tvLikeText == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type fails with
      // ClassCastException.
      return new ItemLikeSearchBinding((LinearLayout) rootView, tvLikeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
