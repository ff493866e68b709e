package com.valvirel.point.mine;

import android.app.Activity;

import com.valvirel.point.R;
import com.valvirel.point.constant.Global;
import com.valvirel.point.main.MainActivity;
import com.valvirel.point.ui.message.AqMessageListActivity;
import com.valvirel.point.ui.message.NewCommentMessageActivity;
import com.valvirel.point.ui.message.NewFansMessageActivity;
import com.valvirel.point.ui.message.NewFollowMessageActivity;
import com.valvirel.point.ui.message.NewSupportMessageActivity;
import com.valvirel.point.ui.message.NoticeListActivity;
import com.valvirel.point.ui.message.TopicMessageListActivity;

import org.junit.Test;

/** Jobs of the message tab: each row opens its list, which shows the messages stored for me of that kind. */
public class MessageJobsTest extends MineTestBase {

    /** Logs in, stores one message of the kind for me, opens the message tab and taps the row. */
    private static <T extends Activity> T openList(String mobile, String save, String type, boolean notice,
                                                   int row, Class<T> screen) {
        loginAs(mobile);
        post(save, "appUserId", Global.getUserId(), "type", type, "content", "新消息", "text", "新消息", "title", "新消息");
        MainActivity main = startMain().get();
        main.findViewById(R.id.iv_message).performClick();
        if (notice) {
            main.findViewById(R.id.rl_notice).performClick();
        }
        main.findViewById(row).performClick();
        T list = follow(main, screen);
        waitUntil(() -> count(list, R.id.rcl_data) == 1);
        return list;
    }

    @Test
    public void readNotificationsByKind() {
        openList("13810000031", "/app/info/message/saveNotice", "0", true, R.id.ll_order, NoticeListActivity.class);
    }

    @Test
    public void seeWhoLikedMyPosts() {
        openList("13810000032", "/app/info/message/saveMessage", "2", false, R.id.ll_support, NewSupportMessageActivity.class);
    }

    @Test
    public void seeWhoForwardedMyPosts() {
        openList("13810000033", "/app/info/message/saveMessage", "1", false, R.id.ll_follow, NewFollowMessageActivity.class);
    }

    @Test
    public void seeMyNewFans() {
        openList("13810000034", "/app/info/message/saveMessage", "3", false, R.id.ll_fans, NewFansMessageActivity.class);
    }

    @Test
    public void seeQandAMessages() {
        openList("13810000035", "/app/info/message/saveMessage", "4", false, R.id.ll_aAndQ, AqMessageListActivity.class);
    }

    @Test
    public void seeTopicPostMessages() {
        openList("13810000036", "/app/info/message/saveMessage", "5", false, R.id.ll_topic, TopicMessageListActivity.class);
    }

    @Test
    public void seeCommentMessages() {
        openList("13810000037", "/app/info/message/saveMessage", "0", false, R.id.ll_comment, NewCommentMessageActivity.class);
    }
}
