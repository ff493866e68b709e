/*
 * Wraps the item_member_user_data_tag layout, which has one tag text view under a RelativeLayout
 * root. inflate inflates the layout and passes it to bind. bind finds tvTagName or throws
 * NullPointerException naming that id. Its structure matches ItemMemberHomeTagsBinding, but it
 * binds a different layout resource.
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

public final class ItemMemberUserDataTagBinding implements ViewBinding {
  /**
   * bind casts the root to RelativeLayout, so the layout's top element must be one or
   * ClassCastException is thrown.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvTagName;

  private ItemMemberUserDataTagBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvTagName) {
    this.rootView = rootView;
    this.tvTagName = tvTagName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberUserDataTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberUserDataTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the layout's root is returned; a non-null parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_member_user_data_tag, parent, false);
    // Needs a non-null parent when attachToParent is true; the root is added before the lookup in
    // bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberUserDataTagBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing is reported by its id.
    int id;
    missingId: {
      // With only one lookup, a break here always reports tvTagName.
      id = R.id.tvTagName;
      TextView tvTagName = (TextView) rootView.findViewById(id);
      if (tvTagName == null) {
        break missingId;
      }

      return new ItemMemberUserDataTagBinding((RelativeLayout) rootView, tvTagName);
    }
    // Reached only when tvTagName is absent from the tree.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
