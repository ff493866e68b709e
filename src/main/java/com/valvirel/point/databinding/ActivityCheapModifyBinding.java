/*
 * Gives typed, ready-made references to the views of the activity_cheap_modify layout so callers
 * need not look each one up by id. Control runs from either inflate overload into bind, which
 * looks up every required id under the given root in a fixed order and then passes all results to
 * the private constructor. The resulting object only holds final references to views in the root's
 * tree and never changes them afterwards. bind needs a root whose subtree has every listed id with
 * a matching view type; a missing id ends in a NullPointerException naming the resource.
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

/**
 * Instances come only from bind, since the constructor is private, so every binding has passed the
 * full id check; it adds no listeners and sets no text or state on the views it holds.
 */
public final class ActivityCheapModifyBinding implements ViewBinding {
  /**
   * bind casts the view it is given to LinearLayout, so the layout's root element must be a
   * LinearLayout; getRoot hands back this same reference.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is assigned once in the constructor and never reassigned, so a binding keeps
   * pointing at the same view objects for as long as it exists, even if the views' contents
   * change.
   */
  @NonNull
  public final TextView cheapModifyBrand;

  @NonNull
  public final LinearLayout cheapModifyBrandLinear;

  @NonNull
  public final ImageView cheapModifyBrandMore;

  @NonNull
  public final TextView cheapModifyCity;

  @NonNull
  public final LinearLayout cheapModifyCityLinear;

  @NonNull
  public final ImageView cheapModifyCityMore;

  @NonNull
  public final LinearLayout cheapModifyDateLinear;

  @NonNull
  public final TextView cheapModifyDateWord;

  /**
   * Fields typed EditText, Button, RelativeLayout and the like fix what the layout must declare at
   * that id; a view of another class there makes the assignment in bind throw ClassCastException
   * instead of the missing-view error.
   */
  @NonNull
  public final EditText cheapModifyDeep;

  @NonNull
  public final TextView cheapModifyEnddate;

  @NonNull
  public final LinearLayout cheapModifyExplain1;

  @NonNull
  public final ImageView cheapModifyExplain1Img;

  @NonNull
  public final LinearLayout cheapModifyExplain2;

  @NonNull
  public final ImageView cheapModifyExplain2Img;

  @NonNull
  public final EditText cheapModifyExplainPerson;

  /**
   * Typed as the app's own MyGridView, so the element with cheap_modify_grid must be that class or
   * a subclass of it for bind to succeed.
   */
  @NonNull
  public final MyGridView cheapModifyGrid;

  @NonNull
  public final EditText cheapModifyInfoEdit;

  @NonNull
  public final EditText cheapModifyLevel;

  @NonNull
  public final LinearLayout cheapModifyNostaff;

  @NonNull
  public final EditText cheapModifyNum;

  @NonNull
  public final EditText cheapModifyPhone;

  @NonNull
  public final EditText cheapModifyPrice;

  @NonNull
  public final LinearLayout cheapModifyReason1;

  @NonNull
  public final ImageView cheapModifyReason1Img;

  @NonNull
  public final LinearLayout cheapModifyReason2;

  @NonNull
  public final ImageView cheapModifyReason2Img;

  @NonNull
  public final LinearLayout cheapModifyReason3;

  @NonNull
  public final ImageView cheapModifyReason3Img;

  @NonNull
  public final EditText cheapModifyReasonPerson;

  @NonNull
  public final TextView cheapModifyReviewFaild;

  /**
   * Declared as plain View, so any view class at cheap_modify_review_line satisfies bind; code
   * that needs more than View methods must cast it itself.
   */
  @NonNull
  public final View cheapModifyReviewLine;

  @NonNull
  public final LinearLayout cheapModifyReviewLinear;

  @NonNull
  public final TextView cheapModifyReviewResult;

  @NonNull
  public final TextView cheapModifyStandard;

  @NonNull
  public final LinearLayout cheapModifyStandardLinear;

  @NonNull
  public final ImageView cheapModifyStandardMore;

  @NonNull
  public final TextView cheapModifyStartdate;

  @NonNull
  public final RelativeLayout cheapModifyTop;

  @NonNull
  public final ImageView cheapModifyTopBack;

  /**
   * Also a plain View, accepting any view class at cheap_modify_top_view for the same reason as
   * cheapModifyReviewLine.
   */
  @NonNull
  public final View cheapModifyTopView;

  @NonNull
  public final TextView cheapModifyType;

  @NonNull
  public final LinearLayout cheapModifyTypeLinear;

  @NonNull
  public final ImageView cheapModifyTypeMore;

  @NonNull
  public final Button cheapModifyUpdate;

  @NonNull
  public final TextView cheapModifyValid;

  @NonNull
  public final LinearLayout cheapModifyValidLinear;

  private ActivityCheapModifyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cheapModifyBrand, @NonNull LinearLayout cheapModifyBrandLinear,
      @NonNull ImageView cheapModifyBrandMore, @NonNull TextView cheapModifyCity,
      @NonNull LinearLayout cheapModifyCityLinear, @NonNull ImageView cheapModifyCityMore,
      @NonNull LinearLayout cheapModifyDateLinear, @NonNull TextView cheapModifyDateWord,
      @NonNull EditText cheapModifyDeep, @NonNull TextView cheapModifyEnddate,
      @NonNull LinearLayout cheapModifyExplain1, @NonNull ImageView cheapModifyExplain1Img,
      @NonNull LinearLayout cheapModifyExplain2, @NonNull ImageView cheapModifyExplain2Img,
      @NonNull EditText cheapModifyExplainPerson, @NonNull MyGridView cheapModifyGrid,
      @NonNull EditText cheapModifyInfoEdit, @NonNull EditText cheapModifyLevel,
      @NonNull LinearLayout cheapModifyNostaff, @NonNull EditText cheapModifyNum,
      @NonNull EditText cheapModifyPhone, @NonNull EditText cheapModifyPrice,
      @NonNull LinearLayout cheapModifyReason1, @NonNull ImageView cheapModifyReason1Img,
      @NonNull LinearLayout cheapModifyReason2, @NonNull ImageView cheapModifyReason2Img,
      @NonNull LinearLayout cheapModifyReason3, @NonNull ImageView cheapModifyReason3Img,
      @NonNull EditText cheapModifyReasonPerson, @NonNull TextView cheapModifyReviewFaild,
      @NonNull View cheapModifyReviewLine, @NonNull LinearLayout cheapModifyReviewLinear,
      @NonNull TextView cheapModifyReviewResult, @NonNull TextView cheapModifyStandard,
      @NonNull LinearLayout cheapModifyStandardLinear, @NonNull ImageView cheapModifyStandardMore,
      @NonNull TextView cheapModifyStartdate, @NonNull RelativeLayout cheapModifyTop,
      @NonNull ImageView cheapModifyTopBack, @NonNull View cheapModifyTopView,
      @NonNull TextView cheapModifyType, @NonNull LinearLayout cheapModifyTypeLinear,
      @NonNull ImageView cheapModifyTypeMore, @NonNull Button cheapModifyUpdate,
      @NonNull TextView cheapModifyValid, @NonNull LinearLayout cheapModifyValidLinear) {
    // Stores references only; no view is copied, detached or changed here.
    this.rootView = rootView;
    this.cheapModifyBrand = cheapModifyBrand;
    this.cheapModifyBrandLinear = cheapModifyBrandLinear;
    this.cheapModifyBrandMore = cheapModifyBrandMore;
    this.cheapModifyCity = cheapModifyCity;
    this.cheapModifyCityLinear = cheapModifyCityLinear;
    this.cheapModifyCityMore = cheapModifyCityMore;
    this.cheapModifyDateLinear = cheapModifyDateLinear;
    this.cheapModifyDateWord = cheapModifyDateWord;
    this.cheapModifyDeep = cheapModifyDeep;
    this.cheapModifyEnddate = cheapModifyEnddate;
    this.cheapModifyExplain1 = cheapModifyExplain1;
    this.cheapModifyExplain1Img = cheapModifyExplain1Img;
    this.cheapModifyExplain2 = cheapModifyExplain2;
    this.cheapModifyExplain2Img = cheapModifyExplain2Img;
    this.cheapModifyExplainPerson = cheapModifyExplainPerson;
    this.cheapModifyGrid = cheapModifyGrid;
    this.cheapModifyInfoEdit = cheapModifyInfoEdit;
    this.cheapModifyLevel = cheapModifyLevel;
    this.cheapModifyNostaff = cheapModifyNostaff;
    this.cheapModifyNum = cheapModifyNum;
    this.cheapModifyPhone = cheapModifyPhone;
    this.cheapModifyPrice = cheapModifyPrice;
    this.cheapModifyReason1 = cheapModifyReason1;
    this.cheapModifyReason1Img = cheapModifyReason1Img;
    this.cheapModifyReason2 = cheapModifyReason2;
    this.cheapModifyReason2Img = cheapModifyReason2Img;
    this.cheapModifyReason3 = cheapModifyReason3;
    this.cheapModifyReason3Img = cheapModifyReason3Img;
    this.cheapModifyReasonPerson = cheapModifyReasonPerson;
    this.cheapModifyReviewFaild = cheapModifyReviewFaild;
    this.cheapModifyReviewLine = cheapModifyReviewLine;
    this.cheapModifyReviewLinear = cheapModifyReviewLinear;
    this.cheapModifyReviewResult = cheapModifyReviewResult;
    this.cheapModifyStandard = cheapModifyStandard;
    this.cheapModifyStandardLinear = cheapModifyStandardLinear;
    this.cheapModifyStandardMore = cheapModifyStandardMore;
    this.cheapModifyStartdate = cheapModifyStartdate;
    this.cheapModifyTop = cheapModifyTop;
    this.cheapModifyTopBack = cheapModifyTopBack;
    this.cheapModifyTopView = cheapModifyTopView;
    this.cheapModifyType = cheapModifyType;
    this.cheapModifyTypeLinear = cheapModifyTypeLinear;
    this.cheapModifyTypeMore = cheapModifyTypeMore;
    this.cheapModifyUpdate = cheapModifyUpdate;
    this.cheapModifyValid = cheapModifyValid;
    this.cheapModifyValidLinear = cheapModifyValidLinear;
  }

  /**
   * Narrows the ViewBinding return type from View to LinearLayout, so callers can use LinearLayout
   * methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching; with a null parent LayoutInflater has nothing to
   * build layout params from, so the root element's layout_ attributes are not applied. Use the
   * three-argument form when they matter.
   */
  @NonNull
  public static ActivityCheapModifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the view is then added to it
   * with addView.
   */
  @NonNull
  public static ActivityCheapModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here even when attaching is wanted: parent is still used to
    // build the root's layout params, and the inflater returns the inflated root itself rather
    // than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_cheap_modify, parent, false);
    // Attaching is done by hand after inflating, so the view joins the parent as its last child
    // using the params built above.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if an id is missing the exception is thrown while the inflated
    // view is already attached to parent.
    return bind(root);
  }

  /**
   * findViewById searches rootView and all its descendants, so any view whose subtree holds these
   * ids can be bound, not only the output of inflate; every call does a fresh set of lookups and
   * returns a new binding.
   */
  @NonNull
  public static ActivityCheapModifyBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds the id that was not found.
    int id;
    // A break from this labelled block skips the return and lands on the error code below, so the
    // first missing view ends the whole method.
    missingId: {
      // id is set before each lookup so it always names the lookup in progress. For example, if
      // cheap_modify_city is absent, the three brand lookups succeed, id becomes
      // R.id.cheap_modify_city, findViewById returns null, and the exception names that resource.
      id = R.id.cheap_modify_brand;
      // The generic findViewById result is cast to the declared local type at this assignment, so
      // a wrong view class fails here with ClassCastException, not with the missing-view message.
      TextView cheapModifyBrand = rootView.findViewById(id);
      if (cheapModifyBrand == null) {
        break missingId;
      }

      id = R.id.cheap_modify_brand_linear;
      LinearLayout cheapModifyBrandLinear = rootView.findViewById(id);
      if (cheapModifyBrandLinear == null) {
        break missingId;
      }

      id = R.id.cheap_modify_brand_more;
      ImageView cheapModifyBrandMore = rootView.findViewById(id);
      if (cheapModifyBrandMore == null) {
        break missingId;
      }

      id = R.id.cheap_modify_city;
      TextView cheapModifyCity = rootView.findViewById(id);
      if (cheapModifyCity == null) {
        break missingId;
      }

      id = R.id.cheap_modify_city_linear;
      LinearLayout cheapModifyCityLinear = rootView.findViewById(id);
      if (cheapModifyCityLinear == null) {
        break missingId;
      }

      id = R.id.cheap_modify_city_more;
      ImageView cheapModifyCityMore = rootView.findViewById(id);
      if (cheapModifyCityMore == null) {
        break missingId;
      }

      id = R.id.cheap_modify_date_linear;
      LinearLayout cheapModifyDateLinear = rootView.findViewById(id);
      if (cheapModifyDateLinear == null) {
        break missingId;
      }

      id = R.id.cheap_modify_date_word;
      TextView cheapModifyDateWord = rootView.findViewById(id);
      if (cheapModifyDateWord == null) {
        break missingId;
      }

      id = R.id.cheap_modify_deep;
      EditText cheapModifyDeep = rootView.findViewById(id);
      if (cheapModifyDeep == null) {
        break missingId;
      }

      id = R.id.cheap_modify_enddate;
      TextView cheapModifyEnddate = rootView.findViewById(id);
      if (cheapModifyEnddate == null) {
        break missingId;
      }

      id = R.id.cheap_modify_explain1;
      LinearLayout cheapModifyExplain1 = rootView.findViewById(id);
      if (cheapModifyExplain1 == null) {
        break missingId;
      }

      id = R.id.cheap_modify_explain1_img;
      ImageView cheapModifyExplain1Img = rootView.findViewById(id);
      if (cheapModifyExplain1Img == null) {
        break missingId;
      }

      id = R.id.cheap_modify_explain2;
      LinearLayout cheapModifyExplain2 = rootView.findViewById(id);
      if (cheapModifyExplain2 == null) {
        break missingId;
      }

      id = R.id.cheap_modify_explain2_img;
      ImageView cheapModifyExplain2Img = rootView.findViewById(id);
      if (cheapModifyExplain2Img == null) {
        break missingId;
      }

      id = R.id.cheap_modify_explain_person;
      EditText cheapModifyExplainPerson = rootView.findViewById(id);
      if (cheapModifyExplainPerson == null) {
        break missingId;
      }

      // Lookups run in alphabetical order of id name, and only the first missing one is reported;
      // after restoring it, the next missing id further down this list is reported on the
      // following run.
      id = R.id.cheap_modify_grid;
      MyGridView cheapModifyGrid = rootView.findViewById(id);
      if (cheapModifyGrid == null) {
        break missingId;
      }

      id = R.id.cheap_modify_info_edit;
      EditText cheapModifyInfoEdit = rootView.findViewById(id);
      if (cheapModifyInfoEdit == null) {
        break missingId;
      }

      id = R.id.cheap_modify_level;
      EditText cheapModifyLevel = rootView.findViewById(id);
      if (cheapModifyLevel == null) {
        break missingId;
      }

      id = R.id.cheap_modify_nostaff;
      LinearLayout cheapModifyNostaff = rootView.findViewById(id);
      if (cheapModifyNostaff == null) {
        break missingId;
      }

      id = R.id.cheap_modify_num;
      EditText cheapModifyNum = rootView.findViewById(id);
      if (cheapModifyNum == null) {
        break missingId;
      }

      id = R.id.cheap_modify_phone;
      EditText cheapModifyPhone = rootView.findViewById(id);
      if (cheapModifyPhone == null) {
        break missingId;
      }

      id = R.id.cheap_modify_price;
      EditText cheapModifyPrice = rootView.findViewById(id);
      if (cheapModifyPrice == null) {
        break missingId;
      }

      id = R.id.cheap_modify_reason1;
      LinearLayout cheapModifyReason1 = rootView.findViewById(id);
      if (cheapModifyReason1 == null) {
        break missingId;
      }

      id = R.id.cheap_modify_reason1_img;
      ImageView cheapModifyReason1Img = rootView.findViewById(id);
      if (cheapModifyReason1Img == null) {
        break missingId;
      }

      id = R.id.cheap_modify_reason2;
      LinearLayout cheapModifyReason2 = rootView.findViewById(id);
      if (cheapModifyReason2 == null) {
        break missingId;
      }

      id = R.id.cheap_modify_reason2_img;
      ImageView cheapModifyReason2Img = rootView.findViewById(id);
      if (cheapModifyReason2Img == null) {
        break missingId;
      }

      id = R.id.cheap_modify_reason3;
      LinearLayout cheapModifyReason3 = rootView.findViewById(id);
      if (cheapModifyReason3 == null) {
        break missingId;
      }

      id = R.id.cheap_modify_reason3_img;
      ImageView cheapModifyReason3Img = rootView.findViewById(id);
      if (cheapModifyReason3Img == null) {
        break missingId;
      }

      id = R.id.cheap_modify_reason_person;
      EditText cheapModifyReasonPerson = rootView.findViewById(id);
      if (cheapModifyReasonPerson == null) {
        break missingId;
      }

      id = R.id.cheap_modify_review_faild;
      TextView cheapModifyReviewFaild = rootView.findViewById(id);
      if (cheapModifyReviewFaild == null) {
        break missingId;
      }

      // A null check is needed even for plain View lookups because findViewById returns null only
      // when no view with the id exists, whatever the type.
      id = R.id.cheap_modify_review_line;
      View cheapModifyReviewLine = rootView.findViewById(id);
      if (cheapModifyReviewLine == null) {
        break missingId;
      }

      id = R.id.cheap_modify_review_linear;
      LinearLayout cheapModifyReviewLinear = rootView.findViewById(id);
      if (cheapModifyReviewLinear == null) {
        break missingId;
      }

      id = R.id.cheap_modify_review_result;
      TextView cheapModifyReviewResult = rootView.findViewById(id);
      if (cheapModifyReviewResult == null) {
        break missingId;
      }

      id = R.id.cheap_modify_standard;
      TextView cheapModifyStandard = rootView.findViewById(id);
      if (cheapModifyStandard == null) {
        break missingId;
      }

      id = R.id.cheap_modify_standard_linear;
      LinearLayout cheapModifyStandardLinear = rootView.findViewById(id);
      if (cheapModifyStandardLinear == null) {
        break missingId;
      }

      id = R.id.cheap_modify_standard_more;
      ImageView cheapModifyStandardMore = rootView.findViewById(id);
      if (cheapModifyStandardMore == null) {
        break missingId;
      }

      id = R.id.cheap_modify_startdate;
      TextView cheapModifyStartdate = rootView.findViewById(id);
      if (cheapModifyStartdate == null) {
        break missingId;
      }

      id = R.id.cheap_modify_top;
      RelativeLayout cheapModifyTop = rootView.findViewById(id);
      if (cheapModifyTop == null) {
        break missingId;
      }

      id = R.id.cheap_modify_top_back;
      ImageView cheapModifyTopBack = rootView.findViewById(id);
      if (cheapModifyTopBack == null) {
        break missingId;
      }

      id = R.id.cheap_modify_top_view;
      View cheapModifyTopView = rootView.findViewById(id);
      if (cheapModifyTopView == null) {
        break missingId;
      }

      id = R.id.cheap_modify_type;
      TextView cheapModifyType = rootView.findViewById(id);
      if (cheapModifyType == null) {
        break missingId;
      }

      id = R.id.cheap_modify_type_linear;
      LinearLayout cheapModifyTypeLinear = rootView.findViewById(id);
      if (cheapModifyTypeLinear == null) {
        break missingId;
      }

      id = R.id.cheap_modify_type_more;
      ImageView cheapModifyTypeMore = rootView.findViewById(id);
      if (cheapModifyTypeMore == null) {
        break missingId;
      }

      // The Button is checked like every other view; nothing is optional in this binding, so a
      // layout variant without the update button fails here.
      id = R.id.cheap_modify_update;
      Button cheapModifyUpdate = rootView.findViewById(id);
      if (cheapModifyUpdate == null) {
        break missingId;
      }

      id = R.id.cheap_modify_valid;
      TextView cheapModifyValid = rootView.findViewById(id);
      if (cheapModifyValid == null) {
        break missingId;
      }

      id = R.id.cheap_modify_valid_linear;
      LinearLayout cheapModifyValidLinear = rootView.findViewById(id);
      if (cheapModifyValidLinear == null) {
        break missingId;
      }

      // The cast of rootView happens only after every lookup has succeeded, so a root that is not
      // a LinearLayout surfaces as ClassCastException here rather than as the missing-view
      // message.
      return new ActivityCheapModifyBinding((LinearLayout) rootView, cheapModifyBrand,
          cheapModifyBrandLinear, cheapModifyBrandMore, cheapModifyCity, cheapModifyCityLinear,
          cheapModifyCityMore, cheapModifyDateLinear, cheapModifyDateWord, cheapModifyDeep,
          cheapModifyEnddate, cheapModifyExplain1, cheapModifyExplain1Img, cheapModifyExplain2,
          cheapModifyExplain2Img, cheapModifyExplainPerson, cheapModifyGrid, cheapModifyInfoEdit,
          cheapModifyLevel, cheapModifyNostaff, cheapModifyNum, cheapModifyPhone, cheapModifyPrice,
          cheapModifyReason1, cheapModifyReason1Img, cheapModifyReason2, cheapModifyReason2Img,
          cheapModifyReason3, cheapModifyReason3Img, cheapModifyReasonPerson, cheapModifyReviewFaild,
          cheapModifyReviewLine, cheapModifyReviewLinear, cheapModifyReviewResult,
          cheapModifyStandard, cheapModifyStandardLinear, cheapModifyStandardMore,
          cheapModifyStartdate, cheapModifyTop, cheapModifyTopBack, cheapModifyTopView,
          cheapModifyType, cheapModifyTypeLinear, cheapModifyTypeMore, cheapModifyUpdate,
          cheapModifyValid, cheapModifyValidLinear);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full
    // package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers always receive a complete binding or an
    // exception, never a partly filled object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
