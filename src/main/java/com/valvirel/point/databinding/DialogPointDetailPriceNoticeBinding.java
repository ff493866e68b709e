/*
 * Gives typed access to the views of the dialog_point_detail_price_notice layout, a FrameLayout
 * root with one close ImageView. Either inflate overload builds the view tree and passes it to
 * bind, which finds the child by id and constructs the instance. bind also accepts a tree inflated
 * elsewhere.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;

public final class DialogPointDetailPriceNoticeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView dialogPointDetailPriceNoticeClose;

  private DialogPointDetailPriceNoticeBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView dialogPointDetailPriceNoticeClose) {
    this.rootView = rootView;
    this.dialogPointDetailPriceNoticeClose = dialogPointDetailPriceNoticeClose;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPointDetailPriceNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPointDetailPriceNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params, while attaching is done below. parent
    // must be non-null whenever attachToParent is true, else addView throws.
    View root = inflater.inflate(R.layout.dialog_point_detail_price_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPointDetailPriceNoticeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before the lookup so that, after a break, it still names the view that was
      // missing. getResourceName then turns it into a readable name for the exception.
      id = R.id.dialog_point_detail_price_notice_close;
      ImageView dialogPointDetailPriceNoticeClose = rootView.findViewById(id);
      if (dialogPointDetailPriceNoticeClose == null) {
        break missingId;
      }

      return new DialogPointDetailPriceNoticeBinding((FrameLayout) rootView,
          dialogPointDetailPriceNoticeClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
