/*
 * Binds the dialog_topic_screen layout, whose LinearLayout root holds three RelativeLayout rows,
 * each exposed as a field. inflate builds the tree and passes it to bind, which finds all three
 * rows or throws, so a returned binding never carries a null row.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;

public final class DialogTopicScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlCancel;

  @NonNull
  public final RelativeLayout rlTopicAll;

  @NonNull
  public final RelativeLayout rlTopicVote;

  private DialogTopicScreenBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlCancel, @NonNull RelativeLayout rlTopicAll,
      @NonNull RelativeLayout rlTopicVote) {
    this.rootView = rootView;
    this.rlCancel = rlCancel;
    this.rlTopicAll = rlTopicAll;
    this.rlTopicVote = rlTopicVote;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTopicScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTopicScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflated root, not parent, comes back; parent is only added to
    // below when attachToParent is true, and must then be non-null.
    View root = inflater.inflate(R.layout.dialog_topic_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTopicScreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // 取消
      id = R.id.rl_cancel;
      RelativeLayout rlCancel = rootView.findViewById(id);
      if (rlCancel == null) {
        break missingId;
      }

      // 全部话题id
      id = R.id.rl_TopicAll;
      RelativeLayout rlTopicAll = rootView.findViewById(id);
      if (rlTopicAll == null) {
        break missingId;
      }

      // Last lookup; if it succeeds every row is present and the binding is built.
      id = R.id.rl_TopicVote;
      RelativeLayout rlTopicVote = rootView.findViewById(id);
      if (rlTopicVote == null) {
        break missingId;
      }

      return new DialogTopicScreenBinding((LinearLayout) rootView, rlCancel, rlTopicAll,
          rlTopicVote);
    }
    // Turns the ID of the first missing row into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
