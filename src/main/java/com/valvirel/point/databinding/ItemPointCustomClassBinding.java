/*
 * Wraps the item_point_custom_class layout, holding its RelativeLayout root and four TextViews:
 * tv_classPrice, tv_delete, tv_serviceClass and tv_update. The inflate overloads inflate the
 * layout and pass the root to bind, which looks up each TextView in that order. An instance is
 * built only when all four are present, so none of the fields is null.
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

public final class ItemPointCustomClassBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvClassPrice;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvServiceClass;

  @NonNull
  public final TextView tvUpdate;

  private ItemPointCustomClassBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvClassPrice, @NonNull TextView tvDelete,
      @NonNull TextView tvServiceClass, @NonNull TextView tvUpdate) {
    this.rootView = rootView;
    this.tvClassPrice = tvClassPrice;
    this.tvDelete = tvDelete;
    this.tvServiceClass = tvServiceClass;
    this.tvUpdate = tvUpdate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPointCustomClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPointCustomClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root is the layout's own root view; parent only supplies layout
    // params, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_point_custom_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPointCustomClassBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break leaves id at the lookup that failed, and since the checks stop at the first null,
    // only the earliest absent id in this order is reported.
    missingId: {
      id = R.id.tv_classPrice;
      // The generic findViewById casts to TextView, so a view of another class under this id
      // throws ClassCastException rather than reaching the missing-id message.
      TextView tvClassPrice = rootView.findViewById(id);
      if (tvClassPrice == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_serviceClass;
      TextView tvServiceClass = rootView.findViewById(id);
      if (tvServiceClass == null) {
        break missingId;
      }

      id = R.id.tv_update;
      TextView tvUpdate = rootView.findViewById(id);
      if (tvUpdate == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after every lookup succeeded; a root of another type
      // throws ClassCastException here.
      return new ItemPointCustomClassBinding((RelativeLayout) rootView, tvClassPrice, tvDelete,
          tvServiceClass, tvUpdate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
