/*
 * Wraps the second step of the add-push layout in an object holding typed, non-null references to
 * its fifteen required views under a RelativeLayout root. These are two lists, two relative
 * containers, image views and text views. The two inflate methods inflate the layout and pass the
 * root to bind, which looks up each id in declaration order. The first id not found stops binding
 * with an exception that names it, so a returned instance always has every field set.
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

public final class ActivityAddPushStepTwoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCancelPushTime;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final LinearLayout llChooseTime;

  /**
   * This is one of two lists that the binding only locates. Adapters and layout managers are left
   * to the caller.
   */
  @NonNull
  public final RecyclerView rclPeople;

  @NonNull
  public final RecyclerView rclTag;

  /**
   * This container is typed as RelativeLayout, so the layout must declare that class, or a
   * subclass, for this id. Otherwise the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout rlPeopleModel;

  @NonNull
  public final RelativeLayout rlTagModel;

  @NonNull
  public final TextView tvAllPeople;

  @NonNull
  public final TextView tvChangeCover;

  @NonNull
  public final TextView tvChoosePeopleNum;

  @NonNull
  public final TextView tvChooseTagNum;

  @NonNull
  public final TextView tvPartPeople;

  @NonNull
  public final TextView tvPushTime;

  @NonNull
  public final TextView tvSurePush;

  @NonNull
  public final TextView tvTag;

  /**
   * The constructor is private, so instances come only from bind, after every view has been found.
   */
  private ActivityAddPushStepTwoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCancelPushTime, @NonNull ImageView ivCover,
      @NonNull LinearLayout llChooseTime, @NonNull RecyclerView rclPeople,
      @NonNull RecyclerView rclTag, @NonNull RelativeLayout rlPeopleModel,
      @NonNull RelativeLayout rlTagModel, @NonNull TextView tvAllPeople,
      @NonNull TextView tvChangeCover, @NonNull TextView tvChoosePeopleNum,
      @NonNull TextView tvChooseTagNum, @NonNull TextView tvPartPeople,
      @NonNull TextView tvPushTime, @NonNull TextView tvSurePush, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.ivCancelPushTime = ivCancelPushTime;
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
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddPushStepTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the caller must place getRoot() itself, and no container
    // layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddPushStepTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding afterwards lets parent supply layout params while attachment
    // follows attachToParent. When attachToParent is true, parent must be non-null, or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_add_push_step_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddPushStepTwoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id still set to the id that failed. Only a
    // run in which all fifteen views are found reaches the return inside.
    missingId: {
      id = R.id.ivCancelPushTime;
      ImageView ivCancelPushTime = rootView.findViewById(id);
      if (ivCancelPushTime == null) {
        break missingId;
      }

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
      // findViewById casts its result to the declared type, so a view with this id of another
      // class throws ClassCastException rather than returning null.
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

      // The cast requires the layout's root to be a RelativeLayout. Any other root type throws
      // ClassCastException. The argument order must match the constructor's parameter order,
      // because several parameters share a type and a swap would still compile.
      return new ActivityAddPushStepTwoBinding((RelativeLayout) rootView, ivCancelPushTime, ivCover,
          llChooseTime, rclPeople, rclTag, rlPeopleModel, rlTagModel, tvAllPeople, tvChangeCover,
          tvChoosePeopleNum, tvChooseTagNum, tvPartPeople, tvPushTime, tvSurePush, tvTag);
    }
    // getResourceName turns the numeric id into its full resource name, so the message identifies
    // the view. Because lookups stop at the first failure, other missing views stay unreported
    // until this one is present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
