/*
 * Holds direct references to the views of the activity_fleet_members_list layout: an included top
 * bar wrapped in a LayoutTopBinding, a list inside a SmartRefreshLayout, a type chooser with its
 * label, and two further text views. Both inflate methods end in bind, or a caller binds an
 * existing tree directly. bind checks seven IDs in order and throws on the first one absent,
 * naming it, so a returned binding has every field set.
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

public final class ActivityFleetMembersListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a LayoutTopBinding built from the common_back view, not the view itself.
   */
  @NonNull
  public final LayoutTopBinding commonBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlChooseType;

  @NonNull
  public final TextView tvChooseType;

  @NonNull
  public final TextView tvCoverUp;

  @NonNull
  public final TextView tvTypeNum;

  private ActivityFleetMembersListBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTopBinding commonBack, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlChooseType,
      @NonNull TextView tvChooseType, @NonNull TextView tvCoverUp, @NonNull TextView tvTypeNum) {
    this.rootView = rootView;
    this.commonBack = commonBack;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rlChooseType = rlChooseType;
    this.tvChooseType = tvChooseType;
    this.tvCoverUp = tvCoverUp;
    this.tvTypeNum = tvTypeNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFleetMembersListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFleetMembersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater resolve the root's layout_ attributes against it, while
    // attachment waits for the addView call below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_fleet_members_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFleetMembersListBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is not found.
    int id;
    missingId: {
      id = R.id.common_back;
      // Fetched as a plain View because its only use is as the argument to LayoutTopBinding.bind.
      View commonBack = rootView.findViewById(id);
      if (commonBack == null) {
        break missingId;
      }
      // The nested binding is built before the remaining lookups, so anything it throws surfaces
      // before recyclerView and the later views are checked.
      LayoutTopBinding binding_commonBack = LayoutTopBinding.bind(commonBack);

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_choose_type;
      RelativeLayout rlChooseType = rootView.findViewById(id);
      if (rlChooseType == null) {
        break missingId;
      }

      id = R.id.tv_choose_type;
      TextView tvChooseType = rootView.findViewById(id);
      if (tvChooseType == null) {
        break missingId;
      }

      id = R.id.tv_cover_up;
      TextView tvCoverUp = rootView.findViewById(id);
      if (tvCoverUp == null) {
        break missingId;
      }

      id = R.id.tv_type_num;
      TextView tvTypeNum = rootView.findViewById(id);
      if (tvTypeNum == null) {
        break missingId;
      }

      return new ActivityFleetMembersListBinding((LinearLayout) rootView, binding_commonBack,
          recyclerView, refreshLayout, rlChooseType, tvChooseType, tvCoverUp, tvTypeNum);
    }
    // With common_back present but tv_type_num absent, six checks pass and the thrown message ends
    // in id/tv_type_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
