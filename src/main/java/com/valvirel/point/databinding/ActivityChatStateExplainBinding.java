/*
 * Wraps the activity_chat_state_explain layout, exposing only its RelativeLayout root, because
 * bind looks up no child views. inflate builds the tree from that layout and passes its root to
 * bind.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;

public final class ActivityChatStateExplainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ActivityChatStateExplainBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatStateExplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatStateExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_chat_state_explain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatStateExplainBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this explicit check is the only validation; it rejects a null
    // root even though @NonNull is not enforced at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a RelativeLayout fails this cast with ClassCastException.
    return new ActivityChatStateExplainBinding((RelativeLayout) rootView);
  }
}
