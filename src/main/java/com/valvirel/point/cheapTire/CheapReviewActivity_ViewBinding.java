/*
 * Connects a CheapReviewActivity to its layout. The constructor looks up each required view by id
 * and stores it in the activity's fields. It also attaches click listeners to the three filter
 * rows (name, brand and status), so a tap on any of them calls the activity's single onViewClicked
 * handler. The binding keeps its own reference to each of those three rows. unbind may run only
 * once; it nulls the activity's view fields and stops the rows forwarding clicks.
 */
package com.valvirel.point.cheapTire;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvirel.point.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CheapReviewActivity_ViewBinding implements Unbinder {
  private CheapReviewActivity target;

  /**
   * Kept only so unbind can remove the listener set on the name row; the next two View fields do
   * the same for the brand and status rows.
   */
  private View view7f0901a1;

  private View view7f09019c;

  private View view7f0901a6;

  /**
   * Binds against the window's decor view, so the activity's content layout must already be set,
   * or the lookups by id below fail.
   */
  public CheapReviewActivity_ViewBinding(CheapReviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CheapReviewActivity_ViewBinding(final CheapReviewActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the field if the id is absent from
    // source or the view has another type, so a layout change that drops one of these ids fails
    // here at bind time.
    target.cheapReviewNameText = Utils.findRequiredViewAsType(source, R.id.cheap_review_name_text, "field 'cheapReviewNameText'", TextView.class);
    target.cheapReviewNameImg = Utils.findRequiredViewAsType(source, R.id.cheap_review_name_img, "field 'cheapReviewNameImg'", ImageView.class);
    // The row is fetched once as a plain View so that one reference can be cast into the field,
    // kept for unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.cheap_review_name, "field 'cheapReviewName' and method 'onViewClicked'");
    target.cheapReviewName = Utils.castView(view, R.id.cheap_review_name, "field 'cheapReviewName'", LinearLayout.class);
    view7f0901a1 = view;
    // The debouncing listener drops a further click that arrives before the main thread has run
    // again, which guards against double taps. All three rows share onViewClicked, so that method
    // must tell them apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cheapReviewBrandText = Utils.findRequiredViewAsType(source, R.id.cheap_review_brand_text, "field 'cheapReviewBrandText'", TextView.class);
    target.cheapReviewBrandImg = Utils.findRequiredViewAsType(source, R.id.cheap_review_brand_img, "field 'cheapReviewBrandImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.cheap_review_brand, "field 'cheapReviewBrand' and method 'onViewClicked'");
    target.cheapReviewBrand = Utils.castView(view, R.id.cheap_review_brand, "field 'cheapReviewBrand'", LinearLayout.class);
    view7f09019c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cheapReviewStatusText = Utils.findRequiredViewAsType(source, R.id.cheap_review_status_text, "field 'cheapReviewStatusText'", TextView.class);
    target.cheapReviewStatusImg = Utils.findRequiredViewAsType(source, R.id.cheap_review_status_img, "field 'cheapReviewStatusImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.cheap_review_status, "field 'cheapReviewStatus' and method 'onViewClicked'");
    target.cheapReviewStatus = Utils.castView(view, R.id.cheap_review_status, "field 'cheapReviewStatus'", LinearLayout.class);
    view7f0901a6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views only get fields and no listeners.
    target.cheapReviewChooseLinear = Utils.findRequiredViewAsType(source, R.id.cheap_review_choose_linear, "field 'cheapReviewChooseLinear'", LinearLayout.class);
    target.cheapReviewRecycler = Utils.findRequiredViewAsType(source, R.id.cheap_review_recycler, "field 'cheapReviewRecycler'", RecyclerView.class);
    target.cheapReviewRefresh = Utils.findRequiredViewAsType(source, R.id.cheap_review_refresh, "field 'cheapReviewRefresh'", SmartRefreshLayout.class);
    target.cheapReviewDark = Utils.findRequiredViewAsType(source, R.id.cheap_review_dark, "field 'cheapReviewDark'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    // Copying target to a local and nulling the field before anything else makes a second call
    // fail with the exception below.
    CheapReviewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cheapReviewNameText = null;
    target.cheapReviewNameImg = null;
    target.cheapReviewName = null;
    target.cheapReviewBrandText = null;
    target.cheapReviewBrandImg = null;
    target.cheapReviewBrand = null;
    target.cheapReviewStatusText = null;
    target.cheapReviewStatusImg = null;
    target.cheapReviewStatus = null;
    target.cheapReviewChooseLinear = null;
    target.cheapReviewRecycler = null;
    target.cheapReviewRefresh = null;
    target.cheapReviewDark = null;

    // Removing the listeners means the views no longer hold the anonymous classes, which refer to
    // the activity; the binding's own references are used here because the activity fields are
    // already null.
    view7f0901a1.setOnClickListener(null);
    view7f0901a1 = null;
    view7f09019c.setOnClickListener(null);
    view7f09019c = null;
    view7f0901a6.setOnClickListener(null);
    view7f0901a6 = null;
  }
}
