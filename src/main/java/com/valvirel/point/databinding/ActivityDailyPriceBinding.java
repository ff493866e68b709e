/*
 * Wraps the activity_daily_price layout: eight plain view references, one of them a LineChart from
 * the charting library, plus a nested LayoutTopBinding for daily_price_top. inflate builds the
 * tree and passes its root to bind. bind checks the nine ids in order, binds the included top
 * layout on the way, and either builds the instance or throws naming the first missing id.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;
import com.github.mikephil.charting.charts.LineChart;

public final class ActivityDailyPriceBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; bind casts the tree's root to this type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dailyPriceCity;

  @NonNull
  public final LineChart dailyPriceLinechart;

  @NonNull
  public final TextView dailyPriceTitle;

  /**
   * Holds a binding for the included top layout, not its bare view; callers reach the inner views
   * through this object.
   */
  @NonNull
  public final LayoutTopBinding dailyPriceTop;

  @NonNull
  public final TextView dailyPriceYTitle;

  @NonNull
  public final TextView dialyPriceName;

  @NonNull
  public final TextView dialyPricePattern;

  @NonNull
  public final TextView dialyPricePrice;

  @NonNull
  public final TextView dialyPriceSpec;

  /**
   * Only bind calls this, after every lookup succeeded, so no field is ever null.
   */
  private ActivityDailyPriceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dailyPriceCity, @NonNull LineChart dailyPriceLinechart,
      @NonNull TextView dailyPriceTitle, @NonNull LayoutTopBinding dailyPriceTop,
      @NonNull TextView dailyPriceYTitle, @NonNull TextView dialyPriceName,
      @NonNull TextView dialyPricePattern, @NonNull TextView dialyPricePrice,
      @NonNull TextView dialyPriceSpec) {
    this.rootView = rootView;
    this.dailyPriceCity = dailyPriceCity;
    this.dailyPriceLinechart = dailyPriceLinechart;
    this.dailyPriceTitle = dailyPriceTitle;
    this.dailyPriceTop = dailyPriceTop;
    this.dailyPriceYTitle = dailyPriceYTitle;
    this.dialyPriceName = dialyPriceName;
    this.dialyPricePattern = dialyPricePattern;
    this.dialyPricePrice = dialyPricePrice;
    this.dialyPriceSpec = dialyPriceSpec;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate with a null parent and no attaching; the root gets no layout params from
   * the inflater.
   */
  @NonNull
  public static ActivityDailyPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDailyPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself. Attaching happens separately
    // below, so bind always receives that root.
    View root = inflater.inflate(R.layout.activity_daily_price, parent, false);
    // A true attachToParent with a null parent fails in addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDailyPriceBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // id is assigned before each findViewById, so on any break it names the view that was not
    // found.
    missingId: {
      id = R.id.daily_price_city;
      TextView dailyPriceCity = rootView.findViewById(id);
      if (dailyPriceCity == null) {
        break missingId;
      }

      id = R.id.daily_price_linechart;
      LineChart dailyPriceLinechart = rootView.findViewById(id);
      if (dailyPriceLinechart == null) {
        break missingId;
      }

      id = R.id.daily_price_title;
      TextView dailyPriceTitle = rootView.findViewById(id);
      if (dailyPriceTitle == null) {
        break missingId;
      }

      // Looked up as a plain View so it can be handed to LayoutTopBinding.bind. The null check
      // must come first, since that bind takes a non-null view.
      id = R.id.daily_price_top;
      View dailyPriceTop = rootView.findViewById(id);
      if (dailyPriceTop == null) {
        break missingId;
      }
      // Runs before the remaining five lookups, so those happen only after the nested binding
      // returns.
      LayoutTopBinding binding_dailyPriceTop = LayoutTopBinding.bind(dailyPriceTop);

      id = R.id.daily_price_y_title;
      TextView dailyPriceYTitle = rootView.findViewById(id);
      if (dailyPriceYTitle == null) {
        break missingId;
      }

      // If every view before this one exists but dialy_price_name does not, id is
      // R.id.dialy_price_name when the block exits.
      id = R.id.dialy_price_name;
      TextView dialyPriceName = rootView.findViewById(id);
      if (dialyPriceName == null) {
        break missingId;
      }

      id = R.id.dialy_price_pattern;
      TextView dialyPricePattern = rootView.findViewById(id);
      if (dialyPricePattern == null) {
        break missingId;
      }

      id = R.id.dialy_price_price;
      TextView dialyPricePrice = rootView.findViewById(id);
      if (dialyPricePrice == null) {
        break missingId;
      }

      id = R.id.dialy_price_spec;
      TextView dialyPriceSpec = rootView.findViewById(id);
      if (dialyPriceSpec == null) {
        break missingId;
      }

      // ClassCastException here means the passed root is not a LinearLayout, even though all nine
      // views were found.
      return new ActivityDailyPriceBinding((LinearLayout) rootView, dailyPriceCity,
          dailyPriceLinechart, dailyPriceTitle, binding_dailyPriceTop, dailyPriceYTitle,
          dialyPriceName, dialyPricePattern, dialyPricePrice, dialyPriceSpec);
    }
    // Names only the first missing view, for example "com.valvirel.point:id/daily_price_city",
    // even if later ones are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    // Surfaces as NullPointerException; the nested top binding already built is discarded.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
