/*
 * Binds the views of the activity_store_qr_code layout to typed fields so callers can use them
 * without their own id lookups. inflate builds the view tree from that layout and passes its root
 * to bind. bind finds the image view and the three text views by id and hands them, with the root,
 * to the private constructor. bind can also be called directly on a tree inflated elsewhere. The
 * fields are final and set once, so a binding stays tied to the one tree it was built from.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;

public final class ActivityStoreQrCodeBinding implements ViewBinding {
  /**
   * bind fills this by casting the view it receives, so the layout's top element must be a
   * LinearLayout; any other type fails with ClassCastException after all four lookups succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final TextView tvDownQrCode;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvShareToWeiXin;

  private ActivityStoreQrCodeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivQrCode,
      @NonNull TextView tvDownQrCode, @NonNull TextView tvNickname,
      @NonNull TextView tvShareToWeiXin) {
    this.rootView = rootView;
    this.ivQrCode = ivQrCode;
    this.tvDownQrCode = tvDownQrCode;
    this.tvNickname = tvNickname;
    this.tvShareToWeiXin = tvShareToWeiXin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoreQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is left unattached
    // for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here and attaching is done by hand below. The parent only supplies
    // layout params, and the returned view is the layout's own root rather than the parent, which
    // keeps the cast in bind valid. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_store_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreQrCodeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.ivQrCode;
      ImageView ivQrCode = rootView.findViewById(id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.tvDownQrCode;
      TextView tvDownQrCode = rootView.findViewById(id);
      if (tvDownQrCode == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvShareToWeiXin;
      TextView tvShareToWeiXin = rootView.findViewById(id);
      if (tvShareToWeiXin == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null, so a returned binding never holds an
      // empty field.
      return new ActivityStoreQrCodeBinding((LinearLayout) rootView, ivQrCode, tvDownQrCode,
          tvNickname, tvShareToWeiXin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
