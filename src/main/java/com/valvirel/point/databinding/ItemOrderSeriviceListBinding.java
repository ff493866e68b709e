/*
 * Binds the item_order_serivice_list layout, giving typed access to two image views, an inner
 * RelativeLayout and four text views under a RelativeLayout root. The inflate overloads build the
 * tree from the layout and pass it to bind. bind checks the seven ids in order and constructs the
 * binding only when all were found; otherwise it throws an exception naming the first id it could
 * not find.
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

public final class ItemOrderSeriviceListBinding implements ViewBinding {
  /**
   * Cast from the view passed to bind, so the layout's outermost element must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivArrowRight;

  @NonNull
  public final ImageView ivDelete;

  /**
   * An inner RelativeLayout distinct from the root, found by rl_service rather than being the root
   * itself.
   */
  @NonNull
  public final RelativeLayout rlService;

  @NonNull
  public final TextView tvBuyNum;

  @NonNull
  public final TextView tvOnePrice;

  @NonNull
  public final TextView tvServiceCategory;

  @NonNull
  public final TextView tvServiceName;

  /**
   * Private; instances come only from bind, so the seven fields are never null.
   */
  private ItemOrderSeriviceListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivArrowRight, @NonNull ImageView ivDelete,
      @NonNull RelativeLayout rlService, @NonNull TextView tvBuyNum,
      @NonNull TextView tvOnePrice, @NonNull TextView tvServiceCategory,
      @NonNull TextView tvServiceName) {
    this.rootView = rootView;
    this.ivArrowRight = ivArrowRight;
    this.ivDelete = ivDelete;
    this.rlService = rlService;
    this.tvBuyNum = tvBuyNum;
    this.tvOnePrice = tvOnePrice;
    this.tvServiceCategory = tvServiceCategory;
    this.tvServiceName = tvServiceName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderSeriviceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderSeriviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false means the inflater never attaches; the parent is used only to give the root suitable
    // layout parameters.
    View root = inflater.inflate(R.layout.item_order_serivice_list, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here, as addView is called without a null
      // check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderSeriviceListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break reports the earliest missing view; if tv_buyNum and
    // tv_serviceName are both missing, the three earlier checks pass and tv_buyNum is named.
    missingId: {
      id = R.id.iv_arrowRight;
      ImageView ivArrowRight = (ImageView) rootView.findViewById(id);
      if (ivArrowRight == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = (ImageView) rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.rl_service;
      // A view found under rl_service that is not a RelativeLayout makes this cast throw
      // ClassCastException rather than reaching the null check.
      RelativeLayout rlService = (RelativeLayout) rootView.findViewById(id);
      if (rlService == null) {
        break missingId;
      }

      id = R.id.tv_buyNum;
      TextView tvBuyNum = (TextView) rootView.findViewById(id);
      if (tvBuyNum == null) {
        break missingId;
      }

      id = R.id.tv_onePrice;
      TextView tvOnePrice = (TextView) rootView.findViewById(id);
      if (tvOnePrice == null) {
        break missingId;
      }

      id = R.id.tv_serviceCategory;
      TextView tvServiceCategory = (TextView) rootView.findViewById(id);
      if (tvServiceCategory == null) {
        break missingId;
      }

      id = R.id.tv_serviceName;
      TextView tvServiceName = (TextView) rootView.findViewById(id);
      if (tvServiceName == null) {
        break missingId;
      }

      // Only reached after all seven lookups return views.
      return new ItemOrderSeriviceListBinding((RelativeLayout) rootView, ivArrowRight, ivDelete,
          rlService, tvBuyNum, tvOnePrice, tvServiceCategory, tvServiceName);
    }
    // Converts the failing id to its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
