/*
 * Binds the dialog_confirm layout, a LinearLayout root with cancel and confirm buttons plus
 * content and title text views. inflate creates the tree and passes it to bind; callers holding a
 * tree can call bind directly. bind resolves the four ids in order and constructs the binding only
 * when all exist, otherwise it throws, naming the first id not found. Each field is final and set
 * once in the private constructor.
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

public final class DialogConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancelDialogConfirm;

  @NonNull
  public final Button btnConfirmDialogConfirm;

  @NonNull
  public final TextView tvContentDialogConfirm;

  @NonNull
  public final TextView tvTitleDialogConfirm;

  private DialogConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCancelDialogConfirm, @NonNull Button btnConfirmDialogConfirm,
      @NonNull TextView tvContentDialogConfirm, @NonNull TextView tvTitleDialogConfirm) {
    this.rootView = rootView;
    this.btnCancelDialogConfirm = btnCancelDialogConfirm;
    this.btnConfirmDialogConfirm = btnConfirmDialogConfirm;
    this.tvContentDialogConfirm = tvContentDialogConfirm;
    this.tvTitleDialogConfirm = tvTitleDialogConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attach; the caller adds the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached, so the return value is the layout root, not the parent; a given
    // parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.dialog_confirm, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    // Lookup order is cancel button, confirm button, content, then title; only the first absent id
    // is reported.
    missingId: {
      id = R.id.btnCancel_dialog_confirm;
      Button btnCancelDialogConfirm = rootView.findViewById(id);
      if (btnCancelDialogConfirm == null) {
        break missingId;
      }

      id = R.id.btnConfirm_dialog_confirm;
      Button btnConfirmDialogConfirm = rootView.findViewById(id);
      if (btnConfirmDialogConfirm == null) {
        break missingId;
      }

      id = R.id.tvContent_dialog_confirm;
      TextView tvContentDialogConfirm = rootView.findViewById(id);
      if (tvContentDialogConfirm == null) {
        break missingId;
      }

      id = R.id.tvTitle_dialog_confirm;
      TextView tvTitleDialogConfirm = rootView.findViewById(id);
      if (tvTitleDialogConfirm == null) {
        break missingId;
      }

      // The cast holds only if the layout's top view is a LinearLayout; otherwise it throws
      // ClassCastException.
      return new DialogConfirmBinding((LinearLayout) rootView, btnCancelDialogConfirm,
          btnConfirmDialogConfirm, tvContentDialogConfirm, tvTitleDialogConfirm);
    }
    // Reached only by a break, so id is the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
