/*
 * Binds the choose_brand_tag_popupwindow layout: a tag RecyclerView plus cancel and confirm
 * TextViews, with the root RelativeLayout exposed both through getRoot and as rlBg. bind checks
 * the three child ids in order and throws an exception naming the first one absent.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;

public final class ChooseBrandTagPopupwindowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rclTagList;

  /**
   * Same object as rootView, not a separate child, so changes made through rlBg also change the
   * view returned by getRoot.
   */
  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSure;

  private ChooseBrandTagPopupwindowBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rclTagList, @NonNull RelativeLayout rlBg, @NonNull TextView tvCancel,
      @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.rclTagList = rclTagList;
    this.rlBg = rlBg;
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseBrandTagPopupwindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching when attachToParent is true needs a non-null parent; the inflater itself never
   * attaches, so the root is not added twice.
   */
  @NonNull
  public static ChooseBrandTagPopupwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.choose_brand_tag_popupwindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseBrandTagPopupwindowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rclTagList;
      RecyclerView rclTagList = rootView.findViewById(id);
      if (rclTagList == null) {
        break missingId;
      }

      // rlBg needs no lookup because it is the root view itself. The cast throws
      // ClassCastException if the root is not a RelativeLayout, before tvCancel is checked.
      RelativeLayout rlBg = (RelativeLayout) rootView;

      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvSure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      return new ChooseBrandTagPopupwindowBinding((RelativeLayout) rootView, rclTagList, rlBg,
          tvCancel, tvSure);
    }
    // id still holds the failing lookup, which is one of rclTagList, tvCancel or tvSure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
