/*
 * Binds the activity_scan_in_store_list layout, rooted in a RelativeLayout, to typed fields,
 * including an androidx RecyclerView and a SmartRefreshLayout. inflate creates the tree and hands
 * its root to bind. bind checks nine ids in a set order and constructs the binding only once every
 * one is found. The first missing id ends bind with a NullPointerException carrying its resource
 * name.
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

public final class ActivityScanInStoreListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivHead;

  /**
   * Declared TextView, so bind requires the view with id iv_scanCancel to be a TextView or a
   * subclass.
   */
  @NonNull
  public final TextView ivScanCancel;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final RecyclerView rclList;

  /**
   * SmartRefreshLayout comes from the SmartRefreshLayout library; bind only requires a view of
   * that class under srl_list and does not configure it.
   */
  @NonNull
  public final SmartRefreshLayout srlList;

  @NonNull
  public final TextView tvContactsName;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvScanIn;

  private ActivityScanInStoreListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivHead, @NonNull TextView ivScanCancel, @NonNull LinearLayout llNoData,
      @NonNull RecyclerView rclList, @NonNull SmartRefreshLayout srlList,
      @NonNull TextView tvContactsName, @NonNull TextView tvNickName, @NonNull TextView tvPhone,
      @NonNull TextView tvScanIn) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivScanCancel = ivScanCancel;
    this.llNoData = llNoData;
    this.rclList = rclList;
    this.srlList = srlList;
    this.tvContactsName = tvContactsName;
    this.tvNickName = tvNickName;
    this.tvPhone = tvPhone;
    this.tvScanIn = tvScanIn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanInStoreListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false); the returned root is unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanInStoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root needed by bind rather than the
    // parent. With attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_scan_in_store_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanInStoreListBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id first, so a break carries the unfound id out of this block. With both
    // tv_phone and tv_scanIn absent, the message names tv_phone, which is checked first.
    missingId: {
      id = R.id.iv_head;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_scanCancel;
      TextView ivScanCancel = rootView.findViewById(id);
      if (ivScanCancel == null) {
        break missingId;
      }

      id = R.id.ll_noData;
      LinearLayout llNoData = rootView.findViewById(id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.rcl_list;
      // The local's type makes findViewById cast to RecyclerView, so a view of another class under
      // rcl_list throws ClassCastException instead of breaking.
      RecyclerView rclList = rootView.findViewById(id);
      if (rclList == null) {
        break missingId;
      }

      id = R.id.srl_list;
      SmartRefreshLayout srlList = rootView.findViewById(id);
      if (srlList == null) {
        break missingId;
      }

      id = R.id.tvContactsName;
      TextView tvContactsName = rootView.findViewById(id);
      if (tvContactsName == null) {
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

      id = R.id.tv_scanIn;
      TextView tvScanIn = rootView.findViewById(id);
      if (tvScanIn == null) {
        break missingId;
      }

      // Reached only with all nine views non-null; the cast requires rootView to be this layout's
      // RelativeLayout root.
      return new ActivityScanInStoreListBinding((RelativeLayout) rootView, ivHead, ivScanCancel,
          llNoData, rclList, srlList, tvContactsName, tvNickName, tvPhone, tvScanIn);
    }
    // The message carries the full resource name, such as "com.valvirel.point:id/tv_scanIn", so
    // the missing view can be found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
