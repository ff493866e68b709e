/*
 * Wraps the dialog_share_app_channel layout in an object holding its LinearLayout root, two
 * LinearLayout rows and one text view. Callers either inflate the layout or bind a tree they
 * already have; either way bind resolves all three views up front or throws, so every public field
 * is non-null once an instance exists.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;

// 分享信息
public final class DialogShareAppChannelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llShareToMoments;

  @NonNull
  public final LinearLayout llShareToWeChat;

  @NonNull
  public final TextView tvClose;

  private DialogShareAppChannelBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llShareToMoments, @NonNull LinearLayout llShareToWeChat,
      @NonNull TextView tvClose) {
    this.rootView = rootView;
    this.llShareToMoments = llShareToMoments;
    this.llShareToWeChat = llShareToWeChat;
    this.tvClose = tvClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareAppChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareAppChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root; with true the inflater would hand
    // back parent instead, which bind could not use.
    View root = inflater.inflate(R.layout.dialog_share_app_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareAppChannelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // If any of these three IDs is absent from the tree, control jumps past the return to the
      // exception at the end.
      id = R.id.ll_shareToMoments;
      LinearLayout llShareToMoments = rootView.findViewById(id);
      if (llShareToMoments == null) {
        break missingId;
      }

      id = R.id.ll_shareToWeChat;
      LinearLayout llShareToWeChat = rootView.findViewById(id);
      if (llShareToWeChat == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      return new DialogShareAppChannelBinding((LinearLayout) rootView, llShareToMoments,
          llShareToWeChat, tvClose);
    }
    // Converts the numeric ID left in id into its resource name so the message says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
