/*
 * Binds the item_follow_user_statistics row, a LinearLayout holding five TextViews: tvAdd,
 * tvAllNum, tvCancel, tvNetGrowth and tvTime. Callers inflate through either inflate overload or
 * hand an existing view to bind, and both routes converge on bind. bind searches the children in a
 * fixed order and stops at the first one that is absent. It returns a binding only when every one
 * of the five is present, so the public fields are never null.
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

public final class ItemFollowUserStatisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvAllNum;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvNetGrowth;

  @NonNull
  public final TextView tvTime;

  private ItemFollowUserStatisticsBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAdd,
      @NonNull TextView tvAllNum, @NonNull TextView tvCancel, @NonNull TextView tvNetGrowth,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvAdd = tvAdd;
    this.tvAllNum = tvAllNum;
    this.tvCancel = tvCancel;
    this.tvNetGrowth = tvNetGrowth;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFollowUserStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload delegates with no parent and attachToParent false, leaving the caller to add
    // the returned root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFollowUserStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the manual addView below does the attaching
    // instead. This keeps a single return path through bind whether or not the row is attached.
    View root = inflater.inflate(R.layout.item_follow_user_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFollowUserStatisticsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup skip the remaining searches and the constructor
    // call, with id naming the first view that was not found.
    missingId: {
      id = R.id.tvAdd;
      TextView tvAdd = (TextView) rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tvAllNum;
      TextView tvAllNum = (TextView) rootView.findViewById(id);
      if (tvAllNum == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = (TextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvNetGrowth;
      TextView tvNetGrowth = (TextView) rootView.findViewById(id);
      if (tvNetGrowth == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // All five references are non-null at this point. Casting the root to LinearLayout throws
      // ClassCastException if the layout's top element is of another type.
      return new ItemFollowUserStatisticsBinding((LinearLayout) rootView, tvAdd, tvAllNum,
          tvCancel, tvNetGrowth, tvTime);
    }
    // The message carries the full resource name of whichever ID failed, for example tvNetGrowth
    // when only that TextView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
