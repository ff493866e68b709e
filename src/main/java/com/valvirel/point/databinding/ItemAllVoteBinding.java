/*
 * Wraps the vote item layout's root RelativeLayout and eleven views under it in one object, so a
 * caller reaches each view through a field instead of repeated lookups. Both inflate overloads
 * build the item_all_vote tree and pass it to bind, and a caller can also call bind directly on a
 * tree that already exists. bind resolves each id in a fixed order and stops at the first one that
 * is absent, throwing a NullPointerException that names it. After construction the binding only
 * holds references and keeps no other state.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;

public final class ItemAllVoteBinding implements ViewBinding {
  /**
   * Returned by getRoot, and the same object as rlItem, because bind uses the one root view for
   * both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btVoteOrShare;

  @NonNull
  public final ImageView ivMoreVote;

  @NonNull
  public final LinearLayout llVoteLabel;

  @NonNull
  public final LinearLayout llVoteModular;

  @NonNull
  public final RecyclerView rclVoteOption;

  /**
   * Not found by id: bind assigns the root itself here, so this field and getRoot refer to one
   * view.
   */
  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvEverydayVote;

  @NonNull
  public final TextView tvMultipleSelection;

  @NonNull
  public final TextView tvVoteProgress;

  @NonNull
  public final TextView tvVoteRevoke;

  @NonNull
  public final TextView tvVoteTitle;

  /**
   * Private, so every instance comes through bind, which has confirmed that each argument is
   * non-null before calling.
   */
  private ItemAllVoteBinding(@NonNull RelativeLayout rootView, @NonNull Button btVoteOrShare,
      @NonNull ImageView ivMoreVote, @NonNull LinearLayout llVoteLabel,
      @NonNull LinearLayout llVoteModular, @NonNull RecyclerView rclVoteOption,
      @NonNull RelativeLayout rlItem, @NonNull TextView tvEverydayVote,
      @NonNull TextView tvMultipleSelection, @NonNull TextView tvVoteProgress,
      @NonNull TextView tvVoteRevoke, @NonNull TextView tvVoteTitle) {
    this.rootView = rootView;
    this.btVoteOrShare = btVoteOrShare;
    this.ivMoreVote = ivMoreVote;
    this.llVoteLabel = llVoteLabel;
    this.llVoteModular = llVoteModular;
    this.rclVoteOption = rclVoteOption;
    this.rlItem = rlItem;
    this.tvEverydayVote = tvEverydayVote;
    this.tvMultipleSelection = tvMultipleSelection;
    this.tvVoteProgress = tvVoteProgress;
    this.tvVoteRevoke = tvVoteRevoke;
    this.tvVoteTitle = tvVoteTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllVoteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested, so the inflater returns
    // the layout's own root rather than the parent. Passing parent still lets it build layout
    // params for that container. Attaching is done by hand on the next line, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_all_vote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllVoteBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the thrown exception.
    int id;
    missingId: {
      id = R.id.bt_voteOrShare;
      Button btVoteOrShare = rootView.findViewById(id);
      if (btVoteOrShare == null) {
        break missingId;
      }

      id = R.id.iv_moreVote;
      ImageView ivMoreVote = rootView.findViewById(id);
      if (ivMoreVote == null) {
        break missingId;
      }

      id = R.id.ll_voteLabel;
      LinearLayout llVoteLabel = rootView.findViewById(id);
      if (llVoteLabel == null) {
        break missingId;
      }

      id = R.id.ll_voteModular;
      LinearLayout llVoteModular = rootView.findViewById(id);
      if (llVoteModular == null) {
        break missingId;
      }

      id = R.id.rcl_voteOption;
      RecyclerView rclVoteOption = rootView.findViewById(id);
      if (rclVoteOption == null) {
        break missingId;
      }

      // Cast instead of looked up. If the root is not a RelativeLayout, this throws
      // ClassCastException here, before the remaining text views are checked.
      RelativeLayout rlItem = (RelativeLayout) rootView;

      id = R.id.tv_everydayVote;
      TextView tvEverydayVote = rootView.findViewById(id);
      if (tvEverydayVote == null) {
        break missingId;
      }

      id = R.id.tv_multipleSelection;
      TextView tvMultipleSelection = rootView.findViewById(id);
      if (tvMultipleSelection == null) {
        break missingId;
      }

      id = R.id.tv_voteProgress;
      TextView tvVoteProgress = rootView.findViewById(id);
      if (tvVoteProgress == null) {
        break missingId;
      }

      id = R.id.tv_voteRevoke;
      TextView tvVoteRevoke = rootView.findViewById(id);
      if (tvVoteRevoke == null) {
        break missingId;
      }

      id = R.id.tv_voteTitle;
      TextView tvVoteTitle = rootView.findViewById(id);
      if (tvVoteTitle == null) {
        break missingId;
      }

      // Reached only when all ten id lookups have found a view. The root is cast again to fill the
      // private field.
      return new ItemAllVoteBinding((RelativeLayout) rootView, btVoteOrShare, ivMoreVote,
          llVoteLabel, llVoteModular, rclVoteOption, rlItem, tvEverydayVote, tvMultipleSelection,
          tvVoteProgress, tvVoteRevoke, tvVoteTitle);
    }
    // id still holds the last id tried, which is the missing one. For example, if only
    // tv_voteRevoke is absent, the message ends with that id's full name in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
