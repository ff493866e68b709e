/*
 * Holds typed references to the views of the item_subject_list_whole layout. Either inflate
 * overload builds the view tree and passes it to bind, which finds each child by id. Only a bind
 * that finds every child calls the private constructor, so every public field of an instance is
 * non-null. The root must be a LinearLayout, and it is exposed twice: through getRoot and as
 * llSubjectItem.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;

public final class ItemSubjectListWholeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, because bind assigns it from the root itself and does not look up
   * a child.
   */
  @NonNull
  public final LinearLayout llSubjectItem;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvOriginator;

  @NonNull
  public final TextView tvParticipantName;

  @NonNull
  public final TextView tvParticipantNum;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVoteLogo;

  /**
   * Called only from bind, after every lookup has returned a view. Eight of the parameters are
   * TextViews, so a swapped argument in bind would still compile and would bind the wrong view.
   */
  private ItemSubjectListWholeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSubjectItem, @NonNull TextView tvContent, @NonNull TextView tvHot,
      @NonNull TextView tvOriginator, @NonNull TextView tvParticipantName,
      @NonNull TextView tvParticipantNum, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull TextView tvVoteLogo) {
    this.rootView = rootView;
    this.llSubjectItem = llSubjectItem;
    this.tvContent = tvContent;
    this.tvHot = tvHot;
    this.tvOriginator = tvOriginator;
    this.tvParticipantName = tvParticipantName;
    this.tvParticipantNum = tvParticipantNum;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvVoteLogo = tvVoteLogo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubjectListWholeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubjectListWholeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root, which bind needs, and the
    // parent can still supply layout params. If attachToParent is true, parent must be non-null
    // for the addView call below.
    View root = inflater.inflate(R.layout.item_subject_list_whole, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubjectListWholeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // This cast runs before any id is checked, so a root that is not a LinearLayout throws
      // ClassCastException first.
      LinearLayout llSubjectItem = (LinearLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_hot;
      TextView tvHot = rootView.findViewById(id);
      if (tvHot == null) {
        break missingId;
      }

      id = R.id.tv_originator;
      TextView tvOriginator = rootView.findViewById(id);
      if (tvOriginator == null) {
        break missingId;
      }

      id = R.id.tv_participantName;
      TextView tvParticipantName = rootView.findViewById(id);
      if (tvParticipantName == null) {
        break missingId;
      }

      id = R.id.tv_participantNum;
      TextView tvParticipantNum = rootView.findViewById(id);
      if (tvParticipantNum == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_voteLogo;
      TextView tvVoteLogo = rootView.findViewById(id);
      if (tvVoteLogo == null) {
        break missingId;
      }

      return new ItemSubjectListWholeBinding((LinearLayout) rootView, llSubjectItem, tvContent,
          tvHot, tvOriginator, tvParticipantName, tvParticipantNum, tvTime, tvTitle, tvVoteLogo);
    }
    // Reached only through a break, with id holding the first missing id. For example, if tv_hot
    // and tv_time are both absent, the message names only tv_hot.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
