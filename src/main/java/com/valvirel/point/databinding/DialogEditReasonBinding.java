/*
 * Binds dialog_edit_reason: a LinearLayout root with two buttons, an EditText and a TextView. It
 * has the same shape and IDs as the edit-price binding, except that it requires et_content in
 * place of et_price. bind fills all four fields or throws.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;

public final class DialogEditReasonBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btCancel;

    @NonNull
    public final Button btSure;

    /**
     * Found under et_content, the same ID the error-correction binding requires.
     */
    @NonNull
    public final EditText etContent;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private; bind is the only caller.
     */
    private DialogEditReasonBinding(@NonNull LinearLayout rootView, @NonNull Button btCancel, @NonNull Button btSure, @NonNull EditText etContent, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btCancel = btCancel;
        this.btSure = btSure;
        this.etContent = etContent;
        this.tvTitle = tvTitle;
    }

    /**
     * Returns the root exactly as passed to bind, typed as LinearLayout.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogEditReasonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true and parent is null, parent.addView throws NullPointerException.
     * Passing false to the inflater keeps the returned view the layout root.
     */
    @NonNull
    public static DialogEditReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_edit_reason, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks bt_cancel, bt_sure, et_content and tv_title in that order, and the first null stops
     * the search. A layout missing only tv_title therefore fails after the three earlier lookups
     * succeed.
     */
    @NonNull
    public static DialogEditReasonBinding bind(@NonNull View rootView) {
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

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(R.id.tv_title);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is another ViewGroup type.
            return new DialogEditReasonBinding((LinearLayout) rootView, btCancel, btSure, etContent, tvTitle);
        }
        // For example, a missing et_content yields "Missing required view with ID:
        // com.valvirel.point:id/et_content".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
