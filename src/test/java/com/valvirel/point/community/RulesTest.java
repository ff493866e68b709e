/*
 * Checks that publishing and commenting refuse incomplete input or users without rights. Each test
 * sends something with a part missing, then asserts the refusal toast and that the form stays open
 * or that no screen is started.
 */
package com.valvirel.point.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.valvirel.point.R;
import com.valvirel.point.main.MainActivity;

import org.junit.Test;

/** The checks the publishing jobs rest on. */
public class RulesTest extends CommunityTestBase {

    @Test
    public void emptyDynamicIsRefused() {
        MainActivity main = startMain().get();
        loginAs("13912340081");
        tap(main.findViewById(R.id.iv_showAndHide));
        tap(main.findViewById(R.id.ll_sendDynamic));
        Activity send = next(main);
        // Sending an empty dynamic.
        click(send, R.id.tv_right_bt);
        waitToast("发布内容不能为空");
        // The form staying open keeps what the user entered so it can be corrected.
        assertFalse(send.isFinishing());
    }

    @Test
    public void helpPostNeedsCategory() {
        MainActivity main = startMain().get();
        loginAs("13912340082");
        tap(main.findViewById(R.id.iv_showAndHide));
        tap(main.findViewById(R.id.ll_sendHelp));
        Activity send = next(main);
        type(send, R.id.et_content, "没选类型");
        click(send, R.id.tv_right_bt);
        waitToast("请先选择求助类型");
        assertFalse(send.isFinishing());
    }

    @Test
    public void topicNeedsMediaOrMemberLevel() {
        MainActivity main = startMain().get();
        // No becomeMedia here, so this ordinary account must be refused.
        loginAs("13912340054");
        tap(main.findViewById(R.id.iv_showAndHide));
        tap(main.findViewById(R.id.ll_sendTopic));
        waitToast("该功能仅限媒体人和中高级会员使用");
        // No started activity means the topic form never opened.
        assertEquals(null, shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void emptyCommentIsRefused() {
        MainActivity main = startMain().get();
        loginAs("13912340083");
        publishDynamic(main, "空评论");
        Activity detail = openFirstDynamic(main);
        click(detail, R.id.tv_send);
        waitToast("评论内容不能为空");
        // The refused empty comment must not appear as a row.
        assertEquals(0, count(detail, R.id.rcl_comment));
    }
}
