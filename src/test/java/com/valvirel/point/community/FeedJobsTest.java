package com.valvirel.point.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.valvirel.point.R;
import com.valvirel.point.main.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class FeedJobsTest extends CommunityTestBase {

    @Test
    public void publishDynamicShowsInLatestFeed() {
        MainActivity main = startMain().get();
        loginAs("13912340001");
        publishDynamic(main, "第一条动态");
        waitUntil(() -> feedCount(main) > 0);
        assertTrue(feedCount(main) > 0);
    }

    @Test
    public void publishDynamicAfterConfirmingEmptyCategoryPicker() {
        MainActivity main = startMain().get();
        loginAs("13912340002");
        tap(main.findViewById(R.id.iv_showAndHide));
        tap(main.findViewById(R.id.ll_sendDynamic));
        Activity send = next(main);
        // No categories are set up, so the picker opens empty.
        waitToast("暂无分类数据");
        click(send, R.id.ll_chooseClassify);
        tap(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        type(send, R.id.et_content, "不选分类");
        click(send, R.id.tv_right_bt);
        waitUntil(send::isFinishing);
        waitUntil(() -> feedCount(main) > 0 && "不选分类".equals(firstFeedText(main)));
    }
}
