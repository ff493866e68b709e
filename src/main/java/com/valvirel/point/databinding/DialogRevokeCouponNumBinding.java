/*
 * Gives typed access to the views of the dialog_revoke_coupon_num layout: a LinearLayout root
 * holding two buttons, a number edit field with two image views, and two text views. Both inflate
 * methods end in bind, which looks up every view once and stops with an exception if any is
 * absent, so callers read fields instead of calling findViewById themselves.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;

public final class DialogRevokeCouponNumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btCancel;

  @NonNull
  public final Button btSure;

  @NonNull
  public final EditText etEditNum;

  @NonNull
  public final ImageView ivAddNum;

  @NonNull
  public final ImageView ivReduceNum;

  @NonNull
  public final TextView tvSurplusNum;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so an instance exists only after bind has found all seven child views and none of
   * them is null.
   */
  private DialogRevokeCouponNumBinding(@NonNull LinearLayout rootView, @NonNull Button btCancel,
      @NonNull Button btSure, @NonNull EditText etEditNum, @NonNull ImageView ivAddNum,
      @NonNull ImageView ivReduceNum, @NonNull TextView tvSurplusNum,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btSure = btSure;
    this.etEditNum = etEditNum;
    this.ivAddNum = ivAddNum;
    this.ivReduceNum = ivReduceNum;
    this.tvSurplusNum = tvSurplusNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRevokeCouponNumBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached anywhere and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRevokeCouponNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater returns the layout's own root rather than the
    // parent; the parent is still passed so layout params that fit it are built.
    View root = inflater.inflate(R.layout.dialog_revoke_coupon_num, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRevokeCouponNumBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it holding the ID of the view that was not
    // found; lookups stop at the first miss, so only one absent view is reported even if several
    // are gone.
    missingId: {
      id = R.id.btCancel;
      Button btCancel = rootView.findViewById(id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.btSure;
      Button btSure = rootView.findViewById(id);
      if (btSure == null) {
        break missingId;
      }

      id = R.id.etEditNum;
      EditText etEditNum = rootView.findViewById(id);
      if (etEditNum == null) {
        break missingId;
      }

      id = R.id.ivAddNum;
      ImageView ivAddNum = rootView.findViewById(id);
      if (ivAddNum == null) {
        break missingId;
      }

      id = R.id.ivReduceNum;
      ImageView ivReduceNum = rootView.findViewById(id);
      if (ivReduceNum == null) {
        break missingId;
      }

      id = R.id.tvSurplusNum;
      TextView tvSurplusNum = rootView.findViewById(id);
      if (tvSurplusNum == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a LinearLayout, even when all seven
      // children were found.
      return new DialogRevokeCouponNumBinding((LinearLayout) rootView, btCancel, btSure, etEditNum,
          ivAddNum, ivReduceNum, tvSurplusNum, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
