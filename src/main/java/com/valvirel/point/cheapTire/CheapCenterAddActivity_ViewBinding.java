/*
 * Binds the widgets of a CheapCenterAddActivity layout to the activity's fields and routes clicks
 * on eleven of them to the activity's single onViewClicked method. The constructor looks up each
 * view by resource id under a root view and casts it to the field's widget type. For each
 * clickable view it attaches a DebouncingOnClickListener and keeps the view in a private field.
 * unbind reverses this by clearing the activity's fields and detaching every listener, and it may
 * be called only once per binding instance.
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

/**
 * Implements Butter Knife's Unbinder so the owning activity can release its view references,
 * typically when it is destroyed.
 */
public class CheapCenterAddActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here as the marker that the bindings
   * were already cleared.
   */
  private CheapCenterAddActivity target;

  /**
   * Each of these private view fields holds a clickable view separately from the activity's own
   * field, so unbind can still detach the listener after it has nulled the activity's reference.
   */
  private View brandLinearView;

  private View standardLinearView;

  private View goonView;

  private View releaseView;

  private View updateView;

  private View dateLinearView;

  private View reason1View;

  private View reason2View;

  private View reason3View;

  private View explain1View;

  private View explain2View;

  /**
   * Uses the window's decor view as the search root, so every id in the activity's content is
   * reachable, provided the content view was set before this call.
   */
  public CheapCenterAddActivity_ViewBinding(CheapCenterAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in a fixed order, and any missing id or wrong widget type throws
   * IllegalStateException at that point, leaving the later fields of the target unassigned.
   */
  public CheapCenterAddActivity_ViewBinding(final CheapCenterAddActivity target, View source) {
    this.target = target;

    // A scratch variable reused for every clickable view, which is needed both raw (to store and
    // attach a listener) and cast (for the activity field).
    View view;
    target.cheapCenterAddStartdate = Utils.findRequiredViewAsType(source, R.id.cheap_center_add_startdate, "field 'cheapCenterAddStartdate'", TextView.class);
    target.cheapCenterAddEnddate = Utils.findRequiredViewAsType(source, R.id.cheap_center_add_enddate, "field 'cheapCenterAddEnddate'", TextView.class);
    // The description string only feeds the exception message Butter Knife raises when the id is
    // absent from the root view.
    view = Utils.findRequiredView(source, R.id.cheap_center_add_brand_linear, "field 'cheapCenterAddBrandLinear' and method 'onViewClicked'");
    // castView checks the found view against LinearLayout and reports a type mismatch as
    // IllegalStateException rather than ClassCastException.
    target.cheapCenterAddBrandLinear = Utils.castView(view, R.id.cheap_center_add_brand_linear, "field 'cheapCenterAddBrandLinear'", LinearLayout.class);
    // Stored here so unbind can reach the same view after clearing the target field.
    brandLinearView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
    // still pending re-enable on the main thread, so rapid double taps on these views invoke the
    // handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every bound click goes to the same handler with the clicked view, so onViewClicked must
        // tell the eleven sources apart from the view it receives.
        target.onViewClicked(v);
      }
    });
    target.cheapCenterAddBrand = Utils.findRequiredViewAsType(source, R.id.cheap_center_add_brand, "field 'cheapCenterAddBrand'", TextView.class);
    target.cheapCenterAddStandard = Utils.findRequiredViewAsType(source, R.id.cheap_center_add_standard, "field 'cheapCenterAddStandard'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cheap_center_add_standard_linear, "field 'cheapCenterAddStandardLinear' and method 'onViewClicked'");
    target.cheapCenterAddStandardLinear = Utils.castView(view, R.id.cheap_center_add_standard_linear, "field 'cheapCenterAddStandardLinear'", LinearLayout.class);
    standardLinearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Plain input fields are bound without listeners, so their contents are only read when the
    // activity chooses to read them.
    target.cheapCenterAddDeep = Utils.findRequiredViewAsType(source, R.id.cheap_center_add_deep, "field 'cheapCenterAddDeep'", EditText.class);
    target.cheapCenterAddNum = Utils.findRequiredViewAsType(source, R.id.cheap_center_add_num, "field 'cheapCenterAddNum'", EditText.class);
    target.cheapCenterAddPrice = Utils.findRequiredViewAsType(source, R.id.cheap_center_add_price, "field 'cheapCenterAddPrice'", EditText.class);
    target.cheapCenterAddInfoEdit = Utils.findRequiredViewAsType(source, R.id.cheap_center_add_info_edit, "field 'cheapCenterAddInfoEdit'", EditText.class);
    // The three buttons bound from here on follow the same find, cast, store and listen pattern as
    // the linear layouts above.
    view = Utils.findRequiredView(source, R.id.cheap_center_add_goon, "field 'cheapCenterAddGoon' and method 'onViewClicked'");
    target.cheapCenterAddGoon = Utils.castView(view, R.id.cheap_center_add_goon, "field 'cheapCenterAddGoon'", Button.class);
    goonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cheap_center_add_release, "field 'cheapCenterAddRelease' and method 'onViewClicked'");
    target.cheapCenterAddRelease = Utils.castView(view, R.id.cheap_center_add_release, "field 'cheapCenterAddRelease'", Button.class);
    releaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound as a plain LinearLayout with no click listener, unlike the update button that follows.
    target.cheapCenterAddStaff = Utils.findRequiredViewAsType(source, R.id.cheap_center_add_staff, "field 'cheapCenterAddStaff'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.cheap_center_add_update, "field 'cheapCenterAddUpdate' and method 'onViewClicked'");
    target.cheapCenterAddUpdate = Utils.castView(view, R.id.cheap_center_add_update, "field 'cheapCenterAddUpdate'", Button.class);
    updateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound like the earlier staff layout, as a container only, with no click handling.
    target.cheapCenterAddNostaff = Utils.findRequiredViewAsType(source, R.id.cheap_center_add_nostaff, "field 'cheapCenterAddNostaff'", LinearLayout.class);
    target.cheapCenterAddLevel = Utils.findRequiredViewAsType(source, R.id.cheap_center_add_level, "field 'cheapCenterAddLevel'", EditText.class);
    view = Utils.findRequiredView(source, R.id.cheap_center_add_date_linear, "field 'cheapCenterAddDateLinear' and method 'onViewClicked'");
    target.cheapCenterAddDateLinear = Utils.castView(view, R.id.cheap_center_add_date_linear, "field 'cheapCenterAddDateLinear'", LinearLayout.class);
    dateLinearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.cheapCenterAddDateWord = Utils.findRequiredViewAsType(source, R.id.cheap_center_add_date_word, "field 'cheapCenterAddDateWord'", TextView.class);
    // The three reason rows are each clickable, and each is followed by a separate ImageView field
    // bound without a listener.
    view = Utils.findRequiredView(source, R.id.cheap_center_add_reason1, "field 'cheapCenterAddReason1' and method 'onViewClicked'");
    target.cheapCenterAddReason1 = Utils.castView(view, R.id.cheap_center_add_reason1, "field 'cheapCenterAddReason1'", LinearLayout.class);
    reason1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.cheapCenterAddReason1Img = Utils.findRequiredViewAsType(source, R.id.cheap_center_add_reason1_img, "field 'cheapCenterAddReason1Img'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.cheap_center_add_reason2, "field 'cheapCenterAddReason2' and method 'onViewClicked'");
    target.cheapCenterAddReason2 = Utils.castView(view, R.id.cheap_center_add_reason2, "field 'cheapCenterAddReason2'", LinearLayout.class);
    reason2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.cheapCenterAddReason2Img = Utils.findRequiredViewAsType(source, R.id.cheap_center_add_reason2_img, "field 'cheapCenterAddReason2Img'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.cheap_center_add_reason3, "field 'cheapCenterAddReason3' and method 'onViewClicked'");
    target.cheapCenterAddReason3 = Utils.castView(view, R.id.cheap_center_add_reason3, "field 'cheapCenterAddReason3'", LinearLayout.class);
    reason3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.cheapCenterAddReason3Img = Utils.findRequiredViewAsType(source, R.id.cheap_center_add_reason3_img, "field 'cheapCenterAddReason3Img'", ImageView.class);
    // Closes the reason group with an EditText field bound without a listener.
    target.cheapCenterAddReasonPerson = Utils.findRequiredViewAsType(source, R.id.cheap_center_add_reason_person, "field 'cheapCenterAddReasonPerson'", EditText.class);
    // The two explain rows repeat the reason pattern: a clickable LinearLayout followed by its own
    // ImageView field.
    view = Utils.findRequiredView(source, R.id.cheap_center_add_explain1, "field 'cheapCenterAddExplain1' and method 'onViewClicked'");
    target.cheapCenterAddExplain1 = Utils.castView(view, R.id.cheap_center_add_explain1, "field 'cheapCenterAddExplain1'", LinearLayout.class);
    explain1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.cheapCenterAddExplain1Img = Utils.findRequiredViewAsType(source, R.id.cheap_center_add_explain1_img, "field 'cheapCenterAddExplain1Img'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.cheap_center_add_explain2, "field 'cheapCenterAddExplain2' and method 'onViewClicked'");
    target.cheapCenterAddExplain2 = Utils.castView(view, R.id.cheap_center_add_explain2, "field 'cheapCenterAddExplain2'", LinearLayout.class);
    explain2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.cheapCenterAddExplain2Img = Utils.findRequiredViewAsType(source, R.id.cheap_center_add_explain2_img, "field 'cheapCenterAddExplain2Img'", ImageView.class);
    // Last lookup; only when it succeeds have all thirty target fields been assigned.
    target.cheapCenterAddExplainPerson = Utils.findRequiredViewAsType(source, R.id.cheap_center_add_explain_person, "field 'cheapCenterAddExplainPerson'", EditText.class);
  }

  /**
   * Not idempotent: a second call throws instead of returning quietly.
   */
  @Override
  public void unbind() {
    // Reads the target into a local before clearing the field, so the nulling below still has a
    // reference to work on.
    CheapCenterAddActivity target = this.target;
    // A null target means unbind already ran, and the code reports this as IllegalStateException
    // rather than ignoring it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field assignments below, so the binding no longer holds the activity.
    this.target = null;

    // Nulls every view field the constructor assigned, which drops the activity's references to
    // the layout's widgets.
    target.cheapCenterAddStartdate = null;
    target.cheapCenterAddEnddate = null;
    target.cheapCenterAddBrandLinear = null;
    target.cheapCenterAddBrand = null;
    target.cheapCenterAddStandard = null;
    target.cheapCenterAddStandardLinear = null;
    target.cheapCenterAddDeep = null;
    target.cheapCenterAddNum = null;
    target.cheapCenterAddPrice = null;
    target.cheapCenterAddInfoEdit = null;
    target.cheapCenterAddGoon = null;
    target.cheapCenterAddRelease = null;
    target.cheapCenterAddStaff = null;
    target.cheapCenterAddUpdate = null;
    target.cheapCenterAddNostaff = null;
    target.cheapCenterAddLevel = null;
    target.cheapCenterAddDateLinear = null;
    target.cheapCenterAddDateWord = null;
    target.cheapCenterAddReason1 = null;
    target.cheapCenterAddReason1Img = null;
    target.cheapCenterAddReason2 = null;
    target.cheapCenterAddReason2Img = null;
    target.cheapCenterAddReason3 = null;
    target.cheapCenterAddReason3Img = null;
    target.cheapCenterAddReasonPerson = null;
    target.cheapCenterAddExplain1 = null;
    target.cheapCenterAddExplain1Img = null;
    target.cheapCenterAddExplain2 = null;
    target.cheapCenterAddExplain2Img = null;
    target.cheapCenterAddExplainPerson = null;

    // Removing each listener breaks the link from the view to the anonymous listener, which
    // captured the target activity. The held view field is then nulled to drop the binding's own
    // reference.
    brandLinearView.setOnClickListener(null);
    brandLinearView = null;
    standardLinearView.setOnClickListener(null);
    standardLinearView = null;
    goonView.setOnClickListener(null);
    goonView = null;
    releaseView.setOnClickListener(null);
    releaseView = null;
    updateView.setOnClickListener(null);
    updateView = null;
    dateLinearView.setOnClickListener(null);
    dateLinearView = null;
    reason1View.setOnClickListener(null);
    reason1View = null;
    reason2View.setOnClickListener(null);
    reason2View = null;
    reason3View.setOnClickListener(null);
    reason3View = null;
    explain1View.setOnClickListener(null);
    explain1View = null;
    // Last of the eleven views that received a listener in the constructor; every view given a
    // listener there is detached in this method.
    explain2View.setOnClickListener(null);
    explain2View = null;
  }
}
