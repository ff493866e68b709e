/*
 * Binds the item_tag_group_manager layout, whose RelativeLayout root holds one ImageView and two
 * TextViews. inflate builds the tree and hands it to bind, which resolves the children by id. bind
 * constructs the binding only when every lookup succeeds. The root is exposed twice, through
 * getRoot and as rlTagItem.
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

public final class ItemTagGroupManagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  /**
   * Refers to the same RelativeLayout as rootView, because bind assigns it from the root rather
   * than from a child lookup.
   */
  @NonNull
  public final RelativeLayout rlTagItem;

  @NonNull
  public final TextView tvPeopleNum;

  @NonNull
  public final TextView tvTagName;

  private ItemTagGroupManagerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivDelete, @NonNull RelativeLayout rlTagItem,
      @NonNull TextView tvPeopleNum, @NonNull TextView tvTagName) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.rlTagItem = rlTagItem;
    this.tvPeopleNum = tvPeopleNum;
    this.tvTagName = tvTagName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTagGroupManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTagGroupManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout's own root is returned because attachToRoot is false. A true attachToParent then
    // adds that root to parent, which must be non-null.
    View root = inflater.inflate(R.layout.item_tag_group_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTagGroupManagerBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivDelete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      // This cast runs after the ivDelete check. If ivDelete is missing, the NullPointerException
      // is thrown first. Otherwise, a root that is not a RelativeLayout throws ClassCastException
      // here, before tvPeopleNum is checked.
      RelativeLayout rlTagItem = (RelativeLayout) rootView;

      id = R.id.tvPeopleNum;
      TextView tvPeopleNum = rootView.findViewById(id);
      if (tvPeopleNum == null) {
        break missingId;
      }

      id = R.id.tvTagName;
      TextView tvTagName = rootView.findViewById(id);
      if (tvTagName == null) {
        break missingId;
      }

      return new ItemTagGroupManagerBinding((RelativeLayout) rootView, ivDelete, rlTagItem,
          tvPeopleNum, tvTagName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
