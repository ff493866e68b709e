/*
 * Keeps direct references to the fourteen child views of the fragment_provide_coupon_all_user
 * layout, so callers reach them without looking them up again. A caller either calls inflate,
 * which inflates the layout without attaching it and passes the new root to bind, or calls bind on
 * a view tree it already holds. bind searches for each child ID in a fixed order and builds the
 * binding through the private constructor only when every search succeeds. The first ID it cannot
 * find ends the search with a NullPointerException that names that resource. The root must be a
 * RelativeLayout, because bind casts it to one.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;

/**
 * Every field is final and set once in the private constructor, so an instance only ever holds
 * views that bind has already checked against null.
 */
public final class FragmentProvideCouponAllUserBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which gives callers the RelativeLayout type
   * rather than a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etMoney;

  @NonNull
  public final EditText etProvideNum;

  @NonNull
  public final EditText etUseContent;

  @NonNull
  public final ImageView ivAddReceiveNum;

  @NonNull
  public final ImageView ivReduceReceiveNum;

  @NonNull
  public final TextView tvCustom;

  @NonNull
  public final TextView tvEffectiveTimeEnd;

  @NonNull
  public final TextView tvEffectiveTimeStart;

  @NonNull
  public final TextView tvReceiveNum;

  @NonNull
  public final TextView tvReceiveTimeEnd;

  @NonNull
  public final TextView tvReceiveTimeStart;

  @NonNull
  public final TextView tvServe;

  @NonNull
  public final TextView tvSureAdd;

  @NonNull
  public final TextView tvTire;

  /**
   * Private so that instances come only from bind, which is the step that guarantees none of these
   * arguments is null.
   */
  private FragmentProvideCouponAllUserBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etMoney, @NonNull EditText etProvideNum, @NonNull EditText etUseContent,
      @NonNull ImageView ivAddReceiveNum, @NonNull ImageView ivReduceReceiveNum,
      @NonNull TextView tvCustom, @NonNull TextView tvEffectiveTimeEnd,
      @NonNull TextView tvEffectiveTimeStart, @NonNull TextView tvReceiveNum,
      @NonNull TextView tvReceiveTimeEnd, @NonNull TextView tvReceiveTimeStart,
      @NonNull TextView tvServe, @NonNull TextView tvSureAdd, @NonNull TextView tvTire) {
    this.rootView = rootView;
    this.etMoney = etMoney;
    this.etProvideNum = etProvideNum;
    this.etUseContent = etUseContent;
    this.ivAddReceiveNum = ivAddReceiveNum;
    this.ivReduceReceiveNum = ivReduceReceiveNum;
    this.tvCustom = tvCustom;
    this.tvEffectiveTimeEnd = tvEffectiveTimeEnd;
    this.tvEffectiveTimeStart = tvEffectiveTimeStart;
    this.tvReceiveNum = tvReceiveNum;
    this.tvReceiveTimeEnd = tvReceiveTimeEnd;
    this.tvReceiveTimeStart = tvReceiveTimeStart;
    this.tvServe = tvServe;
    this.tvSureAdd = tvSureAdd;
    this.tvTire = tvTire;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so a caller can use layout-specific
   * methods on the root without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container until the caller adds it
   * to one.
   */
  @NonNull
  public static FragmentProvideCouponAllUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProvideCouponAllUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, even when the caller asked to attach. The parent still supplies
    // layout params to the root, and inflate then returns the layout root itself rather than the
    // parent, which is the view bind must receive.
    View root = inflater.inflate(R.layout.fragment_provide_coupon_all_user, parent, false);
    // Precondition: parent must not be null when attachToParent is true, because addView is called
    // on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Does no inflating of its own, so it also works on a tree inflated elsewhere, as long as the
   * root is a RelativeLayout holding all of these IDs.
   */
  @NonNull
  public static FragmentProvideCouponAllUserBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    // Suppose etMoney and etProvideNum are found but etUseContent is not. The third check breaks
    // out of the block, and id still holds R.id.etUseContent for the message below.
    missingId: {
      id = R.id.etMoney;
      EditText etMoney = rootView.findViewById(id);
      if (etMoney == null) {
        break missingId;
      }

      id = R.id.etProvideNum;
      EditText etProvideNum = rootView.findViewById(id);
      if (etProvideNum == null) {
        break missingId;
      }

      id = R.id.etUseContent;
      EditText etUseContent = rootView.findViewById(id);
      if (etUseContent == null) {
        break missingId;
      }

      id = R.id.ivAddReceiveNum;
      ImageView ivAddReceiveNum = rootView.findViewById(id);
      if (ivAddReceiveNum == null) {
        break missingId;
      }

      id = R.id.ivReduceReceiveNum;
      ImageView ivReduceReceiveNum = rootView.findViewById(id);
      if (ivReduceReceiveNum == null) {
        break missingId;
      }

      id = R.id.tvCustom;
      TextView tvCustom = rootView.findViewById(id);
      if (tvCustom == null) {
        break missingId;
      }

      id = R.id.tvEffectiveTimeEnd;
      TextView tvEffectiveTimeEnd = rootView.findViewById(id);
      if (tvEffectiveTimeEnd == null) {
        break missingId;
      }

      id = R.id.tvEffectiveTimeStart;
      TextView tvEffectiveTimeStart = rootView.findViewById(id);
      if (tvEffectiveTimeStart == null) {
        break missingId;
      }

      id = R.id.tvReceiveNum;
      TextView tvReceiveNum = rootView.findViewById(id);
      if (tvReceiveNum == null) {
        break missingId;
      }

      id = R.id.tvReceiveTimeEnd;
      TextView tvReceiveTimeEnd = rootView.findViewById(id);
      if (tvReceiveTimeEnd == null) {
        break missingId;
      }

      id = R.id.tvReceiveTimeStart;
      TextView tvReceiveTimeStart = rootView.findViewById(id);
      if (tvReceiveTimeStart == null) {
        break missingId;
      }

      id = R.id.tvServe;
      TextView tvServe = rootView.findViewById(id);
      if (tvServe == null) {
        break missingId;
      }

      id = R.id.tvSureAdd;
      TextView tvSureAdd = rootView.findViewById(id);
      if (tvSureAdd == null) {
        break missingId;
      }

      id = R.id.tvTire;
      TextView tvTire = rootView.findViewById(id);
      if (tvTire == null) {
        break missingId;
      }

      // Reached only when all fourteen searches returned a view. The cast throws
      // ClassCastException if the root is some other kind of view.
      return new FragmentProvideCouponAllUserBinding((RelativeLayout) rootView, etMoney,
          etProvideNum, etUseContent, ivAddReceiveNum, ivReduceReceiveNum, tvCustom,
          tvEffectiveTimeEnd, tvEffectiveTimeStart, tvReceiveNum, tvReceiveTimeEnd,
          tvReceiveTimeStart, tvServe, tvSureAdd, tvTire);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the message names
    // the view rather than showing an int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
