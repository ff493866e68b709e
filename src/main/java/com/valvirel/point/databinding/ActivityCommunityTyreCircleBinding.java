/*
 * Binds the activity_community_tyre_circle layout, a RelativeLayout root with sixteen required
 * children, into an androidx ViewBinding. inflate creates the tree and hands it to bind, which
 * resolves each child by ID in declaration order. Only when every lookup succeeds does bind call
 * the private constructor, which stores the references as public final fields. On the first failed
 * lookup, bind throws a NullPointerException naming that ID, so no partial binding is ever
 * returned.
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
import androidx.viewpager.widget.ViewPager;

import com.valvirel.point.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ygline.libraryviewpager.CirclePageIndicator;

public final class ActivityCommunityTyreCircleBinding implements ViewBinding {
  /**
   * Exposed through getRoot; the RelativeLayout type comes from the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Only stored here; bind does not link this indicator to the ViewPager or give it any state.
   */
  @NonNull
  public final CirclePageIndicator circlePageIndicator;

  @NonNull
  public final ImageView ivShowAndHide;

  @NonNull
  public final LinearLayout llCase;

  @NonNull
  public final LinearLayout llProductIntroduction;

  @NonNull
  public final LinearLayout llRepair;

  @NonNull
  public final LinearLayout llTireCheck;

  @NonNull
  public final LinearLayout llTitleBrandIntroduction;

  @NonNull
  public final LinearLayout llTitleProductIntroduction;

  @NonNull
  public final RecyclerView rclDynamic;

  @NonNull
  public final RelativeLayout rlCollectPoints;

  @NonNull
  public final RelativeLayout rlNoData;

  @NonNull
  public final RelativeLayout rlScanning;

  @NonNull
  public final SmartRefreshLayout srlList;

  @NonNull
  public final TextView tvBrandIntroduction;

  @NonNull
  public final TextView tvNoDataText;

  /**
   * Located but not configured; bind sets no adapter on the ViewPager.
   */
  @NonNull
  public final ViewPager vpView;

  /**
   * Private, so callers obtain instances only through bind and its null checks.
   */
  private ActivityCommunityTyreCircleBinding(@NonNull RelativeLayout rootView,
      @NonNull CirclePageIndicator circlePageIndicator, @NonNull ImageView ivShowAndHide,
      @NonNull LinearLayout llCase, @NonNull LinearLayout llProductIntroduction,
      @NonNull LinearLayout llRepair, @NonNull LinearLayout llTireCheck,
      @NonNull LinearLayout llTitleBrandIntroduction,
      @NonNull LinearLayout llTitleProductIntroduction, @NonNull RecyclerView rclDynamic,
      @NonNull RelativeLayout rlCollectPoints, @NonNull RelativeLayout rlNoData,
      @NonNull RelativeLayout rlScanning, @NonNull SmartRefreshLayout srlList,
      @NonNull TextView tvBrandIntroduction, @NonNull TextView tvNoDataText,
      @NonNull ViewPager vpView) {
    this.rootView = rootView;
    this.circlePageIndicator = circlePageIndicator;
    this.ivShowAndHide = ivShowAndHide;
    this.llCase = llCase;
    this.llProductIntroduction = llProductIntroduction;
    this.llRepair = llRepair;
    this.llTireCheck = llTireCheck;
    this.llTitleBrandIntroduction = llTitleBrandIntroduction;
    this.llTitleProductIntroduction = llTitleProductIntroduction;
    this.rclDynamic = rclDynamic;
    this.rlCollectPoints = rlCollectPoints;
    this.rlNoData = rlNoData;
    this.rlScanning = rlScanning;
    this.srlList = srlList;
    this.tvBrandIntroduction = tvBrandIntroduction;
    this.tvNoDataText = tvNoDataText;
    this.vpView = vpView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root given to bind, typed as RelativeLayout so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ActivityCommunityTyreCircleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent-derived LayoutParams for the root and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommunityTyreCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the returned view is the layout root; the parent only
    // shapes its LayoutParams.
    View root = inflater.inflate(R.layout.activity_community_tyre_circle, parent, false);
    // True requires a non-null parent; otherwise addView is invoked on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommunityTyreCircleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this block and skips construction. Because id was set just
    // before that lookup, the code after the block knows which view to report. For example, with
    // circlePageIndicator and iv_showAndHide present but ll_case absent, id holds the ll_case ID
    // at the break.
    missingId: {
      id = R.id.circlePageIndicator;
      // findViewById checks rootView and its descendants. Its generic result is cast to
      // CirclePageIndicator on assignment, so a view of another type with this ID throws
      // ClassCastException rather than taking the null path.
      CirclePageIndicator circlePageIndicator = rootView.findViewById(id);
      if (circlePageIndicator == null) {
        break missingId;
      }

      id = R.id.iv_showAndHide;
      ImageView ivShowAndHide = rootView.findViewById(id);
      if (ivShowAndHide == null) {
        break missingId;
      }

      id = R.id.ll_case;
      LinearLayout llCase = rootView.findViewById(id);
      if (llCase == null) {
        break missingId;
      }

      id = R.id.llProductIntroduction;
      LinearLayout llProductIntroduction = rootView.findViewById(id);
      if (llProductIntroduction == null) {
        break missingId;
      }

      id = R.id.ll_repair;
      LinearLayout llRepair = rootView.findViewById(id);
      if (llRepair == null) {
        break missingId;
      }

      id = R.id.llTireCheck;
      LinearLayout llTireCheck = rootView.findViewById(id);
      if (llTireCheck == null) {
        break missingId;
      }

      id = R.id.llTitleBrandIntroduction;
      LinearLayout llTitleBrandIntroduction = rootView.findViewById(id);
      if (llTitleBrandIntroduction == null) {
        break missingId;
      }

      id = R.id.llTitleProductIntroduction;
      LinearLayout llTitleProductIntroduction = rootView.findViewById(id);
      if (llTitleProductIntroduction == null) {
        break missingId;
      }

      id = R.id.rcl_dynamic;
      RecyclerView rclDynamic = rootView.findViewById(id);
      if (rclDynamic == null) {
        break missingId;
      }

      id = R.id.rl_collectPoints;
      RelativeLayout rlCollectPoints = rootView.findViewById(id);
      if (rlCollectPoints == null) {
        break missingId;
      }

      id = R.id.rl_noData;
      RelativeLayout rlNoData = rootView.findViewById(id);
      if (rlNoData == null) {
        break missingId;
      }

      id = R.id.rl_scanning;
      RelativeLayout rlScanning = rootView.findViewById(id);
      if (rlScanning == null) {
        break missingId;
      }

      // The lookup result is cast to SmartRefreshLayout on assignment, so a view of another type
      // with this ID fails here with ClassCastException, not the missing-view error.
      id = R.id.srl_list;
      SmartRefreshLayout srlList = rootView.findViewById(id);
      if (srlList == null) {
        break missingId;
      }

      id = R.id.tv_brandIntroduction;
      TextView tvBrandIntroduction = rootView.findViewById(id);
      if (tvBrandIntroduction == null) {
        break missingId;
      }

      id = R.id.tv_noDataText;
      TextView tvNoDataText = rootView.findViewById(id);
      if (tvNoDataText == null) {
        break missingId;
      }

      id = R.id.vp_view;
      ViewPager vpView = rootView.findViewById(id);
      if (vpView == null) {
        break missingId;
      }

      // Runs only after all sixteen lookups passed; a non-RelativeLayout root then throws
      // ClassCastException rather than the missing-view error.
      return new ActivityCommunityTyreCircleBinding((RelativeLayout) rootView,
          circlePageIndicator, ivShowAndHide, llCase, llProductIntroduction, llRepair, llTireCheck,
          llTitleBrandIntroduction, llTitleProductIntroduction, rclDynamic, rlCollectPoints,
          rlNoData, rlScanning, srlList, tvBrandIntroduction, tvNoDataText, vpView);
    }
    // getResourceName yields the full resource name of the missing id, e.g.
    // "com.valvirel.point:id/vp_view".
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is raised instead of returning null, so callers never hold a binding
    // with unchecked fields; only the first missing ID in lookup order is named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
