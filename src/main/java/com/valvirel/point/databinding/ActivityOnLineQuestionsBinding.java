/*
 * Gives typed access to the activity_on_line_questions layout: an EditText, an ImageView, two
 * LinearLayouts, a ProgressCircleView, a RecyclerView, a nested RelativeLayout, a
 * SmartRefreshLayout and a TextView. Every instance is created through bind, called either
 * directly on an inflated tree or via one of the inflate overloads. bind requires all nine views
 * plus a RelativeLayout root. Lookups run in the order the fields are declared, so when several
 * ids are absent the exception reports the earliest one. After construction the holder keeps no
 * other state and does no further lookups.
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

public final class ActivityOnLineQuestionsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivMoreChoose;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final LinearLayout llMoreFunction;

  /**
   * A custom view type rather than a platform widget. The view bind finds under progressCircleView
   * must be this class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ProgressCircleView progressCircleView;

  @NonNull
  public final RecyclerView rclChat;

  @NonNull
  public final RelativeLayout rlChooseImg;

  @NonNull
  public final SmartRefreshLayout srlList;

  @NonNull
  public final TextView tvSend;

  /**
   * Private so that bind, which checks every view first, is the only way to create an instance.
   */
  private ActivityOnLineQuestionsBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etInput, @NonNull ImageView ivMoreChoose, @NonNull LinearLayout llEdit,
      @NonNull LinearLayout llMoreFunction, @NonNull ProgressCircleView progressCircleView,
      @NonNull RecyclerView rclChat, @NonNull RelativeLayout rlChooseImg,
      @NonNull SmartRefreshLayout srlList, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.ivMoreChoose = ivMoreChoose;
    this.llEdit = llEdit;
    this.llMoreFunction = llMoreFunction;
    this.progressCircleView = progressCircleView;
    this.rclChat = rclChat;
    this.rlChooseImg = rlChooseImg;
    this.srlList = srlList;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnLineQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnLineQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; the boolean decides below whether the root
    // is attached, and it needs a non-null parent when true.
    View root = inflater.inflate(R.layout.activity_on_line_questions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnLineQuestionsBinding bind(@NonNull View rootView) {
    int id;
    // Worked case: if etInput through rclChat all resolve but rlChooseImg does not, id equals
    // R.id.rlChooseImg at the break, and srlList and tvSend are never searched.
    missingId: {
      id = R.id.etInput;
      EditText etInput = rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.ivMoreChoose;
      ImageView ivMoreChoose = rootView.findViewById(id);
      if (ivMoreChoose == null) {
        break missingId;
      }

      id = R.id.llEdit;
      LinearLayout llEdit = rootView.findViewById(id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.llMoreFunction;
      LinearLayout llMoreFunction = rootView.findViewById(id);
      if (llMoreFunction == null) {
        break missingId;
      }

      id = R.id.progressCircleView;
      ProgressCircleView progressCircleView = rootView.findViewById(id);
      if (progressCircleView == null) {
        break missingId;
      }

      id = R.id.rclChat;
      RecyclerView rclChat = rootView.findViewById(id);
      if (rclChat == null) {
        break missingId;
      }

      id = R.id.rlChooseImg;
      RelativeLayout rlChooseImg = rootView.findViewById(id);
      if (rlChooseImg == null) {
        break missingId;
      }

      id = R.id.srlList;
      SmartRefreshLayout srlList = rootView.findViewById(id);
      if (srlList == null) {
        break missingId;
      }

      id = R.id.tvSend;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      return new ActivityOnLineQuestionsBinding((RelativeLayout) rootView, etInput, ivMoreChoose,
          llEdit, llMoreFunction, progressCircleView, rclChat, rlChooseImg, srlList, tvSend);
    }
    // findViewById searches rootView and all of its descendants, so reaching here means the id is
    // absent from the whole tree, not just from the direct children.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
