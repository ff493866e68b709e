/*
 * Wraps the item_add_car layout: a LinearLayout root with a Button btDel and two TextViews,
 * tvButtonSearch and tvCarId. inflate creates the tree and calls bind, which resolves the three
 * views in order and builds the binding. Any missing view stops binding with a
 * NullPointerException that carries its resource name.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;

public final class ItemAddCarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btDel;

  @NonNull
  public final TextView tvButtonSearch;

  @NonNull
  public final TextView tvCarId;

  private ItemAddCarBinding(@NonNull LinearLayout rootView, @NonNull Button btDel,
      @NonNull TextView tvButtonSearch, @NonNull TextView tvCarId) {
    this.rootView = rootView;
    this.btDel = btDel;
    this.tvButtonSearch = tvButtonSearch;
    this.tvCarId = tvCarId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent true with a null parent throws at addView below, because the parent
    // is not null-checked first.
    View root = inflater.inflate(R.layout.item_add_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddCarBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource ID.
    int id;
    missingId: {
      id = R.id.btDel;
      Button btDel = rootView.findViewById(id);
      if (btDel == null) {
        break missingId;
      }

      // Each lookup overwrites id before searching, so the value left in id on failure is always
      // the one that was not found.
      id = R.id.tvButtonSearch;
      TextView tvButtonSearch = rootView.findViewById(id);
      if (tvButtonSearch == null) {
        break missingId;
      }

      id = R.id.tvCarId;
      TextView tvCarId = rootView.findViewById(id);
      if (tvCarId == null) {
        break missingId;
      }

      // getRoot later returns this same cast root, so callers can add the whole item to a
      // container through it.
      return new ItemAddCarBinding((LinearLayout) rootView, btDel, tvButtonSearch, tvCarId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
