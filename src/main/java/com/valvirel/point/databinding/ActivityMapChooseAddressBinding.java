/*
 * Binds the activity_map_choose_address layout, whose root is a CustomLinearLayout, to typed
 * fields for a text input, two image views, a map view and a list. The inflate overloads inflate
 * the layout, optionally add it to a parent, and pass the root to bind. bind looks up five views
 * by id in order and throws a NullPointerException naming the first id it cannot find. llPage is
 * not looked up; it is the root itself, so it and getRoot return the same object.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;
import com.valvirel.point.tools.CustomLinearLayout;
import com.tencent.tencentmap.mapsdk.maps.MapView;

public final class ActivityMapChooseAddressBinding implements ViewBinding {
  @NonNull
  private final CustomLinearLayout rootView;

  @NonNull
  public final EditText edInput;

  @NonNull
  public final ImageView ivCleanInput;

  @NonNull
  public final ImageView ivCurrentLocation;

  /**
   * Refers to the same object as rootView, so changes made through either field affect the same
   * view.
   */
  @NonNull
  public final CustomLinearLayout llPage;

  @NonNull
  public final MapView mMapView;

  @NonNull
  public final RecyclerView rclAddressList;

  private ActivityMapChooseAddressBinding(@NonNull CustomLinearLayout rootView,
      @NonNull EditText edInput, @NonNull ImageView ivCleanInput,
      @NonNull ImageView ivCurrentLocation, @NonNull CustomLinearLayout llPage,
      @NonNull MapView mMapView, @NonNull RecyclerView rclAddressList) {
    this.rootView = rootView;
    this.edInput = edInput;
    this.ivCleanInput = ivCleanInput;
    this.ivCurrentLocation = ivCurrentLocation;
    this.llPage = llPage;
    this.mMapView = mMapView;
    this.rclAddressList = rclAddressList;
  }

  @Override
  @NonNull
  public CustomLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapChooseAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapChooseAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here; attaching is done below and requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_map_choose_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapChooseAddressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ed_input;
      EditText edInput = (EditText) rootView.findViewById(id);
      if (edInput == null) {
        break missingId;
      }

      id = R.id.iv_cleanInput;
      ImageView ivCleanInput = (ImageView) rootView.findViewById(id);
      if (ivCleanInput == null) {
        break missingId;
      }

      id = R.id.iv_currentLocation;
      ImageView ivCurrentLocation = (ImageView) rootView.findViewById(id);
      if (ivCurrentLocation == null) {
        break missingId;
      }

      // The page layout is the root view itself
      CustomLinearLayout llPage = (CustomLinearLayout) rootView;

      // The root cast above runs before this lookup, so a root of another type fails with a
      // ClassCastException even when every id is present.
      id = R.id.mMapView;
      MapView mMapView = (MapView) rootView.findViewById(id);
      if (mMapView == null) {
        break missingId;
      }

      id = R.id.rcl_addressList;
      RecyclerView rclAddressList = (RecyclerView) rootView.findViewById(id);
      if (rclAddressList == null) {
        break missingId;
      }

      return new ActivityMapChooseAddressBinding((CustomLinearLayout) rootView, edInput, ivCleanInput,
          ivCurrentLocation, llPage, mMapView, rclAddressList);
    }
    // id still holds the last id tried, so the message names the view that was missing; for
    // example, R.id.rcl_addressList if only the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
