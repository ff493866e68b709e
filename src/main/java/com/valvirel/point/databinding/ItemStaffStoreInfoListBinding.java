/*
 * Connects the item_staff_store_info_list row layout to five TextView fields under a LinearLayout
 * root. inflate builds the tree and passes it to bind. bind looks up each text view by id and
 * fails fast if one is missing. After that, the caller writes store name and counts straight into
 * the public fields.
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

public final class ItemStaffStoreInfoListBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot. bind casts the passed view to LinearLayout, so a layout with a
   * different root type throws ClassCastException before any lookup.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvFollowNum;

  @NonNull
  public final TextView tvRescueNum;

  @NonNull
  public final TextView tvReserveNum;

  @NonNull
  public final TextView tvStoreName;

  private ItemStaffStoreInfoListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCommentNum, @NonNull TextView tvFollowNum, @NonNull TextView tvRescueNum,
      @NonNull TextView tvReserveNum, @NonNull TextView tvStoreName) {
    this.rootView = rootView;
    this.tvCommentNum = tvCommentNum;
    this.tvFollowNum = tvFollowNum;
    this.tvRescueNum = tvRescueNum;
    this.tvReserveNum = tvReserveNum;
    this.tvStoreName = tvStoreName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStaffStoreInfoListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attachment, so the row has no
    // container layout params yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStaffStoreInfoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, even when a parent is given; the parent only shapes layout
    // params. Attaching is left to the addView below.
    View root = inflater.inflate(R.layout.item_staff_store_info_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStaffStoreInfoListBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before searching, so a break leaves the failing id in place. The
    // checks run in a fixed order: comment, follow, rescue, reserve, then store name.
    missingId: {
      id = R.id.tvCommentNum;
      TextView tvCommentNum = (TextView) rootView.findViewById(id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tvFollowNum;
      TextView tvFollowNum = (TextView) rootView.findViewById(id);
      if (tvFollowNum == null) {
        break missingId;
      }

      id = R.id.tvRescueNum;
      TextView tvRescueNum = (TextView) rootView.findViewById(id);
      if (tvRescueNum == null) {
        break missingId;
      }

      id = R.id.tvReserveNum;
      TextView tvReserveNum = (TextView) rootView.findViewById(id);
      if (tvReserveNum == null) {
        break missingId;
      }

      id = R.id.tvStoreName;
      TextView tvStoreName = (TextView) rootView.findViewById(id);
      if (tvStoreName == null) {
        break missingId;
      }

      // Only reached after all five views were found, so none of the stored fields can be null.
      return new ItemStaffStoreInfoListBinding((LinearLayout) rootView, tvCommentNum, tvFollowNum,
          tvRescueNum, tvReserveNum, tvStoreName);
    }
    // getResourceName turns the int id back into its package:id/name form. For example, a missing
    // tvFollowNum gives a message ending in id/tvFollowNum.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
