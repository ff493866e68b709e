/*
 * Binds the activity_choose_address_list layout, whose only required child is the address
 * RecyclerView. Both inflate overloads inflate the layout and pass its root to bind. bind checks
 * that the child exists, then builds the instance around the root cast to RelativeLayout. A
 * missing child ends in NullPointerException instead of an instance.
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

public final class ActivityChooseAddressListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvAddressList;

  private ActivityChooseAddressListBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityChooseAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, because it is added by hand after
    // inflating with false.
    View root = inflater.inflate(R.layout.activity_choose_address_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseAddressListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Only one lookup exists. When it fails, id holds R.id.rv_address_list, and the message
    // reports that resource name, ending in id/rv_address_list.
    missingId: {
      id = R.id.rv_address_list;
      RecyclerView rvAddressList = rootView.findViewById(id);
      if (rvAddressList == null) {
        break missingId;
      }

      return new ActivityChooseAddressListBinding((RelativeLayout) rootView, rvAddressList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
