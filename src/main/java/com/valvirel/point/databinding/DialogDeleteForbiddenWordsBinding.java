/*
 * Binds the views of the dialog_delete_forbidden_words layout: a LinearLayout root with three
 * RelativeLayout rows and two text views. inflate creates the tree and hands it to bind. bind
 * either finds all five IDs and builds the binding, or throws naming the first one that is
 * missing.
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

public final class DialogDeleteForbiddenWordsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * These five fields are set only by the private constructor, after bind has found each view,
     * so all of them are non-null.
     */
    @NonNull
    public final RelativeLayout rlCancel;

    @NonNull
    public final RelativeLayout rlDelete;

    @NonNull
    public final RelativeLayout rlForbiddenWords;

    @NonNull
    public final TextView tvDeleteItem;

    @NonNull
    public final TextView tvForbiddenWords;

    private DialogDeleteForbiddenWordsBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout rlCancel, @NonNull RelativeLayout rlDelete, @NonNull RelativeLayout rlForbiddenWords, @NonNull TextView tvDeleteItem, @NonNull TextView tvForbiddenWords) {
        this.rootView = rootView;
        this.rlCancel = rlCancel;
        this.rlDelete = rlDelete;
        this.rlForbiddenWords = rlForbiddenWords;
        this.tvDeleteItem = tvDeleteItem;
        this.tvForbiddenWords = tvForbiddenWords;
    }

    /**
     * Returns the root typed as LinearLayout; it is the same object bind was given.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogDeleteForbiddenWordsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; otherwise parent.addView throws.
     * Passing false to the inflater keeps the returned view the layout root that bind needs.
     */
    @NonNull
    public static DialogDeleteForbiddenWordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_delete_forbidden_words, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up rl_cancel, rl_delete, rl_forbiddenWords, tv_deleteItem and tv_forbiddenWords in
     * that order, and the first null ends the search. With rl_cancel and tv_deleteItem both
     * absent, only rl_cancel is reported.
     */
    @NonNull
    public static DialogDeleteForbiddenWordsBinding bind(@NonNull View rootView) {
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

            id = R.id.rl_forbiddenWords;
            RelativeLayout rlForbiddenWords = rootView.findViewById(R.id.rl_forbiddenWords);
            if (rlForbiddenWords == null) {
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

            // Throws ClassCastException instead if the root is not a LinearLayout.
            return new DialogDeleteForbiddenWordsBinding((LinearLayout) rootView, rlCancel, rlDelete,
                    rlForbiddenWords, tvDeleteItem, tvForbiddenWords);
        }
        // For example, a missing rl_delete yields "Missing required view with ID:
        // com.valvirel.point:id/rl_delete".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
