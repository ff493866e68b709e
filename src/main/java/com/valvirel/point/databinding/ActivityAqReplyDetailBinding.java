/*
 * Holds typed references to the views of R.layout.activity_aq_reply_detail, so callers read them
 * as fields instead of searching by id. inflate builds the view tree and passes its root to bind.
 * bind finds the thirty-one required views under that root and hands them, with the root, to the
 * private constructor. An instance exists only when every lookup succeeded, so every public field
 * is non-null; if any id is absent, bind throws and no object is created.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public final class ActivityAqReplyDetailBinding implements ViewBinding {
  /**
   * The root view that bind received, cast to RelativeLayout. getRoot returns this same object,
   * and the field is private, so callers reach the root only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is assigned once in the constructor and points to a view inside rootView's
   * tree. The binding keeps those views reachable for as long as the binding itself is referenced.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final LinearLayout llInput;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final RecyclerView rclComment;

  @NonNull
  public final RecyclerView rclForm;

  @NonNull
  public final RelativeLayout rlInput;

  @NonNull
  public final SmartRefreshLayout srlList;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAllCommentTitle;

  @NonNull
  public final TextView tvAnswersInput;

  @NonNull
  public final TextView tvBannerIndicator;

  @NonNull
  public final TextView tvCarNum;

  @NonNull
  public final TextView tvCarSpeed;

  @NonNull
  public final TextView tvCarType;

  @NonNull
  public final TextView tvGoodsType;

  @NonNull
  public final TextView tvMileageWear;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvQuestions;

  @NonNull
  public final TextView tvRoadType;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvSendTime;

  @NonNull
  public final TextView tvTyreBrand;

  @NonNull
  public final TextView tvTyreHierarchy;

  @NonNull
  public final TextView tvTyreNum;

  @NonNull
  public final TextView tvTyrePattern;

  @NonNull
  public final TextView tvTyreStandard;

  @NonNull
  public final TextView tvTyreType;

  @NonNull
  public final TextView tvWordTime;

  /**
   * Typed as plain View, so the v_hintKeyboard entry may be any kind of view. Every other field
   * needs its layout entry to be the declared class or a subclass, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final View vHintKeyboard;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only after every lookup
   * has returned non-null. The argument order must match the new expression in bind: many
   * parameters share the TextView type, so a swapped pair would still compile but bind the wrong
   * views.
   */
  private ActivityAqReplyDetailBinding(@NonNull RelativeLayout rootView, @NonNull Banner banner,
      @NonNull EditText etComment, @NonNull ImageView ivHead, @NonNull LinearLayout llInput,
      @NonNull LinearLayout llNoData, @NonNull RecyclerView rclComment,
      @NonNull RecyclerView rclForm, @NonNull RelativeLayout rlInput,
      @NonNull SmartRefreshLayout srlList, @NonNull TextView tvAddress,
      @NonNull TextView tvAllCommentTitle, @NonNull TextView tvAnswersInput,
      @NonNull TextView tvBannerIndicator, @NonNull TextView tvCarNum,
      @NonNull TextView tvCarSpeed, @NonNull TextView tvCarType, @NonNull TextView tvGoodsType,
      @NonNull TextView tvMileageWear, @NonNull TextView tvNickName, @NonNull TextView tvQuestions,
      @NonNull TextView tvRoadType, @NonNull TextView tvSend, @NonNull TextView tvSendTime,
      @NonNull TextView tvTyreBrand, @NonNull TextView tvTyreHierarchy,
      @NonNull TextView tvTyreNum, @NonNull TextView tvTyrePattern,
      @NonNull TextView tvTyreStandard, @NonNull TextView tvTyreType,
      @NonNull TextView tvWordTime, @NonNull View vHintKeyboard) {
    // These are plain stores; no view is checked or touched here, because bind has already done
    // every lookup.
    this.rootView = rootView;
    this.banner = banner;
    this.etComment = etComment;
    this.ivHead = ivHead;
    this.llInput = llInput;
    this.llNoData = llNoData;
    this.rclComment = rclComment;
    this.rclForm = rclForm;
    this.rlInput = rlInput;
    this.srlList = srlList;
    this.tvAddress = tvAddress;
    this.tvAllCommentTitle = tvAllCommentTitle;
    this.tvAnswersInput = tvAnswersInput;
    this.tvBannerIndicator = tvBannerIndicator;
    this.tvCarNum = tvCarNum;
    this.tvCarSpeed = tvCarSpeed;
    this.tvCarType = tvCarType;
    this.tvGoodsType = tvGoodsType;
    this.tvMileageWear = tvMileageWear;
    this.tvNickName = tvNickName;
    this.tvQuestions = tvQuestions;
    this.tvRoadType = tvRoadType;
    this.tvSend = tvSend;
    this.tvSendTime = tvSendTime;
    this.tvTyreBrand = tvTyreBrand;
    this.tvTyreHierarchy = tvTyreHierarchy;
    this.tvTyreNum = tvTyreNum;
    this.tvTyrePattern = tvTyrePattern;
    this.tvTyreStandard = tvTyreStandard;
    this.tvTyreType = tvTyreType;
    this.tvWordTime = tvWordTime;
    this.vHintKeyboard = vHintKeyboard;
  }

  /**
   * Narrows the View return type of ViewBinding to RelativeLayout, so callers can use
   * RelativeLayout methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAqReplyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params from, so the root's
    // layout_ attributes in the XML are not applied to it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAqReplyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so the parent only supplies layout params for the
    // root. Attaching is done by hand below, so bind always gets the layout's own root rather than
    // the parent.
    View root = inflater.inflate(R.layout.activity_aq_reply_detail, parent, false);
    // attachToParent true requires a non-null parent; with a null parent, parent.addView throws
    // NullPointerException after inflation has already happened.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing id, or ClassCastException if a found view
   * or the root is not the expected class. Lookups run in field order, and that order decides
   * which id is reported when several are missing.
   */
  @NonNull
  public static ActivityAqReplyDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view; leaves the block with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.banner;
      // findViewById searches rootView itself and all its descendants and returns the first match,
      // so if an id appears twice only the first view found is bound. The result is cast to Banner
      // when it is assigned.
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.et_comment;
      // If et_comment and tv_send are both absent, this lookup fails first. id is left as
      // R.id.et_comment and the break skips tv_send, so the message names only et_comment.
      EditText etComment = rootView.findViewById(id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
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

      id = R.id.rcl_comment;
      RecyclerView rclComment = rootView.findViewById(id);
      if (rclComment == null) {
        break missingId;
      }

      id = R.id.rcl_form;
      RecyclerView rclForm = rootView.findViewById(id);
      if (rclForm == null) {
        break missingId;
      }

      id = R.id.rl_input;
      RelativeLayout rlInput = rootView.findViewById(id);
      if (rlInput == null) {
        break missingId;
      }

      id = R.id.srl_list;
      // The entry must be a SmartRefreshLayout or a subclass; a different refresh container with
      // this id would fail the cast on assignment.
      SmartRefreshLayout srlList = rootView.findViewById(id);
      if (srlList == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_allCommentTitle;
      TextView tvAllCommentTitle = rootView.findViewById(id);
      if (tvAllCommentTitle == null) {
        break missingId;
      }

      id = R.id.tv_answersInput;
      TextView tvAnswersInput = rootView.findViewById(id);
      if (tvAnswersInput == null) {
        break missingId;
      }

      id = R.id.tv_bannerIndicator;
      TextView tvBannerIndicator = rootView.findViewById(id);
      if (tvBannerIndicator == null) {
        break missingId;
      }

      id = R.id.tv_carNum;
      TextView tvCarNum = rootView.findViewById(id);
      if (tvCarNum == null) {
        break missingId;
      }

      id = R.id.tv_carSpeed;
      TextView tvCarSpeed = rootView.findViewById(id);
      if (tvCarSpeed == null) {
        break missingId;
      }

      id = R.id.tv_carType;
      TextView tvCarType = rootView.findViewById(id);
      if (tvCarType == null) {
        break missingId;
      }

      id = R.id.tv_goodsType;
      TextView tvGoodsType = rootView.findViewById(id);
      if (tvGoodsType == null) {
        break missingId;
      }

      id = R.id.tv_mileageWear;
      TextView tvMileageWear = rootView.findViewById(id);
      if (tvMileageWear == null) {
        break missingId;
      }

      id = R.id.tv_nickName;
      TextView tvNickName = rootView.findViewById(id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_questions;
      TextView tvQuestions = rootView.findViewById(id);
      if (tvQuestions == null) {
        break missingId;
      }

      id = R.id.tv_roadType;
      TextView tvRoadType = rootView.findViewById(id);
      if (tvRoadType == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_sendTime;
      TextView tvSendTime = rootView.findViewById(id);
      if (tvSendTime == null) {
        break missingId;
      }

      id = R.id.tv_tyreBrand;
      TextView tvTyreBrand = rootView.findViewById(id);
      if (tvTyreBrand == null) {
        break missingId;
      }

      id = R.id.tv_tyreHierarchy;
      TextView tvTyreHierarchy = rootView.findViewById(id);
      if (tvTyreHierarchy == null) {
        break missingId;
      }

      id = R.id.tv_tyreNum;
      TextView tvTyreNum = rootView.findViewById(id);
      if (tvTyreNum == null) {
        break missingId;
      }

      id = R.id.tv_tyrePattern;
      TextView tvTyrePattern = rootView.findViewById(id);
      if (tvTyrePattern == null) {
        break missingId;
      }

      id = R.id.tv_tyreStandard;
      TextView tvTyreStandard = rootView.findViewById(id);
      if (tvTyreStandard == null) {
        break missingId;
      }

      id = R.id.tv_tyreType;
      TextView tvTyreType = rootView.findViewById(id);
      if (tvTyreType == null) {
        break missingId;
      }

      id = R.id.tv_wordTime;
      TextView tvWordTime = rootView.findViewById(id);
      if (tvWordTime == null) {
        break missingId;
      }

      id = R.id.v_hintKeyboard;
      // Any view type passes here, because the local is a plain View and findViewById needs no
      // narrower cast.
      View vHintKeyboard = rootView.findViewById(id);
      if (vHintKeyboard == null) {
        break missingId;
      }

      // Runs only when all thirty-one lookups succeeded. The RelativeLayout cast throws
      // ClassCastException if the layout's root is another kind of view, even though every child
      // was found.
      return new ActivityAqReplyDetailBinding((RelativeLayout) rootView, banner, etComment, ivHead,
          llInput, llNoData, rclComment, rclForm, rlInput, srlList, tvAddress, tvAllCommentTitle,
          tvAnswersInput, tvBannerIndicator, tvCarNum, tvCarSpeed, tvCarType, tvGoodsType,
          tvMileageWear, tvNickName, tvQuestions, tvRoadType, tvSend, tvSendTime, tvTyreBrand,
          tvTyreHierarchy, tvTyreNum, tvTyrePattern, tvTyreStandard, tvTyreType, tvWordTime,
          vHintKeyboard);
    }
    // Reached only through a break. getResourceName gives the package:type/entry form, for example
    // com.valvirel.point:id/banner.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries only the first missing id; other missing ids show up only after that
    // one is restored and bind runs again.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
