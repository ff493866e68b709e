/*
 * Binds the item_image layout, a LinearLayout root around a single Fresco SimpleDraweeView.
 * inflate builds the layout and passes its root to bind. bind looks up gallery_iv and either
 * returns the pair or throws with that id's resource name.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class ItemImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView galleryIv;

  private ItemImageBinding(@NonNull LinearLayout rootView, @NonNull SimpleDraweeView galleryIv) {
    this.rootView = rootView;
    this.galleryIv = galleryIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params. Attaching is done below, only on request, and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // With only one lookup, a break can only mean gallery_iv is missing. rootView must still be a
    // LinearLayout for the cast below.
    missingId: {
      id = R.id.gallery_iv;
      SimpleDraweeView galleryIv = rootView.findViewById(id);
      if (galleryIv == null) {
        break missingId;
      }

      return new ItemImageBinding((LinearLayout) rootView, galleryIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
