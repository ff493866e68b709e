/*
 * Holds direct references to the views of the activity_follow_list layout: a back image, two
 * containers rl_fans and rl_follow each with a label, a list inside a SmartRefreshLayout, and a
 * no-data panel with its text. Either inflate method produces the tree and passes it to bind, and
 * bind can also be called on a tree from elsewhere. bind looks up nine children by ID in a fixed
 * order and throws NullPointerException naming the first missing one, so no field of a returned
 * binding is null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityFollowListBinding implements ViewBinding {
  /**
   * The root is stored as a LinearLayout, so getRoot can return that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final RecyclerView rclData;

  @NonNull
  public final RelativeLayout rlFans;

  @NonNull
  public final RelativeLayout rlFollow;

  @NonNull
  public final SmartRefreshLayout srlList;

  @NonNull
  public final TextView tvFansText;

  @NonNull
  public final TextView tvFollowText;

  @NonNull
  public final TextView tvNoDataText;

  private ActivityFollowListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout llNoData, @NonNull RecyclerView rclData,
      @NonNull RelativeLayout rlFans, @NonNull RelativeLayout rlFollow,
      @NonNull SmartRefreshLayout srlList, @NonNull TextView tvFansText,
      @NonNull TextView tvFollowText, @NonNull TextView tvNoDataText) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llNoData = llNoData;
    this.rclData = rclData;
    this.rlFans = rlFans;
    this.rlFollow = rlFollow;
    this.srlList = srlList;
    this.tvFansText = tvFansText;
    this.tvFollowText = tvFollowText;
    this.tvNoDataText = tvNoDataText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFollowListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent: the root gets no parent-derived layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFollowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded here; the view is attached by addView below, which throws
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_follow_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFollowListBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is not found.
    int id;
    missingId: {
      // The order of these lookups decides which ID is reported when several are absent; iv_back
      // is checked first.
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_noData;
      LinearLayout llNoData = rootView.findViewById(id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.rcl_data;
      RecyclerView rclData = rootView.findViewById(id);
      if (rclData == null) {
        break missingId;
      }

      id = R.id.rl_fans;
      RelativeLayout rlFans = rootView.findViewById(id);
      if (rlFans == null) {
        break missingId;
      }

      id = R.id.rl_follow;
      RelativeLayout rlFollow = rootView.findViewById(id);
      if (rlFollow == null) {
        break missingId;
      }

      id = R.id.srl_list;
      SmartRefreshLayout srlList = rootView.findViewById(id);
      if (srlList == null) {
        break missingId;
      }

      id = R.id.tv_fansText;
      TextView tvFansText = rootView.findViewById(id);
      if (tvFansText == null) {
        break missingId;
      }

      id = R.id.tv_followText;
      TextView tvFollowText = rootView.findViewById(id);
      if (tvFollowText == null) {
        break missingId;
      }

      id = R.id.tv_noDataText;
      TextView tvNoDataText = rootView.findViewById(id);
      if (tvNoDataText == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new ActivityFollowListBinding((LinearLayout) rootView, ivBack, llNoData, rclData,
          rlFans, rlFollow, srlList, tvFansText, tvFollowText, tvNoDataText);
    }
    // Example: if tv_followText is missing, seven lookups succeed and the message is the fixed
    // prefix followed by the full resource name ending in id/tv_followText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
