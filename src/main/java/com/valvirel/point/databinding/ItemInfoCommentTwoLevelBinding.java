/*
 * Binds the item_info_comment_two_level layout: a LinearLayout root holding one required text
 * view, tvChildComment. inflate creates the views and passes the root to bind. bind returns a
 * binding, or throws a NullPointerException naming tv_childComment when that view is absent.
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

/** The item_info_comment_two_level layout XML file. */
public final class ItemInfoCommentTwoLevelBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final TextView tvChildComment;

  private ItemInfoCommentTwoLevelBinding(
      @NonNull LinearLayout rootView, @NonNull TextView tvChildComment) {
    this.rootView = rootView;
    this.tvChildComment = tvChildComment;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInfoCommentTwoLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInfoCommentTwoLevelBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept separate so the method always returns a binding for the inflated root. A
    // true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.item_info_comment_two_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInfoCommentTwoLevelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_childComment;
      TextView tvChildComment = rootView.findViewById(id);
      if (tvChildComment == null) {
        break missingId;
      }

      // The root is cast, so a layout whose top element is not a LinearLayout throws
      // ClassCastException here instead of the missing-ID error.
      return new ItemInfoCommentTwoLevelBinding((LinearLayout) rootView, tvChildComment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
