/*
 * Gives typed access to the dialog_privacy_protection_mobile layout: one EditText and three
 * TextViews under a LinearLayout root. inflate creates the view tree and hands it to bind. bind
 * finds each child by id, throws on the first missing one and otherwise wraps them all in a new
 * instance whose fields never change afterwards.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;

public final class DialogPrivacyProtectionMobileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvText;

  private DialogPrivacyProtectionMobileBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etMobile, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.etMobile = etMobile;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivacyProtectionMobileBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no container layout params and is left for the caller to
    // attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyProtectionMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_privacy_protection_mobile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyProtectionMobileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // A missing view makes the code leave the block through the label with id still set, so the
      // code after the block can name that view in the exception message.
      id = R.id.etMobile;
      EditText etMobile = rootView.findViewById(id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      return new DialogPrivacyProtectionMobileBinding((LinearLayout) rootView, etMobile, tvCancel,
          tvConfirm, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName yields a package:type/entry string, for instance one ending in id/tvText
    // when that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
