/*
 * Wraps the comment details screen, a RelativeLayout root with eighteen required child views, in
 * an androidx ViewBinding whose public final fields give direct access to those views. An instance
 * comes either from inflate, which builds the tree from the activity_comment_details layout and
 * hands it to bind, or from bind called on a tree built elsewhere. bind looks up the children by
 * ID in a fixed order and builds the binding only after every lookup succeeded, so a returned
 * instance never has a null field. Each field is fetched once, so if a child is later replaced in
 * the tree, the field still points at the old view.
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

public final class ActivityCommentDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; typed RelativeLayout because bind casts the
   * root it receives to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView civHead;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final ImageView ivAnswerAttribute;

  @NonNull
  public final ImageView ivUserLevel;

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

  @NonNull
  public final View vHintKeyboard;

  /**
   * Private, so instances come only from bind, which has already checked every argument; the
   * constructor itself stores the references without checking them.
   */
  private ActivityCommentDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView civHead, @NonNull EditText etComment,
      @NonNull ImageView ivAnswerAttribute, @NonNull ImageView ivUserLevel,
      @NonNull LinearLayout llInput, @NonNull LinearLayout llNoData, @NonNull LinearLayout llZan,
      @NonNull RecyclerView rclList, @NonNull RelativeLayout rlInput,
      @NonNull SmartRefreshLayout srlList, @NonNull TextView tvCommentContent,
      @NonNull TextView tvNickName, @NonNull TextView tvNoDataText, @NonNull TextView tvSend,
      @NonNull TextView tvShowKeyboard, @NonNull TextView tvTime, @NonNull TextView tvZanNum,
      @NonNull View vHintKeyboard) {
    this.rootView = rootView;
    this.civHead = civHead;
    this.etComment = etComment;
    this.ivAnswerAttribute = ivAnswerAttribute;
    this.ivUserLevel = ivUserLevel;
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
    // The covariant RelativeLayout return lets callers use RelativeLayout methods on the root
    // without a cast.
    return rootView;
  }

  @NonNull
  public static ActivityCommentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's own layout_* attributes get no
    // parent to build LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and the parent is passed only so the inflater can build
    // LayoutParams of the parent's type from the root's layout attributes. With true, inflate
    // would return the parent instead of the inflated root, and bind would then search the wrong
    // view.
    View root = inflater.inflate(R.layout.activity_comment_details, parent, false);
    // A true attachToParent requires a non-null parent, or addView is called on null; the
    // one-argument overload never takes this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommentDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this labeled block to the error path, which skips
    // construction. id is set before each lookup so that it still names the failed view after the
    // break. For example, if civ_head is found but et_comment is not, id holds the et_comment ID
    // when the break fires.
    missingId: {
      id = R.id.civ_head;
      // findViewById checks rootView itself and then its descendants. Its generic result is cast
      // to CircleImageView on assignment, so a view of another type with this ID throws
      // ClassCastException instead of reaching the null check.
      CircleImageView civHead = rootView.findViewById(id);
      if (civHead == null) {
        break missingId;
      }

      id = R.id.et_comment;
      EditText etComment = rootView.findViewById(id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.ivAnswerAttribute;
      ImageView ivAnswerAttribute = rootView.findViewById(id);
      if (ivAnswerAttribute == null) {
        break missingId;
      }

      id = R.id.ivUserLevel;
      ImageView ivUserLevel = rootView.findViewById(id);
      if (ivUserLevel == null) {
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
      View vHintKeyboard = rootView.findViewById(id);
      if (vHintKeyboard == null) {
        break missingId;
      }

      // The RelativeLayout cast throws ClassCastException if the root is some other type. It runs
      // only after every lookup passed, so a missing child is reported before a wrong root type.
      return new ActivityCommentDetailsBinding((RelativeLayout) rootView, civHead, etComment,
          ivAnswerAttribute, ivUserLevel, llInput, llNoData, llZan, rclList, rlInput, srlList,
          tvCommentContent, tvNickName, tvNoDataText, tvSend, tvShowKeyboard, tvTime, tvZanNum,
          vHintKeyboard);
    }
    // getResourceName returns the full "package:type/entry" form, e.g.
    // "com.valvirel.point:id/tv_send" when tv_send is the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is named. Throwing instead of returning null
    // means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
