/*
 * Binds the layout fragment_business_home_page, whose root is a RelativeLayout, to eleven
 * children: four LinearLayouts, two RecyclerViews, a SmartRefreshLayout and four text views. The
 * inflate methods create the view tree and pass its root to bind. bind resolves the children by id
 * one after another and stops at the first absent one. The resulting binding keeps final
 * references, so callers configure all these views through one object and reach the root through
 * getRoot to place it on screen.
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

public final class FragmentBusinessHomePageBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which is typed as RelativeLayout rather than View so
   * callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llChatHistory;

  @NonNull
  public final LinearLayout llDeductionCoupons;

  @NonNull
  public final LinearLayout llGiveIntegral;

  @NonNull
  public final LinearLayout llMoreBusiness;

  @NonNull
  public final RecyclerView rclBusiness;

  @NonNull
  public final RecyclerView rclChat;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final TextView tvNoBusiness;

  @NonNull
  public final TextView tvNoChat;

  @NonNull
  public final TextView tvOnlineUserTitle;

  @NonNull
  public final TextView tvPendingBusinessTitle;

  private FragmentBusinessHomePageBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llChatHistory, @NonNull LinearLayout llDeductionCoupons,
      @NonNull LinearLayout llGiveIntegral, @NonNull LinearLayout llMoreBusiness,
      @NonNull RecyclerView rclBusiness, @NonNull RecyclerView rclChat,
      @NonNull SmartRefreshLayout srlRefresh, @NonNull TextView tvNoBusiness,
      @NonNull TextView tvNoChat, @NonNull TextView tvOnlineUserTitle,
      @NonNull TextView tvPendingBusinessTitle) {
    this.rootView = rootView;
    this.llChatHistory = llChatHistory;
    this.llDeductionCoupons = llDeductionCoupons;
    this.llGiveIntegral = llGiveIntegral;
    this.llMoreBusiness = llMoreBusiness;
    this.rclBusiness = rclBusiness;
    this.rclChat = rclChat;
    this.srlRefresh = srlRefresh;
    this.tvNoBusiness = tvNoBusiness;
    this.tvNoChat = tvNoChat;
    this.tvOnlineUserTitle = tvOnlineUserTitle;
    this.tvPendingBusinessTitle = tvPendingBusinessTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBusinessHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the returned root is detached and its XML layout attributes are not
    // applied as params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBusinessHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always receives false and only uses parent to build layout params. When
    // attachToParent is true, addView is called on parent, so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_business_home_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBusinessHomePageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each lookup searches rootView and everything below it. A view with a matching id counts
      // even when it is nested inside another child.
      id = R.id.llChatHistory;
      LinearLayout llChatHistory = rootView.findViewById(id);
      if (llChatHistory == null) {
        break missingId;
      }

      id = R.id.llDeductionCoupons;
      LinearLayout llDeductionCoupons = rootView.findViewById(id);
      if (llDeductionCoupons == null) {
        break missingId;
      }

      id = R.id.llGiveIntegral;
      LinearLayout llGiveIntegral = rootView.findViewById(id);
      if (llGiveIntegral == null) {
        break missingId;
      }

      id = R.id.llMoreBusiness;
      LinearLayout llMoreBusiness = rootView.findViewById(id);
      if (llMoreBusiness == null) {
        break missingId;
      }

      id = R.id.rclBusiness;
      RecyclerView rclBusiness = rootView.findViewById(id);
      if (rclBusiness == null) {
        break missingId;
      }

      id = R.id.rclChat;
      RecyclerView rclChat = rootView.findViewById(id);
      if (rclChat == null) {
        break missingId;
      }

      id = R.id.srlRefresh;
      SmartRefreshLayout srlRefresh = rootView.findViewById(id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.tvNoBusiness;
      TextView tvNoBusiness = rootView.findViewById(id);
      if (tvNoBusiness == null) {
        break missingId;
      }

      id = R.id.tvNoChat;
      TextView tvNoChat = rootView.findViewById(id);
      if (tvNoChat == null) {
        break missingId;
      }

      id = R.id.tvOnlineUserTitle;
      TextView tvOnlineUserTitle = rootView.findViewById(id);
      if (tvOnlineUserTitle == null) {
        break missingId;
      }

      id = R.id.tvPendingBusinessTitle;
      TextView tvPendingBusinessTitle = rootView.findViewById(id);
      if (tvPendingBusinessTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null views. The cast requires the
      // layout's root to be a RelativeLayout.
      return new FragmentBusinessHomePageBinding((RelativeLayout) rootView, llChatHistory,
          llDeductionCoupons, llGiveIntegral, llMoreBusiness, rclBusiness, rclChat, srlRefresh,
          tvNoBusiness, tvNoChat, tvOnlineUserTitle, tvPendingBusinessTitle);
    }
    // id still holds the value whose lookup failed, so getResourceName turns it into a readable
    // name such as com.valvirel.point:id/rclChat for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
