/*
 * Binds the activity_tyre_check_choose_brand layout, whose root is a LinearLayout, to seven typed
 * child views. These are a letter index view, a search field, a list, an empty-state container and
 * three text views. The inflate overloads build the tree and pass it to bind. bind checks each id
 * in turn and either returns the finished object or throws with the name of the first missing id.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;
import com.valvirel.point.ui.other.customView.CustomLetterNavigationView;

public final class ActivityTyreCheckChooseBrandBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout, the concrete type the cast in bind requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomLetterNavigationView clIndexes;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView rlList;

  @NonNull
  public final RelativeLayout rlNoData;

  @NonNull
  public final TextView tvFeedBackBrand;

  @NonNull
  public final TextView tvInputCancel;

  @NonNull
  public final TextView tvNoDataText;

  /**
   * Private, so only bind creates instances, and only after every view has been found.
   */
  private ActivityTyreCheckChooseBrandBinding(@NonNull LinearLayout rootView,
      @NonNull CustomLetterNavigationView clIndexes, @NonNull EditText etSearch,
      @NonNull RecyclerView rlList, @NonNull RelativeLayout rlNoData,
      @NonNull TextView tvFeedBackBrand, @NonNull TextView tvInputCancel,
      @NonNull TextView tvNoDataText) {
    this.rootView = rootView;
    this.clIndexes = clIndexes;
    this.etSearch = etSearch;
    this.rlList = rlList;
    this.rlNoData = rlNoData;
    this.tvFeedBackBrand = tvFeedBackBrand;
    this.tvInputCancel = tvInputCancel;
    this.tvNoDataText = tvNoDataText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTyreCheckChooseBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTyreCheckChooseBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is forced off here and done manually below; the parent still supplies layout
    // params, and bind receives the inflated root.
    View root = inflater.inflate(R.layout.activity_tyre_check_choose_brand, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTyreCheckChooseBrandBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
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

      id = R.id.rl_list;
      // rl_list must resolve to a RecyclerView; a view of another class with this id fails with
      // ClassCastException at this assignment.
      RecyclerView rlList = rootView.findViewById(id);
      if (rlList == null) {
        break missingId;
      }

      id = R.id.rl_noData;
      RelativeLayout rlNoData = rootView.findViewById(id);
      if (rlNoData == null) {
        break missingId;
      }

      id = R.id.tv_feedBackBrand;
      TextView tvFeedBackBrand = rootView.findViewById(id);
      if (tvFeedBackBrand == null) {
        break missingId;
      }

      id = R.id.tv_inputCancel;
      TextView tvInputCancel = rootView.findViewById(id);
      if (tvInputCancel == null) {
        break missingId;
      }

      id = R.id.tv_noDataText;
      TextView tvNoDataText = rootView.findViewById(id);
      if (tvNoDataText == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if bind is given a tree with a
      // different root type.
      return new ActivityTyreCheckChooseBrandBinding((LinearLayout) rootView, clIndexes, etSearch,
          rlList, rlNoData, tvFeedBackBrand, tvInputCancel, tvNoDataText);
    }
    // For example, if tv_feedBackBrand is the first id not found, the exception message ends with
    // a resource name of the form package:id/tv_feedBackBrand.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
