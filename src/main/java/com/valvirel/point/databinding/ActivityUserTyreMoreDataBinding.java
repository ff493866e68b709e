/*
 * Keeps typed references to the nine required children of the activity_user_tyre_more_data layout:
 * a no-data container, a RecyclerView and seven TextViews. Both inflate overloads build the tree
 * and pass its root to bind. bind resolves each ID in declared order and stops at the first one
 * missing, throwing with that ID's resource name. Otherwise it returns an instance whose fields
 * are final and public.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;

public final class ActivityUserTyreMoreDataBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same field name as in ActivityUpdateMemberUserTagBinding, but bind resolves it from ll_noData,
   * not llNoData, so the two layouts need differently spelled IDs.
   */
  @NonNull
  public final LinearLayout llNoData;

  /**
   * Only the reference is held; no adapter or layout manager is set here.
   */
  @NonNull
  public final RecyclerView rclRecord;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCarNum;

  @NonNull
  public final TextView tvCarSpeed;

  @NonNull
  public final TextView tvCarType;

  @NonNull
  public final TextView tvGoodsType;

  @NonNull
  public final TextView tvRoadType;

  @NonNull
  public final TextView tvWordTime;

  private ActivityUserTyreMoreDataBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llNoData, @NonNull RecyclerView rclRecord, @NonNull TextView tvAddress,
      @NonNull TextView tvCarNum, @NonNull TextView tvCarSpeed, @NonNull TextView tvCarType,
      @NonNull TextView tvGoodsType, @NonNull TextView tvRoadType, @NonNull TextView tvWordTime) {
    this.rootView = rootView;
    this.llNoData = llNoData;
    this.rclRecord = rclRecord;
    this.tvAddress = tvAddress;
    this.tvCarNum = tvCarNum;
    this.tvCarSpeed = tvCarSpeed;
    this.tvCarType = tvCarType;
    this.tvGoodsType = tvGoodsType;
    this.tvRoadType = tvRoadType;
    this.tvWordTime = tvWordTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserTyreMoreDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent fails at addView; with false the parent, if given, only
   * shapes the root's LayoutParams.
   */
  @NonNull
  public static ActivityUserTyreMoreDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_user_tyre_more_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserTyreMoreDataBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The search covers rootView and its descendants, so a matching ID anywhere in the tree
      // satisfies the lookup.
      id = R.id.ll_noData;
      LinearLayout llNoData = (LinearLayout) rootView.findViewById(id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.rcl_record;
      RecyclerView rclRecord = (RecyclerView) rootView.findViewById(id);
      if (rclRecord == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = (TextView) rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_carNum;
      TextView tvCarNum = (TextView) rootView.findViewById(id);
      if (tvCarNum == null) {
        break missingId;
      }

      id = R.id.tv_carSpeed;
      TextView tvCarSpeed = (TextView) rootView.findViewById(id);
      if (tvCarSpeed == null) {
        break missingId;
      }

      id = R.id.tv_carType;
      TextView tvCarType = (TextView) rootView.findViewById(id);
      if (tvCarType == null) {
        break missingId;
      }

      id = R.id.tv_goodsType;
      TextView tvGoodsType = (TextView) rootView.findViewById(id);
      if (tvGoodsType == null) {
        break missingId;
      }

      id = R.id.tv_roadType;
      TextView tvRoadType = (TextView) rootView.findViewById(id);
      if (tvRoadType == null) {
        break missingId;
      }

      // Looked up from tv_wordTime, spelled as it stands; the field keeps the same spelling, and
      // renaming either one means changing both the layout and this line.
      id = R.id.tv_wordTime;
      TextView tvWordTime = (TextView) rootView.findViewById(id);
      if (tvWordTime == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the RelativeLayout cast of rootView is
      // applied here, after the lookups.
      return new ActivityUserTyreMoreDataBinding((RelativeLayout) rootView, llNoData, rclRecord,
          tvAddress, tvCarNum, tvCarSpeed, tvCarType, tvGoodsType, tvRoadType, tvWordTime);
    }
    // For example, if tv_carSpeed were absent, tv_address and tv_carNum would pass and the message
    // would end with the tv_carSpeed resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
