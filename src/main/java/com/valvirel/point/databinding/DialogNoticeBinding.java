/*
 * Binds the dialog_notice layout, whose LinearLayout root holds a Button under bt_ok and two
 * TextViews under tv_content and tv_title. inflate creates the tree and defers to bind. bind
 * resolves the three views in that order and wraps them with the root, or throws
 * NullPointerException with the resource name of the first view it did not find.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;

public final class DialogNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btOk;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private DialogNoticeBinding(@NonNull LinearLayout rootView, @NonNull Button btOk, @NonNull
      TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btOk = btOk;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate's result as the layout root rather than parent; the optional
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.dialog_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoticeBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; on a miss, id holds the missing one.
    int id;
    missingId: {
      id = R.id.bt_ok;
      Button btOk = rootView.findViewById(id);
      if (btOk == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout requires the layout's root element to be one; a different
      // root type throws ClassCastException here.
      return new DialogNoticeBinding((LinearLayout) rootView, btOk, tvContent, tvTitle);
    }
    // getResourceName turns the int into a readable name such as package:id/tv_title for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
