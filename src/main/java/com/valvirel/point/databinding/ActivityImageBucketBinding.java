/*
 * Binds the activity_image_bucket layout: a LinearLayout root holding an included top bar and a
 * GridView. The included view is found by id and then bound on its own through
 * LayoutTopBinding.bind, and the commonBack field holds that nested binding, not the raw view.
 * bind checks common_back before gridview, and a missing id ends in a NullPointerException naming
 * it.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;

public final class ActivityImageBucketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutTopBinding commonBack;

  @NonNull
  public final GridView gridview;

  private ActivityImageBucketBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTopBinding commonBack, @NonNull GridView gridview) {
    this.rootView = rootView;
    this.commonBack = commonBack;
    this.gridview = gridview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageBucketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageBucketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_image_bucket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageBucketBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.common_back;
      // The include is fetched as a plain View because its own children are resolved by
      // LayoutTopBinding, not here.
      View commonBack = rootView.findViewById(id);
      if (commonBack == null) {
        break missingId;
      }
      // This nested bind runs before gridview is looked up, so whatever it does with the include
      // happens even when gridview turns out to be missing.
      LayoutTopBinding binding_commonBack = LayoutTopBinding.bind(commonBack);

      id = R.id.gridview;
      GridView gridview = rootView.findViewById(id);
      if (gridview == null) {
        break missingId;
      }

      return new ActivityImageBucketBinding((LinearLayout) rootView, binding_commonBack, gridview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
