/*
 * Binds item_home_daily_quotations, a LinearLayout row with four TextViews: tvBrand, tvLines,
 * tvModel and tvPrice. Callers either inflate the layout through an overload or bind an existing
 * view, and both end in bind. bind resolves the four TextViews by ID in order and builds the
 * binding only if none is missing. The returned object keeps final references, so it stays tied to
 * one view tree.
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

public final class ItemHomeDailyQuotationsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBrand;

  @NonNull
  public final TextView tvLines;

  @NonNull
  public final TextView tvModel;

  @NonNull
  public final TextView tvPrice;

  private ItemHomeDailyQuotationsBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBrand,
      @NonNull TextView tvLines, @NonNull TextView tvModel, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.tvBrand = tvBrand;
    this.tvLines = tvLines;
    this.tvModel = tvModel;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeDailyQuotationsBinding inflate(@NonNull LayoutInflater inflater) {
    // This variant inflates without a parent, so the root's layout attributes are not applied
    // until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeDailyQuotationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is handled outside the inflater, so inflation and binding follow the same path
    // either way. Only the addView call depends on attachToParent, and it requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_home_daily_quotations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeDailyQuotationsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block works as an early exit. Any null lookup jumps past the constructor call
    // with id still set to that view's ID.
    missingId: {
      id = R.id.tv_brand;
      TextView tvBrand = (TextView) rootView.findViewById(id);
      if (tvBrand == null) {
        break missingId;
      }

      id = R.id.tv_lines;
      TextView tvLines = (TextView) rootView.findViewById(id);
      if (tvLines == null) {
        break missingId;
      }

      id = R.id.tv_model;
      TextView tvModel = (TextView) rootView.findViewById(id);
      if (tvModel == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = (TextView) rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      // Only the root cast can still fail here, with ClassCastException if the layout's top
      // element is not a LinearLayout.
      return new ItemHomeDailyQuotationsBinding((LinearLayout) rootView, tvBrand, tvLines, tvModel,
          tvPrice);
    }
    // This converts the missing view's ID into its resource name, for example tv_price, and throws
    // a NullPointerException carrying that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
