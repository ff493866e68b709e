/*
 * Gives typed access to the item_daily_share_brand layout, whose root is a RelativeLayout holding
 * a cancel image and a text view. The inflate overloads create the tree and delegate to bind. bind
 * finds the image first, then the text. getRoot returns the RelativeLayout, so callers that need a
 * LinearLayout root cannot use this binding that way.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;

public final class ItemDailyShareBrandBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemDailyShareBrandCancel;

  @NonNull
  public final TextView itemDailyShareBrandText;

  /**
   * Private, so all three references are known to be non-null once bind has checked the two
   * children.
   */
  private ItemDailyShareBrandBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemDailyShareBrandCancel, @NonNull TextView itemDailyShareBrandText) {
    this.rootView = rootView;
    this.itemDailyShareBrandCancel = itemDailyShareBrandCancel;
    this.itemDailyShareBrandText = itemDailyShareBrandText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDailyShareBrandBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDailyShareBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the RelativeLayout root is what bind receives. Attaching is handled
    // by the following addView.
    View root = inflater.inflate(R.layout.item_daily_share_brand, parent, false);
    // When attaching, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDailyShareBrandBinding bind(@NonNull View rootView) {
    int id;
    // The image is checked before the text. If both are missing, the error reports
    // item_daily_share_brand_cancel, since id still holds that value when the break happens.
    missingId: {
      id = R.id.item_daily_share_brand_cancel;
      ImageView itemDailyShareBrandCancel = rootView.findViewById(id);
      if (itemDailyShareBrandCancel == null) {
        break missingId;
      }

      id = R.id.item_daily_share_brand_text;
      TextView itemDailyShareBrandText = rootView.findViewById(id);
      if (itemDailyShareBrandText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other type raises ClassCastException at this cast.
      return new ItemDailyShareBrandBinding((RelativeLayout) rootView, itemDailyShareBrandCancel,
          itemDailyShareBrandText);
    }
    // Gives the resource name of the first child not found, taken from the id set just before the
    // failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
