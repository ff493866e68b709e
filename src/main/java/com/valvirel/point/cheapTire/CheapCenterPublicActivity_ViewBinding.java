/*
 * Connects the views of the inflated layout to the activity's fields, looking each one up by id
 * under a given root view and checking its type. Eight of those views also get a debounced click
 * listener, and every listener forwards the clicked view to the single target.onViewClicked(View),
 * which has to tell them apart by the view it receives. The clickable views are also kept in this
 * object's own fields so that unbind() can detach their listeners later. unbind() clears both the
 * activity's fields and these references, and it may run only once.
 */
package com.valvirel.point.cheapTire;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvirel.point.R;

public class CheapCenterPublicActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind(); a null value here is how a second unbind()
   * call is detected.
   */
  private CheapCenterPublicActivity target;

  /**
   * Each of these eight fields keeps a view that gets a click listener in the constructor, only so
   * that unbind() can remove that listener; the activity's own fields are nulled separately.
   */
  private View cityLinearView;

  private View typeView;

  private View typeLinearView;

  private View validLinearView;

  private View addView;

  private View bottomAddView;

  private View bottomReleaseView;

  private View deleteView;

  public CheapCenterPublicActivity_ViewBinding(CheapCenterPublicActivity target) {
    // Uses the window's decor view as the search root, so the activity must already have set its
    // content view, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Views are looked up in source in the order written; the first missing id or wrong type throws
   * and stops the binding, leaving the later fields unset.
   */
  public CheapCenterPublicActivity_ViewBinding(final CheapCenterPublicActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType looks up and casts in one step; the quoted text only goes into the
    // exception message when the id is absent or the view has another type.
    target.cheapCenterPublicCity = Utils.findRequiredViewAsType(source, R.id.cheap_center_public_city, "field 'cheapCenterPublicCity'", TextView.class);
    // Clickable views take two steps instead: the untyped view is kept for the listener and the
    // saved field, then it is cast for the activity's typed field.
    view = Utils.findRequiredView(source, R.id.cheap_center_public_city_linear, "field 'cheapCenterPublicCityLinear' and method 'onViewClicked'");
    target.cheapCenterPublicCityLinear = Utils.castView(view, R.id.cheap_center_public_city_linear, "field 'cheapCenterPublicCityLinear'", LinearLayout.class);
    cityLinearView = view;
    // The debouncing listener drops a further click that arrives before the main thread re-enables
    // clicks, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The same handler serves all eight views; the View argument is what lets it branch on
        // which one was tapped.
        target.onViewClicked(p0);
      }
    });
    target.cheapCenterPublicPhone = Utils.findRequiredViewAsType(source, R.id.cheap_center_public_phone, "field 'cheapCenterPublicPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.cheap_center_public_type, "field 'cheapCenterPublicType' and method 'onViewClicked'");
    target.cheapCenterPublicType = Utils.castView(view, R.id.cheap_center_public_type, "field 'cheapCenterPublicType'", TextView.class);
    typeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cheap_center_public_type_linear, "field 'cheapCenterPublicTypeLinear' and method 'onViewClicked'");
    target.cheapCenterPublicTypeLinear = Utils.castView(view, R.id.cheap_center_public_type_linear, "field 'cheapCenterPublicTypeLinear'", LinearLayout.class);
    typeLinearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Unlike the type text and row around it, this ImageView is bound without a listener, so it is
    // not among the views unbind() has to detach.
    target.cheap_center_public_type_more = Utils.findRequiredViewAsType(source, R.id.cheap_center_public_type_more, "field 'cheap_center_public_type_more'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.cheap_center_public_valid_linear, "field 'cheapCenterPublicValidLinear' and method 'onViewClicked'");
    target.cheapCenterPublicValidLinear = Utils.castView(view, R.id.cheap_center_public_valid_linear, "field 'cheapCenterPublicValidLinear'", LinearLayout.class);
    validLinearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cheapCenterPublicValid = Utils.findRequiredViewAsType(source, R.id.cheap_center_public_valid, "field 'cheapCenterPublicValid'", TextView.class);
    // The add container is bound without a listener; only the add text bound next gets one.
    target.cheapCenterPublicAddRelative = Utils.findRequiredViewAsType(source, R.id.cheap_center_public_add_relative, "field 'cheapCenterPublicAddRelative'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.cheap_center_public_add, "field 'cheapCenterPublicAdd' and method 'onViewClicked'");
    target.cheapCenterPublicAdd = Utils.castView(view, R.id.cheap_center_public_add, "field 'cheapCenterPublicAdd'", TextView.class);
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cheapCenterBottom = Utils.findRequiredViewAsType(source, R.id.cheap_center_bottom, "field 'cheapCenterBottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.cheap_center_bottom_add, "field 'cheapCenterBottomAdd' and method 'onViewClicked'");
    target.cheapCenterBottomAdd = Utils.castView(view, R.id.cheap_center_bottom_add, "field 'cheapCenterBottomAdd'", Button.class);
    bottomAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cheap_center_bottom_release, "field 'cheapCenterBottomRelease' and method 'onViewClicked'");
    target.cheapCenterBottomRelease = Utils.castView(view, R.id.cheap_center_bottom_release, "field 'cheapCenterBottomRelease'", Button.class);
    bottomReleaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cheap_center_delete, "field 'cheapCenterDelete' and method 'onViewClicked'");
    target.cheapCenterDelete = Utils.castView(view, R.id.cheap_center_delete, "field 'cheapCenterDelete'", TextView.class);
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list and the last container are bound without listeners, so nothing more needs to be
    // stored for unbind().
    target.cheapCenterPublicRecycler = Utils.findRequiredViewAsType(source, R.id.cheap_center_public_recycler, "field 'cheapCenterPublicRecycler'", RecyclerView.class);
    target.cheapCenterPublicRelative = Utils.findRequiredViewAsType(source, R.id.cheap_center_public_relative, "field 'cheapCenterPublicRelative'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Copies the field to a local so it can be nulled first; any later unbind() call then sees
    // null and throws.
    CheapCenterPublicActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to the bound views, so the activity must not use these
    // fields after unbind().
    target.cheapCenterPublicCity = null;
    target.cheapCenterPublicCityLinear = null;
    target.cheapCenterPublicPhone = null;
    target.cheapCenterPublicType = null;
    target.cheapCenterPublicTypeLinear = null;
    target.cheap_center_public_type_more = null;
    target.cheapCenterPublicValidLinear = null;
    target.cheapCenterPublicValid = null;
    target.cheapCenterPublicAddRelative = null;
    target.cheapCenterPublicAdd = null;
    target.cheapCenterBottom = null;
    target.cheapCenterBottomAdd = null;
    target.cheapCenterBottomRelease = null;
    target.cheapCenterDelete = null;
    target.cheapCenterPublicRecycler = null;
    target.cheapCenterPublicRelative = null;

    // Removing each listener breaks the link from the view back to target through the anonymous
    // listener, and then the saved reference is dropped too.
    cityLinearView.setOnClickListener(null);
    cityLinearView = null;
    typeView.setOnClickListener(null);
    typeView = null;
    typeLinearView.setOnClickListener(null);
    typeLinearView = null;
    validLinearView.setOnClickListener(null);
    validLinearView = null;
    addView.setOnClickListener(null);
    addView = null;
    bottomAddView.setOnClickListener(null);
    bottomAddView = null;
    bottomReleaseView.setOnClickListener(null);
    bottomReleaseView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
  }
}
