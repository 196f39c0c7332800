/*
 * Binds activity_main into typed fields so callers get the fl_content FrameLayout and the tab text
 * views without their own lookups. inflate creates the layout and hands its root to bind, and bind
 * can also wrap a root inflated elsewhere. bind searches fl_content, tv_home, tv_luck, tv_mine,
 * tv_reward and tv_transaction in that order. It throws NullPointerException naming the first one
 * it cannot find, so an instance always holds all six.
 */
package com.norteren.jike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norteren.jike.R;

/**
 * Holds the views of activity_main: the fragment container and the five tabs of the bottom bar,
 * under a LinearLayout root.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The binding only stores this FrameLayout; it places nothing inside it.
   */
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvLuck;

  @NonNull
  public final TextView tvMine;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView tvTransaction;

  /**
   * Five TextView parameters share a type, so the argument order in bind is the only link between
   * each tab field and its id.
   */
  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flContent,
      @NonNull TextView tvHome, @NonNull TextView tvLuck, @NonNull TextView tvMine,
      @NonNull TextView tvReward, @NonNull TextView tvTransaction) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.tvHome = tvHome;
    this.tvLuck = tvLuck;
    this.tvMine = tvMine;
    this.tvReward = tvReward;
    this.tvTransaction = tvTransaction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout root bind expects. A true
    // attachToParent attaches through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before searching. For example, a layout with fl_content and tv_home
    // but no tv_luck breaks out here with tv_luck.
    missingId: {
      id = R.id.fl_content;
      FrameLayout flContent = rootView.findViewById(id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.tv_home;
      TextView tvHome = rootView.findViewById(id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tv_luck;
      TextView tvLuck = rootView.findViewById(id);
      if (tvLuck == null) {
        break missingId;
      }

      id = R.id.tv_mine;
      TextView tvMine = rootView.findViewById(id);
      if (tvMine == null) {
        break missingId;
      }

      id = R.id.tv_reward;
      TextView tvReward = rootView.findViewById(id);
      if (tvReward == null) {
        break missingId;
      }

      id = R.id.tv_transaction;
      TextView tvTransaction = rootView.findViewById(id);
      if (tvTransaction == null) {
        break missingId;
      }

      return new ActivityMainBinding((LinearLayout) rootView, flContent, tvHome, tvLuck, tvMine,
          tvReward, tvTransaction);
    }
    // getResourceName expands the id left by the break into its full resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
