/*
 * Wraps the item_address_retrieval layout, whose RelativeLayout root holds an ImageView ivHook, a
 * LinearLayout llChooseItem and two TextViews, tvAddressAll and tvAddressPart. Callers get an
 * instance either from an inflate overload, which builds the tree and then calls bind, or from
 * bind on a view they already have. bind resolves all four views or throws.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;

public final class ItemAddressRetrievalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivHook;

  @NonNull
  public final LinearLayout llChooseItem;

  @NonNull
  public final TextView tvAddressAll;

  @NonNull
  public final TextView tvAddressPart;

  private ItemAddressRetrievalBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivHook,
      @NonNull LinearLayout llChooseItem, @NonNull TextView tvAddressAll,
      @NonNull TextView tvAddressPart) {
    this.rootView = rootView;
    this.ivHook = ivHook;
    this.llChooseItem = llChooseItem;
    this.tvAddressAll = tvAddressAll;
    this.tvAddressPart = tvAddressPart;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressRetrievalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressRetrievalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but not attaching lets the row take layout params from parent while
    // the caller decides attachment. Passing true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_address_retrieval, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressRetrievalBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource ID.
    int id;
    missingId: {
      // Lookups stop at the first missing view. For example, if ll_chooseItem is absent, the text
      // views are never searched and id holds ll_chooseItem's value.
      id = R.id.iv_hook;
      ImageView ivHook = rootView.findViewById(id);
      if (ivHook == null) {
        break missingId;
      }

      id = R.id.ll_chooseItem;
      LinearLayout llChooseItem = rootView.findViewById(id);
      if (llChooseItem == null) {
        break missingId;
      }

      id = R.id.tv_addressAll;
      TextView tvAddressAll = rootView.findViewById(id);
      if (tvAddressAll == null) {
        break missingId;
      }

      id = R.id.tv_addressPart;
      TextView tvAddressPart = rootView.findViewById(id);
      if (tvAddressPart == null) {
        break missingId;
      }

      // The root cast to RelativeLayout must match the layout's root element, or
      // ClassCastException is thrown.
      return new ItemAddressRetrievalBinding((RelativeLayout) rootView, ivHook, llChooseItem,
          tvAddressAll, tvAddressPart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
