/*
 * Binds R.layout.activity_integral_add_update_address, whose root must be a RelativeLayout, to
 * nine typed children: two Buttons, a CheckBox, three EditTexts, two LinearLayouts and a TextView.
 * inflate produces the tree and passes it to bind. bind checks each id in declaration order,
 * builds the binding only when all nine are present, and throws naming the first one missing.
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

public final class ActivityIntegralAddUpdateAddressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btDelete;

  @NonNull
  public final Button btSave;

  /**
   * The cast in bind requires a CheckBox or subclass under R.id.cb_set_default; a different widget
   * there throws ClassCastException rather than the missing-id error.
   */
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

  private ActivityIntegralAddUpdateAddressBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btDelete, @NonNull Button btSave, @NonNull CheckBox cbSetDefault,
      @NonNull EditText etAddressInfo, @NonNull EditText etName, @NonNull EditText etPhone,
      @NonNull LinearLayout llChooseAddress, @NonNull LinearLayout llContent,
      @NonNull TextView tvCity) {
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
  public static ActivityIntegralAddUpdateAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned detached and without parent layout parameters; it must be added to a
    // hierarchy by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntegralAddUpdateAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here means the inflater returns this layout's root instead of parent, even when the
    // caller asks to attach.
    View root = inflater.inflate(R.layout.activity_integral_add_update_address, parent, false);
    // Attachment is done manually after inflation and needs a non-null parent when the flag is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntegralAddUpdateAddressBinding bind(@NonNull View rootView) {
    // Because id is reassigned before every lookup, its value at a break is the id of the view
    // that was not found.
    int id;
    missingId: {
      id = R.id.bt_delete;
      Button btDelete = (Button) rootView.findViewById(id);
      if (btDelete == null) {
        break missingId;
      }

      // R.id.bt_save and R.id.et_phone are app-wide ids that another layout also uses.
      // findViewById searches only this root's subtree, so it resolves to this layout's views.
      id = R.id.bt_save;
      Button btSave = (Button) rootView.findViewById(id);
      if (btSave == null) {
        break missingId;
      }

      id = R.id.cb_set_default;
      CheckBox cbSetDefault = (CheckBox) rootView.findViewById(id);
      if (cbSetDefault == null) {
        break missingId;
      }

      id = R.id.et_address_info;
      EditText etAddressInfo = (EditText) rootView.findViewById(id);
      if (etAddressInfo == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = (EditText) rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = (EditText) rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.ll_choose_address;
      LinearLayout llChooseAddress = (LinearLayout) rootView.findViewById(id);
      if (llChooseAddress == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = (LinearLayout) rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = (TextView) rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      // Runs only when none of the nine lookups broke out. A root that is not a RelativeLayout
      // makes the cast throw here.
      return new ActivityIntegralAddUpdateAddressBinding((RelativeLayout) rootView, btDelete,
          btSave, cbSetDefault, etAddressInfo, etName, etPhone, llChooseAddress, llContent, tvCity);
    }
    // For example, if bt_delete and bt_save exist but cb_set_default does not, id is
    // R.id.cb_set_default here and the remaining six ids are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
