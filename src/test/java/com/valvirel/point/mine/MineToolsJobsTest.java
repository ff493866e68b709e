/*
 * Drives the Mine tab's tool screens end to end under Robolectric, and each test logs in or opens
 * with its own phone number. A test opens the tab, taps a tile by its label, takes over the screen
 * that tap started with follow, and then polls with waitUntil or waitToast until the backend's
 * replies have changed the views. Setup the app cannot do by itself, such as an operator rejecting
 * a post, goes through backend.backOffice or direct post calls. Network loss is simulated by
 * clearing the shadow ConnectivityManager's active network just before the request that should
 * fail.
 */
package com.valvirel.point.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.valvirel.point.R;
import com.valvirel.point.constant.Global;
import com.valvirel.point.main.MainActivity;
import com.valvirel.point.ui.community.DynamicDetailActivity;
import com.valvirel.point.ui.community.ForwardDynamicActivity;
import com.valvirel.point.ui.integralMall.MyIntegralActivity;
import com.valvirel.point.ui.mine.CommonProblemDetailActivity;
import com.valvirel.point.ui.mine.MineCommentActivity;
import com.valvirel.point.ui.mine.MineDynamicActivity;
import com.valvirel.point.ui.mine.MineTaskActivity;
import com.valvirel.point.ui.mine.MineTopicActivity;
import com.valvirel.point.ui.mine.OnLineCustomerServiceActivity;
import com.valvirel.point.ui.mine.OnLineQuestionsActivity;
import com.valvirel.point.ui.mine.RecycleBinActivity;
import com.valvirel.point.ui.mine.RecycleDynamicActivity;
import com.valvirel.point.ui.mine.RecycleSubjectActivity;
import com.valvirel.point.ui.mine.RecycleVoteActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

/** Jobs behind the Mine tab's tiles: tasks, my dynamics and comments, recycle bin, help and feedback. */
public class MineToolsJobsTest extends MineTestBase {

    /**
     * Logging in counts as the daily sign-in, so the task screen must offer the sign-in reward as
     * "领取" while the posting task still reads "去完成". After the claim the button turns to "已领取",
     * and the points screen reached from ll_integral must show a balance of 5.
     */
    @Test
    public void claimDailyTaskPoints() {
        // 登录即签到
        MainActivity main = openTab("13810000011", R.id.iv_mine);
        tapTile(main, "我的任务");
        MineTaskActivity task = follow(main, MineTaskActivity.class);
        waitUntil(() -> "领取".equals(text(task, R.id.bt_taskSignIn)));
        assertEquals("去完成", text(task, R.id.bt_taskPost));
        task.findViewById(R.id.bt_taskSignIn).performClick();
        waitUntil(() -> "已领取".equals(text(task, R.id.bt_taskSignIn)));
        main.findViewById(R.id.ll_integral).performClick();
        MyIntegralActivity points = follow(main, MyIntegralActivity.class);
        waitUntil(() -> "5".equals(text(points, R.id.tv_integral_num)));
    }

    @Test
    public void taskTappedWhenTasksDidNotLoadStays() {
        // This account only opens the Mine tab and taps the task tile, and then the network goes
        // away.
        MainActivity main = openTab("13810000019", R.id.iv_mine);
        tapTile(main, "我的任务");
        // the phone loses its connection before the task page asks for its tasks
        shadowOf((ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        MineTaskActivity task = follow(main, MineTaskActivity.class);
        assertEquals("服务器请求失败-getTaskInfo", latestToast());
        // With no task data loaded, tapping the sign-in button must leave the screen open rather
        // than finishing it.
        task.findViewById(R.id.bt_taskSignIn).performClick();
        assertFalse(task.isFinishing());
    }

    @Test
    public void listMyDynamicsAndActOnThem() {
        loginAs("13810000012");
        MainActivity main = startMain().get();
        // Two dynamics are published so the list starts with two rows: row 1 is used for the
        // comment switch and row 0 for the delete.
        publishDynamic(main, "今天换了四条胎");
        publishDynamic(main, "这条要删掉");
        tap(main.findViewById(R.id.iv_mine));
        tapTile(main, "我的动态");
        MineDynamicActivity dynamic = follow(main, MineDynamicActivity.class);
        RecyclerView list = dynamic.findViewById(R.id.rcl_data);
        waitUntil(() -> items(list) == 2);
        // 关闭评论：再打开菜单时提供"允许评论"
        tap(adapterRow(list, 1).findViewById(R.id.iv_moreSetting));
        tap(inDialog(R.id.rl_forbiddenWords));
        waitToast("设置成功");
        tap(adapterRow(list, 1).findViewById(R.id.iv_moreSetting));
        waitUntil(() -> "允许评论".equals(text(inDialog(R.id.tv_forbiddenWords), R.id.tv_forbiddenWords)));
        // The menu is closed here, before row 0's menu is opened for the delete.
        ShadowDialog.getLatestDialog().dismiss();
        // 删除第一条
        tap(adapterRow(list, 0).findViewById(R.id.iv_moreSetting));
        tap(inDialog(R.id.rl_delete));
        // The delete leaves one row. Forwarding that row into the app adds a new dynamic, so the
        // reopened "我的动态" list must count 2 again.
        waitUntil(() -> items(list) == 1);
        // 转发到本应用：我的动态多了转发的一条
        tap(adapterRow(list, 0).findViewById(R.id.ll_forward));
        tap(inDialog(R.id.ll_followToApp));
        ForwardDynamicActivity forward = follow(dynamic, ForwardDynamicActivity.class);
        type(forward, R.id.et_content, "转给大家看看");
        tap(forward.findViewById(R.id.tv_right_bt));
        waitUntil(forward::isFinishing);
        // A fresh MineDynamicActivity is followed from main, so the count of 2 comes from a new
        // load and not from the old screen's adapter.
        tapTile(main, "我的动态");
        MineDynamicActivity again = follow(main, MineDynamicActivity.class);
        waitUntil(() -> count(again, R.id.rcl_data) == 2);
    }

    @Test
    public void listMyTopicsAndDeleteOne() {
        loginAs("13810000017");
        // The account is made a media account before main starts, and only then is the topic
        // published.
        becomeMedia("13810000017");
        MainActivity main = startMain().get();
        publishTopic(main, "雪地胎怎么选", "聊聊");
        tap(main.findViewById(R.id.iv_mine));
        tapTile(main, "我的话题");
        MineTopicActivity topics = follow(main, MineTopicActivity.class);
        RecyclerView list = topics.findViewById(R.id.rcl_data);
        // The account has just the one topic, and deleting it through its more menu must empty the
        // list without reopening the screen.
        waitUntil(() -> items(list) == 1);
        tap(adapterRow(list, 0).findViewById(R.id.iv_moreSetting));
        tap(inDialog(R.id.rl_delete));
        waitUntil(() -> items(list) == 0);
    }

    @Test
    public void listMyCommentsAndDeleteOne() {
        loginAs("13810000013");
        MainActivity main = startMain().get();
        publishDynamic(main, "等评论的动态");
        tap(main.findViewById(R.id.iv_mine));
        // 从我的动态打开这条动态，评论它
        tapTile(main, "我的动态");
        MineDynamicActivity dynamic = follow(main, MineDynamicActivity.class);
        RecyclerView list = dynamic.findViewById(R.id.rcl_data);
        waitUntil(() -> items(list) == 1);
        // The reply area of the only row opens the dynamic's detail screen. The comment is sent
        // there and must show up as the one row of rcl_comment before "我的评论" is checked.
        tap(adapterRow(list, 0).findViewById(R.id.ll_reply));
        DynamicDetailActivity detail = follow(dynamic, DynamicDetailActivity.class);
        waitUntil(() -> "等评论的动态".equals(text(detail, R.id.tv_content)));
        type(detail, R.id.et_comment, "说得好");
        tap(detail.findViewById(R.id.tv_send));
        waitUntil(() -> count(detail, R.id.rcl_comment) == 1);
        tapTile(main, "我的评论");
        MineCommentActivity comments = follow(main, MineCommentActivity.class);
        RecyclerView mine = comments.findViewById(R.id.rcl_data);
        waitUntil(() -> items(mine) == 1);
        // Row 0 of "我的评论" must hold the text just sent, which ties the listed comment to this
        // dynamic.
        assertEquals("说得好", text(adapterRow(mine, 0), R.id.tv_content));
        tap(adapterRow(mine, 0).findViewById(R.id.iv_more));
        tap(inDialog(R.id.rl_delete));
        waitUntil(() -> items(mine) == 0);
        // 再次打开我的评论：已删除
        tapTile(main, "我的评论");
        MineCommentActivity again = follow(main, MineCommentActivity.class);
        // The second "我的评论" screen is new, so the test waits for its replies before asserting that
        // nothing is listed; the deleted comment must not come back from the server.
        waitForReplies();
        assertEquals(0, count(again, R.id.rcl_data));
    }

    @Test
    public void recycleBinReadAndDeleteForGood() {
        loginAs("13810000014");
        MainActivity main = startMain().get();
        publishDynamic(main, "被驳回的动态");
        // 运营审核驳回了这条动态
        String infoId = latestPostId();
        // Type "2" files the record as a dynamic; the topic test below uses "1". openRejected taps
        // row 0's details, so the detail screen is followed from the bin.
        RecycleBinActivity bin = openRejected(main, "2", "被驳回的动态", infoId);
        RecyclerView list = bin.findViewById(R.id.rcl_data);
        RecycleDynamicActivity detail = follow(bin, RecycleDynamicActivity.class);
        waitUntil(() -> "被驳回的动态".equals(text(detail, R.id.tv_content)));
        // Deleting needs a confirm in the dialog. Once "删除成功" shows, the bin's list must already
        // be empty, without a reload.
        tap(adapterRow(list, 0).findViewById(R.id.iv_deleteItem));
        tap(inDialog(R.id.bt_sure));
        waitToast("删除成功");
        assertEquals(0, items(list));
    }

    @Test
    public void recycleBinOpensRejectedTopic() {
        loginAs("13810000018");
        becomeMedia("13810000018");
        MainActivity main = startMain().get();
        publishTopic(main, "被驳回的话题", "聊聊");
        // The topic id is taken from the first entry of the account's topic list on the server.
        // That works because this account has published only this one topic.
        String topics = post("/app/info/topic/getTopicList", "appUserId", Global.getUserId());
        String topicId = com.google.gson.JsonParser.parseString(topics).getAsJsonObject().getAsJsonObject("data")
                .getAsJsonArray("list").get(0).getAsJsonObject().get("id").getAsString();
        RecycleBinActivity bin = openRejected(main, "1", "被驳回的话题", topicId);
        RecycleSubjectActivity detail = follow(bin, RecycleSubjectActivity.class);
        // The rejected topic's title is shown wrapped in "#" on its detail screen.
        waitUntil(() -> "#被驳回的话题#".equals(text(detail, R.id.tv_topicTitle)));
    }

    @Test
    public void voteCastInRecycleBinShowsAsCast() {
        loginAs("13810000021");
        MainActivity main = startMain().get();
        // 我发起的投票分享成了动态，运营驳回了这条动态
        String topic = post("/app/info/topic/saveTopic", "appUserId", Global.getUserId(), "title", "选轮胎", "content", "投一票",
                "type", "0", "voteTitle", "哪个牌子好", "voteItems", "[{\"text\":\"米其林\"},{\"text\":\"普利司通\"}]",
                "voteStartDate", "2020-01-01 00:00", "voteEndDate", "2099-01-01 00:00");
        String voteId = com.google.gson.JsonParser.parseString(topic).getAsJsonObject().getAsJsonObject("data").get("voteId").getAsString();
        String infoId = idOf(post("/app/info/info/saveVoteInfo", "appUserId", Global.getUserId(), "text", "大家快来参与吧~", "voteId", voteId));
        RecycleBinActivity bin = openRejected(main, "2", "大家快来参与吧~", infoId);
        RecycleVoteActivity vote = follow(bin, RecycleVoteActivity.class);
        RecyclerView options = vote.findViewById(R.id.rcl_vote);
        // Both vote options must be listed before the first one is tapped and the vote is cast.
        waitUntil(() -> items(options) == 2);
        tap(adapterRow(options, 0).findViewById(R.id.item_textVote));
        tap(vote.findViewById(R.id.bt_voteOrShare));
        waitToast("投票成功");
        // After a successful vote the same button turns into the share action, and the revoke link
        // becomes visible.
        assertEquals("分享我的投票和观点", text(vote, R.id.bt_voteOrShare));
        assertEquals(View.VISIBLE, vote.findViewById(R.id.tv_revokeVote).getVisibility());
    }

    @Test
    public void recycleBinLoadsNextPageAndDeletesOnlyTheTappedRow() {
        loginAs("13810000022");
        // Twelve rejected dynamics are filed with infoId "0" so the bin holds more than one page.
        // The first load shows 10 rows, and the pull-up after scrolling to the end must add the
        // remaining 2.
        for (int i = 1; i <= 12; i++) {
            backend.backOffice("/app/info/recycle/saveInfoAudit", Map.of("appUserId", Global.getUserId(),
                    "type", "2", "content", "被驳回的动态" + i, "infoId", "0"));
        }
        MainActivity main = startMain().get();
        tap(main.findViewById(R.id.iv_mine));
        tapTile(main, "回收站");
        RecycleBinActivity bin = follow(main, RecycleBinActivity.class);
        RecyclerView list = bin.findViewById(R.id.rcl_data);
        waitUntil(() -> items(list) == 10);
        // rowsReported is taken before the page load, and the assertion at the end compares what
        // it reports after the scroll, the pull and the delete.
        List<String> reported = rowsReported(list);
        scrollToEnd(list);
        pullUp(bin.findViewById(R.id.srl_list));
        waitUntil(() -> items(list) == 12);
        tap(adapterRow(list, 0).findViewById(R.id.iv_deleteItem));
        tap(inDialog(R.id.bt_sure));
        waitToast("删除成功");
        // Exactly two reports may arrive: the next page as 2 rows inserted at position 10, and the
        // tapped delete as 1 row removed at position 0.
        assertEquals(List.of("inserted 10+2", "removed 0+1"), reported);
    }

    /** The operator rejects the record; the recycle bin (Mine tab tile) lists it and its details are opened. */
    private static RecycleBinActivity openRejected(MainActivity main, String type, String content, String infoId) {
        // The operator's rejection is recorded through the back office before the bin opens, and
        // the bin must then list exactly one row. Each account therefore calls this only once, and
        // row 0 is the record just rejected.
        backend.backOffice("/app/info/recycle/saveInfoAudit", Map.of("appUserId", Global.getUserId(),
                "type", type, "content", content, "infoId", infoId));
        tap(main.findViewById(R.id.iv_mine));
        tapTile(main, "回收站");
        RecycleBinActivity bin = follow(main, RecycleBinActivity.class);
        RecyclerView list = bin.findViewById(R.id.rcl_data);
        waitUntil(() -> items(list) == 1);
        tap(adapterRow(list, 0).findViewById(R.id.tv_checkDetails));
        return bin;
    }

    @Test
    public void helpAndFeedbackReadProblem() {
        // The problem carries a video whose cover is 1280 by 640, that is a 2:1 ratio. isHeat "1"
        // is sent along with it, and the help screen's list must show it.
        post("/app/consultation/commonProblem/saveCommonProblem", "title", "如何开店", "content", "<p>先认证</p>", "isHeat", "1",
                "video", backend.url() + "/help/open.mp4", "cover", backend.url() + "/help/open.jpg", "coverWidth", "1280", "coverHeight", "640");
        OnLineCustomerServiceActivity help = openTile("13810000015", "帮助与反馈", OnLineCustomerServiceActivity.class);
        waitUntil(() -> count(help, R.id.rclData) > 0);
        // The problem is opened by tapping llProblemItem in the row whose text is "如何开店".
        clickInRow(help.findViewById(R.id.rclData), "如何开店", R.id.llProblemItem);
        CommonProblemDetailActivity detail = follow(help, CommonProblemDetailActivity.class);
        assertEquals("如何开店", text(detail, R.id.tvTitle));
        // 宽视频按封面比例（2:1）显示
        View video = detail.findViewById(R.id.pvVideo);
        // The video view must take its height from the cover ratio: at a width of 1280 the height
        // is about 640. Up to 2 pixels of rounding are allowed, and the width must be laid out
        // first.
        waitUntil(() -> video.getWidth() > 0 && Math.abs(video.getHeight() * 2 - video.getWidth()) <= 2);
    }

    @Test
    public void helpListLoadsPageThatFailedBefore() {
        // Twenty-one problems are saved, one more than the first page of 20, so exactly one row
        // waits on the next page.
        for (int i = 1; i <= 21; i++) {
            post("/app/consultation/commonProblem/saveCommonProblem", "title", "问题" + i, "content", "<p>答</p>");
        }
        OnLineCustomerServiceActivity help = openTile("13810000020", "帮助与反馈", OnLineCustomerServiceActivity.class);
        RecyclerView list = help.findViewById(R.id.rclData);
        waitUntil(() -> items(list) == 20);
        scrollToEnd(list);
        // the next page fails while the phone is offline; back online, the next pull loads it
        ConnectivityManager net = (ConnectivityManager) help.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current NetworkInfo is kept so the same connection can be restored after the failed
        // pull.
        NetworkInfo online = net.getActiveNetworkInfo();
        shadowOf(net).setActiveNetworkInfo(null);
        pullUp(help.findViewById(R.id.srlList));
        // The failed pull must not use up the page: after the network is back, the next pull must
        // bring the list from 20 to exactly 21 rows.
        waitToast("接口请求失败");
        shadowOf(net).setActiveNetworkInfo(online);
        pullUp(help.findViewById(R.id.srlList));
        waitForReplies();
        assertEquals(21, items(list));
    }

    @Test
    public void onlineMessageSentOfflineTakesOnlyItsOwnBubbleAway() {
        OnLineCustomerServiceActivity help = openTile("13810000023", "帮助与反馈", OnLineCustomerServiceActivity.class);
        help.findViewById(R.id.llLine).performClick();
        OnLineQuestionsActivity chat = follow(help, OnLineQuestionsActivity.class);
        // The chat screen's first load is waited out before anything is typed, and the first
        // message is sent while online.
        waitForReplies();
        ((EditText) chat.findViewById(R.id.etInput)).setText("轮胎什么时候到");
        chat.findViewById(R.id.tvSend).performClick();
        waitForReplies();
        // the phone loses its connection before the second message
        shadowOf((ConnectivityManager) chat.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        ((EditText) chat.findViewById(R.id.etInput)).setText("还在吗");
        chat.findViewById(R.id.tvSend).performClick();
        // The second message fails with the failure toast. Only its own bubble may be taken away,
        // so one row remains, and it holds the first message's text.
        waitToast("消息传递失败，请稍候再试");
        RecyclerView list = chat.findViewById(R.id.rclChat);
        assertEquals(1, items(list));
        assertEquals("轮胎什么时候到", text(adapterRow(list, 0), R.id.tvUserContent));
    }

    @Test
    public void leaveOnlineMessage() {
        OnLineCustomerServiceActivity help = openTile("13810000016", "帮助与反馈", OnLineCustomerServiceActivity.class);
        help.findViewById(R.id.llLine).performClick();
        OnLineQuestionsActivity chat = follow(help, OnLineQuestionsActivity.class);
        ((EditText) chat.findViewById(R.id.etInput)).setText("轮胎什么时候到");
        chat.findViewById(R.id.tvSend).performClick();
        // The backend's leave-message list is polled until the text is stored, and only then is a
        // second chat screen built directly. That screen's row comes from the server's history and
        // not from the first screen.
        waitUntil(() -> post("/app/consultation/leaveMessage/getLeaveMessageList2", "quizzerId", Global.getUserId())
                .contains("轮胎什么时候到"));
        OnLineQuestionsActivity again = Robolectric.buildActivity(OnLineQuestionsActivity.class).setup().get();
        waitUntil(() -> count(again, R.id.rclChat) == 1);
        // 我发的留言在我这一侧（不在客服一侧）
        View mine = adapterRow(again.findViewById(R.id.rclChat), 0);
        // The message is shown in the user's side of the row (llUser) with the text that was sent.
        assertEquals(View.VISIBLE, mine.findViewById(R.id.llUser).getVisibility());
        assertEquals("轮胎什么时候到", text(mine, R.id.tvUserContent));
    }
}
