/*
 * Binds the dialog_delete_update_topic layout: three RelativeLayout rows and two text views under
 * a LinearLayout root. It looks up the same IDs rl_cancel, rl_delete, tv_deleteItem and
 * tv_forbiddenWords as the forbidden-words dialog binding, but requires rl_update where that one
 * requires rl_forbiddenWords. inflate feeds the new tree to bind, which finds all five views or
 * throws.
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

import com.valvirel.point.R;

/**
 * 删除&编辑
 */
public final class DialogDeleteUpdateTopicBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout rlCancel;

    @NonNull
    public final RelativeLayout rlDelete;

    @NonNull
    public final RelativeLayout rlUpdate;

    @NonNull
    public final TextView tvDeleteItem;

    @NonNull
    public final TextView tvForbiddenWords;

    /**
     * Private; only bind calls it, after all five lookups succeed.
     */
    private DialogDeleteUpdateTopicBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout rlCancel, @NonNull RelativeLayout rlDelete, @NonNull RelativeLayout rlUpdate, @NonNull TextView tvDeleteItem, @NonNull TextView tvForbiddenWords) {
        this.rootView = rootView;
        this.rlCancel = rlCancel;
        this.rlDelete = rlDelete;
        this.rlUpdate = rlUpdate;
        this.tvDeleteItem = tvDeleteItem;
        this.tvForbiddenWords = tvForbiddenWords;
    }

    /**
     * Typed as LinearLayout, matching the cast in bind.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogDeleteUpdateTopicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent with a null parent throws NullPointerException at parent.addView; the
     * inflater itself never attaches, so the returned view is the layout root.
     */
    @NonNull
    public static DialogDeleteUpdateTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_delete_update_topic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in declared order and the first null wins: if rl_delete and rl_update are both
     * missing, the error names rl_delete.
     */
    @NonNull
    public static DialogDeleteUpdateTopicBinding bind(@NonNull View rootView) {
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

            id = R.id.rl_update;
            RelativeLayout rlUpdate = rootView.findViewById(R.id.rl_update);
            if (rlUpdate == null) {
                break missingId;
            }

            id = R.id.tv_deleteItem;
            TextView tvDeleteItem = rootView.findViewById(R.id.tv_deleteItem);
            if (tvDeleteItem == null) {
                break missingId;
            }

            id = R.id.tv_forbiddenWords;
            TextView tvForbiddenWords = rootView.findViewById(R.id.tv_forbiddenWords);
            if (tvForbiddenWords == null) {
                break missingId;
            }

            // A root that is not a LinearLayout makes this cast throw ClassCastException.
            return new DialogDeleteUpdateTopicBinding((LinearLayout) rootView, rlCancel, rlDelete,
                    rlUpdate, tvDeleteItem, tvForbiddenWords);
        }
        // For example, a layout without rl_update is reported as
        // "com.valvirel.point:id/rl_update".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
