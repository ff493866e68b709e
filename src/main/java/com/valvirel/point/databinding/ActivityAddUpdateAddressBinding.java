/*
 * Inflates or wraps the activity_add_update_address layout and exposes its RelativeLayout root
 * plus nine required views: two buttons, a checkbox, three text inputs, two linear layouts and a
 * text view. The layout ids are snake_case, such as bt_delete, while the fields are camelCase,
 * such as btDelete, and bind maps each id to its field. Both inflate overloads end in bind, which
 * validates every lookup before constructing, so a returned instance never holds a null view.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;

public final class ActivityAddUpdateAddressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btDelete;

  @NonNull
  public final Button btSave;

  @NonNull
  public final CheckBox cbSetDefault;

  @NonNull
  public final EditText etAddressInfo;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final LinearLayout llChooseAddress;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvCity;

  /**
   * Three parameters share the EditText type and two share Button, so a wrong argument order in
   * bind would still compile but bind the wrong view to a field.
   */
  private ActivityAddUpdateAddressBinding(@NonNull RelativeLayout rootView, @NonNull Button btDelete,
      @NonNull Button btSave, @NonNull CheckBox cbSetDefault, @NonNull EditText etAddressInfo,
      @NonNull EditText etName, @NonNull EditText etPhone, @NonNull LinearLayout llChooseAddress,
      @NonNull LinearLayout llContent, @NonNull TextView tvCity) {
    this.rootView = rootView;
    this.btDelete = btDelete;
    this.btSave = btSave;
    this.cbSetDefault = cbSetDefault;
    this.etAddressInfo = etAddressInfo;
    this.etName = etName;
    this.etPhone = etPhone;
    this.llChooseAddress = llChooseAddress;
    this.llContent = llContent;
    this.tvCity = tvCity;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddUpdateAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root is detached; the caller must add it to a window or parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddUpdateAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent only provides layout params and the returned view is the
    // layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_add_update_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddUpdateAddressBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Lookups follow field order starting with bt_delete. A layout that has bt_delete but lacks
    // bt_save fails at the second check and reports bt_save.
    missingId: {
      id = R.id.bt_delete;
      Button btDelete = rootView.findViewById(id);
      if (btDelete == null) {
        break missingId;
      }

      id = R.id.bt_save;
      Button btSave = rootView.findViewById(id);
      if (btSave == null) {
        break missingId;
      }

      id = R.id.cb_set_default;
      CheckBox cbSetDefault = rootView.findViewById(id);
      if (cbSetDefault == null) {
        break missingId;
      }

      id = R.id.et_address_info;
      EditText etAddressInfo = rootView.findViewById(id);
      if (etAddressInfo == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.ll_choose_address;
      LinearLayout llChooseAddress = rootView.findViewById(id);
      if (llChooseAddress == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      // Reached only when all nine lookups are non-null. The cast then requires the root to be a
      // RelativeLayout.
      return new ActivityAddUpdateAddressBinding((RelativeLayout) rootView, btDelete, btSave,
          cbSetDefault, etAddressInfo, etName, etPhone, llChooseAddress, llContent, tvCity);
    }
    // The reported name uses the snake_case id rather than the field name, e.g.
    // com.valvirel.point:id/et_phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
