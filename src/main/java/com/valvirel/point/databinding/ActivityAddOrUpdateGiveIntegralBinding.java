/*
 * Wraps the layout for adding or updating a give-integral entry in an object that holds typed,
 * non-null references to its nineteen required views under a RelativeLayout root. The two inflate
 * methods inflate the layout and hand the root to bind. bind checks each id in declaration order
 * and throws on the first one it cannot find. Callers then use the public fields directly, and
 * getRoot() returns the view to install on screen.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.parkingwang.keyboard.view.InputView;

public final class ActivityAddOrUpdateGiveIntegralBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btAddOrUpdate;

  @NonNull
  public final EditText etChooseNum;

  @NonNull
  public final EditText etPhone;

  /**
   * This view uses the same input_view id as the add-car layout. That causes no conflict, because
   * each lookup searches only the subtree under the root it is given.
   */
  @NonNull
  public final InputView inputView;

  @NonNull
  public final ImageView ivChooseNumArrow;

  @NonNull
  public final ImageView ivMemberArrow;

  @NonNull
  public final ImageView ivTireTypeArrow;

  @NonNull
  public final LinearLayout llChooseLicensePlate;

  @NonNull
  public final LinearLayout llChooseNum;

  @NonNull
  public final LinearLayout llChooseTireType;

  @NonNull
  public final LinearLayout llFailReason;

  @NonNull
  public final LinearLayout llSelectMembers;

  /**
   * The binding only finds this list. Any adapter or layout manager has to be set by the caller.
   */
  @NonNull
  public final RecyclerView rclPhotoList;

  @NonNull
  public final TextView tvChooseMember;

  @NonNull
  public final TextView tvFailReason;

  @NonNull
  public final TextView tvLicensePlate;

  @NonNull
  public final TextView tvTireType;

  /**
   * This field is typed as a plain View, so callers get only the methods of View without a cast.
   */
  @NonNull
  public final View vReasonLine;

  /**
   * The constructor is private, so every instance comes from bind, which has already rejected null
   * for each argument.
   */
  private ActivityAddOrUpdateGiveIntegralBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btAddOrUpdate, @NonNull EditText etChooseNum, @NonNull EditText etPhone,
      @NonNull InputView inputView, @NonNull ImageView ivChooseNumArrow,
      @NonNull ImageView ivMemberArrow, @NonNull ImageView ivTireTypeArrow,
      @NonNull LinearLayout llChooseLicensePlate, @NonNull LinearLayout llChooseNum,
      @NonNull LinearLayout llChooseTireType, @NonNull LinearLayout llFailReason,
      @NonNull LinearLayout llSelectMembers, @NonNull RecyclerView rclPhotoList,
      @NonNull TextView tvChooseMember, @NonNull TextView tvFailReason,
      @NonNull TextView tvLicensePlate, @NonNull TextView tvTireType, @NonNull View vReasonLine) {
    this.rootView = rootView;
    this.btAddOrUpdate = btAddOrUpdate;
    this.etChooseNum = etChooseNum;
    this.etPhone = etPhone;
    this.inputView = inputView;
    this.ivChooseNumArrow = ivChooseNumArrow;
    this.ivMemberArrow = ivMemberArrow;
    this.ivTireTypeArrow = ivTireTypeArrow;
    this.llChooseLicensePlate = llChooseLicensePlate;
    this.llChooseNum = llChooseNum;
    this.llChooseTireType = llChooseTireType;
    this.llFailReason = llFailReason;
    this.llSelectMembers = llSelectMembers;
    this.rclPhotoList = rclPhotoList;
    this.tvChooseMember = tvChooseMember;
    this.tvFailReason = tvFailReason;
    this.tvLicensePlate = tvLicensePlate;
    this.tvTireType = tvTireType;
    this.vReasonLine = vReasonLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddOrUpdateGiveIntegralBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent and no attachment. The root therefore has no container
    // layout params until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddOrUpdateGiveIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view afterwards keeps attachment under the caller's control,
    // while a non-null parent still supplies layout params. When attachToParent is true, parent
    // must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_add_or_update_give_integral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddOrUpdateGiveIntegralBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break from this block means the lookup just tried failed, and id still names it. A
    // complete run returns from inside and never reaches the throw below.
    missingId: {
      id = R.id.bt_addOrUpdate;
      Button btAddOrUpdate = rootView.findViewById(id);
      if (btAddOrUpdate == null) {
        break missingId;
      }

      id = R.id.et_chooseNum;
      EditText etChooseNum = rootView.findViewById(id);
      if (etChooseNum == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.input_view;
      // findViewById casts its result to the declared type, so a view with this id of another
      // class throws ClassCastException instead of returning null.
      InputView inputView = rootView.findViewById(id);
      if (inputView == null) {
        break missingId;
      }

      id = R.id.iv_chooseNumArrow;
      ImageView ivChooseNumArrow = rootView.findViewById(id);
      if (ivChooseNumArrow == null) {
        break missingId;
      }

      id = R.id.iv_memberArrow;
      ImageView ivMemberArrow = rootView.findViewById(id);
      if (ivMemberArrow == null) {
        break missingId;
      }

      id = R.id.iv_tireTypeArrow;
      ImageView ivTireTypeArrow = rootView.findViewById(id);
      if (ivTireTypeArrow == null) {
        break missingId;
      }

      id = R.id.ll_chooseLicensePlate;
      LinearLayout llChooseLicensePlate = rootView.findViewById(id);
      if (llChooseLicensePlate == null) {
        break missingId;
      }

      id = R.id.ll_chooseNum;
      LinearLayout llChooseNum = rootView.findViewById(id);
      if (llChooseNum == null) {
        break missingId;
      }

      id = R.id.ll_chooseTireType;
      LinearLayout llChooseTireType = rootView.findViewById(id);
      if (llChooseTireType == null) {
        break missingId;
      }

      id = R.id.ll_failReason;
      LinearLayout llFailReason = rootView.findViewById(id);
      if (llFailReason == null) {
        break missingId;
      }

      id = R.id.ll_selectMembers;
      LinearLayout llSelectMembers = rootView.findViewById(id);
      if (llSelectMembers == null) {
        break missingId;
      }

      id = R.id.rcl_photoList;
      RecyclerView rclPhotoList = rootView.findViewById(id);
      if (rclPhotoList == null) {
        break missingId;
      }

      id = R.id.tv_chooseMember;
      TextView tvChooseMember = rootView.findViewById(id);
      if (tvChooseMember == null) {
        break missingId;
      }

      id = R.id.tv_failReason;
      TextView tvFailReason = rootView.findViewById(id);
      if (tvFailReason == null) {
        break missingId;
      }

      id = R.id.tv_licensePlate;
      TextView tvLicensePlate = rootView.findViewById(id);
      if (tvLicensePlate == null) {
        break missingId;
      }

      id = R.id.tv_TireType;
      TextView tvTireType = rootView.findViewById(id);
      if (tvTireType == null) {
        break missingId;
      }

      id = R.id.v_reason_line;
      View vReasonLine = rootView.findViewById(id);
      if (vReasonLine == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout. Binding a view of another type
      // throws ClassCastException here.
      return new ActivityAddOrUpdateGiveIntegralBinding((RelativeLayout) rootView, btAddOrUpdate,
          etChooseNum, etPhone, inputView, ivChooseNumArrow, ivMemberArrow, ivTireTypeArrow,
          llChooseLicensePlate, llChooseNum, llChooseTireType, llFailReason, llSelectMembers,
          rclPhotoList, tvChooseMember, tvFailReason, tvLicensePlate, tvTireType, vReasonLine);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception names the
    // view. Lookups stop at the first missing id, so later missing ids go unreported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
