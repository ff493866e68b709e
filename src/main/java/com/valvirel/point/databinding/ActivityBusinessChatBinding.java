/*
 * Holds typed references to the views of the R.layout.activity_business_chat layout so callers
 * reach them without repeated lookups. Both inflate methods build that layout and pass its root to
 * bind; bind finds fifteen views under the root and hands them, with the root cast to
 * RelativeLayout, to the private constructor. The references are final and never reassigned, and
 * getRoot returns the same RelativeLayout that was bound.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;
import com.valvirel.point.ui.community.dialog.ProgressCircleView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityBusinessChatBinding implements ViewBinding {
  /**
   * Root of the bound layout; bind casts the passed view to RelativeLayout, so a root of another
   * type fails there with ClassCastException and is never stored.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivCloseVoice;

  @NonNull
  public final ImageView ivMoreChoose;

  @NonNull
  public final ImageView ivProgress;

  @NonNull
  public final ImageView ivRecordingVoice;

  @NonNull
  public final LinearLayout llChooseImage;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final LinearLayout llMoreFunction;

  @NonNull
  public final LinearLayout llTakeImage;

  /**
   * App-defined view type; bind casts to it, so the element with this id in the layout must be a
   * ProgressCircleView or a subclass of it.
   */
  @NonNull
  public final ProgressCircleView progressCircleView;

  @NonNull
  public final RecyclerView rclChat;

  @NonNull
  public final RelativeLayout rlRecordVoice;

  /**
   * SmartRefreshLayout comes from the smartrefresh library and is looked up like the platform
   * views, by id and cast.
   */
  @NonNull
  public final SmartRefreshLayout srlList;

  @NonNull
  public final TextView tvRecordingVoice;

  @NonNull
  public final TextView tvSend;

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view;
   * each argument is stored unchanged in the matching field.
   */
  private ActivityBusinessChatBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etInput, @NonNull ImageView ivCloseVoice, @NonNull ImageView ivMoreChoose,
      @NonNull ImageView ivProgress, @NonNull ImageView ivRecordingVoice,
      @NonNull LinearLayout llChooseImage, @NonNull LinearLayout llEdit,
      @NonNull LinearLayout llMoreFunction, @NonNull LinearLayout llTakeImage,
      @NonNull ProgressCircleView progressCircleView, @NonNull RecyclerView rclChat,
      @NonNull RelativeLayout rlRecordVoice, @NonNull SmartRefreshLayout srlList,
      @NonNull TextView tvRecordingVoice, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.ivCloseVoice = ivCloseVoice;
    this.ivMoreChoose = ivMoreChoose;
    this.ivProgress = ivProgress;
    this.ivRecordingVoice = ivRecordingVoice;
    this.llChooseImage = llChooseImage;
    this.llEdit = llEdit;
    this.llMoreFunction = llMoreFunction;
    this.llTakeImage = llTakeImage;
    this.progressCircleView = progressCircleView;
    this.rclChat = rclChat;
    this.rlRecordVoice = rlRecordVoice;
    this.srlList = srlList;
    this.tvRecordingVoice = tvRecordingVoice;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBusinessChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): with no parent the root gets no layout params from a
    // container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusinessChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, because with true the inflater would return the parent
    // instead of the layout's own root; parent here only supplies layout params, and attaching is
    // done below.
    View root = inflater.inflate(R.layout.activity_business_chat, parent, false);
    // A true flag with a null parent reaches parent.addView and throws NullPointerException, so
    // callers that attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusinessChatBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding that view's
    // resource id; reaching the return at the end means all fifteen were found.
    missingId: {
      id = R.id.etInput;
      // findViewById searches rootView and its descendants; if a view with this id exists but is
      // not an EditText, the cast throws ClassCastException rather than taking the missing-view
      // path.
      EditText etInput = (EditText) rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      // Lookups run in field order, so when several views are missing only the first is named; if
      // both ivCloseVoice and tvSend are absent, the message names ivCloseVoice.
      id = R.id.ivCloseVoice;
      ImageView ivCloseVoice = (ImageView) rootView.findViewById(id);
      if (ivCloseVoice == null) {
        break missingId;
      }

      id = R.id.ivMoreChoose;
      ImageView ivMoreChoose = (ImageView) rootView.findViewById(id);
      if (ivMoreChoose == null) {
        break missingId;
      }

      id = R.id.ivProgress;
      ImageView ivProgress = (ImageView) rootView.findViewById(id);
      if (ivProgress == null) {
        break missingId;
      }

      id = R.id.ivRecordingVoice;
      ImageView ivRecordingVoice = (ImageView) rootView.findViewById(id);
      if (ivRecordingVoice == null) {
        break missingId;
      }

      id = R.id.llChooseImage;
      LinearLayout llChooseImage = (LinearLayout) rootView.findViewById(id);
      if (llChooseImage == null) {
        break missingId;
      }

      id = R.id.llEdit;
      LinearLayout llEdit = (LinearLayout) rootView.findViewById(id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.llMoreFunction;
      LinearLayout llMoreFunction = (LinearLayout) rootView.findViewById(id);
      if (llMoreFunction == null) {
        break missingId;
      }

      id = R.id.llTakeImage;
      LinearLayout llTakeImage = (LinearLayout) rootView.findViewById(id);
      if (llTakeImage == null) {
        break missingId;
      }

      id = R.id.progressCircleView;
      ProgressCircleView progressCircleView = (ProgressCircleView) rootView.findViewById(id);
      if (progressCircleView == null) {
        break missingId;
      }

      id = R.id.rclChat;
      RecyclerView rclChat = (RecyclerView) rootView.findViewById(id);
      if (rclChat == null) {
        break missingId;
      }

      id = R.id.rlRecordVoice;
      RelativeLayout rlRecordVoice = (RelativeLayout) rootView.findViewById(id);
      if (rlRecordVoice == null) {
        break missingId;
      }

      id = R.id.srlList;
      SmartRefreshLayout srlList = (SmartRefreshLayout) rootView.findViewById(id);
      if (srlList == null) {
        break missingId;
      }

      id = R.id.tvRecordingVoice;
      TextView tvRecordingVoice = (TextView) rootView.findViewById(id);
      if (tvRecordingVoice == null) {
        break missingId;
      }

      id = R.id.tvSend;
      TextView tvSend = (TextView) rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      // The root cast happens only after all lookups succeed, so a missing child is reported
      // before a root of the wrong type.
      return new ActivityBusinessChatBinding((RelativeLayout) rootView, etInput, ivCloseVoice,
          ivMoreChoose, ivProgress, ivRecordingVoice, llChooseImage, llEdit, llMoreFunction,
          llTakeImage, progressCircleView, rclChat, rlRecordVoice, srlList, tvRecordingVoice,
          tvSend);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException, matching the non-null contract of the field that could not
    // be filled.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
