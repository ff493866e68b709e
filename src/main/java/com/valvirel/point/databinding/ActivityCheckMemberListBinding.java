/*
 * Looks up the views of the activity_check_member_list layout once and exposes them as typed,
 * non-null fields. Either inflate overload inflates the layout and hands the root to bind. bind
 * finds each required child by id and passes all of them to the private constructor. If any child
 * is missing, bind throws before any instance exists, so a caller never sees a half-filled
 * binding. getRoot then gives back the same root view that bind received.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityCheckMemberListBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. bind casts the view it receives to RelativeLayout, so
   * a root of any other type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final RecyclerView rclMember;

  @NonNull
  public final RelativeLayout rlTopSearch;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final TextView tvCancelSearch;

  /**
   * Private so instances come only from bind, which has already checked every view for null. Each
   * field is final and set once here.
   */
  private ActivityCheckMemberListBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etSearch, @NonNull LinearLayout llNoData,
      @NonNull RecyclerView rclMember, @NonNull RelativeLayout rlTopSearch,
      @NonNull SmartRefreshLayout srlRefresh, @NonNull TextView tvCancelSearch) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.llNoData = llNoData;
    this.rclMember = rclMember;
    this.rlTopSearch = rlTopSearch;
    this.srlRefresh = srlRefresh;
    this.tvCancelSearch = tvCancelSearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckMemberListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root while false keeps it
    // detached. Attaching happens separately below, so parent must be non-null whenever
    // attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.activity_check_member_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckMemberListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so after a break it still holds the id that returned null, and
    // lookups stop at the first miss. Example: etSearch found, llNoData not, so id stays
    // R.id.llNoData and the exception names it.
    missingId: {
      id = R.id.etSearch;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.llNoData;
      LinearLayout llNoData = rootView.findViewById(id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.rclMember;
      RecyclerView rclMember = rootView.findViewById(id);
      if (rclMember == null) {
        break missingId;
      }

      id = R.id.rlTopSearch;
      RelativeLayout rlTopSearch = rootView.findViewById(id);
      if (rlTopSearch == null) {
        break missingId;
      }

      id = R.id.srlRefresh;
      SmartRefreshLayout srlRefresh = rootView.findViewById(id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.tvCancelSearch;
      TextView tvCancelSearch = rootView.findViewById(id);
      if (tvCancelSearch == null) {
        break missingId;
      }

      return new ActivityCheckMemberListBinding((RelativeLayout) rootView, etSearch, llNoData,
          rclMember, rlTopSearch, srlRefresh, tvCancelSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
