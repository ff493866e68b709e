/*
 * Binds the activity_member_user_data layout: a RelativeLayout root with two ImageViews, six
 * LinearLayouts, one RecyclerView and seven TextViews, sixteen views in all. The inflate overloads
 * inflate the layout, optionally add it to a parent, and pass the root to bind; bind can also be
 * called on a tree inflated elsewhere. bind finds each view by id in a fixed order. Only when all
 * sixteen are found does it call the private constructor, so every public field of a returned
 * binding is non-null. The first id not found ends the lookups and is named in a
 * NullPointerException.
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

public final class ActivityMemberUserDataBinding implements ViewBinding {
  /**
   * Outermost view of the layout, also returned by getRoot; it is set from the view passed to bind
   * after a cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The public view fields are final and assigned once in the constructor, so a binding keeps
   * pointing at the views of the tree it was built from even if that tree is later changed.
   */
  @NonNull
  public final ImageView ivMemberLevel;

  @NonNull
  public final ImageView ivUserHead;

  @NonNull
  public final LinearLayout llBuyTireRecord;

  @NonNull
  public final LinearLayout llCallPhone;

  @NonNull
  public final LinearLayout llIntegralRecord;

  @NonNull
  public final LinearLayout llServeRecord;

  @NonNull
  public final LinearLayout llUpdateRemarks;

  @NonNull
  public final LinearLayout llUpdateTag;

  @NonNull
  public final RecyclerView rclTag;

  @NonNull
  public final TextView tvCarNum;

  @NonNull
  public final TextView tvCarType;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRemarks;

  @NonNull
  public final TextView tvRoute;

  /**
   * Private, so instances come only from bind, after every reference has been checked against
   * null.
   */
  private ActivityMemberUserDataBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivMemberLevel, @NonNull ImageView ivUserHead,
      @NonNull LinearLayout llBuyTireRecord, @NonNull LinearLayout llCallPhone,
      @NonNull LinearLayout llIntegralRecord, @NonNull LinearLayout llServeRecord,
      @NonNull LinearLayout llUpdateRemarks, @NonNull LinearLayout llUpdateTag,
      @NonNull RecyclerView rclTag, @NonNull TextView tvCarNum, @NonNull TextView tvCarType,
      @NonNull TextView tvIntegral, @NonNull TextView tvNickname, @NonNull TextView tvPhone,
      @NonNull TextView tvRemarks, @NonNull TextView tvRoute) {
    this.rootView = rootView;
    this.ivMemberLevel = ivMemberLevel;
    this.ivUserHead = ivUserHead;
    this.llBuyTireRecord = llBuyTireRecord;
    this.llCallPhone = llCallPhone;
    this.llIntegralRecord = llIntegralRecord;
    this.llServeRecord = llServeRecord;
    this.llUpdateRemarks = llUpdateRemarks;
    this.llUpdateTag = llUpdateTag;
    this.rclTag = rclTag;
    this.tvCarNum = tvCarNum;
    this.tvCarType = tvCarType;
    this.tvIntegral = tvIntegral;
    this.tvNickname = tvNickname;
    this.tvPhone = tvPhone;
    this.tvRemarks = tvRemarks;
    this.tvRoute = tvRoute;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberUserDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated without parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberUserDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned root is the layout's own top view; the parent, if
    // any, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_member_user_data, parent, false);
    // Requires a non-null parent when true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberUserDataBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it names the view that was not found.
    int id;
    missingId: {
      // Lookups run in this order; when several ids are absent, only the earliest one in the
      // sequence is reported.
      id = R.id.ivMemberLevel;
      ImageView ivMemberLevel = (ImageView) rootView.findViewById(id);
      if (ivMemberLevel == null) {
        break missingId;
      }

      id = R.id.ivUserHead;
      ImageView ivUserHead = (ImageView) rootView.findViewById(id);
      if (ivUserHead == null) {
        break missingId;
      }

      id = R.id.llBuyTireRecord;
      LinearLayout llBuyTireRecord = (LinearLayout) rootView.findViewById(id);
      if (llBuyTireRecord == null) {
        break missingId;
      }

      id = R.id.llCallPhone;
      LinearLayout llCallPhone = (LinearLayout) rootView.findViewById(id);
      if (llCallPhone == null) {
        break missingId;
      }

      id = R.id.llIntegralRecord;
      LinearLayout llIntegralRecord = (LinearLayout) rootView.findViewById(id);
      if (llIntegralRecord == null) {
        break missingId;
      }

      id = R.id.llServeRecord;
      LinearLayout llServeRecord = (LinearLayout) rootView.findViewById(id);
      if (llServeRecord == null) {
        break missingId;
      }

      id = R.id.llUpdateRemarks;
      LinearLayout llUpdateRemarks = (LinearLayout) rootView.findViewById(id);
      if (llUpdateRemarks == null) {
        break missingId;
      }

      id = R.id.llUpdateTag;
      LinearLayout llUpdateTag = (LinearLayout) rootView.findViewById(id);
      if (llUpdateTag == null) {
        break missingId;
      }

      id = R.id.rclTag;
      RecyclerView rclTag = (RecyclerView) rootView.findViewById(id);
      if (rclTag == null) {
        break missingId;
      }

      id = R.id.tvCarNum;
      TextView tvCarNum = (TextView) rootView.findViewById(id);
      if (tvCarNum == null) {
        break missingId;
      }

      id = R.id.tvCarType;
      TextView tvCarType = (TextView) rootView.findViewById(id);
      if (tvCarType == null) {
        break missingId;
      }

      id = R.id.tvIntegral;
      TextView tvIntegral = (TextView) rootView.findViewById(id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      TextView tvNickname = (TextView) rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = (TextView) rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvRemarks;
      TextView tvRemarks = (TextView) rootView.findViewById(id);
      if (tvRemarks == null) {
        break missingId;
      }

      id = R.id.tvRoute;
      TextView tvRoute = (TextView) rootView.findViewById(id);
      if (tvRoute == null) {
        break missingId;
      }

      // Reached only if all sixteen lookups succeeded.
      return new ActivityMemberUserDataBinding((RelativeLayout) rootView, ivMemberLevel, ivUserHead,
          llBuyTireRecord, llCallPhone, llIntegralRecord, llServeRecord, llUpdateRemarks,
          llUpdateTag, rclTag, tvCarNum, tvCarType, tvIntegral, tvNickname, tvPhone, tvRemarks,
          tvRoute);
    }
    // For example, with every view present except tvPhone, id holds R.id.tvPhone here and the
    // resource name ends in id/tvPhone, which is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
