/*
 * Connects the activity's annotated fields to views found by id under a root view, and routes the
 * reject and approve buttons to onViewClicked. Each lookup is required: Utils throws, naming the
 * field, when an id is missing or has the wrong type, so the layout and the fields must stay in
 * step. The two button views are kept so unbind can detach their listeners, and unbind clears
 * every field and may run only once.
 */
package com.valvirel.point.cheapTire;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvirel.point.R;
import com.valvirel.point.view.MyGridView;

public class ReviewDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; set to null by unbind, which marks the bindings as cleared.
   */
  private ReviewDetailActivity target;

  /**
   * Holds the reject button so unbind can remove its click listener after the field itself is
   * cleared.
   */
  private View view7f09073d;

  /**
   * Holds the approve button for the same reason as the reject button above.
   */
  private View view7f090749;

  /**
   * Binds against the activity's decor view, which contains the content view set in onCreate.
   */
  public ReviewDetailActivity_ViewBinding(ReviewDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReviewDetailActivity_ViewBinding(final ReviewDetailActivity target, View source) {
    this.target = target;

    View view;
    target.reviewDetailName = Utils.findRequiredViewAsType(source, R.id.review_detail_name, "field 'reviewDetailName'", TextView.class);
    target.reviewDetailValid = Utils.findRequiredViewAsType(source, R.id.review_detail_valid, "field 'reviewDetailValid'", TextView.class);
    target.reviewDetailCity = Utils.findRequiredViewAsType(source, R.id.review_detail_city, "field 'reviewDetailCity'", TextView.class);
    target.reviewDetailMobile = Utils.findRequiredViewAsType(source, R.id.review_detail_mobile, "field 'reviewDetailMobile'", TextView.class);
    target.reviewDetailType = Utils.findRequiredViewAsType(source, R.id.review_detail_type, "field 'reviewDetailType'", TextView.class);
    target.reviewDetailTimeStart = Utils.findRequiredViewAsType(source, R.id.review_detail_time_start, "field 'reviewDetailTimeStart'", TextView.class);
    target.reviewDetailTimeWord = Utils.findRequiredViewAsType(source, R.id.review_detail_time_word, "field 'reviewDetailTimeWord'", TextView.class);
    target.reviewDetailTimeEnd = Utils.findRequiredViewAsType(source, R.id.review_detail_time_end, "field 'reviewDetailTimeEnd'", TextView.class);
    target.reviewDetailBrand = Utils.findRequiredViewAsType(source, R.id.review_detail_brand, "field 'reviewDetailBrand'", TextView.class);
    target.reviewDetailStandard = Utils.findRequiredViewAsType(source, R.id.review_detail_standard, "field 'reviewDetailStandard'", TextView.class);
    target.reviewDetailLevel = Utils.findRequiredViewAsType(source, R.id.review_detail_level, "field 'reviewDetailLevel'", TextView.class);
    target.reviewDetailDeep = Utils.findRequiredViewAsType(source, R.id.review_detail_deep, "field 'reviewDetailDeep'", TextView.class);
    target.reviewDetailCount = Utils.findRequiredViewAsType(source, R.id.review_detail_count, "field 'reviewDetailCount'", TextView.class);
    target.reviewDetailPrice = Utils.findRequiredViewAsType(source, R.id.review_detail_price, "field 'reviewDetailPrice'", TextView.class);
    target.reviewDetailPriceWord = Utils.findRequiredViewAsType(source, R.id.review_detail_price_word, "field 'reviewDetailPriceWord'", TextView.class);
    target.reviewDetailReason = Utils.findRequiredViewAsType(source, R.id.review_detail_reason, "field 'reviewDetailReason'", TextView.class);
    target.reviewDetailExplain = Utils.findRequiredViewAsType(source, R.id.review_detail_explain, "field 'reviewDetailExplain'", TextView.class);
    target.reviewDetailRemark = Utils.findRequiredViewAsType(source, R.id.review_detail_remark, "field 'reviewDetailRemark'", TextView.class);
    target.reviewDetailAddGrid = Utils.findRequiredViewAsType(source, R.id.review_detail_add_grid, "field 'reviewDetailAddGrid'", MyGridView.class);
    target.reviewDetailSharePriceText = Utils.findRequiredViewAsType(source, R.id.review_detail_share_price_text, "field 'reviewDetailSharePriceText'", TextView.class);
    target.reviewDetailSharePrice = Utils.findRequiredViewAsType(source, R.id.review_detail_share_price, "field 'reviewDetailSharePrice'", EditText.class);
    // findRequiredView followed by castView keeps the raw View, which is needed both for the
    // stored field and for attaching the click listener.
    view = Utils.findRequiredView(source, R.id.review_detail_faild, "field 'reviewDetailFaild' and method 'onViewClicked'");
    target.reviewDetailFaild = Utils.castView(view, R.id.review_detail_faild, "field 'reviewDetailFaild'", Button.class);
    view7f09073d = view;
    // DebouncingOnClickListener ignores repeated clicks until the current one has been handled,
    // which keeps a fast double tap from opening two dialogs; both buttons share onViewClicked,
    // which tells them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.review_detail_success, "field 'reviewDetailSuccess' and method 'onViewClicked'");
    target.reviewDetailSuccess = Utils.castView(view, R.id.review_detail_success, "field 'reviewDetailSuccess'", Button.class);
    view7f090749 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.reviewDetailButton = Utils.findRequiredViewAsType(source, R.id.review_detail_button, "field 'reviewDetailButton'", LinearLayout.class);
    target.reviewDetailScroll = Utils.findRequiredViewAsType(source, R.id.review_detail_scroll, "field 'reviewDetailScroll'", ScrollView.class);
  }

  @Override
  public void unbind() {
    ReviewDetailActivity target = this.target;
    // A second call finds target already null and throws, so unbind must be called once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reviewDetailName = null;
    target.reviewDetailValid = null;
    target.reviewDetailCity = null;
    target.reviewDetailMobile = null;
    target.reviewDetailType = null;
    target.reviewDetailTimeStart = null;
    target.reviewDetailTimeWord = null;
    target.reviewDetailTimeEnd = null;
    target.reviewDetailBrand = null;
    target.reviewDetailStandard = null;
    target.reviewDetailLevel = null;
    target.reviewDetailDeep = null;
    target.reviewDetailCount = null;
    target.reviewDetailPrice = null;
    target.reviewDetailPriceWord = null;
    target.reviewDetailReason = null;
    target.reviewDetailExplain = null;
    target.reviewDetailRemark = null;
    target.reviewDetailAddGrid = null;
    target.reviewDetailSharePriceText = null;
    target.reviewDetailSharePrice = null;
    target.reviewDetailFaild = null;
    target.reviewDetailSuccess = null;
    target.reviewDetailButton = null;
    target.reviewDetailScroll = null;

    // The listeners still reference target, so they are removed from the stored views; otherwise
    // the views would keep the activity reachable after unbind.
    view7f09073d.setOnClickListener(null);
    view7f09073d = null;
    view7f090749.setOnClickListener(null);
    view7f090749 = null;
  }
}
