/*
 * Binds the activity_steel_spec layout's views, under a LinearLayout root, to seven typed fields:
 * an EditText, two RecyclerViews, a RelativeLayout, an ImageView, a TextView and a plain View. The
 * inflate overloads turn the layout resource into a view tree and pass its root to bind. bind
 * finds each required id in order and builds the instance through the private constructor. A
 * missing id stops bind at that point with a NullPointerException, so every field of a built
 * instance is non-null.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;

public final class ActivitySteelSpecBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText steelStandardEdit;

  @NonNull
  public final RecyclerView steelStandardRecycler;

  @NonNull
  public final RecyclerView steelStandardSearchRecycler;

  @NonNull
  public final RelativeLayout steelStandardTop;

  @NonNull
  public final ImageView steelStandardTopBack;

  @NonNull
  public final TextView steelStandardTopSubmit;

  /**
   * Declared as a plain View, so any view class under R.id.steel_standard_top_view is accepted.
   * The other fields require the found view to be of their declared class.
   */
  @NonNull
  public final View steelStandardTopView;

  private ActivitySteelSpecBinding(@NonNull LinearLayout rootView,
      @NonNull EditText steelStandardEdit, @NonNull RecyclerView steelStandardRecycler,
      @NonNull RecyclerView steelStandardSearchRecycler,
      @NonNull RelativeLayout steelStandardTop, @NonNull ImageView steelStandardTopBack,
      @NonNull TextView steelStandardTopSubmit, @NonNull View steelStandardTopView) {
    this.rootView = rootView;
    this.steelStandardEdit = steelStandardEdit;
    this.steelStandardRecycler = steelStandardRecycler;
    this.steelStandardSearchRecycler = steelStandardSearchRecycler;
    this.steelStandardTop = steelStandardTop;
    this.steelStandardTopBack = steelStandardTopBack;
    this.steelStandardTopSubmit = steelStandardTopSubmit;
    this.steelStandardTopView = steelStandardTopView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySteelSpecBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the inflated root is returned on its own. Its layout
    // attributes have no parent to produce layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySteelSpecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, inflate returns the layout's own root, not parent, which is the
    // view bind expects. Attaching is done afterwards only on request, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.activity_steel_spec, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySteelSpecBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null breaks out of this block to the throw, with id left at the
    // value that failed. For example, with steel_standard_top_back absent, the error names that id
    // even if later views are also absent.
    missingId: {
      id = R.id.steel_standard_edit;
      // The generic findViewById result is cast on assignment. A view with this id that is not an
      // EditText throws ClassCastException here instead of the missing-view error.
      EditText steelStandardEdit = rootView.findViewById(id);
      if (steelStandardEdit == null) {
        break missingId;
      }

      id = R.id.steel_standard_recycler;
      RecyclerView steelStandardRecycler = rootView.findViewById(id);
      if (steelStandardRecycler == null) {
        break missingId;
      }

      id = R.id.steel_standard_search_recycler;
      RecyclerView steelStandardSearchRecycler = rootView.findViewById(id);
      if (steelStandardSearchRecycler == null) {
        break missingId;
      }

      id = R.id.steel_standard_top;
      RelativeLayout steelStandardTop = rootView.findViewById(id);
      if (steelStandardTop == null) {
        break missingId;
      }

      id = R.id.steel_standard_top_back;
      ImageView steelStandardTopBack = rootView.findViewById(id);
      if (steelStandardTopBack == null) {
        break missingId;
      }

      id = R.id.steel_standard_top_submit;
      TextView steelStandardTopSubmit = rootView.findViewById(id);
      if (steelStandardTopSubmit == null) {
        break missingId;
      }

      id = R.id.steel_standard_top_view;
      View steelStandardTopView = rootView.findViewById(id);
      if (steelStandardTopView == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a root that is not a LinearLayout
      // fails here with ClassCastException.
      return new ActivitySteelSpecBinding((LinearLayout) rootView, steelStandardEdit,
          steelStandardRecycler, steelStandardSearchRecycler, steelStandardTop,
          steelStandardTopBack, steelStandardTopSubmit, steelStandardTopView);
    }
    // The message carries the full resource name of the first missing view, e.g.
    // "com.valvirel.point:id/steel_standard_edit".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
