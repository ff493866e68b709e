/*
 * Wraps the activity_daily_share layout: three RecyclerViews, a SmartRefreshLayout from the
 * smartrefresh library, an ImageView, a RelativeLayout and a nested LayoutTopBinding for
 * daily_share_top. inflate builds the tree and hands its root to bind. bind resolves the seven ids
 * in order and binds the included top layout last. It then returns the instance or throws naming
 * the first id not found.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityDailyShareBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot and obtained by casting the view bind receives.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Final fields referencing live views in the tree; set once in the constructor and never
   * reassigned.
   */
  @NonNull
  public final RecyclerView daillyShareBrandRecycler;

  @NonNull
  public final SmartRefreshLayout dailyInfoSharePtr;

  @NonNull
  public final ImageView dailyShareAdd;

  @NonNull
  public final RecyclerView dailyShareAreaRecycler;

  @NonNull
  public final RelativeLayout dailyShareBrandChoose;

  @NonNull
  public final RecyclerView dailyShareRecycler;

  /**
   * A binding for the included top layout rather than a bare view, so its own children are
   * reachable through it.
   */
  @NonNull
  public final LayoutTopBinding dailyShareTop;

  /**
   * Private; bind is the only caller and calls it only when all seven lookups succeeded.
   */
  private ActivityDailyShareBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView daillyShareBrandRecycler,
      @NonNull SmartRefreshLayout dailyInfoSharePtr, @NonNull ImageView dailyShareAdd,
      @NonNull RecyclerView dailyShareAreaRecycler, @NonNull RelativeLayout dailyShareBrandChoose,
      @NonNull RecyclerView dailyShareRecycler, @NonNull LayoutTopBinding dailyShareTop) {
    this.rootView = rootView;
    this.daillyShareBrandRecycler = daillyShareBrandRecycler;
    this.dailyInfoSharePtr = dailyInfoSharePtr;
    this.dailyShareAdd = dailyShareAdd;
    this.dailyShareAreaRecycler = dailyShareAreaRecycler;
    this.dailyShareBrandChoose = dailyShareBrandChoose;
    this.dailyShareRecycler = dailyShareRecycler;
    this.dailyShareTop = dailyShareTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the inflated root carries no parent-derived layout params.
   */
  @NonNull
  public static ActivityDailyShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDailyShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so inflate returns the layout root; attachToParent is honoured by the
    // addView call instead.
    View root = inflater.inflate(R.layout.activity_daily_share, parent, false);
    // With attachToParent true, parent must not be null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDailyShareBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Each id is stored before its lookup, so the first null leaves exactly that id for the error
    // message.
    missingId: {
      // Lookups run in this fixed order; a miss on this first one means none of the other six are
      // tried.
      id = R.id.dailly_share_brand_recycler;
      RecyclerView daillyShareBrandRecycler = rootView.findViewById(id);
      if (daillyShareBrandRecycler == null) {
        break missingId;
      }

      id = R.id.daily_info_share_ptr;
      SmartRefreshLayout dailyInfoSharePtr = rootView.findViewById(id);
      if (dailyInfoSharePtr == null) {
        break missingId;
      }

      id = R.id.daily_share_add;
      ImageView dailyShareAdd = rootView.findViewById(id);
      if (dailyShareAdd == null) {
        break missingId;
      }

      id = R.id.daily_share_area_recycler;
      RecyclerView dailyShareAreaRecycler = rootView.findViewById(id);
      if (dailyShareAreaRecycler == null) {
        break missingId;
      }

      id = R.id.daily_share_brand_choose;
      RelativeLayout dailyShareBrandChoose = rootView.findViewById(id);
      if (dailyShareBrandChoose == null) {
        break missingId;
      }

      id = R.id.daily_share_recycler;
      RecyclerView dailyShareRecycler = rootView.findViewById(id);
      if (dailyShareRecycler == null) {
        break missingId;
      }

      // The last lookup. The found view goes to LayoutTopBinding.bind only after its null check,
      // because that method takes a non-null view.
      id = R.id.daily_share_top;
      View dailyShareTop = rootView.findViewById(id);
      if (dailyShareTop == null) {
        break missingId;
      }
      LayoutTopBinding binding_dailyShareTop = LayoutTopBinding.bind(dailyShareTop);

      // ClassCastException arises here if the passed root is not a LinearLayout.
      return new ActivityDailyShareBinding((LinearLayout) rootView, daillyShareBrandRecycler,
          dailyInfoSharePtr, dailyShareAdd, dailyShareAreaRecycler, dailyShareBrandChoose,
          dailyShareRecycler, binding_dailyShareTop);
    }
    // The message names the id of the first missing view, such as
    // "com.valvirel.point:id/daily_share_top".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null; partial results from earlier lookups are dropped.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
