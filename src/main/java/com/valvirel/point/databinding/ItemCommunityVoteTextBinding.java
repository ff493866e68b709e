/*
 * Binds the item_community_vote_text layout, whose root is a RelativeLayout holding an image view,
 * a SeekBar and two text views. bind takes the root itself as itemTextVote and then finds
 * iv_choose, sb_progress, tv_choiceNum and tv_optionName by id, failing on the first one that is
 * absent.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;

public final class ItemCommunityVoteTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Has no id lookup of its own, and getRoot and this field return one object, so a change made
   * through either affects the whole item.
   */
  @NonNull
  public final RelativeLayout itemTextVote;

  @NonNull
  public final ImageView ivChoose;

  /**
   * Typed as a SeekBar, so its progress value and range come from that widget's API; nothing in
   * this binding sets them.
   */
  @NonNull
  public final SeekBar sbProgress;

  @NonNull
  public final TextView tvChoiceNum;

  @NonNull
  public final TextView tvOptionName;

  private ItemCommunityVoteTextBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemTextVote, @NonNull ImageView ivChoose,
      @NonNull SeekBar sbProgress, @NonNull TextView tvChoiceNum, @NonNull TextView tvOptionName) {
    this.rootView = rootView;
    this.itemTextVote = itemTextVote;
    this.ivChoose = ivChoose;
    this.sbProgress = sbProgress;
    this.tvChoiceNum = tvChoiceNum;
    this.tvOptionName = tvOptionName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommunityVoteTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommunityVoteTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached: the parent, if given, only sets layout params, and attachToParent true
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_community_vote_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommunityVoteTextBinding bind(@NonNull View rootView) {
    // The root layout itself serves as itemTextVote.
    RelativeLayout itemTextVote = (RelativeLayout) rootView;

    // The root cast just above has already run, so a root that is not a RelativeLayout throws
    // ClassCastException before any id is searched.
    int id;
    missingId: {
      id = R.id.iv_choose;
      ImageView ivChoose = rootView.findViewById(id);
      if (ivChoose == null) {
        break missingId;
      }

      id = R.id.sb_progress;
      SeekBar sbProgress = rootView.findViewById(id);
      if (sbProgress == null) {
        break missingId;
      }

      id = R.id.tv_choiceNum;
      TextView tvChoiceNum = rootView.findViewById(id);
      if (tvChoiceNum == null) {
        break missingId;
      }

      id = R.id.tv_optionName;
      TextView tvOptionName = rootView.findViewById(id);
      if (tvOptionName == null) {
        break missingId;
      }

      return new ItemCommunityVoteTextBinding((RelativeLayout) rootView, itemTextVote, ivChoose,
          sbProgress, tvChoiceNum, tvOptionName);
    }
    // Reached only through a break, with id naming the first of the four views that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
