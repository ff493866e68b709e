/*
 * Binds the fragment_stock_unconfirmed layout to seven child views: a select-all image, a bottom
 * bar, a no-data container, a list, its refresh container and two text views. inflate creates the
 * tree without attaching it and passes the root to bind. bind searches for each view by ID and
 * hands them to the private constructor only when none is missing. The first absent ID produces a
 * NullPointerException that names it. Unlike the other bindings here, this layout's IDs use
 * underscores, such as rcl_list, while the fields use camel case, such as rclList. Renaming an ID
 * in the layout therefore changes the R.id constant used in bind.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class FragmentStockUnconfirmedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found through R.id.iv_allChoose. The field name drops the underscore, so a search for the
   * field name alone will not find the layout ID.
   */
  @NonNull
  public final ImageView ivAllChoose;

  @NonNull
  public final LinearLayout llBottomTab;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final RecyclerView rclList;

  /**
   * A SmartRefreshLayout from the pull-to-refresh library; the layout must declare that class for
   * the lookup result to fit this type.
   */
  @NonNull
  public final SmartRefreshLayout srlList;

  @NonNull
  public final TextView tvChooseWord;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Private, so only bind can create an instance, and it does so after all seven searches have
   * returned a view.
   */
  private FragmentStockUnconfirmedBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAllChoose, @NonNull LinearLayout llBottomTab,
      @NonNull LinearLayout llNoData, @NonNull RecyclerView rclList,
      @NonNull SmartRefreshLayout srlList, @NonNull TextView tvChooseWord,
      @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.ivAllChoose = ivAllChoose;
    this.llBottomTab = llBottomTab;
    this.llNoData = llNoData;
    this.rclList = rclList;
    this.srlList = srlList;
    this.tvChooseWord = tvChooseWord;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStockUnconfirmedBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached with no parent-derived layout params; the caller adds it to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStockUnconfirmedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so that the return value is the inflated root. Any attaching happens
    // by hand in the next step.
    View root = inflater.inflate(R.layout.fragment_stock_unconfirmed, parent, false);
    // A caller that sets attachToParent must also pass a non-null parent, because addView is
    // called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStockUnconfirmedBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    // The underscore IDs are searched in declaration order. If both ll_noData and tv_confirm are
    // absent, the message names ll_noData, because it is checked earlier.
    missingId: {
      id = R.id.iv_allChoose;
      ImageView ivAllChoose = rootView.findViewById(id);
      if (ivAllChoose == null) {
        break missingId;
      }

      id = R.id.ll_bottomTab;
      LinearLayout llBottomTab = rootView.findViewById(id);
      if (llBottomTab == null) {
        break missingId;
      }

      id = R.id.ll_noData;
      LinearLayout llNoData = rootView.findViewById(id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.rcl_list;
      RecyclerView rclList = rootView.findViewById(id);
      if (rclList == null) {
        break missingId;
      }

      id = R.id.srl_list;
      SmartRefreshLayout srlList = rootView.findViewById(id);
      if (srlList == null) {
        break missingId;
      }

      id = R.id.tv_chooseWord;
      TextView tvChooseWord = rootView.findViewById(id);
      if (tvChooseWord == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Runs only when all seven views were found. A root that is not a RelativeLayout makes the
      // cast throw ClassCastException.
      return new FragmentStockUnconfirmedBinding((RelativeLayout) rootView, ivAllChoose,
          llBottomTab, llNoData, rclList, srlList, tvChooseWord, tvConfirm);
    }
    // Turns the numeric ID into its package:type/name form, so the exception shows, for example,
    // the underscore name of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
