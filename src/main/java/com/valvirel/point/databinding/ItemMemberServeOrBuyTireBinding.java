/*
 * Gives typed access to the item_member_serve_or_buy_tire layout: an image and two text views
 * under a LinearLayout root. inflate creates the view tree and passes it to bind. bind resolves
 * the views in order, ivHeadImage, tvContent, tvTime, and throws with the name of the first
 * missing id. The fields are then fixed references into that tree.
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

public final class ItemMemberServeOrBuyTireBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout; bind's cast requires the layout's top element to be
   * one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHeadImage;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  /**
   * Only bind calls this, after all three lookups succeed.
   */
  private ItemMemberServeOrBuyTireBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivHeadImage, @NonNull TextView tvContent, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivHeadImage = ivHeadImage;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberServeOrBuyTireBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberServeOrBuyTireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's own root; any attachment is done separately below.
    View root = inflater.inflate(R.layout.item_member_serve_or_buy_tire, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException. The root
    // is attached before bind, so it remains attached if bind fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberServeOrBuyTireBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing is reported by its id.
    int id;
    // id is set before each lookup, so the break path reports the view that actually failed.
    missingId: {
      id = R.id.ivHeadImage;
      // Wrong-class views with this id fail the cast with ClassCastException, not the missing-view
      // error.
      ImageView ivHeadImage = (ImageView) rootView.findViewById(id);
      if (ivHeadImage == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemMemberServeOrBuyTireBinding((LinearLayout) rootView, ivHeadImage, tvContent,
          tvTime);
    }
    // Only reached through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
