/*
 * Binds the item_serve_and_sale_tire_record layout: four TextViews under a LinearLayout root.
 * inflate creates the view tree and passes it to bind. bind checks each id in turn and only then
 * calls the private constructor, so every field refers to a found view.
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

public final class ItemServeAndSaleTireRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvButton;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTime;

  private ItemServeAndSaleTireRecordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvButton, @NonNull TextView tvContent, @NonNull TextView tvDate,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvButton = tvButton;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServeAndSaleTireRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root unattached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServeAndSaleTireRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; when attachToParent is true the root is added by
    // hand, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_serve_and_sale_tire_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServeAndSaleTireRecordBinding bind(@NonNull View rootView) {
    int id;
    // The four ids are checked in the order tvButton, tvContent, tvDate, tvTime. The message
    // reports only the first that is absent, so adding one view back may reveal the next missing
    // one.
    missingId: {
      id = R.id.tvButton;
      TextView tvButton = rootView.findViewById(id);
      if (tvButton == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemServeAndSaleTireRecordBinding((LinearLayout) rootView, tvButton, tvContent,
          tvDate, tvTime);
    }
    // getResourceName turns the int id into its full resource name, giving a readable message
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
