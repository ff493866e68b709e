/*
 * Wraps the item_outlets_manage layout, holding its RelativeLayout root plus an ImageView, a
 * LinearLayout and four TextViews as typed fields. Either inflate overload inflates the layout and
 * passes the root to bind, which finds each child by id and builds the instance only when all six
 * exist. Callers that already hold an inflated view, such as a recycled one, can call bind
 * directly and get the same checks.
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

public final class ItemOutletsManageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivHead;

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

  private ItemOutletsManageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivHead,
      @NonNull LinearLayout llMemberItem, @NonNull TextView tvNickName, @NonNull TextView tvPhone,
      @NonNull TextView tvReward, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.ivHead = ivHead;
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
  public static ItemOutletsManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOutletsManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is always the layout's own root view; parent, when
    // given, only supplies layout params. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_outlets_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOutletsManageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in the order below, and the first null breaks out, so when several ids are
    // absent only the earliest one in this order is reported.
    missingId: {
      id = R.id.iv_head;
      // findViewById searches rootView and its descendants and casts to the variable's type, so a
      // view under this id that is not an ImageView throws ClassCastException instead of the
      // missing-id error.
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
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

      // The cast demands a RelativeLayout root and happens only once all six children have been
      // found.
      return new ItemOutletsManageBinding((RelativeLayout) rootView, ivHead, llMemberItem,
          tvNickName, tvPhone, tvReward, tvState);
    }
    // id is the one whose lookup returned null; getResourceName turns it into the
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
