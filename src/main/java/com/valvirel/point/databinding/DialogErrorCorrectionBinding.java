/*
 * Binds dialog_error_correction: a LinearLayout root with two buttons and an EditText. Unlike the
 * edit-reason binding it has no title field, so bind checks only bt_cancel, bt_sure and et_content
 * before building the binding or throwing.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;

/**
 * 纠错
 */
public final class DialogErrorCorrectionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btCancel;

    @NonNull
    public final Button btSure;

    @NonNull
    public final EditText etContent;

    /**
     * Private; only bind calls this, once all three views are found.
     */
    private DialogErrorCorrectionBinding(@NonNull LinearLayout rootView, @NonNull Button btCancel, @NonNull Button btSure, @NonNull EditText etContent) {
        this.rootView = rootView;
        this.btCancel = btCancel;
        this.btSure = btSure;
        this.etContent = etContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogErrorCorrectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true. The root is attached here, after
     * inflation, so inflate returns the layout root.
     */
    @NonNull
    public static DialogErrorCorrectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_error_correction, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Views without a field are not looked up, so a layout that also contains other IDs is still
     * accepted; only the three listed IDs must exist.
     */
    @NonNull
    public static DialogErrorCorrectionBinding bind(@NonNull View rootView) {
        // Each lookup records its ID first so a missing view can be named in the error.
        int id;
        missingId:
        {
            id = R.id.bt_cancel;
            Button btCancel = rootView.findViewById(R.id.bt_cancel);
            if (btCancel == null) {
                break missingId;
            }

            id = R.id.bt_sure;
            Button btSure = rootView.findViewById(R.id.bt_sure);
            if (btSure == null) {
                break missingId;
            }

            id = R.id.et_content;
            EditText etContent = rootView.findViewById(R.id.et_content);
            if (etContent == null) {
                break missingId;
            }

            // A root that is not a LinearLayout makes this cast throw ClassCastException.
            return new DialogErrorCorrectionBinding((LinearLayout) rootView, btCancel, btSure, etContent);
        }
        // For example, a missing bt_sure is reported as "com.valvirel.point:id/bt_sure".
        String missingId = rootView.getResources().getResourceName(id);
        // id holds the failing lookup, for example R.id.et_content when the EditText is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
