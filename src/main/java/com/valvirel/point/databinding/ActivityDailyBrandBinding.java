/*
 * Wraps the activity_daily_brand layout and holds typed references to eleven of its views, so
 * callers reach them as fields instead of repeated lookups. Either inflate overload builds the
 * view tree, may add it to a parent, and hands the root to bind. bind can also be called directly
 * on a tree inflated elsewhere. It looks the views up in a fixed order and either returns a fully
 * filled instance or throws on the first id it cannot find.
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

public final class ActivityDailyBrandBinding implements ViewBinding {
  /**
   * Root of the tree, private and reached only through getRoot; its LinearLayout type is the one
   * bind casts the passed root to.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and set once by the constructor. It points at the live view inside
   * rootView, so changes made through it show in that tree.
   */
  @NonNull
  public final ImageView dailyBrandBack;

  @NonNull
  public final EditText dailyBrandEdit;

  @NonNull
  public final TextView dailyBrandHotText;

  @NonNull
  public final RecyclerView dailyBrandRecycler;

  @NonNull
  public final RecyclerView dailyBrandSearchRecycler;

  @NonNull
  public final TextView dailyBrandSelectCancel;

  @NonNull
  public final RecyclerView dailyBrandSordSide;

  @NonNull
  public final RecyclerView dailyBrandSortRecycler;

  @NonNull
  public final TextView dailyBrandSubmit;

  @NonNull
  public final RelativeLayout dailyBrandTop;

  @NonNull
  public final View dailyBrandTopView;

  /**
   * Private, so only bind creates instances, and only after every lookup has returned non-null.
   */
  private ActivityDailyBrandBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView dailyBrandBack, @NonNull EditText dailyBrandEdit,
      @NonNull TextView dailyBrandHotText, @NonNull RecyclerView dailyBrandRecycler,
      @NonNull RecyclerView dailyBrandSearchRecycler, @NonNull TextView dailyBrandSelectCancel,
      @NonNull RecyclerView dailyBrandSordSide, @NonNull RecyclerView dailyBrandSortRecycler,
      @NonNull TextView dailyBrandSubmit, @NonNull RelativeLayout dailyBrandTop,
      @NonNull View dailyBrandTopView) {
    this.rootView = rootView;
    this.dailyBrandBack = dailyBrandBack;
    this.dailyBrandEdit = dailyBrandEdit;
    this.dailyBrandHotText = dailyBrandHotText;
    this.dailyBrandRecycler = dailyBrandRecycler;
    this.dailyBrandSearchRecycler = dailyBrandSearchRecycler;
    this.dailyBrandSelectCancel = dailyBrandSelectCancel;
    this.dailyBrandSordSide = dailyBrandSordSide;
    this.dailyBrandSortRecycler = dailyBrandSortRecycler;
    this.dailyBrandSubmit = dailyBrandSubmit;
    this.dailyBrandTop = dailyBrandTop;
    this.dailyBrandTopView = dailyBrandTopView;
  }

  /**
   * Covariant override of ViewBinding.getRoot, so callers get a LinearLayout without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has nothing to build layout params from, so the root's layout_
   * attributes are not applied here.
   */
  @NonNull
  public static ActivityDailyBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDailyBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when a parent is given. The parent only supplies layout
    // params, and addView below does any attaching. This way inflate returns the layout's own
    // root, not the parent, which is what bind must receive.
    View root = inflater.inflate(R.layout.activity_daily_brand, parent, false);
    // parent must be non-null whenever attachToParent is true; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDailyBrandBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Each step stores the id before its lookup, so a break leaves the failing id behind.
    // findViewById is generic. A view found under the right id but of another class throws
    // ClassCastException on assignment instead of breaking out.
    missingId: {
      id = R.id.daily_brand_back;
      ImageView dailyBrandBack = rootView.findViewById(id);
      if (dailyBrandBack == null) {
        break missingId;
      }

      id = R.id.daily_brand_edit;
      EditText dailyBrandEdit = rootView.findViewById(id);
      if (dailyBrandEdit == null) {
        break missingId;
      }

      id = R.id.daily_brand_hot_text;
      TextView dailyBrandHotText = rootView.findViewById(id);
      if (dailyBrandHotText == null) {
        break missingId;
      }

      id = R.id.daily_brand_recycler;
      RecyclerView dailyBrandRecycler = rootView.findViewById(id);
      if (dailyBrandRecycler == null) {
        break missingId;
      }

      id = R.id.daily_brand_search_recycler;
      RecyclerView dailyBrandSearchRecycler = rootView.findViewById(id);
      if (dailyBrandSearchRecycler == null) {
        break missingId;
      }

      id = R.id.daily_brand_select_cancel;
      TextView dailyBrandSelectCancel = rootView.findViewById(id);
      if (dailyBrandSelectCancel == null) {
        break missingId;
      }

      // Lookups stop at the first null. If daily_brand_sord_side is missing, the four lookups
      // after it never run and id keeps R.id.daily_brand_sord_side.
      id = R.id.daily_brand_sord_side;
      RecyclerView dailyBrandSordSide = rootView.findViewById(id);
      if (dailyBrandSordSide == null) {
        break missingId;
      }

      id = R.id.daily_brand_sort_recycler;
      RecyclerView dailyBrandSortRecycler = rootView.findViewById(id);
      if (dailyBrandSortRecycler == null) {
        break missingId;
      }

      id = R.id.daily_brand_submit;
      TextView dailyBrandSubmit = rootView.findViewById(id);
      if (dailyBrandSubmit == null) {
        break missingId;
      }

      id = R.id.daily_brand_top;
      RelativeLayout dailyBrandTop = rootView.findViewById(id);
      if (dailyBrandTop == null) {
        break missingId;
      }

      id = R.id.daily_brand_top_view;
      View dailyBrandTopView = rootView.findViewById(id);
      if (dailyBrandTopView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a LinearLayout, even when
      // all eleven views were found.
      return new ActivityDailyBrandBinding((LinearLayout) rootView, dailyBrandBack, dailyBrandEdit,
          dailyBrandHotText, dailyBrandRecycler, dailyBrandSearchRecycler, dailyBrandSelectCancel,
          dailyBrandSordSide, dailyBrandSortRecycler, dailyBrandSubmit, dailyBrandTop,
          dailyBrandTopView);
    }
    // id still holds the failing lookup, so the message reads like "Missing required view with ID:
    // com.valvirel.point:id/daily_brand_back".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
