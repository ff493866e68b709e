/*
 * Connects the item_subject_list row layout to typed fields: the root doubles as the row
 * container, plus two text views found by id. inflate builds the tree and calls bind. bind throws
 * naming the first missing text view.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;

public final class ItemSubjectListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView. bind assigns the cast root here instead of searching for a child.
   */
  @NonNull
  public final RelativeLayout rlItemSubject;

  @NonNull
  public final TextView tvPartakeNum;

  @NonNull
  public final TextView tvSubjectTitle;

  private ItemSubjectListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlItemSubject, @NonNull TextView tvPartakeNum,
      @NonNull TextView tvSubjectTitle) {
    this.rootView = rootView;
    this.rlItemSubject = rlItemSubject;
    this.tvPartakeNum = tvPartakeNum;
    this.tvSubjectTitle = tvSubjectTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubjectListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the row has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubjectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params. Attaching is done by the addView below.
    View root = inflater.inflate(R.layout.item_subject_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubjectListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This step performs no lookup, so it cannot break out. It throws ClassCastException if the
      // root is not a RelativeLayout.
      RelativeLayout rl_itemSubject = (RelativeLayout) rootView;

      // id is set only from here on; the two text view checks are the only way to reach the throw.
      id = R.id.tv_partakeNum;
      TextView tvPartakeNum = (TextView) rootView.findViewById(id);
      if (tvPartakeNum == null) {
        break missingId;
      }

      id = R.id.tv_subjectTitle;
      TextView tvSubjectTitle = (TextView) rootView.findViewById(id);
      if (tvSubjectTitle == null) {
        break missingId;
      }

      return new ItemSubjectListBinding((RelativeLayout) rootView, rl_itemSubject, tvPartakeNum,
          tvSubjectTitle);
    }
    // For example, a missing tv_subjectTitle leaves that id in place, so the message ends in
    // id/tv_subjectTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
