/*
 * Wraps the item_point_custom_service layout, keeping its RelativeLayout root, the ll_form
 * LinearLayout, the rcl_classList RecyclerView and the tv_serviceName TextView. Both inflate
 * overloads end in bind, which finds the three children in that order and builds an instance only
 * when all are present. The RecyclerView reference lets a caller attach its own adapter and layout
 * manager; none is set here.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;

public final class ItemPointCustomServiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llForm;

  @NonNull
  public final RecyclerView rclClassList;

  @NonNull
  public final TextView tvServiceName;

  private ItemPointCustomServiceBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llForm, @NonNull RecyclerView rclClassList,
      @NonNull TextView tvServiceName) {
    this.rootView = rootView;
    this.llForm = llForm;
    this.rclClassList = rclClassList;
    this.tvServiceName = tvServiceName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPointCustomServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPointCustomServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so root is the layout root; attaching happens below and requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_point_custom_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPointCustomServiceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break carries the failing id to the throw; e.g. ll_form found but rcl_classList missing
    // gives a message naming rcl_classList.
    missingId: {
      id = R.id.ll_form;
      LinearLayout llForm = rootView.findViewById(id);
      if (llForm == null) {
        break missingId;
      }

      id = R.id.rcl_classList;
      // The id must resolve to an androidx RecyclerView; a view of another class throws
      // ClassCastException on this assignment.
      RecyclerView rclClassList = rootView.findViewById(id);
      if (rclClassList == null) {
        break missingId;
      }

      id = R.id.tv_serviceName;
      TextView tvServiceName = rootView.findViewById(id);
      if (tvServiceName == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after the three lookups pass.
      return new ItemPointCustomServiceBinding((RelativeLayout) rootView, llForm, rclClassList,
          tvServiceName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
