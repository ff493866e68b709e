/*
 * Binds the views of R.layout.activity_cheap_center to typed fields, among them a RecyclerView and
 * a SmartRefreshLayout. Both inflate methods create the view tree and pass its root to bind. bind
 * checks each of the eight IDs in turn and either returns a binding with every field set or
 * throws, naming the first ID it could not find.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityCheapCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and set once by the constructor, and it is never null, because bind
   * checks each lookup first.
   */
  @NonNull
  public final Button cheapCenterAdd;

  @NonNull
  public final LinearLayout cheapCenterLinear;

  @NonNull
  public final RecyclerView cheapCenterRecycler;

  /**
   * Typed as the SmartRefreshLayout class from the com.scwang.smartrefresh library, so the lookup
   * in bind casts to that class.
   */
  @NonNull
  public final SmartRefreshLayout cheapCenterRefresh;

  @NonNull
  public final RelativeLayout cheapCenterTop;

  @NonNull
  public final ImageView cheapCenterTopBack;

  @NonNull
  public final TextView cheapCenterTopDelete;

  @NonNull
  public final View cheapCenterTopView;

  private ActivityCheapCenterBinding(@NonNull LinearLayout rootView, @NonNull Button cheapCenterAdd,
      @NonNull LinearLayout cheapCenterLinear, @NonNull RecyclerView cheapCenterRecycler,
      @NonNull SmartRefreshLayout cheapCenterRefresh, @NonNull RelativeLayout cheapCenterTop,
      @NonNull ImageView cheapCenterTopBack, @NonNull TextView cheapCenterTopDelete,
      @NonNull View cheapCenterTopView) {
    this.rootView = rootView;
    this.cheapCenterAdd = cheapCenterAdd;
    this.cheapCenterLinear = cheapCenterLinear;
    this.cheapCenterRecycler = cheapCenterRecycler;
    this.cheapCenterRefresh = cheapCenterRefresh;
    this.cheapCenterTop = cheapCenterTop;
    this.cheapCenterTopBack = cheapCenterTopBack;
    this.cheapCenterTopDelete = cheapCenterTopDelete;
    this.cheapCenterTopView = cheapCenterTopView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheapCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheapCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params, but false keeps the inflater from attaching, so the returned
    // view is the layout root that bind needs.
    View root = inflater.inflate(R.layout.activity_cheap_center, parent, false);
    // A true attachToParent with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheapCenterBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order, add through top_view. The first null breaks out with id
    // still set to that lookup, so only the earliest missing view is named.
    missingId: {
      id = R.id.cheap_center_add;
      Button cheapCenterAdd = rootView.findViewById(id);
      if (cheapCenterAdd == null) {
        break missingId;
      }

      id = R.id.cheap_center_linear;
      LinearLayout cheapCenterLinear = rootView.findViewById(id);
      if (cheapCenterLinear == null) {
        break missingId;
      }

      id = R.id.cheap_center_recycler;
      RecyclerView cheapCenterRecycler = rootView.findViewById(id);
      if (cheapCenterRecycler == null) {
        break missingId;
      }

      id = R.id.cheap_center_refresh;
      SmartRefreshLayout cheapCenterRefresh = rootView.findViewById(id);
      if (cheapCenterRefresh == null) {
        break missingId;
      }

      id = R.id.cheap_center_top;
      RelativeLayout cheapCenterTop = rootView.findViewById(id);
      if (cheapCenterTop == null) {
        break missingId;
      }

      id = R.id.cheap_center_top_back;
      ImageView cheapCenterTopBack = rootView.findViewById(id);
      if (cheapCenterTopBack == null) {
        break missingId;
      }

      id = R.id.cheap_center_top_delete;
      TextView cheapCenterTopDelete = rootView.findViewById(id);
      if (cheapCenterTopDelete == null) {
        break missingId;
      }

      id = R.id.cheap_center_top_view;
      View cheapCenterTopView = rootView.findViewById(id);
      if (cheapCenterTopView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new ActivityCheapCenterBinding((LinearLayout) rootView, cheapCenterAdd,
          cheapCenterLinear, cheapCenterRecycler, cheapCenterRefresh, cheapCenterTop,
          cheapCenterTopBack, cheapCenterTopDelete, cheapCenterTopView);
    }
    // For example, if only cheap_center_top_delete is missing, six lookups succeed and the seventh
    // breaks. The message is then "Missing required view with ID:
    // com.valvirel.point:id/cheap_center_top_delete".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
