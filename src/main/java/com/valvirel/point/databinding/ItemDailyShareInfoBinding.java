/*
 * Gives typed access to the four text views of the item_daily_share_info layout: brand, deep,
 * price and standard. They sit under a LinearLayout root. The inflate overloads create the tree
 * and pass it to bind. bind looks the four up in that order and returns a binding only if all are
 * found. On a failure it throws NullPointerException naming the first absent view, so later
 * missing views go unreported until that one is fixed.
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

public final class ItemDailyShareInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemDailyShareInfoBrand;

  @NonNull
  public final TextView itemDailyShareInfoDeep;

  @NonNull
  public final TextView itemDailyShareInfoPrice;

  @NonNull
  public final TextView itemDailyShareInfoStandard;

  /**
   * Only bind calls this, once all four text views have been found, so the final fields never hold
   * null.
   */
  private ItemDailyShareInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemDailyShareInfoBrand, @NonNull TextView itemDailyShareInfoDeep,
      @NonNull TextView itemDailyShareInfoPrice, @NonNull TextView itemDailyShareInfoStandard) {
    this.rootView = rootView;
    this.itemDailyShareInfoBrand = itemDailyShareInfoBrand;
    this.itemDailyShareInfoDeep = itemDailyShareInfoDeep;
    this.itemDailyShareInfoPrice = itemDailyShareInfoPrice;
    this.itemDailyShareInfoStandard = itemDailyShareInfoStandard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDailyShareInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDailyShareInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false means the returned view is this layout's root and not
    // parent, which keeps the lookups in bind on the right tree.
    View root = inflater.inflate(R.layout.item_daily_share_info, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDailyShareInfoBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so after a break it identifies the missing view. For example,
    // if brand and deep are found but price is not, the message names item_daily_share_info_price
    // and the standard view is never checked.
    missingId: {
      id = R.id.item_daily_share_info_brand;
      TextView itemDailyShareInfoBrand = rootView.findViewById(id);
      if (itemDailyShareInfoBrand == null) {
        break missingId;
      }

      id = R.id.item_daily_share_info_deep;
      TextView itemDailyShareInfoDeep = rootView.findViewById(id);
      if (itemDailyShareInfoDeep == null) {
        break missingId;
      }

      id = R.id.item_daily_share_info_price;
      TextView itemDailyShareInfoPrice = rootView.findViewById(id);
      if (itemDailyShareInfoPrice == null) {
        break missingId;
      }

      id = R.id.item_daily_share_info_standard;
      TextView itemDailyShareInfoStandard = rootView.findViewById(id);
      if (itemDailyShareInfoStandard == null) {
        break missingId;
      }

      // findViewById searches the root and all its descendants, so the text views may be nested.
      // The root itself must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemDailyShareInfoBinding((LinearLayout) rootView, itemDailyShareInfoBrand,
          itemDailyShareInfoDeep, itemDailyShareInfoPrice, itemDailyShareInfoStandard);
    }
    // Reached only through a break out of the labeled block. It turns the stored id into its
    // resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
