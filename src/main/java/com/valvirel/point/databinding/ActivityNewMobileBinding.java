/*
 * Holds the six required parts of the activity_new_mobile layout under a LinearLayout root: a
 * Button, two ClearEditText fields, two TextViews and an included common_back layout wrapped in
 * its own LayoutTopBinding. The inflate overloads build the tree and hand its root to bind. bind
 * finds each id in a fixed order, binds the included layout as soon as its view is found, and
 * either returns the filled instance or throws with the name of the first missing id.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;
import com.valvirel.point.view.ClearEditText;

public final class ActivityNewMobileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ClearEditText cetCode;

  @NonNull
  public final ClearEditText cetMobile;

  /**
   * Holds the nested binding for the included common_back layout rather than the raw view, so its
   * children are reached through this object.
   */
  @NonNull
  public final LayoutTopBinding commonBack;

  @NonNull
  public final TextView tvSendCode;

  @NonNull
  public final TextView tvSendVoice;

  /**
   * Private; bind is the only caller and passes views already checked for null.
   */
  private ActivityNewMobileBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull ClearEditText cetCode, @NonNull ClearEditText cetMobile,
      @NonNull LayoutTopBinding commonBack, @NonNull TextView tvSendCode,
      @NonNull TextView tvSendVoice) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.cetCode = cetCode;
    this.cetMobile = cetMobile;
    this.commonBack = commonBack;
    this.tvSendCode = tvSendCode;
    this.tvSendVoice = tvSendVoice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so that inflate returns the new root for bind; attaching, when asked for,
    // is done on the next lines.
    View root = inflater.inflate(R.layout.activity_new_mobile, parent, false);
    // attachToParent true needs a non-null parent, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewMobileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the latest id searched for, so on a break the code after this block reports
    // the view whose lookup failed.
    missingId: {
      id = R.id.btnSubmit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cetCode;
      ClearEditText cetCode = rootView.findViewById(id);
      if (cetCode == null) {
        break missingId;
      }

      id = R.id.cetMobile;
      ClearEditText cetMobile = rootView.findViewById(id);
      if (cetMobile == null) {
        break missingId;
      }

      id = R.id.common_back;
      // Looked up as a plain View because only the nested LayoutTopBinding needs its concrete
      // type.
      View commonBack = rootView.findViewById(id);
      if (commonBack == null) {
        break missingId;
      }
      // The included view is handed to LayoutTopBinding.bind before the remaining ids are
      // searched, and the result is stored in place of the raw view.
      LayoutTopBinding binding_commonBack = LayoutTopBinding.bind(commonBack);

      id = R.id.tvSendCode;
      TextView tvSendCode = rootView.findViewById(id);
      if (tvSendCode == null) {
        break missingId;
      }

      id = R.id.tvSendVoice;
      TextView tvSendVoice = rootView.findViewById(id);
      if (tvSendVoice == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The cast needs a LinearLayout root and throws
      // ClassCastException otherwise.
      return new ActivityNewMobileBinding((LinearLayout) rootView, btnSubmit, cetCode, cetMobile,
          binding_commonBack, tvSendCode, tvSendVoice);
    }
    // The int id is turned into its package:type/entry name, for example
    // "<package>:id/tvSendVoice" if that was the first view missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
