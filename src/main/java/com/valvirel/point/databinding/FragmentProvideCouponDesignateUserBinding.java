/*
 * Keeps direct references to the fourteen child views of the
 * fragment_provide_coupon_designate_user layout, among them a CheckBox, a LinearLayout and a
 * RecyclerView. Its views differ from the all-users coupon binding, but it is created in the same
 * way. inflate builds the view tree without attaching it and always passes the new root on to
 * bind. bind searches for the children one by one, starting with cbPush and ending with tvTire,
 * and only a complete set reaches the private constructor. A missing ID stops the search at once
 * with a NullPointerException naming that ID, so no partly filled binding is ever returned.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

/**
 * All views are final public fields fixed at construction, so callers read them directly and the
 * binding can't be pointed at other views later.
 */
public final class FragmentProvideCouponDesignateUserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbPush;

  @NonNull
  public final EditText etMoney;

  @NonNull
  public final EditText etUseContent;

  @NonNull
  public final ImageView ivAboutPushTip;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final LinearLayout llChoosePeople;

  /**
   * Only the RecyclerView itself is found here; its adapter and layout manager are left to whoever
   * uses the binding.
   */
  @NonNull
  public final RecyclerView rclPeople;

  @NonNull
  public final TextView tvChoosePeopleTitle;

  @NonNull
  public final TextView tvCustom;

  @NonNull
  public final TextView tvEffectiveTimeEnd;

  @NonNull
  public final TextView tvEffectiveTimeStart;

  @NonNull
  public final TextView tvServe;

  @NonNull
  public final TextView tvSureAdd;

  @NonNull
  public final TextView tvTire;

  /**
   * Private so that bind is the only path in, which ensures each argument passed here is non-null.
   */
  private FragmentProvideCouponDesignateUserBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox cbPush, @NonNull EditText etMoney, @NonNull EditText etUseContent,
      @NonNull ImageView ivAboutPushTip, @NonNull ImageView ivTip,
      @NonNull LinearLayout llChoosePeople, @NonNull RecyclerView rclPeople,
      @NonNull TextView tvChoosePeopleTitle, @NonNull TextView tvCustom,
      @NonNull TextView tvEffectiveTimeEnd, @NonNull TextView tvEffectiveTimeStart,
      @NonNull TextView tvServe, @NonNull TextView tvSureAdd, @NonNull TextView tvTire) {
    this.rootView = rootView;
    this.cbPush = cbPush;
    this.etMoney = etMoney;
    this.etUseContent = etUseContent;
    this.ivAboutPushTip = ivAboutPushTip;
    this.ivTip = ivTip;
    this.llChoosePeople = llChoosePeople;
    this.rclPeople = rclPeople;
    this.tvChoosePeopleTitle = tvChoosePeopleTitle;
    this.tvCustom = tvCustom;
    this.tvEffectiveTimeEnd = tvEffectiveTimeEnd;
    this.tvEffectiveTimeStart = tvEffectiveTimeStart;
    this.tvServe = tvServe;
    this.tvSureAdd = tvSureAdd;
    this.tvTire = tvTire;
  }

  /**
   * Returns the same RelativeLayout that bind received, so callers can hand it to a container or
   * return it as the content view.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * The same as calling the three-argument form with a null parent and false. The root is left
   * detached and without parent-derived layout params.
   */
  @NonNull
  public static FragmentProvideCouponDesignateUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProvideCouponDesignateUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the return value equal to the inflated root, whatever the caller asked
    // for. Attaching is done by hand below, so bind always receives the layout root and not its
    // new parent.
    View root = inflater.inflate(R.layout.fragment_provide_coupon_designate_user, parent, false);
    // When this flag is true, the caller must supply a non-null parent, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts an existing tree, for example one inflated earlier. It fails if any of the fourteen
   * IDs is absent or the root is not a RelativeLayout.
   */
  @NonNull
  public static FragmentProvideCouponDesignateUserBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    // The search order sets which ID gets reported. If both cbPush and tvTire are absent, the
    // message names cbPush, because it is checked first.
    missingId: {
      id = R.id.cbPush;
      CheckBox cbPush = rootView.findViewById(id);
      if (cbPush == null) {
        break missingId;
      }

      id = R.id.etMoney;
      EditText etMoney = rootView.findViewById(id);
      if (etMoney == null) {
        break missingId;
      }

      id = R.id.etUseContent;
      EditText etUseContent = rootView.findViewById(id);
      if (etUseContent == null) {
        break missingId;
      }

      id = R.id.ivAboutPushTip;
      ImageView ivAboutPushTip = rootView.findViewById(id);
      if (ivAboutPushTip == null) {
        break missingId;
      }

      id = R.id.ivTip;
      ImageView ivTip = rootView.findViewById(id);
      if (ivTip == null) {
        break missingId;
      }

      id = R.id.llChoosePeople;
      LinearLayout llChoosePeople = rootView.findViewById(id);
      if (llChoosePeople == null) {
        break missingId;
      }

      id = R.id.rclPeople;
      RecyclerView rclPeople = rootView.findViewById(id);
      if (rclPeople == null) {
        break missingId;
      }

      id = R.id.tvChoosePeopleTitle;
      TextView tvChoosePeopleTitle = rootView.findViewById(id);
      if (tvChoosePeopleTitle == null) {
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

      // Reached only after all fourteen searches succeeded. The RelativeLayout cast throws
      // ClassCastException on any other root type.
      return new FragmentProvideCouponDesignateUserBinding((RelativeLayout) rootView, cbPush, etMoney,
          etUseContent, ivAboutPushTip, ivTip, llChoosePeople, rclPeople, tvChoosePeopleTitle,
          tvCustom, tvEffectiveTimeEnd, tvEffectiveTimeStart, tvServe, tvSureAdd, tvTire);
    }
    // Converts the numeric ID into its readable package:type/name resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
