/*
 * Holds typed references to the views of the activity_business_order_info layout so callers can
 * reach each one without their own lookups. A caller gets an instance through inflate, which
 * inflates the layout and hands the new root to bind, or by calling bind directly on a root view
 * it already has. bind looks up every required view by id in a fixed order and passes all of them
 * to the private constructor. It throws as soon as one lookup fails, so an instance exists only
 * when every view was found. The fields are final and set once, so an instance keeps pointing at
 * the same view objects for its whole life.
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
 * Implements the ViewBinding interface, whose single method getRoot returns the top view of the
 * layout. This class narrows that return type to RelativeLayout.
 */
public final class ActivityBusinessOrderInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind stores the same object it was handed,
   * after casting it to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The only EditText among the bound views. Callers read and write its text directly through this
   * field.
   */
  @NonNull
  public final EditText etComment;

  @NonNull
  public final ImageView ivCommentHead;

  @NonNull
  public final ImageView ivCommentVoiceImage;

  @NonNull
  public final ImageView ivInfoHead;

  /**
   * ivStart1 through ivStart6 are six separate ImageView fields, each filled from its own id. Code
   * that works on them as a group has to list all six, because the binding offers no array or list
   * of them.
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
   * Each LinearLayout field points at a container in the layout. Changing a container's visibility
   * affects every child inside it, not just this one reference.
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
  public final LinearLayout llCommentStar;

  @NonNull
  public final LinearLayout llCommentVoice;

  @NonNull
  public final LinearLayout llGiveTime;

  @NonNull
  public final LinearLayout llInput;

  @NonNull
  public final LinearLayout llIntegralNum;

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
   * The binding only finds the two RecyclerViews and stores them. A caller must still give each
   * one a layout manager and an adapter before it shows any items.
   */
  @NonNull
  public final RecyclerView rclChatList;

  @NonNull
  public final RecyclerView rclCommentImage;

  @NonNull
  public final RelativeLayout rlClickComment;

  @NonNull
  public final RelativeLayout rlInput;

  /**
   * Typed as the SmartRefreshLayout class from the refresh library. The view with this id in the
   * layout must therefore be that class or a subclass, or the assignment in bind fails.
   */
  @NonNull
  public final SmartRefreshLayout srlList;

  @NonNull
  public final TextView tvAppointmentPhone;

  @NonNull
  public final TextView tvAppointmentTime;

  /**
   * Despite its tv prefix, this field is declared as an ImageView, and bind looks it up as one.
   * Code that treats it as a TextView will not compile.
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
   * Declared as a plain View, so the lookup in bind accepts a view of any type with this id. It is
   * the only field with no narrower type.
   */
  @NonNull
  public final View vHintKeyboard;

  private ActivityBusinessOrderInfoBinding(@NonNull RelativeLayout rootView, @NonNull EditText etComment,
      @NonNull ImageView ivCommentHead, @NonNull ImageView ivCommentVoiceImage,
      @NonNull ImageView ivInfoHead, @NonNull ImageView ivStart1, @NonNull ImageView ivStart2,
      @NonNull ImageView ivStart3, @NonNull ImageView ivStart4, @NonNull ImageView ivStart5,
      @NonNull ImageView ivStart6, @NonNull LinearLayout llAppointmentPhone,
      @NonNull LinearLayout llAppointmentProject, @NonNull LinearLayout llAppointmentTime,
      @NonNull LinearLayout llAppointmentVoice, @NonNull LinearLayout llBindPhone,
      @NonNull LinearLayout llBottomButton, @NonNull LinearLayout llCommentModular,
      @NonNull LinearLayout llCommentStar, @NonNull LinearLayout llCommentVoice,
      @NonNull LinearLayout llGiveTime, @NonNull LinearLayout llInput,
      @NonNull LinearLayout llIntegralNum, @NonNull LinearLayout llOrderTime,
      @NonNull LinearLayout llRemarks, @NonNull LinearLayout llRescueTime,
      @NonNull LinearLayout llTireBrand, @NonNull LinearLayout llTireNum,
      @NonNull LinearLayout llTireType, @NonNull RecyclerView rclChatList,
      @NonNull RecyclerView rclCommentImage, @NonNull RelativeLayout rlClickComment,
      @NonNull RelativeLayout rlInput, @NonNull SmartRefreshLayout srlList,
      @NonNull TextView tvAppointmentPhone, @NonNull TextView tvAppointmentTime,
      @NonNull ImageView tvAppointmentVoice, @NonNull TextView tvAppointmentVoiceLength,
      @NonNull TextView tvBindPhone, @NonNull TextView tvCancelOrder,
      @NonNull TextView tvChatTitle, @NonNull TextView tvCommentContext,
      @NonNull TextView tvCommentNickname, @NonNull TextView tvCommentTime,
      @NonNull TextView tvCommentTitle, @NonNull TextView tvCommentVoiceWord,
      @NonNull TextView tvConfirmOrder, @NonNull TextView tvGiveTime,
      @NonNull TextView tvInfoNickname, @NonNull TextView tvIntegralNum,
      @NonNull TextView tvOrderStatus, @NonNull TextView tvOrderTime,
      @NonNull TextView tvProjectName, @NonNull TextView tvRemarks, @NonNull TextView tvRescueTime,
      @NonNull TextView tvSend, @NonNull TextView tvShowKeyboard, @NonNull TextView tvStartWord,
      @NonNull TextView tvTireBrand, @NonNull TextView tvTireNum, @NonNull TextView tvTireType,
      @NonNull View vHintKeyboard) {
    // Plain field assignments with no checks or copies. Each field refers to the same view object
    // that lives in the layout tree.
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
    this.llCommentStar = llCommentStar;
    this.llCommentVoice = llCommentVoice;
    this.llGiveTime = llGiveTime;
    this.llInput = llInput;
    this.llIntegralNum = llIntegralNum;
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
   * Returns the root held since construction, as a RelativeLayout rather than a plain View.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload for the case with no parent. The views are inflated detached, and the
   * caller must attach getRoot itself, for example by passing it to setContentView.
   */
  @NonNull
  public static ActivityBusinessOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent to generate layout params from, so the root's
    // own layout attributes take effect only once it is added somewhere.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. When attachToParent is true, addView is
   * called on parent, so a null parent then fails with a NullPointerException.
   */
  @NonNull
  public static ActivityBusinessOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater so the return value is the inflated root, not the
    // parent. Passing a non-null parent still lets the inflater build layout params that match
    // that parent's type.
    View root = inflater.inflate(R.layout.activity_business_order_info, parent, false);
    // Attaching happens only after inflation has finished, and before bind runs. bind searches
    // from root downward, so it behaves the same either way.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so any missing view in the layout surfaces as the exception
    // from bind.
    return bind(root);
  }

  /**
   * Accepts any view, but the view must be a RelativeLayout for the final cast to succeed. It must
   * also contain, at or below itself, a view for every required id.
   */
  @NonNull
  public static ActivityBusinessOrderInfoBinding bind(@NonNull View rootView) {
    // Stops at the first view that is not found; id then holds its resource id.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with break. A
    // successful pass leaves through the return at its end and never reaches the throw.
    missingId: {
      // id is updated before each lookup, so after any break it names exactly the view that was
      // missing. For example, if etComment is found but ivCommentHead is not, id ends up as
      // R.id.ivCommentHead.
      id = R.id.etComment;
      // findViewById checks the root itself and then its descendants, returning the first view
      // whose id matches. Its generic return type is cast to the declared local type, so a view of
      // the wrong class throws ClassCastException here rather than leading to the break.
      EditText etComment = rootView.findViewById(id);
      // A null result means no view in the tree carries this id. Control then leaves the block,
      // and the remaining lookups are skipped.
      if (etComment == null) {
        break missingId;
      }

      id = R.id.ivCommentHead;
      ImageView ivCommentHead = rootView.findViewById(id);
      if (ivCommentHead == null) {
        break missingId;
      }

      id = R.id.ivCommentVoiceImage;
      ImageView ivCommentVoiceImage = rootView.findViewById(id);
      if (ivCommentVoiceImage == null) {
        break missingId;
      }

      id = R.id.ivInfoHead;
      ImageView ivInfoHead = rootView.findViewById(id);
      if (ivInfoHead == null) {
        break missingId;
      }

      // The lookups run in the same order the constructor's parameters are listed. If a layout
      // lacks several ids, the exception reports only the first one in this order.
      id = R.id.ivStart1;
      ImageView ivStart1 = rootView.findViewById(id);
      if (ivStart1 == null) {
        break missingId;
      }

      id = R.id.ivStart2;
      ImageView ivStart2 = rootView.findViewById(id);
      if (ivStart2 == null) {
        break missingId;
      }

      id = R.id.ivStart3;
      ImageView ivStart3 = rootView.findViewById(id);
      if (ivStart3 == null) {
        break missingId;
      }

      id = R.id.ivStart4;
      ImageView ivStart4 = rootView.findViewById(id);
      if (ivStart4 == null) {
        break missingId;
      }

      id = R.id.ivStart5;
      ImageView ivStart5 = rootView.findViewById(id);
      if (ivStart5 == null) {
        break missingId;
      }

      id = R.id.ivStart6;
      ImageView ivStart6 = rootView.findViewById(id);
      if (ivStart6 == null) {
        break missingId;
      }

      id = R.id.llAppointmentPhone;
      LinearLayout llAppointmentPhone = rootView.findViewById(id);
      if (llAppointmentPhone == null) {
        break missingId;
      }

      id = R.id.llAppointmentProject;
      LinearLayout llAppointmentProject = rootView.findViewById(id);
      if (llAppointmentProject == null) {
        break missingId;
      }

      id = R.id.llAppointmentTime;
      LinearLayout llAppointmentTime = rootView.findViewById(id);
      if (llAppointmentTime == null) {
        break missingId;
      }

      id = R.id.llAppointmentVoice;
      LinearLayout llAppointmentVoice = rootView.findViewById(id);
      if (llAppointmentVoice == null) {
        break missingId;
      }

      id = R.id.llBindPhone;
      LinearLayout llBindPhone = rootView.findViewById(id);
      if (llBindPhone == null) {
        break missingId;
      }

      id = R.id.llBottomButton;
      LinearLayout llBottomButton = rootView.findViewById(id);
      if (llBottomButton == null) {
        break missingId;
      }

      id = R.id.llCommentModular;
      LinearLayout llCommentModular = rootView.findViewById(id);
      if (llCommentModular == null) {
        break missingId;
      }

      id = R.id.llCommentStar;
      LinearLayout llCommentStar = rootView.findViewById(id);
      if (llCommentStar == null) {
        break missingId;
      }

      id = R.id.llCommentVoice;
      LinearLayout llCommentVoice = rootView.findViewById(id);
      if (llCommentVoice == null) {
        break missingId;
      }

      id = R.id.llGiveTime;
      LinearLayout llGiveTime = rootView.findViewById(id);
      if (llGiveTime == null) {
        break missingId;
      }

      id = R.id.llInput;
      LinearLayout llInput = rootView.findViewById(id);
      if (llInput == null) {
        break missingId;
      }

      id = R.id.llIntegralNum;
      LinearLayout llIntegralNum = rootView.findViewById(id);
      if (llIntegralNum == null) {
        break missingId;
      }

      id = R.id.llOrderTime;
      LinearLayout llOrderTime = rootView.findViewById(id);
      if (llOrderTime == null) {
        break missingId;
      }

      id = R.id.llRemarks;
      LinearLayout llRemarks = rootView.findViewById(id);
      if (llRemarks == null) {
        break missingId;
      }

      id = R.id.llRescueTime;
      LinearLayout llRescueTime = rootView.findViewById(id);
      if (llRescueTime == null) {
        break missingId;
      }

      id = R.id.llTireBrand;
      LinearLayout llTireBrand = rootView.findViewById(id);
      if (llTireBrand == null) {
        break missingId;
      }

      id = R.id.llTireNum;
      LinearLayout llTireNum = rootView.findViewById(id);
      if (llTireNum == null) {
        break missingId;
      }

      id = R.id.llTireType;
      LinearLayout llTireType = rootView.findViewById(id);
      if (llTireType == null) {
        break missingId;
      }

      id = R.id.rclChatList;
      RecyclerView rclChatList = rootView.findViewById(id);
      if (rclChatList == null) {
        break missingId;
      }

      id = R.id.rclCommentImage;
      RecyclerView rclCommentImage = rootView.findViewById(id);
      if (rclCommentImage == null) {
        break missingId;
      }

      id = R.id.rlClickComment;
      RelativeLayout rlClickComment = rootView.findViewById(id);
      if (rlClickComment == null) {
        break missingId;
      }

      id = R.id.rlInput;
      RelativeLayout rlInput = rootView.findViewById(id);
      if (rlInput == null) {
        break missingId;
      }

      id = R.id.srlList;
      SmartRefreshLayout srlList = rootView.findViewById(id);
      if (srlList == null) {
        break missingId;
      }

      id = R.id.tvAppointmentPhone;
      TextView tvAppointmentPhone = rootView.findViewById(id);
      if (tvAppointmentPhone == null) {
        break missingId;
      }

      id = R.id.tvAppointmentTime;
      TextView tvAppointmentTime = rootView.findViewById(id);
      if (tvAppointmentTime == null) {
        break missingId;
      }

      id = R.id.tvAppointmentVoice;
      // Looked up as an ImageView to match the field type. The layout entry with this id must be
      // an ImageView or a subclass of it.
      ImageView tvAppointmentVoice = rootView.findViewById(id);
      if (tvAppointmentVoice == null) {
        break missingId;
      }

      id = R.id.tvAppointmentVoiceLength;
      TextView tvAppointmentVoiceLength = rootView.findViewById(id);
      if (tvAppointmentVoiceLength == null) {
        break missingId;
      }

      id = R.id.tvBindPhone;
      TextView tvBindPhone = rootView.findViewById(id);
      if (tvBindPhone == null) {
        break missingId;
      }

      id = R.id.tvCancelOrder;
      TextView tvCancelOrder = rootView.findViewById(id);
      if (tvCancelOrder == null) {
        break missingId;
      }

      id = R.id.tvChatTitle;
      TextView tvChatTitle = rootView.findViewById(id);
      if (tvChatTitle == null) {
        break missingId;
      }

      id = R.id.tvCommentContext;
      TextView tvCommentContext = rootView.findViewById(id);
      if (tvCommentContext == null) {
        break missingId;
      }

      id = R.id.tvCommentNickname;
      TextView tvCommentNickname = rootView.findViewById(id);
      if (tvCommentNickname == null) {
        break missingId;
      }

      id = R.id.tvCommentTime;
      TextView tvCommentTime = rootView.findViewById(id);
      if (tvCommentTime == null) {
        break missingId;
      }

      id = R.id.tvCommentTitle;
      TextView tvCommentTitle = rootView.findViewById(id);
      if (tvCommentTitle == null) {
        break missingId;
      }

      id = R.id.tvCommentVoiceWord;
      TextView tvCommentVoiceWord = rootView.findViewById(id);
      if (tvCommentVoiceWord == null) {
        break missingId;
      }

      id = R.id.tvConfirmOrder;
      TextView tvConfirmOrder = rootView.findViewById(id);
      if (tvConfirmOrder == null) {
        break missingId;
      }

      id = R.id.tvGiveTime;
      TextView tvGiveTime = rootView.findViewById(id);
      if (tvGiveTime == null) {
        break missingId;
      }

      id = R.id.tvInfoNickname;
      TextView tvInfoNickname = rootView.findViewById(id);
      if (tvInfoNickname == null) {
        break missingId;
      }

      id = R.id.tvIntegralNum;
      TextView tvIntegralNum = rootView.findViewById(id);
      if (tvIntegralNum == null) {
        break missingId;
      }

      id = R.id.tvOrderStatus;
      TextView tvOrderStatus = rootView.findViewById(id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tvOrderTime;
      TextView tvOrderTime = rootView.findViewById(id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tvProjectName;
      TextView tvProjectName = rootView.findViewById(id);
      if (tvProjectName == null) {
        break missingId;
      }

      id = R.id.tvRemarks;
      TextView tvRemarks = rootView.findViewById(id);
      if (tvRemarks == null) {
        break missingId;
      }

      id = R.id.tvRescueTime;
      TextView tvRescueTime = rootView.findViewById(id);
      if (tvRescueTime == null) {
        break missingId;
      }

      id = R.id.tvSend;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tvShowKeyboard;
      TextView tvShowKeyboard = rootView.findViewById(id);
      if (tvShowKeyboard == null) {
        break missingId;
      }

      id = R.id.tvStartWord;
      TextView tvStartWord = rootView.findViewById(id);
      if (tvStartWord == null) {
        break missingId;
      }

      id = R.id.tvTireBrand;
      TextView tvTireBrand = rootView.findViewById(id);
      if (tvTireBrand == null) {
        break missingId;
      }

      id = R.id.tvTireNum;
      TextView tvTireNum = rootView.findViewById(id);
      if (tvTireNum == null) {
        break missingId;
      }

      id = R.id.tvTireType;
      TextView tvTireType = rootView.findViewById(id);
      if (tvTireType == null) {
        break missingId;
      }

      id = R.id.vHintKeyboard;
      // Last lookup in the sequence. Reaching the return below means all sixty-one views were
      // found.
      View vHintKeyboard = rootView.findViewById(id);
      if (vHintKeyboard == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after every lookup has succeeded. A root of
      // another type therefore fails here with ClassCastException, not with the missing-view
      // exception.
      return new ActivityBusinessOrderInfoBinding((RelativeLayout) rootView, etComment, ivCommentHead,
          ivCommentVoiceImage, ivInfoHead, ivStart1, ivStart2, ivStart3, ivStart4, ivStart5,
          ivStart6, llAppointmentPhone, llAppointmentProject, llAppointmentTime,
          llAppointmentVoice, llBindPhone, llBottomButton, llCommentModular, llCommentStar,
          llCommentVoice, llGiveTime, llInput, llIntegralNum, llOrderTime, llRemarks,
          llRescueTime, llTireBrand, llTireNum, llTireType, rclChatList, rclCommentImage,
          rlClickComment, rlInput, srlList, tvAppointmentPhone, tvAppointmentTime,
          tvAppointmentVoice, tvAppointmentVoiceLength, tvBindPhone, tvCancelOrder, tvChatTitle,
          tvCommentContext, tvCommentNickname, tvCommentTime, tvCommentTitle, tvCommentVoiceWord,
          tvConfirmOrder, tvGiveTime, tvInfoNickname, tvIntegralNum, tvOrderStatus, tvOrderTime,
          tvProjectName, tvRemarks, tvRescueTime, tvSend, tvShowKeyboard, tvStartWord, tvTireBrand,
          tvTireNum, tvTireType, vHintKeyboard);
    }
    // Reached only through a break, and id holds the resource id of the missing view.
    // getResourceName turns it into a name of the form package:type/entry, and it throws
    // Resources.NotFoundException if id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is a NullPointerException whose message carries that resource name. For a
    // missing tvSend, the message ends in the name of the tvSend id entry, not in a number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
