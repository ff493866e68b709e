/*
 * Binds the item_telephone_bill layout, whose RelativeLayout root holds one required TextView.
 * inflate builds the tree, and bind either finds that TextView and builds the binding or throws a
 * NullPointerException naming its id.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;

public final class ItemTelephoneBillBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvTelephoneBillType;

  private ItemTelephoneBillBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvTelephoneBillType) {
    this.rootView = rootView;
    this.tvTelephoneBillType = tvTelephoneBillType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTelephoneBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTelephoneBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached. When attachToParent is true it is then added to parent,
    // which must be non-null.
    View root = inflater.inflate(R.layout.item_telephone_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTelephoneBillBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block holds the only lookup, so after a break id is always tv_telephoneBillType
    // and the message can name only that view.
    missingId: {
      id = R.id.tv_telephoneBillType;
      TextView tvTelephoneBillType = rootView.findViewById(id);
      if (tvTelephoneBillType == null) {
        break missingId;
      }

      return new ItemTelephoneBillBinding((RelativeLayout) rootView, tvTelephoneBillType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
