/*
 * Exposes the two Buttons and the EditText of the activity_idaas layout, whose root is a
 * ScrollView, as final fields. Either inflate method inflates the layout and passes it to bind.
 * bind finds the three views by ID in order and either returns a complete binding or throws,
 * naming the first absent ID.
 */
package com.norteren.jike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norteren.jike.R;

public final class ActivityIdaasBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnOneLogin;

  @NonNull
  public final Button btnPhoneCheck;

  @NonNull
  public final EditText etPhone;

  private ActivityIdaasBinding(@NonNull ScrollView rootView, @NonNull Button btnOneLogin,
      @NonNull Button btnPhoneCheck, @NonNull EditText etPhone) {
    this.rootView = rootView;
    this.btnOneLogin = btnOneLogin;
    this.btnPhoneCheck = btnPhoneCheck;
    this.etPhone = etPhone;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIdaasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdaasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only informs the layout parameters. If attachToParent
    // is true and parent is null, the addView call throws.
    View root = inflater.inflate(R.layout.activity_idaas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIdaasBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one exits to the error below.
    int id;
    missingId: {
      id = R.id.btn_one_login;
      Button btnOneLogin = rootView.findViewById(id);
      if (btnOneLogin == null) {
        break missingId;
      }

      id = R.id.btn_phone_check;
      Button btnPhoneCheck = rootView.findViewById(id);
      if (btnPhoneCheck == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      // The root must be a ScrollView for this cast to succeed; the three checks above already
      // guarantee that the fields are non-null.
      return new ActivityIdaasBinding((ScrollView) rootView, btnOneLogin, btnPhoneCheck, etPhone);
    }
    // If btn_one_login and btn_phone_check resolve but et_phone does not, id is R.id.et_phone here
    // and the message reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
