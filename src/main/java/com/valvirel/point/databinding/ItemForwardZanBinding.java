/*
 * Binds item_forward_zan, a LinearLayout row with a CircleImageView portrait and two TextViews for
 * nickname and time. The inflate overloads create the view and pass it to bind; bind alone
 * resolves the children, and it returns only after all three are found under the root. The fields
 * are final, so a binding belongs to one inflated view for its whole life.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;
import com.valvirel.point.view.CircleImageView;

public final class ItemForwardZanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivHeadPortrait;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvTime;

  private ItemForwardZanBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivHeadPortrait, @NonNull TextView tvNickName,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivHeadPortrait = ivHeadPortrait;
    this.tvNickName = tvNickName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemForwardZanBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the detached case: nothing is attached, and the root's layout params come from no
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemForwardZanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null, since it is dereferenced directly in the
    // branch below.
    View root = inflater.inflate(R.layout.item_forward_zan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemForwardZanBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run portrait, nickname, time. The first null result breaks out with id set to that
    // view's ID, and the later lookups are skipped.
    missingId: {
      id = R.id.iv_headPortrait;
      CircleImageView ivHeadPortrait = (CircleImageView) rootView.findViewById(id);
      if (ivHeadPortrait == null) {
        break missingId;
      }

      id = R.id.tv_nickName;
      TextView tvNickName = (TextView) rootView.findViewById(id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose top element is some other type fails
      // here.
      return new ItemForwardZanBinding((LinearLayout) rootView, ivHeadPortrait, tvNickName, tvTime);
    }
    // Only a failed lookup reaches this line. The numeric ID is converted to its resource name to
    // build the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
