/*
 * Wraps one row inflated from item_follow_fans, whose root is a LinearLayout, and holds typed
 * references to three Button children, a CircleImageView and a nickname TextView. Both inflate
 * overloads end in bind, and callers that already hold the inflated view can call bind directly.
 * bind looks up each child by ID and builds the binding only when all five are found. The private
 * constructor sets every field once, so each binding stays tied to the single view tree it was
 * built from.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;
import com.valvirel.point.view.CircleImageView;

public final class ItemFollowFansBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, which returns it typed as LinearLayout rather than plain
   * View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btFollowAdd;

  @NonNull
  public final Button btFollowCancel;

  @NonNull
  public final Button btFollowMutual;

  @NonNull
  public final CircleImageView civHead;

  @NonNull
  public final TextView tvNickName;

  private ItemFollowFansBinding(@NonNull LinearLayout rootView, @NonNull Button btFollowAdd,
      @NonNull Button btFollowCancel, @NonNull Button btFollowMutual,
      @NonNull CircleImageView civHead, @NonNull TextView tvNickName) {
    this.rootView = rootView;
    this.btFollowAdd = btFollowAdd;
    this.btFollowCancel = btFollowCancel;
    this.btFollowMutual = btFollowMutual;
    this.civHead = civHead;
    this.tvNickName = tvNickName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFollowFansBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the row comes back detached, and the root's XML layout
    // attributes are not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFollowFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can build layout params for the root. Attaching
    // is done separately just below, so attachToParent true needs a non-null parent or the addView
    // call throws.
    View root = inflater.inflate(R.layout.item_follow_fans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFollowFansBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes the ID into id before searching. When a lookup returns null, the break
    // leaves id holding exactly that missing view's ID for the message after the block.
    missingId: {
      id = R.id.bt_followAdd;
      Button btFollowAdd = (Button) rootView.findViewById(id);
      if (btFollowAdd == null) {
        break missingId;
      }

      id = R.id.bt_followCancel;
      Button btFollowCancel = (Button) rootView.findViewById(id);
      if (btFollowCancel == null) {
        break missingId;
      }

      id = R.id.bt_followMutual;
      Button btFollowMutual = (Button) rootView.findViewById(id);
      if (btFollowMutual == null) {
        break missingId;
      }

      id = R.id.civ_head;
      CircleImageView civHead = (CircleImageView) rootView.findViewById(id);
      if (civHead == null) {
        break missingId;
      }

      id = R.id.tv_nickName;
      TextView tvNickName = (TextView) rootView.findViewById(id);
      if (tvNickName == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new ItemFollowFansBinding((LinearLayout) rootView, btFollowAdd, btFollowCancel,
          btFollowMutual, civHead, tvNickName);
    }
    // This is reached only through a break. getResourceName turns the numeric ID into its resource
    // name, so a missing bt_followMutual is reported by that name rather than as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
