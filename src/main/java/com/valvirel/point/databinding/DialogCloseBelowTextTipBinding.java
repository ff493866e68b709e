/*
 * Binds the dialog_close_below_text_tip layout: an image view and a text view under a LinearLayout
 * root. inflate builds the tree and calls bind, which finds both ids and returns a binding, or
 * throws naming the first one that is absent.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;

public final class DialogCloseBelowTextTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvTip;

  private DialogCloseBelowTextTipBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCloseBelowTextTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCloseBelowTextTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root is returned; attaching, when asked, is done
    // separately by addView on a non-null parent.
    View root = inflater.inflate(R.layout.dialog_close_below_text_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCloseBelowTextTipBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    // ivClose is looked up before tvTip, so if both are missing the message names ivClose.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // The top view must be a LinearLayout for this cast to succeed.
      return new DialogCloseBelowTextTipBinding((LinearLayout) rootView, ivClose, tvTip);
    }
    // id holds whichever lookup failed when control breaks out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
