/*
 * Binds the item_already_choose_tag layout, whose root is a LinearLayout, to its two views: a
 * RelativeLayout background and a TextView for the tag name. Both inflate overloads end in bind,
 * which finds each view by id and throws with the missing id's name if either one is absent.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;

public final class ItemAlreadyChooseTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlTagBg;

  @NonNull
  public final TextView tvTagName;

  /**
   * Only bind calls this, after both lookups have succeeded.
   */
  private ItemAlreadyChooseTagBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlTagBg, @NonNull TextView tvTagName) {
    this.rootView = rootView;
    this.rlTagBg = rlTagBg;
    this.tvTagName = tvTagName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlreadyChooseTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlreadyChooseTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params, and attaching happens on the next step. A true
    // attachToParent with a null parent therefore fails at addView.
    View root = inflater.inflate(R.layout.item_already_choose_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlreadyChooseTagBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the thrown exception.
    int id;
    missingId: {
      // Checked first, so when both views are missing the message names rlTagBg.
      id = R.id.rlTagBg;
      RelativeLayout rlTagBg = rootView.findViewById(id);
      if (rlTagBg == null) {
        break missingId;
      }

      id = R.id.tvTagName;
      TextView tvTagName = rootView.findViewById(id);
      if (tvTagName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException even though both
      // child views were found.
      return new ItemAlreadyChooseTagBinding((LinearLayout) rootView, rlTagBg, tvTagName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
