/*
 * Maps the activity_order_evaluate layout, with a RelativeLayout root, to 24 typed view
 * references: one EditText, five ImageViews, three LinearLayouts, four RatingBars, a RecyclerView,
 * a RelativeLayout and nine TextViews. An instance comes from one of the inflate overloads or from
 * a direct bind call. bind walks the ids one by one in field declaration order, keeping the
 * current id in a single local so the first missing view can be named in the thrown
 * NullPointerException. Only a tree in which all 24 views exist produces a holder, and every field
 * then stays fixed for the life of the object.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;

public final class ActivityOrderEvaluateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivCleanAudio;

  @NonNull
  public final ImageView ivHoldToTalk;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView ivPlayAudio;

  @NonNull
  public final ImageView ivRecordingDialog;

  @NonNull
  public final LinearLayout llAudio;

  @NonNull
  public final LinearLayout llHoldRecording;

  @NonNull
  public final LinearLayout llUpdate;

  /**
   * First of four RatingBars, rbDetail1 through rbDetail4. bind resolves each from its own id, and
   * nothing in this class ties a bar to the tvDetailText field with the same number.
   */
  @NonNull
  public final RatingBar rbDetail1;

  @NonNull
  public final RatingBar rbDetail2;

  @NonNull
  public final RatingBar rbDetail3;

  @NonNull
  public final RatingBar rbDetail4;

  @NonNull
  public final RecyclerView rclPhotoList;

  /**
   * A second RelativeLayout beside the root. It is found by its own id like every other child, and
   * getRoot never returns it.
   */
  @NonNull
  public final RelativeLayout rlNoData;

  @NonNull
  public final TextView tvAudioTime;

  @NonNull
  public final TextView tvDetailText1;

  @NonNull
  public final TextView tvDetailText2;

  @NonNull
  public final TextView tvDetailText3;

  @NonNull
  public final TextView tvDetailText4;

  @NonNull
  public final TextView tvHoldToShow;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPublishTime;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Takes the root plus 24 views in the order bind resolves them. Many parameters share a type, so
   * a reorder here must be matched at the call in bind; a swap would still compile and silently
   * bind views to the wrong fields.
   */
  private ActivityOrderEvaluateBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etContent, @NonNull ImageView ivCleanAudio,
      @NonNull ImageView ivHoldToTalk, @NonNull ImageView ivPhoto,
      @NonNull ImageView ivPlayAudio, @NonNull ImageView ivRecordingDialog,
      @NonNull LinearLayout llAudio, @NonNull LinearLayout llHoldRecording,
      @NonNull LinearLayout llUpdate, @NonNull RatingBar rbDetail1, @NonNull RatingBar rbDetail2,
      @NonNull RatingBar rbDetail3, @NonNull RatingBar rbDetail4,
      @NonNull RecyclerView rclPhotoList, @NonNull RelativeLayout rlNoData,
      @NonNull TextView tvAudioTime, @NonNull TextView tvDetailText1,
      @NonNull TextView tvDetailText2, @NonNull TextView tvDetailText3,
      @NonNull TextView tvDetailText4, @NonNull TextView tvHoldToShow, @NonNull TextView tvName,
      @NonNull TextView tvPublishTime, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.ivCleanAudio = ivCleanAudio;
    this.ivHoldToTalk = ivHoldToTalk;
    this.ivPhoto = ivPhoto;
    this.ivPlayAudio = ivPlayAudio;
    this.ivRecordingDialog = ivRecordingDialog;
    this.llAudio = llAudio;
    this.llHoldRecording = llHoldRecording;
    this.llUpdate = llUpdate;
    this.rbDetail1 = rbDetail1;
    this.rbDetail2 = rbDetail2;
    this.rbDetail3 = rbDetail3;
    this.rbDetail4 = rbDetail4;
    this.rclPhotoList = rclPhotoList;
    this.rlNoData = rlNoData;
    this.tvAudioTime = tvAudioTime;
    this.tvDetailText1 = tvDetailText1;
    this.tvDetailText2 = tvDetailText2;
    this.tvDetailText3 = tvDetailText3;
    this.tvDetailText4 = tvDetailText4;
    this.tvHoldToShow = tvHoldToShow;
    this.tvName = tvName;
    this.tvPublishTime = tvPublishTime;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent so the root gets its layout params, but never lets the inflater
    // attach it. Attachment happens below only when attachToParent is true, which then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_order_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderEvaluateBinding bind(@NonNull View rootView) {
    int id;
    // The label gives the 24 checks a single exit. Any null lookup jumps past the constructor call
    // with id set to the id that failed, so the error path needs no per-view branches.
    missingId: {
      id = R.id.et_content;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_cleanAudio;
      ImageView ivCleanAudio = rootView.findViewById(id);
      if (ivCleanAudio == null) {
        break missingId;
      }

      id = R.id.iv_holdToTalk;
      ImageView ivHoldToTalk = rootView.findViewById(id);
      if (ivHoldToTalk == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ImageView ivPhoto = rootView.findViewById(id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.iv_playAudio;
      ImageView ivPlayAudio = rootView.findViewById(id);
      if (ivPlayAudio == null) {
        break missingId;
      }

      id = R.id.iv_recordingDialog;
      ImageView ivRecordingDialog = rootView.findViewById(id);
      if (ivRecordingDialog == null) {
        break missingId;
      }

      id = R.id.ll_audio;
      LinearLayout llAudio = rootView.findViewById(id);
      if (llAudio == null) {
        break missingId;
      }

      id = R.id.ll_holdRecording;
      LinearLayout llHoldRecording = rootView.findViewById(id);
      if (llHoldRecording == null) {
        break missingId;
      }

      id = R.id.ll_update;
      LinearLayout llUpdate = rootView.findViewById(id);
      if (llUpdate == null) {
        break missingId;
      }

      // The four rating bars are checked one after another. If rb_detail3 is missing, id holds
      // R.id.rb_detail3 and the message names it, even though rb_detail4 may also be absent.
      id = R.id.rb_detail1;
      RatingBar rbDetail1 = rootView.findViewById(id);
      if (rbDetail1 == null) {
        break missingId;
      }

      id = R.id.rb_detail2;
      RatingBar rbDetail2 = rootView.findViewById(id);
      if (rbDetail2 == null) {
        break missingId;
      }

      id = R.id.rb_detail3;
      RatingBar rbDetail3 = rootView.findViewById(id);
      if (rbDetail3 == null) {
        break missingId;
      }

      id = R.id.rb_detail4;
      RatingBar rbDetail4 = rootView.findViewById(id);
      if (rbDetail4 == null) {
        break missingId;
      }

      id = R.id.rcl_photoList;
      RecyclerView rclPhotoList = rootView.findViewById(id);
      if (rclPhotoList == null) {
        break missingId;
      }

      id = R.id.rl_noData;
      RelativeLayout rlNoData = rootView.findViewById(id);
      if (rlNoData == null) {
        break missingId;
      }

      id = R.id.tv_audioTime;
      TextView tvAudioTime = rootView.findViewById(id);
      if (tvAudioTime == null) {
        break missingId;
      }

      // Each label lookup is independent. A layout with all four bars but only three labels still
      // fails here, at the first missing tv_detailText id.
      id = R.id.tv_detailText1;
      TextView tvDetailText1 = rootView.findViewById(id);
      if (tvDetailText1 == null) {
        break missingId;
      }

      id = R.id.tv_detailText2;
      TextView tvDetailText2 = rootView.findViewById(id);
      if (tvDetailText2 == null) {
        break missingId;
      }

      id = R.id.tv_detailText3;
      TextView tvDetailText3 = rootView.findViewById(id);
      if (tvDetailText3 == null) {
        break missingId;
      }

      id = R.id.tv_detailText4;
      TextView tvDetailText4 = rootView.findViewById(id);
      if (tvDetailText4 == null) {
        break missingId;
      }

      id = R.id.tv_holdToShow;
      TextView tvHoldToShow = rootView.findViewById(id);
      if (tvHoldToShow == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_publishTime;
      TextView tvPublishTime = rootView.findViewById(id);
      if (tvPublishTime == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Reached only after all 24 lookups succeed. The cast to RelativeLayout is not checked until
      // this point, so a tree with a different root type passes every lookup and then throws
      // ClassCastException.
      return new ActivityOrderEvaluateBinding((RelativeLayout) rootView, etContent, ivCleanAudio,
          ivHoldToTalk, ivPhoto, ivPlayAudio, ivRecordingDialog, llAudio, llHoldRecording, llUpdate,
          rbDetail1, rbDetail2, rbDetail3, rbDetail4, rclPhotoList, rlNoData, tvAudioTime,
          tvDetailText1, tvDetailText2, tvDetailText3, tvDetailText4, tvHoldToShow, tvName,
          tvPublishTime, tvSubmit);
    }
    // Builds the message from the entry name of the recorded id, for example one ending in
    // id/tv_submit when only the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
