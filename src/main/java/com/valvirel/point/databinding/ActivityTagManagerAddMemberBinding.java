/*
 * Gives typed access to the twelve required child views of the activity_tag_manager_add_member
 * layout, whose root is a RelativeLayout. The children include an EditText, a RecyclerView, a
 * SmartRefreshLayout and a nested RelativeLayout. Both inflate overloads create the view tree and
 * hand its root to bind. bind resolves every child by ID in a fixed order and passes them to the
 * private constructor, or throws a NullPointerException naming the first ID it cannot find.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Implementing ViewBinding lets generic code reach the root view through getRoot without knowing
 * this concrete class.
 */
public final class ActivityTagManagerAddMemberBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind's cast ensures it is always a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as EditText, so a view of another class under this ID makes bind throw
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivAllChoose;

  @NonNull
  public final LinearLayout llAllChoose;

  @NonNull
  public final LinearLayout llBottomSure;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final RecyclerView rclMember;

  /**
   * A RelativeLayout inside the tree, separate from rootView even though both have the same type;
   * bind finds it by ID, not by position.
   */
  @NonNull
  public final RelativeLayout rlTopSearch;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final TextView tvAllPeopleNum;

  @NonNull
  public final TextView tvCancelSearch;

  @NonNull
  public final TextView tvChooseNum;

  @NonNull
  public final TextView tvSureChoose;

  /**
   * Private, so instances come only from bind, which has checked all twelve children for null
   * first.
   */
  private ActivityTagManagerAddMemberBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etSearch, @NonNull ImageView ivAllChoose,
      @NonNull LinearLayout llAllChoose, @NonNull LinearLayout llBottomSure,
      @NonNull LinearLayout llNoData, @NonNull RecyclerView rclMember,
      @NonNull RelativeLayout rlTopSearch, @NonNull SmartRefreshLayout srlRefresh,
      @NonNull TextView tvAllPeopleNum, @NonNull TextView tvCancelSearch,
      @NonNull TextView tvChooseNum, @NonNull TextView tvSureChoose) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivAllChoose = ivAllChoose;
    this.llAllChoose = llAllChoose;
    this.llBottomSure = llBottomSure;
    this.llNoData = llNoData;
    this.rclMember = rclMember;
    this.rlTopSearch = rlTopSearch;
    this.srlRefresh = srlRefresh;
    this.tvAllPeopleNum = tvAllPeopleNum;
    this.tvCancelSearch = tvCancelSearch;
    this.tvChooseNum = tvChooseNum;
    this.tvSureChoose = tvSureChoose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root receives no container layout params and is not attached
   * to anything.
   */
  @NonNull
  public static ActivityTagManagerAddMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the attach branch calls
   * parent.addView.
   */
  @NonNull
  public static ActivityTagManagerAddMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater so parent is used only for the root's layout params; the
    // optional attach is done below so that both paths finish in bind.
    View root = inflater.inflate(R.layout.activity_tag_manager_add_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated tree whose RelativeLayout root contains views with all twelve
   * IDs; findViewById searches the root and all of its descendants.
   */
  @NonNull
  public static ActivityTagManagerAddMemberBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step assigns id before the lookup, so a break leaves it naming the failing view. A
    // layout lacking only tvChooseNum passes ten lookups and fails on the eleventh; id then holds
    // R.id.tvChooseNum, and tvSureChoose is never looked up. Only the first missing ID is
    // reported.
    missingId: {
      id = R.id.etSearch;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivAllChoose;
      ImageView ivAllChoose = rootView.findViewById(id);
      if (ivAllChoose == null) {
        break missingId;
      }

      id = R.id.llAllChoose;
      LinearLayout llAllChoose = rootView.findViewById(id);
      if (llAllChoose == null) {
        break missingId;
      }

      id = R.id.llBottomSure;
      LinearLayout llBottomSure = rootView.findViewById(id);
      if (llBottomSure == null) {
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

      id = R.id.tvAllPeopleNum;
      TextView tvAllPeopleNum = rootView.findViewById(id);
      if (tvAllPeopleNum == null) {
        break missingId;
      }

      id = R.id.tvCancelSearch;
      TextView tvCancelSearch = rootView.findViewById(id);
      if (tvCancelSearch == null) {
        break missingId;
      }

      id = R.id.tvChooseNum;
      TextView tvChooseNum = rootView.findViewById(id);
      if (tvChooseNum == null) {
        break missingId;
      }

      id = R.id.tvSureChoose;
      TextView tvSureChoose = rootView.findViewById(id);
      if (tvSureChoose == null) {
        break missingId;
      }

      // Reached only when all twelve views were found; the cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new ActivityTagManagerAddMemberBinding((RelativeLayout) rootView, etSearch, ivAllChoose,
          llAllChoose, llBottomSure, llNoData, rclMember, rlTopSearch, srlRefresh, tvAllPeopleNum,
          tvCancelSearch, tvChooseNum, tvSureChoose);
    }
    // getResourceName converts the failing ID to its package:type/name form for the message, and
    // the partially found views are dropped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
