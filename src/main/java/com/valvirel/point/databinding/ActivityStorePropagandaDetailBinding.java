/*
 * Gives the store propaganda detail screen typed access to two TextViews and a WebView from
 * activity_store_propaganda_detail. inflate builds the tree and passes it to bind, which looks up
 * the three ids in order and only then calls the private constructor. The caller fills the fields
 * directly after binding.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;

/**
 * Holds the views of R.layout.activity_store_propaganda_detail. Every field is required, and bind
 * throws if any view is absent.
 */
public final class ActivityStorePropagandaDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvActivityTime;

  @NonNull
  public final TextView tvInfoTitle;

  /**
   * Typed as WebView, so the view under wv_content must be a WebView or a subclass; any other view
   * class with that id makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final WebView wvContent;

  private ActivityStorePropagandaDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvActivityTime, @NonNull TextView tvInfoTitle, @NonNull WebView wvContent) {
    this.rootView = rootView;
    this.tvActivityTime = tvActivityTime;
    this.tvInfoTitle = tvInfoTitle;
    this.wvContent = wvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStorePropagandaDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStorePropagandaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here makes the inflater return the inflated root itself; attaching happens on the next
    // lines, so bind always receives the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.activity_store_propaganda_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStorePropagandaDetailBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      // The three ids are checked in this order, so if tv_activityTime and wv_content are both
      // absent, only tv_activityTime is named in the exception.
      id = R.id.tv_activityTime;
      TextView tvActivityTime = rootView.findViewById(id);
      if (tvActivityTime == null) {
        break missingId;
      }

      id = R.id.tv_infoTitle;
      TextView tvInfoTitle = rootView.findViewById(id);
      if (tvInfoTitle == null) {
        break missingId;
      }

      id = R.id.wv_content;
      WebView wvContent = rootView.findViewById(id);
      if (wvContent == null) {
        break missingId;
      }

      // Reached after all three lookups succeed; the cast still requires the layout's root element
      // to be a LinearLayout.
      return new ActivityStorePropagandaDetailBinding((LinearLayout) rootView, tvActivityTime,
          tvInfoTitle, wvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
