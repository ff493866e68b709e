/*
 * Exposes seven required children of the item_fleet_manage layout under a RelativeLayout root: one
 * image view, two LinearLayouts and four text views. inflate creates the hierarchy, optionally
 * attaches it, and calls bind. bind finds each child by id in a fixed order and builds the binding
 * only when all are present. A missing child stops binding with a NullPointerException naming its
 * id, so callers never receive a partly filled instance.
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
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;

/** View binding for a layout resource file and its child views. */
public final class ItemFleetManageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final LinearLayout llExamine;

  /**
   * Must be a LinearLayout found by id, and because the root is a RelativeLayout, this can never
   * be the root itself.
   */
  @NonNull
  public final LinearLayout llMemberItem;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView tvState;

  private ItemFleetManageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivHead,
      @NonNull LinearLayout llExamine, @NonNull LinearLayout llMemberItem,
      @NonNull TextView tvNickName, @NonNull TextView tvPhone, @NonNull TextView tvReward,
      @NonNull TextView tvState) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.llExamine = llExamine;
    this.llMemberItem = llMemberItem;
    this.tvNickName = tvNickName;
    this.tvPhone = tvPhone;
    this.tvReward = tvReward;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFleetManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFleetManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. When attachToParent is true the caller must
    // pass a non-null parent, because addView is then called on it.
    View root = inflater.inflate(R.layout.item_fleet_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFleetManageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Seven lookups run in declaration order. For example, with iv_head and ll_examine present but
    // tv_phone missing, checks continue through ll_memberItem and tv_nickName, and id is
    // R.id.tv_phone when the block breaks.
    missingId: {
      id = R.id.iv_head;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ll_examine;
      LinearLayout llExamine = rootView.findViewById(id);
      if (llExamine == null) {
        break missingId;
      }

      id = R.id.ll_memberItem;
      LinearLayout llMemberItem = rootView.findViewById(id);
      if (llMemberItem == null) {
        break missingId;
      }

      id = R.id.tv_nickName;
      TextView tvNickName = rootView.findViewById(id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_reward;
      TextView tvReward = rootView.findViewById(id);
      if (tvReward == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all lookups succeed, so a wrong root type surfaces
      // as a ClassCastException rather than a missing-view error.
      return new ItemFleetManageBinding((RelativeLayout) rootView, ivHead, llExamine, llMemberItem,
          tvNickName, tvPhone, tvReward, tvState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
