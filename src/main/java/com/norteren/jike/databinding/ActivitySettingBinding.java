/*
 * Binds the activity_setting layout. inflate turns the resource into a view tree, and bind
 * resolves sixteen required views by id, wrapping the included title view in a LayoutTitleBinding,
 * before it builds an instance whose fields are all final. The fields hold a MySwitch, two
 * LinearLayout rows and twelve text views alongside the title binding. Binding succeeds only if
 * every id is present; the first missing one aborts it with a NullPointerException naming that id.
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
import com.norteren.jike.custom.MySwitch;

/**
 * Holds the views of activity_setting, under a LinearLayout root.
 */
public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the view with id layout_titlet. Both the field and the id use that
   * spelling, so code reaching the title must use layoutTitlet.
   */
  @NonNull
  public final LayoutTitleBinding layoutTitlet;

  @NonNull
  public final LinearLayout llClearCache;

  @NonNull
  public final LinearLayout llSetting;

  /**
   * MySwitch is this app's own view class. bind only checks that it exists and does not touch its
   * state.
   */
  @NonNull
  public final MySwitch onOffView;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvAccountManage;

  @NonNull
  public final TextView tvAccountSecurity;

  @NonNull
  public final TextView tvAddressManage;

  @NonNull
  public final TextView tvBlacklist;

  @NonNull
  public final TextView tvCache;

  @NonNull
  public final TextView tvCheckUpdate;

  @NonNull
  public final TextView tvEditInfo;

  @NonNull
  public final TextView tvJurisdiction;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvVersion;

  /**
   * Private: instances come only from bind, after every argument has been checked for null.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull LayoutTitleBinding layoutTitlet, @NonNull LinearLayout llClearCache, @NonNull LinearLayout llSetting, @NonNull MySwitch onOffView, @NonNull TextView tvAbout, @NonNull TextView tvAccountManage, @NonNull TextView tvAccountSecurity, @NonNull TextView tvAddressManage, @NonNull TextView tvBlacklist, @NonNull TextView tvCache, @NonNull TextView tvCheckUpdate, @NonNull TextView tvEditInfo, @NonNull TextView tvJurisdiction, @NonNull TextView tvLogout, @NonNull TextView tvPhoneNumber, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.layoutTitlet = layoutTitlet;
    this.llClearCache = llClearCache;
    this.llSetting = llSetting;
    this.onOffView = onOffView;
    this.tvAbout = tvAbout;
    this.tvAccountManage = tvAccountManage;
    this.tvAccountSecurity = tvAccountSecurity;
    this.tvAddressManage = tvAddressManage;
    this.tvBlacklist = tvBlacklist;
    this.tvCache = tvCache;
    this.tvCheckUpdate = tvCheckUpdate;
    this.tvEditInfo = tvEditInfo;
    this.tvJurisdiction = tvJurisdiction;
    this.tvLogout = tvLogout;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root has no parent-derived layout parameters until it is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the return value as the layout root rather than the
    // parent. bind needs this because it casts that root to LinearLayout.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // When true, the root is added as the parent's last child; a null parent with true fails on
    // the call below.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so the error after the block can name it.
    int id;
    missingId: {
      id = R.id.layout_titlet;
      View layoutTitlet = rootView.findViewById(id);
      if (layoutTitlet == null) {
        break missingId;
      }
      // Built right after its view is found and before ll_clear_cache is checked. The resulting
      // binding, not the raw view, is the value stored in layoutTitlet.
      LayoutTitleBinding binding_layoutTitlet = LayoutTitleBinding.bind(layoutTitlet);

      id = R.id.ll_clear_cache;
      LinearLayout llClearCache = rootView.findViewById(id);
      if (llClearCache == null) {
        break missingId;
      }

      id = R.id.ll_setting;
      LinearLayout llSetting = rootView.findViewById(id);
      if (llSetting == null) {
        break missingId;
      }

      id = R.id.on_off_view;
      MySwitch onOffView = rootView.findViewById(id);
      if (onOffView == null) {
        break missingId;
      }

      id = R.id.tv_about;
      TextView tvAbout = rootView.findViewById(id);
      if (tvAbout == null) {
        break missingId;
      }

      id = R.id.tv_account_manage;
      TextView tvAccountManage = rootView.findViewById(id);
      if (tvAccountManage == null) {
        break missingId;
      }

      id = R.id.tv_account_security;
      TextView tvAccountSecurity = rootView.findViewById(id);
      if (tvAccountSecurity == null) {
        break missingId;
      }

      id = R.id.tv_address_manage;
      TextView tvAddressManage = rootView.findViewById(id);
      if (tvAddressManage == null) {
        break missingId;
      }

      id = R.id.tv_blacklist;
      TextView tvBlacklist = rootView.findViewById(id);
      if (tvBlacklist == null) {
        break missingId;
      }

      id = R.id.tv_cache;
      TextView tvCache = rootView.findViewById(id);
      if (tvCache == null) {
        break missingId;
      }

      id = R.id.tv_check_update;
      TextView tvCheckUpdate = rootView.findViewById(id);
      if (tvCheckUpdate == null) {
        break missingId;
      }

      id = R.id.tv_edit_info;
      TextView tvEditInfo = rootView.findViewById(id);
      if (tvEditInfo == null) {
        break missingId;
      }

      id = R.id.tv_jurisdiction;
      TextView tvJurisdiction = rootView.findViewById(id);
      if (tvJurisdiction == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      TextView tvLogout = rootView.findViewById(id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tv_phone_number;
      TextView tvPhoneNumber = rootView.findViewById(id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      // Reached only once all sixteen lookups have returned a view; the cast assumes a
      // LinearLayout root.
      return new ActivitySettingBinding((LinearLayout) rootView, binding_layoutTitlet, llClearCache, llSetting, onOffView, tvAbout, tvAccountManage, tvAccountSecurity, tvAddressManage, tvBlacklist, tvCache, tvCheckUpdate, tvEditInfo, tvJurisdiction, tvLogout, tvPhoneNumber, tvVersion);
    }
    // Example: a layout with no tv_jurisdiction breaks out with id equal to R.id.tv_jurisdiction,
    // and the thrown message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
