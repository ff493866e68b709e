/*
 * Exposes eight required children of the item_dialy_info layout, seven text views and one
 * LinearLayout, under a LinearLayout root. Inflation goes through inflate, which delegates to
 * bind. bind checks every child in order and returns an instance only when all eight are present;
 * otherwise it throws, naming the first missing id. The fields are final and set only in the
 * private constructor, so a binding never changes which views it points at after creation.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;

/** View binding for a layout resource file and its child views. */
public final class ItemDialyInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemDailyInfoBrand;

  @NonNull
  public final TextView itemDailyInfoCommentImgDown;

  /**
   * A LinearLayout child found by id, distinct from the root even though both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout itemDailyInfoCommentImgLinear;

  @NonNull
  public final TextView itemDailyInfoCommentImgUp;

  @NonNull
  public final TextView itemDailyInfoCommentText;

  @NonNull
  public final TextView itemDailyInfoDeep;

  @NonNull
  public final TextView itemDailyInfoPrice;

  @NonNull
  public final TextView itemDailyInfoStandard;

  /**
   * Private, so instances come only from bind, which passes this constructor only views it has
   * already checked against null.
   */
  private ItemDialyInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemDailyInfoBrand, @NonNull TextView itemDailyInfoCommentImgDown,
      @NonNull LinearLayout itemDailyInfoCommentImgLinear,
      @NonNull TextView itemDailyInfoCommentImgUp, @NonNull TextView itemDailyInfoCommentText,
      @NonNull TextView itemDailyInfoDeep, @NonNull TextView itemDailyInfoPrice,
      @NonNull TextView itemDailyInfoStandard) {
    this.rootView = rootView;
    this.itemDailyInfoBrand = itemDailyInfoBrand;
    this.itemDailyInfoCommentImgDown = itemDailyInfoCommentImgDown;
    this.itemDailyInfoCommentImgLinear = itemDailyInfoCommentImgLinear;
    this.itemDailyInfoCommentImgUp = itemDailyInfoCommentImgUp;
    this.itemDailyInfoCommentText = itemDailyInfoCommentText;
    this.itemDailyInfoDeep = itemDailyInfoDeep;
    this.itemDailyInfoPrice = itemDailyInfoPrice;
    this.itemDailyInfoStandard = itemDailyInfoStandard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is split from inflation: parent supplies layout params during inflate, and
    // addView below performs the attach when attachToParent is true.
    View root = inflater.inflate(R.layout.item_dialy_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialyInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Order matters for error reporting. If brand and comment_img_down are present but
    // comment_img_linear and price are both missing, id is item_daily_info_comment_img_linear at
    // the break, so only that name appears in the exception.
    missingId: {
      id = R.id.item_daily_info_brand;
      TextView itemDailyInfoBrand = rootView.findViewById(id);
      if (itemDailyInfoBrand == null) {
        break missingId;
      }

      id = R.id.item_daily_info_comment_img_down;
      TextView itemDailyInfoCommentImgDown = rootView.findViewById(id);
      if (itemDailyInfoCommentImgDown == null) {
        break missingId;
      }

      id = R.id.item_daily_info_comment_img_linear;
      // The assignment casts the lookup result to LinearLayout, so a view of another class under
      // this id throws ClassCastException here instead of reaching the null check.
      LinearLayout itemDailyInfoCommentImgLinear = rootView.findViewById(id);
      if (itemDailyInfoCommentImgLinear == null) {
        break missingId;
      }

      id = R.id.item_daily_info_comment_img_up;
      TextView itemDailyInfoCommentImgUp = rootView.findViewById(id);
      if (itemDailyInfoCommentImgUp == null) {
        break missingId;
      }

      id = R.id.item_daily_info_comment_text;
      TextView itemDailyInfoCommentText = rootView.findViewById(id);
      if (itemDailyInfoCommentText == null) {
        break missingId;
      }

      id = R.id.item_daily_info_deep;
      TextView itemDailyInfoDeep = rootView.findViewById(id);
      if (itemDailyInfoDeep == null) {
        break missingId;
      }

      id = R.id.item_daily_info_price;
      TextView itemDailyInfoPrice = rootView.findViewById(id);
      if (itemDailyInfoPrice == null) {
        break missingId;
      }

      id = R.id.item_daily_info_standard;
      TextView itemDailyInfoStandard = rootView.findViewById(id);
      if (itemDailyInfoStandard == null) {
        break missingId;
      }

      return new ItemDialyInfoBinding((LinearLayout) rootView, itemDailyInfoBrand,
          itemDailyInfoCommentImgDown, itemDailyInfoCommentImgLinear, itemDailyInfoCommentImgUp,
          itemDailyInfoCommentText, itemDailyInfoDeep, itemDailyInfoPrice, itemDailyInfoStandard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
