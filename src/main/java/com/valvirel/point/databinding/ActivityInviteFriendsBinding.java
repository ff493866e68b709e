/*
 * Gives callers typed access to six views of the activity_invite_friends layout: three ImageViews,
 * a LinearLayout, a RecyclerView and a SmartRefreshLayout. Inflation passes the root to bind,
 * which finds each id under it and builds the binding only if all are present. Every field is
 * final and set once.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds the views of R.layout.activity_invite_friends. Every field is required, and bind throws if
 * any view is absent.
 */
public final class ActivityInviteFriendsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivQRcode;

  @NonNull
  public final ImageView ivShareFriends;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final RecyclerView rclPeople;

  @NonNull
  public final SmartRefreshLayout srlList;

  /**
   * Only bind calls this, after every argument has been checked for null.
   */
  private ActivityInviteFriendsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivQRcode, @NonNull ImageView ivShareFriends,
      @NonNull LinearLayout llNoData, @NonNull RecyclerView rclPeople,
      @NonNull SmartRefreshLayout srlList) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivQRcode = ivQRcode;
    this.ivShareFriends = ivShareFriends;
    this.llNoData = llNoData;
    this.rclPeople = rclPeople;
    this.srlList = srlList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done below by hand, so the inflater returns the layout root that bind must
    // search, not the parent.
    View root = inflater.inflate(R.layout.activity_invite_friends, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteFriendsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // The block exits by return on success or by break with id still holding the failed lookup;
    // for example a missing iv_QRcode leaves id equal to R.id.iv_QRcode.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_QRcode;
      ImageView ivQRcode = rootView.findViewById(id);
      if (ivQRcode == null) {
        break missingId;
      }

      id = R.id.iv_shareFriends;
      ImageView ivShareFriends = rootView.findViewById(id);
      if (ivShareFriends == null) {
        break missingId;
      }

      id = R.id.ll_noData;
      LinearLayout llNoData = rootView.findViewById(id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.rcl_people;
      RecyclerView rclPeople = rootView.findViewById(id);
      if (rclPeople == null) {
        break missingId;
      }

      id = R.id.srl_list;
      SmartRefreshLayout srlList = rootView.findViewById(id);
      if (srlList == null) {
        break missingId;
      }

      // The root is cast only now, after all six lookups, so a root that is not a LinearLayout
      // fails here with ClassCastException.
      return new ActivityInviteFriendsBinding((LinearLayout) rootView, ivBack, ivQRcode,
          ivShareFriends, llNoData, rclPeople, srlList);
    }
    // Builds the message from the resolved resource name of the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
