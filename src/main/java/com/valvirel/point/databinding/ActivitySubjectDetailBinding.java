/*
 * Binds the views of the activity_subject_detail layout to 29 typed public fields plus a private
 * root, so callers reach each view without their own id lookups. inflate creates the tree from
 * that layout and passes its root to bind. bind looks the views up one id at a time and stops at
 * the first id it cannot find; otherwise it hands all of them, with the root, to the private
 * constructor. The fields are final and set once there, so a binding stays tied to the tree it was
 * built from. Binding another tree takes another call to bind or inflate.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivitySubjectDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind fills it by casting the view it receives, so
   * the layout's top element must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btVoteOrShare;

  @NonNull
  public final ImageView ivAllTopic;

  @NonNull
  public final ImageView ivMoreVote;

  @NonNull
  public final ImageView ivPartake;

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
   * The view under pv_video must be this video library class or a subclass. findViewById's generic
   * result is cast when bind assigns it, so a different view type fails there with
   * ClassCastException rather than with the missing-view exception.
   */
  @NonNull
  public final VideoPlayerView pvVideo;

  @NonNull
  public final RecyclerView rclList;

  @NonNull
  public final RecyclerView rclPhotoList;

  @NonNull
  public final RecyclerView rclVote;

  @NonNull
  public final RelativeLayout rlNoData;

  /**
   * bind finds each id anywhere under the root, because findViewById searches the whole subtree.
   * These fields therefore do not depend on how deeply the layout nests the refresh layout, the
   * lists or the no-data views.
   */
  @NonNull
  public final SmartRefreshLayout srlList;

  @NonNull
  public final TextView tvEverydayVote;

  @NonNull
  public final TextView tvMultipleSelection;

  @NonNull
  public final TextView tvNoDataText;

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
   * Declared as a plain View, so any view class under v_imageListSeat passes the type check in
   * bind; only its absence makes bind throw.
   */
  @NonNull
  public final View vImageListSeat;

  /**
   * Private, so instances come only from bind. It stores the thirty references as given and checks
   * none of them, relying on bind to have rejected nulls first.
   */
  private ActivitySubjectDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btVoteOrShare, @NonNull ImageView ivAllTopic, @NonNull ImageView ivMoreVote,
      @NonNull ImageView ivPartake, @NonNull ImageView ivPhotoOne, @NonNull ImageView ivTopHead,
      @NonNull LinearLayout llTopicImageAndVideo, @NonNull LinearLayout llTopicModular,
      @NonNull LinearLayout llVoteLabel, @NonNull LinearLayout llVoteModular,
      @NonNull VideoPlayerView pvVideo, @NonNull RecyclerView rclList,
      @NonNull RecyclerView rclPhotoList, @NonNull RecyclerView rclVote,
      @NonNull RelativeLayout rlNoData, @NonNull SmartRefreshLayout srlList,
      @NonNull TextView tvEverydayVote, @NonNull TextView tvMultipleSelection,
      @NonNull TextView tvNoDataText, @NonNull TextView tvParticipateIn,
      @NonNull TextView tvRevokeVote, @NonNull TextView tvTopFans, @NonNull TextView tvTopFireNum,
      @NonNull TextView tvTopNickName, @NonNull TextView tvTopicContent,
      @NonNull TextView tvTopicTitle, @NonNull TextView tvVoteProgress,
      @NonNull TextView tvVoteTitle, @NonNull View vImageListSeat) {
    this.rootView = rootView;
    this.btVoteOrShare = btVoteOrShare;
    this.ivAllTopic = ivAllTopic;
    this.ivMoreVote = ivMoreVote;
    this.ivPartake = ivPartake;
    this.ivPhotoOne = ivPhotoOne;
    this.ivTopHead = ivTopHead;
    this.llTopicImageAndVideo = llTopicImageAndVideo;
    this.llTopicModular = llTopicModular;
    this.llVoteLabel = llVoteLabel;
    this.llVoteModular = llVoteModular;
    this.pvVideo = pvVideo;
    this.rclList = rclList;
    this.rclPhotoList = rclPhotoList;
    this.rclVote = rclVote;
    this.rlNoData = rlNoData;
    this.srlList = srlList;
    this.tvEverydayVote = tvEverydayVote;
    this.tvMultipleSelection = tvMultipleSelection;
    this.tvNoDataText = tvNoDataText;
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
    // Returns the same RelativeLayout that bind received, so adding it to a window or a parent
    // shows the views held in the other fields.
    return rootView;
  }

  @NonNull
  public static ActivitySubjectDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is left unattached
    // for the caller to place, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubjectDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when the caller asks to attach. The parent then only supplies
    // layout params during inflation, and inflate returns the layout's own root instead of the
    // parent. That keeps the RelativeLayout cast in bind valid.
    View root = inflater.inflate(R.layout.activity_subject_detail, parent, false);
    // Attaching by hand needs a non-null parent whenever attachToParent is true. The one-argument
    // overload passes false, so its null parent is never dereferenced.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubjectDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.bt_voteOrShare;
      // Lookups run in the order of the field list, and the first null ends the block. For
      // example, with iv_moreVote and tv_voteTitle both missing, the message names iv_moreVote and
      // the later ids are never searched.
      Button btVoteOrShare = rootView.findViewById(id);
      if (btVoteOrShare == null) {
        break missingId;
      }

      id = R.id.iv_allTopic;
      ImageView ivAllTopic = rootView.findViewById(id);
      if (ivAllTopic == null) {
        break missingId;
      }

      id = R.id.iv_moreVote;
      ImageView ivMoreVote = rootView.findViewById(id);
      if (ivMoreVote == null) {
        break missingId;
      }

      id = R.id.iv_partake;
      ImageView ivPartake = rootView.findViewById(id);
      if (ivPartake == null) {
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
      VideoPlayerView pvVideo = rootView.findViewById(id);
      if (pvVideo == null) {
        break missingId;
      }

      id = R.id.rcl_list;
      RecyclerView rclList = rootView.findViewById(id);
      if (rclList == null) {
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

      id = R.id.rl_noData;
      RelativeLayout rlNoData = rootView.findViewById(id);
      if (rlNoData == null) {
        break missingId;
      }

      id = R.id.srl_list;
      SmartRefreshLayout srlList = rootView.findViewById(id);
      if (srlList == null) {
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

      id = R.id.tv_noDataText;
      TextView tvNoDataText = rootView.findViewById(id);
      if (tvNoDataText == null) {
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

      // Reached only when all 29 lookups returned non-null. The cast of rootView to RelativeLayout
      // happens here, after the searches, so a root of another type passes every lookup and then
      // fails with ClassCastException.
      return new ActivitySubjectDetailBinding((RelativeLayout) rootView, btVoteOrShare, ivAllTopic,
          ivMoreVote, ivPartake, ivPhotoOne, ivTopHead, llTopicImageAndVideo, llTopicModular,
          llVoteLabel, llVoteModular, pvVideo, rclList, rclPhotoList, rclVote, rlNoData, srlList,
          tvEverydayVote, tvMultipleSelection, tvNoDataText, tvParticipateIn, tvRevokeVote,
          tvTopFans, tvTopFireNum, tvTopNickName, tvTopicContent, tvTopicTitle, tvVoteProgress,
          tvVoteTitle, vImageListSeat);
    }
    // getResourceName returns the package:type/entry form, for example
    // "com.valvirel.point:id/pv_video". The message therefore shows the full id name rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means bind and both inflate overloads either give back a
    // binding with every field set or end in an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
