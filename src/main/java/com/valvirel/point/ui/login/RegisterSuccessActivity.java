/*
 * Shows the page after registration with two choices: open the outlet application or go to the
 * main screen. The "type" extra decides whether the outlet button is shown, and choosing the main
 * screen finishes this page.
 */
package com.valvirel.point.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valvirel.point.base.BaseTitleBindActivity;
import com.valvirel.point.databinding.ActivityRegisterSuccessBinding;
import com.valvirel.point.main.MainActivity;

/**
 * 注册成功页面：进入首页或申请加盟网点
 *
 * 备注：注册完成后已是登录状态；type为注册时选择的用户类型，"3"（工厂）不显示申请加盟网点
 */
public class RegisterSuccessActivity extends BaseTitleBindActivity<ActivityRegisterSuccessBinding> {

    /**
     * Starts as "", so with no "type" extra the outlet button stays visible.
     */
    private String userType = "";   //注册的用户类型

    @Override
    protected ActivityRegisterSuccessBinding getChildBindView() {
        return ActivityRegisterSuccessBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initChildViews(Bundle savedInstanceState) {
        setTitleText("注册成功");
        viewBinding.tvApplyOutlets.setOnClickListener(this);
        viewBinding.tvIntoMain.setOnClickListener(this);
    }

    @Override
    protected void afterChildViews() {
        Intent intent = getIntent();
        if (intent.hasExtra("type")) {
            userType = intent.getStringExtra("type");
        }
        // For example, type "3" hides the button. "1", "" or a null from getStringExtra all show
        // it, since "3".equals(...) is false for each of them.
        viewBinding.tvApplyOutlets.setVisibility("3".equals(userType) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.equals(viewBinding.tvApplyOutlets)) {
            //申请加盟网点，返回后仍可进入首页
            startActivity(new Intent(mContext, ApplyOutletsActivity.class));
        } else if (v.equals(viewBinding.tvIntoMain)) {
            //进入首页
            startActivity(new Intent(mContext, MainActivity.class));
            // Removes this page from the back stack, so pressing back on the main screen does not
            // return here.
            finish();
        }
    }

    @Override
    protected int getTitleType() {
        return 2;
    }
}
