/*
 * Gives the "my" fragment typed access to the 29 views it reads from fragment_my_new: image views,
 * LinearLayout sections, three RecyclerViews, two RelativeLayouts, a SmartRefreshLayout, text
 * views and one plain View. Both inflate methods create the tree and pass its root to bind. bind
 * looks up every id in a fixed order and stops at the first one absent. Only when all are found
 * does it call the private constructor, so any instance it returns has every field set. The class
 * holds no state beyond these references.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Holds the views of R.layout.fragment_my_new. Every field is required, and bind throws if any view
 * is absent.
 */
public final class FragmentMyNewBinding implements ViewBinding {
  /**
   * Filled by casting the view passed to bind, so fragment_my_new must have a LinearLayout as its
   * root element.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDriverSeat;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivMemberLevel;

  @NonNull
  public final ImageView ivSet;

  @NonNull
  public final LinearLayout llAccountModular;

  @NonNull
  public final LinearLayout llBalance;

  @NonNull
  public final LinearLayout llBriefIntroduction;

  @NonNull
  public final LinearLayout llFollowAndFans;

  @NonNull
  public final LinearLayout llIntegral;

  @NonNull
  public final LinearLayout llManageTool;

  @NonNull
  public final LinearLayout llShopState;

  @NonNull
  public final RecyclerView rclEssentialTool;

  @NonNull
  public final RecyclerView rclFunction;

  @NonNull
  public final RecyclerView rclManageTool;

  @NonNull
  public final RelativeLayout rlEmpiricalModular;

  @NonNull
  public final RelativeLayout rlKService;

  @NonNull
  public final SmartRefreshLayout srlList;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvCheckEmpirical;

  @NonNull
  public final TextView tvEmpiricalValue;

  @NonNull
  public final TextView tvFansNum;

  @NonNull
  public final TextView tvFansTitle;

  @NonNull
  public final TextView tvFollowNum;

  @NonNull
  public final TextView tvFollowTitle;

  @NonNull
  public final TextView tvIntegralValue;

  @NonNull
  public final TextView tvIntroduction;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvShopState;

  /**
   * Declared as plain View, so the lookup for v_placeholder accepts any view class; only its
   * absence, never its type, can make bind fail here.
   */
  @NonNull
  public final View vPlaceholder;

  /**
   * Arguments are positional, and many share a type, with eleven TextViews among them, so swapping
   * two in the call from bind would still compile but store each view in the wrong field.
   */
  private FragmentMyNewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDriverSeat,
      @NonNull ImageView ivHead, @NonNull ImageView ivMemberLevel, @NonNull ImageView ivSet,
      @NonNull LinearLayout llAccountModular, @NonNull LinearLayout llBalance,
      @NonNull LinearLayout llBriefIntroduction, @NonNull LinearLayout llFollowAndFans,
      @NonNull LinearLayout llIntegral, @NonNull LinearLayout llManageTool,
      @NonNull LinearLayout llShopState, @NonNull RecyclerView rclEssentialTool,
      @NonNull RecyclerView rclFunction, @NonNull RecyclerView rclManageTool,
      @NonNull RelativeLayout rlEmpiricalModular, @NonNull RelativeLayout rlKService,
      @NonNull SmartRefreshLayout srlList, @NonNull TextView tvBalance,
      @NonNull TextView tvCheckEmpirical, @NonNull TextView tvEmpiricalValue,
      @NonNull TextView tvFansNum, @NonNull TextView tvFansTitle, @NonNull TextView tvFollowNum,
      @NonNull TextView tvFollowTitle, @NonNull TextView tvIntegralValue,
      @NonNull TextView tvIntroduction, @NonNull TextView tvNickName, @NonNull TextView tvShopState,
      @NonNull View vPlaceholder) {
    this.rootView = rootView;
    this.ivDriverSeat = ivDriverSeat;
    this.ivHead = ivHead;
    this.ivMemberLevel = ivMemberLevel;
    this.ivSet = ivSet;
    this.llAccountModular = llAccountModular;
    this.llBalance = llBalance;
    this.llBriefIntroduction = llBriefIntroduction;
    this.llFollowAndFans = llFollowAndFans;
    this.llIntegral = llIntegral;
    this.llManageTool = llManageTool;
    this.llShopState = llShopState;
    this.rclEssentialTool = rclEssentialTool;
    this.rclFunction = rclFunction;
    this.rclManageTool = rclManageTool;
    this.rlEmpiricalModular = rlEmpiricalModular;
    this.rlKService = rlKService;
    this.srlList = srlList;
    this.tvBalance = tvBalance;
    this.tvCheckEmpirical = tvCheckEmpirical;
    this.tvEmpiricalValue = tvEmpiricalValue;
    this.tvFansNum = tvFansNum;
    this.tvFansTitle = tvFansTitle;
    this.tvFollowNum = tvFollowNum;
    this.tvFollowTitle = tvFollowTitle;
    this.tvIntegralValue = tvIntegralValue;
    this.tvIntroduction = tvIntroduction;
    this.tvNickName = tvNickName;
    this.tvShopState = tvShopState;
    this.vPlaceholder = vPlaceholder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root element's layout_ attributes are ignored until the caller
   * supplies layout params when adding the view.
   */
  @NonNull
  public static FragmentMyNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the fragment's own root rather than parent, which is the view
    // bind needs.
    View root = inflater.inflate(R.layout.fragment_my_new, parent, false);
    // Attaching here needs a non-null parent; with a null parent and true, parent.addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already attached at this point, so a missing-view exception from bind leaves it
    // inside parent.
    return bind(root);
  }

  /**
   * Runs 29 lookups, each searching the subtree of rootView, including rootView itself.
   */
  @NonNull
  public static FragmentMyNewBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // A break from inside this block skips the return and goes to the error path after it, with id
    // set to the lookup that failed.
    missingId: {
      id = R.id.iv_driverSeat;
      // findViewById is generic, so a view under iv_driverSeat that is not an ImageView makes this
      // assignment throw ClassCastException rather than break.
      ImageView ivDriverSeat = rootView.findViewById(id);
      if (ivDriverSeat == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_memberLevel;
      ImageView ivMemberLevel = rootView.findViewById(id);
      if (ivMemberLevel == null) {
        break missingId;
      }

      id = R.id.iv_set;
      ImageView ivSet = rootView.findViewById(id);
      if (ivSet == null) {
        break missingId;
      }

      id = R.id.ll_accountModular;
      LinearLayout llAccountModular = rootView.findViewById(id);
      if (llAccountModular == null) {
        break missingId;
      }

      id = R.id.ll_balance;
      LinearLayout llBalance = rootView.findViewById(id);
      if (llBalance == null) {
        break missingId;
      }

      id = R.id.ll_briefIntroduction;
      LinearLayout llBriefIntroduction = rootView.findViewById(id);
      if (llBriefIntroduction == null) {
        break missingId;
      }

      id = R.id.ll_followAndFans;
      LinearLayout llFollowAndFans = rootView.findViewById(id);
      if (llFollowAndFans == null) {
        break missingId;
      }

      id = R.id.ll_integral;
      LinearLayout llIntegral = rootView.findViewById(id);
      if (llIntegral == null) {
        break missingId;
      }

      id = R.id.ll_manageTool;
      LinearLayout llManageTool = rootView.findViewById(id);
      if (llManageTool == null) {
        break missingId;
      }

      id = R.id.ll_shopState;
      LinearLayout llShopState = rootView.findViewById(id);
      if (llShopState == null) {
        break missingId;
      }

      id = R.id.rcl_essentialTool;
      RecyclerView rclEssentialTool = rootView.findViewById(id);
      if (rclEssentialTool == null) {
        break missingId;
      }

      id = R.id.rcl_function;
      RecyclerView rclFunction = rootView.findViewById(id);
      if (rclFunction == null) {
        break missingId;
      }

      id = R.id.rcl_manageTool;
      RecyclerView rclManageTool = rootView.findViewById(id);
      if (rclManageTool == null) {
        break missingId;
      }

      id = R.id.rl_empiricalModular;
      RelativeLayout rlEmpiricalModular = rootView.findViewById(id);
      if (rlEmpiricalModular == null) {
        break missingId;
      }

      // The id keeps its capital K. R.id names come from the layout's ids, so renaming the id in
      // the layout removes this constant and stops this line from compiling.
      id = R.id.rl_KService;
      RelativeLayout rlKService = rootView.findViewById(id);
      if (rlKService == null) {
        break missingId;
      }

      // The library SmartRefreshLayout type is checked like the platform types; a different view
      // class under srl_list fails with ClassCastException.
      id = R.id.srl_list;
      SmartRefreshLayout srlList = rootView.findViewById(id);
      if (srlList == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = rootView.findViewById(id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_checkEmpirical;
      TextView tvCheckEmpirical = rootView.findViewById(id);
      if (tvCheckEmpirical == null) {
        break missingId;
      }

      id = R.id.tv_empiricalValue;
      TextView tvEmpiricalValue = rootView.findViewById(id);
      if (tvEmpiricalValue == null) {
        break missingId;
      }

      id = R.id.tv_fansNum;
      TextView tvFansNum = rootView.findViewById(id);
      if (tvFansNum == null) {
        break missingId;
      }

      id = R.id.tv_fansTitle;
      TextView tvFansTitle = rootView.findViewById(id);
      if (tvFansTitle == null) {
        break missingId;
      }

      id = R.id.tv_followNum;
      TextView tvFollowNum = rootView.findViewById(id);
      if (tvFollowNum == null) {
        break missingId;
      }

      id = R.id.tv_followTitle;
      TextView tvFollowTitle = rootView.findViewById(id);
      if (tvFollowTitle == null) {
        break missingId;
      }

      id = R.id.tv_integralValue;
      TextView tvIntegralValue = rootView.findViewById(id);
      if (tvIntegralValue == null) {
        break missingId;
      }

      id = R.id.tv_introduction;
      TextView tvIntroduction = rootView.findViewById(id);
      if (tvIntroduction == null) {
        break missingId;
      }

      id = R.id.tv_nickName;
      TextView tvNickName = rootView.findViewById(id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_shopState;
      TextView tvShopState = rootView.findViewById(id);
      if (tvShopState == null) {
        break missingId;
      }

      // Last lookup: if only v_placeholder is missing, all 28 earlier lookups still run before the
      // block breaks here.
      id = R.id.v_placeholder;
      View vPlaceholder = rootView.findViewById(id);
      if (vPlaceholder == null) {
        break missingId;
      }

      // Reached only after all 29 lookups return non-null, so the private constructor never
      // receives a null view.
      return new FragmentMyNewBinding((LinearLayout) rootView, ivDriverSeat, ivHead, ivMemberLevel,
          ivSet, llAccountModular, llBalance, llBriefIntroduction, llFollowAndFans, llIntegral,
          llManageTool, llShopState, rclEssentialTool, rclFunction, rclManageTool,
          rlEmpiricalModular, rlKService, srlList, tvBalance, tvCheckEmpirical, tvEmpiricalValue,
          tvFansNum, tvFansTitle, tvFollowNum, tvFollowTitle, tvIntegralValue, tvIntroduction,
          tvNickName, tvShopState, vPlaceholder);
    }
    // Converts the failing id into its resource name, for example one ending in id/v_placeholder
    // for the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
