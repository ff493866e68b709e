/*
 * Holds direct references to the child views of the item_integral_list layout so callers can fill
 * a list row without repeated lookups. Both inflate overloads build the view tree and pass it to
 * bind, which is also the entry point when the view already exists. bind finds each child by id
 * and only then calls the private constructor, so a returned holder never has a null field. If a
 * child is missing, bind throws and no holder is created.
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

public final class ItemIntegralListBinding implements ViewBinding {
  /**
   * Top element of the row, returned by getRoot. bind casts the view it is given to
   * RelativeLayout, so a layout with another root type fails with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View vLineGary;

  private ItemIntegralListBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvName,
      @NonNull TextView tvNum, @NonNull TextView tvTime, @NonNull View vLineGary) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvTime = tvTime;
    this.vLineGary = vLineGary;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIntegralListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntegralListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here, and parent is used only so it can build layout params
    // for the root. Attaching is done separately on the next lines, which means attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_integral_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntegralListBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so when a break leaves the block it still names the view
    // that was not found. For example, if tv_name exists but tv_num does not, the block exits with
    // id equal to R.id.tv_num, and the later lookups are skipped.
    missingId: {
      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.v_line_gary;
      View vLineGary = rootView.findViewById(id);
      if (vLineGary == null) {
        break missingId;
      }

      return new ItemIntegralListBinding((RelativeLayout) rootView, tvName, tvNum, tvTime,
          vLineGary);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
