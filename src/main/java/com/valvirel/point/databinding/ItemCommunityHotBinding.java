/*
 * Binds the item_community_hot layout, whose root is a LinearLayout, to four typed child-view
 * fields. The inflate overloads build the tree and pass it to bind, which finds rl_item,
 * tv_ranking, tv_specialLabel and tv_title in that order and fails on the first one that is
 * absent.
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

public final class ItemCommunityHotBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the incoming view to LinearLayout, so that type must be the
   * layout's top element.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvRanking;

  @NonNull
  public final TextView tvSpecialLabel;

  @NonNull
  public final TextView tvTitle;

  private ItemCommunityHotBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout rlItem,
      @NonNull TextView tvRanking, @NonNull TextView tvSpecialLabel, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rlItem = rlItem;
    this.tvRanking = tvRanking;
    this.tvSpecialLabel = tvSpecialLabel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommunityHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommunityHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded, so the parent only supplies layout params; the view is
    // added just after this, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.item_community_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommunityHotBinding bind(@NonNull View rootView) {
    int id;
    // id is rewritten before each lookup so that after a break it holds the id that was not found;
    // for example, with rl_item and tv_ranking present but tv_specialLabel absent, the third
    // search breaks with id set to R.id.tv_specialLabel.
    missingId: {
      id = R.id.rl_item;
      RelativeLayout rlItem = rootView.findViewById(id);
      if (rlItem == null) {
        break missingId;
      }

      id = R.id.tv_ranking;
      TextView tvRanking = rootView.findViewById(id);
      if (tvRanking == null) {
        break missingId;
      }

      id = R.id.tv_specialLabel;
      TextView tvSpecialLabel = rootView.findViewById(id);
      if (tvSpecialLabel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemCommunityHotBinding((LinearLayout) rootView, rlItem, tvRanking,
          tvSpecialLabel, tvTitle);
    }
    // A missing view is reported as a NullPointerException that carries the resource name, and no
    // binding with null fields is ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
