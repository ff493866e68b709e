/*
 * Turns the activity_recycle_subject layout into an object holding its RelativeLayout root and
 * twenty-three child views. These include two RecyclerViews, a VideoPlayerView from the video
 * library, a Button and one plain View. inflate builds the tree and passes it to bind, which finds
 * every child by id in a fixed order and throws with the first id it cannot find. Only when all
 * are present does bind call the private constructor, so a caller never sees a binding with a null
 * field.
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

import chuangyuan.ycj.videolibrary.widget.VideoPlayerView;

import com.valvirel.point.R;

/**
 * Every field is final and assigned once, so it keeps pointing at the view found during bind even
 * if the tree is changed later.
 */
public final class ActivityRecycleSubjectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btVoteOrShare;

  @NonNull
  public final ImageView ivMoreVote;

  @NonNull
  public final ImageView ivPhotoOne;

  @NonNull
  public final ImageView ivTopHead;

  @NonNull
  public final LinearLayout llTopicImageAndVideo;

  @NonNull
  public final LinearLayout llTopicModular;

  @NonNull
  public final LinearLayout llVoteLabel;

  @NonNull
  public final LinearLayout llVoteModular;

  /**
   * Typed as the library's VideoPlayerView, so the view with id pv_video must be that class or a
   * subclass. Otherwise the typed assignment in bind fails with ClassCastException rather than the
   * missing-view error.
   */
  @NonNull
  public final VideoPlayerView pvVideo;

  @NonNull
  public final RecyclerView rclPhotoList;

  @NonNull
  public final RecyclerView rclVote;

  @NonNull
  public final TextView tvEverydayVote;

  @NonNull
  public final TextView tvMultipleSelection;

  @NonNull
  public final TextView tvParticipateIn;

  @NonNull
  public final TextView tvRevokeVote;

  @NonNull
  public final TextView tvTopFans;

  @NonNull
  public final TextView tvTopFireNum;

  @NonNull
  public final TextView tvTopNickName;

  @NonNull
  public final TextView tvTopicContent;

  @NonNull
  public final TextView tvTopicTitle;

  @NonNull
  public final TextView tvVoteProgress;

  @NonNull
  public final TextView tvVoteTitle;

  /**
   * Declared as plain View, so bind accepts any widget type under v_imageListSeat, and callers get
   * only the View API.
   */
  @NonNull
  public final View vImageListSeat;

  /**
   * Private and reached only from bind once all lookups succeed; it assigns each argument as given
   * without checks.
   */
  private ActivityRecycleSubjectBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btVoteOrShare, @NonNull ImageView ivMoreVote, @NonNull ImageView ivPhotoOne,
      @NonNull ImageView ivTopHead, @NonNull LinearLayout llTopicImageAndVideo,
      @NonNull LinearLayout llTopicModular, @NonNull LinearLayout llVoteLabel,
      @NonNull LinearLayout llVoteModular, @NonNull VideoPlayerView pvVideo,
      @NonNull RecyclerView rclPhotoList, @NonNull RecyclerView rclVote,
      @NonNull TextView tvEverydayVote, @NonNull TextView tvMultipleSelection,
      @NonNull TextView tvParticipateIn, @NonNull TextView tvRevokeVote,
      @NonNull TextView tvTopFans, @NonNull TextView tvTopFireNum, @NonNull TextView tvTopNickName,
      @NonNull TextView tvTopicContent, @NonNull TextView tvTopicTitle,
      @NonNull TextView tvVoteProgress, @NonNull TextView tvVoteTitle, @NonNull View vImageListSeat) {
    this.rootView = rootView;
    this.btVoteOrShare = btVoteOrShare;
    this.ivMoreVote = ivMoreVote;
    this.ivPhotoOne = ivPhotoOne;
    this.ivTopHead = ivTopHead;
    this.llTopicImageAndVideo = llTopicImageAndVideo;
    this.llTopicModular = llTopicModular;
    this.llVoteLabel = llVoteLabel;
    this.llVoteModular = llVoteModular;
    this.pvVideo = pvVideo;
    this.rclPhotoList = rclPhotoList;
    this.rclVote = rclVote;
    this.tvEverydayVote = tvEverydayVote;
    this.tvMultipleSelection = tvMultipleSelection;
    this.tvParticipateIn = tvParticipateIn;
    this.tvRevokeVote = tvRevokeVote;
    this.tvTopFans = tvTopFans;
    this.tvTopFireNum = tvTopFireNum;
    this.tvTopNickName = tvTopNickName;
    this.tvTopicContent = tvTopicContent;
    this.tvTopicTitle = tvTopicTitle;
    this.tvVoteProgress = tvVoteProgress;
    this.tvVoteTitle = tvVoteTitle;
    this.vImageListSeat = vImageListSeat;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attachment, so the root's layout_ attributes are not applied
   * until a caller adds it to a container.
   */
  @NonNull
  public static ActivityRecycleSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecycleSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, because with true it would return parent and bind
    // would search and cast the wrong view. parent is still passed so the root gets matching
    // layout params.
    View root = inflater.inflate(R.layout.activity_recycle_subject, parent, false);
    // Attaching is done by hand after inflation, which requires parent to be non-null whenever the
    // flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The argument must be the layout's own root, a RelativeLayout, because findViewById searches
   * only that view and its descendants, and the cast below expects that type.
   */
  @NonNull
  public static ActivityRecycleSubjectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checks follow the field order, so when several views are missing, the error names the
      // earliest of them.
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

      id = R.id.iv_photoOne;
      ImageView ivPhotoOne = rootView.findViewById(id);
      if (ivPhotoOne == null) {
        break missingId;
      }

      id = R.id.iv_topHead;
      ImageView ivTopHead = rootView.findViewById(id);
      if (ivTopHead == null) {
        break missingId;
      }

      id = R.id.ll_topicImageAndVideo;
      LinearLayout llTopicImageAndVideo = rootView.findViewById(id);
      if (llTopicImageAndVideo == null) {
        break missingId;
      }

      id = R.id.ll_topicModular;
      LinearLayout llTopicModular = rootView.findViewById(id);
      if (llTopicModular == null) {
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

      id = R.id.pv_video;
      // findViewById infers its return type from the local variable, so a wrong widget class under
      // this id surfaces as ClassCastException here, not as null.
      VideoPlayerView pvVideo = rootView.findViewById(id);
      if (pvVideo == null) {
        break missingId;
      }

      id = R.id.rcl_photoList;
      RecyclerView rclPhotoList = rootView.findViewById(id);
      if (rclPhotoList == null) {
        break missingId;
      }

      id = R.id.rcl_vote;
      RecyclerView rclVote = rootView.findViewById(id);
      if (rclVote == null) {
        break missingId;
      }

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

      id = R.id.tv_participateIn;
      TextView tvParticipateIn = rootView.findViewById(id);
      if (tvParticipateIn == null) {
        break missingId;
      }

      id = R.id.tv_revokeVote;
      TextView tvRevokeVote = rootView.findViewById(id);
      if (tvRevokeVote == null) {
        break missingId;
      }

      id = R.id.tv_topFans;
      TextView tvTopFans = rootView.findViewById(id);
      if (tvTopFans == null) {
        break missingId;
      }

      id = R.id.tv_topFireNum;
      TextView tvTopFireNum = rootView.findViewById(id);
      if (tvTopFireNum == null) {
        break missingId;
      }

      id = R.id.tv_topNickName;
      TextView tvTopNickName = rootView.findViewById(id);
      if (tvTopNickName == null) {
        break missingId;
      }

      id = R.id.tv_topicContent;
      TextView tvTopicContent = rootView.findViewById(id);
      if (tvTopicContent == null) {
        break missingId;
      }

      id = R.id.tv_topicTitle;
      TextView tvTopicTitle = rootView.findViewById(id);
      if (tvTopicTitle == null) {
        break missingId;
      }

      id = R.id.tv_voteProgress;
      TextView tvVoteProgress = rootView.findViewById(id);
      if (tvVoteProgress == null) {
        break missingId;
      }

      id = R.id.tv_voteTitle;
      TextView tvVoteTitle = rootView.findViewById(id);
      if (tvVoteTitle == null) {
        break missingId;
      }

      id = R.id.v_imageListSeat;
      View vImageListSeat = rootView.findViewById(id);
      if (vImageListSeat == null) {
        break missingId;
      }

      // Reached only when every local is non-null, which is what lets the @NonNull fields hold;
      // the RelativeLayout cast runs last.
      return new ActivityRecycleSubjectBinding((RelativeLayout) rootView, btVoteOrShare, ivMoreVote,
          ivPhotoOne, ivTopHead, llTopicImageAndVideo, llTopicModular, llVoteLabel, llVoteModular,
          pvVideo, rclPhotoList, rclVote, tvEverydayVote, tvMultipleSelection, tvParticipateIn,
          tvRevokeVote, tvTopFans, tvTopFireNum, tvTopNickName, tvTopicContent, tvTopicTitle,
          tvVoteProgress, tvVoteTitle, vImageListSeat);
    }
    // Example: a layout lacking rcl_vote but containing the ten views checked before it leaves id
    // equal to R.id.rcl_vote, and getResourceName turns that number into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
