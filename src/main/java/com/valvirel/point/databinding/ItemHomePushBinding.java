/*
 * Holds typed references to the views of the item_home_push layout, so code filling one row can
 * reach them without repeated lookups. An instance comes either from inflate, which builds the
 * layout and passes its root to bind, or from bind called on a view that already exists. bind
 * looks up each required child by id in a fixed order and throws with the resource name of the
 * first one absent. The root must be a LinearLayout. After that the instance only stores the views
 * and returns the root through getRoot.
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

public final class ItemHomePushBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivExclamatoryMark;

  @NonNull
  public final ImageView ivManyImage;

  @NonNull
  public final ImageView ivMoreSetting;

  @NonNull
  public final ImageView ivOneImage;

  @NonNull
  public final LinearLayout llOneArticles;

  @NonNull
  public final LinearLayout llPushItem;

  @NonNull
  public final RecyclerView rclPushTag;

  @NonNull
  public final RelativeLayout rlManyArticles;

  @NonNull
  public final TextView tvCollectionNum;

  @NonNull
  public final TextView tvForwardNum;

  @NonNull
  public final TextView tvManyNum;

  @NonNull
  public final TextView tvManyTitle;

  @NonNull
  public final TextView tvOneTitle;

  @NonNull
  public final TextView tvPushFail;

  @NonNull
  public final TextView tvPushPeopleNum;

  @NonNull
  public final TextView tvPushTime;

  @NonNull
  public final TextView tvSeeNum;

  @NonNull
  public final View vManyCover;

  /**
   * Only bind calls this, and bind has already checked that none of these views is null.
   */
  private ItemHomePushBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivExclamatoryMark,
      @NonNull ImageView ivManyImage, @NonNull ImageView ivMoreSetting,
      @NonNull ImageView ivOneImage, @NonNull LinearLayout llOneArticles,
      @NonNull LinearLayout llPushItem, @NonNull RecyclerView rclPushTag,
      @NonNull RelativeLayout rlManyArticles, @NonNull TextView tvCollectionNum,
      @NonNull TextView tvForwardNum, @NonNull TextView tvManyNum, @NonNull TextView tvManyTitle,
      @NonNull TextView tvOneTitle, @NonNull TextView tvPushFail, @NonNull TextView tvPushPeopleNum,
      @NonNull TextView tvPushTime, @NonNull TextView tvSeeNum, @NonNull View vManyCover) {
    this.rootView = rootView;
    this.ivExclamatoryMark = ivExclamatoryMark;
    this.ivManyImage = ivManyImage;
    this.ivMoreSetting = ivMoreSetting;
    this.ivOneImage = ivOneImage;
    this.llOneArticles = llOneArticles;
    this.llPushItem = llPushItem;
    this.rclPushTag = rclPushTag;
    this.rlManyArticles = rlManyArticles;
    this.tvCollectionNum = tvCollectionNum;
    this.tvForwardNum = tvForwardNum;
    this.tvManyNum = tvManyNum;
    this.tvManyTitle = tvManyTitle;
    this.tvOneTitle = tvOneTitle;
    this.tvPushFail = tvPushFail;
    this.tvPushPeopleNum = tvPushPeopleNum;
    this.tvPushTime = tvPushTime;
    this.tvSeeNum = tvSeeNum;
    this.vManyCover = vManyCover;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomePushBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomePushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are built for it, but the inflater is
    // always told not to attach, and attaching is done by hand below. With attachToParent false,
    // the caller must add the returned root itself.
    View root = inflater.inflate(R.layout.item_home_push, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, because this call is made on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomePushBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // Each lookup sets id first, so after a break id names exactly the view that was missing. The
    // checks run top to bottom, so if several views are absent only the first is reported.
    missingId: {
      id = R.id.ivExclamatoryMark;
      ImageView ivExclamatoryMark = rootView.findViewById(id);
      if (ivExclamatoryMark == null) {
        break missingId;
      }

      id = R.id.ivManyImage;
      ImageView ivManyImage = rootView.findViewById(id);
      if (ivManyImage == null) {
        break missingId;
      }

      id = R.id.ivMoreSetting;
      ImageView ivMoreSetting = rootView.findViewById(id);
      if (ivMoreSetting == null) {
        break missingId;
      }

      id = R.id.ivOneImage;
      ImageView ivOneImage = rootView.findViewById(id);
      if (ivOneImage == null) {
        break missingId;
      }

      id = R.id.llOneArticles;
      LinearLayout llOneArticles = rootView.findViewById(id);
      if (llOneArticles == null) {
        break missingId;
      }

      // No lookup here: the root itself is used as llPushItem, so this step cannot fail and leaves
      // id unchanged.
      LinearLayout llPushItem = (LinearLayout) rootView;

      id = R.id.rclPushTag;
      RecyclerView rclPushTag = rootView.findViewById(id);
      if (rclPushTag == null) {
        break missingId;
      }

      id = R.id.rlManyArticles;
      RelativeLayout rlManyArticles = rootView.findViewById(id);
      if (rlManyArticles == null) {
        break missingId;
      }

      id = R.id.tvCollectionNum;
      TextView tvCollectionNum = rootView.findViewById(id);
      if (tvCollectionNum == null) {
        break missingId;
      }

      id = R.id.tvForwardNum;
      TextView tvForwardNum = rootView.findViewById(id);
      if (tvForwardNum == null) {
        break missingId;
      }

      id = R.id.tvManyNum;
      TextView tvManyNum = rootView.findViewById(id);
      if (tvManyNum == null) {
        break missingId;
      }

      id = R.id.tvManyTitle;
      TextView tvManyTitle = rootView.findViewById(id);
      if (tvManyTitle == null) {
        break missingId;
      }

      id = R.id.tvOneTitle;
      TextView tvOneTitle = rootView.findViewById(id);
      if (tvOneTitle == null) {
        break missingId;
      }

      id = R.id.tvPushFail;
      TextView tvPushFail = rootView.findViewById(id);
      if (tvPushFail == null) {
        break missingId;
      }

      id = R.id.tvPushPeopleNum;
      TextView tvPushPeopleNum = rootView.findViewById(id);
      if (tvPushPeopleNum == null) {
        break missingId;
      }

      id = R.id.tvPushTime;
      TextView tvPushTime = rootView.findViewById(id);
      if (tvPushTime == null) {
        break missingId;
      }

      id = R.id.tvSeeNum;
      TextView tvSeeNum = rootView.findViewById(id);
      if (tvSeeNum == null) {
        break missingId;
      }

      id = R.id.vManyCover;
      View vManyCover = rootView.findViewById(id);
      if (vManyCover == null) {
        break missingId;
      }

      return new ItemHomePushBinding((LinearLayout) rootView, ivExclamatoryMark, ivManyImage,
          ivMoreSetting, ivOneImage, llOneArticles, llPushItem, rclPushTag, rlManyArticles,
          tvCollectionNum, tvForwardNum, tvManyNum, tvManyTitle, tvOneTitle, tvPushFail,
          tvPushPeopleNum, tvPushTime, tvSeeNum, vManyCover);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name, so the message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
