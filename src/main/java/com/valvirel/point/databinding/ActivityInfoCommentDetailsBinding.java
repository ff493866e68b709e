/*
 * Binds the activity_info_comment_details layout, a RelativeLayout root with sixteen required
 * children: an avatar CircleImageView, a comment EditText, three LinearLayouts, a RecyclerView, a
 * SmartRefreshLayout, a RelativeLayout, seven TextViews and one plain View. Callers get an
 * instance from inflate or from bind on a tree already built from this layout. Every path runs
 * bind, which looks the ids up in a fixed order and constructs the binding only when all sixteen
 * are found. The public final fields are read directly and never change after construction.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;
import com.valvirel.point.view.CircleImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityInfoCommentDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView civHead;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final LinearLayout llInput;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final LinearLayout llZan;

  @NonNull
  public final RecyclerView rclList;

  @NonNull
  public final RelativeLayout rlInput;

  @NonNull
  public final SmartRefreshLayout srlList;

  @NonNull
  public final TextView tvCommentContent;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvNoDataText;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvShowKeyboard;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvZanNum;

  /**
   * Typed only as View, so callers get no widget-specific methods on it without a cast.
   */
  @NonNull
  public final View vHintKeyboard;

  /**
   * Parameter order must match the order in which bind passes its locals; seven arguments share
   * the TextView type, so swapping two of them would still compile and bind the wrong views.
   */
  private ActivityInfoCommentDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView civHead, @NonNull EditText etComment, @NonNull LinearLayout llInput,
      @NonNull LinearLayout llNoData, @NonNull LinearLayout llZan, @NonNull RecyclerView rclList,
      @NonNull RelativeLayout rlInput, @NonNull SmartRefreshLayout srlList,
      @NonNull TextView tvCommentContent, @NonNull TextView tvNickName,
      @NonNull TextView tvNoDataText, @NonNull TextView tvSend, @NonNull TextView tvShowKeyboard,
      @NonNull TextView tvTime, @NonNull TextView tvZanNum, @NonNull View vHintKeyboard) {
    this.rootView = rootView;
    this.civHead = civHead;
    this.etComment = etComment;
    this.llInput = llInput;
    this.llNoData = llNoData;
    this.llZan = llZan;
    this.rclList = rclList;
    this.rlInput = rlInput;
    this.srlList = srlList;
    this.tvCommentContent = tvCommentContent;
    this.tvNickName = tvNickName;
    this.tvNoDataText = tvNoDataText;
    this.tvSend = tvSend;
    this.tvShowKeyboard = tvShowKeyboard;
    this.tvTime = tvTime;
    this.tvZanNum = tvZanNum;
    this.vHintKeyboard = vHintKeyboard;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInfoCommentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInfoCommentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own RelativeLayout root for bind; the
    // optional addView afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_info_comment_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInfoCommentDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With sixteen lookups in sequence, only the first missing id is reported: a layout lacking
    // tv_send and v_hintKeyboard fails on tv_send, the twelfth lookup, and the message never
    // mentions the other.
    missingId: {
      id = R.id.civ_head;
      CircleImageView civHead = rootView.findViewById(id);
      if (civHead == null) {
        break missingId;
      }

      id = R.id.et_comment;
      EditText etComment = rootView.findViewById(id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.ll_input;
      LinearLayout llInput = rootView.findViewById(id);
      if (llInput == null) {
        break missingId;
      }

      id = R.id.ll_noData;
      LinearLayout llNoData = rootView.findViewById(id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.ll_zan;
      LinearLayout llZan = rootView.findViewById(id);
      if (llZan == null) {
        break missingId;
      }

      id = R.id.rcl_list;
      RecyclerView rclList = rootView.findViewById(id);
      if (rclList == null) {
        break missingId;
      }

      id = R.id.rl_input;
      RelativeLayout rlInput = rootView.findViewById(id);
      if (rlInput == null) {
        break missingId;
      }

      id = R.id.srl_list;
      SmartRefreshLayout srlList = rootView.findViewById(id);
      if (srlList == null) {
        break missingId;
      }

      id = R.id.tv_comment_content;
      TextView tvCommentContent = rootView.findViewById(id);
      if (tvCommentContent == null) {
        break missingId;
      }

      id = R.id.tv_nickName;
      TextView tvNickName = rootView.findViewById(id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_noDataText;
      TextView tvNoDataText = rootView.findViewById(id);
      if (tvNoDataText == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_showKeyboard;
      TextView tvShowKeyboard = rootView.findViewById(id);
      if (tvShowKeyboard == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_zanNum;
      TextView tvZanNum = rootView.findViewById(id);
      if (tvZanNum == null) {
        break missingId;
      }

      id = R.id.v_hintKeyboard;
      // Unlike the typed lookups above, which throw ClassCastException at the assignment if the
      // found view has another class, this one accepts any view, so it fails only when no view
      // with this id exists.
      View vHintKeyboard = rootView.findViewById(id);
      if (vHintKeyboard == null) {
        break missingId;
      }

      // Reaching this line means all sixteen lookups returned non-null, which is what makes the
      // @NonNull field annotations hold.
      return new ActivityInfoCommentDetailsBinding((RelativeLayout) rootView, civHead, etComment,
          llInput, llNoData, llZan, rclList, rlInput, srlList, tvCommentContent, tvNickName,
          tvNoDataText, tvSend, tvShowKeyboard, tvTime, tvZanNum, vHintKeyboard);
    }
    // Runs only after a break, with id still holding the failing lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
