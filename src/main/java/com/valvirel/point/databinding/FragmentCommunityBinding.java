/*
 * Binds the layout fragment_community, whose root is a RelativeLayout, to eighteen typed fields.
 * These cover image views, entry rows, a NestedScrollView, a tab RecyclerView, a
 * SmartRefreshLayout and a plain View. Both inflate methods create the tree and route it through
 * bind. bind looks up seventeen children by id and reuses the root itself for rlHomePage. If any
 * lookup fails, bind throws before an instance exists, so every field of a constructed binding
 * refers to a view of the same inflated tree.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;
import com.valvirel.point.view.CircleImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentCommunityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView civHead;

  @NonNull
  public final FrameLayout flPage;

  @NonNull
  public final ImageView ivCustomerService;

  @NonNull
  public final ImageView ivListToTop;

  @NonNull
  public final ImageView ivScanning;

  @NonNull
  public final ImageView ivShowAndHide;

  @NonNull
  public final LinearLayout llReleaseEntrance;

  @NonNull
  public final LinearLayout llSendDynamic;

  @NonNull
  public final LinearLayout llSendHelp;

  @NonNull
  public final LinearLayout llSendTopic;

  @NonNull
  public final NestedScrollView nsvPage;

  @NonNull
  public final RecyclerView rclTab;

  @NonNull
  public final RelativeLayout rlHead;

  /**
   * Always the same object as rootView, so this field and getRoot are interchangeable.
   */
  @NonNull
  public final RelativeLayout rlHomePage;

  @NonNull
  public final RelativeLayout rlTopTitle;

  @NonNull
  public final SmartRefreshLayout srlList;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so without a cast only View methods such as visibility or click listeners
   * are available on it.
   */
  @NonNull
  public final View vCoverUp;

  /**
   * The argument order must match the call in bind exactly. Many parameters share a type, so a
   * swapped pair would still compile.
   */
  private FragmentCommunityBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView civHead, @NonNull FrameLayout flPage,
      @NonNull ImageView ivCustomerService, @NonNull ImageView ivListToTop,
      @NonNull ImageView ivScanning, @NonNull ImageView ivShowAndHide,
      @NonNull LinearLayout llReleaseEntrance, @NonNull LinearLayout llSendDynamic,
      @NonNull LinearLayout llSendHelp, @NonNull LinearLayout llSendTopic,
      @NonNull NestedScrollView nsvPage, @NonNull RecyclerView rclTab,
      @NonNull RelativeLayout rlHead, @NonNull RelativeLayout rlHomePage,
      @NonNull RelativeLayout rlTopTitle, @NonNull SmartRefreshLayout srlList,
      @NonNull TextView tvTitle, @NonNull View vCoverUp) {
    this.rootView = rootView;
    this.civHead = civHead;
    this.flPage = flPage;
    this.ivCustomerService = ivCustomerService;
    this.ivListToTop = ivListToTop;
    this.ivScanning = ivScanning;
    this.ivShowAndHide = ivShowAndHide;
    this.llReleaseEntrance = llReleaseEntrance;
    this.llSendDynamic = llSendDynamic;
    this.llSendHelp = llSendHelp;
    this.llSendTopic = llSendTopic;
    this.nsvPage = nsvPage;
    this.rclTab = rclTab;
    this.rlHead = rlHead;
    this.rlHomePage = rlHomePage;
    this.rlTopTitle = rlTopTitle;
    this.srlList = srlList;
    this.tvTitle = tvTitle;
    this.vCoverUp = vCoverUp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent, so layout attributes on the root element are not
    // applied as params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always receives false and only borrows parent for layout params. When
    // attachToParent is true, addView is called on parent, so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_community, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommunityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in the written order and stop at the first null. If civ_head and tv_title were
      // both absent, only civ_head would be reported.
      id = R.id.civ_head;
      CircleImageView civHead = rootView.findViewById(id);
      if (civHead == null) {
        break missingId;
      }

      id = R.id.fl_page;
      FrameLayout flPage = rootView.findViewById(id);
      if (flPage == null) {
        break missingId;
      }

      id = R.id.iv_customerService;
      ImageView ivCustomerService = rootView.findViewById(id);
      if (ivCustomerService == null) {
        break missingId;
      }

      id = R.id.iv_listToTop;
      ImageView ivListToTop = rootView.findViewById(id);
      if (ivListToTop == null) {
        break missingId;
      }

      id = R.id.iv_scanning;
      ImageView ivScanning = rootView.findViewById(id);
      if (ivScanning == null) {
        break missingId;
      }

      id = R.id.iv_showAndHide;
      ImageView ivShowAndHide = rootView.findViewById(id);
      if (ivShowAndHide == null) {
        break missingId;
      }

      id = R.id.ll_releaseEntrance;
      LinearLayout llReleaseEntrance = rootView.findViewById(id);
      if (llReleaseEntrance == null) {
        break missingId;
      }

      id = R.id.ll_sendDynamic;
      LinearLayout llSendDynamic = rootView.findViewById(id);
      if (llSendDynamic == null) {
        break missingId;
      }

      id = R.id.ll_sendHelp;
      LinearLayout llSendHelp = rootView.findViewById(id);
      if (llSendHelp == null) {
        break missingId;
      }

      id = R.id.ll_sendTopic;
      LinearLayout llSendTopic = rootView.findViewById(id);
      if (llSendTopic == null) {
        break missingId;
      }

      id = R.id.nsv_page;
      NestedScrollView nsvPage = rootView.findViewById(id);
      if (nsvPage == null) {
        break missingId;
      }

      id = R.id.rcl_tab;
      RecyclerView rclTab = rootView.findViewById(id);
      if (rclTab == null) {
        break missingId;
      }

      id = R.id.rl_head;
      RelativeLayout rlHead = rootView.findViewById(id);
      if (rlHead == null) {
        break missingId;
      }

      // rlHomePage is the root itself, so there is no lookup or null check here and id is not
      // reassigned. The next step sets id again before its own check, so a later failure still
      // reports the right name.
      RelativeLayout rlHomePage = (RelativeLayout) rootView;

      id = R.id.rl_topTitle;
      RelativeLayout rlTopTitle = rootView.findViewById(id);
      if (rlTopTitle == null) {
        break missingId;
      }

      id = R.id.srl_list;
      SmartRefreshLayout srlList = rootView.findViewById(id);
      if (srlList == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_coverUp;
      View vCoverUp = rootView.findViewById(id);
      if (vCoverUp == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as rlHomePage. The cast needs the root
      // to be a RelativeLayout.
      return new FragmentCommunityBinding((RelativeLayout) rootView, civHead, flPage,
          ivCustomerService, ivListToTop, ivScanning, ivShowAndHide, llReleaseEntrance,
          llSendDynamic, llSendHelp, llSendTopic, nsvPage, rclTab, rlHead, rlHomePage, rlTopTitle,
          srlList, tvTitle, vCoverUp);
    }
    // The message uses the full resource name, for example "com.valvirel.point:id/civ_head" when
    // the head image is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view therefore surfaces when the binding is created, not on the first use of a
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
