/*
 * Wraps the item_periphery_serve layout, keeping its LinearLayout root, two ImageViews (ivDelete,
 * ivEdit) and two TextViews (tvPhone, tvServeName) as typed fields. The inflate overloads inflate
 * the layout and hand the root to bind; bind alone checks that each child is present. Every
 * constructed instance therefore has all four children set.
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

public final class ItemPeripheryServeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvServeName;

  private ItemPeripheryServeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDelete,
      @NonNull ImageView ivEdit, @NonNull TextView tvPhone, @NonNull TextView tvServeName) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivEdit = ivEdit;
    this.tvPhone = tvPhone;
    this.tvServeName = tvServeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPeripheryServeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPeripheryServeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not parent, is returned and bound; parent only
    // provides layout params, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_periphery_serve, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPeripheryServeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each lookup below assigns id before searching, so a break carries the failing id to the
    // throw; e.g. ivDelete and ivEdit found but tvPhone missing reports tvPhone.
    missingId: {
      id = R.id.ivDelete;
      // findViewById also matches rootView itself and casts to ImageView, so a view of another
      // type under this id throws ClassCastException, not the missing-id error.
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivEdit;
      ImageView ivEdit = rootView.findViewById(id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvServeName;
      TextView tvServeName = rootView.findViewById(id);
      if (tvServeName == null) {
        break missingId;
      }

      // The root must be a LinearLayout; that cast is reached only after all four lookups succeed.
      return new ItemPeripheryServeBinding((LinearLayout) rootView, ivDelete, ivEdit, tvPhone,
          tvServeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
