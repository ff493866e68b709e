/*
 * Wraps the item_tyre_num_info layout, a RelativeLayout root holding a single TextView, tvTypeNum.
 * The inflate overloads create the view and always pass it to bind. bind finds the TextView by id
 * or throws NullPointerException naming tv_type_num.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;

/** Binding wrapper for layout item_tyre_num_info.xml */
public final class ItemTyreNumInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvTypeNum;

  /**
   * Private, so bind is the only way to build an instance, and tvTypeNum is never null in one.
   */
  private ItemTyreNumInfoBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvTypeNum) {
    this.rootView = rootView;
    this.tvTypeNum = tvTypeNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemTyreNumInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemTyreNumInfoBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates unattached, using the parent only for LayoutParams, and then adds the view to the
    // parent if requested. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_tyre_num_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemTyreNumInfoBinding bind(View rootView) {
    int id;
    missingId: {
      // The only required child. Its absence is the one path to the exception below.
      id = R.id.tv_type_num;
      TextView tvTypeNum = rootView.findViewById(id);
      if (tvTypeNum == null) {
        break missingId;
      }
      // The cast requires a RelativeLayout root. Another root type throws ClassCastException after
      // the lookup has succeeded.
      return new ItemTyreNumInfoBinding((RelativeLayout) rootView, tvTypeNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
