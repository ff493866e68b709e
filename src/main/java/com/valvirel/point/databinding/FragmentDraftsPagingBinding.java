/*
 * Binds the fragment_drafts_paging layout: a LinearLayout root holding a SmartRefreshLayout and a
 * RecyclerView, a no-data LinearLayout, and a bottom LinearLayout with two TextViews. Instances
 * are built through bind, which the inflate overloads call on the freshly inflated root. bind
 * resolves six IDs, and the private constructor stores the results as final public fields.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentDraftsPagingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llChooseBottom;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final RecyclerView rclList;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final TextView tvChooseWord;

  @NonNull
  public final TextView tvDelete;

  /**
   * Private: instances come from bind, which ensures that none of the six views is null.
   */
  private FragmentDraftsPagingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llChooseBottom, @NonNull LinearLayout llNoData,
      @NonNull RecyclerView rclList, @NonNull SmartRefreshLayout srlRefresh,
      @NonNull TextView tvChooseWord, @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.llChooseBottom = llChooseBottom;
    this.llNoData = llNoData;
    this.rclList = rclList;
    this.srlRefresh = srlRefresh;
    this.tvChooseWord = tvChooseWord;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDraftsPagingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDraftsPagingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the view is attached below when asked, so bind
    // receives the LinearLayout root.
    View root = inflater.inflate(R.layout.fragment_drafts_paging, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDraftsPagingBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    // Lookups run in field order. If, for example, both rclList and tvDelete are absent, id is
    // R.id.rclList when the block is left, and that is the ID reported.
    missingId: {
      id = R.id.llChooseBottom;
      LinearLayout llChooseBottom = rootView.findViewById(id);
      if (llChooseBottom == null) {
        break missingId;
      }

      id = R.id.llNoData;
      LinearLayout llNoData = rootView.findViewById(id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.rclList;
      RecyclerView rclList = rootView.findViewById(id);
      if (rclList == null) {
        break missingId;
      }

      id = R.id.srlRefresh;
      SmartRefreshLayout srlRefresh = rootView.findViewById(id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.tvChooseWord;
      TextView tvChooseWord = rootView.findViewById(id);
      if (tvChooseWord == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view; the cast requires the root to be a
      // LinearLayout.
      return new FragmentDraftsPagingBinding((LinearLayout) rootView, llChooseBottom, llNoData,
          rclList, srlRefresh, tvChooseWord, tvDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
