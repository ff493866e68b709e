/*
 * Binds the activity_on_line_customer_service layout, a LinearLayout root holding four
 * LinearLayouts, a RecyclerView and a SmartRefreshLayout, to final fields. The inflate overloads
 * create the tree and always finish in bind. bind checks each required id in declaration order and
 * either returns a fully populated holder or throws naming the missing id. Every field is set once
 * in the private constructor, and bind calls that constructor only after all six lookups succeed,
 * so no instance holds a null view.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityOnLineCustomerServiceBinding implements ViewBinding {
  /**
   * The inflated root. bind casts the passed view to LinearLayout, so binding a tree with another
   * root type fails with ClassCastException after the lookups pass.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llConsulting;

  @NonNull
  public final LinearLayout llLine;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final LinearLayout llProblem;

  @NonNull
  public final RecyclerView rclData;

  @NonNull
  public final SmartRefreshLayout srlList;

  private ActivityOnLineCustomerServiceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llConsulting, @NonNull LinearLayout llLine,
      @NonNull LinearLayout llNoData, @NonNull LinearLayout llProblem,
      @NonNull RecyclerView rclData, @NonNull SmartRefreshLayout srlList) {
    this.rootView = rootView;
    this.llConsulting = llConsulting;
    this.llLine = llLine;
    this.llNoData = llNoData;
    this.llProblem = llProblem;
    this.rclData = rclData;
    this.srlList = srlList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnLineCustomerServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent: the root gets no parent layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnLineCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_on_line_customer_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnLineCustomerServiceBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block replaces six nested ifs. Any failed lookup breaks straight to the error path
    // below, with id still holding the id that failed.
    missingId: {
      id = R.id.llConsulting;
      LinearLayout llConsulting = rootView.findViewById(id);
      if (llConsulting == null) {
        break missingId;
      }

      id = R.id.llLine;
      LinearLayout llLine = rootView.findViewById(id);
      if (llLine == null) {
        break missingId;
      }

      id = R.id.llNoData;
      LinearLayout llNoData = rootView.findViewById(id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.llProblem;
      LinearLayout llProblem = rootView.findViewById(id);
      if (llProblem == null) {
        break missingId;
      }

      id = R.id.rclData;
      RecyclerView rclData = rootView.findViewById(id);
      if (rclData == null) {
        break missingId;
      }

      id = R.id.srlList;
      SmartRefreshLayout srlList = rootView.findViewById(id);
      if (srlList == null) {
        break missingId;
      }

      return new ActivityOnLineCustomerServiceBinding((LinearLayout) rootView, llConsulting, llLine,
          llNoData, llProblem, rclData, srlList);
    }
    // Reached only through a break. rootView's Resources map the id back to its name for the
    // message, for example one ending in id/llProblem when the first three lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
