/*
 * Binds the item_community_tab layout, a RelativeLayout holding the text view tv_tabTitle. bind
 * exposes the root twice, through getRoot and as rlItem, and looks up only the title by id.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;

public final class ItemCommunityTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView, so a listener or change set through it applies to the whole item.
   */
  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvTabTitle;

  private ItemCommunityTabBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlItem, @NonNull TextView tvTabTitle) {
    this.rootView = rootView;
    this.rlItem = rlItem;
    this.tvTabTitle = tvTabTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommunityTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommunityTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_community_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommunityTabBinding bind(@NonNull View rootView) {
    // The root layout itself serves as rlItem.
    RelativeLayout rlItem = (RelativeLayout) rootView;

    // The cast above runs before any lookup, so a root that is not a RelativeLayout throws
    // ClassCastException even when tv_tabTitle exists.
    int id;
    missingId: {
      id = R.id.tv_tabTitle;
      TextView tvTabTitle = rootView.findViewById(id);
      if (tvTabTitle == null) {
        break missingId;
      }

      return new ItemCommunityTabBinding((RelativeLayout) rootView, rlItem, tvTabTitle);
    }
    // Names the missing id, and here the only id searched is tv_tabTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
