/*
 * Binds the views of a form that edits a cheap-tire entry to fields of CheapModifyActivity and
 * routes taps on twelve of its views to the activity's single onViewClicked method. The
 * constructor resolves each view by resource id under a root, casts it to the field's type and
 * stores it on the activity. Text inputs and labels are bound only as fields, while selector rows,
 * the update button and the reason and explain option rows get a debounced listener and are also
 * kept here for later removal. unbind reverses this once: it clears the activity's fields,
 * detaches the listeners, and throws on a second call.
 */
package com.valvirel.point.cheapTire;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvirel.point.R;

public class CheapModifyActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; null after unbind, which is the signal that makes a second unbind throw.
   */
  private CheapModifyActivity target;

  /**
   * The twelve view fields here exist only for unbind, because the activity's own fields for the
   * same views are nulled before the listeners are detached.
   */
  private View viewCityLinear;

  private View viewTypeLinear;

  private View viewDateLinear;

  private View viewValidLinear;

  private View viewExplain1;

  private View viewStandardLinear;

  private View viewReason2;

  private View viewReason1;

  private View viewReason3;

  private View viewUpdate;

  private View viewBrandLinear;

  private View viewExplain2;

  /**
   * Roots the lookups at the window's decor view, so the layout must already be set on the window
   * or the first required lookup fails.
   */
  public CheapModifyActivity_ViewBinding(CheapModifyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in the order listed and the first missing or mistyped view aborts construction
   * with an exception, leaving later fields unset.
   */
  public CheapModifyActivity_ViewBinding(final CheapModifyActivity target, View source) {
    this.target = target;

    // Shared scratch reference for each clickable view between its lookup, cast, storage and
    // listener setup.
    View view;
    // Plain display fields use findRequiredViewAsType, which both finds and casts; the quoted text
    // appears only in the error message.
    target.cheapModifyCity = Utils.findRequiredViewAsType(source, R.id.cheap_modify_city, "field 'cheapModifyCity'", TextView.class);
    // Clickable rows are found untyped first, because the same view is needed both for the typed
    // field and as the listener owner.
    view = Utils.findRequiredView(source, R.id.cheap_modify_city_linear, "field 'cheapModifyCityLinear' and method 'onViewClicked'");
    target.cheapModifyCityLinear = Utils.castView(view, R.id.cheap_modify_city_linear, "field 'cheapModifyCityLinear'", LinearLayout.class);
    viewCityLinear = view;
    // The debounce suppresses a quick second tap, so a selector opened from this row is normally
    // not triggered twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Editable inputs get no listener here, so typing in them never reaches onViewClicked.
    target.cheapModifyPhone = Utils.findRequiredViewAsType(source, R.id.cheap_modify_phone, "field 'cheapModifyPhone'", EditText.class);
    target.cheapModifyType = Utils.findRequiredViewAsType(source, R.id.cheap_modify_type, "field 'cheapModifyType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cheap_modify_type_linear, "field 'cheapModifyTypeLinear' and method 'onViewClicked'");
    target.cheapModifyTypeLinear = Utils.castView(view, R.id.cheap_modify_type_linear, "field 'cheapModifyTypeLinear'", LinearLayout.class);
    viewTypeLinear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.cheapModifyValid = Utils.findRequiredViewAsType(source, R.id.cheap_modify_valid, "field 'cheapModifyValid'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cheap_modify_valid_linear, "field 'cheapModifyValidLinear' and method 'onViewClicked'");
    target.cheapModifyValidLinear = Utils.castView(view, R.id.cheap_modify_valid_linear, "field 'cheapModifyValidLinear'", LinearLayout.class);
    viewValidLinear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.cheapModifyStartdate = Utils.findRequiredViewAsType(source, R.id.cheap_modify_startdate, "field 'cheapModifyStartdate'", TextView.class);
    target.cheapModifyDateWord = Utils.findRequiredViewAsType(source, R.id.cheap_modify_date_word, "field 'cheapModifyDateWord'", TextView.class);
    target.cheapModifyEnddate = Utils.findRequiredViewAsType(source, R.id.cheap_modify_enddate, "field 'cheapModifyEnddate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cheap_modify_date_linear, "field 'cheapModifyDateLinear' and method 'onViewClicked'");
    target.cheapModifyDateLinear = Utils.castView(view, R.id.cheap_modify_date_linear, "field 'cheapModifyDateLinear'", LinearLayout.class);
    viewDateLinear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The brand row's listener sits on the row layout, so onViewClicked receives the row's id
    // rather than that of the brand text inside it.
    view = Utils.findRequiredView(source, R.id.cheap_modify_brand_linear, "field 'cheapModifyBrandLinear' and method 'onViewClicked'");
    target.cheapModifyBrandLinear = Utils.castView(view, R.id.cheap_modify_brand_linear, "field 'cheapModifyBrandLinear'", LinearLayout.class);
    viewBrandLinear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.cheapModifyBrand = Utils.findRequiredViewAsType(source, R.id.cheap_modify_brand, "field 'cheapModifyBrand'", TextView.class);
    target.cheapModifyStandard = Utils.findRequiredViewAsType(source, R.id.cheap_modify_standard, "field 'cheapModifyStandard'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cheap_modify_standard_linear, "field 'cheapModifyStandardLinear' and method 'onViewClicked'");
    target.cheapModifyStandardLinear = Utils.castView(view, R.id.cheap_modify_standard_linear, "field 'cheapModifyStandardLinear'", LinearLayout.class);
    viewStandardLinear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Level, depth, count, price and info are all EditText fields with no binding-level handling.
    target.cheapModifyLevel = Utils.findRequiredViewAsType(source, R.id.cheap_modify_level, "field 'cheapModifyLevel'", EditText.class);
    target.cheapModifyDeep = Utils.findRequiredViewAsType(source, R.id.cheap_modify_deep, "field 'cheapModifyDeep'", EditText.class);
    target.cheapModifyNum = Utils.findRequiredViewAsType(source, R.id.cheap_modify_num, "field 'cheapModifyNum'", EditText.class);
    target.cheapModifyPrice = Utils.findRequiredViewAsType(source, R.id.cheap_modify_price, "field 'cheapModifyPrice'", EditText.class);
    target.cheapModifyInfoEdit = Utils.findRequiredViewAsType(source, R.id.cheap_modify_info_edit, "field 'cheapModifyInfoEdit'", EditText.class);
    // The update button uses the same handler as the selector rows, so the activity must branch on
    // the clicked view's id to tell a submit from a row tap.
    view = Utils.findRequiredView(source, R.id.cheap_modify_update, "field 'cheapModifyUpdate' and method 'onViewClicked'");
    target.cheapModifyUpdate = Utils.castView(view, R.id.cheap_modify_update, "field 'cheapModifyUpdate'", Button.class);
    viewUpdate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound as a plain View with findRequiredView, so no cast is made and any view type with this
    // id is accepted.
    target.cheapModifyReviewLine = Utils.findRequiredView(source, R.id.cheap_modify_review_line, "field 'cheapModifyReviewLine'");
    target.cheapModifyReviewFaild = Utils.findRequiredViewAsType(source, R.id.cheap_modify_review_faild, "field 'cheapModifyReviewFaild'", TextView.class);
    target.cheapModifyReviewResult = Utils.findRequiredViewAsType(source, R.id.cheap_modify_review_result, "field 'cheapModifyReviewResult'", TextView.class);
    target.cheapModifyReviewLinear = Utils.findRequiredViewAsType(source, R.id.cheap_modify_review_linear, "field 'cheapModifyReviewLinear'", LinearLayout.class);
    // Each of the three reason rows is clickable as a whole while its image is bound separately;
    // onViewClicked sees the row's id, and the paired ImageView field is how the activity reaches
    // that row's image.
    view = Utils.findRequiredView(source, R.id.cheap_modify_reason1, "field 'cheapModifyReason1' and method 'onViewClicked'");
    target.cheapModifyReason1 = Utils.castView(view, R.id.cheap_modify_reason1, "field 'cheapModifyReason1'", LinearLayout.class);
    viewReason1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.cheapModifyReason1Img = Utils.findRequiredViewAsType(source, R.id.cheap_modify_reason1_img, "field 'cheapModifyReason1Img'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.cheap_modify_reason2, "field 'cheapModifyReason2' and method 'onViewClicked'");
    target.cheapModifyReason2 = Utils.castView(view, R.id.cheap_modify_reason2, "field 'cheapModifyReason2'", LinearLayout.class);
    viewReason2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.cheapModifyReason2Img = Utils.findRequiredViewAsType(source, R.id.cheap_modify_reason2_img, "field 'cheapModifyReason2Img'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.cheap_modify_reason3, "field 'cheapModifyReason3' and method 'onViewClicked'");
    target.cheapModifyReason3 = Utils.castView(view, R.id.cheap_modify_reason3, "field 'cheapModifyReason3'", LinearLayout.class);
    viewReason3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.cheapModifyReason3Img = Utils.findRequiredViewAsType(source, R.id.cheap_modify_reason3_img, "field 'cheapModifyReason3Img'", ImageView.class);
    target.cheapModifyReasonPerson = Utils.findRequiredViewAsType(source, R.id.cheap_modify_reason_person, "field 'cheapModifyReasonPerson'", EditText.class);
    // The two explain rows follow the same row-plus-image pattern as the reason rows, and each has
    // its own listener field.
    view = Utils.findRequiredView(source, R.id.cheap_modify_explain1, "field 'cheapModifyExplain1' and method 'onViewClicked'");
    target.cheapModifyExplain1 = Utils.castView(view, R.id.cheap_modify_explain1, "field 'cheapModifyExplain1'", LinearLayout.class);
    viewExplain1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.cheapModifyExplain1Img = Utils.findRequiredViewAsType(source, R.id.cheap_modify_explain1_img, "field 'cheapModifyExplain1Img'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.cheap_modify_explain2, "field 'cheapModifyExplain2' and method 'onViewClicked'");
    target.cheapModifyExplain2 = Utils.castView(view, R.id.cheap_modify_explain2, "field 'cheapModifyExplain2'", LinearLayout.class);
    viewExplain2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.cheapModifyExplain2Img = Utils.findRequiredViewAsType(source, R.id.cheap_modify_explain2_img, "field 'cheapModifyExplain2Img'", ImageView.class);
    // Last lookup; reaching here means every required view in the form was found with the expected
    // type.
    target.cheapModifyExplainPerson = Utils.findRequiredViewAsType(source, R.id.cheap_modify_explain_person, "field 'cheapModifyExplainPerson'", EditText.class);
  }

  /**
   * Valid only once after a successful construction; later reads of these fields in the activity
   * return null.
   */
  @Override
  public void unbind() {
    // Keeps a local reference so the activity's fields can still be cleared after this.target is
    // nulled.
    CheapModifyActivity target = this.target;
    // A repeated call finds target already null and stops here before touching any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every bound field, including the non-clickable ones, so the activity keeps no view
    // references.
    target.cheapModifyCity = null;
    target.cheapModifyCityLinear = null;
    target.cheapModifyPhone = null;
    target.cheapModifyType = null;
    target.cheapModifyTypeLinear = null;
    target.cheapModifyValid = null;
    target.cheapModifyValidLinear = null;
    target.cheapModifyStartdate = null;
    target.cheapModifyDateWord = null;
    target.cheapModifyEnddate = null;
    target.cheapModifyDateLinear = null;
    target.cheapModifyBrandLinear = null;
    target.cheapModifyBrand = null;
    target.cheapModifyStandard = null;
    target.cheapModifyStandardLinear = null;
    target.cheapModifyLevel = null;
    target.cheapModifyDeep = null;
    target.cheapModifyNum = null;
    target.cheapModifyPrice = null;
    target.cheapModifyInfoEdit = null;
    target.cheapModifyUpdate = null;
    target.cheapModifyReviewLine = null;
    target.cheapModifyReviewFaild = null;
    target.cheapModifyReviewResult = null;
    target.cheapModifyReviewLinear = null;
    target.cheapModifyReason1 = null;
    target.cheapModifyReason1Img = null;
    target.cheapModifyReason2 = null;
    target.cheapModifyReason2Img = null;
    target.cheapModifyReason3 = null;
    target.cheapModifyReason3Img = null;
    target.cheapModifyReasonPerson = null;
    target.cheapModifyExplain1 = null;
    target.cheapModifyExplain1Img = null;
    target.cheapModifyExplain2 = null;
    target.cheapModifyExplain2Img = null;
    target.cheapModifyExplainPerson = null;

    // Each anonymous listener captures the activity, so setting it to null drops that reference
    // from the view; the order of these removals does not matter.
    viewCityLinear.setOnClickListener(null);
    viewCityLinear = null;
    viewTypeLinear.setOnClickListener(null);
    viewTypeLinear = null;
    viewValidLinear.setOnClickListener(null);
    viewValidLinear = null;
    viewDateLinear.setOnClickListener(null);
    viewDateLinear = null;
    viewBrandLinear.setOnClickListener(null);
    viewBrandLinear = null;
    viewStandardLinear.setOnClickListener(null);
    viewStandardLinear = null;
    // The update button's listener is removed the same way as the rows', so a late tap after
    // unbinding does nothing.
    viewUpdate.setOnClickListener(null);
    viewUpdate = null;
    viewReason1.setOnClickListener(null);
    viewReason1 = null;
    viewReason2.setOnClickListener(null);
    viewReason2 = null;
    viewReason3.setOnClickListener(null);
    viewReason3 = null;
    viewExplain1.setOnClickListener(null);
    viewExplain1 = null;
    viewExplain2.setOnClickListener(null);
    // After this, the binding holds no view and no activity reference.
    viewExplain2 = null;
  }
}
