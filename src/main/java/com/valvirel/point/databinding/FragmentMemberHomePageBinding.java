/*
 * Binds the fragment_member_home_page view tree, whose root is a RelativeLayout, to twelve final
 * fields: four LinearLayouts, two RecyclerViews, a SmartRefreshLayout and five TextViews. The
 * inflate overloads inflate the layout and pass its root to bind, which checks the twelve ids in
 * declaration order and constructs the binding only if none is missing. The first absent id ends
 * the search with a NullPointerException naming it. After construction no field changes, so the
 * same references are returned for as long as the binding is held.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentMemberHomePageBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it with its concrete
   * RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llMoreFollow;

  @NonNull
  public final LinearLayout llMoreStatistics;

  @NonNull
  public final LinearLayout llMoreTags;

  @NonNull
  public final LinearLayout llShowSimpleData;

  @NonNull
  public final RecyclerView rclFollowList;

  @NonNull
  public final RecyclerView rclTagList;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final TextView tvAllPeopleNum;

  @NonNull
  public final TextView tvNearFollowNum;

  @NonNull
  public final TextView tvNoFollow;

  @NonNull
  public final TextView tvTodayAdd;

  @NonNull
  public final TextView tvTodayCancel;

  /**
   * Private, so instances come only from bind, which has already rejected any null view.
   */
  private FragmentMemberHomePageBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llMoreFollow, @NonNull LinearLayout llMoreStatistics,
      @NonNull LinearLayout llMoreTags, @NonNull LinearLayout llShowSimpleData,
      @NonNull RecyclerView rclFollowList, @NonNull RecyclerView rclTagList,
      @NonNull SmartRefreshLayout srlRefresh, @NonNull TextView tvAllPeopleNum,
      @NonNull TextView tvNearFollowNum, @NonNull TextView tvNoFollow, @NonNull TextView tvTodayAdd,
      @NonNull TextView tvTodayCancel) {
    this.rootView = rootView;
    this.llMoreFollow = llMoreFollow;
    this.llMoreStatistics = llMoreStatistics;
    this.llMoreTags = llMoreTags;
    this.llShowSimpleData = llShowSimpleData;
    this.rclFollowList = rclFollowList;
    this.rclTagList = rclTagList;
    this.srlRefresh = srlRefresh;
    this.tvAllPeopleNum = tvAllPeopleNum;
    this.tvNearFollowNum = tvNearFollowNum;
    this.tvNoFollow = tvNoFollow;
    this.tvTodayAdd = tvTodayAdd;
    this.tvTodayCancel = tvTodayCancel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMemberHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build layout parameters for the root from,
    // and the returned root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMemberHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the result is the inflated root itself
    // rather than the parent, which is the view bind expects.
    View root = inflater.inflate(R.layout.fragment_member_home_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMemberHomePageBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The labelled block lets every failed lookup jump to one error path with a single break,
    // keeping id as the one that failed; e.g. if only tvNoFollow is absent, the nine earlier
    // lookups succeed and id holds R.id.tvNoFollow at the throw.
    missingId: {
      id = R.id.llMoreFollow;
      LinearLayout llMoreFollow = rootView.findViewById(id);
      if (llMoreFollow == null) {
        break missingId;
      }

      id = R.id.llMoreStatistics;
      LinearLayout llMoreStatistics = rootView.findViewById(id);
      if (llMoreStatistics == null) {
        break missingId;
      }

      id = R.id.llMoreTags;
      LinearLayout llMoreTags = rootView.findViewById(id);
      if (llMoreTags == null) {
        break missingId;
      }

      id = R.id.llShowSimpleData;
      LinearLayout llShowSimpleData = rootView.findViewById(id);
      if (llShowSimpleData == null) {
        break missingId;
      }

      id = R.id.rclFollowList;
      RecyclerView rclFollowList = rootView.findViewById(id);
      if (rclFollowList == null) {
        break missingId;
      }

      id = R.id.rclTagList;
      RecyclerView rclTagList = rootView.findViewById(id);
      if (rclTagList == null) {
        break missingId;
      }

      id = R.id.srlRefresh;
      // findViewById is generic, so the found view is cast on assignment; if the layout gives
      // srlRefresh an element of another class, this line throws ClassCastException instead of
      // taking the missing-id path.
      SmartRefreshLayout srlRefresh = rootView.findViewById(id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.tvAllPeopleNum;
      TextView tvAllPeopleNum = rootView.findViewById(id);
      if (tvAllPeopleNum == null) {
        break missingId;
      }

      id = R.id.tvNearFollowNum;
      TextView tvNearFollowNum = rootView.findViewById(id);
      if (tvNearFollowNum == null) {
        break missingId;
      }

      id = R.id.tvNoFollow;
      TextView tvNoFollow = rootView.findViewById(id);
      if (tvNoFollow == null) {
        break missingId;
      }

      id = R.id.tvTodayAdd;
      TextView tvTodayAdd = rootView.findViewById(id);
      if (tvTodayAdd == null) {
        break missingId;
      }

      id = R.id.tvTodayCancel;
      TextView tvTodayCancel = rootView.findViewById(id);
      if (tvTodayCancel == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here, so a layout whose root is another class fails
      // with ClassCastException after all twelve children were found.
      return new FragmentMemberHomePageBinding((RelativeLayout) rootView, llMoreFollow,
          llMoreStatistics, llMoreTags, llShowSimpleData, rclFollowList, rclTagList, srlRefresh,
          tvAllPeopleNum, tvNearFollowNum, tvNoFollow, tvTodayAdd, tvTodayCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Since the lookups run in field order, when several ids are missing only the earliest one is
    // reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
