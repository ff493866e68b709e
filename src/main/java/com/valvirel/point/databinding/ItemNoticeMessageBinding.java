/*
 * Gives typed access to the five child views of the item_notice_message layout, whose root is a
 * LinearLayout. inflate builds the tree and delegates to bind, and bind constructs the binding
 * only after finding every child. Otherwise it throws with the name of the first missing id.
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
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;

public final class ItemNoticeMessageBinding implements ViewBinding {
  /**
   * bind casts the received view to LinearLayout, so the layout's root element must be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBeforeTitleLogo;

  @NonNull
  public final TextView tvCheckDetail;

  @NonNull
  public final TextView tvNoticeContent;

  @NonNull
  public final TextView tvNoticeTime;

  @NonNull
  public final TextView tvNoticeTitle;

  /**
   * Private; bind is the single entry point, so all five fields are non-null whenever an instance
   * exists.
   */
  private ItemNoticeMessageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBeforeTitleLogo, @NonNull TextView tvCheckDetail,
      @NonNull TextView tvNoticeContent, @NonNull TextView tvNoticeTime,
      @NonNull TextView tvNoticeTitle) {
    this.rootView = rootView;
    this.ivBeforeTitleLogo = ivBeforeTitleLogo;
    this.tvCheckDetail = tvCheckDetail;
    this.tvNoticeContent = tvNoticeContent;
    this.tvNoticeTime = tvNoticeTime;
    this.tvNoticeTitle = tvNoticeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoticeMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoticeMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the parent only informs the root's layout
    // parameters.
    View root = inflater.inflate(R.layout.item_notice_message, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, as parent.addView is called
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoticeMessageBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so on a break it names the view that failed; if
    // tv_noticeTime is the only one absent, the first three checks pass and the message names
    // tv_noticeTime.
    missingId: {
      id = R.id.iv_beforeTitleLogo;
      ImageView ivBeforeTitleLogo = (ImageView) rootView.findViewById(id);
      if (ivBeforeTitleLogo == null) {
        break missingId;
      }

      id = R.id.tv_checkDetail;
      TextView tvCheckDetail = (TextView) rootView.findViewById(id);
      if (tvCheckDetail == null) {
        break missingId;
      }

      id = R.id.tv_noticeContent;
      TextView tvNoticeContent = (TextView) rootView.findViewById(id);
      if (tvNoticeContent == null) {
        break missingId;
      }

      id = R.id.tv_noticeTime;
      TextView tvNoticeTime = (TextView) rootView.findViewById(id);
      if (tvNoticeTime == null) {
        break missingId;
      }

      id = R.id.tv_noticeTitle;
      TextView tvNoticeTitle = (TextView) rootView.findViewById(id);
      if (tvNoticeTitle == null) {
        break missingId;
      }

      // All five lookups succeeded at this point.
      return new ItemNoticeMessageBinding((LinearLayout) rootView, ivBeforeTitleLogo, tvCheckDetail,
          tvNoticeContent, tvNoticeTime, tvNoticeTitle);
    }
    // Resolves the numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
