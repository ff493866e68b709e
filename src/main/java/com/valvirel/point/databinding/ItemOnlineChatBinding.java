/*
 * Binds the item_online_chat layout, exposing two parallel groups of views as typed fields: a head
 * image, an image, a container and text views under "Kf" names, and the same kinds under "User"
 * names, plus a shared tvTime. inflate builds the tree and delegates to bind, which finds all ten
 * children before construction. Unlike the other bindings here, the ids are camel-case names such
 * as ivKfHead rather than underscore names.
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

public final class ItemOnlineChatBinding implements ViewBinding {
  /**
   * Root of the tree, cast from the view given to bind, so the layout's outer element must be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivKfHead;

  @NonNull
  public final ImageView ivKfImage;

  @NonNull
  public final ImageView ivUserHead;

  @NonNull
  public final ImageView ivUserImage;

  @NonNull
  public final LinearLayout llKF;

  @NonNull
  public final LinearLayout llUser;

  @NonNull
  public final TextView tvKfContent;

  @NonNull
  public final TextView tvKfName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserContent;

  /**
   * Private constructor; every field is final and comes from a successful lookup in bind.
   */
  private ItemOnlineChatBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivKfHead,
      @NonNull ImageView ivKfImage, @NonNull ImageView ivUserHead, @NonNull ImageView ivUserImage,
      @NonNull LinearLayout llKF, @NonNull LinearLayout llUser, @NonNull TextView tvKfContent,
      @NonNull TextView tvKfName, @NonNull TextView tvTime, @NonNull TextView tvUserContent) {
    this.rootView = rootView;
    this.ivKfHead = ivKfHead;
    this.ivKfImage = ivKfImage;
    this.ivUserHead = ivUserHead;
    this.ivUserImage = ivUserImage;
    this.llKF = llKF;
    this.llUser = llUser;
    this.tvKfContent = tvKfContent;
    this.tvKfName = tvKfName;
    this.tvTime = tvTime;
    this.tvUserContent = tvUserContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOnlineChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnlineChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the root's layout parameters; false defers attaching to the
    // explicit addView below.
    View root = inflater.inflate(R.layout.item_online_chat, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since addView is called on it unguarded.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOnlineChatBinding bind(@NonNull View rootView) {
    int id;
    // Ten lookups run in a fixed order, and each records its id first; a break therefore leaves id
    // on the earliest missing view. For example, if llKF and tvTime are both missing, llKF is the
    // one reported.
    missingId: {
      id = R.id.ivKfHead;
      // The search covers rootView and its descendants; a matching id on a view that is not an
      // ImageView makes the cast throw ClassCastException.
      ImageView ivKfHead = (ImageView) rootView.findViewById(id);
      if (ivKfHead == null) {
        break missingId;
      }

      id = R.id.ivKfImage;
      ImageView ivKfImage = (ImageView) rootView.findViewById(id);
      if (ivKfImage == null) {
        break missingId;
      }

      id = R.id.ivUserHead;
      ImageView ivUserHead = (ImageView) rootView.findViewById(id);
      if (ivUserHead == null) {
        break missingId;
      }

      id = R.id.ivUserImage;
      ImageView ivUserImage = (ImageView) rootView.findViewById(id);
      if (ivUserImage == null) {
        break missingId;
      }

      id = R.id.llKF;
      LinearLayout llKF = (LinearLayout) rootView.findViewById(id);
      if (llKF == null) {
        break missingId;
      }

      id = R.id.llUser;
      LinearLayout llUser = (LinearLayout) rootView.findViewById(id);
      if (llUser == null) {
        break missingId;
      }

      id = R.id.tvKfContent;
      TextView tvKfContent = (TextView) rootView.findViewById(id);
      if (tvKfContent == null) {
        break missingId;
      }

      id = R.id.tvKfName;
      TextView tvKfName = (TextView) rootView.findViewById(id);
      if (tvKfName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvUserContent;
      TextView tvUserContent = (TextView) rootView.findViewById(id);
      if (tvUserContent == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view.
      return new ItemOnlineChatBinding((LinearLayout) rootView, ivKfHead, ivKfImage, ivUserHead,
          ivUserImage, llKF, llUser, tvKfContent, tvKfName, tvTime, tvUserContent);
    }
    // getResourceName gives the readable package:type/name form of the failing id for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
