/*
 * Holds typed references to the views of the item_choose_push_people layout so callers can reach
 * them without repeated lookups. Either inflate overload builds the view tree and hands it to
 * bind. bind can also be called directly on a tree inflated elsewhere. It finds each child by id
 * and passes the root and children to the private constructor. Every field is final and is set
 * once in that constructor, so the references never change for the life of the binding.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;

public final class ItemChoosePushPeopleBinding implements ViewBinding {
  /**
   * The outermost view of the layout, kept private and exposed only through getRoot, unlike the
   * child views, which are public fields.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivChoose;

  @NonNull
  public final ImageView ivUserHead;

  @NonNull
  public final RelativeLayout rlUserFrame;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvPushNum;

  @NonNull
  public final TextView tvTip;

  private ItemChoosePushPeopleBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivChoose,
      @NonNull ImageView ivUserHead, @NonNull RelativeLayout rlUserFrame,
      @NonNull TextView tvNickname, @NonNull TextView tvPushNum, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.ivChoose = ivChoose;
    this.ivUserHead = ivUserHead;
    this.rlUserFrame = rlUserFrame;
    this.tvNickname = tvNickname;
    this.tvPushNum = tvPushNum;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChoosePushPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChoosePushPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params for the
    // root. Attaching is done by addView below when requested, and that step needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_choose_push_people, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChoosePushPeopleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block while id still holds the id just tried, so the code
    // after the block reports the first missing view in lookup order. For example, if ivChoose is
    // found but ivUserHead is not, the message names ivUserHead and the later lookups are never
    // attempted.
    missingId: {
      id = R.id.ivChoose;
      ImageView ivChoose = rootView.findViewById(id);
      if (ivChoose == null) {
        break missingId;
      }

      id = R.id.ivUserHead;
      ImageView ivUserHead = rootView.findViewById(id);
      if (ivUserHead == null) {
        break missingId;
      }

      id = R.id.rlUserFrame;
      RelativeLayout rlUserFrame = rootView.findViewById(id);
      if (rlUserFrame == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvPushNum;
      TextView tvPushNum = rootView.findViewById(id);
      if (tvPushNum == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views. The cast requires the layout's root
      // itself to be a LinearLayout.
      return new ItemChoosePushPeopleBinding((LinearLayout) rootView, ivChoose, ivUserHead,
          rlUserFrame, tvNickname, tvPushNum, tvTip);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
