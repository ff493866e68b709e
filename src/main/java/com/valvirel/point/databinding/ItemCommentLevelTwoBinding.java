/*
 * Exposes the item_comment_level_two layout as a LinearLayout root with one text view,
 * tvChildComment. The inflate overloads inflate the layout and pass the tree to bind. bind checks
 * the single lookup and either builds the binding or throws with the missing view's resource name.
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

public final class ItemCommentLevelTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvChildComment;

  private ItemCommentLevelTwoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvChildComment) {
    this.rootView = rootView;
    this.tvChildComment = tvChildComment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentLevelTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving placement of getRoot() to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentLevelTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; addView below does it when asked, and that requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_comment_level_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentLevelTwoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Only a missing tv_childComment can break out early, leaving id at R.id.tv_childComment for
    // the error message.
    missingId: {
      id = R.id.tv_childComment;
      TextView tvChildComment = rootView.findViewById(id);
      if (tvChildComment == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout.
      return new ItemCommentLevelTwoBinding((LinearLayout) rootView, tvChildComment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
