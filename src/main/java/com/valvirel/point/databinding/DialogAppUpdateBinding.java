/*
 * Binds the dialog_app_update layout to fields: a LinearLayout root, two Button views and three
 * TextView views. The one-argument inflate passes no parent to the three-argument overload. That
 * overload inflates the layout detached, adds the root to the parent if asked, then calls bind.
 * bind does the lookups in a fixed order and builds the instance only when all five views are
 * found.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;

public final class DialogAppUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btCancel;

  @NonNull
  public final Button btSure;

  @NonNull
  public final TextView tvUpdateContent;

  @NonNull
  public final TextView tvUpdateEdition;

  @NonNull
  public final TextView tvUpdateTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private DialogAppUpdateBinding(@NonNull LinearLayout rootView, @NonNull Button btCancel,
      @NonNull Button btSure, @NonNull TextView tvUpdateContent, @NonNull TextView tvUpdateEdition,
      @NonNull TextView tvUpdateTitle) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btSure = btSure;
    this.tvUpdateContent = tvUpdateContent;
    this.tvUpdateEdition = tvUpdateEdition;
    this.tvUpdateTitle = tvUpdateTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout attributes on the layout's root element have no container to be
   * resolved against, and the result stays unattached.
   */
  @NonNull
  public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_app_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppUpdateBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Lookups run in the order bt_cancel, bt_sure, tv_update_content, tv_update_edition,
    // tv_update_title, so when several views are absent the first of these is the one reported.
    missingId: {
      id = R.id.bt_cancel;
      Button btCancel = rootView.findViewById(id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.bt_sure;
      Button btSure = rootView.findViewById(id);
      if (btSure == null) {
        break missingId;
      }

      id = R.id.tv_update_content;
      TextView tvUpdateContent = rootView.findViewById(id);
      if (tvUpdateContent == null) {
        break missingId;
      }

      id = R.id.tv_update_edition;
      TextView tvUpdateEdition = rootView.findViewById(id);
      if (tvUpdateEdition == null) {
        break missingId;
      }

      id = R.id.tv_update_title;
      TextView tvUpdateTitle = rootView.findViewById(id);
      if (tvUpdateTitle == null) {
        break missingId;
      }

      return new DialogAppUpdateBinding((LinearLayout) rootView, btCancel, btSure, tvUpdateContent,
          tvUpdateEdition, tvUpdateTitle);
    }
    // Reached only through a break; it turns the failing id back into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
