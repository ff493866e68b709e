/*
 * Binds dialog_follow_type_choose: a LinearLayout root holding an ImageView and three nested
 * LinearLayout rows. inflate builds the tree and hands it to bind. bind looks up iv_close and the
 * three ll_ IDs, and either returns a binding with all four set or throws on the first one
 * missing.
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

public final class DialogFollowTypeChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * A nested LinearLayout found by ID among the root's descendants; the root itself is held
   * separately in the private rootView.
   */
  @NonNull
  public final LinearLayout llFollowToApp;

  @NonNull
  public final LinearLayout llFollowToMoments;

  @NonNull
  public final LinearLayout llFollowToWeChat;

  /**
   * Private; bind is the only caller, after all four lookups succeed.
   */
  private DialogFollowTypeChooseBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout llFollowToApp, @NonNull LinearLayout llFollowToMoments,
      @NonNull LinearLayout llFollowToWeChat) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llFollowToApp = llFollowToApp;
    this.llFollowToMoments = llFollowToMoments;
    this.llFollowToWeChat = llFollowToWeChat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFollowTypeChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise parent.addView throws
   * NullPointerException.
   */
  @NonNull
  public static DialogFollowTypeChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_follow_type_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFollowTypeChooseBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the error.
    int id;
    // Each findViewById call reads the id variable just assigned, so the ID searched and the ID
    // reported on failure are always the same value.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_followToApp;
      LinearLayout llFollowToApp = rootView.findViewById(id);
      if (llFollowToApp == null) {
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

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new DialogFollowTypeChooseBinding((LinearLayout) rootView, ivClose, llFollowToApp,
          llFollowToMoments, llFollowToWeChat);
    }
    // For example, a missing ll_followToApp is reported as "com.valvirel.point:id/ll_followToApp".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
