/*
 * Binds the views of one tyre test form row so callers read six TextViews through final fields
 * instead of repeated lookups. Either inflate overload builds the view tree and hands it to bind.
 * bind looks up each child by id in a fixed order and passes them all to the private constructor.
 * The root must be a LinearLayout, because bind casts it.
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

/**
 * Instances come only from bind, so every field is non-null once an object exists.
 */
public final class ItemTyreTestFormShowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDrivingMileage;

  @NonNull
  public final TextView tvExamine;

  @NonNull
  public final TextView tvRemainingPattern;

  @NonNull
  public final TextView tvSubmitTime;

  @NonNull
  public final TextView tvTyrePosition;

  @NonNull
  public final TextView tvWearStatus;

  private ItemTyreTestFormShowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDrivingMileage, @NonNull TextView tvExamine,
      @NonNull TextView tvRemainingPattern, @NonNull TextView tvSubmitTime,
      @NonNull TextView tvTyrePosition, @NonNull TextView tvWearStatus) {
    this.rootView = rootView;
    this.tvDrivingMileage = tvDrivingMileage;
    this.tvExamine = tvExamine;
    this.tvRemainingPattern = tvRemainingPattern;
    this.tvSubmitTime = tvSubmitTime;
    this.tvTyrePosition = tvTyrePosition;
    this.tvWearStatus = tvWearStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTyreTestFormShowBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTyreTestFormShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so the root's layout params can be built from it. Attachment is always
    // false here and is done by hand below, so inflate returns the layout root itself rather than
    // the parent.
    View root = inflater.inflate(R.layout.item_tyre_test_form_show, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTyreTestFormShowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each lookup first stores its id in id, so when a view is missing, the break leaves that
      // view's id for the error message.
      id = R.id.tv_drivingMileage;
      TextView tvDrivingMileage = rootView.findViewById(id);
      if (tvDrivingMileage == null) {
        break missingId;
      }

      id = R.id.tv_examine;
      TextView tvExamine = rootView.findViewById(id);
      if (tvExamine == null) {
        break missingId;
      }

      id = R.id.tv_remainingPattern;
      TextView tvRemainingPattern = rootView.findViewById(id);
      if (tvRemainingPattern == null) {
        break missingId;
      }

      id = R.id.tv_submitTime;
      TextView tvSubmitTime = rootView.findViewById(id);
      if (tvSubmitTime == null) {
        break missingId;
      }

      id = R.id.tv_tyrePosition;
      TextView tvTyrePosition = rootView.findViewById(id);
      if (tvTyrePosition == null) {
        break missingId;
      }

      id = R.id.tv_wearStatus;
      TextView tvWearStatus = rootView.findViewById(id);
      if (tvWearStatus == null) {
        break missingId;
      }

      return new ItemTyreTestFormShowBinding((LinearLayout) rootView, tvDrivingMileage, tvExamine,
          tvRemainingPattern, tvSubmitTime, tvTyrePosition, tvWearStatus);
    }
    // Only reached through a break. For example, if tv_examine is absent, id still holds that id
    // and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
