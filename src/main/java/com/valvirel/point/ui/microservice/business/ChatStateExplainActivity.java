/*
 * Static screen titled 状态说明: it inflates its layout, uses title type 2 like the other screens
 * here, and loads no data, so afterChildViews does nothing.
 */
package com.valvirel.point.ui.microservice.business;

import android.os.Bundle;

import com.valvirel.point.base.BaseTitleBindActivity;
import com.valvirel.point.databinding.ActivityChatStateExplainBinding;

public class ChatStateExplainActivity extends BaseTitleBindActivity<ActivityChatStateExplainBinding> {

    @Override
    protected ActivityChatStateExplainBinding getChildBindView() {
        return ActivityChatStateExplainBinding.inflate(getLayoutInflater());
    }

    @Override
    protected int getTitleType() {
        return 2;
    }

    @Override
    protected void initChildViews(Bundle savedInstanceState) {
        setTitleText("状态说明");
    }

    @Override
    protected void afterChildViews() {

    }
}
