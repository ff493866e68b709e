/*
 * Binds the views of the layout R.layout.activity_cheap_center_add to typed fields in one pass, so
 * callers reach each widget without their own findViewById calls. Control always ends in bind:
 * both inflate methods build the view tree and hand its root to bind. bind looks up every ID in a
 * fixed order and builds the binding only when all of them exist. If any lookup finds nothing,
 * bind throws instead, so a returned binding never holds a null view.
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
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;
import com.valvirel.point.view.MyGridView;

public final class ActivityCheapCenterAddBinding implements ViewBinding {
  /**
   * Holds the same view that bind received, cast to LinearLayout. It is private, so callers reach
   * it only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is final and set once by the private constructor. Because bind checks
   * every lookup before it calls that constructor, none of these fields is null.
   */
  @NonNull
  public final TextView cheapCenterAddBrand;

  @NonNull
  public final LinearLayout cheapCenterAddBrandLinear;

  @NonNull
  public final ImageView cheapCenterAddBrandMore;

  @NonNull
  public final LinearLayout cheapCenterAddDateLinear;

  @NonNull
  public final TextView cheapCenterAddDateWord;

  @NonNull
  public final EditText cheapCenterAddDeep;

  @NonNull
  public final TextView cheapCenterAddEnddate;

  @NonNull
  public final LinearLayout cheapCenterAddExplain1;

  @NonNull
  public final ImageView cheapCenterAddExplain1Img;

  @NonNull
  public final LinearLayout cheapCenterAddExplain2;

  @NonNull
  public final ImageView cheapCenterAddExplain2Img;

  @NonNull
  public final EditText cheapCenterAddExplainPerson;

  @NonNull
  public final Button cheapCenterAddGoon;

  /**
   * Declared with the layout's own view class, so the matching lookup in bind fails with a
   * ClassCastException if the view under that ID is of another class.
   */
  @NonNull
  public final MyGridView cheapCenterAddGrid;

  @NonNull
  public final EditText cheapCenterAddInfoEdit;

  @NonNull
  public final EditText cheapCenterAddLevel;

  @NonNull
  public final LinearLayout cheapCenterAddNostaff;

  @NonNull
  public final EditText cheapCenterAddNum;

  @NonNull
  public final EditText cheapCenterAddPrice;

  @NonNull
  public final LinearLayout cheapCenterAddReason1;

  @NonNull
  public final ImageView cheapCenterAddReason1Img;

  @NonNull
  public final LinearLayout cheapCenterAddReason2;

  @NonNull
  public final ImageView cheapCenterAddReason2Img;

  @NonNull
  public final LinearLayout cheapCenterAddReason3;

  @NonNull
  public final ImageView cheapCenterAddReason3Img;

  @NonNull
  public final EditText cheapCenterAddReasonPerson;

  @NonNull
  public final Button cheapCenterAddRelease;

  @NonNull
  public final LinearLayout cheapCenterAddStaff;

  @NonNull
  public final TextView cheapCenterAddStandard;

  @NonNull
  public final LinearLayout cheapCenterAddStandardLinear;

  @NonNull
  public final ImageView cheapCenterAddStandardMore;

  @NonNull
  public final TextView cheapCenterAddStartdate;

  @NonNull
  public final RelativeLayout cheapCenterAddTop;

  @NonNull
  public final ImageView cheapCenterAddTopBack;

  /**
   * Typed as plain View, so bind accepts any view class under this ID, and callers get only View
   * methods without a cast.
   */
  @NonNull
  public final View cheapCenterAddTopView;

  @NonNull
  public final Button cheapCenterAddUpdate;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded. The parameter
   * order must match the argument order in bind's return statement, because many parameters share
   * a type and a swap would still compile.
   */
  private ActivityCheapCenterAddBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cheapCenterAddBrand, @NonNull LinearLayout cheapCenterAddBrandLinear,
      @NonNull ImageView cheapCenterAddBrandMore,
      @NonNull LinearLayout cheapCenterAddDateLinear, @NonNull TextView cheapCenterAddDateWord,
      @NonNull EditText cheapCenterAddDeep, @NonNull TextView cheapCenterAddEnddate,
      @NonNull LinearLayout cheapCenterAddExplain1, @NonNull ImageView cheapCenterAddExplain1Img,
      @NonNull LinearLayout cheapCenterAddExplain2, @NonNull ImageView cheapCenterAddExplain2Img,
      @NonNull EditText cheapCenterAddExplainPerson, @NonNull Button cheapCenterAddGoon,
      @NonNull MyGridView cheapCenterAddGrid, @NonNull EditText cheapCenterAddInfoEdit,
      @NonNull EditText cheapCenterAddLevel, @NonNull LinearLayout cheapCenterAddNostaff,
      @NonNull EditText cheapCenterAddNum, @NonNull EditText cheapCenterAddPrice,
      @NonNull LinearLayout cheapCenterAddReason1, @NonNull ImageView cheapCenterAddReason1Img,
      @NonNull LinearLayout cheapCenterAddReason2, @NonNull ImageView cheapCenterAddReason2Img,
      @NonNull LinearLayout cheapCenterAddReason3, @NonNull ImageView cheapCenterAddReason3Img,
      @NonNull EditText cheapCenterAddReasonPerson, @NonNull Button cheapCenterAddRelease,
      @NonNull LinearLayout cheapCenterAddStaff, @NonNull TextView cheapCenterAddStandard,
      @NonNull LinearLayout cheapCenterAddStandardLinear,
      @NonNull ImageView cheapCenterAddStandardMore, @NonNull TextView cheapCenterAddStartdate,
      @NonNull RelativeLayout cheapCenterAddTop, @NonNull ImageView cheapCenterAddTopBack,
      @NonNull View cheapCenterAddTopView, @NonNull Button cheapCenterAddUpdate) {
    this.rootView = rootView;
    this.cheapCenterAddBrand = cheapCenterAddBrand;
    this.cheapCenterAddBrandLinear = cheapCenterAddBrandLinear;
    this.cheapCenterAddBrandMore = cheapCenterAddBrandMore;
    this.cheapCenterAddDateLinear = cheapCenterAddDateLinear;
    this.cheapCenterAddDateWord = cheapCenterAddDateWord;
    this.cheapCenterAddDeep = cheapCenterAddDeep;
    this.cheapCenterAddEnddate = cheapCenterAddEnddate;
    this.cheapCenterAddExplain1 = cheapCenterAddExplain1;
    this.cheapCenterAddExplain1Img = cheapCenterAddExplain1Img;
    this.cheapCenterAddExplain2 = cheapCenterAddExplain2;
    this.cheapCenterAddExplain2Img = cheapCenterAddExplain2Img;
    this.cheapCenterAddExplainPerson = cheapCenterAddExplainPerson;
    this.cheapCenterAddGoon = cheapCenterAddGoon;
    this.cheapCenterAddGrid = cheapCenterAddGrid;
    this.cheapCenterAddInfoEdit = cheapCenterAddInfoEdit;
    this.cheapCenterAddLevel = cheapCenterAddLevel;
    this.cheapCenterAddNostaff = cheapCenterAddNostaff;
    this.cheapCenterAddNum = cheapCenterAddNum;
    this.cheapCenterAddPrice = cheapCenterAddPrice;
    this.cheapCenterAddReason1 = cheapCenterAddReason1;
    this.cheapCenterAddReason1Img = cheapCenterAddReason1Img;
    this.cheapCenterAddReason2 = cheapCenterAddReason2;
    this.cheapCenterAddReason2Img = cheapCenterAddReason2Img;
    this.cheapCenterAddReason3 = cheapCenterAddReason3;
    this.cheapCenterAddReason3Img = cheapCenterAddReason3Img;
    this.cheapCenterAddReasonPerson = cheapCenterAddReasonPerson;
    this.cheapCenterAddRelease = cheapCenterAddRelease;
    this.cheapCenterAddStaff = cheapCenterAddStaff;
    this.cheapCenterAddStandard = cheapCenterAddStandard;
    this.cheapCenterAddStandardLinear = cheapCenterAddStandardLinear;
    this.cheapCenterAddStandardMore = cheapCenterAddStandardMore;
    this.cheapCenterAddStartdate = cheapCenterAddStartdate;
    this.cheapCenterAddTop = cheapCenterAddTop;
    this.cheapCenterAddTopBack = cheapCenterAddTopBack;
    this.cheapCenterAddTopView = cheapCenterAddTopView;
    this.cheapCenterAddUpdate = cheapCenterAddUpdate;
  }

  /**
   * Returns the outermost view of the bound layout, the same object that bind received, as the
   * ViewBinding interface requires.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout params from a container. The result is the
   * same as calling inflate(inflater, null, false).
   */
  @NonNull
  public static ActivityCheapCenterAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheapCenterAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets LayoutInflater build layout params suited to the parent
    // without attaching the view. With true it would return the parent instead of the layout root,
    // and bind would then run on the wrong view.
    View root = inflater.inflate(R.layout.activity_cheap_center_add, parent, false);
    // When attachToParent is true, parent must not be null, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Because bind runs on every inflate, a layout that lacks any expected ID fails here, at once,
    // rather than later when a field is used.
    return bind(root);
  }

  /**
   * Works on any view tree already inflated from this layout. rootView must be a LinearLayout, and
   * it must contain every ID looked up below.
   */
  @NonNull
  public static ActivityCheapCenterAddBinding bind(@NonNull View rootView) {
    // Always holds the ID of the latest lookup, so after a break it names the view that was not
    // found.
    int id;
    // A break leaves this block, skipping the return, and falls through to the throw below.
    // Lookups stop at the first missing view, so when several are missing only the first in this
    // order is reported.
    missingId: {
      id = R.id.cheap_center_add_brand;
      // findViewById searches rootView and its descendants. The assignment to a TextView casts the
      // result, so a view of another class with this ID raises ClassCastException here, not the
      // NullPointerException below.
      TextView cheapCenterAddBrand = rootView.findViewById(id);
      if (cheapCenterAddBrand == null) {
        break missingId;
      }

      id = R.id.cheap_center_add_brand_linear;
      LinearLayout cheapCenterAddBrandLinear = rootView.findViewById(id);
      if (cheapCenterAddBrandLinear == null) {
        break missingId;
      }

      id = R.id.cheap_center_add_brand_more;
      ImageView cheapCenterAddBrandMore = rootView.findViewById(id);
      if (cheapCenterAddBrandMore == null) {
        break missingId;
      }

      id = R.id.cheap_center_add_date_linear;
      LinearLayout cheapCenterAddDateLinear = rootView.findViewById(id);
      if (cheapCenterAddDateLinear == null) {
        break missingId;
      }

      id = R.id.cheap_center_add_date_word;
      TextView cheapCenterAddDateWord = rootView.findViewById(id);
      if (cheapCenterAddDateWord == null) {
        break missingId;
      }

      id = R.id.cheap_center_add_deep;
      EditText cheapCenterAddDeep = rootView.findViewById(id);
      if (cheapCenterAddDeep == null) {
        break missingId;
      }

      id = R.id.cheap_center_add_enddate;
      TextView cheapCenterAddEnddate = rootView.findViewById(id);
      if (cheapCenterAddEnddate == null) {
        break missingId;
      }

      id = R.id.cheap_center_add_explain1;
      LinearLayout cheapCenterAddExplain1 = rootView.findViewById(id);
      if (cheapCenterAddExplain1 == null) {
        break missingId;
      }

      id = R.id.cheap_center_add_explain1_img;
      ImageView cheapCenterAddExplain1Img = rootView.findViewById(id);
      if (cheapCenterAddExplain1Img == null) {
        break missingId;
      }

      id = R.id.cheap_center_add_explain2;
      LinearLayout cheapCenterAddExplain2 = rootView.findViewById(id);
      if (cheapCenterAddExplain2 == null) {
        break missingId;
      }

      id = R.id.cheap_center_add_explain2_img;
      ImageView cheapCenterAddExplain2Img = rootView.findViewById(id);
      if (cheapCenterAddExplain2Img == null) {
        break missingId;
      }

      id = R.id.cheap_center_add_explain_person;
      EditText cheapCenterAddExplainPerson = rootView.findViewById(id);
      if (cheapCenterAddExplainPerson == null) {
        break missingId;
      }

      id = R.id.cheap_center_add_goon;
      Button cheapCenterAddGoon = rootView.findViewById(id);
      if (cheapCenterAddGoon == null) {
        break missingId;
      }

      id = R.id.cheap_center_add_grid;
      // Like the other lookups, this relies on the view under this ID being a MyGridView. Any
      // other class fails the cast on assignment.
      MyGridView cheapCenterAddGrid = rootView.findViewById(id);
      if (cheapCenterAddGrid == null) {
        break missingId;
      }

      id = R.id.cheap_center_add_info_edit;
      EditText cheapCenterAddInfoEdit = rootView.findViewById(id);
      if (cheapCenterAddInfoEdit == null) {
        break missingId;
      }

      id = R.id.cheap_center_add_level;
      EditText cheapCenterAddLevel = rootView.findViewById(id);
      if (cheapCenterAddLevel == null) {
        break missingId;
      }

      id = R.id.cheap_center_add_nostaff;
      LinearLayout cheapCenterAddNostaff = rootView.findViewById(id);
      if (cheapCenterAddNostaff == null) {
        break missingId;
      }

      id = R.id.cheap_center_add_num;
      EditText cheapCenterAddNum = rootView.findViewById(id);
      if (cheapCenterAddNum == null) {
        break missingId;
      }

      id = R.id.cheap_center_add_price;
      EditText cheapCenterAddPrice = rootView.findViewById(id);
      if (cheapCenterAddPrice == null) {
        break missingId;
      }

      id = R.id.cheap_center_add_reason1;
      LinearLayout cheapCenterAddReason1 = rootView.findViewById(id);
      if (cheapCenterAddReason1 == null) {
        break missingId;
      }

      id = R.id.cheap_center_add_reason1_img;
      ImageView cheapCenterAddReason1Img = rootView.findViewById(id);
      if (cheapCenterAddReason1Img == null) {
        break missingId;
      }

      id = R.id.cheap_center_add_reason2;
      LinearLayout cheapCenterAddReason2 = rootView.findViewById(id);
      if (cheapCenterAddReason2 == null) {
        break missingId;
      }

      id = R.id.cheap_center_add_reason2_img;
      ImageView cheapCenterAddReason2Img = rootView.findViewById(id);
      if (cheapCenterAddReason2Img == null) {
        break missingId;
      }

      id = R.id.cheap_center_add_reason3;
      LinearLayout cheapCenterAddReason3 = rootView.findViewById(id);
      if (cheapCenterAddReason3 == null) {
        break missingId;
      }

      id = R.id.cheap_center_add_reason3_img;
      ImageView cheapCenterAddReason3Img = rootView.findViewById(id);
      if (cheapCenterAddReason3Img == null) {
        break missingId;
      }

      id = R.id.cheap_center_add_reason_person;
      EditText cheapCenterAddReasonPerson = rootView.findViewById(id);
      if (cheapCenterAddReasonPerson == null) {
        break missingId;
      }

      id = R.id.cheap_center_add_release;
      Button cheapCenterAddRelease = rootView.findViewById(id);
      if (cheapCenterAddRelease == null) {
        break missingId;
      }

      id = R.id.cheap_center_add_staff;
      LinearLayout cheapCenterAddStaff = rootView.findViewById(id);
      if (cheapCenterAddStaff == null) {
        break missingId;
      }

      id = R.id.cheap_center_add_standard;
      TextView cheapCenterAddStandard = rootView.findViewById(id);
      if (cheapCenterAddStandard == null) {
        break missingId;
      }

      id = R.id.cheap_center_add_standard_linear;
      LinearLayout cheapCenterAddStandardLinear = rootView.findViewById(id);
      if (cheapCenterAddStandardLinear == null) {
        break missingId;
      }

      id = R.id.cheap_center_add_standard_more;
      ImageView cheapCenterAddStandardMore = rootView.findViewById(id);
      if (cheapCenterAddStandardMore == null) {
        break missingId;
      }

      id = R.id.cheap_center_add_startdate;
      TextView cheapCenterAddStartdate = rootView.findViewById(id);
      if (cheapCenterAddStartdate == null) {
        break missingId;
      }

      id = R.id.cheap_center_add_top;
      RelativeLayout cheapCenterAddTop = rootView.findViewById(id);
      if (cheapCenterAddTop == null) {
        break missingId;
      }

      id = R.id.cheap_center_add_top_back;
      ImageView cheapCenterAddTopBack = rootView.findViewById(id);
      if (cheapCenterAddTopBack == null) {
        break missingId;
      }

      id = R.id.cheap_center_add_top_view;
      // Any view class is accepted here, so this check fails only when the ID is absent.
      View cheapCenterAddTopView = rootView.findViewById(id);
      if (cheapCenterAddTopView == null) {
        break missingId;
      }

      id = R.id.cheap_center_add_update;
      Button cheapCenterAddUpdate = rootView.findViewById(id);
      if (cheapCenterAddUpdate == null) {
        break missingId;
      }

      // Casts rootView to LinearLayout. A layout whose root is another class fails here with
      // ClassCastException, even though every lookup succeeded.
      return new ActivityCheapCenterAddBinding((LinearLayout) rootView, cheapCenterAddBrand,
          cheapCenterAddBrandLinear, cheapCenterAddBrandMore, cheapCenterAddDateLinear,
          cheapCenterAddDateWord, cheapCenterAddDeep, cheapCenterAddEnddate,
          cheapCenterAddExplain1, cheapCenterAddExplain1Img, cheapCenterAddExplain2,
          cheapCenterAddExplain2Img, cheapCenterAddExplainPerson, cheapCenterAddGoon,
          cheapCenterAddGrid, cheapCenterAddInfoEdit, cheapCenterAddLevel, cheapCenterAddNostaff,
          cheapCenterAddNum, cheapCenterAddPrice, cheapCenterAddReason1, cheapCenterAddReason1Img,
          cheapCenterAddReason2, cheapCenterAddReason2Img, cheapCenterAddReason3,
          cheapCenterAddReason3Img, cheapCenterAddReasonPerson, cheapCenterAddRelease,
          cheapCenterAddStaff, cheapCenterAddStandard, cheapCenterAddStandardLinear,
          cheapCenterAddStandardMore, cheapCenterAddStartdate, cheapCenterAddTop,
          cheapCenterAddTopBack, cheapCenterAddTopView, cheapCenterAddUpdate);
    }
    // Turns the numeric ID into its package:type/name form, for example
    // "com.valvirel.point:id/cheap_center_add_brand", so the message shows which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Worked case: if the layout lacks cheap_center_add_deep, the first five lookups (brand
    // through date_word) succeed. id is then set to R.id.cheap_center_add_deep, findViewById
    // returns null and the block is left. The message reads "Missing required view with ID:
    // com.valvirel.point:id/cheap_center_add_deep".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
