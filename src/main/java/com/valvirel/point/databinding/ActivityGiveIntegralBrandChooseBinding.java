/*
 * Binds the activity_give_integral_brand_choose layout, exposing a CustomLetterNavigationView, a
 * search EditText, a RecyclerView and a TextView under a LinearLayout root. inflate creates the
 * view tree and passes its root to bind. bind looks up the four children by id and only then
 * builds the binding through the private constructor. A missing child stops binding with a
 * NullPointerException naming its id.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;
import com.valvirel.point.ui.other.customView.CustomLetterNavigationView;

public final class ActivityGiveIntegralBrandChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomLetterNavigationView clIndexes;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView rclBrand;

  @NonNull
  public final TextView tvSure;

  private ActivityGiveIntegralBrandChooseBinding(@NonNull LinearLayout rootView,
      @NonNull CustomLetterNavigationView clIndexes, @NonNull EditText etSearch,
      @NonNull RecyclerView rclBrand, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.clIndexes = clIndexes;
    this.etSearch = etSearch;
    this.rclBrand = rclBrand;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGiveIntegralBrandChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGiveIntegralBrandChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_give_integral_brand_choose, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGiveIntegralBrandChooseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first id found missing is the one reported: if clIndexes and et_search resolve but
    // rclBrand does not, id equals R.id.rclBrand when the block is left, and tvSure is never
    // searched for.
    missingId: {
      id = R.id.clIndexes;
      CustomLetterNavigationView clIndexes = rootView.findViewById(id);
      if (clIndexes == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.rclBrand;
      RecyclerView rclBrand = rootView.findViewById(id);
      if (rclBrand == null) {
        break missingId;
      }

      id = R.id.tvSure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      // Construction happens only after all four lookups succeed, so no field of a returned
      // binding is null.
      return new ActivityGiveIntegralBrandChooseBinding((LinearLayout) rootView, clIndexes, etSearch,
          rclBrand, tvSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
