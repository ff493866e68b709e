/*
 * Holds typed references to the views of the activity_shared_products_list layout, so callers
 * reach them without repeated lookups. Both inflate overloads build the view tree from that layout
 * and pass its root to bind. bind can also be used on a tree inflated elsewhere; it finds each
 * required child by id and hands them all to the private constructor. Every reference is final and
 * set once, and a missing view stops construction with an exception rather than leaving a null
 * field.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivitySharedProductsListBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, whose return type is narrowed to LinearLayout so
   * callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llChooseBrand;

  @NonNull
  public final LinearLayout llChooseCity;

  @NonNull
  public final LinearLayout llChooseStandard;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final LinearLayout llScreeningModule;

  @NonNull
  public final RecyclerView rcList;

  @NonNull
  public final SmartRefreshLayout srlList;

  @NonNull
  public final TextView tvBrandText;

  @NonNull
  public final TextView tvCityText;

  @NonNull
  public final TextView tvStandardText;

  private ActivitySharedProductsListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llChooseBrand, @NonNull LinearLayout llChooseCity,
      @NonNull LinearLayout llChooseStandard, @NonNull LinearLayout llNoData,
      @NonNull LinearLayout llScreeningModule, @NonNull RecyclerView rcList,
      @NonNull SmartRefreshLayout srlList, @NonNull TextView tvBrandText,
      @NonNull TextView tvCityText, @NonNull TextView tvStandardText) {
    this.rootView = rootView;
    this.llChooseBrand = llChooseBrand;
    this.llChooseCity = llChooseCity;
    this.llChooseStandard = llChooseStandard;
    this.llNoData = llNoData;
    this.llScreeningModule = llScreeningModule;
    this.rcList = rcList;
    this.srlList = srlList;
    this.tvBrandText = tvBrandText;
    this.tvCityText = tvCityText;
    this.tvStandardText = tvStandardText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySharedProductsListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the layout's root attributes have no parent to build layout params
    // from, and the returned tree is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySharedProductsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. The parent only supplies layout params for the root, and
    // attaching happens separately below, so bind always receives the layout's own root and not
    // the parent. A true attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_shared_products_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySharedProductsListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view, which is then reported.
    int id;
    // findViewById searches rootView and its descendants, so the lookups work whether rootView
    // came from inflate or from an existing tree. The order below fixes which id is named when
    // several views are missing.
    missingId: {
      id = R.id.ll_chooseBrand;
      LinearLayout llChooseBrand = rootView.findViewById(id);
      if (llChooseBrand == null) {
        break missingId;
      }

      id = R.id.ll_chooseCity;
      LinearLayout llChooseCity = rootView.findViewById(id);
      if (llChooseCity == null) {
        break missingId;
      }

      id = R.id.ll_chooseStandard;
      LinearLayout llChooseStandard = rootView.findViewById(id);
      if (llChooseStandard == null) {
        break missingId;
      }

      id = R.id.ll_noData;
      LinearLayout llNoData = rootView.findViewById(id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.ll_screeningModule;
      LinearLayout llScreeningModule = rootView.findViewById(id);
      if (llScreeningModule == null) {
        break missingId;
      }

      id = R.id.rc_list;
      RecyclerView rcList = rootView.findViewById(id);
      if (rcList == null) {
        break missingId;
      }

      id = R.id.srl_list;
      SmartRefreshLayout srlList = rootView.findViewById(id);
      if (srlList == null) {
        break missingId;
      }

      id = R.id.tv_brandText;
      TextView tvBrandText = rootView.findViewById(id);
      if (tvBrandText == null) {
        break missingId;
      }

      id = R.id.tv_cityText;
      TextView tvCityText = rootView.findViewById(id);
      if (tvCityText == null) {
        break missingId;
      }

      id = R.id.tv_standardText;
      TextView tvStandardText = rootView.findViewById(id);
      if (tvStandardText == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivitySharedProductsListBinding((LinearLayout) rootView, llChooseBrand,
          llChooseCity, llChooseStandard, llNoData, llScreeningModule, rcList, srlList, tvBrandText,
          tvCityText, tvStandardText);
    }
    // Reached only through a break, while id still holds the resource that was not found.
    // getResourceName turns it into a readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
