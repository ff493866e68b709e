/*
 * Binds the activity_push_articles_info_detail layout to typed fields: a RelativeLayout, six text
 * views and a WebView under a ConstraintLayout root. inflate creates the layout and passes its
 * root to bind. bind looks up the eight ids in order and builds the binding only when all of them
 * are found.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;

public final class ActivityPushArticlesInfoDetailBinding implements ViewBinding {
  /**
   * Held as a ConstraintLayout because bind casts the root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout rlAlreadyDelete;

  @NonNull
  public final TextView tvCollectionNum;

  @NonNull
  public final TextView tvInfoTitle;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvReadNum;

  @NonNull
  public final TextView tvShareNum;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final WebView wvContent;

  /**
   * Private, so instances come only from bind; five adjacent TextView parameters make argument
   * order in bind's call significant.
   */
  private ActivityPushArticlesInfoDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout rlAlreadyDelete, @NonNull TextView tvCollectionNum,
      @NonNull TextView tvInfoTitle, @NonNull TextView tvNickname, @NonNull TextView tvReadNum,
      @NonNull TextView tvShareNum, @NonNull TextView tvTime, @NonNull WebView wvContent) {
    this.rootView = rootView;
    this.rlAlreadyDelete = rlAlreadyDelete;
    this.tvCollectionNum = tvCollectionNum;
    this.tvInfoTitle = tvInfoTitle;
    this.tvNickname = tvNickname;
    this.tvReadNum = tvReadNum;
    this.tvShareNum = tvShareNum;
    this.tvTime = tvTime;
    this.wvContent = wvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPushArticlesInfoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, so it returns the layout's root for bind. Attaching is
   * done afterwards with addView, which needs a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static ActivityPushArticlesInfoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_push_articles_info_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run from rlAlreadyDelete to wvContent. For example, if only tvTime is missing, six
   * lookups succeed, id ends as R.id.tvTime, wvContent is never searched, and the thrown message
   * names tvTime.
   */
  @NonNull
  public static ActivityPushArticlesInfoDetailBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error below.
    int id;
    missingId: {
      id = R.id.rlAlreadyDelete;
      RelativeLayout rlAlreadyDelete = rootView.findViewById(id);
      if (rlAlreadyDelete == null) {
        break missingId;
      }

      id = R.id.tvCollectionNum;
      TextView tvCollectionNum = rootView.findViewById(id);
      if (tvCollectionNum == null) {
        break missingId;
      }

      id = R.id.tvInfoTitle;
      TextView tvInfoTitle = rootView.findViewById(id);
      if (tvInfoTitle == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvReadNum;
      TextView tvReadNum = rootView.findViewById(id);
      if (tvReadNum == null) {
        break missingId;
      }

      id = R.id.tvShareNum;
      TextView tvShareNum = rootView.findViewById(id);
      if (tvShareNum == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.wvContent;
      WebView wvContent = rootView.findViewById(id);
      if (wvContent == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout throws ClassCastException here, even after
      // every lookup has passed.
      return new ActivityPushArticlesInfoDetailBinding((ConstraintLayout) rootView,
          rlAlreadyDelete, tvCollectionNum, tvInfoTitle, tvNickname, tvReadNum, tvShareNum, tvTime,
          wvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
