/*
 * Binds the message screen layout. bind finds the included top bar, a PullToRefreshView and a
 * ListView by id. It wraps the top bar in its own LayoutTopBinding before building this binding
 * around the LinearLayout root, so the top bar's children are reached through that nested binding.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;
import com.valvirel.point.view.PullToRefreshView;

public final class MessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding rather than a View; the included top bar's children are reached through
   * commonBack's own fields.
   */
  @NonNull
  public final LayoutTopBinding commonBack;

  @NonNull
  public final PullToRefreshView listPullRefreshView;

  @NonNull
  public final ListView messageLv;

  private MessageBinding(@NonNull LinearLayout rootView, @NonNull LayoutTopBinding commonBack,
      @NonNull PullToRefreshView listPullRefreshView, @NonNull ListView messageLv) {
    this.rootView = rootView;
    this.commonBack = commonBack;
    this.listPullRefreshView = listPullRefreshView;
    this.messageLv = messageLv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.common_back;
      // Looked up as a plain View because LayoutTopBinding.bind, not this method, decides what the
      // included view must contain.
      View commonBack = rootView.findViewById(id);
      if (commonBack == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups. Any exception it throws propagates from
      // here, and list_pull_refresh_view and message_lv are never looked up.
      LayoutTopBinding binding_commonBack = LayoutTopBinding.bind(commonBack);

      id = R.id.list_pull_refresh_view;
      // The layout must declare PullToRefreshView or a subclass under this id; any other type
      // makes the assignment throw ClassCastException.
      PullToRefreshView listPullRefreshView = rootView.findViewById(id);
      if (listPullRefreshView == null) {
        break missingId;
      }

      id = R.id.message_lv;
      ListView messageLv = rootView.findViewById(id);
      if (messageLv == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new MessageBinding((LinearLayout) rootView, binding_commonBack, listPullRefreshView,
          messageLv);
    }
    // Reports the first missing id by resource name, for example com.valvirel.point:id/message_lv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
