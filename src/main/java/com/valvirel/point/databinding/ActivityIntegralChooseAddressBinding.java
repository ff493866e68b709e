/*
 * Wraps R.layout.activity_integral_choose_address, whose root must be a RelativeLayout, and
 * exposes its single RecyclerView. inflate creates the tree and bind either returns the binding or
 * throws when that one id is absent.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;

public final class ActivityIntegralChooseAddressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvAddressList;

  private ActivityIntegralChooseAddressBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvAddressList) {
    this.rootView = rootView;
    this.rvAddressList = rvAddressList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntegralChooseAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntegralChooseAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned root is the layout's own view; parent is joined
    // below only when attachToParent is true, and then it must not be null.
    View root = inflater.inflate(R.layout.activity_integral_choose_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntegralChooseAddressBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, a break here always means R.id.rv_address_list was not found under the
    // root.
    missingId: {
      id = R.id.rv_address_list;
      RecyclerView rvAddressList = (RecyclerView) rootView.findViewById(id);
      if (rvAddressList == null) {
        break missingId;
      }

      // Reached only after the RecyclerView was found; the root cast fails with ClassCastException
      // if the top view is not a RelativeLayout.
      return new ActivityIntegralChooseAddressBinding((RelativeLayout) rootView, rvAddressList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
