/*
 * Gives typed access to the item_member_list layout: a RelativeLayout root holding a LinearLayout
 * and three text views. inflate inflates the layout and passes the root to bind. bind looks the
 * four views up in a fixed order and builds the binding, or throws with the resource name of the
 * first one it cannot find. The resulting fields stay fixed references into that view tree.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;

public final class ItemMemberListBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind's cast requires the layout's top element to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by id as a child, unlike bindings that reuse their root, so it is a different object
   * from rootView.
   */
  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvCarType;

  @NonNull
  public final TextView tvLicensePlate;

  @NonNull
  public final TextView tvPhone;

  /**
   * Private; bind creates the instance only once every lookup has returned non-null.
   */
  private ItemMemberListBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llItem,
      @NonNull TextView tvCarType, @NonNull TextView tvLicensePlate, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.llItem = llItem;
    this.tvCarType = tvCarType;
    this.tvLicensePlate = tvLicensePlate;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout's root and not the parent.
    View root = inflater.inflate(R.layout.item_member_list, parent, false);
    // The parent must be non-null when attachToParent is true. It receives the root before bind
    // runs, so it keeps the view even if bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberListBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing is reported by its id.
    int id;
    // Lookup order is ll_item, tv_car_type, tv_license_plate, tv_phone. For example, if both
    // tv_car_type and tv_phone were missing, id would be R.id.tv_car_type at the break and that
    // name would be reported.
    missingId: {
      id = R.id.ll_item;
      // A view with this id but not a LinearLayout throws ClassCastException here rather than
      // taking the missing-view path.
      LinearLayout llItem = (LinearLayout) rootView.findViewById(id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.tv_car_type;
      TextView tvCarType = (TextView) rootView.findViewById(id);
      if (tvCarType == null) {
        break missingId;
      }

      id = R.id.tv_license_plate;
      TextView tvLicensePlate = (TextView) rootView.findViewById(id);
      if (tvLicensePlate == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = (TextView) rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      return new ItemMemberListBinding((RelativeLayout) rootView, llItem, tvCarType, tvLicensePlate,
          tvPhone);
    }
    // Only reached through a break; id still holds the failed lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
