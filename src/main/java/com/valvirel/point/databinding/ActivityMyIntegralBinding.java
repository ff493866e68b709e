/*
 * Looks up the nine required child views of the activity_my_integral layout once and keeps them in
 * final fields, so callers reach them without repeated findViewById calls. Either inflate overload
 * builds the view tree and hands its root to bind. bind searches for each id in a fixed order and
 * returns a filled instance, or throws with the name of the first id it did not find. The root has
 * to be a NestedScrollView, and getRoot returns that same object.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;

public final class ActivityMyIntegralBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the passed view to NestedScrollView, so a layout with a
   * different root type fails there with ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivArrow2;

  @NonNull
  public final ImageView ivIntegralIcon;

  @NonNull
  public final ImageView ivIntegralShop;

  @NonNull
  public final RelativeLayout rlIntegralInfo;

  @NonNull
  public final RelativeLayout rlIntegralShop;

  @NonNull
  public final RecyclerView rvCommodityList;

  @NonNull
  public final RecyclerView rvRecordList;

  @NonNull
  public final TextView tvIntegralNum;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null before calling it.
   */
  private ActivityMyIntegralBinding(@NonNull NestedScrollView rootView, @NonNull ImageView ivArrow,
      @NonNull ImageView ivArrow2, @NonNull ImageView ivIntegralIcon,
      @NonNull ImageView ivIntegralShop, @NonNull RelativeLayout rlIntegralInfo,
      @NonNull RelativeLayout rlIntegralShop, @NonNull RecyclerView rvCommodityList,
      @NonNull RecyclerView rvRecordList, @NonNull TextView tvIntegralNum) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivArrow2 = ivArrow2;
    this.ivIntegralIcon = ivIntegralIcon;
    this.ivIntegralShop = ivIntegralShop;
    this.rlIntegralInfo = rlIntegralInfo;
    this.rlIntegralShop = rlIntegralShop;
    this.rvCommodityList = rvCommodityList;
    this.rvRecordList = rvRecordList;
    this.tvIntegralNum = tvIntegralNum;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyIntegralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout attributes become matching LayoutParams, but
    // attach stays false because inflate would otherwise return the parent instead of the new root
    // that bind needs.
    View root = inflater.inflate(R.layout.activity_my_integral, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView, so callers
    // must pair true with a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a tree inflated elsewhere, as long as it holds every id below and its root is a
   * NestedScrollView.
   */
  @NonNull
  public static ActivityMyIntegralBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id of the latest lookup, so a break out of this labelled block leaves it
    // naming the view that was missing. Lookups run in this order, so when several views are
    // missing only the first one is reported.
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      // Example: if iv_arrow is found but iv_arrow_2 is not, the break happens here with id =
      // R.id.iv_arrow_2, and the exception reads "Missing required view with ID:
      // <package>:id/iv_arrow_2".
      id = R.id.iv_arrow_2;
      ImageView ivArrow2 = rootView.findViewById(id);
      if (ivArrow2 == null) {
        break missingId;
      }

      id = R.id.iv_integral_icon;
      ImageView ivIntegralIcon = rootView.findViewById(id);
      if (ivIntegralIcon == null) {
        break missingId;
      }

      id = R.id.iv_integral_shop;
      ImageView ivIntegralShop = rootView.findViewById(id);
      if (ivIntegralShop == null) {
        break missingId;
      }

      id = R.id.rl_integral_info;
      RelativeLayout rlIntegralInfo = rootView.findViewById(id);
      if (rlIntegralInfo == null) {
        break missingId;
      }

      id = R.id.rl_integral_shop;
      RelativeLayout rlIntegralShop = rootView.findViewById(id);
      if (rlIntegralShop == null) {
        break missingId;
      }

      id = R.id.rv_commodityList;
      RecyclerView rvCommodityList = rootView.findViewById(id);
      if (rvCommodityList == null) {
        break missingId;
      }

      id = R.id.rv_recordList;
      RecyclerView rvRecordList = rootView.findViewById(id);
      if (rvRecordList == null) {
        break missingId;
      }

      id = R.id.tv_integral_num;
      TextView tvIntegralNum = rootView.findViewById(id);
      if (tvIntegralNum == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The cast throws ClassCastException if
      // rootView is not a NestedScrollView.
      return new ActivityMyIntegralBinding((NestedScrollView) rootView, ivArrow, ivArrow2,
          ivIntegralIcon, ivIntegralShop, rlIntegralInfo, rlIntegralShop, rvCommodityList,
          rvRecordList, tvIntegralNum);
    }
    // getResourceName turns the int id into its package:type/entry name for a readable message. It
    // throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
