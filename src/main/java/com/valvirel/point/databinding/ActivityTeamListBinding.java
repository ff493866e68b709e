/*
 * Binds the activity_team_list layout to typed fields: a common_back header binding, a
 * PullToRefreshView, a ListView and a status-choosing row with its text. Both inflate overloads
 * end in bind, which looks up each id under the root in turn, stops at the first missing one and
 * throws with its resource name. Otherwise bind builds the binding with the root cast to
 * LinearLayout.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;
import com.valvirel.point.view.PullToRefreshView;

/**
 * Built only by bind, and all fields are final.
 */
public final class ActivityTeamListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutTopBinding commonBack;

  @NonNull
  public final PullToRefreshView listPullRefreshView;

  @NonNull
  public final LinearLayout llChooseStatus;

  @NonNull
  public final ListView lvUserTeamList;

  @NonNull
  public final TextView tvChooseStatus;

  private ActivityTeamListBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTopBinding commonBack, @NonNull PullToRefreshView listPullRefreshView,
      @NonNull LinearLayout llChooseStatus, @NonNull ListView lvUserTeamList,
      @NonNull TextView tvChooseStatus) {
    this.rootView = rootView;
    this.commonBack = commonBack;
    this.listPullRefreshView = listPullRefreshView;
    this.llChooseStatus = llChooseStatus;
    this.lvUserTeamList = lvUserTeamList;
    this.tvChooseStatus = tvChooseStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeamListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeamListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so layout params resolve against it; the inflater never attaches.
    // Attachment is done by addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_team_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeamListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      // common_back is checked first, so if it and later views are all absent, the error names
      // common_back.
      id = R.id.common_back;
      View commonBack = rootView.findViewById(id);
      if (commonBack == null) {
        break missingId;
      }
      // The raw header view is replaced by its LayoutTopBinding, which is what the constructor
      // stores.
      LayoutTopBinding binding_commonBack = LayoutTopBinding.bind(commonBack);

      id = R.id.list_pull_refresh_view;
      PullToRefreshView listPullRefreshView = rootView.findViewById(id);
      if (listPullRefreshView == null) {
        break missingId;
      }

      id = R.id.ll_choose_status;
      LinearLayout llChooseStatus = rootView.findViewById(id);
      if (llChooseStatus == null) {
        break missingId;
      }

      id = R.id.lvUser_team_list;
      ListView lvUserTeamList = rootView.findViewById(id);
      if (lvUserTeamList == null) {
        break missingId;
      }

      id = R.id.tv_choose_status;
      TextView tvChooseStatus = rootView.findViewById(id);
      if (tvChooseStatus == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a LinearLayout, and throws
      // ClassCastException otherwise, even after every lookup has passed.
      return new ActivityTeamListBinding((LinearLayout) rootView, binding_commonBack,
          listPullRefreshView, llChooseStatus, lvUserTeamList, tvChooseStatus);
    }
    // getResourceName gives the package:type/entry name, for example one ending in
    // id/lvUser_team_list when the list view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
