/*
 * Gives typed access to the three text views of the item_member_user_integral_list layout. inflate
 * creates the view tree under a LinearLayout root and passes it to bind. bind looks up tvExplain,
 * tvNum and tvTime in that order and throws with the name of the first one it cannot find. On
 * success, the fields are fixed references into that tree.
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

public final class ItemMemberUserIntegralListBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind's cast requires the layout's top element to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTime;

  /**
   * Private; only bind calls it, with all three views confirmed non-null.
   */
  private ItemMemberUserIntegralListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvExplain, @NonNull TextView tvNum, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvExplain = tvExplain;
    this.tvNum = tvNum;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberUserIntegralListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberUserIntegralListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout's root instead of the parent.
    View root = inflater.inflate(R.layout.item_member_user_integral_list, parent, false);
    // attachToParent true requires a non-null parent. The root is added before bind, so it stays
    // attached if a view turns out to be missing.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberUserIntegralListBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing is reported by its id.
    int id;
    // id tracks the current lookup. For example, if tvNum were missing, id would be R.id.tvNum at
    // the break, and tvTime would never be looked up.
    missingId: {
      id = R.id.tvExplain;
      // A view with this id of another class throws ClassCastException instead of reaching the
      // null check.
      TextView tvExplain = (TextView) rootView.findViewById(id);
      if (tvExplain == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = (TextView) rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemMemberUserIntegralListBinding((LinearLayout) rootView, tvExplain, tvNum,
          tvTime);
    }
    // Only reached through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
