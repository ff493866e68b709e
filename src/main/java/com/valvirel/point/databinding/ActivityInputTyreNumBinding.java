/*
 * Gives typed access to the Button, EditText and LinearLayout of R.layout.activity_input_tyre_num,
 * whose root must be a RelativeLayout. inflate creates the tree and bind resolves the three ids in
 * a fixed order. bind returns a binding only when all three are found and throws on the first one
 * missing.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;

public final class ActivityInputTyreNumBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btSearch;

  @NonNull
  public final EditText etTyreNum;

  @NonNull
  public final LinearLayout llInputModular;

  private ActivityInputTyreNumBinding(@NonNull RelativeLayout rootView, @NonNull Button btSearch,
      @NonNull EditText etTyreNum, @NonNull LinearLayout llInputModular) {
    this.rootView = rootView;
    this.btSearch = btSearch;
    this.etTyreNum = etTyreNum;
    this.llInputModular = llInputModular;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInputTyreNumBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root carries no container layout parameters and stays detached until the
    // caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInputTyreNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_input_tyre_num, parent, false);
    // Attaching happens here rather than in the inflater, so the returned binding wraps the
    // layout's root, not parent; a null parent with a true flag fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInputTyreNumBinding bind(@NonNull View rootView) {
    int id;
    // R.id.et_tyreNum and R.id.ll_inputModular are the same app-wide ids another layout uses, but
    // findViewById searches only under this root, so it finds this layout's views.
    missingId: {
      id = R.id.bt_search;
      Button btSearch = (Button) rootView.findViewById(id);
      if (btSearch == null) {
        break missingId;
      }

      id = R.id.et_tyreNum;
      EditText etTyreNum = (EditText) rootView.findViewById(id);
      if (etTyreNum == null) {
        break missingId;
      }

      id = R.id.ll_inputModular;
      LinearLayout llInputModular = (LinearLayout) rootView.findViewById(id);
      if (llInputModular == null) {
        break missingId;
      }

      return new ActivityInputTyreNumBinding((RelativeLayout) rootView, btSearch, etTyreNum,
          llInputModular);
    }
    // The name comes from the last id assigned before the break, which is the first of bt_search,
    // et_tyreNum and ll_inputModular that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
