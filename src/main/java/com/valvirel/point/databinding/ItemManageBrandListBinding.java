/*
 * Holds references to a delete image, a name text and the root container of one
 * item_manage_brand_list row. inflate creates the tree and passes it to bind, and bind also
 * accepts an existing view. bind finds the two children by id before calling the private
 * constructor. If either child is missing, it throws.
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

public final class ItemManageBrandListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  /**
   * Not a looked-up child: bind assigns the root itself, so llBrand and getRoot() are the same
   * object.
   */
  @NonNull
  public final LinearLayout llBrand;

  @NonNull
  public final TextView tvName;

  private ItemManageBrandListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDelete,
      @NonNull LinearLayout llBrand, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.llBrand = llBrand;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemManageBrandListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemManageBrandListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_manage_brand_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemManageBrandListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is written before each lookup, so a break reports whichever of ivDelete or tvName is
      // absent. The root cast between them leaves id unchanged.
      id = R.id.ivDelete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      // The root is cast here with no lookup, so this step cannot cause the missing-view
      // exception. A root that is not a LinearLayout fails with a ClassCastException instead.
      LinearLayout llBrand = (LinearLayout) rootView;

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemManageBrandListBinding((LinearLayout) rootView, ivDelete, llBrand, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
