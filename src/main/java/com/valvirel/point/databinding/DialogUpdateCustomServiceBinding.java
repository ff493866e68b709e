/*
 * Binds the dialog_update_custom_service layout: a LinearLayout root with cancel and confirm
 * buttons and three edit fields. Either inflate method produces the view tree and passes it to
 * bind, which resolves all five children in a fixed order and throws on the first missing one, so
 * every public field of a returned instance is non-null.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;

public final class DialogUpdateCustomServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btCancel;

  @NonNull
  public final Button btSure;

  @NonNull
  public final EditText etServiceClass;

  @NonNull
  public final EditText etServiceName;

  @NonNull
  public final EditText etServicePrice;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private DialogUpdateCustomServiceBinding(@NonNull LinearLayout rootView,
      @NonNull Button btCancel, @NonNull Button btSure, @NonNull EditText etServiceClass,
      @NonNull EditText etServiceName, @NonNull EditText etServicePrice) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btSure = btSure;
    this.etServiceClass = etServiceClass;
    this.etServiceName = etServiceName;
    this.etServicePrice = etServicePrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateCustomServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateCustomServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the layout's own root; parent only shapes its layout
    // params.
    View root = inflater.inflate(R.layout.dialog_update_custom_service, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and throws NullPointerException if parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateCustomServiceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the ID before searching, so on a miss id identifies the absent view; later
    // lookups are skipped.
    missingId: {
      id = R.id.bt_cancel;
      Button btCancel = rootView.findViewById(id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.bt_sure;
      Button btSure = rootView.findViewById(id);
      if (btSure == null) {
        break missingId;
      }

      id = R.id.et_serviceClass;
      EditText etServiceClass = rootView.findViewById(id);
      if (etServiceClass == null) {
        break missingId;
      }

      id = R.id.et_serviceName;
      EditText etServiceName = rootView.findViewById(id);
      if (etServiceName == null) {
        break missingId;
      }

      id = R.id.et_servicePrice;
      EditText etServicePrice = rootView.findViewById(id);
      if (etServicePrice == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new DialogUpdateCustomServiceBinding((LinearLayout) rootView, btCancel, btSure,
          etServiceClass, etServiceName, etServicePrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
