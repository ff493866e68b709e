/*
 * Binds the item_tag_manager_add_menber layout, a LinearLayout root holding two ImageViews and two
 * TextViews. inflate creates the tree and passes it to bind, which finds the four children by id
 * in field order. bind builds the instance only when all four are found. Otherwise it throws a
 * NullPointerException with the resource name of the first id that returned null.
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

public final class ItemTagManagerAddMenberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivChooseImage;

  @NonNull
  public final ImageView ivUserHead;

  @NonNull
  public final TextView tvTags;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private, so bind is the only way to get an instance. The parameters come in same-typed pairs,
   * ImageView twice and then TextView twice, so their order must match the call in bind.
   */
  private ItemTagManagerAddMenberBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivChooseImage, @NonNull ImageView ivUserHead,
      @NonNull TextView tvTags, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivChooseImage = ivChooseImage;
    this.ivUserHead = ivUserHead;
    this.tvTags = tvTags;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTagManagerAddMenberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTagManagerAddMenberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added by hand only when attachToParent is true, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_tag_manager_add_menber, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTagManagerAddMenberBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivChooseImage;
      ImageView ivChooseImage = rootView.findViewById(id);
      if (ivChooseImage == null) {
        break missingId;
      }

      id = R.id.ivUserHead;
      ImageView ivUserHead = rootView.findViewById(id);
      if (ivUserHead == null) {
        break missingId;
      }

      id = R.id.tvTags;
      TextView tvTags = rootView.findViewById(id);
      if (tvTags == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      return new ItemTagManagerAddMenberBinding((LinearLayout) rootView, ivChooseImage, ivUserHead,
          tvTags, tvUserName);
    }
    // Runs only after a break. id still holds the id whose lookup returned null, and
    // getResourceName turns it into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
