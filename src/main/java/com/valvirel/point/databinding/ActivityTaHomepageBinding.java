/*
 * Wraps the activity_ta_homepage layout so callers can reach its sixteen required child views
 * through typed fields instead of doing their own lookups. Both inflate overloads build the view
 * tree and pass its root to bind. A caller that already holds an inflated tree can call bind
 * directly. bind finds every child by ID, in a fixed order, and hands them all to the private
 * constructor, so every instance carries a full set of non-null references. The object never
 * changes after construction, and getRoot returns the RelativeLayout at the top of the tree.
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
import com.valvirel.point.view.CircleImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Implementing ViewBinding lets generic code ask any binding for its root view through getRoot
 * without knowing the concrete class.
 */
public final class ActivityTaHomepageBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts the root to RelativeLayout, so this
   * field never holds another view type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the project's CircleImageView, so if the layout puts a different view class under
   * this ID, bind fails with a ClassCastException at the assignment rather than with the
   * missing-view error.
   */
  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final ImageView ivUserLevel;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final RecyclerView rclData;

  @NonNull
  public final SmartRefreshLayout srlList;

  @NonNull
  public final TextView tvChatButton;

  @NonNull
  public final TextView tvDynamicAll;

  @NonNull
  public final TextView tvFansNum;

  @NonNull
  public final TextView tvFansTitle;

  @NonNull
  public final TextView tvFollowButton;

  @NonNull
  public final TextView tvFollowNum;

  @NonNull
  public final TextView tvFollowTitle;

  @NonNull
  public final TextView tvMoreButton;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvNoDataText;

  @NonNull
  public final TextView tvSynopsis;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor just stores the references and performs no lookups.
   */
  private ActivityTaHomepageBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView ivHead, @NonNull ImageView ivUserLevel,
      @NonNull LinearLayout llNoData, @NonNull RecyclerView rclData,
      @NonNull SmartRefreshLayout srlList, @NonNull TextView tvChatButton,
      @NonNull TextView tvDynamicAll, @NonNull TextView tvFansNum, @NonNull TextView tvFansTitle,
      @NonNull TextView tvFollowButton, @NonNull TextView tvFollowNum,
      @NonNull TextView tvFollowTitle, @NonNull TextView tvMoreButton,
      @NonNull TextView tvNickName, @NonNull TextView tvNoDataText, @NonNull TextView tvSynopsis) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivUserLevel = ivUserLevel;
    this.llNoData = llNoData;
    this.rclData = rclData;
    this.srlList = srlList;
    this.tvChatButton = tvChatButton;
    this.tvDynamicAll = tvDynamicAll;
    this.tvFansNum = tvFansNum;
    this.tvFansTitle = tvFansTitle;
    this.tvFollowButton = tvFollowButton;
    this.tvFollowNum = tvFollowNum;
    this.tvFollowTitle = tvFollowTitle;
    this.tvMoreButton = tvMoreButton;
    this.tvNickName = tvNickName;
    this.tvNoDataText = tvNoDataText;
    this.tvSynopsis = tvSynopsis;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is never
   * attached to one.
   */
  @NonNull
  public static ActivityTaHomepageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the attach branch calls
   * parent.addView on it.
   */
  @NonNull
  public static ActivityTaHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater uses parent only to build layout params for the root
    // and does not attach it; attaching is done separately below so that both paths end in the
    // same bind call.
    View root = inflater.inflate(R.layout.activity_ta_homepage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any inflated tree whose root is a RelativeLayout holding views with all sixteen IDs;
   * findViewById searches the root and all of its descendants.
   */
  @NonNull
  public static ActivityTaHomepageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the ID in id before the lookup, so breaking out of this labeled block
    // leaves id naming the view that failed. For example, if ll_noData is absent, the first two
    // lookups succeed, id holds R.id.ll_noData, and the exception names that resource. Lookups
    // stop at the first miss, so only one missing ID is reported even when several are absent.
    missingId: {
      id = R.id.iv_head;
      CircleImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivUserLevel;
      ImageView ivUserLevel = rootView.findViewById(id);
      if (ivUserLevel == null) {
        break missingId;
      }

      id = R.id.ll_noData;
      LinearLayout llNoData = rootView.findViewById(id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.rcl_data;
      RecyclerView rclData = rootView.findViewById(id);
      if (rclData == null) {
        break missingId;
      }

      id = R.id.srl_list;
      SmartRefreshLayout srlList = rootView.findViewById(id);
      if (srlList == null) {
        break missingId;
      }

      id = R.id.tv_chatButton;
      TextView tvChatButton = rootView.findViewById(id);
      if (tvChatButton == null) {
        break missingId;
      }

      id = R.id.tv_dynamicAll;
      TextView tvDynamicAll = rootView.findViewById(id);
      if (tvDynamicAll == null) {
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

      id = R.id.tv_followButton;
      TextView tvFollowButton = rootView.findViewById(id);
      if (tvFollowButton == null) {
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

      id = R.id.tv_moreButton;
      TextView tvMoreButton = rootView.findViewById(id);
      if (tvMoreButton == null) {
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

      id = R.id.tv_synopsis;
      TextView tvSynopsis = rootView.findViewById(id);
      if (tvSynopsis == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null; the cast throws
      // ClassCastException if rootView is not a RelativeLayout.
      return new ActivityTaHomepageBinding((RelativeLayout) rootView, ivHead, ivUserLevel,
          llNoData, rclData, srlList, tvChatButton, tvDynamicAll, tvFansNum, tvFansTitle,
          tvFollowButton, tvFollowNum, tvFollowTitle, tvMoreButton, tvNickName, tvNoDataText,
          tvSynopsis);
    }
    // getResourceName turns the numeric ID into its package:type/name form so the message is
    // readable; any views found before the failure are discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
