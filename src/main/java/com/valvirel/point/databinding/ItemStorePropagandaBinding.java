/*
 * Connects the item_store_propaganda row layout to typed fields: a more-actions icon and four text
 * views under a LinearLayout root. Both inflate overloads build the tree and defer to bind. bind
 * looks up every child in turn and throws naming the first that is missing. Only a fully found set
 * reaches the private constructor.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;

public final class ItemStorePropagandaBinding implements ViewBinding {
  /**
   * getRoot returns this. bind casts the passed view to LinearLayout, so a differently rooted
   * layout throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final TextView tvActivityTime;

  @NonNull
  public final TextView tvPreview;

  @NonNull
  public final TextView tvPush;

  @NonNull
  public final TextView tvTitle;

  private ItemStorePropagandaBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMore,
      @NonNull TextView tvActivityTime, @NonNull TextView tvPreview, @NonNull TextView tvPush,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivMore = ivMore;
    this.tvActivityTime = tvActivityTime;
    this.tvPreview = tvPreview;
    this.tvPush = tvPush;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStorePropagandaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStorePropagandaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the parent, when given, only shapes layout params. The addView below
    // attaches the row once, when asked.
    View root = inflater.inflate(R.layout.item_store_propaganda, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStorePropagandaBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go ivMore, tvActivityTime, tvPreview, tvPush, tvTitle. That order decides which id
    // is reported when several are missing.
    missingId: {
      id = R.id.ivMore;
      ImageView ivMore = (ImageView) rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.tvActivityTime;
      TextView tvActivityTime = (TextView) rootView.findViewById(id);
      if (tvActivityTime == null) {
        break missingId;
      }

      id = R.id.tvPreview;
      TextView tvPreview = (TextView) rootView.findViewById(id);
      if (tvPreview == null) {
        break missingId;
      }

      id = R.id.tvPush;
      TextView tvPush = (TextView) rootView.findViewById(id);
      if (tvPush == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all five children were found, so every public field is non-null.
      return new ItemStorePropagandaBinding((LinearLayout) rootView, ivMore, tvActivityTime,
          tvPreview, tvPush, tvTitle);
    }
    // For example, a missing tvPush leaves id at R.id.tvPush, and the message ends in id/tvPush.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
