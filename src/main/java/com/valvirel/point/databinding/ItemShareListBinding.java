/*
 * Wraps the item_share_list layout in typed, non-null handles to one rounded image, three linear
 * layouts and seven text views. Both inflate overloads inflate the layout and end in bind, and
 * bind can also wrap a view already inflated from that layout. bind looks up ten children by ID in
 * a fixed order and throws a NullPointerException naming the first ID it cannot find, so a
 * constructed instance always holds every view. llShareItem is not looked up: it is the root view
 * itself, cast to LinearLayout.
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
import com.valvirel.point.view.CustomRoundAngleImageView;

public final class ItemShareListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomRoundAngleImageView ivCommodityImg;

  @NonNull
  public final LinearLayout llAlreadyUpperShelf;

  @NonNull
  public final LinearLayout llGoUpperShelf;

  @NonNull
  public final LinearLayout llShareItem;

  @NonNull
  public final TextView tvCommodityInfo;

  @NonNull
  public final TextView tvEarn;

  @NonNull
  public final TextView tvPlaceOfOrigin;

  @NonNull
  public final TextView tvPurchasePrice;

  @NonNull
  public final TextView tvRetailPrice;

  @NonNull
  public final TextView tvStockNum;

  @NonNull
  public final TextView tvStoreAddress;

  /**
   * Private, so instances come only from bind, which has already checked every child argument
   * against null.
   */
  private ItemShareListBinding(@NonNull LinearLayout rootView,
      @NonNull CustomRoundAngleImageView ivCommodityImg,
      @NonNull LinearLayout llAlreadyUpperShelf, @NonNull LinearLayout llGoUpperShelf,
      @NonNull LinearLayout llShareItem, @NonNull TextView tvCommodityInfo,
      @NonNull TextView tvEarn, @NonNull TextView tvPlaceOfOrigin, @NonNull TextView tvPurchasePrice,
      @NonNull TextView tvRetailPrice, @NonNull TextView tvStockNum,
      @NonNull TextView tvStoreAddress) {
    this.rootView = rootView;
    this.ivCommodityImg = ivCommodityImg;
    this.llAlreadyUpperShelf = llAlreadyUpperShelf;
    this.llGoUpperShelf = llGoUpperShelf;
    this.llShareItem = llShareItem;
    this.tvCommodityInfo = tvCommodityInfo;
    this.tvEarn = tvEarn;
    this.tvPlaceOfOrigin = tvPlaceOfOrigin;
    this.tvPurchasePrice = tvPurchasePrice;
    this.tvRetailPrice = tvRetailPrice;
    this.tvStockNum = tvStockNum;
    this.tvStoreAddress = tvStoreAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): the root gets no layout params from a container
   * and is left unattached.
   */
  @NonNull
  public static ItemShareListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // never done here, and the addView below does it instead, so the view is added at most once.
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_share_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareListBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any failed lookup breaks out to the single throw after it. Because id is
    // assigned before each lookup, it still holds the ID that failed when the break lands there.
    missingId: {
      id = R.id.iv_commodityImg;
      CustomRoundAngleImageView ivCommodityImg = rootView.findViewById(id);
      if (ivCommodityImg == null) {
        break missingId;
      }

      id = R.id.ll_alreadyUpperShelf;
      LinearLayout llAlreadyUpperShelf = rootView.findViewById(id);
      if (llAlreadyUpperShelf == null) {
        break missingId;
      }

      id = R.id.ll_goUpperShelf;
      LinearLayout llGoUpperShelf = rootView.findViewById(id);
      if (llGoUpperShelf == null) {
        break missingId;
      }

      // The root itself is this item's container, so llShareItem and getRoot() return the same
      // object. The cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout llShareItem = (LinearLayout) rootView;

      id = R.id.tv_commodityInfo;
      TextView tvCommodityInfo = rootView.findViewById(id);
      if (tvCommodityInfo == null) {
        break missingId;
      }

      id = R.id.tv_earn;
      TextView tvEarn = rootView.findViewById(id);
      if (tvEarn == null) {
        break missingId;
      }

      id = R.id.tv_placeOfOrigin;
      TextView tvPlaceOfOrigin = rootView.findViewById(id);
      if (tvPlaceOfOrigin == null) {
        break missingId;
      }

      id = R.id.tv_purchasePrice;
      TextView tvPurchasePrice = rootView.findViewById(id);
      if (tvPurchasePrice == null) {
        break missingId;
      }

      id = R.id.tv_retailPrice;
      TextView tvRetailPrice = rootView.findViewById(id);
      if (tvRetailPrice == null) {
        break missingId;
      }

      id = R.id.tv_stockNum;
      TextView tvStockNum = rootView.findViewById(id);
      if (tvStockNum == null) {
        break missingId;
      }

      id = R.id.tv_storeAddress;
      TextView tvStoreAddress = rootView.findViewById(id);
      if (tvStoreAddress == null) {
        break missingId;
      }

      return new ItemShareListBinding((LinearLayout) rootView, ivCommodityImg,
          llAlreadyUpperShelf, llGoUpperShelf, llShareItem, tvCommodityInfo, tvEarn,
          tvPlaceOfOrigin, tvPurchasePrice, tvRetailPrice, tvStockNum, tvStoreAddress);
    }
    // Example: if tv_earn is absent, the break at that check leaves id equal to R.id.tv_earn, and
    // the message names that resource. The IDs after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
