/*
 * Binds the item_send_help_type layout, where the root RelativeLayout is also exposed as
 * rlLabelItem and only tv_label is looked up by id. inflate creates the tree and passes it to
 * bind, which builds the instance through the private constructor.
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

public final class ItemSendHelpTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlLabelItem;

  @NonNull
  public final TextView tvLabel;

  private ItemSendHelpTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlLabelItem, @NonNull TextView tvLabel) {
    // rootView and rlLabelItem end up as the same object, so changes through either field affect
    // one view.
    this.rootView = rootView;
    this.rlLabelItem = rlLabelItem;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSendHelpTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSendHelpTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; with attachToParent true the root is added by hand and
    // parent must not be null.
    View root = inflater.inflate(R.layout.item_send_help_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSendHelpTypeBinding bind(@NonNull View rootView) {
    // The root view itself is the label item container.
    RelativeLayout rlLabelItem = (RelativeLayout) rootView;

    // The root cast above runs before any lookup, so a root of another type fails with
    // ClassCastException rather than the missing-view error.
    int id;
    missingId: {
      id = R.id.tv_label;
      TextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      return new ItemSendHelpTypeBinding((RelativeLayout) rootView, rlLabelItem, tvLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
