/*
 * Binds the dialog_update_default_service layout, a LinearLayout root with cancel and confirm
 * buttons, four price edit fields and three text views. inflate creates the tree and hands it to
 * bind, which looks up all nine children in order. A binding is returned only when every lookup
 * succeeds; otherwise an exception names the first missing view, so no public field is ever null.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;

public final class DialogUpdateDefaultServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btCancel;

  @NonNull
  public final Button btSure;

  @NonNull
  public final EditText etPrice1;

  @NonNull
  public final EditText etPrice2;

  @NonNull
  public final EditText etPrice3;

  @NonNull
  public final EditText etPrice4;

  @NonNull
  public final TextView tvRemarks;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; only bind constructs instances, after all nine views are found.
   */
  private DialogUpdateDefaultServiceBinding(@NonNull LinearLayout rootView,
      @NonNull Button btCancel, @NonNull Button btSure, @NonNull EditText etPrice1,
      @NonNull EditText etPrice2, @NonNull EditText etPrice3, @NonNull EditText etPrice4,
      @NonNull TextView tvRemarks, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btSure = btSure;
    this.etPrice1 = etPrice1;
    this.etPrice2 = etPrice2;
    this.etPrice3 = etPrice3;
    this.etPrice4 = etPrice4;
    this.tvRemarks = tvRemarks;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateDefaultServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateDefaultServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflated root comes back rather than parent; parent, if given, only
    // supplies layout params here.
    View root = inflater.inflate(R.layout.dialog_update_default_service, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateDefaultServiceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup, so when one returns null the break leaves id naming
    // that view and the remaining lookups are skipped.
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

      // The four price fields are looked up one after another, so a missing et_price3 is reported
      // even if et_price4 is also absent.
      id = R.id.et_price1;
      EditText etPrice1 = rootView.findViewById(id);
      if (etPrice1 == null) {
        break missingId;
      }

      id = R.id.et_price2;
      EditText etPrice2 = rootView.findViewById(id);
      if (etPrice2 == null) {
        break missingId;
      }

      id = R.id.et_price3;
      EditText etPrice3 = rootView.findViewById(id);
      if (etPrice3 == null) {
        break missingId;
      }

      id = R.id.et_price4;
      EditText etPrice4 = rootView.findViewById(id);
      if (etPrice4 == null) {
        break missingId;
      }

      id = R.id.tv_remarks;
      TextView tvRemarks = rootView.findViewById(id);
      if (tvRemarks == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all nine lookups returned non-null; the cast needs a LinearLayout root.
      return new DialogUpdateDefaultServiceBinding((LinearLayout) rootView, btCancel, btSure,
          etPrice1, etPrice2, etPrice3, etPrice4, tvRemarks, tvTime, tvTitle);
    }
    // Resolves the stored ID to its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
