/*
 * Holds typed references to the views of the activity_case_details layout, so callers reach them
 * without repeated lookups. An instance comes either from inflate, which builds the view tree from
 * that layout, or from bind, when the tree already exists. Both paths end in bind, which finds
 * each required child by id and passes the results to the private constructor. Every reference is
 * final and resolved once, so the object reflects exactly the tree it was bound to. getRoot
 * returns the outer RelativeLayout that holds all of them.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public final class ActivityCaseDetailsBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, whose return type narrows the ViewBinding contract
   * to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is a child found in bind by its matching R.id entry. None is null once
   * construction succeeds, because bind throws before calling the constructor if any lookup fails.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final LinearLayout llInput;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final RecyclerView rclForm;

  @NonNull
  public final RecyclerView rclQuestions;

  @NonNull
  public final RelativeLayout rlInput;

  @NonNull
  public final SmartRefreshLayout srlList;

  @NonNull
  public final TextView tvAddress;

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
  public final TextView tvQuestionsNum;

  @NonNull
  public final TextView tvRoadType;

  @NonNull
  public final TextView tvSend;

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

  @NonNull
  public final View vHintKeyboard;

  /**
   * Private, so instances come only from bind, which has already checked every argument. The
   * parameter order must match the call in bind exactly: eighteen neighbouring parameters share
   * the TextView type, and a swap would still compile.
   */
  private ActivityCaseDetailsBinding(@NonNull RelativeLayout rootView, @NonNull Banner banner,
      @NonNull EditText etComment, @NonNull LinearLayout llInput, @NonNull LinearLayout llNoData,
      @NonNull RecyclerView rclForm, @NonNull RecyclerView rclQuestions,
      @NonNull RelativeLayout rlInput, @NonNull SmartRefreshLayout srlList,
      @NonNull TextView tvAddress, @NonNull TextView tvAnswersInput,
      @NonNull TextView tvBannerIndicator, @NonNull TextView tvCarNum, @NonNull TextView tvCarSpeed,
      @NonNull TextView tvCarType, @NonNull TextView tvGoodsType, @NonNull TextView tvMileageWear,
      @NonNull TextView tvQuestionsNum, @NonNull TextView tvRoadType, @NonNull TextView tvSend,
      @NonNull TextView tvTyreBrand, @NonNull TextView tvTyreHierarchy,
      @NonNull TextView tvTyreNum, @NonNull TextView tvTyrePattern, @NonNull TextView tvTyreStandard,
      @NonNull TextView tvTyreType, @NonNull TextView tvWordTime, @NonNull View vHintKeyboard) {
    this.rootView = rootView;
    this.banner = banner;
    this.etComment = etComment;
    this.llInput = llInput;
    this.llNoData = llNoData;
    this.rclForm = rclForm;
    this.rclQuestions = rclQuestions;
    this.rlInput = rlInput;
    this.srlList = srlList;
    this.tvAddress = tvAddress;
    this.tvAnswersInput = tvAnswersInput;
    this.tvBannerIndicator = tvBannerIndicator;
    this.tvCarNum = tvCarNum;
    this.tvCarSpeed = tvCarSpeed;
    this.tvCarType = tvCarType;
    this.tvGoodsType = tvGoodsType;
    this.tvMileageWear = tvMileageWear;
    this.tvQuestionsNum = tvQuestionsNum;
    this.tvRoadType = tvRoadType;
    this.tvSend = tvSend;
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
   * Returns the same view that bind received, cast once to RelativeLayout at construction.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach. With no parent, LayoutInflater cannot build layout params
   * for the root, so layout_ attributes on the root element take no effect until the view is added
   * to a container.
   */
  @NonNull
  public static ActivityCaseDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCaseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here and the view is added by hand afterwards. This lets parent
    // still supply layout params while the method keeps the layout root, which inflate would not
    // return if attaching itself. When attachToParent is true, parent must be non-null, or addView
    // throws.
    View root = inflater.inflate(R.layout.activity_case_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches only the inflated root's own subtree, so attaching it to parent does not
    // change which views are found.
    return bind(root);
  }

  /**
   * Looks up the 27 required children in a fixed order and stops at the first one findViewById
   * returns null for. The labelled block missingId lets that check jump past the constructor call
   * to the throw at the end. rootView must be the layout's RelativeLayout, otherwise the cast
   * below fails with ClassCastException.
   */
  @NonNull
  public static ActivityCaseDetailsBinding bind(@NonNull View rootView) {
    // Declared outside the block so that, after a break, it still holds the id whose lookup
    // failed; it is overwritten before each lookup.
    int id;
    missingId: {
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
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

      id = R.id.rcl_form;
      RecyclerView rclForm = rootView.findViewById(id);
      if (rclForm == null) {
        break missingId;
      }

      id = R.id.rcl_questions;
      RecyclerView rclQuestions = rootView.findViewById(id);
      if (rclQuestions == null) {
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

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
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

      id = R.id.tv_questionsNum;
      TextView tvQuestionsNum = rootView.findViewById(id);
      if (tvQuestionsNum == null) {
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

      // Last lookup. Reaching the return below means all 27 children were found.
      id = R.id.v_hintKeyboard;
      View vHintKeyboard = rootView.findViewById(id);
      if (vHintKeyboard == null) {
        break missingId;
      }

      // The root is not looked up; it is the view passed in, cast here to the layout's outer type.
      return new ActivityCaseDetailsBinding((RelativeLayout) rootView, banner, etComment, llInput,
          llNoData, rclForm, rclQuestions, rlInput, srlList, tvAddress, tvAnswersInput,
          tvBannerIndicator, tvCarNum, tvCarSpeed, tvCarType, tvGoodsType, tvMileageWear,
          tvQuestionsNum, tvRoadType, tvSend, tvTyreBrand, tvTyreHierarchy, tvTyreNum, tvTyrePattern,
          tvTyreStandard, tvTyreType, tvWordTime, vHintKeyboard);
    }
    // Reached only through a break. For example, if banner is found but et_comment is not, id
    // still holds R.id.et_comment, and the message ends with its resource name in the form
    // package:id/et_comment. Throwing means a caller never receives a partly bound object.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
