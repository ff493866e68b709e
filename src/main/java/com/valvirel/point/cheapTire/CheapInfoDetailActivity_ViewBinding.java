/*
 * Binds the views of a cheap-tire detail screen to fields of CheapInfoDetailActivity and routes
 * taps on four of them to its onViewClicked method. The constructor looks up each view by resource
 * id under a root view, casts it to the field's type and stores it on the activity, failing at
 * once if a required view is absent. The four clickable views are also kept in this object's own
 * fields so that unbind can detach their listeners. unbind may run once per binding: it nulls the
 * activity's view fields, removes the listeners, and throws if called again.
 */
package com.valvirel.point.cheapTire;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvirel.point.R;
import com.youth.banner.Banner;

public class CheapInfoDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets this to null, and that null is how a repeated unbind is
   * detected.
   */
  private CheapInfoDetailActivity target;

  /**
   * Kept only so unbind can remove the listener, because unbind nulls the activity's matching
   * field before the listeners are detached.
   */
  private View viewCall;

  private View viewShopAdd;

  private View viewShop;

  private View viewBuy;

  /**
   * Uses the window's decor view as the root, so the activity's layout must already be set on the
   * window, or every required lookup fails.
   */
  public CheapInfoDetailActivity_ViewBinding(CheapInfoDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CheapInfoDetailActivity_ViewBinding(final CheapInfoDetailActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view: found untyped, cast to the field type,
    // remembered in a view field, then given a listener.
    View view;
    // The quoted description is used only in the exception message when the id is missing from
    // source or the view has the wrong type.
    target.cheapDetailBanner = Utils.findRequiredViewAsType(source, R.id.cheap_detail_banner, "field 'cheapDetailBanner'", Banner.class);
    target.cheapDetailStartTime = Utils.findRequiredViewAsType(source, R.id.cheap_detail_start_time, "field 'cheapDetailStartTime'", TextView.class);
    target.cheapDetailEndTime = Utils.findRequiredViewAsType(source, R.id.cheap_detail_end_time, "field 'cheapDetailEndTime'", TextView.class);
    target.cheapDetailPage = Utils.findRequiredViewAsType(source, R.id.cheap_detail_page, "field 'cheapDetailPage'", TextView.class);
    target.cheapDetailCenter = Utils.findRequiredViewAsType(source, R.id.cheap_detail_center, "field 'cheapDetailCenter'", TextView.class);
    target.cheapDetailPageAll = Utils.findRequiredViewAsType(source, R.id.cheap_detail_page_all, "field 'cheapDetailPageAll'", TextView.class);
    target.ll_showPageNum = Utils.findRequiredViewAsType(source, R.id.ll_showPageNum, "field 'll_showPageNum'", LinearLayout.class);
    target.cheapInfoDetailPrice = Utils.findRequiredViewAsType(source, R.id.cheap_info_detail_price, "field 'cheapInfoDetailPrice'", TextView.class);
    target.cheapInfoDetailNum = Utils.findRequiredViewAsType(source, R.id.cheap_info_detail_num, "field 'cheapInfoDetailNum'", TextView.class);
    target.cheapInfoDetailBrand = Utils.findRequiredViewAsType(source, R.id.cheap_info_detail_brand, "field 'cheapInfoDetailBrand'", TextView.class);
    target.cheapInfoDetailStandard = Utils.findRequiredViewAsType(source, R.id.cheap_info_detail_standard, "field 'cheapInfoDetailStandard'", TextView.class);
    target.cheapInfoDetailDeep = Utils.findRequiredViewAsType(source, R.id.cheap_info_detail_deep, "field 'cheapInfoDetailDeep'", TextView.class);
    // The description names both the field and the handler, so a failure message shows that the
    // click binding also depends on this view.
    view = Utils.findRequiredView(source, R.id.cheap_info_detail_shop_add, "field 'cheapInfoDetailShopAdd' and method 'onViewClicked'");
    target.cheapInfoDetailShopAdd = Utils.castView(view, R.id.cheap_info_detail_shop_add, "field 'cheapInfoDetailShopAdd'", LinearLayout.class);
    viewShopAdd = view;
    // DebouncingOnClickListener suppresses repeated clicks in quick succession, so a double tap
    // normally reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All four clickable views call the same handler, so the activity must tell them apart by
        // the id of v.
        target.onViewClicked(v);
      }
    });
    target.cheapInfoDetailCenter = Utils.findRequiredViewAsType(source, R.id.cheap_info_detail_center, "field 'cheapInfoDetailCenter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cheap_info_detail_call, "field 'cheapInfoDetailCall' and method 'onViewClicked'");
    target.cheapInfoDetailCall = Utils.castView(view, R.id.cheap_info_detail_call, "field 'cheapInfoDetailCall'", LinearLayout.class);
    viewCall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.cheapInfoDetailType = Utils.findRequiredViewAsType(source, R.id.cheap_info_detail_type, "field 'cheapInfoDetailType'", TextView.class);
    target.cheapInfoDetailCity = Utils.findRequiredViewAsType(source, R.id.cheap_info_detail_city, "field 'cheapInfoDetailCity'", TextView.class);
    target.cheapInfoDetailReason = Utils.findRequiredViewAsType(source, R.id.cheap_info_detail_reason, "field 'cheapInfoDetailReason'", TextView.class);
    target.tv_buying_instructions = Utils.findRequiredViewAsType(source, R.id.tv_buying_instructions, "field 'tv_buying_instructions'", TextView.class);
    target.cheapInfoDetailExplain = Utils.findRequiredViewAsType(source, R.id.cheap_info_detail_explain, "field 'cheapInfoDetailExplain'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cheap_info_detail_shop, "field 'cheapInfoDetailShop' and method 'onViewClicked'");
    target.cheapInfoDetailShop = Utils.castView(view, R.id.cheap_info_detail_shop, "field 'cheapInfoDetailShop'", Button.class);
    viewShop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cheap_info_detail_buy, "field 'cheapInfoDetailBuy' and method 'onViewClicked'");
    target.cheapInfoDetailBuy = Utils.castView(view, R.id.cheap_info_detail_buy, "field 'cheapInfoDetailBuy'", Button.class);
    viewBuy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ll_buttonModular = Utils.findRequiredViewAsType(source, R.id.ll_buttonModular, "field 'll_buttonModular'", LinearLayout.class);
    target.cheapInfoDetailName = Utils.findRequiredViewAsType(source, R.id.cheap_info_detail_name, "field 'cheapInfoDetailName'", TextView.class);
    target.cheapInfoDetailRemark = Utils.findRequiredViewAsType(source, R.id.cheap_info_detail_remark, "field 'cheapInfoDetailRemark'", TextView.class);
  }

  /**
   * Must follow a successful construction; after it returns, any activity code that reads these
   * view fields gets null.
   */
  @Override
  public void unbind() {
    // Copies the target into a local before nulling the field, so the clearing below still has the
    // activity.
    CheapInfoDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity holds no view references after unbinding.
    target.cheapDetailBanner = null;
    target.cheapDetailStartTime = null;
    target.cheapDetailEndTime = null;
    target.cheapDetailPage = null;
    target.cheapDetailCenter = null;
    target.cheapDetailPageAll = null;
    target.ll_showPageNum = null;
    target.cheapInfoDetailPrice = null;
    target.cheapInfoDetailNum = null;
    target.cheapInfoDetailBrand = null;
    target.cheapInfoDetailStandard = null;
    target.cheapInfoDetailDeep = null;
    target.cheapInfoDetailShopAdd = null;
    target.cheapInfoDetailCenter = null;
    target.cheapInfoDetailCall = null;
    target.cheapInfoDetailType = null;
    target.cheapInfoDetailCity = null;
    target.cheapInfoDetailReason = null;
    target.tv_buying_instructions = null;
    target.cheapInfoDetailExplain = null;
    target.cheapInfoDetailShop = null;
    target.cheapInfoDetailBuy = null;
    target.ll_buttonModular = null;
    target.cheapInfoDetailName = null;
    target.cheapInfoDetailRemark = null;

    // The anonymous listeners capture the activity, so removing them lets the views stop
    // referencing it; these use this object's own fields, which is why the order relative to the
    // clearing above does not matter.
    viewShopAdd.setOnClickListener(null);
    viewShopAdd = null;
    viewCall.setOnClickListener(null);
    viewCall = null;
    viewShop.setOnClickListener(null);
    viewShop = null;
    viewBuy.setOnClickListener(null);
    viewBuy = null;
  }
}
