/*
 * Binds the common_web_view layout: a WebView and an included top bar, which is exposed as its own
 * LayoutTopBinding rather than as a raw View. bind finds the root of the include by common_back,
 * delegates the inner lookups to LayoutTopBinding.bind, and then finds the WebView.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;

public final class CommonWebViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the included layout; its views are reached through commonBack's own fields.
   */
  @NonNull
  public final LayoutTopBinding commonBack;

  @NonNull
  public final WebView commonWebView;

  private CommonWebViewBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTopBinding commonBack, @NonNull WebView commonWebView) {
    this.rootView = rootView;
    this.commonBack = commonBack;
    this.commonWebView = commonWebView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonWebViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.common_back;
      View commonBack = rootView.findViewById(id);
      if (commonBack == null) {
        break missingId;
      }
      // Any exception thrown by LayoutTopBinding.bind propagates past the labeled block, so the
      // WebView lookup is then skipped.
      LayoutTopBinding binding_commonBack = LayoutTopBinding.bind(commonBack);

      id = R.id.common_web_view;
      WebView commonWebView = rootView.findViewById(id);
      if (commonWebView == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other root type throws ClassCastException.
      return new CommonWebViewBinding((LinearLayout) rootView, binding_commonBack, commonWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
