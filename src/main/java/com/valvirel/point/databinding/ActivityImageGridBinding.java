/*
 * Binds the activity_image_grid layout, exposing a Button, an included top bar wrapped in a
 * LayoutTopBinding, and a GridView beneath a LinearLayout root. bind resolves bt, then
 * common_back, then gridview; each must exist, and the first absent one is reported through a
 * NullPointerException. Both inflate overloads produce the root view and hand it to bind, so every
 * instance passes that one check.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;

public final class ActivityImageGridBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button bt;

  @NonNull
  public final LayoutTopBinding commonBack;

  @NonNull
  public final GridView gridview;

  private ActivityImageGridBinding(@NonNull LinearLayout rootView, @NonNull Button bt,
      @NonNull LayoutTopBinding commonBack, @NonNull GridView gridview) {
    this.rootView = rootView;
    this.bt = bt;
    this.commonBack = commonBack;
    this.gridview = gridview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_image_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageGridBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.bt;
      Button bt = rootView.findViewById(id);
      if (bt == null) {
        break missingId;
      }

      id = R.id.common_back;
      // common_back is looked up as a View and handed to LayoutTopBinding.bind, so the field holds
      // a binding for the include's contents rather than the include itself.
      View commonBack = rootView.findViewById(id);
      if (commonBack == null) {
        break missingId;
      }
      LayoutTopBinding binding_commonBack = LayoutTopBinding.bind(commonBack);

      id = R.id.gridview;
      GridView gridview = rootView.findViewById(id);
      if (gridview == null) {
        break missingId;
      }

      // Reached only when bt, common_back and gridview were all found; a root that is not a
      // LinearLayout throws ClassCastException here.
      return new ActivityImageGridBinding((LinearLayout) rootView, bt, binding_commonBack, gridview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
