/*
 * Keeps typed references to the six required children of the activity_update_member_user_tag
 * layout: a list, a no-data container, one RelativeLayout and three TextViews. Both inflate
 * overloads create the tree and pass it to bind. bind checks each ID in turn and builds the
 * instance only if all of them resolve. Otherwise it throws, naming the first ID it could not
 * find.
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

public final class ActivityUpdateMemberUserTagBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Public final fields let callers read each view directly, and none can be replaced after bind
   * returns.
   */
  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final RecyclerView rclList;

  @NonNull
  public final RelativeLayout rlMemberLevelContent;

  @NonNull
  public final TextView tvLevelTagName;

  @NonNull
  public final TextView tvMemberLevelTitle;

  @NonNull
  public final TextView tvSaveTag;

  private ActivityUpdateMemberUserTagBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llNoData, @NonNull RecyclerView rclList,
      @NonNull RelativeLayout rlMemberLevelContent, @NonNull TextView tvLevelTagName,
      @NonNull TextView tvMemberLevelTitle, @NonNull TextView tvSaveTag) {
    this.rootView = rootView;
    this.llNoData = llNoData;
    this.rclList = rclList;
    this.rlMemberLevelContent = rlMemberLevelContent;
    this.tvLevelTagName = tvLevelTagName;
    this.tvMemberLevelTitle = tvMemberLevelTitle;
    this.tvSaveTag = tvSaveTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateMemberUserTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null; the root is added with addView after
   * inflating, and the binding is made from the detached root either way.
   */
  @NonNull
  public static ActivityUpdateMemberUserTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_update_member_user_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateMemberUserTagBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it still holds the ID that returned null.
    int id;
    missingId: {
      // These IDs are camelCase as written, unlike the snake_case IDs in the neighbouring layouts,
      // so llNoData here resolves a different resource from ll_noData elsewhere.
      id = R.id.llNoData;
      LinearLayout llNoData = (LinearLayout) rootView.findViewById(id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.rclList;
      RecyclerView rclList = (RecyclerView) rootView.findViewById(id);
      if (rclList == null) {
        break missingId;
      }

      id = R.id.rlMemberLevelContent;
      RelativeLayout rlMemberLevelContent = (RelativeLayout) rootView.findViewById(id);
      if (rlMemberLevelContent == null) {
        break missingId;
      }

      id = R.id.tvLevelTagName;
      TextView tvLevelTagName = (TextView) rootView.findViewById(id);
      if (tvLevelTagName == null) {
        break missingId;
      }

      id = R.id.tvMemberLevelTitle;
      TextView tvMemberLevelTitle = (TextView) rootView.findViewById(id);
      if (tvMemberLevelTitle == null) {
        break missingId;
      }

      id = R.id.tvSaveTag;
      TextView tvSaveTag = (TextView) rootView.findViewById(id);
      if (tvSaveTag == null) {
        break missingId;
      }

      // Reached only when all six lookups are non-null; rootView is cast to RelativeLayout at this
      // point, after the lookups.
      return new ActivityUpdateMemberUserTagBinding((RelativeLayout) rootView, llNoData, rclList,
          rlMemberLevelContent, tvLevelTagName, tvMemberLevelTitle, tvSaveTag);
    }
    // getResourceName yields the package:type/entry form of the failing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
