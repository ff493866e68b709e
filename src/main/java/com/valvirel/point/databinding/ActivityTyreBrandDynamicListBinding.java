/*
 * Wraps the view tree of the activity_tyre_brand_dynamic_list layout so callers reach its
 * RelativeLayout root and seventeen child views through typed final fields. Both inflate overloads
 * build the tree and then hand it to bind. Callers can also pass bind a tree they already hold.
 * bind looks up every required id under the root and builds the object only when all of them are
 * found. Otherwise it throws and names the first id it could not find, so no instance ever holds a
 * null field.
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

public final class ActivityTyreBrandDynamicListBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as a RelativeLayout
   * rather than the plain View that the ViewBinding interface declares.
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
  public final LinearLayout llWriteComment;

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
  public final TextView tvTyreBrand;

  @NonNull
  public final View vHintKeyboard;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument is
   * non-null; the constructor itself stores the views without any checks.
   */
  private ActivityTyreBrandDynamicListBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etComment, @NonNull ImageView ivUpImage, @NonNull LinearLayout llInput,
      @NonNull LinearLayout llWriteComment, @NonNull RecyclerView rclList,
      @NonNull RecyclerView rclUpImg, @NonNull RelativeLayout rlInput,
      @NonNull RelativeLayout rlNoData, @NonNull SmartRefreshLayout srlList,
      @NonNull TextView tvAfterSales, @NonNull TextView tvCompanyProfile, @NonNull TextView tvCorrect,
      @NonNull TextView tvEnterpriseName, @NonNull TextView tvNoDataText, @NonNull TextView tvSend,
      @NonNull TextView tvTyreBrand, @NonNull View vHintKeyboard) {
    this.rootView = rootView;
    this.etComment = etComment;
    this.ivUpImage = ivUpImage;
    this.llInput = llInput;
    this.llWriteComment = llWriteComment;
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
    this.tvTyreBrand = tvTyreBrand;
    this.vHintKeyboard = vHintKeyboard;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTyreBrandDynamicListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container; use the
    // three-argument form when the view will sit inside a known ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTyreBrandDynamicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attachment is forced off: the inflater still uses parent to build
    // the root's layout params, while adding to the parent is done by hand below so that bind
    // always receives the inflated root and not the parent.
    View root = inflater.inflate(R.layout.activity_tyre_brand_dynamic_list, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because parent.addView is called
    // directly on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTyreBrandDynamicListBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Lookups run in a fixed order and id always holds the one being tried, so when several views
    // are absent only the earliest one in this order is reported.
    missingId: {
      id = R.id.et_comment;
      // findViewById searches rootView and all of its descendants, so a view may be nested at any
      // depth; a view with the right id but an incompatible class fails here with a
      // ClassCastException instead of the message below.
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

      id = R.id.ll_writeComment;
      LinearLayout llWriteComment = rootView.findViewById(id);
      if (llWriteComment == null) {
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

      id = R.id.tv_tyreBrand;
      TextView tvTyreBrand = rootView.findViewById(id);
      if (tvTyreBrand == null) {
        break missingId;
      }

      id = R.id.v_hintKeyboard;
      View vHintKeyboard = rootView.findViewById(id);
      if (vHintKeyboard == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed; the cast assumes the passed root is a
      // RelativeLayout and throws ClassCastException for any other root type.
      return new ActivityTyreBrandDynamicListBinding((RelativeLayout) rootView, etComment,
          ivUpImage, llInput, llWriteComment, rclList, rclUpImg, rlInput, rlNoData, srlList,
          tvAfterSales, tvCompanyProfile, tvCorrect, tvEnterpriseName, tvNoDataText, tvSend,
          tvTyreBrand, vHintKeyboard);
    }
    // Example: if tv_send is the first id not found, id holds R.id.tv_send and getResourceName
    // yields a package:type/entry name ending in id/tv_send, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here stops an incomplete tree from being bound with a null left in a field marked
    // NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
