/*
 * Wraps the activity_dialy_info layout and exposes eleven of its views as typed fields, among them
 * a SmartRefreshLayout and a RecyclerView. inflate builds the tree, optionally adds it to a
 * parent, and passes the root to bind. bind finds each id in order, cast to the field's declared
 * type. It builds the instance only if all are present and otherwise throws for the first missing
 * one.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityDialyInfoBinding implements ViewBinding {
  /**
   * Private root, available through getRoot; its type matches the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each field is final and refers to the actual view inside the tree, so updates made through it
   * appear in that layout.
   */
  @NonNull
  public final ImageView dailyInfoBack;

  @NonNull
  public final TextView dailyInfoCity;

  @NonNull
  public final LinearLayout dailyInfoCommentImgLinear;

  @NonNull
  public final TextView dailyInfoCommentText;

  @NonNull
  public final LinearLayout dailyInfoNameChoose;

  @NonNull
  public final TextView dailyInfoNameText;

  @NonNull
  public final SmartRefreshLayout dailyInfoPtr;

  @NonNull
  public final RecyclerView dailyInfoRecycler;

  @NonNull
  public final LinearLayout dailyInfoStandardChoose;

  @NonNull
  public final TextView dailyInfoStandardText;

  /**
   * Kept as plain View, so the lookup accepts any view class with this id.
   */
  @NonNull
  public final View dailyInfoTopView;

  /**
   * Only bind constructs instances, and only once every view is known to be non-null.
   */
  private ActivityDialyInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView dailyInfoBack,
      @NonNull TextView dailyInfoCity, @NonNull LinearLayout dailyInfoCommentImgLinear,
      @NonNull TextView dailyInfoCommentText, @NonNull LinearLayout dailyInfoNameChoose,
      @NonNull TextView dailyInfoNameText, @NonNull SmartRefreshLayout dailyInfoPtr,
      @NonNull RecyclerView dailyInfoRecycler, @NonNull LinearLayout dailyInfoStandardChoose,
      @NonNull TextView dailyInfoStandardText, @NonNull View dailyInfoTopView) {
    this.rootView = rootView;
    this.dailyInfoBack = dailyInfoBack;
    this.dailyInfoCity = dailyInfoCity;
    this.dailyInfoCommentImgLinear = dailyInfoCommentImgLinear;
    this.dailyInfoCommentText = dailyInfoCommentText;
    this.dailyInfoNameChoose = dailyInfoNameChoose;
    this.dailyInfoNameText = dailyInfoNameText;
    this.dailyInfoPtr = dailyInfoPtr;
    this.dailyInfoRecycler = dailyInfoRecycler;
    this.dailyInfoStandardChoose = dailyInfoStandardChoose;
    this.dailyInfoStandardText = dailyInfoStandardText;
    this.dailyInfoTopView = dailyInfoTopView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent: the root is not attached and receives no layout params from the inflater.
   */
  @NonNull
  public static ActivityDialyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDialyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the call returns the layout root, which bind requires; attaching is done
    // separately.
    View root = inflater.inflate(R.layout.activity_dialy_info, parent, false);
    // Requires a non-null parent when attachToParent is true; a null parent makes addView throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDialyInfoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // id is updated before every lookup, so whichever lookup breaks out leaves its own id for the
    // message below.
    missingId: {
      id = R.id.daily_info_back;
      ImageView dailyInfoBack = rootView.findViewById(id);
      if (dailyInfoBack == null) {
        break missingId;
      }

      id = R.id.daily_info_city;
      TextView dailyInfoCity = rootView.findViewById(id);
      if (dailyInfoCity == null) {
        break missingId;
      }

      id = R.id.daily_info_comment_img_linear;
      // A view with this id but a class other than LinearLayout throws ClassCastException here
      // instead of reaching the missing-id path.
      LinearLayout dailyInfoCommentImgLinear = rootView.findViewById(id);
      if (dailyInfoCommentImgLinear == null) {
        break missingId;
      }

      id = R.id.daily_info_comment_text;
      TextView dailyInfoCommentText = rootView.findViewById(id);
      if (dailyInfoCommentText == null) {
        break missingId;
      }

      id = R.id.daily_info_name_choose;
      LinearLayout dailyInfoNameChoose = rootView.findViewById(id);
      if (dailyInfoNameChoose == null) {
        break missingId;
      }

      id = R.id.daily_info_name_text;
      TextView dailyInfoNameText = rootView.findViewById(id);
      if (dailyInfoNameText == null) {
        break missingId;
      }

      // If daily_info_ptr is the first missing view, id stays R.id.daily_info_ptr and the four
      // later lookups never run.
      id = R.id.daily_info_ptr;
      SmartRefreshLayout dailyInfoPtr = rootView.findViewById(id);
      if (dailyInfoPtr == null) {
        break missingId;
      }

      id = R.id.daily_info_recycler;
      RecyclerView dailyInfoRecycler = rootView.findViewById(id);
      if (dailyInfoRecycler == null) {
        break missingId;
      }

      id = R.id.daily_info_standard_choose;
      LinearLayout dailyInfoStandardChoose = rootView.findViewById(id);
      if (dailyInfoStandardChoose == null) {
        break missingId;
      }

      id = R.id.daily_info_standard_text;
      TextView dailyInfoStandardText = rootView.findViewById(id);
      if (dailyInfoStandardText == null) {
        break missingId;
      }

      id = R.id.daily_info_top_view;
      View dailyInfoTopView = rootView.findViewById(id);
      if (dailyInfoTopView == null) {
        break missingId;
      }

      // The root passed to bind must be a LinearLayout; otherwise this cast throws
      // ClassCastException even when all eleven views were found.
      return new ActivityDialyInfoBinding((LinearLayout) rootView, dailyInfoBack, dailyInfoCity,
          dailyInfoCommentImgLinear, dailyInfoCommentText, dailyInfoNameChoose, dailyInfoNameText,
          dailyInfoPtr, dailyInfoRecycler, dailyInfoStandardChoose, dailyInfoStandardText,
          dailyInfoTopView);
    }
    // id still holds the failed lookup, giving a message like "Missing required view with ID:
    // com.valvirel.point:id/daily_info_back".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so a caller either gets every view or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
