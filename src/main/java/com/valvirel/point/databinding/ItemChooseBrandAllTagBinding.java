/*
 * Binds the item_choose_brand_all_tag layout: its RelativeLayout root doubles as the tag item, and
 * one TextView holds the tag name. inflate builds the tree and delegates to bind, which throws if
 * tvTagName cannot be found.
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

public final class ItemChooseBrandAllTagBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView, since bind assigns the root itself here. getRoot and this field
   * return one view.
   */
  @NonNull
  public final RelativeLayout rlTagItem;

  @NonNull
  public final TextView tvTagName;

  private ItemChooseBrandAllTagBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlTagItem, @NonNull TextView tvTagName) {
    this.rootView = rootView;
    this.rlTagItem = rlTagItem;
    this.tvTagName = tvTagName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseBrandAllTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseBrandAllTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater; a true flag adds the root afterwards and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_choose_brand_all_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseBrandAllTagBinding bind(@NonNull View rootView) {
    // The root itself is the tag item; only the name view has to be looked up.
    RelativeLayout rlTagItem = (RelativeLayout) rootView;

    int id;
    // The only lookup that can fail; a break leaves R.id.tvTagName in id.
    missingId: {
      id = R.id.tvTagName;
      TextView tvTagName = rootView.findViewById(id);
      if (tvTagName == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as the tag item.
      return new ItemChooseBrandAllTagBinding((RelativeLayout) rootView, rlTagItem, tvTagName);
    }
    // Example: if tvTagName is absent, the message ends with tvTagName in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
