/*
 * Resolves the fragment_message_news layout into twelve final fields under a FrameLayout root: six
 * LinearLayouts and six TextViews. Callers obtain an instance from an inflate overload or from
 * bind on an existing tree. bind performs every lookup, one after another, and the private
 * constructor only stores the results. No field is reassigned, and getRoot always returns the tree
 * that was passed to bind.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;

public final class FragmentMessageNewsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llAAndQ;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llFans;

  @NonNull
  public final LinearLayout llFollow;

  @NonNull
  public final LinearLayout llSupport;

  @NonNull
  public final LinearLayout llTopic;

  @NonNull
  public final TextView tvAAndQNum;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvFansNum;

  @NonNull
  public final TextView tvFollowNum;

  @NonNull
  public final TextView tvSupportNum;

  @NonNull
  public final TextView tvTopic;

  /**
   * Private: only bind, after checking every lookup, supplies the thirteen non-null views.
   */
  private FragmentMessageNewsBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llAAndQ, @NonNull LinearLayout llComment, @NonNull LinearLayout llFans,
      @NonNull LinearLayout llFollow, @NonNull LinearLayout llSupport,
      @NonNull LinearLayout llTopic, @NonNull TextView tvAAndQNum, @NonNull TextView tvCommentNum,
      @NonNull TextView tvFansNum, @NonNull TextView tvFollowNum, @NonNull TextView tvSupportNum,
      @NonNull TextView tvTopic) {
    this.rootView = rootView;
    this.llAAndQ = llAAndQ;
    this.llComment = llComment;
    this.llFans = llFans;
    this.llFollow = llFollow;
    this.llSupport = llSupport;
    this.llTopic = llTopic;
    this.tvAAndQNum = tvAAndQNum;
    this.tvCommentNum = tvCommentNum;
    this.tvFansNum = tvFansNum;
    this.tvFollowNum = tvFollowNum;
    this.tvSupportNum = tvSupportNum;
    this.tvTopic = tvTopic;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower FrameLayout return type, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching gives back the layout's root, the view bind needs; with true the
    // inflater would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_message_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // When attachToParent is true the root is already in parent at this point, so if bind throws,
    // the root stays attached.
    return bind(root);
  }

  @NonNull
  public static FragmentMessageNewsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id is reassigned before every lookup, so when a break fires it names exactly the view that
    // was null; e.g. a missing ll_support means ll_aAndQ through ll_follow were found and id
    // equals R.id.ll_support.
    missingId: {
      id = R.id.ll_aAndQ;
      LinearLayout llAAndQ = rootView.findViewById(id);
      if (llAAndQ == null) {
        break missingId;
      }

      id = R.id.ll_comment;
      LinearLayout llComment = rootView.findViewById(id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.ll_fans;
      LinearLayout llFans = rootView.findViewById(id);
      if (llFans == null) {
        break missingId;
      }

      id = R.id.ll_follow;
      LinearLayout llFollow = rootView.findViewById(id);
      if (llFollow == null) {
        break missingId;
      }

      id = R.id.ll_support;
      LinearLayout llSupport = rootView.findViewById(id);
      if (llSupport == null) {
        break missingId;
      }

      id = R.id.ll_topic;
      LinearLayout llTopic = rootView.findViewById(id);
      if (llTopic == null) {
        break missingId;
      }

      // The TextView lookups follow all six LinearLayout lookups, so a layout lacking both
      // ll_topic and tv_topic reports only ll_topic.
      id = R.id.tv_aAndQNum;
      TextView tvAAndQNum = rootView.findViewById(id);
      if (tvAAndQNum == null) {
        break missingId;
      }

      id = R.id.tv_commentNum;
      TextView tvCommentNum = rootView.findViewById(id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_fansNum;
      TextView tvFansNum = rootView.findViewById(id);
      if (tvFansNum == null) {
        break missingId;
      }

      id = R.id.tv_followNum;
      TextView tvFollowNum = rootView.findViewById(id);
      if (tvFollowNum == null) {
        break missingId;
      }

      id = R.id.tv_supportNum;
      TextView tvSupportNum = rootView.findViewById(id);
      if (tvSupportNum == null) {
        break missingId;
      }

      id = R.id.tv_topic;
      TextView tvTopic = rootView.findViewById(id);
      if (tvTopic == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list; the six TextViews share one
      // type, so a swap would still compile.
      return new FragmentMessageNewsBinding((FrameLayout) rootView, llAAndQ, llComment, llFans,
          llFollow, llSupport, llTopic, tvAAndQNum, tvCommentNum, tvFansNum, tvFollowNum,
          tvSupportNum, tvTopic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view always surfaces as a NullPointerException whose message ends with the view's
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
