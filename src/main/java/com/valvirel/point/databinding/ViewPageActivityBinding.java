/*
 * Binds the view_page_activity layout to typed fields: inflate builds the view tree and hands it
 * to bind, which looks up four child views by ID and wraps them together with the root. bind can
 * also be called on its own for a view that was inflated elsewhere. Callers reach the root through
 * getRoot and the children through the public final fields.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.valvirel.point.R;

public final class ViewPageActivityBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout viewpageLayout;

    @NonNull
    public final TextView viewpagePageCurrent;

    @NonNull
    public final TextView viewpagePageTotal;

    @NonNull
    public final ViewPager viewpageViewpager;

    private ViewPageActivityBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout viewpageLayout, @NonNull TextView viewpagePageCurrent,
            @NonNull TextView viewpagePageTotal, @NonNull ViewPager viewpageViewpager) {
        this.rootView = rootView;
        this.viewpageLayout = viewpageLayout;
        this.viewpagePageCurrent = viewpagePageCurrent;
        this.viewpagePageTotal = viewpagePageTotal;
        this.viewpageViewpager = viewpageViewpager;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewPageActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewPageActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false and adds the view by hand afterwards, so the returned
        // root is the inflated layout itself, which is what bind needs, rather than the parent.
        View root = inflater.inflate(R.layout.view_page_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewPageActivityBinding bind(@NonNull View rootView) {
        // id is updated before each lookup, so when a lookup fails and the block is left, id still
        // holds the ID that was not found; e.g. if viewpage_page_total is absent, the first two
        // lookups pass and the exception names viewpage_page_total.
        int id;
        missingId: {
            id = R.id.viewpage_layout;
            LinearLayout viewpageLayout = rootView.findViewById(R.id.viewpage_layout);
            if (viewpageLayout == null) {
                break missingId;
            }

            id = R.id.viewpage_page_current;
            TextView viewpagePageCurrent = rootView.findViewById(R.id.viewpage_page_current);
            if (viewpagePageCurrent == null) {
                break missingId;
            }

            id = R.id.viewpage_page_total;
            TextView viewpagePageTotal = rootView.findViewById(R.id.viewpage_page_total);
            if (viewpagePageTotal == null) {
                break missingId;
            }

            id = R.id.viewpage_viewpager;
            ViewPager viewpageViewpager = rootView.findViewById(R.id.viewpage_viewpager);
            if (viewpageViewpager == null) {
                break missingId;
            }

            // The root must itself be a RelativeLayout; any other view type fails this cast with
            // ClassCastException.
            return new ViewPageActivityBinding((RelativeLayout) rootView, viewpageLayout,
                    viewpagePageCurrent, viewpagePageTotal, viewpageViewpager);
        }
        // Reached only through a break. getResourceName turns the integer ID into its
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
