/*
 * Holds typed references to the views of the dialog_daily_share_price layout: a LinearLayout root
 * with text views, an image view, an EditText, two buttons and a RecyclerView. Callers get an
 * instance from one of the inflate methods or from bind on a view they have already inflated.
 * inflate creates the view tree and always passes it to bind. bind looks up each required ID in
 * turn and either builds the binding with every view present or throws, so no partly filled
 * instance exists. Every field is final and set once, so a binding stays tied to the tree it was
 * built from.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;

public final class DialogDailySharePriceBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot; it is the same view bind searched, cast to
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each public view field is assigned once, in the private constructor. Its only caller is
     * bind, which reaches that call only after every lookup returned non-null, so none of these
     * fields is null on a constructed binding.
     */
    @NonNull
    public final TextView dialogDailySharePriceAll;

    @NonNull
    public final TextView dialogDailySharePriceBrand;

    @NonNull
    public final ImageView dialogDailySharePriceCancel;

    @NonNull
    public final TextView dialogDailySharePriceDeep;

    @NonNull
    public final TextView dialogDailySharePriceHigh;

    @NonNull
    public final TextView dialogDailySharePriceLow;

    @NonNull
    public final TextView dialogDailySharePriceNotice;

    @NonNull
    public final EditText dialogDailySharePricePrice;

    @NonNull
    public final Button dialogDailySharePriceQuit;

    /**
     * The binding only finds this RecyclerView and sets no adapter or layout manager, so the
     * caller must supply both before it can show items.
     */
    @NonNull
    public final RecyclerView dialogDailySharePriceRecycler;

    @NonNull
    public final TextView dialogDailySharePriceStandard;

    @NonNull
    public final Button dialogDailySharePriceSubmit;

    @NonNull
    public final TextView dialogDailySharePriceText;

    /**
     * Private, so bind is the only way to build an instance; arguments are stored without checks
     * because bind has already verified each one.
     */
    private DialogDailySharePriceBinding(@NonNull LinearLayout rootView, @NonNull TextView dialogDailySharePriceAll, @NonNull TextView dialogDailySharePriceBrand, @NonNull ImageView dialogDailySharePriceCancel, @NonNull TextView dialogDailySharePriceDeep, @NonNull TextView dialogDailySharePriceHigh, @NonNull TextView dialogDailySharePriceLow, @NonNull TextView dialogDailySharePriceNotice, @NonNull EditText dialogDailySharePricePrice, @NonNull Button dialogDailySharePriceQuit, @NonNull RecyclerView dialogDailySharePriceRecycler, @NonNull TextView dialogDailySharePriceStandard, @NonNull Button dialogDailySharePriceSubmit, @NonNull TextView dialogDailySharePriceText) {
        this.rootView = rootView;
        this.dialogDailySharePriceAll = dialogDailySharePriceAll;
        this.dialogDailySharePriceBrand = dialogDailySharePriceBrand;
        this.dialogDailySharePriceCancel = dialogDailySharePriceCancel;
        this.dialogDailySharePriceDeep = dialogDailySharePriceDeep;
        this.dialogDailySharePriceHigh = dialogDailySharePriceHigh;
        this.dialogDailySharePriceLow = dialogDailySharePriceLow;
        this.dialogDailySharePriceNotice = dialogDailySharePriceNotice;
        this.dialogDailySharePricePrice = dialogDailySharePricePrice;
        this.dialogDailySharePriceQuit = dialogDailySharePriceQuit;
        this.dialogDailySharePriceRecycler = dialogDailySharePriceRecycler;
        this.dialogDailySharePriceStandard = dialogDailySharePriceStandard;
        this.dialogDailySharePriceSubmit = dialogDailySharePriceSubmit;
        this.dialogDailySharePriceText = dialogDailySharePriceText;
    }

    /**
     * Narrows the ViewBinding return type to LinearLayout, so callers can use LinearLayout methods
     * on the root without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut for a standalone tree: with no parent, the inflater creates no parent-based layout
     * params for the root, and nothing is attached.
     */
    @NonNull
    public static DialogDailySharePriceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attach forced to false so the inflater can still use parent to create layout
     * params for the root, then adds the root itself only when asked. If attachToParent is true,
     * parent must be non-null or parent.addView throws a NullPointerException.
     */
    @NonNull
    public static DialogDailySharePriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_daily_share_price, parent, false);
        if (attachToParent) {
            // Adding here rather than inside inflater.inflate keeps the returned view the layout
            // root, which bind expects; with attach set to true the inflater would return the
            // parent instead.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks the lookups in a fixed order and stops at the first null, so when several IDs are
     * missing only the first in that order is named. For example, if brand and text both lack a
     * view, the error names dialog_daily_share_price_brand. findViewById searches rootView and its
     * descendants.
     */
    @NonNull
    public static DialogDailySharePriceBinding bind(@NonNull View rootView) {
        // Each lookup records its ID first so a missing view can be named in the error.
        int id;
        // A labeled block: break skips the return and jumps to the error code, with id still
        // holding the failing lookup. Java keeps labels apart from variable names, so the later
        // local missingId does not clash with this label.
        missingId:
        {
            id = R.id.dialog_daily_share_price_all;
            TextView dialogDailySharePriceAll = rootView.findViewById(R.id.dialog_daily_share_price_all);
            if (dialogDailySharePriceAll == null) {
                break missingId;
            }

            id = R.id.dialog_daily_share_price_brand;
            TextView dialogDailySharePriceBrand = rootView.findViewById(R.id.dialog_daily_share_price_brand);
            if (dialogDailySharePriceBrand == null) {
                break missingId;
            }

            id = R.id.dialog_daily_share_price_cancel;
            ImageView dialogDailySharePriceCancel = rootView.findViewById(R.id.dialog_daily_share_price_cancel);
            if (dialogDailySharePriceCancel == null) {
                break missingId;
            }

            id = R.id.dialog_daily_share_price_deep;
            TextView dialogDailySharePriceDeep = rootView.findViewById(R.id.dialog_daily_share_price_deep);
            if (dialogDailySharePriceDeep == null) {
                break missingId;
            }

            id = R.id.dialog_daily_share_price_high;
            TextView dialogDailySharePriceHigh = rootView.findViewById(R.id.dialog_daily_share_price_high);
            if (dialogDailySharePriceHigh == null) {
                break missingId;
            }

            id = R.id.dialog_daily_share_price_low;
            TextView dialogDailySharePriceLow = rootView.findViewById(R.id.dialog_daily_share_price_low);
            if (dialogDailySharePriceLow == null) {
                break missingId;
            }

            id = R.id.dialog_daily_share_price_notice;
            TextView dialogDailySharePriceNotice = rootView.findViewById(R.id.dialog_daily_share_price_notice);
            if (dialogDailySharePriceNotice == null) {
                break missingId;
            }

            id = R.id.dialog_daily_share_price_price;
            EditText dialogDailySharePricePrice = rootView.findViewById(R.id.dialog_daily_share_price_price);
            if (dialogDailySharePricePrice == null) {
                break missingId;
            }

            id = R.id.dialog_daily_share_price_quit;
            Button dialogDailySharePriceQuit = rootView.findViewById(R.id.dialog_daily_share_price_quit);
            if (dialogDailySharePriceQuit == null) {
                break missingId;
            }

            id = R.id.dialog_daily_share_price_recycler;
            RecyclerView dialogDailySharePriceRecycler = rootView.findViewById(R.id.dialog_daily_share_price_recycler);
            if (dialogDailySharePriceRecycler == null) {
                break missingId;
            }

            id = R.id.dialog_daily_share_price_standard;
            TextView dialogDailySharePriceStandard = rootView.findViewById(R.id.dialog_daily_share_price_standard);
            if (dialogDailySharePriceStandard == null) {
                break missingId;
            }

            id = R.id.dialog_daily_share_price_submit;
            Button dialogDailySharePriceSubmit = rootView.findViewById(R.id.dialog_daily_share_price_submit);
            if (dialogDailySharePriceSubmit == null) {
                break missingId;
            }

            id = R.id.dialog_daily_share_price_text;
            TextView dialogDailySharePriceText = rootView.findViewById(R.id.dialog_daily_share_price_text);
            if (dialogDailySharePriceText == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a LinearLayout.
            return new DialogDailySharePriceBinding((LinearLayout) rootView, dialogDailySharePriceAll,
                    dialogDailySharePriceBrand, dialogDailySharePriceCancel, dialogDailySharePriceDeep,
                    dialogDailySharePriceHigh, dialogDailySharePriceLow, dialogDailySharePriceNotice,
                    dialogDailySharePricePrice, dialogDailySharePriceQuit, dialogDailySharePriceRecycler,
                    dialogDailySharePriceStandard, dialogDailySharePriceSubmit, dialogDailySharePriceText);
        }
        // getResourceName returns "package:type/entry". For example, a missing text view is
        // reported as "com.valvirel.point:id/dialog_daily_share_price_text".
        String missingId = rootView.getResources().getResourceName(id);
        // No binding is built on this path, so a caller that catches the exception has nothing to
        // use.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
