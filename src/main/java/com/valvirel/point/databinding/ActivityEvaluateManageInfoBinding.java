/*
 * Holds direct references to the views of the evaluate manage info layout, so callers avoid
 * repeated lookups. inflate creates the layout, optionally adds it to a parent, and passes the
 * root to bind. bind looks up each required id in a fixed order, then either builds the binding
 * through the private constructor or stops at the first absent id. The fields are final, so a
 * binding never changes after bind returns. getRoot gives back the top RelativeLayout to place on
 * screen.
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

/**
 * Holds the views of R.layout.activity_evaluate_manage_info. Every field is required, and bind
 * throws if any view is absent.
 */
public final class ActivityEvaluateManageInfoBinding implements ViewBinding {
  /**
   * Private, so getRoot is the only way to reach it; bind casts whatever view it is given to this
   * type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The only EditText here. If the view under et_comment has another type, bind fails with a
   * ClassCastException, not the missing-view error.
   */
  @NonNull
  public final EditText etComment;

  /**
   * ivCommentHead and ivInfoHead are separate ImageViews found under separate ids, so changing one
   * does not touch the other.
   */
  @NonNull
  public final ImageView ivCommentHead;

  @NonNull
  public final ImageView ivCommentVoiceImage;

  @NonNull
  public final ImageView ivInfoHead;

  /**
   * ivStart1 to ivStart6 are six separate fields looked up one by one. The binding gives them no
   * shared array, so code that walks them must name each field.
   */
  @NonNull
  public final ImageView ivStart1;

  @NonNull
  public final ImageView ivStart2;

  @NonNull
  public final ImageView ivStart3;

  @NonNull
  public final ImageView ivStart4;

  @NonNull
  public final ImageView ivStart5;

  @NonNull
  public final ImageView ivStart6;

  /**
   * Every ll field is typed as LinearLayout. Replacing one of these views in the layout with
   * another container makes bind throw ClassCastException.
   */
  @NonNull
  public final LinearLayout llAppointmentPhone;

  @NonNull
  public final LinearLayout llAppointmentProject;

  @NonNull
  public final LinearLayout llAppointmentTime;

  @NonNull
  public final LinearLayout llAppointmentVoice;

  @NonNull
  public final LinearLayout llBindPhone;

  @NonNull
  public final LinearLayout llBottomButton;

  @NonNull
  public final LinearLayout llCommentModular;

  @NonNull
  public final LinearLayout llCommentVoice;

  @NonNull
  public final LinearLayout llGiveTime;

  @NonNull
  public final LinearLayout llIntegralNum;

  @NonNull
  public final LinearLayout llOrderInfoModel;

  @NonNull
  public final LinearLayout llOrderTime;

  @NonNull
  public final LinearLayout llRemarks;

  @NonNull
  public final LinearLayout llRescueTime;

  @NonNull
  public final LinearLayout llTireBrand;

  @NonNull
  public final LinearLayout llTireNum;

  @NonNull
  public final LinearLayout llTireType;

  /**
   * Only the reference is held here; the layout manager and adapter come from the layout or the
   * caller.
   */
  @NonNull
  public final RecyclerView rclChatList;

  @NonNull
  public final RecyclerView rclCommentImage;

  /**
   * rlClickComment and rlInput are RelativeLayouts like the root, but they are separate fields
   * from rootView; only getRoot returns the root.
   */
  @NonNull
  public final RelativeLayout rlClickComment;

  @NonNull
  public final RelativeLayout rlInput;

  /**
   * Typed as the SmartRefreshLayout library class, so refresh and load-more listeners can be set
   * on it directly.
   */
  @NonNull
  public final SmartRefreshLayout srlList;

  @NonNull
  public final TextView tvAppointmentPhone;

  @NonNull
  public final TextView tvAppointmentTime;

  /**
   * Declared as an ImageView despite the tv prefix, and bind looks it up as one, so code must not
   * treat it as a TextView.
   */
  @NonNull
  public final ImageView tvAppointmentVoice;

  @NonNull
  public final TextView tvAppointmentVoiceLength;

  @NonNull
  public final TextView tvBindPhone;

  @NonNull
  public final TextView tvCancelOrder;

  @NonNull
  public final TextView tvChatTitle;

  @NonNull
  public final TextView tvCommentContext;

  @NonNull
  public final TextView tvCommentNickname;

  @NonNull
  public final TextView tvCommentTime;

  @NonNull
  public final TextView tvCommentTitle;

  @NonNull
  public final TextView tvCommentVoiceWord;

  @NonNull
  public final TextView tvConfirmOrder;

  @NonNull
  public final TextView tvGiveTime;

  @NonNull
  public final TextView tvInfoNickname;

  @NonNull
  public final TextView tvIntegralNum;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvProjectName;

  @NonNull
  public final TextView tvRemarks;

  @NonNull
  public final TextView tvRescueTime;

  /**
   * Like the other TextViews, tvSend is only referenced here; the binding attaches no listeners to
   * any view.
   */
  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvShowKeyboard;

  @NonNull
  public final TextView tvStartWord;

  @NonNull
  public final TextView tvTireBrand;

  @NonNull
  public final TextView tvTireNum;

  @NonNull
  public final TextView tvTireType;

  /**
   * Declared as a plain View, so a view of any type under v_hintKeyboard satisfies bind.
   */
  @NonNull
  public final View vHintKeyboard;

  /**
   * Private, so instances come only from bind, which passes views already checked for null.
   */
  private ActivityEvaluateManageInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etComment, @NonNull ImageView ivCommentHead,
      @NonNull ImageView ivCommentVoiceImage, @NonNull ImageView ivInfoHead,
      @NonNull ImageView ivStart1, @NonNull ImageView ivStart2, @NonNull ImageView ivStart3,
      @NonNull ImageView ivStart4, @NonNull ImageView ivStart5, @NonNull ImageView ivStart6,
      @NonNull LinearLayout llAppointmentPhone, @NonNull LinearLayout llAppointmentProject,
      @NonNull LinearLayout llAppointmentTime, @NonNull LinearLayout llAppointmentVoice,
      @NonNull LinearLayout llBindPhone, @NonNull LinearLayout llBottomButton,
      @NonNull LinearLayout llCommentModular, @NonNull LinearLayout llCommentVoice,
      @NonNull LinearLayout llGiveTime, @NonNull LinearLayout llIntegralNum,
      @NonNull LinearLayout llOrderInfoModel, @NonNull LinearLayout llOrderTime,
      @NonNull LinearLayout llRemarks, @NonNull LinearLayout llRescueTime,
      @NonNull LinearLayout llTireBrand, @NonNull LinearLayout llTireNum,
      @NonNull LinearLayout llTireType, @NonNull RecyclerView rclChatList,
      @NonNull RecyclerView rclCommentImage, @NonNull RelativeLayout rlClickComment,
      @NonNull RelativeLayout rlInput, @NonNull SmartRefreshLayout srlList,
      @NonNull TextView tvAppointmentPhone, @NonNull TextView tvAppointmentTime,
      @NonNull ImageView tvAppointmentVoice, @NonNull TextView tvAppointmentVoiceLength,
      @NonNull TextView tvBindPhone, @NonNull TextView tvCancelOrder, @NonNull TextView tvChatTitle,
      @NonNull TextView tvCommentContext, @NonNull TextView tvCommentNickname,
      @NonNull TextView tvCommentTime, @NonNull TextView tvCommentTitle,
      @NonNull TextView tvCommentVoiceWord, @NonNull TextView tvConfirmOrder,
      @NonNull TextView tvGiveTime, @NonNull TextView tvInfoNickname,
      @NonNull TextView tvIntegralNum, @NonNull TextView tvOrderStatus,
      @NonNull TextView tvOrderTime, @NonNull TextView tvProjectName, @NonNull TextView tvRemarks,
      @NonNull TextView tvRescueTime, @NonNull TextView tvSend, @NonNull TextView tvShowKeyboard,
      @NonNull TextView tvStartWord, @NonNull TextView tvTireBrand, @NonNull TextView tvTireNum,
      @NonNull TextView tvTireType, @NonNull View vHintKeyboard) {
    // Plain field assignments. Each field points at the same object found in the view tree;
    // nothing is copied.
    this.rootView = rootView;
    this.etComment = etComment;
    this.ivCommentHead = ivCommentHead;
    this.ivCommentVoiceImage = ivCommentVoiceImage;
    this.ivInfoHead = ivInfoHead;
    this.ivStart1 = ivStart1;
    this.ivStart2 = ivStart2;
    this.ivStart3 = ivStart3;
    this.ivStart4 = ivStart4;
    this.ivStart5 = ivStart5;
    this.ivStart6 = ivStart6;
    this.llAppointmentPhone = llAppointmentPhone;
    this.llAppointmentProject = llAppointmentProject;
    this.llAppointmentTime = llAppointmentTime;
    this.llAppointmentVoice = llAppointmentVoice;
    this.llBindPhone = llBindPhone;
    this.llBottomButton = llBottomButton;
    this.llCommentModular = llCommentModular;
    this.llCommentVoice = llCommentVoice;
    this.llGiveTime = llGiveTime;
    this.llIntegralNum = llIntegralNum;
    this.llOrderInfoModel = llOrderInfoModel;
    this.llOrderTime = llOrderTime;
    this.llRemarks = llRemarks;
    this.llRescueTime = llRescueTime;
    this.llTireBrand = llTireBrand;
    this.llTireNum = llTireNum;
    this.llTireType = llTireType;
    this.rclChatList = rclChatList;
    this.rclCommentImage = rclCommentImage;
    this.rlClickComment = rlClickComment;
    this.rlInput = rlInput;
    this.srlList = srlList;
    this.tvAppointmentPhone = tvAppointmentPhone;
    this.tvAppointmentTime = tvAppointmentTime;
    this.tvAppointmentVoice = tvAppointmentVoice;
    this.tvAppointmentVoiceLength = tvAppointmentVoiceLength;
    this.tvBindPhone = tvBindPhone;
    this.tvCancelOrder = tvCancelOrder;
    this.tvChatTitle = tvChatTitle;
    this.tvCommentContext = tvCommentContext;
    this.tvCommentNickname = tvCommentNickname;
    this.tvCommentTime = tvCommentTime;
    this.tvCommentTitle = tvCommentTitle;
    this.tvCommentVoiceWord = tvCommentVoiceWord;
    this.tvConfirmOrder = tvConfirmOrder;
    this.tvGiveTime = tvGiveTime;
    this.tvInfoNickname = tvInfoNickname;
    this.tvIntegralNum = tvIntegralNum;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderTime = tvOrderTime;
    this.tvProjectName = tvProjectName;
    this.tvRemarks = tvRemarks;
    this.tvRescueTime = tvRescueTime;
    this.tvSend = tvSend;
    this.tvShowKeyboard = tvShowKeyboard;
    this.tvStartWord = tvStartWord;
    this.tvTireBrand = tvTireBrand;
    this.tvTireNum = tvTireNum;
    this.tvTireType = tvTireType;
    this.vHintKeyboard = vHintKeyboard;
  }

  /**
   * Returns the same view that bind received, after bind's cast to RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so root layout_ attributes that need a parent are not turned into
   * layout parameters here.
   */
  @NonNull
  public static ActivityEvaluateManageInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static ActivityEvaluateManageInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the root by hand, so the binding is built on the
    // layout's own root and not on parent. A given parent still supplies layout parameters during
    // inflation.
    View root = inflater.inflate(R.layout.activity_evaluate_manage_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view, but rootView must be the layout's RelativeLayout root. Otherwise the final
   * cast throws ClassCastException after every lookup has already succeeded.
   */
  @NonNull
  public static ActivityEvaluateManageInfoBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and leaving the
    // failing id in id. The label shares its name with the String variable further down, which
    // Java allows because labels and variables use separate namespaces.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing only the first one in
      // this order is reported.
      id = R.id.et_comment;
      EditText etComment = rootView.findViewById(id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.iv_commentHead;
      ImageView ivCommentHead = rootView.findViewById(id);
      if (ivCommentHead == null) {
        break missingId;
      }

      id = R.id.iv_commentVoiceImage;
      ImageView ivCommentVoiceImage = rootView.findViewById(id);
      if (ivCommentVoiceImage == null) {
        break missingId;
      }

      id = R.id.iv_infoHead;
      ImageView ivInfoHead = rootView.findViewById(id);
      if (ivInfoHead == null) {
        break missingId;
      }

      // findViewById searches rootView and all its descendants, so each id only needs to exist
      // somewhere in the inflated tree.
      id = R.id.iv_start1;
      ImageView ivStart1 = rootView.findViewById(id);
      if (ivStart1 == null) {
        break missingId;
      }

      id = R.id.iv_start2;
      ImageView ivStart2 = rootView.findViewById(id);
      if (ivStart2 == null) {
        break missingId;
      }

      id = R.id.iv_start3;
      ImageView ivStart3 = rootView.findViewById(id);
      if (ivStart3 == null) {
        break missingId;
      }

      id = R.id.iv_start4;
      ImageView ivStart4 = rootView.findViewById(id);
      if (ivStart4 == null) {
        break missingId;
      }

      id = R.id.iv_start5;
      ImageView ivStart5 = rootView.findViewById(id);
      if (ivStart5 == null) {
        break missingId;
      }

      id = R.id.iv_start6;
      ImageView ivStart6 = rootView.findViewById(id);
      if (ivStart6 == null) {
        break missingId;
      }

      // The type in each declaration picks the cast applied to the generic findViewById result, so
      // a type mismatch throws before the null check runs.
      id = R.id.ll_appointmentPhone;
      LinearLayout llAppointmentPhone = rootView.findViewById(id);
      if (llAppointmentPhone == null) {
        break missingId;
      }

      id = R.id.ll_appointmentProject;
      LinearLayout llAppointmentProject = rootView.findViewById(id);
      if (llAppointmentProject == null) {
        break missingId;
      }

      id = R.id.ll_appointmentTime;
      LinearLayout llAppointmentTime = rootView.findViewById(id);
      if (llAppointmentTime == null) {
        break missingId;
      }

      id = R.id.ll_appointmentVoice;
      LinearLayout llAppointmentVoice = rootView.findViewById(id);
      if (llAppointmentVoice == null) {
        break missingId;
      }

      id = R.id.ll_bindPhone;
      LinearLayout llBindPhone = rootView.findViewById(id);
      if (llBindPhone == null) {
        break missingId;
      }

      id = R.id.ll_bottomButton;
      LinearLayout llBottomButton = rootView.findViewById(id);
      if (llBottomButton == null) {
        break missingId;
      }

      id = R.id.ll_commentModular;
      LinearLayout llCommentModular = rootView.findViewById(id);
      if (llCommentModular == null) {
        break missingId;
      }

      id = R.id.ll_commentVoice;
      LinearLayout llCommentVoice = rootView.findViewById(id);
      if (llCommentVoice == null) {
        break missingId;
      }

      id = R.id.ll_giveTime;
      LinearLayout llGiveTime = rootView.findViewById(id);
      if (llGiveTime == null) {
        break missingId;
      }

      id = R.id.ll_integralNum;
      LinearLayout llIntegralNum = rootView.findViewById(id);
      if (llIntegralNum == null) {
        break missingId;
      }

      id = R.id.ll_orderInfoModel;
      LinearLayout llOrderInfoModel = rootView.findViewById(id);
      if (llOrderInfoModel == null) {
        break missingId;
      }

      id = R.id.ll_orderTime;
      LinearLayout llOrderTime = rootView.findViewById(id);
      if (llOrderTime == null) {
        break missingId;
      }

      id = R.id.ll_remarks;
      LinearLayout llRemarks = rootView.findViewById(id);
      if (llRemarks == null) {
        break missingId;
      }

      id = R.id.ll_rescueTime;
      LinearLayout llRescueTime = rootView.findViewById(id);
      if (llRescueTime == null) {
        break missingId;
      }

      id = R.id.ll_tireBrand;
      LinearLayout llTireBrand = rootView.findViewById(id);
      if (llTireBrand == null) {
        break missingId;
      }

      id = R.id.ll_tireNum;
      LinearLayout llTireNum = rootView.findViewById(id);
      if (llTireNum == null) {
        break missingId;
      }

      id = R.id.ll_tireType;
      LinearLayout llTireType = rootView.findViewById(id);
      if (llTireType == null) {
        break missingId;
      }

      // Both RecyclerView ids must be present, even if a screen leaves one of the lists empty.
      id = R.id.rcl_chatList;
      RecyclerView rclChatList = rootView.findViewById(id);
      if (rclChatList == null) {
        break missingId;
      }

      id = R.id.rcl_commentImage;
      RecyclerView rclCommentImage = rootView.findViewById(id);
      if (rclCommentImage == null) {
        break missingId;
      }

      id = R.id.rl_clickComment;
      RelativeLayout rlClickComment = rootView.findViewById(id);
      if (rlClickComment == null) {
        break missingId;
      }

      id = R.id.rl_input;
      RelativeLayout rlInput = rootView.findViewById(id);
      if (rlInput == null) {
        break missingId;
      }

      // Looked up like any other view; the view under srl_list must be the SmartRefreshLayout
      // class or the assignment throws.
      id = R.id.srl_list;
      SmartRefreshLayout srlList = rootView.findViewById(id);
      if (srlList == null) {
        break missingId;
      }

      id = R.id.tv_appointmentPhone;
      TextView tvAppointmentPhone = rootView.findViewById(id);
      if (tvAppointmentPhone == null) {
        break missingId;
      }

      id = R.id.tv_appointmentTime;
      TextView tvAppointmentTime = rootView.findViewById(id);
      if (tvAppointmentTime == null) {
        break missingId;
      }

      // Fetched as an ImageView to match its field, so the view under tv_appointmentVoice must be
      // an ImageView or a subclass.
      id = R.id.tv_appointmentVoice;
      ImageView tvAppointmentVoice = rootView.findViewById(id);
      if (tvAppointmentVoice == null) {
        break missingId;
      }

      id = R.id.tv_appointmentVoiceLength;
      TextView tvAppointmentVoiceLength = rootView.findViewById(id);
      if (tvAppointmentVoiceLength == null) {
        break missingId;
      }

      id = R.id.tv_bindPhone;
      TextView tvBindPhone = rootView.findViewById(id);
      if (tvBindPhone == null) {
        break missingId;
      }

      id = R.id.tv_cancelOrder;
      TextView tvCancelOrder = rootView.findViewById(id);
      if (tvCancelOrder == null) {
        break missingId;
      }

      id = R.id.tv_chatTitle;
      TextView tvChatTitle = rootView.findViewById(id);
      if (tvChatTitle == null) {
        break missingId;
      }

      id = R.id.tv_commentContext;
      TextView tvCommentContext = rootView.findViewById(id);
      if (tvCommentContext == null) {
        break missingId;
      }

      id = R.id.tv_commentNickname;
      TextView tvCommentNickname = rootView.findViewById(id);
      if (tvCommentNickname == null) {
        break missingId;
      }

      id = R.id.tv_commentTime;
      TextView tvCommentTime = rootView.findViewById(id);
      if (tvCommentTime == null) {
        break missingId;
      }

      id = R.id.tv_commentTitle;
      TextView tvCommentTitle = rootView.findViewById(id);
      if (tvCommentTitle == null) {
        break missingId;
      }

      id = R.id.tv_commentVoiceWord;
      TextView tvCommentVoiceWord = rootView.findViewById(id);
      if (tvCommentVoiceWord == null) {
        break missingId;
      }

      id = R.id.tv_confirmOrder;
      TextView tvConfirmOrder = rootView.findViewById(id);
      if (tvConfirmOrder == null) {
        break missingId;
      }

      id = R.id.tv_giveTime;
      TextView tvGiveTime = rootView.findViewById(id);
      if (tvGiveTime == null) {
        break missingId;
      }

      id = R.id.tv_infoNickname;
      TextView tvInfoNickname = rootView.findViewById(id);
      if (tvInfoNickname == null) {
        break missingId;
      }

      id = R.id.tv_integralNum;
      TextView tvIntegralNum = rootView.findViewById(id);
      if (tvIntegralNum == null) {
        break missingId;
      }

      id = R.id.tv_orderStatus;
      TextView tvOrderStatus = rootView.findViewById(id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_orderTime;
      TextView tvOrderTime = rootView.findViewById(id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_projectName;
      TextView tvProjectName = rootView.findViewById(id);
      if (tvProjectName == null) {
        break missingId;
      }

      id = R.id.tv_remarks;
      TextView tvRemarks = rootView.findViewById(id);
      if (tvRemarks == null) {
        break missingId;
      }

      id = R.id.tv_rescueTime;
      TextView tvRescueTime = rootView.findViewById(id);
      if (tvRescueTime == null) {
        break missingId;
      }

      // Lookups continue in declaration order; one absent id here stops bind even if all the views
      // before it were found.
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

      id = R.id.tv_startWord;
      TextView tvStartWord = rootView.findViewById(id);
      if (tvStartWord == null) {
        break missingId;
      }

      id = R.id.tv_tireBrand;
      TextView tvTireBrand = rootView.findViewById(id);
      if (tvTireBrand == null) {
        break missingId;
      }

      id = R.id.tv_tireNum;
      TextView tvTireNum = rootView.findViewById(id);
      if (tvTireNum == null) {
        break missingId;
      }

      id = R.id.tv_tireType;
      TextView tvTireType = rootView.findViewById(id);
      if (tvTireType == null) {
        break missingId;
      }

      // The last lookup; reaching the return below means every required view was found.
      id = R.id.v_hintKeyboard;
      View vHintKeyboard = rootView.findViewById(id);
      if (vHintKeyboard == null) {
        break missingId;
      }

      // The root's RelativeLayout cast happens only here, so a wrong root type shows up after all
      // lookups and not at the first one.
      return new ActivityEvaluateManageInfoBinding((RelativeLayout) rootView, etComment,
          ivCommentHead, ivCommentVoiceImage, ivInfoHead, ivStart1, ivStart2, ivStart3, ivStart4,
          ivStart5, ivStart6, llAppointmentPhone, llAppointmentProject, llAppointmentTime,
          llAppointmentVoice, llBindPhone, llBottomButton, llCommentModular, llCommentVoice,
          llGiveTime, llIntegralNum, llOrderInfoModel, llOrderTime, llRemarks, llRescueTime,
          llTireBrand, llTireNum, llTireType, rclChatList, rclCommentImage, rlClickComment, rlInput,
          srlList, tvAppointmentPhone, tvAppointmentTime, tvAppointmentVoice,
          tvAppointmentVoiceLength, tvBindPhone, tvCancelOrder, tvChatTitle, tvCommentContext,
          tvCommentNickname, tvCommentTime, tvCommentTitle, tvCommentVoiceWord, tvConfirmOrder,
          tvGiveTime, tvInfoNickname, tvIntegralNum, tvOrderStatus, tvOrderTime, tvProjectName,
          tvRemarks, tvRescueTime, tvSend, tvShowKeyboard, tvStartWord, tvTireBrand, tvTireNum,
          tvTireType, vHintKeyboard);
    }
    // Turns the numeric id left by the failed lookup into its full resource name in
    // package:type/entry form, for example ending in id/et_comment when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned; the exception message names the first absent id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
