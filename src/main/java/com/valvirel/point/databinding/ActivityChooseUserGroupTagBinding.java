/*
 * Binds the activity_choose_user_group_tag layout: two RecyclerViews, their two title texts and a
 * confirm text. The inflate overloads inflate the layout and pass its root to bind. bind resolves
 * all five ids before calling the private constructor. A missing child aborts binding with a
 * NullPointerException carrying its resource name. getRoot returns the RelativeLayout that bind
 * received.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;

public final class ActivityChooseUserGroupTagBinding implements ViewBinding {
  /**
   * bind casts the root to RelativeLayout to fill this field, so a differently typed root throws
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rclCustom;

  @NonNull
  public final RecyclerView rclDefault;

  @NonNull
  public final TextView tvCustomTitle;

  @NonNull
  public final TextView tvDefaultTitle;

  @NonNull
  public final TextView tvSureAdd;

  private ActivityChooseUserGroupTagBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rclCustom, @NonNull RecyclerView rclDefault,
      @NonNull TextView tvCustomTitle, @NonNull TextView tvDefaultTitle,
      @NonNull TextView tvSureAdd) {
    this.rootView = rootView;
    this.rclCustom = rclCustom;
    this.rclDefault = rclDefault;
    this.tvCustomTitle = tvCustomTitle;
    this.tvDefaultTitle = tvDefaultTitle;
    this.tvSureAdd = tvSureAdd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseUserGroupTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseUserGroupTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added only when asked. attachToParent true with a null
    // parent therefore throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_choose_user_group_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseUserGroupTagBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the written order, and id is updated before each, so the first null wins.
    // Example: rclCustom found, rclDefault missing, so the break leaves id as R.id.rclDefault and
    // the three text views are not searched.
    missingId: {
      id = R.id.rclCustom;
      RecyclerView rclCustom = rootView.findViewById(id);
      if (rclCustom == null) {
        break missingId;
      }

      id = R.id.rclDefault;
      RecyclerView rclDefault = rootView.findViewById(id);
      if (rclDefault == null) {
        break missingId;
      }

      id = R.id.tvCustomTitle;
      TextView tvCustomTitle = rootView.findViewById(id);
      if (tvCustomTitle == null) {
        break missingId;
      }

      id = R.id.tvDefaultTitle;
      TextView tvDefaultTitle = rootView.findViewById(id);
      if (tvDefaultTitle == null) {
        break missingId;
      }

      id = R.id.tvSureAdd;
      TextView tvSureAdd = rootView.findViewById(id);
      if (tvSureAdd == null) {
        break missingId;
      }

      return new ActivityChooseUserGroupTagBinding((RelativeLayout) rootView, rclCustom, rclDefault,
          tvCustomTitle, tvDefaultTitle, tvSureAdd);
    }
    // Converts the numeric id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
