/*
 * Wraps the item_push_articles_statistics layout, holding its LinearLayout root and four
 * TextViews: tvCollection, tvRead, tvShare and tvTime. Both inflate overloads inflate the layout
 * and pass the root to bind, which looks the four ids up in that order. An instance exists only
 * when all four are present, so callers can set text on any field without null checks.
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

public final class ItemPushArticlesStatisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCollection;

  @NonNull
  public final TextView tvRead;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTime;

  private ItemPushArticlesStatisticsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCollection, @NonNull TextView tvRead, @NonNull TextView tvShare,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvCollection = tvCollection;
    this.tvRead = tvRead;
    this.tvShare = tvShare;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPushArticlesStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPushArticlesStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root is the layout's own root view; parent only lends layout
    // params, and attaching below needs a non-null parent.
    View root = inflater.inflate(R.layout.item_push_articles_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPushArticlesStatisticsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each lookup sets id before searching, so a break brings the failing id to the throw; e.g.
    // tvCollection and tvRead found but tvShare missing reports tvShare, and tvTime is never
    // checked.
    missingId: {
      id = R.id.tvCollection;
      // The generic findViewById casts to TextView, so a view of another class under this id
      // throws ClassCastException rather than the missing-id error.
      TextView tvCollection = rootView.findViewById(id);
      if (tvCollection == null) {
        break missingId;
      }

      id = R.id.tvRead;
      TextView tvRead = rootView.findViewById(id);
      if (tvRead == null) {
        break missingId;
      }

      id = R.id.tvShare;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all four lookups pass; another root type
      // throws ClassCastException here.
      return new ItemPushArticlesStatisticsBinding((LinearLayout) rootView, tvCollection, tvRead,
          tvShare, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
