/*
 * Binds the dialog_cheap_store layout, whose root is a RelativeLayout holding two LinearLayouts, a
 * RecyclerView and two buttons. inflate builds the view tree and hands it to bind, while callers
 * holding an existing tree call bind directly. bind resolves the five ids in a fixed order and
 * either returns a complete binding or throws, naming the first id it could not find. Fields are
 * final and public apart from the root, which is exposed through getRoot.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;

public final class DialogCheapStoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout dialogCheapStoreLine;

  @NonNull
  public final LinearLayout dialogCheapStoreLinear;

  /**
   * Only the view is bound here; its adapter and layout manager are not set, so the caller must
   * attach them before it shows items.
   */
  @NonNull
  public final RecyclerView dialogCheapStoreRecy;

  @NonNull
  public final Button dialogCheapStoreReset;

  @NonNull
  public final Button dialogCheapStoreSubmit;

  private DialogCheapStoreBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout dialogCheapStoreLine, @NonNull LinearLayout dialogCheapStoreLinear,
      @NonNull RecyclerView dialogCheapStoreRecy, @NonNull Button dialogCheapStoreReset,
      @NonNull Button dialogCheapStoreSubmit) {
    this.rootView = rootView;
    this.dialogCheapStoreLine = dialogCheapStoreLine;
    this.dialogCheapStoreLinear = dialogCheapStoreLinear;
    this.dialogCheapStoreRecy = dialogCheapStoreRecy;
    this.dialogCheapStoreReset = dialogCheapStoreReset;
    this.dialogCheapStoreSubmit = dialogCheapStoreSubmit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCheapStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCheapStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the result is always the layout root; a non-null parent
    // only supplies the layout params used for the root.
    View root = inflater.inflate(R.layout.dialog_cheap_store, parent, false);
    // Passing true with a null parent fails at addView, so attaching needs a real container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCheapStoreBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    // Lookups run in field order; if two views are absent, only the earlier id is reported.
    missingId: {
      id = R.id.dialog_cheap_store_line;
      LinearLayout dialogCheapStoreLine = rootView.findViewById(id);
      if (dialogCheapStoreLine == null) {
        break missingId;
      }

      id = R.id.dialog_cheap_store_linear;
      LinearLayout dialogCheapStoreLinear = rootView.findViewById(id);
      if (dialogCheapStoreLinear == null) {
        break missingId;
      }

      id = R.id.dialog_cheap_store_recy;
      RecyclerView dialogCheapStoreRecy = rootView.findViewById(id);
      if (dialogCheapStoreRecy == null) {
        break missingId;
      }

      id = R.id.dialog_cheap_store_reset;
      Button dialogCheapStoreReset = rootView.findViewById(id);
      if (dialogCheapStoreReset == null) {
        break missingId;
      }

      id = R.id.dialog_cheap_store_submit;
      Button dialogCheapStoreSubmit = rootView.findViewById(id);
      if (dialogCheapStoreSubmit == null) {
        break missingId;
      }

      // Casting requires the root view to be a RelativeLayout, matching what getRoot returns.
      return new DialogCheapStoreBinding((RelativeLayout) rootView, dialogCheapStoreLine,
          dialogCheapStoreLinear, dialogCheapStoreRecy, dialogCheapStoreReset,
          dialogCheapStoreSubmit);
    }
    // Turns the numeric id into its resource name, e.g.
    // "com.valvirel.point:id/dialog_cheap_store_submit", so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller gets either a complete binding or none.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
