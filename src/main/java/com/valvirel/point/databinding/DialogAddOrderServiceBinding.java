/*
 * Holds typed references to the views of the dialog_add_order_service layout: a LinearLayout root
 * plus two EditText, two ImageView and four TextView children. Both inflate overloads end in bind,
 * and callers that already have an inflated view can call bind directly. bind finds every child
 * before the private constructor runs, so an instance either holds all eight references or is
 * never created. The references are final and set only once.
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

public final class DialogAddOrderServiceBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the given view to LinearLayout, so a layout with
   * another root type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null for the life of the object, like the other public views, because bind throws before
   * construction if any lookup returns null.
   */
  @NonNull
  public final EditText etServiceName;

  @NonNull
  public final EditText etServicePrice;

  @NonNull
  public final ImageView ivAddNum;

  @NonNull
  public final ImageView ivReduceNum;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  private DialogAddOrderServiceBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etServiceName, @NonNull EditText etServicePrice,
      @NonNull ImageView ivAddNum, @NonNull ImageView ivReduceNum, @NonNull TextView tvCancel,
      @NonNull TextView tvNum, @NonNull TextView tvSure, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etServiceName = etServiceName;
    this.etServicePrice = etServicePrice;
    this.ivAddNum = ivAddNum;
    this.ivReduceNum = ivReduceNum;
    this.tvCancel = tvCancel;
    this.tvNum = tvNum;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddOrderServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is handed to the inflater with attach set to false so it can supply layout params
   * for the root, while attaching is done by the addView below; a true attachToParent therefore
   * needs a non-null parent.
   */
  @NonNull
  public static DialogAddOrderServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_add_order_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddOrderServiceBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Any break leaves this block and skips the return, reaching the throw with the id of the
    // lookup that failed.
    missingId: {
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

      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogAddOrderServiceBinding((LinearLayout) rootView, etServiceName,
          etServicePrice, ivAddNum, ivReduceNum, tvCancel, tvNum, tvSure, tvTitle);
    }
    // getResourceName returns the package:type/entry form, so a missing tv_sure view is reported
    // under its id entry tv_sure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
