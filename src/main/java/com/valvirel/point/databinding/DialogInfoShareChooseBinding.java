/*
 * Binds the dialog_info_share_choose layout, whose LinearLayout root contains the ImageView
 * ivClose and two LinearLayouts, llFollowToMoments and llFollowToWeChat. Inflation goes through
 * inflate, which ends in bind. bind resolves the three children in a fixed order and builds the
 * holder, whose fields are final, or throws on the first one it cannot find.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;

public final class DialogInfoShareChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llFollowToMoments;

  @NonNull
  public final LinearLayout llFollowToWeChat;

  private DialogInfoShareChooseBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout llFollowToMoments, @NonNull LinearLayout llFollowToWeChat) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llFollowToMoments = llFollowToMoments;
    this.llFollowToWeChat = llFollowToWeChat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInfoShareChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInfoShareChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_info_share_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInfoShareChooseBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; on a miss, id holds the missing one.
    int id;
    // Lookups run iv_close, then ll_followToMoments, then ll_followToWeChat. If both rows are
    // missing, only ll_followToMoments is named in the error, because the block exits at the first
    // miss.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_followToMoments;
      LinearLayout llFollowToMoments = rootView.findViewById(id);
      if (llFollowToMoments == null) {
        break missingId;
      }

      id = R.id.ll_followToWeChat;
      LinearLayout llFollowToWeChat = rootView.findViewById(id);
      if (llFollowToWeChat == null) {
        break missingId;
      }

      return new DialogInfoShareChooseBinding((LinearLayout) rootView, ivClose, llFollowToMoments,
          llFollowToWeChat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
