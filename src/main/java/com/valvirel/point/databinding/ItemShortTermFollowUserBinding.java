/*
 * Binds the item_short_term_follow_user layout: a RelativeLayout root holding a head image and
 * three text views for nickname, tags and time. inflate builds the view and hands it to bind, and
 * bind can also be called on a view inflated elsewhere. Lookups run in a fixed order and stop at
 * the first missing ID, which is then reported by its resource name in a NullPointerException.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;

public final class ItemShortTermFollowUserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivHeadImage;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvTags;

  @NonNull
  public final TextView tvTime;

  /**
   * Only bind calls this, after every child has been found, so the fields stay non-null for the
   * life of the object.
   */
  private ItemShortTermFollowUserBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivHeadImage, @NonNull RelativeLayout rlItem, @NonNull TextView tvNickname,
      @NonNull TextView tvTags, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivHeadImage = ivHeadImage;
    this.rlItem = rlItem;
    this.tvNickname = tvNickname;
    this.tvTags = tvTags;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShortTermFollowUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShortTermFollowUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; the addView below does the attaching, so
    // a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_short_term_follow_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShortTermFollowUserBinding bind(@NonNull View rootView) {
    int id;
    // Each check sets id before its lookup, so breaking out of this block leaves id naming the
    // view that was not found.
    missingId: {
      id = R.id.ivHeadImage;
      ImageView ivHeadImage = rootView.findViewById(id);
      if (ivHeadImage == null) {
        break missingId;
      }

      // rlItem needs no lookup: it is the root itself, the same object getRoot() returns. The cast
      // fails with ClassCastException if the root is not a RelativeLayout.
      RelativeLayout rlItem = (RelativeLayout) rootView;

      id = R.id.tvNickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvTags;
      TextView tvTags = rootView.findViewById(id);
      if (tvTags == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemShortTermFollowUserBinding((RelativeLayout) rootView, ivHeadImage, rlItem,
          tvNickname, tvTags, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
