/*
 * Connects the review screen's fields to views found in a layout and sends taps on four of those
 * views to clickPageView. The constructor looks up each view by id, checks its type and stores it
 * on the target. unbind reverses this by clearing the fields and removing the click listeners. The
 * layout must be in place before construction, and unbind may run only once per instance, because
 * a second call throws.
 */
package com.valvirel.point.ui.order;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvirel.point.R;

public class OrderEvaluateActivity_ViewBinding implements Unbinder {
    /**
     * Holds the screen being bound. It becomes null after unbind, which is how a repeated unbind
     * is detected.
     */
    private OrderEvaluateActivity target;

    /**
     * The four clickable views are also kept here, so unbind can still remove their listeners
     * after it clears the target's fields.
     */
    private View view7f090457;
    private View view7f090413;
    private View view7f090610;
    private View view7f090b1e;

    public OrderEvaluateActivity_ViewBinding(OrderEvaluateActivity target) {
        // With no source view given, lookups search the whole window from its decor view. The
        // content layout must already be set, or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public OrderEvaluateActivity_ViewBinding(final OrderEvaluateActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if no view has that id or if the view is not of the named type. The
        // quoted text names the field in that error.
        target.iv_photo = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'iv_photo'", ImageView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_publishTime = Utils.findRequiredViewAsType(source, R.id.tv_publishTime, "field 'tv_publishTime'", TextView.class);
        target.rb_detail1 = Utils.findRequiredViewAsType(source, R.id.rb_detail1, "field 'rb_detail1'", RatingBar.class);
        target.tv_detailText1 = Utils.findRequiredViewAsType(source, R.id.tv_detailText1, "field 'tv_detailText1'", TextView.class);
        target.rb_detail2 = Utils.findRequiredViewAsType(source, R.id.rb_detail2, "field 'rb_detail2'", RatingBar.class);
        target.tv_detailText2 = Utils.findRequiredViewAsType(source, R.id.tv_detailText2, "field 'tv_detailText2'", TextView.class);
        target.rb_detail3 = Utils.findRequiredViewAsType(source, R.id.rb_detail3, "field 'rb_detail3'", RatingBar.class);
        target.tv_detailText3 = Utils.findRequiredViewAsType(source, R.id.tv_detailText3, "field 'tv_detailText3'", TextView.class);
        target.rb_detail4 = Utils.findRequiredViewAsType(source, R.id.rb_detail4, "field 'rb_detail4'", RatingBar.class);
        target.tv_detailText4 = Utils.findRequiredViewAsType(source, R.id.tv_detailText4, "field 'tv_detailText4'", TextView.class);
        target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
        target.ll_holdRecording = Utils.findRequiredViewAsType(source, R.id.ll_holdRecording, "field 'll_holdRecording'", LinearLayout.class);
        target.iv_holdToTalk = Utils.findRequiredViewAsType(source, R.id.iv_holdToTalk, "field 'iv_holdToTalk'", ImageView.class);
        target.tv_holdToShow = Utils.findRequiredViewAsType(source, R.id.tv_holdToShow, "field 'tv_holdToShow'", TextView.class);
        target.ll_audio = Utils.findRequiredViewAsType(source, R.id.ll_audio, "field 'll_audio'", LinearLayout.class);
        // Views with a click handler are first found untyped, so a failure message can name both
        // the field and the method. They are then cast to their type.
        view = Utils.findRequiredView(source, R.id.iv_playAudio, "field 'iv_playAudio' and method 'clickPageView'");
        target.iv_playAudio = Utils.castView(view, R.id.iv_playAudio, "field 'iv_playAudio'", ImageView.class);
        view7f090457 = view;
        // The debouncing listener drops a second tap that arrives before the first has been
        // handled, so a fast double tap does not call clickPageView twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All four views share this one handler. clickPageView receives the tapped view,
                // which is what tells them apart.
                target.clickPageView(p0);
            }
        });
        target.tv_audioTime = Utils.findRequiredViewAsType(source, R.id.tv_audioTime, "field 'tv_audioTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_cleanAudio, "field 'iv_cleanAudio' and method 'clickPageView'");
        target.iv_cleanAudio = Utils.castView(view, R.id.iv_cleanAudio, "field 'iv_cleanAudio'", ImageView.class);
        view7f090413 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickPageView(p0);
            }
        });
        target.iv_recordingDialog = Utils.findRequiredViewAsType(source, R.id.iv_recordingDialog, "field 'iv_recordingDialog'", ImageView.class);
        target.rcl_photoList = Utils.findRequiredViewAsType(source, R.id.rcl_photoList, "field 'rcl_photoList'", RecyclerView.class);
        target.rl_noData = Utils.findRequiredViewAsType(source, R.id.rl_noData, "field 'rl_noData'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_update, "field 'll_update' and method 'clickPageView'");
        target.ll_update = Utils.castView(view, R.id.ll_update, "field 'll_update'", LinearLayout.class);
        view7f090610 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickPageView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'clickPageView'");
        target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
        view7f090b1e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickPageView(p0);
            }
        });
    }

    @Override
    public void unbind() {
        OrderEvaluateActivity target = this.target;
        // A second call fails here, because the first call cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so this instance no longer holds the screen even if a later
        // step throws.
        this.target = null;

        // Nulling the fields lets the views be freed while the screen object itself may still
        // live. Any later use of these fields then fails as a null access.
        target.iv_photo = null;
        target.tv_name = null;
        target.tv_publishTime = null;
        target.rb_detail1 = null;
        target.tv_detailText1 = null;
        target.rb_detail2 = null;
        target.tv_detailText2 = null;
        target.rb_detail3 = null;
        target.tv_detailText3 = null;
        target.rb_detail4 = null;
        target.tv_detailText4 = null;
        target.et_content = null;
        target.ll_holdRecording = null;
        target.iv_holdToTalk = null;
        target.tv_holdToShow = null;
        target.ll_audio = null;
        target.iv_playAudio = null;
        target.tv_audioTime = null;
        target.iv_cleanAudio = null;
        target.iv_recordingDialog = null;
        target.rcl_photoList = null;
        target.rl_noData = null;
        target.ll_update = null;
        target.tv_submit = null;

        // Each listener holds the target, so removing it stops the views from keeping the screen
        // reachable. Only then are the references dropped.
        view7f090457.setOnClickListener(null);
        view7f090457 = null;
        view7f090413.setOnClickListener(null);
        view7f090413 = null;
        view7f090610.setOnClickListener(null);
        view7f090610 = null;
        view7f090b1e.setOnClickListener(null);
        view7f090b1e = null;
    }
}
