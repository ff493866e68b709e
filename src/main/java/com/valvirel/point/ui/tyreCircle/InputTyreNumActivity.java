/*
 * Screen where the user types a tyre number and starts a search. When the search button is tapped,
 * an empty field shows a toast. Otherwise it opens TyreProductInfoActivity with the typed text as
 * "id" and "1" as "inputType".
 */
package com.valvirel.point.ui.tyreCircle;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valvirel.point.base.BaseTitleBindActivity;
import com.valvirel.point.databinding.ActivityInputTyreNumBinding;

public class InputTyreNumActivity extends BaseTitleBindActivity<ActivityInputTyreNumBinding> {
    @Override
    protected int getTitleType() {
        return 2;
    }

    @Override
    protected ActivityInputTyreNumBinding getChildBindView() {
        return ActivityInputTyreNumBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initChildViews(Bundle savedInstanceState) {
        setTitleText("胎号编码");
        // Registers the activity itself as the listener, so taps on the button arrive in onClick
        // below.
        viewBinding.btSearch.setOnClickListener(this);
    }

    @Override
    protected void afterChildViews() {

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.equals(viewBinding.btSearch)) {
            // Only a completely empty field is rejected, so text made only of spaces is passed on
            // as the tyre number.
            if ("".equals(viewBinding.etTyreNum.getText().toString())) {
                showToast("胎号不能为空");
                return;
            }
            startActivity(new Intent(mContext, TyreProductInfoActivity.class)
                    .putExtra("id", viewBinding.etTyreNum.getText().toString())
                    .putExtra("inputType", "1"));
        }
    }
}
