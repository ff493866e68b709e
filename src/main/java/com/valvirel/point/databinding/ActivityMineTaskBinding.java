/*
 * Binds the activity_mine_task layout, whose NestedScrollView root contains five Buttons and four
 * TextViews. inflate builds the tree without attaching it, adds it to the parent only when asked,
 * and then hands it to bind. bind looks up all nine children by id, in the order the fields are
 * declared, and throws a NullPointerException naming the first id it cannot resolve. A successful
 * call returns an object whose public final fields point at those views; it sets no text,
 * listeners or enabled state, and never refreshes the references afterwards.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;

public final class ActivityMineTaskBinding implements ViewBinding {
    /**
     * Typed as NestedScrollView, so getRoot returns the scroll container itself rather than a
     * plain View.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final Button btInviteFriends;

    @NonNull
    public final Button btTaskComment;

    @NonNull
    public final Button btTaskPost;

    @NonNull
    public final Button btTaskSignIn;

    @NonNull
    public final Button btTaskTopic;

    @NonNull
    public final TextView tvCommentNum;

    @NonNull
    public final TextView tvPostNum;

    @NonNull
    public final TextView tvSignInNum;

    @NonNull
    public final TextView tvTopicNum;

    private ActivityMineTaskBinding(@NonNull NestedScrollView rootView, @NonNull Button btInviteFriends,
            @NonNull Button btTaskComment, @NonNull Button btTaskPost, @NonNull Button btTaskSignIn,
            @NonNull Button btTaskTopic, @NonNull TextView tvCommentNum, @NonNull TextView tvPostNum,
            @NonNull TextView tvSignInNum, @NonNull TextView tvTopicNum) {
        this.rootView = rootView;
        this.btInviteFriends = btInviteFriends;
        this.btTaskComment = btTaskComment;
        this.btTaskPost = btTaskPost;
        this.btTaskSignIn = btTaskSignIn;
        this.btTaskTopic = btTaskTopic;
        this.tvCommentNum = tvCommentNum;
        this.tvPostNum = tvPostNum;
        this.tvSignInNum = tvSignInNum;
        this.tvTopicNum = tvTopicNum;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMineTaskBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and attachToParent false, so the root is returned detached and
        // without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMineTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps LayoutInflater from attaching; the parent still supplies layout
        // params, and the addView below runs only for attachToParent true, where a null parent
        // throws.
        View root = inflater.inflate(R.layout.activity_mine_task, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMineTaskBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        // Nine lookups run from bt_inviteFriends to tv_topicNum; because each failure breaks out
        // at once, later ids are never looked up, so a layout missing both bt_taskPost and
        // tv_postNum reports only bt_taskPost.
        missingId: {
            id = R.id.bt_inviteFriends;
            Button btInviteFriends = rootView.findViewById(id);
            if (btInviteFriends == null) {
                break missingId;
            }

            id = R.id.bt_taskComment;
            Button btTaskComment = rootView.findViewById(id);
            if (btTaskComment == null) {
                break missingId;
            }

            id = R.id.bt_taskPost;
            Button btTaskPost = rootView.findViewById(id);
            if (btTaskPost == null) {
                break missingId;
            }

            id = R.id.bt_taskSignIn;
            Button btTaskSignIn = rootView.findViewById(id);
            if (btTaskSignIn == null) {
                break missingId;
            }

            id = R.id.bt_taskTopic;
            Button btTaskTopic = rootView.findViewById(id);
            if (btTaskTopic == null) {
                break missingId;
            }

            id = R.id.tv_commentNum;
            TextView tvCommentNum = rootView.findViewById(id);
            if (tvCommentNum == null) {
                break missingId;
            }

            id = R.id.tv_postNum;
            TextView tvPostNum = rootView.findViewById(id);
            if (tvPostNum == null) {
                break missingId;
            }

            id = R.id.tv_signInNum;
            TextView tvSignInNum = rootView.findViewById(id);
            if (tvSignInNum == null) {
                break missingId;
            }

            id = R.id.tv_topicNum;
            TextView tvTopicNum = rootView.findViewById(id);
            if (tvTopicNum == null) {
                break missingId;
            }

            // The root cast requires a NestedScrollView; bind on a view of another type throws
            // ClassCastException here, even when all nine children are present.
            return new ActivityMineTaskBinding((NestedScrollView) rootView, btInviteFriends, btTaskComment, btTaskPost,
                    btTaskSignIn, btTaskTopic, tvCommentNum, tvPostNum, tvSignInNum, tvTopicNum);
        }
        // getResourceName turns the failing int id into a package:type/entry string, so the
        // message shows a name rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
