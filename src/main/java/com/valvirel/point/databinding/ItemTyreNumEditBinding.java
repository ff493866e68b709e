/*
 * Wraps the item_tyre_num_edit layout: a LinearLayout root with an EditText etTyreNumInfo and a
 * TextView tvAddOrDelete. The inflate overloads create the tree and always route it through bind.
 * bind finds both children by id, throws NullPointerException naming the first one absent, and
 * otherwise returns an instance whose fields are fixed to those views.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;

/** Binding wrapper for layout item_tyre_num_edit.xml */
public final class ItemTyreNumEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The binding holds only this reference. Reading or watching the entered text is left to the
   * caller.
   */
  @NonNull
  public final EditText etTyreNumInfo;

  @NonNull
  public final TextView tvAddOrDelete;

  /**
   * Private, so instances come only from bind, and both fields are non-null views from the root's
   * tree.
   */
  private ItemTyreNumEditBinding(@NonNull LinearLayout rootView, @NonNull EditText etTyreNumInfo,
      @NonNull TextView tvAddOrDelete) {
    this.rootView = rootView;
    this.etTyreNumInfo = etTyreNumInfo;
    this.tvAddOrDelete = tvAddOrDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemTyreNumEditBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemTyreNumEditBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is passed as false even when attaching is wanted. The attach happens by addView
    // afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_tyre_num_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemTyreNumEditBinding bind(View rootView) {
    int id;
    missingId: {
      // et_tyre_num_info is checked before tv_addOrDelete, so when both are missing, the message
      // names et_tyre_num_info.
      id = R.id.et_tyre_num_info;
      EditText etTyreNumInfo = rootView.findViewById(id);
      if (etTyreNumInfo == null) {
        break missingId;
      }
      id = R.id.tv_addOrDelete;
      TextView tvAddOrDelete = rootView.findViewById(id);
      if (tvAddOrDelete == null) {
        break missingId;
      }
      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemTyreNumEditBinding((LinearLayout) rootView, etTyreNumInfo, tvAddOrDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
