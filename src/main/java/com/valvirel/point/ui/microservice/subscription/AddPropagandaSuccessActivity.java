/*
 * Confirms a published activity. On open it reads the title, content and images extras, each
 * defaulting to an empty string, and posts an "updateActivityList" NoticeEvent on EventBus so
 * subscribers can refresh. Tapping the push button forwards the same three values to
 * ActivityPushToUserActivity and closes this screen.
 */
package com.valvirel.point.ui.microservice.subscription;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valvirel.point.base.BaseTitleBindActivity;
import com.valvirel.point.bean.NoticeEvent;
import com.valvirel.point.databinding.ActivityAddPropagandaSuccessBinding;

import de.greenrobot.event.EventBus;

/***
 * @Description 发布活动成功之后
 */
public class AddPropagandaSuccessActivity extends BaseTitleBindActivity<ActivityAddPropagandaSuccessBinding> {

    /**
     * Filled from the launching intent in afterChildViews and used only to pass on to the push
     * screen.
     */
    private String title,content,images;

    @Override
    protected ActivityAddPropagandaSuccessBinding getChildBindView() {
        return ActivityAddPropagandaSuccessBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initChildViews(Bundle savedInstanceState) {
        setTitleText("活动发布");
        viewBinding.tvPushToUser.setOnClickListener(this);
    }

    @Override
    protected void afterChildViews() {
        Intent intent = getIntent();
        title = intent.hasExtra("title") ? intent.getStringExtra("title") : "";
        content = intent.hasExtra("content") ? intent.getStringExtra("content") : "";
        images = intent.hasExtra("images") ? intent.getStringExtra("images") : "";

        //刷新活动列表
        EventBus.getDefault().post(new NoticeEvent("updateActivityList"));
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // super.onClick runs first for every view; only the push button adds the forward.
        if (v.equals(viewBinding.tvPushToUser)) {
            startActivity(new Intent(mContext, ActivityPushToUserActivity.class)
                    .putExtra("title",title)
                    .putExtra("content",content)
                    .putExtra("images",images));
            // This screen finishes after starting the push screen, so it is no longer on the back
            // stack.
            finish();
        }
    }

    @Override
    protected int getTitleType() {
        return 2;
    }
}
