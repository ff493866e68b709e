/*
 * Wraps the activity_daily_share_add layout and exposes eleven of its views as typed fields: three
 * EditTexts, two ImageViews, three TextViews, two LinearLayouts and one plain View. inflate
 * creates the tree and forwards its root to bind. bind resolves each id in declaration order,
 * stops at the first one missing, and reports that id in the thrown exception. Instances exist
 * only when every lookup succeeded.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;

public final class ActivityDailyShareAddBinding implements ViewBinding {
  /**
   * The layout root, returned typed by getRoot and obtained in bind by casting the passed view.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each field is final and refers to the actual view in the tree, not a copy; bind fills all of
   * them or none.
   */
  @NonNull
  public final ImageView dailyShareAddBack;

  @NonNull
  public final View dailyShareAddBackTopView;

  @NonNull
  public final EditText dailyShareAddBrand;

  @NonNull
  public final ImageView dailyShareAddBrandMore;

  @NonNull
  public final TextView dailyShareAddCity;

  @NonNull
  public final LinearLayout dailyShareAddCityMore;

  /**
   * EditText fields give direct access to what the user typed in these inputs.
   */
  @NonNull
  public final EditText dailyShareAddDeep;

  @NonNull
  public final EditText dailyShareAddPrice;

  @NonNull
  public final TextView dailyShareAddSave;

  @NonNull
  public final TextView dailyShareAddStandard;

  @NonNull
  public final LinearLayout dailyShareAddStandardMore;

  /**
   * Reached only from bind, so every argument has already been null-checked.
   */
  private ActivityDailyShareAddBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView dailyShareAddBack, @NonNull View dailyShareAddBackTopView,
      @NonNull EditText dailyShareAddBrand, @NonNull ImageView dailyShareAddBrandMore,
      @NonNull TextView dailyShareAddCity, @NonNull LinearLayout dailyShareAddCityMore,
      @NonNull EditText dailyShareAddDeep, @NonNull EditText dailyShareAddPrice,
      @NonNull TextView dailyShareAddSave, @NonNull TextView dailyShareAddStandard,
      @NonNull LinearLayout dailyShareAddStandardMore) {
    this.rootView = rootView;
    this.dailyShareAddBack = dailyShareAddBack;
    this.dailyShareAddBackTopView = dailyShareAddBackTopView;
    this.dailyShareAddBrand = dailyShareAddBrand;
    this.dailyShareAddBrandMore = dailyShareAddBrandMore;
    this.dailyShareAddCity = dailyShareAddCity;
    this.dailyShareAddCityMore = dailyShareAddCityMore;
    this.dailyShareAddDeep = dailyShareAddDeep;
    this.dailyShareAddPrice = dailyShareAddPrice;
    this.dailyShareAddSave = dailyShareAddSave;
    this.dailyShareAddStandard = dailyShareAddStandard;
    this.dailyShareAddStandardMore = dailyShareAddStandardMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is involved, so the root is neither attached nor given parent layout params.
   */
  @NonNull
  public static ActivityDailyShareAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDailyShareAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout root rather than the parent. attachToParent
    // is handled by addView afterwards.
    View root = inflater.inflate(R.layout.activity_daily_share_add, parent, false);
    // parent may be null only when attachToParent is false; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDailyShareAddBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Setting id just before each lookup means a break always reports the lookup that failed.
    // Later ids are never checked after a miss.
    missingId: {
      id = R.id.daily_share_add_back;
      ImageView dailyShareAddBack = rootView.findViewById(id);
      if (dailyShareAddBack == null) {
        break missingId;
      }

      // Declared as plain View, so any widget class carrying this id passes; only its presence is
      // checked.
      id = R.id.daily_share_add_back_top_view;
      View dailyShareAddBackTopView = rootView.findViewById(id);
      if (dailyShareAddBackTopView == null) {
        break missingId;
      }

      id = R.id.daily_share_add_brand;
      EditText dailyShareAddBrand = rootView.findViewById(id);
      if (dailyShareAddBrand == null) {
        break missingId;
      }

      id = R.id.daily_share_add_brand_more;
      ImageView dailyShareAddBrandMore = rootView.findViewById(id);
      if (dailyShareAddBrandMore == null) {
        break missingId;
      }

      id = R.id.daily_share_add_city;
      TextView dailyShareAddCity = rootView.findViewById(id);
      if (dailyShareAddCity == null) {
        break missingId;
      }

      id = R.id.daily_share_add_city_more;
      // Typed as LinearLayout. A different view class under this id fails with ClassCastException
      // at assignment, not with the missing-view message.
      LinearLayout dailyShareAddCityMore = rootView.findViewById(id);
      if (dailyShareAddCityMore == null) {
        break missingId;
      }

      id = R.id.daily_share_add_deep;
      EditText dailyShareAddDeep = rootView.findViewById(id);
      if (dailyShareAddDeep == null) {
        break missingId;
      }

      // If this is the first missing id, the lookups for the save, standard and standard_more
      // views are skipped.
      id = R.id.daily_share_add_price;
      EditText dailyShareAddPrice = rootView.findViewById(id);
      if (dailyShareAddPrice == null) {
        break missingId;
      }

      id = R.id.daily_share_add_save;
      TextView dailyShareAddSave = rootView.findViewById(id);
      if (dailyShareAddSave == null) {
        break missingId;
      }

      id = R.id.daily_share_add_standard;
      TextView dailyShareAddStandard = rootView.findViewById(id);
      if (dailyShareAddStandard == null) {
        break missingId;
      }

      id = R.id.daily_share_add_standard_more;
      LinearLayout dailyShareAddStandardMore = rootView.findViewById(id);
      if (dailyShareAddStandardMore == null) {
        break missingId;
      }

      // The cast needs the passed root to be a LinearLayout; any other type throws
      // ClassCastException here after all eleven lookups succeed.
      return new ActivityDailyShareAddBinding((LinearLayout) rootView, dailyShareAddBack,
          dailyShareAddBackTopView, dailyShareAddBrand, dailyShareAddBrandMore, dailyShareAddCity,
          dailyShareAddCityMore, dailyShareAddDeep, dailyShareAddPrice, dailyShareAddSave,
          dailyShareAddStandard, dailyShareAddStandardMore);
    }
    // id holds the lookup that failed. If daily_share_add_save is missing, the message ends with
    // "com.valvirel.point:id/daily_share_add_save".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so callers cannot get a half-filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
