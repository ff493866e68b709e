/*
 * Binds the dialog_indexes_show layout, a RelativeLayout root holding one TextView, tvIndexes.
 * Either inflate overload creates the tree and passes its root to bind, which looks up tv_indexes
 * and returns a holder, or throws when it is absent.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;

public final class DialogIndexesShowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvIndexes;

  private DialogIndexesShowBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvIndexes) {
    this.rootView = rootView;
    this.tvIndexes = tvIndexes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIndexesShowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIndexesShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_indexes_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIndexesShowBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; on a miss, id holds the missing one.
    int id;
    missingId: {
      id = R.id.tv_indexes;
      TextView tvIndexes = rootView.findViewById(id);
      if (tvIndexes == null) {
        break missingId;
      }

      // rootView must itself be a RelativeLayout; otherwise the cast throws ClassCastException,
      // after the child lookup has already succeeded.
      return new DialogIndexesShowBinding((RelativeLayout) rootView, tvIndexes);
    }
    // Reached only by the break, so id is R.id.tv_indexes, the one id checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
