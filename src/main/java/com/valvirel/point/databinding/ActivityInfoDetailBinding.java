/*
 * Holds typed, non-null references to the 25 child views of R.layout.activity_info_detail, whose
 * root must be a RelativeLayout. Both inflate methods build the view tree and hand it to bind.
 * bind looks up each child by id in a fixed order. It either returns a binding that holds all of
 * them or throws on the first id it cannot find. The fields are final and checked before
 * construction, so callers can read them without null checks for as long as they keep the binding.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import chuangyuan.ycj.videolibrary.widget.VideoPlayerView;

import com.valvirel.point.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityInfoDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final ImageView ivEnlarge;

  @NonNull
  public final ImageView ivFabulous;

  @NonNull
  public final ImageView ivReply;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llInput;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final VideoPlayerView pvVideo;

  @NonNull
  public final RecyclerView rclComment;

  @NonNull
  public final RecyclerView rclPhoto;

  @NonNull
  public final RelativeLayout rlFabulousBottom;

  @NonNull
  public final RelativeLayout rlInput;

  @NonNull
  public final RelativeLayout rlReplyBottom;

  @NonNull
  public final RelativeLayout rlShareBottom;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final TextView tvCommentTitle;

  @NonNull
  public final TextView tvInfoTitle;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvNoMoreComment;

  @NonNull
  public final TextView tvSeeNum;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvSupportNum;

  @NonNull
  public final TextView tvTime;

  /**
   * Held as a plain View because bind stores whatever findViewById returns for this id without a
   * cast, so any view class in the layout is accepted here.
   */
  @NonNull
  public final View vHintKeyboard;

  @NonNull
  public final WebView wvContent;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the constructor only stores them.
   */
  private ActivityInfoDetailBinding(@NonNull RelativeLayout rootView, @NonNull EditText etComment,
      @NonNull ImageView ivEnlarge, @NonNull ImageView ivFabulous, @NonNull ImageView ivReply,
      @NonNull ImageView ivShare, @NonNull LinearLayout llInput, @NonNull LinearLayout llNoData,
      @NonNull VideoPlayerView pvVideo, @NonNull RecyclerView rclComment,
      @NonNull RecyclerView rclPhoto, @NonNull RelativeLayout rlFabulousBottom,
      @NonNull RelativeLayout rlInput, @NonNull RelativeLayout rlReplyBottom,
      @NonNull RelativeLayout rlShareBottom, @NonNull SmartRefreshLayout srlRefresh,
      @NonNull TextView tvCommentTitle, @NonNull TextView tvInfoTitle, @NonNull TextView tvNickname,
      @NonNull TextView tvNoMoreComment, @NonNull TextView tvSeeNum, @NonNull TextView tvSend,
      @NonNull TextView tvSupportNum, @NonNull TextView tvTime, @NonNull View vHintKeyboard,
      @NonNull WebView wvContent) {
    this.rootView = rootView;
    this.etComment = etComment;
    this.ivEnlarge = ivEnlarge;
    this.ivFabulous = ivFabulous;
    this.ivReply = ivReply;
    this.ivShare = ivShare;
    this.llInput = llInput;
    this.llNoData = llNoData;
    this.pvVideo = pvVideo;
    this.rclComment = rclComment;
    this.rclPhoto = rclPhoto;
    this.rlFabulousBottom = rlFabulousBottom;
    this.rlInput = rlInput;
    this.rlReplyBottom = rlReplyBottom;
    this.rlShareBottom = rlShareBottom;
    this.srlRefresh = srlRefresh;
    this.tvCommentTitle = tvCommentTitle;
    this.tvInfoTitle = tvInfoTitle;
    this.tvNickname = tvNickname;
    this.tvNoMoreComment = tvNoMoreComment;
    this.tvSeeNum = tvSeeNum;
    this.tvSend = tvSend;
    this.tvSupportNum = tvSupportNum;
    this.tvTime = tvTime;
    this.vHintKeyboard = vHintKeyboard;
    this.wvContent = wvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root of the tree that every field was found in, the only view a caller needs to
    // place in a hierarchy.
    return rootView;
  }

  @NonNull
  public static ActivityInfoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInfoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching. The parent only supplies matching layout
    // parameters, and attaching is done separately below so that root is the layout's own view
    // rather than the parent, which the inflater returns when it attaches.
    View root = inflater.inflate(R.layout.activity_info_detail, parent, false);
    // A true flag with a null parent throws NullPointerException at addView, so attachToParent is
    // only meaningful when parent is given.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing child id throws only after the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityInfoDetailBinding bind(@NonNull View rootView) {
    // Each step assigns the id before calling findViewById, so when a lookup fails and the block
    // is left, id still names the view that was not found.
    int id;
    // This labeled block is the single exit for every failed lookup. The label has its own
    // namespace, so it does not clash with the String of the same name declared after the block.
    missingId: {
      id = R.id.etComment;
      // Each lookup searches the root and its descendants. A view found under this id but of
      // another class makes the cast throw ClassCastException instead of reaching the missing-id
      // path.
      EditText etComment = (EditText) rootView.findViewById(id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.ivEnlarge;
      ImageView ivEnlarge = (ImageView) rootView.findViewById(id);
      if (ivEnlarge == null) {
        break missingId;
      }

      id = R.id.ivFabulous;
      ImageView ivFabulous = (ImageView) rootView.findViewById(id);
      if (ivFabulous == null) {
        break missingId;
      }

      id = R.id.ivReply;
      ImageView ivReply = (ImageView) rootView.findViewById(id);
      if (ivReply == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = (ImageView) rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.llInput;
      LinearLayout llInput = (LinearLayout) rootView.findViewById(id);
      if (llInput == null) {
        break missingId;
      }

      id = R.id.llNoData;
      LinearLayout llNoData = (LinearLayout) rootView.findViewById(id);
      if (llNoData == null) {
        break missingId;
      }

      // The same rule holds for library classes: this cast, like the SmartRefreshLayout one below,
      // needs the layout to use that exact class or a subclass of it.
      id = R.id.pvVideo;
      VideoPlayerView pvVideo = (VideoPlayerView) rootView.findViewById(id);
      if (pvVideo == null) {
        break missingId;
      }

      id = R.id.rclComment;
      RecyclerView rclComment = (RecyclerView) rootView.findViewById(id);
      if (rclComment == null) {
        break missingId;
      }

      id = R.id.rclPhoto;
      RecyclerView rclPhoto = (RecyclerView) rootView.findViewById(id);
      if (rclPhoto == null) {
        break missingId;
      }

      id = R.id.rlFabulousBottom;
      RelativeLayout rlFabulousBottom = (RelativeLayout) rootView.findViewById(id);
      if (rlFabulousBottom == null) {
        break missingId;
      }

      id = R.id.rlInput;
      RelativeLayout rlInput = (RelativeLayout) rootView.findViewById(id);
      if (rlInput == null) {
        break missingId;
      }

      id = R.id.rlReplyBottom;
      RelativeLayout rlReplyBottom = (RelativeLayout) rootView.findViewById(id);
      if (rlReplyBottom == null) {
        break missingId;
      }

      id = R.id.rlShareBottom;
      RelativeLayout rlShareBottom = (RelativeLayout) rootView.findViewById(id);
      if (rlShareBottom == null) {
        break missingId;
      }

      id = R.id.srlRefresh;
      SmartRefreshLayout srlRefresh = (SmartRefreshLayout) rootView.findViewById(id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.tvCommentTitle;
      TextView tvCommentTitle = (TextView) rootView.findViewById(id);
      if (tvCommentTitle == null) {
        break missingId;
      }

      id = R.id.tvInfoTitle;
      TextView tvInfoTitle = (TextView) rootView.findViewById(id);
      if (tvInfoTitle == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      TextView tvNickname = (TextView) rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvNoMoreComment;
      TextView tvNoMoreComment = (TextView) rootView.findViewById(id);
      if (tvNoMoreComment == null) {
        break missingId;
      }

      id = R.id.tvSeeNum;
      TextView tvSeeNum = (TextView) rootView.findViewById(id);
      if (tvSeeNum == null) {
        break missingId;
      }

      id = R.id.tvSend;
      TextView tvSend = (TextView) rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tvSupportNum;
      TextView tvSupportNum = (TextView) rootView.findViewById(id);
      if (tvSupportNum == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.vHintKeyboard;
      // There is no cast here, so only absence, never the view's class, can make this step fail.
      View vHintKeyboard = rootView.findViewById(id);
      if (vHintKeyboard == null) {
        break missingId;
      }

      id = R.id.wvContent;
      WebView wvContent = (WebView) rootView.findViewById(id);
      if (wvContent == null) {
        break missingId;
      }

      // Reached only when all 25 lookups succeeded. The root is cast to RelativeLayout here, so a
      // root of any other class throws ClassCastException even though every child was found.
      return new ActivityInfoDetailBinding((RelativeLayout) rootView, etComment, ivEnlarge,
          ivFabulous, ivReply, ivShare, llInput, llNoData, pvVideo, rclComment, rclPhoto,
          rlFabulousBottom, rlInput, rlReplyBottom, rlShareBottom, srlRefresh, tvCommentTitle,
          tvInfoTitle, tvNickname, tvNoMoreComment, tvSeeNum, tvSend, tvSupportNum, tvTime,
          vHintKeyboard, wvContent);
    }
    // Turns the numeric id left in id into its full resource name. For example, if every view
    // through tvSend is found but tvSupportNum is not, the block exits with id equal to
    // R.id.tvSupportNum and that name is reported. Only the first missing id in lookup order is
    // ever reported.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on this path, so no caller can hold a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
