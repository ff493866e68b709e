/*
 * Binds the item_my_tyre_list layout, whose LinearLayout root doubles as the llTyreItem field. The
 * inflate methods build the tree and call bind. bind casts the root, looks up five TextViews by
 * id, and throws on the first one missing.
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

public final class ItemMyTyreListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, since bind assigns the cast root to both.
   */
  @NonNull
  public final LinearLayout llTyreItem;

  @NonNull
  public final TextView tvBrand;

  @NonNull
  public final TextView tvIntegralNum;

  @NonNull
  public final TextView tvTimeIn;

  @NonNull
  public final TextView tvTimeOut;

  @NonNull
  public final TextView tvTyreNum;

  private ItemMyTyreListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llTyreItem,
      @NonNull TextView tvBrand, @NonNull TextView tvIntegralNum, @NonNull TextView tvTimeIn,
      @NonNull TextView tvTimeOut, @NonNull TextView tvTyreNum) {
    this.rootView = rootView;
    this.llTyreItem = llTyreItem;
    this.tvBrand = tvBrand;
    this.tvIntegralNum = tvIntegralNum;
    this.tvTimeIn = tvTimeIn;
    this.tvTimeOut = tvTimeOut;
    this.tvTyreNum = tvTyreNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyTyreListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyTyreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attaching disabled gives the root layout params derived from
    // parent. The addView below attaches it only when asked, and only with a non-null parent.
    View root = inflater.inflate(R.layout.item_my_tyre_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyTyreListBinding bind(@NonNull View rootView) {
    // No lookup is needed because this view is the root itself. The cast runs before any id check,
    // so a root that is not a LinearLayout throws ClassCastException first.
    LinearLayout llTyreItem = (LinearLayout) rootView;

    int id;
    // Each failed lookup breaks out while id still holds the missing view's id. The exception
    // below therefore names the first absent view in this order.
    missingId: {
      id = R.id.tv_brand;
      TextView tvBrand = rootView.findViewById(id);
      if (tvBrand == null) {
        break missingId;
      }

      id = R.id.tv_integralNum;
      TextView tvIntegralNum = rootView.findViewById(id);
      if (tvIntegralNum == null) {
        break missingId;
      }

      id = R.id.tv_timeIn;
      TextView tvTimeIn = rootView.findViewById(id);
      if (tvTimeIn == null) {
        break missingId;
      }

      id = R.id.tv_timeOut;
      TextView tvTimeOut = rootView.findViewById(id);
      if (tvTimeOut == null) {
        break missingId;
      }

      id = R.id.tv_tyreNum;
      TextView tvTyreNum = rootView.findViewById(id);
      if (tvTyreNum == null) {
        break missingId;
      }

      return new ItemMyTyreListBinding((LinearLayout) rootView, llTyreItem, tvBrand, tvIntegralNum,
          tvTimeIn, tvTimeOut, tvTyreNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
