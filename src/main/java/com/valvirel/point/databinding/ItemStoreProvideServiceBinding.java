/*
 * Connects the item_store_provide_service row layout to typed fields: an arrow icon, an inner row
 * container, a name TextView and a divider, under a RelativeLayout root. inflate builds the tree
 * and passes it to bind. bind finds each child by id and throws on the first missing one.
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

public final class ItemStoreProvideServiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivRightArrow;

  /**
   * Unlike the root, this container is found by id, so it is a separate view from rootView and its
   * absence is an error.
   */
  @NonNull
  public final RelativeLayout rlServiceItem;

  @NonNull
  public final TextView tvServiceName;

  /**
   * Kept as a plain View, so the layout may use any widget type under v_line.
   */
  @NonNull
  public final View vLine;

  private ItemStoreProvideServiceBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivRightArrow, @NonNull RelativeLayout rlServiceItem,
      @NonNull TextView tvServiceName, @NonNull View vLine) {
    this.rootView = rootView;
    this.ivRightArrow = ivRightArrow;
    this.rlServiceItem = rlServiceItem;
    this.tvServiceName = tvServiceName;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreProvideServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreProvideServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach. The addView below attaches to the parent only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_store_provide_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreProvideServiceBinding bind(@NonNull View rootView) {
    int id;
    // Checks run iv_rightArrow, rl_serviceItem, tv_serviceName, v_line. The first one not found is
    // the one named in the exception.
    missingId: {
      id = R.id.iv_rightArrow;
      ImageView ivRightArrow = (ImageView) rootView.findViewById(id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R.id.rl_serviceItem;
      RelativeLayout rlServiceItem = (RelativeLayout) rootView.findViewById(id);
      if (rlServiceItem == null) {
        break missingId;
      }

      id = R.id.tv_serviceName;
      TextView tvServiceName = (TextView) rootView.findViewById(id);
      if (tvServiceName == null) {
        break missingId;
      }

      id = R.id.v_line;
      // No cast is needed since the field type is View, so only absence can fail here.
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      return new ItemStoreProvideServiceBinding((RelativeLayout) rootView, ivRightArrow,
          rlServiceItem, tvServiceName, vLine);
    }
    // For example, a missing divider gives a message ending in id/v_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
