/*
 * Connects the item_staff_sign_store row layout to typed fields. Both inflate overloads build the
 * view tree and then hand it to bind. bind finds each required child by id and passes them, with
 * the root, to the private constructor. Callers either inflate a new tree or bind one they already
 * have, then fill the row through the public fields.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;

public final class ItemStaffSignStoreBinding implements ViewBinding {
  /**
   * Top of the view tree, returned by getRoot. bind fills it by casting the passed view to
   * LinearLayout, so any other root type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llStoreItem;

  @NonNull
  public final TextView tvInNum;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvScanNum;

  @NonNull
  public final TextView tvStoreName;

  private ItemStaffSignStoreBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llStoreItem,
      @NonNull TextView tvInNum, @NonNull TextView tvPhone, @NonNull TextView tvScanNum,
      @NonNull TextView tvStoreName) {
    this.rootView = rootView;
    this.llStoreItem = llStoreItem;
    this.tvInNum = tvInNum;
    this.tvPhone = tvPhone;
    this.tvScanNum = tvScanNum;
    this.tvStoreName = tvStoreName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStaffSignStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStaffSignStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, while a non-null parent still supplies
    // layout params. The addView below then attaches at most once.
    View root = inflater.inflate(R.layout.item_staff_sign_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStaffSignStoreBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block with id still holding the id that was not
    // found. Lookups run in field order, so only the first missing view is reported.
    missingId: {
      id = R.id.ll_storeItem;
      LinearLayout ll_storeItem = (LinearLayout) rootView.findViewById(id);
      if (ll_storeItem == null) {
        break missingId;
      }

      id = R.id.tv_inNum;
      TextView tvInNum = (TextView) rootView.findViewById(id);
      if (tvInNum == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = (TextView) rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_scanNum;
      TextView tvScanNum = (TextView) rootView.findViewById(id);
      if (tvScanNum == null) {
        break missingId;
      }

      id = R.id.tv_storeName;
      TextView tvStoreName = (TextView) rootView.findViewById(id);
      if (tvStoreName == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded, which is what lets every field be @NonNull.
      return new ItemStaffSignStoreBinding((LinearLayout) rootView, ll_storeItem, tvInNum, tvPhone,
          tvScanNum, tvStoreName);
    }
    // For example, if tv_inNum is absent, id is R.id.tv_inNum and the message ends with its
    // resource name in package:id/tv_inNum form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
