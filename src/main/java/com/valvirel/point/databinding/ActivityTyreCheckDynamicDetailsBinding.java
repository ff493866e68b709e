/*
 * Wraps the view tree of the activity_tyre_check_dynamic_details layout in a typed holder. inflate
 * builds the tree from that layout resource and hands its root to bind, which looks up each named
 * child by id and passes the results to the private constructor. Callers can also skip inflate and
 * call bind on a tree they already hold. A binding is created only when every listed view was
 * found, so its public fields are never null; otherwise bind throws before any object exists. The
 * fields are final and point into the same tree that getRoot returns.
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
import com.valvirel.point.view.CircleImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityTyreCheckDynamicDetailsBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and reached through getRoot with its concrete RelativeLayout
   * type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView civHead;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final ImageView ivPhotoOne;

  @NonNull
  public final ImageView ivUserLevel;

  @NonNull
  public final LinearLayout llDynamic;

  @NonNull
  public final LinearLayout llInput;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final LinearLayout llWriteComment;

  @NonNull
  public final LinearLayout llZan;

  @NonNull
  public final RecyclerView rclList;

  @NonNull
  public final RecyclerView rclPhoto;

  @NonNull
  public final RelativeLayout rlInput;

  @NonNull
  public final SmartRefreshLayout srlList;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvNoDataText;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvZanNum;

  @NonNull
  public final View vHintKeyboard;

  /**
   * Reached only from bind, after each argument has been checked for null, so callers cannot build
   * a binding with a missing view.
   */
  private ActivityTyreCheckDynamicDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView civHead, @NonNull EditText etComment, @NonNull ImageView ivPhotoOne,
      @NonNull ImageView ivUserLevel, @NonNull LinearLayout llDynamic, @NonNull LinearLayout llInput,
      @NonNull LinearLayout llNoData, @NonNull LinearLayout llWriteComment,
      @NonNull LinearLayout llZan, @NonNull RecyclerView rclList, @NonNull RecyclerView rclPhoto,
      @NonNull RelativeLayout rlInput, @NonNull SmartRefreshLayout srlList,
      @NonNull TextView tvContent, @NonNull TextView tvNickName, @NonNull TextView tvNoDataText,
      @NonNull TextView tvSend, @NonNull TextView tvTime, @NonNull TextView tvZanNum,
      @NonNull View vHintKeyboard) {
    this.rootView = rootView;
    this.civHead = civHead;
    this.etComment = etComment;
    this.ivPhotoOne = ivPhotoOne;
    this.ivUserLevel = ivUserLevel;
    this.llDynamic = llDynamic;
    this.llInput = llInput;
    this.llNoData = llNoData;
    this.llWriteComment = llWriteComment;
    this.llZan = llZan;
    this.rclList = rclList;
    this.rclPhoto = rclPhoto;
    this.rlInput = rlInput;
    this.srlList = srlList;
    this.tvContent = tvContent;
    this.tvNickName = tvNickName;
    this.tvNoDataText = tvNoDataText;
    this.tvSend = tvSend;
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
  public static ActivityTyreCheckDynamicDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTyreCheckDynamicDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument stops the inflater from attaching, so the returned view is the inflated
    // root rather than parent, and the branch below adds it at most once.
    View root = inflater.inflate(R.layout.activity_tyre_check_dynamic_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTyreCheckDynamicDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of this block with its id left in `id`.
    int id;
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

      id = R.id.iv_photoOne;
      ImageView ivPhotoOne = rootView.findViewById(id);
      if (ivPhotoOne == null) {
        break missingId;
      }

      id = R.id.ivUserLevel;
      ImageView ivUserLevel = rootView.findViewById(id);
      if (ivUserLevel == null) {
        break missingId;
      }

      id = R.id.ll_dynamic;
      LinearLayout llDynamic = rootView.findViewById(id);
      if (llDynamic == null) {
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

      id = R.id.ll_writeComment;
      LinearLayout llWriteComment = rootView.findViewById(id);
      if (llWriteComment == null) {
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

      id = R.id.rcl_photo;
      RecyclerView rclPhoto = rootView.findViewById(id);
      if (rclPhoto == null) {
        break missingId;
      }

      id = R.id.rl_input;
      // rlInput is a RelativeLayout found inside the tree, separate from the root RelativeLayout
      // that getRoot returns.
      RelativeLayout rlInput = rootView.findViewById(id);
      if (rlInput == null) {
        break missingId;
      }

      id = R.id.srl_list;
      // The result is assigned to a SmartRefreshLayout local, so a view with this id but another
      // class fails here with ClassCastException rather than with the missing-view exception.
      SmartRefreshLayout srlList = rootView.findViewById(id);
      if (srlList == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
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
      // Stored as a plain View, so any view type with this id passes the lookup.
      View vHintKeyboard = rootView.findViewById(id);
      if (vHintKeyboard == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a RelativeLayout; any other root type fails here
      // with ClassCastException even after every child was found.
      return new ActivityTyreCheckDynamicDetailsBinding((RelativeLayout) rootView, civHead,
          etComment, ivPhotoOne, ivUserLevel, llDynamic, llInput, llNoData, llWriteComment, llZan,
          rclList, rclPhoto, rlInput, srlList, tvContent, tvNickName, tvNoDataText, tvSend, tvTime,
          tvZanNum, vHintKeyboard);
    }
    // The full resource name, e.g. "com.valvirel.point:id/civ_head", makes the message name the
    // view instead of a raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure surfaces as an unchecked exception rather than a null result, so a caller that
    // receives a binding can use its fields without null checks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
