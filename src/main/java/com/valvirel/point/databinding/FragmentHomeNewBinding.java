/*
 * Binds the fragment_home_new layout: a RelativeLayout root holding a SmartRefreshLayout, a
 * MonitorScrollView, a Banner, an advertisement ImageView, four LinearLayouts, three
 * RecyclerViews, three further RelativeLayouts and a TextView for a cash figure. inflate builds
 * the view tree and passes its root to bind. bind runs fifteen ID lookups in a fixed order and
 * hands the results to the private constructor. If any lookup fails, no binding is made and a
 * NullPointerException names the first ID that was not found.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;
import com.valvirel.point.view.MonitorScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * Holds each child as a public final field, so callers reach views directly instead of calling
 * findViewById again.
 */
public final class FragmentHomeNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView ivMidAdvertisement;

  @NonNull
  public final LinearLayout llAddMember;

  @NonNull
  public final LinearLayout llCashWithdrawal;

  @NonNull
  public final LinearLayout llMidModular;

  @NonNull
  public final LinearLayout llMineData;

  @NonNull
  public final MonitorScrollView msvPage;

  @NonNull
  public final RecyclerView rclCheapTires;

  @NonNull
  public final RecyclerView rclDailyQuotations;

  @NonNull
  public final RecyclerView rclIntegralMall;

  @NonNull
  public final RelativeLayout rlDailyQuotations;

  @NonNull
  public final RelativeLayout rlIntegralMall;

  @NonNull
  public final RelativeLayout rlMoreCheapTires;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final TextView tvCashNum;

  /**
   * Takes the root plus fifteen views in the same order bind finds them; bind is the only caller
   * within the class.
   */
  private FragmentHomeNewBinding(@NonNull RelativeLayout rootView, @NonNull Banner banner,
      @NonNull ImageView ivMidAdvertisement, @NonNull LinearLayout llAddMember,
      @NonNull LinearLayout llCashWithdrawal, @NonNull LinearLayout llMidModular,
      @NonNull LinearLayout llMineData, @NonNull MonitorScrollView msvPage,
      @NonNull RecyclerView rclCheapTires, @NonNull RecyclerView rclDailyQuotations,
      @NonNull RecyclerView rclIntegralMall, @NonNull RelativeLayout rlDailyQuotations,
      @NonNull RelativeLayout rlIntegralMall, @NonNull RelativeLayout rlMoreCheapTires,
      @NonNull SmartRefreshLayout srlRefresh, @NonNull TextView tvCashNum) {
    this.rootView = rootView;
    this.banner = banner;
    this.ivMidAdvertisement = ivMidAdvertisement;
    this.llAddMember = llAddMember;
    this.llCashWithdrawal = llCashWithdrawal;
    this.llMidModular = llMidModular;
    this.llMineData = llMineData;
    this.msvPage = msvPage;
    this.rclCheapTires = rclCheapTires;
    this.rclDailyQuotations = rclDailyQuotations;
    this.rclIntegralMall = rclIntegralMall;
    this.rlDailyQuotations = rlDailyQuotations;
    this.rlIntegralMall = rlIntegralMall;
    this.rlMoreCheapTires = rlMoreCheapTires;
    this.srlRefresh = srlRefresh;
    this.tvCashNum = tvCashNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent is given and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false, so inflate returns the layout's own RelativeLayout. When
    // attaching is requested, addView below does it, and bind then gets the right view rather than
    // the parent.
    View root = inflater.inflate(R.layout.fragment_home_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeNewBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    // Each lookup sets id first, so whichever check breaks out leaves id naming the absent view.
    // The block ends in a return, so only a break reaches the code after it.
    missingId: {
      // Banner is the first view checked; a layout without it fails here before any other ID is
      // tried.
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.iv_midAdvertisement;
      ImageView ivMidAdvertisement = rootView.findViewById(id);
      if (ivMidAdvertisement == null) {
        break missingId;
      }

      id = R.id.ll_addMember;
      LinearLayout llAddMember = rootView.findViewById(id);
      if (llAddMember == null) {
        break missingId;
      }

      id = R.id.ll_cashWithdrawal;
      LinearLayout llCashWithdrawal = rootView.findViewById(id);
      if (llCashWithdrawal == null) {
        break missingId;
      }

      id = R.id.ll_midModular;
      LinearLayout llMidModular = rootView.findViewById(id);
      if (llMidModular == null) {
        break missingId;
      }

      id = R.id.ll_mineData;
      LinearLayout llMineData = rootView.findViewById(id);
      if (llMineData == null) {
        break missingId;
      }

      // The view under msv_page must be a MonitorScrollView. If the layout holds a different view
      // type at that ID, the assignment throws ClassCastException rather than reaching the null
      // check.
      id = R.id.msv_page;
      MonitorScrollView msvPage = rootView.findViewById(id);
      if (msvPage == null) {
        break missingId;
      }

      id = R.id.rcl_cheapTires;
      RecyclerView rclCheapTires = rootView.findViewById(id);
      if (rclCheapTires == null) {
        break missingId;
      }

      id = R.id.rcl_dailyQuotations;
      RecyclerView rclDailyQuotations = rootView.findViewById(id);
      if (rclDailyQuotations == null) {
        break missingId;
      }

      id = R.id.rcl_integralMall;
      RecyclerView rclIntegralMall = rootView.findViewById(id);
      if (rclIntegralMall == null) {
        break missingId;
      }

      id = R.id.rl_dailyQuotations;
      RelativeLayout rlDailyQuotations = rootView.findViewById(id);
      if (rlDailyQuotations == null) {
        break missingId;
      }

      id = R.id.rl_integralMall;
      RelativeLayout rlIntegralMall = rootView.findViewById(id);
      if (rlIntegralMall == null) {
        break missingId;
      }

      id = R.id.rl_moreCheapTires;
      RelativeLayout rlMoreCheapTires = rootView.findViewById(id);
      if (rlMoreCheapTires == null) {
        break missingId;
      }

      // Lookups run in declaration order, so if both srl_refresh and tv_cashNum are absent, the
      // error names srl_refresh.
      id = R.id.srl_refresh;
      SmartRefreshLayout srlRefresh = rootView.findViewById(id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.tv_cashNum;
      TextView tvCashNum = rootView.findViewById(id);
      if (tvCashNum == null) {
        break missingId;
      }

      // All fifteen views were found; the root must be a RelativeLayout or this cast throws
      // ClassCastException.
      return new FragmentHomeNewBinding((RelativeLayout) rootView, banner, ivMidAdvertisement,
          llAddMember, llCashWithdrawal, llMidModular, llMineData, msvPage, rclCheapTires,
          rclDailyQuotations, rclIntegralMall, rlDailyQuotations, rlIntegralMall, rlMoreCheapTires,
          srlRefresh, tvCashNum);
    }
    // getResourceName gives the package:type/name form, for example
    // "com.valvirel.point:id/banner".
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing view in this method raises the same NullPointerException type; the message
    // text tells which one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
