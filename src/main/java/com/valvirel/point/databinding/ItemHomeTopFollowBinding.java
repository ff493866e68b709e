/*
 * Wraps the item_home_top_follow layout, whose root is a RelativeLayout holding a CircleImageView,
 * a LinearLayout and a TextView. inflate creates the layout and passes its root to bind. bind
 * looks up the three children by id in order and throws with the name of the first one missing,
 * otherwise it stores them. Unlike the rows whose root is reused as a field, all three children
 * here are separate lookups.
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
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;
import com.valvirel.point.view.CircleImageView;

public final class ItemHomeTopFollowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView ivHeadPortrait;

  @NonNull
  public final LinearLayout llPeople;

  @NonNull
  public final TextView tvNickName;

  private ItemHomeTopFollowBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView ivHeadPortrait, @NonNull LinearLayout llPeople,
      @NonNull TextView tvNickName) {
    this.rootView = rootView;
    this.ivHeadPortrait = ivHeadPortrait;
    this.llPeople = llPeople;
    this.tvNickName = tvNickName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeTopFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeTopFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params without attaching. The addView below attaches
    // only when the flag is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_home_top_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeTopFollowBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // id is updated before each lookup, so a break leaves it naming the first missing child.
    missingId: {
      id = R.id.iv_headPortrait;
      CircleImageView ivHeadPortrait = rootView.findViewById(id);
      if (ivHeadPortrait == null) {
        break missingId;
      }

      id = R.id.ll_people;
      LinearLayout llPeople = rootView.findViewById(id);
      if (llPeople == null) {
        break missingId;
      }

      id = R.id.tv_nickName;
      TextView tvNickName = rootView.findViewById(id);
      if (tvNickName == null) {
        break missingId;
      }

      return new ItemHomeTopFollowBinding((RelativeLayout) rootView, ivHeadPortrait, llPeople,
          tvNickName);
    }
    // Only a break reaches here. The missing id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
