/*
 * Binds the activity_tyre_check layout by giving typed final fields for its RelativeLayout root
 * and eighteen child views. The views include a search bar, two RecyclerViews for lists and one
 * for uploaded images, a refresh container and a comment input area. Both inflate overloads create
 * the tree and pass it to bind. Callers can also call bind directly on an existing tree. bind
 * finds each required id in turn and builds the object only if every lookup succeeds; otherwise it
 * throws with the resource name of the first id that failed.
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

public final class ActivityTyreCheckBinding implements ViewBinding {
  /**
   * Returned by getRoot with its concrete RelativeLayout type; the field itself stays private
   * while the child views are public.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final ImageView ivUpImage;

  @NonNull
  public final LinearLayout llInput;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llWriteComment;

  @NonNull
  public final RecyclerView rclHot;

  @NonNull
  public final RecyclerView rclList;

  @NonNull
  public final RecyclerView rclUpImg;

  @NonNull
  public final RelativeLayout rlInput;

  @NonNull
  public final RelativeLayout rlNoData;

  @NonNull
  public final SmartRefreshLayout srlList;

  @NonNull
  public final TextView tvAfterSales;

  @NonNull
  public final TextView tvCompanyProfile;

  @NonNull
  public final TextView tvCorrect;

  @NonNull
  public final TextView tvEnterpriseName;

  @NonNull
  public final TextView tvNoDataText;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final View vHintKeyboard;

  /**
   * Only bind calls this, after confirming that every view exists; the constructor assigns all
   * nineteen references without checking them again.
   */
  private ActivityTyreCheckBinding(@NonNull RelativeLayout rootView, @NonNull EditText etComment,
      @NonNull ImageView ivUpImage, @NonNull LinearLayout llInput, @NonNull LinearLayout llSearch,
      @NonNull LinearLayout llWriteComment, @NonNull RecyclerView rclHot,
      @NonNull RecyclerView rclList, @NonNull RecyclerView rclUpImg, @NonNull RelativeLayout rlInput,
      @NonNull RelativeLayout rlNoData, @NonNull SmartRefreshLayout srlList,
      @NonNull TextView tvAfterSales, @NonNull TextView tvCompanyProfile, @NonNull TextView tvCorrect,
      @NonNull TextView tvEnterpriseName, @NonNull TextView tvNoDataText, @NonNull TextView tvSend,
      @NonNull View vHintKeyboard) {
    this.rootView = rootView;
    this.etComment = etComment;
    this.ivUpImage = ivUpImage;
    this.llInput = llInput;
    this.llSearch = llSearch;
    this.llWriteComment = llWriteComment;
    this.rclHot = rclHot;
    this.rclList = rclList;
    this.rclUpImg = rclUpImg;
    this.rlInput = rlInput;
    this.rlNoData = rlNoData;
    this.srlList = srlList;
    this.tvAfterSales = tvAfterSales;
    this.tvCompanyProfile = tvCompanyProfile;
    this.tvCorrect = tvCorrect;
    this.tvEnterpriseName = tvEnterpriseName;
    this.tvNoDataText = tvNoDataText;
    this.tvSend = tvSend;
    this.vHintKeyboard = vHintKeyboard;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTyreCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params are not taken from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTyreCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachment off lets the inflater size the root for that parent's layout
    // type, while returning the root itself rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_tyre_check, parent, false);
    // A true attachToParent with a null parent fails on addView, so callers must supply a parent
    // whenever they ask for attachment.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTyreCheckBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // The lookups below run in this fixed order and each assigns id first, so after a break id
    // still names the view that was not found.
    missingId: {
      id = R.id.et_comment;
      // The lookup covers the root and every descendant; a matching id on a view of another class
      // raises ClassCastException at this assignment rather than reaching the error below.
      EditText etComment = rootView.findViewById(id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.iv_upImage;
      ImageView ivUpImage = rootView.findViewById(id);
      if (ivUpImage == null) {
        break missingId;
      }

      id = R.id.ll_input;
      LinearLayout llInput = rootView.findViewById(id);
      if (llInput == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.ll_writeComment;
      LinearLayout llWriteComment = rootView.findViewById(id);
      if (llWriteComment == null) {
        break missingId;
      }

      // rclHot and rclList are separate RecyclerViews, and both must exist for binding to succeed.
      id = R.id.rcl_hot;
      RecyclerView rclHot = rootView.findViewById(id);
      if (rclHot == null) {
        break missingId;
      }

      id = R.id.rcl_list;
      RecyclerView rclList = rootView.findViewById(id);
      if (rclList == null) {
        break missingId;
      }

      id = R.id.rcl_upImg;
      RecyclerView rclUpImg = rootView.findViewById(id);
      if (rclUpImg == null) {
        break missingId;
      }

      id = R.id.rl_input;
      RelativeLayout rlInput = rootView.findViewById(id);
      if (rlInput == null) {
        break missingId;
      }

      id = R.id.rl_noData;
      RelativeLayout rlNoData = rootView.findViewById(id);
      if (rlNoData == null) {
        break missingId;
      }

      id = R.id.srl_list;
      SmartRefreshLayout srlList = rootView.findViewById(id);
      if (srlList == null) {
        break missingId;
      }

      id = R.id.tv_afterSales;
      TextView tvAfterSales = rootView.findViewById(id);
      if (tvAfterSales == null) {
        break missingId;
      }

      id = R.id.tv_companyProfile;
      TextView tvCompanyProfile = rootView.findViewById(id);
      if (tvCompanyProfile == null) {
        break missingId;
      }

      id = R.id.tv_correct;
      TextView tvCorrect = rootView.findViewById(id);
      if (tvCorrect == null) {
        break missingId;
      }

      id = R.id.tv_enterpriseName;
      TextView tvEnterpriseName = rootView.findViewById(id);
      if (tvEnterpriseName == null) {
        break missingId;
      }

      id = R.id.tv_noDataText;
      TextView tvNoDataText = rootView.findViewById(id);
      if (tvNoDataText == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.v_hintKeyboard;
      View vHintKeyboard = rootView.findViewById(id);
      if (vHintKeyboard == null) {
        break missingId;
      }

      // All eighteen child lookups have passed by this point; the root is cast to RelativeLayout
      // and throws ClassCastException if the tree's root is any other type.
      return new ActivityTyreCheckBinding((RelativeLayout) rootView, etComment, ivUpImage, llInput,
          llSearch, llWriteComment, rclHot, rclList, rclUpImg, rlInput, rlNoData, srlList,
          tvAfterSales, tvCompanyProfile, tvCorrect, tvEnterpriseName, tvNoDataText, tvSend,
          vHintKeyboard);
    }
    // For example, if ll_search is the first id absent, id equals R.id.ll_search and the message
    // ends with a resource name of the form package:id/ll_search.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown before any object exists, so a caller never receives a binding with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
