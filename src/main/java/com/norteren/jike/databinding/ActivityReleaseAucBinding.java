/*
 * Binds activity_release_auc to thirteen typed fields: a CheckBox, two EditTexts, two included
 * layouts for the header and the title, a LinearLayout, two RadioButtons, a RecyclerView, three
 * TextViews and a plain View. Both inflate overloads end in bind, which resolves the ids in field
 * order and wraps each include in its own binding class as soon as it is found. An instance exists
 * only after every lookup has succeeded, so each view field refers to a view that was found.
 */
package com.norteren.jike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norteren.jike.R;

/**
 * Holds the views of activity_release_auc, under a LinearLayout root.
 */
public final class ActivityReleaseAucBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final EditText etProPrice;

  @NonNull
  public final EditText etStartPrice;

  /**
   * Nested binding for the view with id header, produced by HeaderReleaseBinding.bind rather than
   * kept as a raw view.
   */
  @NonNull
  public final HeaderReleaseBinding header;

  @NonNull
  public final LayoutTitleBinding layoutTitle;

  @NonNull
  public final LinearLayout llSelectReword;

  @NonNull
  public final RadioButton rbNoBuy;

  @NonNull
  public final RadioButton rbNowBuy;

  @NonNull
  public final RecyclerView rvReword;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvProPrice;

  @NonNull
  public final TextView tvRelease;

  /**
   * Typed only as View, so callers get no subclass methods without casting.
   */
  @NonNull
  public final View vLine;

  private ActivityReleaseAucBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbAgree, @NonNull EditText etProPrice, @NonNull EditText etStartPrice, @NonNull HeaderReleaseBinding header, @NonNull LayoutTitleBinding layoutTitle, @NonNull LinearLayout llSelectReword, @NonNull RadioButton rbNoBuy, @NonNull RadioButton rbNowBuy, @NonNull RecyclerView rvReword, @NonNull TextView tvAgree, @NonNull TextView tvProPrice, @NonNull TextView tvRelease, @NonNull View vLine) {
    this.rootView = rootView;
    this.cbAgree = cbAgree;
    this.etProPrice = etProPrice;
    this.etStartPrice = etStartPrice;
    this.header = header;
    this.layoutTitle = layoutTitle;
    this.llSelectReword = llSelectReword;
    this.rbNoBuy = rbNoBuy;
    this.rbNowBuy = rbNowBuy;
    this.rvReword = rvReword;
    this.tvAgree = tvAgree;
    this.tvProPrice = tvProPrice;
    this.tvRelease = tvRelease;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReleaseAucBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReleaseAucBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the inflated layout's root; with true, inflate would return
    // parent instead.
    View root = inflater.inflate(R.layout.activity_release_auc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReleaseAucBinding bind(@NonNull View rootView) {
    int id;
    // Thirteen lookups share this block, and each sets id before searching, so a break leaves id
    // naming the first null lookup in field order. If rb_now_buy and tv_release are both absent,
    // only rb_now_buy is reported.
    missingId: {
      id = R.id.cb_agree;
      CheckBox cbAgree = rootView.findViewById(id);
      if (cbAgree == null) {
        break missingId;
      }

      id = R.id.et_pro_price;
      EditText etProPrice = rootView.findViewById(id);
      if (etProPrice == null) {
        break missingId;
      }

      id = R.id.et_start_price;
      EditText etStartPrice = rootView.findViewById(id);
      if (etStartPrice == null) {
        break missingId;
      }

      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // Both include bindings are built in the middle of the sequence, so they are already made
      // when a later lookup such as rb_no_buy fails.
      HeaderReleaseBinding binding_header = HeaderReleaseBinding.bind(header);

      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      id = R.id.ll_select_reword;
      LinearLayout llSelectReword = rootView.findViewById(id);
      if (llSelectReword == null) {
        break missingId;
      }

      id = R.id.rb_no_buy;
      RadioButton rbNoBuy = rootView.findViewById(id);
      if (rbNoBuy == null) {
        break missingId;
      }

      id = R.id.rb_now_buy;
      RadioButton rbNowBuy = rootView.findViewById(id);
      if (rbNowBuy == null) {
        break missingId;
      }

      id = R.id.rv_reword;
      RecyclerView rvReword = rootView.findViewById(id);
      if (rvReword == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView tvAgree = rootView.findViewById(id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_pro_price;
      TextView tvProPrice = rootView.findViewById(id);
      if (tvProPrice == null) {
        break missingId;
      }

      id = R.id.tv_release;
      TextView tvRelease = rootView.findViewById(id);
      if (tvRelease == null) {
        break missingId;
      }

      id = R.id.v_line;
      // Looked up as View, so any view type with this id is accepted without a cast failure.
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // Arguments follow the constructor's field order; the cast fails with ClassCastException if
      // the root passed in is not a LinearLayout.
      return new ActivityReleaseAucBinding((LinearLayout) rootView, cbAgree, etProPrice, etStartPrice, binding_header, binding_layoutTitle, llSelectReword, rbNoBuy, rbNowBuy, rvReword, tvAgree, tvProPrice, tvRelease, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
