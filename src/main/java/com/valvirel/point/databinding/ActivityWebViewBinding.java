/*
 * Gives a single-WebView screen typed access to activity_web_view. inflate builds the tree and
 * passes the root to bind. bind checks the one id wv_webView and then builds the holder through
 * the private constructor.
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

/**
 * Holds the views of R.layout.activity_web_view. Every field is required, and bind throws if any
 * view is absent.
 */
public final class ActivityWebViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView wvWebView;

  /**
   * Private, so the only way to obtain an instance is bind, which has already ensured wvWebView is
   * non-null.
   */
  private ActivityWebViewBinding(@NonNull LinearLayout rootView, @NonNull WebView wvWebView) {
    this.rootView = rootView;
    this.wvWebView = wvWebView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout's own root; attaching, if asked for, happens on
    // the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      // With only one id to check, a successful lookup leaves the root cast below as the only
      // remaining way for bind to fail.
      id = R.id.wv_webView;
      WebView wvWebView = rootView.findViewById(id);
      if (wvWebView == null) {
        break missingId;
      }

      return new ActivityWebViewBinding((LinearLayout) rootView, wvWebView);
    }
    // Only reached when wv_webView is absent, so the message always ends in id/wv_webView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
