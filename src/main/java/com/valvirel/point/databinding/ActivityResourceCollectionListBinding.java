/*
 * Binds activity_resource_collection_list: a LinearLayout root holding the common_back view, a
 * PullToRefreshView and a ListView. inflate builds the layout and passes its root to bind. bind
 * looks the three ids up in order, wraps common_back in a LayoutTopBinding and returns a binding
 * only when every lookup succeeds. Otherwise it throws a NullPointerException with the resource
 * name of the first missing id.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;
import com.valvirel.point.view.PullToRefreshView;

public final class ActivityResourceCollectionListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Holds a binding object built by LayoutTopBinding.bind from the view with id common_back, not
     * the view itself. As with list_pull_refresh_view, the field name is the id with its
     * underscores removed and camel-cased.
     */
    @NonNull
    public final LayoutTopBinding commonBack;

    @NonNull
    public final PullToRefreshView listPullRefreshView;

    @NonNull
    public final ListView lvResourceCollection;

    private ActivityResourceCollectionListBinding(@NonNull LinearLayout rootView,
            @NonNull LayoutTopBinding commonBack, @NonNull PullToRefreshView listPullRefreshView,
            @NonNull ListView lvResourceCollection) {
        this.rootView = rootView;
        this.commonBack = commonBack;
        this.listPullRefreshView = listPullRefreshView;
        this.lvResourceCollection = lvResourceCollection;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityResourceCollectionListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityResourceCollectionListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, only supplies layout params; attaching is left to the check below.
        View root = inflater.inflate(R.layout.activity_resource_collection_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityResourceCollectionListBinding bind(@NonNull View rootView) {
        // The first missing view breaks out of the block; its id is reported below.
        int id;
        missingId: {
            id = R.id.common_back;
            View commonBack = rootView.findViewById(id);
            if (commonBack == null) {
                break missingId;
            }
            // Built before the remaining lookups, so if a later id is missing this nested binding
            // is discarded with everything else.
            LayoutTopBinding binding_commonBack = LayoutTopBinding.bind(commonBack);

            id = R.id.list_pull_refresh_view;
            PullToRefreshView listPullRefreshView = rootView.findViewById(id);
            if (listPullRefreshView == null) {
                break missingId;
            }

            id = R.id.lvResourceCollection;
            ListView lvResourceCollection = rootView.findViewById(id);
            if (lvResourceCollection == null) {
                break missingId;
            }

            return new ActivityResourceCollectionListBinding((LinearLayout) rootView, binding_commonBack,
                    listPullRefreshView, lvResourceCollection);
        }
        // If common_back itself is missing, id is still R.id.common_back, and the message ends
        // with a name like "com.valvirel.point:id/common_back".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
