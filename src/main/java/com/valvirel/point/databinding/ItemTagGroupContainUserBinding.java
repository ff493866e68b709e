/*
 * Binds the item_tag_group_contain_user layout, a LinearLayout root holding one ImageView and
 * three TextViews, to final fields. inflate builds the tree and passes it to bind, which looks up
 * the four children in field order. Only after every lookup succeeds does bind call the private
 * constructor, so an instance always has every view. The first child that cannot be found ends
 * bind with a NullPointerException naming its id.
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

public final class ItemTagGroupContainUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHeadImage;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvTags;

  private ItemTagGroupContainUserBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivHeadImage, @NonNull TextView tvDelete, @NonNull TextView tvNickname,
      @NonNull TextView tvTags) {
    this.rootView = rootView;
    this.ivHeadImage = ivHeadImage;
    this.tvDelete = tvDelete;
    this.tvNickname = tvNickname;
    this.tvTags = tvTags;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTagGroupContainUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTagGroupContainUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than the parent. When
    // attachToParent is true, the root is then added by hand, and parent must be non-null.
    View root = inflater.inflate(R.layout.item_tag_group_contain_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTagGroupContainUserBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivHeadImage;
      ImageView ivHeadImage = rootView.findViewById(id);
      if (ivHeadImage == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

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

      // The root is cast only here, after all four lookups. A layout whose root is not a
      // LinearLayout therefore fails with ClassCastException rather than with the missing-view
      // message.
      return new ItemTagGroupContainUserBinding((LinearLayout) rootView, ivHeadImage, tvDelete,
          tvNickname, tvTags);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
