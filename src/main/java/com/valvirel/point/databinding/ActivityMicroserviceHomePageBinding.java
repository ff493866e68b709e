/*
 * Binds the activity_microservice_home_page layout: a FrameLayout and four LinearLayouts under a
 * LinearLayout root. inflate creates the tree detached, optionally adds it to a parent, and
 * delegates to bind. bind looks up all five children by id before building the object, and throws
 * a NullPointerException naming the first one it cannot find. The class sets no listeners and
 * changes no view state; callers do that through the public fields.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;

public final class ActivityMicroserviceHomePageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout flFrame;

    @NonNull
    public final LinearLayout llBusiness;

    @NonNull
    public final LinearLayout llInformation;

    @NonNull
    public final LinearLayout llMember;

    @NonNull
    public final LinearLayout llSubscription;

    private ActivityMicroserviceHomePageBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flFrame,
            @NonNull LinearLayout llBusiness, @NonNull LinearLayout llInformation, @NonNull LinearLayout llMember,
            @NonNull LinearLayout llSubscription) {
        this.rootView = rootView;
        this.flFrame = flFrame;
        this.llBusiness = llBusiness;
        this.llInformation = llInformation;
        this.llMember = llMember;
        this.llSubscription = llSubscription;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMicroserviceHomePageBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): the root comes back detached and without
        // parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMicroserviceHomePageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and calling addView separately lets the parent provide
        // layout params even when attachToParent is false; a null parent with attachToParent true
        // throws at addView.
        View root = inflater.inflate(R.layout.activity_microservice_home_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMicroserviceHomePageBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        // Lookups run flFrame, llBusiness, llInformation, llMember, llSubscription; id always
        // holds the lookup that just failed, so only the first absent view is reported even when
        // several are missing.
        missingId: {
            id = R.id.flFrame;
            FrameLayout flFrame = rootView.findViewById(id);
            if (flFrame == null) {
                break missingId;
            }

            id = R.id.llBusiness;
            LinearLayout llBusiness = rootView.findViewById(id);
            if (llBusiness == null) {
                break missingId;
            }

            id = R.id.llInformation;
            LinearLayout llInformation = rootView.findViewById(id);
            if (llInformation == null) {
                break missingId;
            }

            id = R.id.llMember;
            LinearLayout llMember = rootView.findViewById(id);
            if (llMember == null) {
                break missingId;
            }

            id = R.id.llSubscription;
            LinearLayout llSubscription = rootView.findViewById(id);
            if (llSubscription == null) {
                break missingId;
            }

            // The cast requires the root view itself to be a LinearLayout, otherwise a
            // ClassCastException is thrown here.
            return new ActivityMicroserviceHomePageBinding((LinearLayout) rootView, flFrame, llBusiness, llInformation,
                    llMember, llSubscription);
        }
        // getResourceName maps the int id to its package:type/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
