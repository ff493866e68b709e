/*
 * Binds the activity_choose_tyre_brand layout: a confirm button, a letter index view, a search box
 * and two RecyclerViews. Inflating always ends in bind. bind looks up all five children in order
 * and builds the instance only when none is missing. Otherwise it throws a NullPointerException
 * naming the resource it could not find. getRoot returns the root LinearLayout.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;
import com.valvirel.point.ui.other.customView.CustomLetterNavigationView;

public final class ActivityChooseTyreBrandBinding implements ViewBinding {
  /**
   * Set from bind's cast of the root to LinearLayout. Any other root type fails at that cast with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btSure;

  @NonNull
  public final CustomLetterNavigationView clIndexes;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView rlChooseBrand;

  @NonNull
  public final RecyclerView rlList;

  private ActivityChooseTyreBrandBinding(@NonNull LinearLayout rootView, @NonNull Button btSure,
      @NonNull CustomLetterNavigationView clIndexes, @NonNull EditText etSearch,
      @NonNull RecyclerView rlChooseBrand, @NonNull RecyclerView rlList) {
    this.rootView = rootView;
    this.btSure = btSure;
    this.clIndexes = clIndexes;
    this.etSearch = etSearch;
    this.rlChooseBrand = rlChooseBrand;
    this.rlList = rlList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseTyreBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseTyreBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent gives the root its layout params, but attaching waits for addView. If
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_choose_tyre_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseTyreBrandBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Resource ids mix styles, bt_sure beside rlChooseBrand, so the error names the resource id,
    // not the field. Example: bt_sure, cl_indexes and et_search resolve but rlChooseBrand does
    // not, so id stays R.id.rlChooseBrand and rl_list is not searched.
    missingId: {
      id = R.id.bt_sure;
      Button btSure = rootView.findViewById(id);
      if (btSure == null) {
        break missingId;
      }

      id = R.id.cl_indexes;
      CustomLetterNavigationView clIndexes = rootView.findViewById(id);
      if (clIndexes == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.rlChooseBrand;
      RecyclerView rlChooseBrand = rootView.findViewById(id);
      if (rlChooseBrand == null) {
        break missingId;
      }

      id = R.id.rl_list;
      RecyclerView rlList = rootView.findViewById(id);
      if (rlList == null) {
        break missingId;
      }

      return new ActivityChooseTyreBrandBinding((LinearLayout) rootView, btSure, clIndexes,
          etSearch, rlChooseBrand, rlList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
