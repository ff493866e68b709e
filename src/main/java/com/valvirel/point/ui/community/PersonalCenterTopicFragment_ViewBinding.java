/*
 * Wires PersonalCenterTopicFragment's three view fields and its filter-row click from the inflated
 * layout, and undoes that wiring on unbind. Each lookup is required, so a layout missing one of
 * these ids fails at bind time instead of leaving a null field.
 */
package com.valvirel.point.ui.community;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvirel.point.R;

public class PersonalCenterTopicFragment_ViewBinding implements Unbinder {
    private PersonalCenterTopicFragment target;

    private View viewRlTypeScreen;

    public PersonalCenterTopicFragment_ViewBinding(final PersonalCenterTopicFragment target, View source) {
        this.target = target;

        target.tv_typeScreen = Utils.findRequiredViewAsType(source, R.id.tv_typeScreen, "field 'tv_typeScreen'", TextView.class);
        target.rcl_data = Utils.findRequiredViewAsType(source, R.id.rcl_data, "field 'rcl_data'", RecyclerView.class);
        target.ll_noData = Utils.findRequiredViewAsType(source, R.id.ll_noData, "field 'll_noData'", LinearLayout.class);

        viewRlTypeScreen = Utils.findRequiredView(source, R.id.rl_typeScreen, "method 'clickPageView'");
        // DebouncingOnClickListener drops clicks that arrive too soon after one already handled,
        // so a quick double tap opens the filter dialog once.
        viewRlTypeScreen.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.clickPageView(view);
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind throws because target is cleared on the first call; clearing the
        // listener stops the view from holding the fragment.
        PersonalCenterTopicFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.tv_typeScreen = null;
        target.rcl_data = null;
        target.ll_noData = null;

        viewRlTypeScreen.setOnClickListener(null);
        viewRlTypeScreen = null;
    }
}
