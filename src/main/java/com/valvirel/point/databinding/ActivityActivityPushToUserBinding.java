/*
 * Binds the activity_activity_push_to_user layout to fourteen typed views: a cover image, a
 * time-picking row, two lists, two containers and eight text views. inflate builds the tree, and
 * bind looks each view up by id in the alphabetical order of the field names. It stops at the
 * first one absent and throws a NullPointerException naming it. A returned binding therefore has
 * every field non-null, with a RelativeLayout as root.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;

public final class ActivityActivityPushToUserBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView ivCover;

  public final LinearLayout llChooseTime;

  public final RecyclerView rclPeople;

  public final RecyclerView rclTag;

  public final RelativeLayout rlPeopleModel;

  public final RelativeLayout rlTagModel;

  public final TextView tvAllPeople;

  public final TextView tvChangeCover;

  public final TextView tvChoosePeopleNum;

  public final TextView tvChooseTagNum;

  public final TextView tvPartPeople;

  public final TextView tvPushTime;

  public final TextView tvSurePush;

  public final TextView tvTag;

  /**
   * The constructor only stores its arguments; their order must match the call in bind, since
   * several share a type and a swapped pair would still compile.
   */
  private ActivityActivityPushToUserBinding(RelativeLayout rootView, ImageView ivCover,
      LinearLayout llChooseTime, RecyclerView rclPeople, RecyclerView rclTag,
      RelativeLayout rlPeopleModel, RelativeLayout rlTagModel, TextView tvAllPeople,
      TextView tvChangeCover, TextView tvChoosePeopleNum, TextView tvChooseTagNum,
      TextView tvPartPeople, TextView tvPushTime, TextView tvSurePush, TextView tvTag) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.llChooseTime = llChooseTime;
    this.rclPeople = rclPeople;
    this.rclTag = rclTag;
    this.rlPeopleModel = rlPeopleModel;
    this.rlTagModel = rlTagModel;
    this.tvAllPeople = tvAllPeople;
    this.tvChangeCover = tvChangeCover;
    this.tvChoosePeopleNum = tvChoosePeopleNum;
    this.tvChooseTagNum = tvChooseTagNum;
    this.tvPartPeople = tvPartPeople;
    this.tvPushTime = tvPushTime;
    this.tvSurePush = tvSurePush;
    this.tvTag = tvTag;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityActivityPushToUserBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityActivityPushToUserBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the root take layout params from parent when one is
    // given, while adding it to parent happens only if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_activity_push_to_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityActivityPushToUserBinding bind(View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // break missingId jumps past the return with id left at the view that failed. Example: if
    // rclTag is absent, ivCover, llChooseTime and rclPeople were already found, id equals
    // R.id.rclTag, and nothing after it is looked up.
    missingId: {
      id = R.id.ivCover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.llChooseTime;
      LinearLayout llChooseTime = rootView.findViewById(id);
      if (llChooseTime == null) {
        break missingId;
      }

      id = R.id.rclPeople;
      RecyclerView rclPeople = rootView.findViewById(id);
      if (rclPeople == null) {
        break missingId;
      }

      id = R.id.rclTag;
      RecyclerView rclTag = rootView.findViewById(id);
      if (rclTag == null) {
        break missingId;
      }

      id = R.id.rlPeopleModel;
      RelativeLayout rlPeopleModel = rootView.findViewById(id);
      if (rlPeopleModel == null) {
        break missingId;
      }

      id = R.id.rlTagModel;
      RelativeLayout rlTagModel = rootView.findViewById(id);
      if (rlTagModel == null) {
        break missingId;
      }

      // The eight text views are checked last, so a missing list or container is reported before
      // any missing text view.
      id = R.id.tvAllPeople;
      TextView tvAllPeople = rootView.findViewById(id);
      if (tvAllPeople == null) {
        break missingId;
      }

      id = R.id.tvChangeCover;
      TextView tvChangeCover = rootView.findViewById(id);
      if (tvChangeCover == null) {
        break missingId;
      }

      id = R.id.tvChoosePeopleNum;
      TextView tvChoosePeopleNum = rootView.findViewById(id);
      if (tvChoosePeopleNum == null) {
        break missingId;
      }

      id = R.id.tvChooseTagNum;
      TextView tvChooseTagNum = rootView.findViewById(id);
      if (tvChooseTagNum == null) {
        break missingId;
      }

      id = R.id.tvPartPeople;
      TextView tvPartPeople = rootView.findViewById(id);
      if (tvPartPeople == null) {
        break missingId;
      }

      id = R.id.tvPushTime;
      TextView tvPushTime = rootView.findViewById(id);
      if (tvPushTime == null) {
        break missingId;
      }

      id = R.id.tvSurePush;
      TextView tvSurePush = rootView.findViewById(id);
      if (tvSurePush == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; the root is cast to RelativeLayout, so
      // the layout's root element must be one.
      return new ActivityActivityPushToUserBinding((RelativeLayout) rootView, ivCover, llChooseTime,
          rclPeople, rclTag, rlPeopleModel, rlTagModel, tvAllPeople, tvChangeCover,
          tvChoosePeopleNum, tvChooseTagNum, tvPartPeople, tvPushTime, tvSurePush, tvTag);
    }
    // The message carries the full resource name of the first missing id, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
