/*
 * Binds a CheapInfoActivity's views and click handling from its layout, and later undoes that
 * binding. The constructor looks up each required view by id and stores it in the activity's
 * fields. For five clickable views it attaches a debouncing listener that forwards to
 * target.onViewClicked, and it also keeps those five views in its own fields so their listeners
 * can be detached later. unbind clears the activity's fields and those listeners, and it may run
 * only once per binding.
 */
package com.valvirel.point.cheapTire;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvirel.point.R;

public class CheapInfoActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it is set to null by unbind, which marks the bindings as cleared.
   */
  private CheapInfoActivity target;

  /**
   * Kept only so unbind can remove the click listener; the other four View fields below serve the
   * same purpose for their views.
   */
  private View cheapInfoDateView;

  private View cheapInfoStoreView;

  private View cheapInfoBrandView;

  private View cheapInfoStandardView;

  private View cheapInfoCityView;

  /**
   * Searches from the window's decor view, so any id in the window can be found; the activity must
   * already have its content view set.
   */
  public CheapInfoActivity_ViewBinding(CheapInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CheapInfoActivity_ViewBinding(final CheapInfoActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the view is missing or not of the given type, and uses the quoted description in
    // the error message.
    target.cheapInfoDateStore = Utils.findRequiredViewAsType(source, R.id.cheap_info_date_store, "field 'cheapInfoDateStore'", LinearLayout.class);
    // The view is found and cast in two steps because the raw View is also needed to attach a
    // listener and to keep it for unbind.
    view = Utils.findRequiredView(source, R.id.cheap_info_date, "field 'cheapInfoDate' and method 'onViewClicked'");
    target.cheapInfoDate = Utils.castView(view, R.id.cheap_info_date, "field 'cheapInfoDate'", TextView.class);
    cheapInfoDateView = view;
    // All five listeners call the same onViewClicked, which tells the clicks apart by view id; the
    // debouncing base class drops taps that come in too quickly after a previous click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cheap_info_store, "field 'cheapInfoStore' and method 'onViewClicked'");
    target.cheapInfoStore = Utils.castView(view, R.id.cheap_info_store, "field 'cheapInfoStore'", TextView.class);
    cheapInfoStoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cheapInfoBrandText = Utils.findRequiredViewAsType(source, R.id.cheap_info_brand_text, "field 'cheapInfoBrandText'", TextView.class);
    target.cheapInfoBrandImg = Utils.findRequiredViewAsType(source, R.id.cheap_info_brand_img, "field 'cheapInfoBrandImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.cheap_info_brand, "field 'cheapInfoBrand' and method 'onViewClicked'");
    target.cheapInfoBrand = Utils.castView(view, R.id.cheap_info_brand, "field 'cheapInfoBrand'", LinearLayout.class);
    cheapInfoBrandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cheapInfoStandardText = Utils.findRequiredViewAsType(source, R.id.cheap_info_standard_text, "field 'cheapInfoStandardText'", TextView.class);
    target.cheapInfoStandardImg = Utils.findRequiredViewAsType(source, R.id.cheap_info_standard_img, "field 'cheapInfoStandardImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.cheap_info_standard, "field 'cheapInfoStandard' and method 'onViewClicked'");
    target.cheapInfoStandard = Utils.castView(view, R.id.cheap_info_standard, "field 'cheapInfoStandard'", LinearLayout.class);
    cheapInfoStandardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cheapInfoCityText = Utils.findRequiredViewAsType(source, R.id.cheap_info_city_text, "field 'cheapInfoCityText'", TextView.class);
    target.cheapInfoCityImg = Utils.findRequiredViewAsType(source, R.id.cheap_info_city_img, "field 'cheapInfoCityImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.cheap_info_city, "field 'cheapInfoCity' and method 'onViewClicked'");
    target.cheapInfoCity = Utils.castView(view, R.id.cheap_info_city, "field 'cheapInfoCity'", LinearLayout.class);
    cheapInfoCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cheapInfoChooseLinear = Utils.findRequiredViewAsType(source, R.id.cheap_info_choose_linear, "field 'cheapInfoChooseLinear'", LinearLayout.class);
    target.cheapInfoDark2 = Utils.findRequiredViewAsType(source, R.id.cheap_info_dark2, "field 'cheapInfoDark2'", FrameLayout.class);
    target.cheapInfoCommonLinear = Utils.findRequiredViewAsType(source, R.id.cheap_info_common_linear, "field 'cheapInfoCommonLinear'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CheapInfoActivity target = this.target;
    // A second unbind fails loudly instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binding no longer refers to the activity even though the local copy is
    // still used to null its fields.
    this.target = null;

    target.cheapInfoDateStore = null;
    target.cheapInfoDate = null;
    target.cheapInfoStore = null;
    target.cheapInfoBrandText = null;
    target.cheapInfoBrandImg = null;
    target.cheapInfoBrand = null;
    target.cheapInfoStandardText = null;
    target.cheapInfoStandardImg = null;
    target.cheapInfoStandard = null;
    target.cheapInfoCityText = null;
    target.cheapInfoCityImg = null;
    target.cheapInfoCity = null;
    target.cheapInfoChooseLinear = null;
    target.cheapInfoDark2 = null;
    target.cheapInfoCommonLinear = null;

    // Detaching the listener stops the view from keeping the anonymous listener, and through it
    // the activity, reachable.
    cheapInfoDateView.setOnClickListener(null);
    cheapInfoDateView = null;
    cheapInfoStoreView.setOnClickListener(null);
    cheapInfoStoreView = null;
    cheapInfoBrandView.setOnClickListener(null);
    cheapInfoBrandView = null;
    cheapInfoStandardView.setOnClickListener(null);
    cheapInfoStandardView = null;
    cheapInfoCityView.setOnClickListener(null);
    cheapInfoCityView = null;
  }
}
