/*
 * Binds the dialog_update_order_default_service layout: a LinearLayout root with one price edit
 * field, two image views and five text views. inflate creates the tree and hands it to bind, which
 * resolves all eight children in a fixed order. A binding is returned only when every lookup
 * succeeds; otherwise an exception names the first missing view, so each public field of an
 * instance is non-null.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;

public final class DialogUpdateOrderDefaultServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etServicePrice;

  @NonNull
  public final ImageView ivAddNum;

  @NonNull
  public final ImageView ivReduceNum;

  @NonNull
  public final TextView tvCancel;

  /**
   * A TextView rather than an EditText, so unlike etServicePrice its text is not editable by
   * default.
   */
  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvServiceName;

  @NonNull
  public final TextView tvSpecifications;

  @NonNull
  public final TextView tvSure;

  /**
   * Private; bind is the only caller and passes views it has already checked.
   */
  private DialogUpdateOrderDefaultServiceBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etServicePrice, @NonNull ImageView ivAddNum,
      @NonNull ImageView ivReduceNum, @NonNull TextView tvCancel, @NonNull TextView tvNum,
      @NonNull TextView tvServiceName, @NonNull TextView tvSpecifications,
      @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.etServicePrice = etServicePrice;
    this.ivAddNum = ivAddNum;
    this.ivReduceNum = ivReduceNum;
    this.tvCancel = tvCancel;
    this.tvNum = tvNum;
    this.tvServiceName = tvServiceName;
    this.tvSpecifications = tvSpecifications;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateOrderDefaultServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateOrderDefaultServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the layout's own root; parent, when given, only
    // supplies fitting layout params.
    View root = inflater.inflate(R.layout.dialog_update_order_default_service, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and throws NullPointerException if parent is
      // null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateOrderDefaultServiceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a miss breaks out with id naming that view and skips the
    // rest; the order runs from et_servicePrice to tv_sure.
    missingId: {
      id = R.id.et_servicePrice;
      EditText etServicePrice = rootView.findViewById(id);
      if (etServicePrice == null) {
        break missingId;
      }

      id = R.id.iv_addNum;
      ImageView ivAddNum = rootView.findViewById(id);
      if (ivAddNum == null) {
        break missingId;
      }

      id = R.id.iv_reduceNum;
      ImageView ivReduceNum = rootView.findViewById(id);
      if (ivReduceNum == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_serviceName;
      TextView tvServiceName = rootView.findViewById(id);
      if (tvServiceName == null) {
        break missingId;
      }

      id = R.id.tv_specifications;
      TextView tvSpecifications = rootView.findViewById(id);
      if (tvSpecifications == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new DialogUpdateOrderDefaultServiceBinding((LinearLayout) rootView, etServicePrice,
          ivAddNum, ivReduceNum, tvCancel, tvNum, tvServiceName, tvSpecifications, tvSure);
    }
    // Converts the stored ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
