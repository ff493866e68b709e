/*
 * Binds the dialog_activity_more_manage layout: four LinearLayout rows (delete, edit and two share
 * rows) and a cancel TextView. inflate builds the tree and passes it to bind. bind resolves each
 * id in turn and constructs the binding only when all five exist, so callers can attach listeners
 * to every field without null checks.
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

public final class DialogActivityMoreManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final LinearLayout llShareToMoments;

  @NonNull
  public final LinearLayout llShareToWeChat;

  @NonNull
  public final TextView tvCancel;

  /**
   * Reachable only from bind, which has already checked that every argument is non-null.
   */
  private DialogActivityMoreManageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDelete, @NonNull LinearLayout llEdit,
      @NonNull LinearLayout llShareToMoments, @NonNull LinearLayout llShareToWeChat,
      @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.llDelete = llDelete;
    this.llEdit = llEdit;
    this.llShareToMoments = llShareToMoments;
    this.llShareToWeChat = llShareToWeChat;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogActivityMoreManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the root. When attachToParent is true the root is added by
   * addView, so parent must then be non-null.
   */
  @NonNull
  public static DialogActivityMoreManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_activity_more_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogActivityMoreManageBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run llDelete, llEdit, the two share rows, then tvCancel. id is updated before
    // each one, so a layout missing only tvCancel reports tvCancel even though the four rows
    // resolved.
    missingId: {
      id = R.id.llDelete;
      LinearLayout llDelete = rootView.findViewById(id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.llEdit;
      LinearLayout llEdit = rootView.findViewById(id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.llShareToMoments;
      LinearLayout llShareToMoments = rootView.findViewById(id);
      if (llShareToMoments == null) {
        break missingId;
      }

      id = R.id.llShareToWeChat;
      LinearLayout llShareToWeChat = rootView.findViewById(id);
      if (llShareToWeChat == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      return new DialogActivityMoreManageBinding((LinearLayout) rootView, llDelete, llEdit,
          llShareToMoments, llShareToWeChat, tvCancel);
    }
    // Turns the id of the failing lookup into its resource name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
