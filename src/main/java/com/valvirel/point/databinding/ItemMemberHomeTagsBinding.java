/*
 * Wraps the item_member_home_tags layout, whose RelativeLayout root contains a single tag text
 * view. inflate creates the view tree and passes it to bind. bind finds tvTagName or throws
 * NullPointerException naming its id.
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

public final class ItemMemberHomeTagsBinding implements ViewBinding {
  /**
   * bind casts the root to RelativeLayout, so a layout whose top element is another class fails
   * with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvTagName;

  private ItemMemberHomeTagsBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvTagName) {
    this.rootView = rootView;
    this.tvTagName = tvTagName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberHomeTagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberHomeTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the layout's root is returned; a non-null parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_member_home_tags, parent, false);
    // attachToParent true requires a non-null parent. The root is added before bind checks for
    // tvTagName.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberHomeTagsBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing is reported by its id.
    int id;
    missingId: {
      // Setting id first lets the code after the block report which lookup failed.
      id = R.id.tvTagName;
      TextView tvTagName = (TextView) rootView.findViewById(id);
      if (tvTagName == null) {
        break missingId;
      }

      return new ItemMemberHomeTagsBinding((RelativeLayout) rootView, tvTagName);
    }
    // Only reached when tvTagName is missing, since it is the only lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
