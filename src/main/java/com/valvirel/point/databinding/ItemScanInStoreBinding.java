/*
 * Binds the item_scan_in_store layout: inflate builds the tree, and bind resolves six child views
 * by id. The private constructor keeps them beside the LinearLayout root that getRoot returns.
 * bind is the only path into the constructor, so every public field refers to a found view.
 * Lookups run in a fixed order and stop at the first one that fails.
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

public final class ItemScanInStoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRecordItem;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvScanStatus;

  @NonNull
  public final TextView tvScanTime;

  @NonNull
  public final TextView tvStandard;

  private ItemScanInStoreBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRecordItem, @NonNull TextView tvConfirm, @NonNull TextView tvNum,
      @NonNull TextView tvScanStatus, @NonNull TextView tvScanTime, @NonNull TextView tvStandard) {
    this.rootView = rootView;
    this.llRecordItem = llRecordItem;
    this.tvConfirm = tvConfirm;
    this.tvNum = tvNum;
    this.tvScanStatus = tvScanStatus;
    this.tvScanTime = tvScanTime;
    this.tvStandard = tvStandard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScanInStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form with no parent, so the root gets no layout params from a container, and the
    // caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScanInStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; passing false and calling addView below
    // keeps attachment under the attachToParent flag, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_scan_in_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScanInStoreBinding bind(@NonNull View rootView) {
    int id;
    // A found view is kept only if every later lookup also succeeds. For example, if tv_scanTime
    // is absent, llRecordItem through tvScanStatus are dropped and the exception names tv_scanTime
    // by its resource name.
    missingId: {
      id = R.id.ll_recordItem;
      LinearLayout llRecordItem = rootView.findViewById(id);
      if (llRecordItem == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_scanStatus;
      TextView tvScanStatus = rootView.findViewById(id);
      if (tvScanStatus == null) {
        break missingId;
      }

      id = R.id.tv_scanTime;
      TextView tvScanTime = rootView.findViewById(id);
      if (tvScanTime == null) {
        break missingId;
      }

      id = R.id.tv_standard;
      TextView tvStandard = rootView.findViewById(id);
      if (tvStandard == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other type fails here with
      // ClassCastException, after all six ids were found.
      return new ItemScanInStoreBinding((LinearLayout) rootView, llRecordItem, tvConfirm, tvNum,
          tvScanStatus, tvScanTime, tvStandard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
