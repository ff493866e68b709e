/*
 * Holds typed references to the views of the activity_charging_standard layout, whose root is a
 * NestedScrollView. inflate builds the tree from that layout and hands it to bind. bind can also
 * be called directly on an existing tree. bind resolves all 31 required children by id, one after
 * another, and either constructs the binding with every reference filled or throws naming the
 * first id it could not find. The fields fall into parallel day and night sets: checkboxes, four
 * EditTexts each, layouts, two RecyclerViews each, text views and plain divider-like Views.
 * Callers can address either set by prefix.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;

public final class ActivityChargingStandardBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, typed as NestedScrollView rather than a general
   * View.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Every public field is set once by the constructor from a non-null lookup in bind, so callers
   * may use them without null checks.
   */
  @NonNull
  public final Button btAddCustomService;

  @NonNull
  public final CheckBox cbDayDoorSwitch;

  @NonNull
  public final CheckBox cbNightDoorSwitch;

  /**
   * The eight EditTexts come in day and night groups of four. Their order here, in the constructor
   * and in bind must agree, since all share one type and a swapped pair would compile silently.
   */
  @NonNull
  public final EditText etDayDistance;

  @NonNull
  public final EditText etDayDistanceBeyond;

  @NonNull
  public final EditText etDayMoney;

  @NonNull
  public final EditText etDayMoneyBeyond;

  @NonNull
  public final EditText etNightDistance;

  @NonNull
  public final EditText etNightDistanceBeyond;

  @NonNull
  public final EditText etNightMoney;

  @NonNull
  public final EditText etNightMoneyBeyond;

  @NonNull
  public final LinearLayout llDayCustomClass;

  @NonNull
  public final LinearLayout llDayDoorSet;

  @NonNull
  public final LinearLayout llDayTime;

  @NonNull
  public final LinearLayout llNightCustomClass;

  @NonNull
  public final LinearLayout llNightDoorSet;

  @NonNull
  public final LinearLayout llNightTime;

  /**
   * Four RecyclerViews, a base and a custom list for each of day and night; all four are required
   * by bind even if one set is hidden.
   */
  @NonNull
  public final RecyclerView rclDayBaseList;

  @NonNull
  public final RecyclerView rclDayCustomList;

  @NonNull
  public final RecyclerView rclNightBaseList;

  @NonNull
  public final RecyclerView rclNightCustomList;

  @NonNull
  public final TextView tvDayCustomTitle;

  @NonNull
  public final TextView tvDayDoorTip;

  @NonNull
  public final TextView tvDayWorkTime;

  @NonNull
  public final TextView tvNightCustomTitle;

  @NonNull
  public final TextView tvNightDoorTip;

  @NonNull
  public final TextView tvNightWorkTime;

  /**
   * These four are typed as plain View, so callers get no widget-specific methods on them without
   * a cast.
   */
  @NonNull
  public final View vDayCustomLine1;

  @NonNull
  public final View vDayCustomLine2;

  @NonNull
  public final View vNightCustomLine1;

  @NonNull
  public final View vNightCustomLine2;

  /**
   * Private, so the only way to obtain an instance is through bind, which has already checked
   * every argument. The long run of same-typed parameters means the argument list in bind must
   * follow this order position by position.
   */
  private ActivityChargingStandardBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btAddCustomService, @NonNull CheckBox cbDayDoorSwitch,
      @NonNull CheckBox cbNightDoorSwitch, @NonNull EditText etDayDistance,
      @NonNull EditText etDayDistanceBeyond, @NonNull EditText etDayMoney,
      @NonNull EditText etDayMoneyBeyond, @NonNull EditText etNightDistance,
      @NonNull EditText etNightDistanceBeyond, @NonNull EditText etNightMoney,
      @NonNull EditText etNightMoneyBeyond, @NonNull LinearLayout llDayCustomClass,
      @NonNull LinearLayout llDayDoorSet, @NonNull LinearLayout llDayTime,
      @NonNull LinearLayout llNightCustomClass, @NonNull LinearLayout llNightDoorSet,
      @NonNull LinearLayout llNightTime, @NonNull RecyclerView rclDayBaseList,
      @NonNull RecyclerView rclDayCustomList, @NonNull RecyclerView rclNightBaseList,
      @NonNull RecyclerView rclNightCustomList, @NonNull TextView tvDayCustomTitle,
      @NonNull TextView tvDayDoorTip, @NonNull TextView tvDayWorkTime,
      @NonNull TextView tvNightCustomTitle, @NonNull TextView tvNightDoorTip,
      @NonNull TextView tvNightWorkTime, @NonNull View vDayCustomLine1,
      @NonNull View vDayCustomLine2, @NonNull View vNightCustomLine1,
      @NonNull View vNightCustomLine2) {
    this.rootView = rootView;
    this.btAddCustomService = btAddCustomService;
    this.cbDayDoorSwitch = cbDayDoorSwitch;
    this.cbNightDoorSwitch = cbNightDoorSwitch;
    this.etDayDistance = etDayDistance;
    this.etDayDistanceBeyond = etDayDistanceBeyond;
    this.etDayMoney = etDayMoney;
    this.etDayMoneyBeyond = etDayMoneyBeyond;
    this.etNightDistance = etNightDistance;
    this.etNightDistanceBeyond = etNightDistanceBeyond;
    this.etNightMoney = etNightMoney;
    this.etNightMoneyBeyond = etNightMoneyBeyond;
    this.llDayCustomClass = llDayCustomClass;
    this.llDayDoorSet = llDayDoorSet;
    this.llDayTime = llDayTime;
    this.llNightCustomClass = llNightCustomClass;
    this.llNightDoorSet = llNightDoorSet;
    this.llNightTime = llNightTime;
    this.rclDayBaseList = rclDayBaseList;
    this.rclDayCustomList = rclDayCustomList;
    this.rclNightBaseList = rclNightBaseList;
    this.rclNightCustomList = rclNightCustomList;
    this.tvDayCustomTitle = tvDayCustomTitle;
    this.tvDayDoorTip = tvDayDoorTip;
    this.tvDayWorkTime = tvDayWorkTime;
    this.tvNightCustomTitle = tvNightCustomTitle;
    this.tvNightDoorTip = tvNightDoorTip;
    this.tvNightWorkTime = tvNightWorkTime;
    this.vDayCustomLine1 = vDayCustomLine1;
    this.vDayCustomLine2 = vDayCustomLine2;
    this.vNightCustomLine1 = vNightCustomLine1;
    this.vNightCustomLine2 = vNightCustomLine2;
  }

  /**
   * Returns the NestedScrollView cast once in bind, the same object that was passed to bind.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching. Without a parent, layout_ attributes on the
   * root element are not turned into layout params until the view is added somewhere.
   */
  @NonNull
  public static ActivityChargingStandardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChargingStandardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, and the view is added afterwards by hand. This gives the
    // root layout params from parent while keeping the returned view the layout root instead of
    // parent. If attachToParent is true, parent must not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_charging_standard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs on the inflated root in both cases; bind searches only that subtree, so
    // attaching does not alter what it finds.
    return bind(root);
  }

  /**
   * Resolves each child in a fixed order. The first null lookup breaks out of the labelled block
   * missingId, skipping construction and reaching the throw. A root that is not a NestedScrollView
   * fails the cast at construction with ClassCastException.
   */
  @NonNull
  public static ActivityChargingStandardBinding bind(@NonNull View rootView) {
    // Kept outside the block so the failed id survives the break. Each lookup overwrites it first,
    // so after a break it names exactly the view that was missing.
    int id;
    missingId: {
      // First of 31 lookups. If this one fails, no further lookups run and the message names
      // bt_addCustomService.
      id = R.id.bt_addCustomService;
      Button btAddCustomService = rootView.findViewById(id);
      if (btAddCustomService == null) {
        break missingId;
      }

      id = R.id.cb_dayDoorSwitch;
      CheckBox cbDayDoorSwitch = rootView.findViewById(id);
      if (cbDayDoorSwitch == null) {
        break missingId;
      }

      id = R.id.cb_nightDoorSwitch;
      CheckBox cbNightDoorSwitch = rootView.findViewById(id);
      if (cbNightDoorSwitch == null) {
        break missingId;
      }

      // The day EditTexts are looked up before the night ones; when both sets are absent, the
      // error reports a day id.
      id = R.id.et_dayDistance;
      EditText etDayDistance = rootView.findViewById(id);
      if (etDayDistance == null) {
        break missingId;
      }

      id = R.id.et_dayDistanceBeyond;
      EditText etDayDistanceBeyond = rootView.findViewById(id);
      if (etDayDistanceBeyond == null) {
        break missingId;
      }

      id = R.id.et_dayMoney;
      EditText etDayMoney = rootView.findViewById(id);
      if (etDayMoney == null) {
        break missingId;
      }

      id = R.id.et_dayMoneyBeyond;
      EditText etDayMoneyBeyond = rootView.findViewById(id);
      if (etDayMoneyBeyond == null) {
        break missingId;
      }

      id = R.id.et_nightDistance;
      EditText etNightDistance = rootView.findViewById(id);
      if (etNightDistance == null) {
        break missingId;
      }

      id = R.id.et_nightDistanceBeyond;
      EditText etNightDistanceBeyond = rootView.findViewById(id);
      if (etNightDistanceBeyond == null) {
        break missingId;
      }

      id = R.id.et_nightMoney;
      EditText etNightMoney = rootView.findViewById(id);
      if (etNightMoney == null) {
        break missingId;
      }

      id = R.id.et_nightMoneyBeyond;
      EditText etNightMoneyBeyond = rootView.findViewById(id);
      if (etNightMoneyBeyond == null) {
        break missingId;
      }

      id = R.id.ll_dayCustomClass;
      LinearLayout llDayCustomClass = rootView.findViewById(id);
      if (llDayCustomClass == null) {
        break missingId;
      }

      id = R.id.ll_dayDoorSet;
      LinearLayout llDayDoorSet = rootView.findViewById(id);
      if (llDayDoorSet == null) {
        break missingId;
      }

      id = R.id.ll_dayTime;
      LinearLayout llDayTime = rootView.findViewById(id);
      if (llDayTime == null) {
        break missingId;
      }

      id = R.id.ll_nightCustomClass;
      LinearLayout llNightCustomClass = rootView.findViewById(id);
      if (llNightCustomClass == null) {
        break missingId;
      }

      id = R.id.ll_nightDoorSet;
      LinearLayout llNightDoorSet = rootView.findViewById(id);
      if (llNightDoorSet == null) {
        break missingId;
      }

      id = R.id.ll_nightTime;
      LinearLayout llNightTime = rootView.findViewById(id);
      if (llNightTime == null) {
        break missingId;
      }

      // The RecyclerViews are resolved only after every EditText and LinearLayout has been found.
      id = R.id.rcl_dayBaseList;
      RecyclerView rclDayBaseList = rootView.findViewById(id);
      if (rclDayBaseList == null) {
        break missingId;
      }

      id = R.id.rcl_dayCustomList;
      RecyclerView rclDayCustomList = rootView.findViewById(id);
      if (rclDayCustomList == null) {
        break missingId;
      }

      id = R.id.rcl_nightBaseList;
      RecyclerView rclNightBaseList = rootView.findViewById(id);
      if (rclNightBaseList == null) {
        break missingId;
      }

      id = R.id.rcl_nightCustomList;
      RecyclerView rclNightCustomList = rootView.findViewById(id);
      if (rclNightCustomList == null) {
        break missingId;
      }

      id = R.id.tv_dayCustomTitle;
      TextView tvDayCustomTitle = rootView.findViewById(id);
      if (tvDayCustomTitle == null) {
        break missingId;
      }

      id = R.id.tv_dayDoorTip;
      TextView tvDayDoorTip = rootView.findViewById(id);
      if (tvDayDoorTip == null) {
        break missingId;
      }

      id = R.id.tv_dayWorkTime;
      TextView tvDayWorkTime = rootView.findViewById(id);
      if (tvDayWorkTime == null) {
        break missingId;
      }

      id = R.id.tv_nightCustomTitle;
      TextView tvNightCustomTitle = rootView.findViewById(id);
      if (tvNightCustomTitle == null) {
        break missingId;
      }

      id = R.id.tv_nightDoorTip;
      TextView tvNightDoorTip = rootView.findViewById(id);
      if (tvNightDoorTip == null) {
        break missingId;
      }

      id = R.id.tv_nightWorkTime;
      TextView tvNightWorkTime = rootView.findViewById(id);
      if (tvNightWorkTime == null) {
        break missingId;
      }

      id = R.id.v_dayCustomLine1;
      View vDayCustomLine1 = rootView.findViewById(id);
      if (vDayCustomLine1 == null) {
        break missingId;
      }

      id = R.id.v_dayCustomLine2;
      View vDayCustomLine2 = rootView.findViewById(id);
      if (vDayCustomLine2 == null) {
        break missingId;
      }

      id = R.id.v_nightCustomLine1;
      View vNightCustomLine1 = rootView.findViewById(id);
      if (vNightCustomLine1 == null) {
        break missingId;
      }

      // Last lookup. Passing it means all 31 children are present.
      id = R.id.v_nightCustomLine2;
      View vNightCustomLine2 = rootView.findViewById(id);
      if (vNightCustomLine2 == null) {
        break missingId;
      }

      // The root itself is cast rather than looked up; it is the view passed in.
      return new ActivityChargingStandardBinding((NestedScrollView) rootView, btAddCustomService,
          cbDayDoorSwitch, cbNightDoorSwitch, etDayDistance, etDayDistanceBeyond, etDayMoney,
          etDayMoneyBeyond, etNightDistance, etNightDistanceBeyond, etNightMoney, etNightMoneyBeyond,
          llDayCustomClass, llDayDoorSet, llDayTime, llNightCustomClass, llNightDoorSet, llNightTime,
          rclDayBaseList, rclDayCustomList, rclNightBaseList, rclNightCustomList, tvDayCustomTitle,
          tvDayDoorTip, tvDayWorkTime, tvNightCustomTitle, tvNightDoorTip, tvNightWorkTime,
          vDayCustomLine1, vDayCustomLine2, vNightCustomLine1, vNightCustomLine2);
    }
    // Reached only through a break, with id holding the failed lookup. For example, if
    // et_nightMoney is absent, every earlier lookup succeeded, and the message ends with its
    // resource name in the form package:id/et_nightMoney. Throwing instead of returning null
    // ensures no caller gets a binding with missing references.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
