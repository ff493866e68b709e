/*
 * Connects seven views of the standard-selection layout to the activity's fields by id, checking
 * each type. Clicks on the submit text go through a debounced listener to the no-argument
 * onViewClicked(). The submit view is kept here so that unbind() can remove its listener; unbind()
 * nulls the activity's fields and throws if it is called a second time.
 */
package com.valvirel.point.cheapTire;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvirel.point.R;

public class CheapCenterStandardActivity_ViewBinding implements Unbinder {
  private CheapCenterStandardActivity target;

  /**
   * The one clickable view, kept only so that unbind() can detach its listener.
   */
  private View submitView;

  public CheapCenterStandardActivity_ViewBinding(CheapCenterStandardActivity target) {
    // Uses the decor view as the root, so setContentView must already have run, as it does before
    // ButterKnife.bind in onCreate.
    this(target, target.getWindow().getDecorView());
  }

  public CheapCenterStandardActivity_ViewBinding(final CheapCenterStandardActivity target,
      View source) {
    this.target = target;

    // This field is typed View, so a plain lookup without a cast is enough.
    target.cheapCenterStandardTopView = Utils.findRequiredView(source, R.id.cheap_center_standard_top_view, "field 'cheapCenterStandardTopView'");
    target.cheapCenterStandardTopBack = Utils.findRequiredViewAsType(source, R.id.cheap_center_standard_top_back, "field 'cheapCenterStandardTopBack'", ImageView.class);
    target.cheapCenterStandardTop = Utils.findRequiredViewAsType(source, R.id.cheap_center_standard_top, "field 'cheapCenterStandardTop'", RelativeLayout.class);
    target.cheapCenterStandardEdit = Utils.findRequiredViewAsType(source, R.id.cheap_center_standard_edit, "field 'cheapCenterStandardEdit'", EditText.class);
    target.cheapCenterStandardSearchRecycler = Utils.findRequiredViewAsType(source, R.id.cheap_center_standard_search_recycler, "field 'cheapCenterStandardSearchRecycler'", RecyclerView.class);
    target.cheapCenterStandardSortRecycler = Utils.findRequiredViewAsType(source, R.id.cheap_center_standard_sort_recycler, "field 'cheapCenterStandardSortRecycler'", RecyclerView.class);
    // Looked up last; a missing id, or a view that is not a TextView, throws before the listener
    // is attached.
    View view = Utils.findRequiredView(source, R.id.cheap_center_standard_top_submit, "field 'cheapCenterStandardTopSubmit' and method 'onViewClicked'");
    target.cheapCenterStandardTopSubmit = Utils.castView(view, R.id.cheap_center_standard_top_submit, "field 'cheapCenterStandardTopSubmit'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Clicks that arrive faster than the debouncer allows are dropped, so a quick double tap
        // posts the selection and finishes only once.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CheapCenterStandardActivity target = this.target;
    // Nulling target first makes any second call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cheapCenterStandardTopView = null;
    target.cheapCenterStandardTopBack = null;
    target.cheapCenterStandardTop = null;
    target.cheapCenterStandardEdit = null;
    target.cheapCenterStandardSearchRecycler = null;
    target.cheapCenterStandardSortRecycler = null;
    target.cheapCenterStandardTopSubmit = null;

    // Removes the listener that holds target, then drops the saved view.
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
