/*
 * Keeps typed references to the twenty required child views of the activity_update_car_team
 * layout, plus its RelativeLayout root. Both inflate overloads create the tree and pass it to
 * bind. bind checks every ID in a fixed order and passes the results to the private constructor,
 * so an instance exists only when the whole set was found. The fields are public and final.
 * Callers read them directly and attach any listeners or data themselves.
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

public final class ActivityUpdateCarTeamBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The four EditText fields come first in bind's search order, so a layout missing both
   * et_address and a later view reports et_address.
   */
  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etContacts;

  @NonNull
  public final EditText etNickName;

  @NonNull
  public final EditText etPhone;

  /**
   * The four ImageView fields are cast without checking the view's class, so an ID reused on a
   * different widget type throws ClassCastException instead of the missing-view message.
   */
  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivHeadArrow;

  @NonNull
  public final ImageView ivPowerArrow;

  @NonNull
  public final ImageView ivSsqArrow;

  @NonNull
  public final LinearLayout llAboutPower;

  @NonNull
  public final LinearLayout llReleasePower;

  @NonNull
  public final LinearLayout llSsq;

  @NonNull
  public final LinearLayout llUpdateHead;

  /**
   * Only the reference is stored; nothing in this class sets an adapter or layout manager on this
   * list.
   */
  @NonNull
  public final RecyclerView rclPhoto;

  @NonNull
  public final RelativeLayout rlPhotoTitle;

  @NonNull
  public final RelativeLayout rlRemarksContent;

  @NonNull
  public final RelativeLayout rlRemarksTitle;

  @NonNull
  public final TextView tvPayWay;

  @NonNull
  public final TextView tvReleasePower;

  @NonNull
  public final TextView tvRemarks;

  @NonNull
  public final TextView tvSsq;

  /**
   * Private so that instances come only from bind, which has already confirmed every argument is
   * non-null; the constructor itself checks nothing.
   */
  private ActivityUpdateCarTeamBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etAddress, @NonNull EditText etContacts, @NonNull EditText etNickName,
      @NonNull EditText etPhone, @NonNull ImageView ivHead, @NonNull ImageView ivHeadArrow,
      @NonNull ImageView ivPowerArrow, @NonNull ImageView ivSsqArrow,
      @NonNull LinearLayout llAboutPower, @NonNull LinearLayout llReleasePower,
      @NonNull LinearLayout llSsq, @NonNull LinearLayout llUpdateHead,
      @NonNull RecyclerView rclPhoto, @NonNull RelativeLayout rlPhotoTitle,
      @NonNull RelativeLayout rlRemarksContent, @NonNull RelativeLayout rlRemarksTitle,
      @NonNull TextView tvPayWay, @NonNull TextView tvReleasePower, @NonNull TextView tvRemarks,
      @NonNull TextView tvSsq) {
    this.rootView = rootView;
    this.etAddress = etAddress;
    this.etContacts = etContacts;
    this.etNickName = etNickName;
    this.etPhone = etPhone;
    this.ivHead = ivHead;
    this.ivHeadArrow = ivHeadArrow;
    this.ivPowerArrow = ivPowerArrow;
    this.ivSsqArrow = ivSsqArrow;
    this.llAboutPower = llAboutPower;
    this.llReleasePower = llReleasePower;
    this.llSsq = llSsq;
    this.llUpdateHead = llUpdateHead;
    this.rclPhoto = rclPhoto;
    this.rlPhotoTitle = rlPhotoTitle;
    this.rlRemarksContent = rlRemarksContent;
    this.rlRemarksTitle = rlRemarksTitle;
    this.tvPayWay = tvPayWay;
    this.tvReleasePower = tvReleasePower;
    this.tvRemarks = tvRemarks;
    this.tvSsq = tvSsq;
  }

  /**
   * Returns the same view bind received, narrowed to RelativeLayout so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout_ attributes are not turned into LayoutParams until
   * the caller adds the view somewhere.
   */
  @NonNull
  public static ActivityUpdateCarTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateCarTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent here while attaching false lets the inflater build LayoutParams that fit
    // the parent, without adding the view twice when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_update_car_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateCarTeamBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this block and falls through to the throw below; the only
    // normal exit is the return at its end.
    missingId: {
      // Field names are the camel-cased forms of the IDs, for example et_nickName becomes
      // etNickName and rl_remarksContent becomes rlRemarksContent.
      id = R.id.et_address;
      EditText etAddress = (EditText) rootView.findViewById(id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_contacts;
      EditText etContacts = (EditText) rootView.findViewById(id);
      if (etContacts == null) {
        break missingId;
      }

      id = R.id.et_nickName;
      EditText etNickName = (EditText) rootView.findViewById(id);
      if (etNickName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = (EditText) rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = (ImageView) rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_headArrow;
      ImageView ivHeadArrow = (ImageView) rootView.findViewById(id);
      if (ivHeadArrow == null) {
        break missingId;
      }

      id = R.id.iv_powerArrow;
      ImageView ivPowerArrow = (ImageView) rootView.findViewById(id);
      if (ivPowerArrow == null) {
        break missingId;
      }

      id = R.id.iv_ssqArrow;
      ImageView ivSsqArrow = (ImageView) rootView.findViewById(id);
      if (ivSsqArrow == null) {
        break missingId;
      }

      id = R.id.ll_aboutPower;
      LinearLayout llAboutPower = (LinearLayout) rootView.findViewById(id);
      if (llAboutPower == null) {
        break missingId;
      }

      id = R.id.ll_releasePower;
      LinearLayout llReleasePower = (LinearLayout) rootView.findViewById(id);
      if (llReleasePower == null) {
        break missingId;
      }

      id = R.id.ll_ssq;
      LinearLayout llSsq = (LinearLayout) rootView.findViewById(id);
      if (llSsq == null) {
        break missingId;
      }

      id = R.id.ll_updateHead;
      LinearLayout llUpdateHead = (LinearLayout) rootView.findViewById(id);
      if (llUpdateHead == null) {
        break missingId;
      }

      // ActivityUpdateTyreTestPhotoBinding looks up the same rcl_photo ID, but each bind searches
      // only the tree it is given, so the shared name does not clash.
      id = R.id.rcl_photo;
      RecyclerView rclPhoto = (RecyclerView) rootView.findViewById(id);
      if (rclPhoto == null) {
        break missingId;
      }

      id = R.id.rl_photoTitle;
      RelativeLayout rlPhotoTitle = (RelativeLayout) rootView.findViewById(id);
      if (rlPhotoTitle == null) {
        break missingId;
      }

      id = R.id.rl_remarksContent;
      RelativeLayout rlRemarksContent = (RelativeLayout) rootView.findViewById(id);
      if (rlRemarksContent == null) {
        break missingId;
      }

      id = R.id.rl_remarksTitle;
      RelativeLayout rlRemarksTitle = (RelativeLayout) rootView.findViewById(id);
      if (rlRemarksTitle == null) {
        break missingId;
      }

      id = R.id.tv_payWay;
      TextView tvPayWay = (TextView) rootView.findViewById(id);
      if (tvPayWay == null) {
        break missingId;
      }

      id = R.id.tv_releasePower;
      TextView tvReleasePower = (TextView) rootView.findViewById(id);
      if (tvReleasePower == null) {
        break missingId;
      }

      id = R.id.tv_remarks;
      TextView tvRemarks = (TextView) rootView.findViewById(id);
      if (tvRemarks == null) {
        break missingId;
      }

      id = R.id.tv_ssq;
      TextView tvSsq = (TextView) rootView.findViewById(id);
      if (tvSsq == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeed. The cast of rootView comes last, so a
      // non-RelativeLayout root still passes every lookup and then fails with ClassCastException.
      return new ActivityUpdateCarTeamBinding((RelativeLayout) rootView, etAddress, etContacts,
          etNickName, etPhone, ivHead, ivHeadArrow, ivPowerArrow, ivSsqArrow, llAboutPower,
          llReleasePower, llSsq, llUpdateHead, rclPhoto, rlPhotoTitle, rlRemarksContent,
          rlRemarksTitle, tvPayWay, tvReleasePower, tvRemarks, tvSsq);
    }
    // A missing view is reported as a NullPointerException whose message ends with the full
    // resource name of the first ID not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
