/*
 * Looks up each view by id in the given root, stores it in the matching field of
 * AqReplyDetailActivity, and gives three views a debounced click listener that calls
 * clickPageView. The lookups run at construction, so the layout must already be set. unbind
 * reverses every assignment and removes the listeners, leaving the activity with null view fields.
 */
package com.valvirel.point.ui.message;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.valvirel.point.R;
import com.youth.banner.Banner;

/**
 * Binds the views of AqReplyDetailActivity (ButterKnife.bind) and sends taps on the answer input,
 * the send button and the keyboard cover to its clickPageView. One instance binds one activity,
 * and unbind may run only once.
 */
public class AqReplyDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set at construction and cleared by unbind; a null value here is how unbind detects a repeated
   * call.
   */
  private AqReplyDetailActivity target;

  /** The clickable views have no target field, so these are kept to clear their listeners on unbind. */
  private View tvAnswersInputClickView;
  private View tvSendClickView;
  private View vHintKeyboardClickView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must be set
   * before this constructor runs.
   */
  public AqReplyDetailActivity_ViewBinding(AqReplyDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AqReplyDetailActivity_ViewBinding(final AqReplyDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field when the id is missing
    // from source or the view is not of the given class. A layout change that drops or retypes one
    // of these views therefore fails here rather than later.
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    target.tv_nickName = Utils.findRequiredViewAsType(source, R.id.tv_nickName, "field 'tv_nickName'", TextView.class);
    target.tv_questions = Utils.findRequiredViewAsType(source, R.id.tv_questions, "field 'tv_questions'", TextView.class);
    target.tv_sendTime = Utils.findRequiredViewAsType(source, R.id.tv_sendTime, "field 'tv_sendTime'", TextView.class);
    target.tv_allCommentTitle = Utils.findRequiredViewAsType(source, R.id.tv_allCommentTitle, "field 'tv_allCommentTitle'", TextView.class);
    target.rcl_comment = Utils.findRequiredViewAsType(source, R.id.rcl_comment, "field 'rcl_comment'", RecyclerView.class);
    target.srl_list = Utils.findRequiredViewAsType(source, R.id.srl_list, "field 'srl_list'", SmartRefreshLayout.class);
    target.ll_noData = Utils.findRequiredViewAsType(source, R.id.ll_noData, "field 'll_noData'", LinearLayout.class);
    target.ll_input = Utils.findRequiredViewAsType(source, R.id.ll_input, "field 'll_input'", LinearLayout.class);
    target.rl_input = Utils.findRequiredViewAsType(source, R.id.rl_input, "field 'rl_input'", RelativeLayout.class);
    target.et_comment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'et_comment'", EditText.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.rcl_form = Utils.findRequiredViewAsType(source, R.id.rcl_form, "field 'rcl_form'", RecyclerView.class);
    target.tv_bannerIndicator = Utils.findRequiredViewAsType(source, R.id.tv_bannerIndicator, "field 'tv_bannerIndicator'", TextView.class);
    target.tv_carNum = Utils.findRequiredViewAsType(source, R.id.tv_carNum, "field 'tv_carNum'", TextView.class);
    target.tv_carType = Utils.findRequiredViewAsType(source, R.id.tv_carType, "field 'tv_carType'", TextView.class);
    target.tv_goodsType = Utils.findRequiredViewAsType(source, R.id.tv_goodsType, "field 'tv_goodsType'", TextView.class);
    target.tv_roadType = Utils.findRequiredViewAsType(source, R.id.tv_roadType, "field 'tv_roadType'", TextView.class);
    target.tv_carSpeed = Utils.findRequiredViewAsType(source, R.id.tv_carSpeed, "field 'tv_carSpeed'", TextView.class);
    target.tv_wordTime = Utils.findRequiredViewAsType(source, R.id.tv_wordTime, "field 'tv_wordTime'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_tyreBrand = Utils.findRequiredViewAsType(source, R.id.tv_tyreBrand, "field 'tv_tyreBrand'", TextView.class);
    target.tv_tyreType = Utils.findRequiredViewAsType(source, R.id.tv_tyreType, "field 'tv_tyreType'", TextView.class);
    target.tv_tyreNum = Utils.findRequiredViewAsType(source, R.id.tv_tyreNum, "field 'tv_tyreNum'", TextView.class);
    target.tv_tyreStandard = Utils.findRequiredViewAsType(source, R.id.tv_tyreStandard, "field 'tv_tyreStandard'", TextView.class);
    target.tv_tyreHierarchy = Utils.findRequiredViewAsType(source, R.id.tv_tyreHierarchy, "field 'tv_tyreHierarchy'", TextView.class);
    target.tv_tyrePattern = Utils.findRequiredViewAsType(source, R.id.tv_tyrePattern, "field 'tv_tyrePattern'", TextView.class);
    target.tv_mileageWear = Utils.findRequiredViewAsType(source, R.id.tv_mileageWear, "field 'tv_mileageWear'", TextView.class);
    // The description string is used only in the exception message when the view is missing.
    view = Utils.findRequiredView(source, R.id.tv_answersInput, "method 'clickPageView'");
    tvAnswersInputClickView = view;
    // DebouncingOnClickListener ignores clicks that arrive before its posted re-enable runs. That
    // flag is shared by all such listeners, so a fast tap on a second view right after the first
    // is dropped too.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All three views call the same handler, so clickPageView has to tell them apart by the
        // clicked view.
        target.clickPageView(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send, "method 'clickPageView'");
    tvSendClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickPageView(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_hintKeyboard, "method 'clickPageView'");
    vHintKeyboardClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickPageView(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target to a local so the field can be nulled before the view fields are cleared.
    AqReplyDetailActivity target = this.target;
    // A second unbind finds target null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the views be garbage-collected even if the activity object stays
    // alive.
    target.iv_head = null;
    target.tv_nickName = null;
    target.tv_questions = null;
    target.tv_sendTime = null;
    target.tv_allCommentTitle = null;
    target.rcl_comment = null;
    target.srl_list = null;
    target.ll_noData = null;
    target.ll_input = null;
    target.rl_input = null;
    target.et_comment = null;
    target.banner = null;
    target.rcl_form = null;
    target.tv_bannerIndicator = null;
    target.tv_carNum = null;
    target.tv_carType = null;
    target.tv_goodsType = null;
    target.tv_roadType = null;
    target.tv_carSpeed = null;
    target.tv_wordTime = null;
    target.tv_address = null;
    target.tv_tyreBrand = null;
    target.tv_tyreType = null;
    target.tv_tyreNum = null;
    target.tv_tyreStandard = null;
    target.tv_tyreHierarchy = null;
    target.tv_tyrePattern = null;
    target.tv_mileageWear = null;

    // Each listener holds the activity through its captured target, so removing the listener drops
    // that reference from the view.
    tvAnswersInputClickView.setOnClickListener(null);
    tvAnswersInputClickView = null;
    tvSendClickView.setOnClickListener(null);
    tvSendClickView = null;
    vHintKeyboardClickView.setOnClickListener(null);
    vHintKeyboardClickView = null;
  }
}
