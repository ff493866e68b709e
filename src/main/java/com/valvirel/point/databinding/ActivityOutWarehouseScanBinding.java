/*
 * Gives an activity typed, final references to the fourteen views of activity_out_warehouse_scan
 * plus its RelativeLayout root. Callers either inflate the layout, which then runs bind on the new
 * tree, or call bind on a tree they already have. bind looks each id up in a fixed order and
 * builds the object only once all of them are found. The first id that comes back null stops the
 * search and is reported in a NullPointerException, so a partly bound instance is never returned.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * A view binding class for the layout file res/layout/activity_out_warehouse_scan.xml.
 */
public final class ActivityOutWarehouseScanBinding implements ViewBinding {
  private final @NonNull RelativeLayout rootView;
  public final @NonNull EditText etSearch;
  public final @NonNull LinearLayout llAddressChoose;
  public final @NonNull LinearLayout llAddressResult;
  public final @NonNull LinearLayout llTop;
  public final @NonNull RecyclerView rclArea;
  public final @NonNull RecyclerView rclCity;
  public final @NonNull RecyclerView rclList;
  public final @NonNull RecyclerView rclProvince;
  public final @NonNull RelativeLayout rlNoData;
  public final @NonNull SmartRefreshLayout srlList;
  public final @NonNull TextView tvAddressResult;
  public final @NonNull TextView tvAddressSure;
  public final @NonNull TextView tvTemporaryAddress;
  /**
   * Typed as plain View, so callers get no widget-specific methods on it without a cast.
   */
  public final @NonNull View vHintAddressChoose;

  /**
   * Private, so instances come only from bind, which has checked every argument for null before
   * calling it.
   */
  private ActivityOutWarehouseScanBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etSearch, @NonNull LinearLayout llAddressChoose,
      @NonNull LinearLayout llAddressResult, @NonNull LinearLayout llTop,
      @NonNull RecyclerView rclArea, @NonNull RecyclerView rclCity, @NonNull RecyclerView rclList,
      @NonNull RecyclerView rclProvince, @NonNull RelativeLayout rlNoData,
      @NonNull SmartRefreshLayout srlList, @NonNull TextView tvAddressResult,
      @NonNull TextView tvAddressSure, @NonNull TextView tvTemporaryAddress,
      @NonNull View vHintAddressChoose) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.llAddressChoose = llAddressChoose;
    this.llAddressResult = llAddressResult;
    this.llTop = llTop;
    this.rclArea = rclArea;
    this.rclCity = rclCity;
    this.rclList = rclList;
    this.rclProvince = rclProvince;
    this.rlNoData = rlNoData;
    this.srlList = srlList;
    this.tvAddressResult = tvAddressResult;
    this.tvAddressSure = tvAddressSure;
    this.tvTemporaryAddress = tvTemporaryAddress;
    this.vHintAddressChoose = vHintAddressChoose;
  }

  @Override
  public @NonNull RelativeLayout getRoot() {
    return rootView;
  }

  public static @NonNull ActivityOutWarehouseScanBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a standalone tree: with no parent, the root's layout params are not derived
    // from any container and nothing is attached.
    return inflate(inflater, null, false);
  }

  public static @NonNull ActivityOutWarehouseScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout's own root, which bind expects, rather
    // than the parent. The parent only supplies layout params, and the optional add happens below.
    View root = inflater.inflate(R.layout.activity_out_warehouse_scan, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent fails here, before any binding is attempted.
      parent.addView(root);
    }
    return bind(root);
  }

  public static @NonNull ActivityOutWarehouseScanBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run in field order, so when several views are absent the error names the earliest
    // one. For example, if both et_search and rcl_city are gone, the search stops at et_search and
    // id still holds R.id.et_search when the block is left.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ll_addressChoose;
      LinearLayout llAddressChoose = rootView.findViewById(id);
      if (llAddressChoose == null) {
        break missingId;
      }

      id = R.id.ll_addressResult;
      LinearLayout llAddressResult = rootView.findViewById(id);
      if (llAddressResult == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rcl_area;
      RecyclerView rclArea = rootView.findViewById(id);
      if (rclArea == null) {
        break missingId;
      }

      id = R.id.rcl_city;
      RecyclerView rclCity = rootView.findViewById(id);
      if (rclCity == null) {
        break missingId;
      }

      id = R.id.rcl_list;
      RecyclerView rclList = rootView.findViewById(id);
      if (rclList == null) {
        break missingId;
      }

      id = R.id.rcl_province;
      RecyclerView rclProvince = rootView.findViewById(id);
      if (rclProvince == null) {
        break missingId;
      }

      id = R.id.rl_noData;
      RelativeLayout rlNoData = rootView.findViewById(id);
      if (rlNoData == null) {
        break missingId;
      }

      // Assigning the result to a SmartRefreshLayout variable also checks the found view's class.
      // A view with this id but another type fails with ClassCastException rather than the
      // missing-view error.
      id = R.id.srl_list;
      SmartRefreshLayout srlList = rootView.findViewById(id);
      if (srlList == null) {
        break missingId;
      }

      id = R.id.tv_addressResult;
      TextView tvAddressResult = rootView.findViewById(id);
      if (tvAddressResult == null) {
        break missingId;
      }

      id = R.id.tv_addressSure;
      TextView tvAddressSure = rootView.findViewById(id);
      if (tvAddressSure == null) {
        break missingId;
      }

      id = R.id.tv_temporaryAddress;
      TextView tvTemporaryAddress = rootView.findViewById(id);
      if (tvTemporaryAddress == null) {
        break missingId;
      }

      id = R.id.v_hintAddressChoose;
      View vHintAddressChoose = rootView.findViewById(id);
      if (vHintAddressChoose == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the root cast requires the layout's top
      // element to be a RelativeLayout.
      return new ActivityOutWarehouseScanBinding((RelativeLayout) rootView, etSearch,
          llAddressChoose, llAddressResult, llTop, rclArea, rclCity, rclList, rclProvince,
          rlNoData, srlList, tvAddressResult, tvAddressSure, tvTemporaryAddress,
          vHintAddressChoose);
    }
    // id is the last value assigned in the block, that is, the lookup that failed. getResourceName
    // turns it into the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
