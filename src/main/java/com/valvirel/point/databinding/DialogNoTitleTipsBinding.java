/*
 * Binds the dialog_no_title_tips layout: a LinearLayout root with three TextViews (bt_cancel,
 * bt_sure, tv_content) and a plain View under v_buttonLine. inflate builds the tree and passes the
 * root to bind. bind resolves the four ids in order and returns the holder, or throws naming the
 * first missing id.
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

public final class DialogNoTitleTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btCancel;

  @NonNull
  public final TextView btSure;

  @NonNull
  public final TextView tvContent;

  /**
   * Held only as View, so any View subclass satisfies the lookup for v_buttonLine, while the three
   * text fields need TextViews.
   */
  @NonNull
  public final View vButtonLine;

  private DialogNoTitleTipsBinding(@NonNull LinearLayout rootView, @NonNull TextView btCancel,
      @NonNull TextView btSure, @NonNull TextView tvContent, @NonNull View vButtonLine) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btSure = btSure;
    this.tvContent = tvContent;
    this.vButtonLine = vButtonLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoTitleTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoTitleTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_no_title_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoTitleTipsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; on a miss, id holds the missing one.
    int id;
    missingId: {
      id = R.id.bt_cancel;
      TextView btCancel = rootView.findViewById(id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.bt_sure;
      TextView btSure = rootView.findViewById(id);
      if (btSure == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // This lookup runs last, so a tree lacking both tv_content and v_buttonLine reports
      // tv_content.
      id = R.id.v_buttonLine;
      View vButtonLine = rootView.findViewById(id);
      if (vButtonLine == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null, which keeps every field's NonNull
      // annotation true.
      return new DialogNoTitleTipsBinding((LinearLayout) rootView, btCancel, btSure, tvContent,
          vButtonLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
