/*
 * Binds item_give_integral_list, a RelativeLayout row with eight children. They are two ImageViews
 * (ivArrow, ivWarning), a LinearLayout llItem, four TextViews (number, state, time, title) and a
 * plain View vLineGary. Both inflate overloads create the row and hand it to bind, which finds the
 * eight children in a fixed order. bind returns a binding only when every lookup succeeds and
 * otherwise throws, naming the first missing ID. The fields are final and public, so adapters read
 * them directly after binding.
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

public final class ItemGiveIntegralListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivWarning;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * This is typed as plain View, so no cast is applied when it is looked up, and any view class
   * with the v_lineGary ID is accepted.
   */
  @NonNull
  public final View vLineGary;

  private ItemGiveIntegralListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivArrow, @NonNull ImageView ivWarning, @NonNull LinearLayout llItem,
      @NonNull TextView tvNum, @NonNull TextView tvState, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull View vLineGary) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivWarning = ivWarning;
    this.llItem = llItem;
    this.tvNum = tvNum;
    this.tvState = tvState;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.vLineGary = vLineGary;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiveIntegralListBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates with no parent and no attaching, so the caller owns placement of the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiveIntegralListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params to the root, and the separate addView below attaches it
    // only on request. A true attachToParent with a null parent throws there.
    View root = inflater.inflate(R.layout.item_give_integral_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiveIntegralListBinding bind(@NonNull View rootView) {
    int id;
    // With eight sequential lookups, the order matters for the error. If both tv_num and tv_title
    // are missing, id stops at tv_num and that is the name reported.
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = (ImageView) rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_warning;
      ImageView ivWarning = (ImageView) rootView.findViewById(id);
      if (ivWarning == null) {
        break missingId;
      }

      id = R.id.ll_item;
      LinearLayout llItem = (LinearLayout) rootView.findViewById(id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = (TextView) rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = (TextView) rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_lineGary;
      // This is the only lookup without a cast, because the field is declared as View.
      View vLineGary = rootView.findViewById(id);
      if (vLineGary == null) {
        break missingId;
      }

      // All eight children are non-null here. The root cast requires a RelativeLayout and throws
      // ClassCastException for any other root type.
      return new ItemGiveIntegralListBinding((RelativeLayout) rootView, ivArrow, ivWarning, llItem,
          tvNum, tvState, tvTime, tvTitle, vLineGary);
    }
    // This is reached via break only. The failing ID's resource name is appended to the fixed
    // message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
