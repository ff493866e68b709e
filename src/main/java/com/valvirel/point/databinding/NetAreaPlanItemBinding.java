/*
 * Binds a list row layout with four text views and a navigation container. inflate builds
 * R.layout.net_area_plan_item, and bind looks up the five children by id. The private constructor
 * stores them with the RelativeLayout root. The row shares the name and pointLevel ids with other
 * layouts, but each lookup searches only under the given root, so the ids do not collide.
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

public final class NetAreaPlanItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView distance;

  /**
   * A LinearLayout under item_area_navigation; the binding checks only that it exists and has this
   * type.
   */
  @NonNull
  public final LinearLayout itemAreaNavigation;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView pointLevel;

  private NetAreaPlanItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView address,
      @NonNull TextView distance, @NonNull LinearLayout itemAreaNavigation, @NonNull TextView name,
      @NonNull TextView pointLevel) {
    this.rootView = rootView;
    this.address = address;
    this.distance = distance;
    this.itemAreaNavigation = itemAreaNavigation;
    this.name = name;
    this.pointLevel = pointLevel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NetAreaPlanItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row has no parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NetAreaPlanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the list as parent with attachToParent false gives the row proper LayoutParams while
    // leaving it detached; an AdapterView parent requires false, since its addView throws
    // UnsupportedOperationException.
    View root = inflater.inflate(R.layout.net_area_plan_item, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NetAreaPlanItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups stop at the first missing view, and id then names it.
    missingId: {
      id = R.id.address;
      TextView address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.distance;
      TextView distance = rootView.findViewById(id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.item_area_navigation;
      LinearLayout itemAreaNavigation = rootView.findViewById(id);
      if (itemAreaNavigation == null) {
        break missingId;
      }

      // R.id.name is also used by other layouts; findViewById returns the first match in this
      // row's subtree.
      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.pointLevel;
      TextView pointLevel = rootView.findViewById(id);
      if (pointLevel == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException.
      return new NetAreaPlanItemBinding((RelativeLayout) rootView, address, distance,
          itemAreaNavigation, name, pointLevel);
    }
    // Reports the missing view by resource name, for example com.valvirel.point:id/distance.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
