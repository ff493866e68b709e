/*
 * Binds the dialog_edit_price layout: a LinearLayout root with two buttons, an EditText and a
 * TextView. inflate creates the tree and passes it to bind. bind either finds all four views or
 * throws naming the first missing ID.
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

public final class DialogEditPriceBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btCancel;

    @NonNull
    public final Button btSure;

    /**
     * bt_cancel and bt_sure are also looked up by the edit-reason and error-correction bindings;
     * of the three, only this one requires et_price.
     */
    @NonNull
    public final EditText etPrice;

    @NonNull
    public final TextView tvTitle;

    /**
     * Only bind calls this, after all lookups succeed.
     */
    private DialogEditPriceBinding(@NonNull LinearLayout rootView, @NonNull Button btCancel, @NonNull Button btSure, @NonNull EditText etPrice, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btCancel = btCancel;
        this.btSure = btSure;
        this.etPrice = etPrice;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogEditPriceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent requires a non-null parent. The manual addView keeps inflate's return
     * value the layout root that bind casts.
     */
    @NonNull
    public static DialogEditPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_edit_price, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks bt_cancel, bt_sure, et_price and tv_title in that order, and the first missing one is
     * reported. For example, with bt_sure and tv_title absent, only bt_sure appears in the
     * message.
     */
    @NonNull
    public static DialogEditPriceBinding bind(@NonNull View rootView) {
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

            id = R.id.et_price;
            EditText etPrice = rootView.findViewById(R.id.et_price);
            if (etPrice == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(R.id.tv_title);
            if (tvTitle == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout.
            return new DialogEditPriceBinding((LinearLayout) rootView, btCancel, btSure, etPrice, tvTitle);
        }
        // For example, a missing et_price is reported as "com.valvirel.point:id/et_price".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
