/*
 * Binds the three RelativeLayout rows of the dialog_delete_report layout under a LinearLayout
 * root. inflate builds the tree and passes it to bind. bind fetches rl_cancel, rl_delete and
 * rl_report in that order and throws on the first one missing, so a returned binding always holds
 * all three.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;

/**
 * 删除&举报
 */
public final class DialogDeleteReportBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout rlCancel;

    @NonNull
    public final RelativeLayout rlDelete;

    @NonNull
    public final RelativeLayout rlReport;

    /**
     * Reached only from bind, after every view was found.
     */
    private DialogDeleteReportBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout rlCancel, @NonNull RelativeLayout rlDelete, @NonNull RelativeLayout rlReport) {
        this.rootView = rootView;
        this.rlCancel = rlCancel;
        this.rlDelete = rlDelete;
        this.rlReport = rlReport;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogDeleteReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null. The root is added after inflation so
     * the inflater returns the layout root rather than parent.
     */
    @NonNull
    public static DialogDeleteReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_delete_report, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogDeleteReportBinding bind(@NonNull View rootView) {
        // Each lookup records its ID first so a missing view can be named in the error.
        int id;
        missingId:
        {
            id = R.id.rl_cancel;
            RelativeLayout rlCancel = rootView.findViewById(R.id.rl_cancel);
            if (rlCancel == null) {
                break missingId;
            }

            id = R.id.rl_delete;
            RelativeLayout rlDelete = rootView.findViewById(R.id.rl_delete);
            if (rlDelete == null) {
                break missingId;
            }

            id = R.id.rl_report;
            RelativeLayout rlReport = rootView.findViewById(R.id.rl_report);
            if (rlReport == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if rootView is not a LinearLayout.
            return new DialogDeleteReportBinding((LinearLayout) rootView, rlCancel, rlDelete, rlReport);
        }
        // For example, if rl_report is absent, id still equals R.id.rl_report here and the message
        // ends in "com.valvirel.point:id/rl_report".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
