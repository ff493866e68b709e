/*
 * Binds the activity_my_account layout: two LinearLayouts and three TextViews under a
 * RelativeLayout root. inflate inflates without attaching, optionally adds the root to a parent,
 * and then calls bind, which resolves all five children and throws a NullPointerException naming
 * the first id it cannot find. The object only keeps the references, so displaying values or
 * handling taps on the rows is done by its callers through the public fields.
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

public final class ActivityMyAccountBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout llWithdrawalAlipay;

    @NonNull
    public final LinearLayout llWithdrawalWeChat;

    @NonNull
    public final TextView tvBalance;

    @NonNull
    public final TextView tvMonthlyIncome;

    @NonNull
    public final TextView tvTotalRevenue;

    private ActivityMyAccountBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llWithdrawalAlipay,
            @NonNull LinearLayout llWithdrawalWeChat, @NonNull TextView tvBalance, @NonNull TextView tvMonthlyIncome,
            @NonNull TextView tvTotalRevenue) {
        this.rootView = rootView;
        this.llWithdrawalAlipay = llWithdrawalAlipay;
        this.llWithdrawalWeChat = llWithdrawalWeChat;
        this.tvBalance = tvBalance;
        this.tvMonthlyIncome = tvMonthlyIncome;
        this.tvTotalRevenue = tvTotalRevenue;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyAccountBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attachment, so the root's own layout_ attributes go
        // unused until the caller places getRoot().
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach false and calling addView afterwards lets the parent provide
        // layout params; attachToParent true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.activity_my_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyAccountBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        // Checked in order ll_withdrawalAlipay, ll_withdrawalWeChat, tv_balance, tv_monthlyIncome,
        // tv_totalRevenue; the first failure stops all later lookups.
        missingId: {
            id = R.id.ll_withdrawalAlipay;
            LinearLayout llWithdrawalAlipay = rootView.findViewById(id);
            if (llWithdrawalAlipay == null) {
                break missingId;
            }

            id = R.id.ll_withdrawalWeChat;
            LinearLayout llWithdrawalWeChat = rootView.findViewById(id);
            if (llWithdrawalWeChat == null) {
                break missingId;
            }

            id = R.id.tv_balance;
            TextView tvBalance = rootView.findViewById(id);
            if (tvBalance == null) {
                break missingId;
            }

            id = R.id.tv_monthlyIncome;
            TextView tvMonthlyIncome = rootView.findViewById(id);
            if (tvMonthlyIncome == null) {
                break missingId;
            }

            id = R.id.tv_totalRevenue;
            TextView tvTotalRevenue = rootView.findViewById(id);
            if (tvTotalRevenue == null) {
                break missingId;
            }

            // The root must be a RelativeLayout, or this cast throws ClassCastException.
            return new ActivityMyAccountBinding((RelativeLayout) rootView, llWithdrawalAlipay, llWithdrawalWeChat,
                    tvBalance, tvMonthlyIncome, tvTotalRevenue);
        }
        // The exception text carries the resource name, not the integer id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
