/*
 * Binds the item_order_track layout under a LinearLayout root, exposing two image views and three
 * text views as typed fields. inflate creates the tree and delegates to bind, which looks up all
 * five ids in order. A binding is built only if every view is present; otherwise bind throws with
 * the name of the first missing id.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;

public final class ItemOrderTrackBinding implements ViewBinding {
  /**
   * bind casts its argument to LinearLayout, so the layout's root element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imBarDown;

  @NonNull
  public final ImageView imBarUp;

  @NonNull
  public final TextView tvOrderDynamic;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvOrderTime;

  /**
   * Private, so every field is set from a view bind actually found.
   */
  private ItemOrderTrackBinding(@NonNull LinearLayout rootView, @NonNull ImageView imBarDown,
      @NonNull ImageView imBarUp, @NonNull TextView tvOrderDynamic, @NonNull TextView tvOrderStatus,
      @NonNull TextView tvOrderTime) {
    this.rootView = rootView;
    this.imBarDown = imBarDown;
    this.imBarUp = imBarUp;
    this.tvOrderDynamic = tvOrderDynamic;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderTime = tvOrderTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderTrackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only helps the inflater form the root's layout parameters; false leaves attaching
    // to the addView call below.
    View root = inflater.inflate(R.layout.item_order_track, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderTrackBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so a break leaves it on the first view not found; if only
    // tvOrderTime is missing, the first four checks pass and tvOrderTime is reported.
    missingId: {
      id = R.id.imBarDown;
      ImageView imBarDown = (ImageView) rootView.findViewById(id);
      if (imBarDown == null) {
        break missingId;
      }

      id = R.id.imBarUp;
      ImageView imBarUp = (ImageView) rootView.findViewById(id);
      if (imBarUp == null) {
        break missingId;
      }

      id = R.id.tvOrderDynamic;
      TextView tvOrderDynamic = (TextView) rootView.findViewById(id);
      if (tvOrderDynamic == null) {
        break missingId;
      }

      id = R.id.tvOrderStatus;
      TextView tvOrderStatus = (TextView) rootView.findViewById(id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tvOrderTime;
      TextView tvOrderTime = (TextView) rootView.findViewById(id);
      if (tvOrderTime == null) {
        break missingId;
      }

      // All five lookups succeeded when this line runs.
      return new ItemOrderTrackBinding((LinearLayout) rootView, imBarDown, imBarUp, tvOrderDynamic,
          tvOrderStatus, tvOrderTime);
    }
    // getResourceName supplies the readable form of the missing id for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
