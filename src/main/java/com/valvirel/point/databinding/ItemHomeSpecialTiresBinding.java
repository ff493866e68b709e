/*
 * Gives typed access to the button, photo and three text views of the item_home_special_tires
 * layout. inflate creates the layout and forwards its root to bind. bind finds each child by id in
 * a set order and throws, naming the first one absent. Otherwise it wraps them together with the
 * root, which must be a LinearLayout and doubles as llItem.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;

public final class ItemHomeSpecialTiresBinding implements ViewBinding {
  /**
   * Same object as llItem, since bind reuses the root for that field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btBuyNow;

  @NonNull
  public final ImageView ivTiresPhoto;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvBrand;

  @NonNull
  public final TextView tvModel;

  @NonNull
  public final TextView tvPrice;

  private ItemHomeSpecialTiresBinding(@NonNull LinearLayout rootView, @NonNull Button btBuyNow,
      @NonNull ImageView ivTiresPhoto, @NonNull LinearLayout llItem, @NonNull TextView tvBrand,
      @NonNull TextView tvModel, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.btBuyNow = btBuyNow;
    this.ivTiresPhoto = ivTiresPhoto;
    this.llItem = llItem;
    this.tvBrand = tvBrand;
    this.tvModel = tvModel;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeSpecialTiresBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeSpecialTiresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens separately below, and only
    // when asked, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_special_tires, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeSpecialTiresBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // id is set before each lookup, so a break carries the id of the first view not found, in this
    // order.
    missingId: {
      id = R.id.bt_buyNow;
      Button btBuyNow = rootView.findViewById(id);
      if (btBuyNow == null) {
        break missingId;
      }

      id = R.id.iv_tiresPhoto;
      ImageView ivTiresPhoto = rootView.findViewById(id);
      if (ivTiresPhoto == null) {
        break missingId;
      }

      LinearLayout llItem = (LinearLayout) rootView;

      id = R.id.tv_brand;
      TextView tvBrand = rootView.findViewById(id);
      if (tvBrand == null) {
        break missingId;
      }

      id = R.id.tv_model;
      TextView tvModel = rootView.findViewById(id);
      if (tvModel == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      return new ItemHomeSpecialTiresBinding((LinearLayout) rootView, btBuyNow, ivTiresPhoto,
          llItem, tvBrand, tvModel, tvPrice);
    }
    // Only a break reaches here. The numeric id becomes its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
