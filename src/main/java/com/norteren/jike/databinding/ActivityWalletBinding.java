/*
 * Binds the views of activity_wallet. inflate loads the layout and passes its root to bind, which
 * looks up the title bar and three text views by id and keeps them in one immutable object. The
 * title bar goes through LayoutTitleBinding.bind, so the views inside it must be present too. Any
 * view that is missing ends in a NullPointerException that names its resource id.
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

/**
 * Holds the views of activity_wallet, under a LinearLayout root.
 */
public final class ActivityWalletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutTitleBinding layoutTitle;

  @NonNull
  public final TextView tvGoRecharge;

  @NonNull
  public final TextView tvGoTake;

  @NonNull
  public final TextView tvPrice;

  private ActivityWalletBinding(@NonNull LinearLayout rootView, @NonNull LayoutTitleBinding layoutTitle, @NonNull TextView tvGoRecharge, @NonNull TextView tvGoTake, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.tvGoRecharge = tvGoRecharge;
    this.tvGoTake = tvGoTake;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params from the XML are not applied and the
    // root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the inflater only uses the parent for layout params. attachToParent true
    // with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block while id still holds that view's id, and the code
    // below turns that id into a resource name.
    missingId: {
      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      // Nested binding: if a view inside the title bar is missing, this call throws before
      // tv_go_recharge is checked.
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      id = R.id.tv_go_recharge;
      TextView tvGoRecharge = rootView.findViewById(id);
      if (tvGoRecharge == null) {
        break missingId;
      }

      id = R.id.tv_go_take;
      TextView tvGoTake = rootView.findViewById(id);
      if (tvGoTake == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout; any other root throws ClassCastException.
      return new ActivityWalletBinding((LinearLayout) rootView, binding_layoutTitle, tvGoRecharge, tvGoTake, tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
