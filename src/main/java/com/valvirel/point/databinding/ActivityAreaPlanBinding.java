/*
 * Binds the views of R.layout.activity_area_plan, which has a LinearLayout root, into typed final
 * fields: a nested section wrapped in LayoutTopBinding plus seven other views. inflate creates the
 * tree and calls bind. bind looks up each id under the root, wraps the common_back view in its own
 * binding, and builds the object only when everything is found; otherwise it throws with the
 * missing id's resource name.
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

public final class ActivityAreaPlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A binding object, not a view: it wraps whatever view bind found under common_back.
   */
  @NonNull
  public final LayoutTopBinding commonBack;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llContact;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvServiceTime;

  @NonNull
  public final TextView tvStaffName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  private ActivityAreaPlanBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTopBinding commonBack, @NonNull LinearLayout llAddress,
      @NonNull LinearLayout llContact, @NonNull TextView tvAddress,
      @NonNull TextView tvServiceTime, @NonNull TextView tvStaffName, @NonNull TextView tvTime,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.commonBack = commonBack;
    this.llAddress = llAddress;
    this.llContact = llContact;
    this.tvAddress = tvAddress;
    this.tvServiceTime = tvServiceTime;
    this.tvStaffName = tvStaffName;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAreaPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAreaPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root by hand, so bind receives the layout's root and not
    // the parent. Passing attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.activity_area_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAreaPlanBinding bind(@NonNull View rootView) {
    // Looks up each required view; leaves the block with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.common_back;
      // Looked up as a plain View because LayoutTopBinding.bind takes the section's root. The null
      // check runs first, so a missing common_back is reported by its own id.
      View commonBack = rootView.findViewById(id);
      if (commonBack == null) {
        break missingId;
      }
      // Any exception from LayoutTopBinding.bind leaves this method before llAddress and the later
      // ids are looked up. The missing-id path below does not catch it.
      LayoutTopBinding binding_commonBack = LayoutTopBinding.bind(commonBack);

      id = R.id.llAddress;
      LinearLayout llAddress = rootView.findViewById(id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.llContact;
      LinearLayout llContact = rootView.findViewById(id);
      if (llContact == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvServiceTime;
      TextView tvServiceTime = rootView.findViewById(id);
      if (tvServiceTime == null) {
        break missingId;
      }

      id = R.id.tvStaffName;
      TextView tvStaffName = rootView.findViewById(id);
      if (tvStaffName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if the layout's root is another kind of
      // view.
      return new ActivityAreaPlanBinding((LinearLayout) rootView, binding_commonBack, llAddress,
          llContact, tvAddress, tvServiceTime, tvStaffName, tvTime, tvType);
    }
    // If tvStaffName is absent and every id before it is present, id is R.id.tvStaffName here, and
    // the message ends with com.valvirel.point:id/tvStaffName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
