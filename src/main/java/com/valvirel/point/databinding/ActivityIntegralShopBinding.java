/*
 * Gives callers typed access to fifteen views of the activity_integral_shop layout, including
 * library types such as Banner and SmartRefreshLayout and the project's own RollingTextView.
 * Inflation hands the root to bind, which finds each id beneath it in a set order and builds the
 * binding only when every lookup succeeds. The fields are final references with no other state.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.valvirel.point.ui.other.customView.RollingTextView;
import com.youth.banner.Banner;

/**
 * Holds the views of R.layout.activity_integral_shop. Every field is required, and bind throws if
 * any view is absent.
 */
public final class ActivityIntegralShopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by R.id.banner and required like every other field, so the layout must hold a view
   * with that id whose type is assignable to Banner.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final CheckBox cbCanExchange;

  @NonNull
  public final ImageView ivMsgRed;

  @NonNull
  public final LinearLayout llCanExchange;

  @NonNull
  public final LinearLayout llMyIntegral;

  @NonNull
  public final LinearLayout llMyOrder;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final LinearLayout llOrderModel;

  @NonNull
  public final LinearLayout llScreen;

  @NonNull
  public final RecyclerView rclList;

  @NonNull
  public final SmartRefreshLayout srlList;

  @NonNull
  public final TextView tvMyIntegralNum;

  @NonNull
  public final TextView tvNoDataText;

  @NonNull
  public final TextView tvScreen;

  /**
   * Typed as the project's RollingTextView, so the view under tvs_order must be that class or a
   * subclass, or the assignment in bind fails.
   */
  @NonNull
  public final RollingTextView tvsOrder;

  private ActivityIntegralShopBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull CheckBox cbCanExchange, @NonNull ImageView ivMsgRed,
      @NonNull LinearLayout llCanExchange, @NonNull LinearLayout llMyIntegral,
      @NonNull LinearLayout llMyOrder, @NonNull LinearLayout llNoData,
      @NonNull LinearLayout llOrderModel, @NonNull LinearLayout llScreen,
      @NonNull RecyclerView rclList, @NonNull SmartRefreshLayout srlList,
      @NonNull TextView tvMyIntegralNum, @NonNull TextView tvNoDataText, @NonNull TextView tvScreen,
      @NonNull RollingTextView tvsOrder) {
    this.rootView = rootView;
    this.banner = banner;
    this.cbCanExchange = cbCanExchange;
    this.ivMsgRed = ivMsgRed;
    this.llCanExchange = llCanExchange;
    this.llMyIntegral = llMyIntegral;
    this.llMyOrder = llMyOrder;
    this.llNoData = llNoData;
    this.llOrderModel = llOrderModel;
    this.llScreen = llScreen;
    this.rclList = rclList;
    this.srlList = srlList;
    this.tvMyIntegralNum = tvMyIntegralNum;
    this.tvNoDataText = tvNoDataText;
    this.tvScreen = tvScreen;
    this.tvsOrder = tvsOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntegralShopBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntegralShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout root itself; that root, not
    // parent, is what bind searches.
    View root = inflater.inflate(R.layout.activity_integral_shop, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntegralShopBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // id tracks the most recent lookup so the code after this block can name the view that broke
    // out; success never reaches that code because it returns inside.
    missingId: {
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.cb_canExchange;
      // Assigning the generic findViewById result to CheckBox performs a cast, so a view with this
      // id but of another type throws ClassCastException here rather than the missing-view error.
      CheckBox cbCanExchange = rootView.findViewById(id);
      if (cbCanExchange == null) {
        break missingId;
      }

      id = R.id.iv_msgRed;
      ImageView ivMsgRed = rootView.findViewById(id);
      if (ivMsgRed == null) {
        break missingId;
      }

      id = R.id.ll_canExchange;
      LinearLayout llCanExchange = rootView.findViewById(id);
      if (llCanExchange == null) {
        break missingId;
      }

      id = R.id.ll_myIntegral;
      LinearLayout llMyIntegral = rootView.findViewById(id);
      if (llMyIntegral == null) {
        break missingId;
      }

      id = R.id.ll_myOrder;
      LinearLayout llMyOrder = rootView.findViewById(id);
      if (llMyOrder == null) {
        break missingId;
      }

      id = R.id.ll_noData;
      LinearLayout llNoData = rootView.findViewById(id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.ll_orderModel;
      LinearLayout llOrderModel = rootView.findViewById(id);
      if (llOrderModel == null) {
        break missingId;
      }

      id = R.id.ll_screen;
      LinearLayout llScreen = rootView.findViewById(id);
      if (llScreen == null) {
        break missingId;
      }

      id = R.id.rcl_list;
      RecyclerView rclList = rootView.findViewById(id);
      if (rclList == null) {
        break missingId;
      }

      id = R.id.srl_list;
      SmartRefreshLayout srlList = rootView.findViewById(id);
      if (srlList == null) {
        break missingId;
      }

      id = R.id.tv_myIntegralNum;
      TextView tvMyIntegralNum = rootView.findViewById(id);
      if (tvMyIntegralNum == null) {
        break missingId;
      }

      id = R.id.tv_noDataText;
      TextView tvNoDataText = rootView.findViewById(id);
      if (tvNoDataText == null) {
        break missingId;
      }

      id = R.id.tv_screen;
      TextView tvScreen = rootView.findViewById(id);
      if (tvScreen == null) {
        break missingId;
      }

      id = R.id.tvs_order;
      RollingTextView tvsOrder = rootView.findViewById(id);
      if (tvsOrder == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups were non-null; rootView is cast here, so a root that
      // is not a LinearLayout fails at this point.
      return new ActivityIntegralShopBinding((LinearLayout) rootView, banner, cbCanExchange,
          ivMsgRed, llCanExchange, llMyIntegral, llMyOrder, llNoData, llOrderModel, llScreen,
          rclList, srlList, tvMyIntegralNum, tvNoDataText, tvScreen, tvsOrder);
    }
    // If ll_noData is the first absent view, id equals R.id.ll_noData here and the name resolves
    // to a string ending in id/ll_noData.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
