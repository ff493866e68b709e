/*
 * Wraps the item_published_grida layout, keeping its RelativeLayout root, a SimpleDraweeView under
 * the id image and a close ImageView. Both inflate overloads inflate the layout and hand the root
 * to bind, which finds the two children in that order. An instance is built only when both are
 * found, so neither field is ever null.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class ItemPublishedGridaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SimpleDraweeView image;

  @NonNull
  public final ImageView itemPublishedGridaClose;

  private ItemPublishedGridaBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleDraweeView image, @NonNull ImageView itemPublishedGridaClose) {
    this.rootView = rootView;
    this.image = image;
    this.itemPublishedGridaClose = itemPublishedGridaClose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPublishedGridaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPublishedGridaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root is the inflated layout root; parent only supplies layout
    // params, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_published_grida, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPublishedGridaBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break carries the failing id to the throw; e.g. image found but the close view missing
    // yields a message naming item_published_grida_close.
    missingId: {
      id = R.id.image;
      // The id must resolve to a SimpleDraweeView; any other view class throws ClassCastException
      // on this assignment.
      SimpleDraweeView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.item_published_grida_close;
      ImageView itemPublishedGridaClose = rootView.findViewById(id);
      if (itemPublishedGridaClose == null) {
        break missingId;
      }

      // The RelativeLayout cast is reached only after both lookups succeed.
      return new ItemPublishedGridaBinding((RelativeLayout) rootView, image, itemPublishedGridaClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
