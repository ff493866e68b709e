/*
 * Wraps the activity_message_send_comment layout, whose RelativeLayout root must contain one
 * EditText with id et_comment. inflate builds the tree and passes it to bind, which either returns
 * a binding holding both references or throws naming the absent id.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;

public final class ActivityMessageSendCommentBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final EditText etComment;

    private ActivityMessageSendCommentBinding(@NonNull RelativeLayout rootView, @NonNull EditText etComment) {
        this.rootView = rootView;
        this.etComment = etComment;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMessageSendCommentBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached root built without parent layout params; the caller attaches
        // getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMessageSendCommentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout params; attachToParent true with a null
        // parent makes addView throw.
        View root = inflater.inflate(R.layout.activity_message_send_comment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMessageSendCommentBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            id = R.id.et_comment;
            EditText etComment = rootView.findViewById(id);
            if (etComment == null) {
                break missingId;
            }

            // Casting assumes the layout root is a RelativeLayout; bind on another root type
            // throws ClassCastException.
            return new ActivityMessageSendCommentBinding((RelativeLayout) rootView, etComment);
        }
        // The readable resource name replaces the bare integer id in the error text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
