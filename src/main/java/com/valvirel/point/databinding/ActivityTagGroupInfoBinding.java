/*
 * Gives typed access to the six required child views of the activity_tag_group_info layout, whose
 * root is a RelativeLayout. The inflate overloads build the view tree and delegate to bind. bind
 * looks up each child by ID in a fixed order and fails fast with a NullPointerException naming the
 * first ID it cannot find.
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

public final class ActivityTagGroupInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llAddMember;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final LinearLayout llUpdateTagName;

  @NonNull
  public final RecyclerView rclMember;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final TextView tvTagName;

  /**
   * Private, so instances come only from bind, which guarantees all six children are non-null
   * before calling it.
   */
  private ActivityTagGroupInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llAddMember, @NonNull LinearLayout llNoData,
      @NonNull LinearLayout llUpdateTagName, @NonNull RecyclerView rclMember,
      @NonNull SmartRefreshLayout srlRefresh, @NonNull TextView tvTagName) {
    this.rootView = rootView;
    this.llAddMember = llAddMember;
    this.llNoData = llNoData;
    this.llUpdateTagName = llUpdateTagName;
    this.rclMember = rclMember;
    this.srlRefresh = srlRefresh;
    this.tvTagName = tvTagName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTagGroupInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because it receives addView; the inflater
   * itself never attaches the root and only uses parent to build the root's layout params.
   */
  @NonNull
  public static ActivityTagGroupInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tag_group_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTagGroupInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so breaking out leaves it holding the ID that failed. With
    // llNoData absent, llAddMember is found, id ends as R.id.llNoData, and the remaining four
    // lookups never run.
    missingId: {
      id = R.id.llAddMember;
      LinearLayout llAddMember = rootView.findViewById(id);
      if (llAddMember == null) {
        break missingId;
      }

      id = R.id.llNoData;
      LinearLayout llNoData = rootView.findViewById(id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.llUpdateTagName;
      LinearLayout llUpdateTagName = rootView.findViewById(id);
      if (llUpdateTagName == null) {
        break missingId;
      }

      id = R.id.rclMember;
      RecyclerView rclMember = rootView.findViewById(id);
      if (rclMember == null) {
        break missingId;
      }

      id = R.id.srlRefresh;
      SmartRefreshLayout srlRefresh = rootView.findViewById(id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.tvTagName;
      TextView tvTagName = rootView.findViewById(id);
      if (tvTagName == null) {
        break missingId;
      }

      // Only reached once all six views exist; the cast requires the layout root to be a
      // RelativeLayout.
      return new ActivityTagGroupInfoBinding((RelativeLayout) rootView, llAddMember, llNoData,
          llUpdateTagName, rclMember, srlRefresh, tvTagName);
    }
    // Converts the failing numeric ID to its resource name so the exception message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
