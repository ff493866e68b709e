/*
 * Binds the views of the activity_register layout to typed final fields, so callers reach them
 * without repeated lookups. Both inflate methods inflate the layout and end in bind, and an
 * already inflated view can also be passed straight to bind. bind looks up every required id under
 * the root in a fixed order and wraps the view found under viewChooseService in a
 * ViewChooseServiceItemBinding. It then hands all of them to the private constructor. The first id
 * it cannot find ends the method with a NullPointerException that names that id, and no partial
 * binding is ever returned.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;

/**
 * Holds one reference per required view plus the root. Every field is final and set once in the
 * private constructor, so a binding never changes which views it points at. Because the
 * constructor is private, bind is the only path that creates an instance.
 */
public final class ActivityRegisterBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot. bind casts the given root to RelativeLayout only
     * after all lookups have succeeded, so a layout with another root type fails there with a
     * ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final EditText etAddressInfo;

    @NonNull
    public final EditText etCodeNum;

    @NonNull
    public final EditText etCorporateName;

    @NonNull
    public final EditText etMainBrand;

    @NonNull
    public final EditText etPhone;

    @NonNull
    public final EditText etStoreName;

    @NonNull
    public final EditText etUserName;

    @NonNull
    public final LinearLayout llCodeNum;

    @NonNull
    public final LinearLayout llCorporateName;

    @NonNull
    public final LinearLayout llMainBrand;

    @NonNull
    public final LinearLayout llPhone;

    @NonNull
    public final LinearLayout llService;

    @NonNull
    public final LinearLayout llUserName;

    @NonNull
    public final RecyclerView rclService;

    @NonNull
    public final TextView tvChangeWay;

    @NonNull
    public final TextView tvCityAddress;

    @NonNull
    public final TextView tvCityNameTitle;

    @NonNull
    public final TextView tvGetCodeNum;

    @NonNull
    public final TextView tvNoService;

    @NonNull
    public final TextView tvStoreNameTitle;

    @NonNull
    public final TextView tvSureRegister;

    @NonNull
    public final TextView tvUserType;

    /**
     * Unlike the other fields, this holds a binding object, not a view:
     * ViewChooseServiceItemBinding.bind builds it from the view found under
     * R.id.viewChooseService.
     */
    @NonNull
    public final ViewChooseServiceItemBinding viewChooseService;

    /**
     * Only stores references that bind has already null-checked, which is why every parameter can
     * carry NonNull.
     */
    private ActivityRegisterBinding(@NonNull RelativeLayout rootView, @NonNull EditText etAddressInfo,
            @NonNull EditText etCodeNum, @NonNull EditText etCorporateName, @NonNull EditText etMainBrand,
            @NonNull EditText etPhone, @NonNull EditText etStoreName, @NonNull EditText etUserName,
            @NonNull LinearLayout llCodeNum, @NonNull LinearLayout llCorporateName, @NonNull LinearLayout llMainBrand,
            @NonNull LinearLayout llPhone, @NonNull LinearLayout llService, @NonNull LinearLayout llUserName,
            @NonNull RecyclerView rclService, @NonNull TextView tvChangeWay, @NonNull TextView tvCityAddress,
            @NonNull TextView tvCityNameTitle, @NonNull TextView tvGetCodeNum, @NonNull TextView tvNoService,
            @NonNull TextView tvStoreNameTitle, @NonNull TextView tvSureRegister, @NonNull TextView tvUserType,
            @NonNull ViewChooseServiceItemBinding viewChooseService) {
        this.rootView = rootView;
        this.etAddressInfo = etAddressInfo;
        this.etCodeNum = etCodeNum;
        this.etCorporateName = etCorporateName;
        this.etMainBrand = etMainBrand;
        this.etPhone = etPhone;
        this.etStoreName = etStoreName;
        this.etUserName = etUserName;
        this.llCodeNum = llCodeNum;
        this.llCorporateName = llCorporateName;
        this.llMainBrand = llMainBrand;
        this.llPhone = llPhone;
        this.llService = llService;
        this.llUserName = llUserName;
        this.rclService = rclService;
        this.tvChangeWay = tvChangeWay;
        this.tvCityAddress = tvCityAddress;
        this.tvCityNameTitle = tvCityNameTitle;
        this.tvGetCodeNum = tvGetCodeNum;
        this.tvNoService = tvNoService;
        this.tvStoreNameTitle = tvStoreNameTitle;
        this.tvSureRegister = tvSureRegister;
        this.tvUserType = tvUserType;
        this.viewChooseService = viewChooseService;
    }

    /**
     * Narrows the View return type of ViewBinding.getRoot to RelativeLayout, the type bind cast
     * the root to, so callers need no cast of their own.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false here even when a parent is given. LayoutInflater then uses the
        // parent only to build matching layout params and returns the inflated root itself rather
        // than the parent. Attaching happens below, so the root, not the parent, reaches bind.
        View root = inflater.inflate(R.layout.activity_register, parent, false);
        // A true flag needs a non-null parent; with a null parent, addView throws a
        // NullPointerException before any lookup runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view that is a RelativeLayout and holds all the required ids at or below it.
     * findViewById searches the view and its descendants, so extra views are ignored and any
     * missing one stops the method.
     */
    @NonNull
    public static ActivityRegisterBinding bind(@NonNull View rootView) {
        // The first missing view breaks out of the block; its id is reported below.
        int id;
        // Each lookup stores its id before searching, so at any break id names exactly the view
        // that failed. The return inside the block is the only successful exit, so the code after
        // the block runs only for a missing view. For example, if etAddressInfo and etCodeNum are
        // found but etCorporateName is not, the third check breaks with id equal to
        // R.id.etCorporateName, and no later lookups run.
        missingId: {
            id = R.id.etAddressInfo;
            EditText etAddressInfo = rootView.findViewById(id);
            if (etAddressInfo == null) {
                break missingId;
            }

            id = R.id.etCodeNum;
            EditText etCodeNum = rootView.findViewById(id);
            if (etCodeNum == null) {
                break missingId;
            }

            id = R.id.etCorporateName;
            EditText etCorporateName = rootView.findViewById(id);
            if (etCorporateName == null) {
                break missingId;
            }

            id = R.id.etMainBrand;
            EditText etMainBrand = rootView.findViewById(id);
            if (etMainBrand == null) {
                break missingId;
            }

            id = R.id.etPhone;
            EditText etPhone = rootView.findViewById(id);
            if (etPhone == null) {
                break missingId;
            }

            id = R.id.etStoreName;
            EditText etStoreName = rootView.findViewById(id);
            if (etStoreName == null) {
                break missingId;
            }

            id = R.id.etUserName;
            EditText etUserName = rootView.findViewById(id);
            if (etUserName == null) {
                break missingId;
            }

            id = R.id.llCodeNum;
            LinearLayout llCodeNum = rootView.findViewById(id);
            if (llCodeNum == null) {
                break missingId;
            }

            id = R.id.llCorporateName;
            LinearLayout llCorporateName = rootView.findViewById(id);
            if (llCorporateName == null) {
                break missingId;
            }

            id = R.id.llMainBrand;
            LinearLayout llMainBrand = rootView.findViewById(id);
            if (llMainBrand == null) {
                break missingId;
            }

            id = R.id.llPhone;
            LinearLayout llPhone = rootView.findViewById(id);
            if (llPhone == null) {
                break missingId;
            }

            id = R.id.llService;
            LinearLayout llService = rootView.findViewById(id);
            if (llService == null) {
                break missingId;
            }

            id = R.id.llUserName;
            LinearLayout llUserName = rootView.findViewById(id);
            if (llUserName == null) {
                break missingId;
            }

            id = R.id.rclService;
            RecyclerView rclService = rootView.findViewById(id);
            if (rclService == null) {
                break missingId;
            }

            id = R.id.tvChangeWay;
            TextView tvChangeWay = rootView.findViewById(id);
            if (tvChangeWay == null) {
                break missingId;
            }

            id = R.id.tvCityAddress;
            TextView tvCityAddress = rootView.findViewById(id);
            if (tvCityAddress == null) {
                break missingId;
            }

            id = R.id.tvCityNameTitle;
            TextView tvCityNameTitle = rootView.findViewById(id);
            if (tvCityNameTitle == null) {
                break missingId;
            }

            id = R.id.tvGetCodeNum;
            TextView tvGetCodeNum = rootView.findViewById(id);
            if (tvGetCodeNum == null) {
                break missingId;
            }

            id = R.id.tvNoService;
            TextView tvNoService = rootView.findViewById(id);
            if (tvNoService == null) {
                break missingId;
            }

            id = R.id.tvStoreNameTitle;
            TextView tvStoreNameTitle = rootView.findViewById(id);
            if (tvStoreNameTitle == null) {
                break missingId;
            }

            id = R.id.tvSureRegister;
            TextView tvSureRegister = rootView.findViewById(id);
            if (tvSureRegister == null) {
                break missingId;
            }

            id = R.id.tvUserType;
            TextView tvUserType = rootView.findViewById(id);
            if (tvUserType == null) {
                break missingId;
            }

            id = R.id.viewChooseService;
            View viewChooseService = rootView.findViewById(id);
            if (viewChooseService == null) {
                break missingId;
            }
            // Runs only after the null check above, so the nested bind always receives an existing
            // view. Anything it throws is not caught here and leaves this method as is.
            ViewChooseServiceItemBinding binding_viewChooseService = ViewChooseServiceItemBinding.bind(viewChooseService);

            // Argument order must match the constructor's parameter list. Neighbouring parameters
            // of the same type, such as the seven EditTexts, would still compile if swapped, so a
            // swap would bind fields to the wrong views without any error.
            return new ActivityRegisterBinding((RelativeLayout) rootView, etAddressInfo, etCodeNum, etCorporateName,
                    etMainBrand, etPhone, etStoreName, etUserName, llCodeNum, llCorporateName, llMainBrand, llPhone,
                    llService, llUserName, rclService, tvChangeWay, tvCityAddress, tvCityNameTitle, tvGetCodeNum,
                    tvNoService, tvStoreNameTitle, tvSureRegister, tvUserType, binding_viewChooseService);
        }
        // id still holds the id whose lookup failed. For R.id.etPhone, getResourceName gives a
        // name like "com.valvirel.point:id/etPhone".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
