/*
 * Tests each row of the message tab end to end. First a message is made for me, either straight on
 * the backend with post or backend.backOffice, or by a second account acting through the app after
 * switchUser. Then the tab's badge and row count are checked, and the list behind the row is
 * opened. A button on the first row is then followed to the order, post, home page or reply screen
 * it opens. openList, othersActOnMyPost and openMyPostFrom hold the shared steps. Each list is a
 * RecyclerView with id rcl_data, and each test waits until it holds the expected number of rows.
 */
package com.valvirel.point.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.valvirel.point.R;
import com.valvirel.point.constant.Global;
import com.valvirel.point.main.MainActivity;
import com.valvirel.point.ui.community.ChooseSubjectActivity;
import com.valvirel.point.ui.community.CommunityTyreCircleActivity;
import com.valvirel.point.ui.community.DynamicDetailActivity;
import com.valvirel.point.ui.community.ForwardDynamicActivity;
import com.valvirel.point.ui.community.SendDynamicActivity;
import com.valvirel.point.ui.community.TaHomepageActivity;
import com.valvirel.point.ui.experimentTyre.CaseDetailsActivity;
import com.valvirel.point.ui.experimentTyre.TyreUseCaseActivity;
import com.valvirel.point.ui.message.AqMessageListActivity;
import com.valvirel.point.ui.message.AqReplyDetailActivity;
import com.valvirel.point.ui.message.NewCommentMessageActivity;
import com.valvirel.point.ui.message.NewFansMessageActivity;
import com.valvirel.point.ui.message.NewFollowMessageActivity;
import com.valvirel.point.ui.message.NewSupportMessageActivity;
import com.valvirel.point.ui.message.NoticeListActivity;
import com.valvirel.point.ui.message.TopicMessageListActivity;
import com.valvirel.point.ui.order.StoreOrRescueOrderDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

/** Jobs of the message tab: each row opens its list, which shows the messages stored for me of that kind. */
public class MessageJobsTest extends MineTestBase {

    /** Logs in, stores one message of the kind for me, opens the message tab and taps the row. */
    private static <T extends Activity> T openList(String mobile, String save, String type, boolean notice,
                                                   int row, Class<T> screen) {
        // The message is saved for the user id that this login sets in Global.
        loginAs(mobile);
        // The same text goes into content, text and title, so the row has text whichever of these
        // fields the list shows.
        post(save, "appUserId", Global.getUserId(), "type", type, "content", "新消息", "text", "新消息", "title", "新消息");
        MainActivity main = startMain().get();
        main.findViewById(R.id.iv_message).performClick();
        // Notification rows sit behind a notice entry that has to be opened before the row can be
        // tapped.
        if (notice) {
            main.findViewById(R.id.rl_notice).performClick();
        }
        main.findViewById(row).performClick();
        T list = follow(main, screen);
        // Exactly one row is expected, the message stored above; the opened screen is returned for
        // further checks.
        waitUntil(() -> count(list, R.id.rcl_data) == 1);
        return list;
    }

    @Test
    public void readNotificationsByKind() {
        // Kind "0" is saved with the notice endpoint and read behind the order row, so the notice
        // entry is opened first.
        openList("13810000031", "/app/info/message/saveNotice", "0", true, R.id.ll_order, NoticeListActivity.class);
    }

    @Test
    public void openTheOrderAnOrderNoticeIsAbout() {
        loginAs("13810000029");
        // 车主在车主端下的救援单（门店收到），服务端随之发的订单通知（type 5 救援）
        Map<String, String> order = new HashMap<>(Map.of("pointId", Global.getUserId(), "type", "1", "serviceName", "补胎",
                "userName", "李师傅", "userMobile", "13900000001"));
        // The saved tire service comes back with its new id under data.id, and the notice below
        // points at that id.
        String orderId = (String) ((Map<?, ?>) backend.backOffice("/app/service/tireService/saveTireService", order).get("data")).get("id");
        backend.backOffice("/app/info/message/saveNotice", Map.of("appUserId", Global.getUserId(), "noticeType", "0",
                "type", "5", "orderId", orderId, "title", "新的救援订单", "content", "李师傅下了救援单", "isDetail", "1"));
        MainActivity main = startMain().get();
        // tap idles the main looper before and after each click, so each step's posted work has
        // run before the next tap.
        tap(main.findViewById(R.id.iv_message));
        tap(main.findViewById(R.id.rl_notice));
        tap(main.findViewById(R.id.ll_order));
        NoticeListActivity notices = follow(main, NoticeListActivity.class);
        RecyclerView list = notices.findViewById(R.id.rcl_data);
        waitUntil(() -> items(list) == 1);
        // The detail link is on the first row, the only row.
        tap(adapterRow(list, 0).findViewById(R.id.tv_checkDetail));
        // The detail is started by the notice list, so it is taken from that activity, not from
        // main.
        StoreOrRescueOrderDetailActivity detail = next(notices, StoreOrRescueOrderDetailActivity.class);
        // The title is checked only after the detail has loaded its service rows.
        waitUntil(() -> items(detail.findViewById(R.id.rcl_service)) > 0);
        assertEquals("救援订单详情", text(detail, R.id.tv_title));
    }

    /** The detail page of the first post of the community tab's feed (the start tab), loaded. */
    private static DynamicDetailActivity openFirstPost(MainActivity main) {
        // The community tab is the start tab, so its fragment is present without tapping its icon.
        Fragment community = tab(main, "community");
        // A one-element array lets the lambda hand the found list back, since a lambda can only
        // capture effectively final locals.
        RecyclerView[] feed = new RecyclerView[1];
        waitUntil(() -> {
            for (Fragment child : community.getChildFragmentManager().getFragments()) {
                // The tab holds several child fragments; only a visible one whose view has a feed
                // is taken, and if more than one matches, the last wins.
                if (!child.isHidden() && child.getView() != null && child.getView().findViewById(R.id.rcl_dynamic) != null) {
                    feed[0] = child.getView().findViewById(R.id.rcl_dynamic);
                }
            }
            // The poll goes on until a feed is found and has rows, so the first row exists when it
            // is tapped.
            return feed[0] != null && items(feed[0]) > 0;
        });
        // The first row's reply area opens the post's detail, which main starts.
        tap(adapterRow(feed[0], 0).findViewById(R.id.ll_reply));
        DynamicDetailActivity detail = follow(main, DynamicDetailActivity.class);
        // Non-empty content shows that the post has loaded.
        waitUntil(() -> text(detail, R.id.tv_content).length() > 0);
        return detail;
    }

    /**
     * I publish a post; another user acts on it from its detail page; the message tab's badge and
     * the row's count show one unread message, and the row lists it.
     */
    private static RecyclerView othersActOnMyPost(String me, String other, Consumer<DynamicDetailActivity> act, int row,
                                          int num, Class<? extends Activity> screen) {
        // The first post of the feed is expected to be the one published here, since openFirstPost
        // always takes row 0.
        loginAs(me);
        MainActivity main = startMain().get();
        publishDynamic(main, "我的动态");
        // The other account acts in the same MainActivity; only the logged-in user changes.
        switchUser(other);
        act.accept(openFirstPost(main));
        // The act's replies are waited for before switching back, so its requests go out as the
        // other account.
        waitForReplies();
        switchUser(me);
        // A fresh MainActivity loads the tab's counts for me, after the other account has acted.
        MainActivity mine = startMain().get();
        // The red badge must show the single unread message before the tab is opened.
        waitUntil(() -> "1".equals(text(mine, R.id.tv_redNum)));
        tap(mine.findViewById(R.id.iv_message));
        // 社区页的动态行也有同名的视图：点消息页上的那一行
        View messageTab = tab(mine, "message").getView();
        // num is the id of the count view on the row being tested.
        waitUntil(() -> "1".equals(text(messageTab, num)));
        tap(messageTab.findViewById(row));
        Activity list = follow(mine, screen);
        waitUntil(() -> count(list, R.id.rcl_data) == 1);
        // The list itself is returned so that callers can reach into its first row.
        return list.findViewById(R.id.rcl_data);
    }

    /** Taps the view of the message's row and waits for the post it opens to show my post. */
    private static void openMyPostFrom(RecyclerView messages, int id) {
        // id is the part of the row that opens the post; it differs between kinds of message.
        tap(adapterRow(messages, 0).findViewById(id));
        // The RecyclerView was inflated by the list activity, so its context is that activity, and
        // the detail is read from its shadow.
        DynamicDetailActivity post = next((Activity) messages.getContext(), DynamicDetailActivity.class);
        waitUntil(() -> "我的动态".equals(text(post, R.id.tv_content)));
    }

    @Test
    public void seeWhoLikedMyPosts() {
        RecyclerView messages = othersActOnMyPost("13810000032", "13810000082", post -> {
            // Waiting for the like count shows that the post has loaded before its like button is
            // tapped.
            waitUntil(() -> text(post, R.id.tv_fabulousNum).length() > 0);
            tap(post.findViewById(R.id.rl_fabulousBottom));
        }, R.id.ll_support, R.id.tv_supportNum, NewSupportMessageActivity.class);
        openMyPostFrom(messages, R.id.ll_infoContent);
    }

    @Test
    public void seeWhoForwardedMyPosts() {
        RecyclerView messages = othersActOnMyPost("13810000033", "13810000083", post -> {
            // Forwarding goes through a dialog option, a compose screen with text, and send; the
            // screen finishing marks the forward as done.
            tap(post.findViewById(R.id.rl_forwardBottom));
            tap(inDialog(R.id.ll_followToApp));
            ForwardDynamicActivity forward = follow(post, ForwardDynamicActivity.class);
            type(forward, R.id.et_content, "转给大家看看");
            tap(forward.findViewById(R.id.tv_right_bt));
            waitUntil(forward::isFinishing);
        }, R.id.ll_follow, R.id.tv_followNum, NewFollowMessageActivity.class);
        openMyPostFrom(messages, R.id.ll_infoContent);
    }

    @Test
    public void seeMyNewFans() {
        RecyclerView messages = othersActOnMyPost("13810000034", "13810000084", post -> {
            // The follow button is visible only once the post has loaded and the other account
            // does not yet follow me.
            waitUntil(() -> post.findViewById(R.id.bt_followNo).getVisibility() == View.VISIBLE);
            tap(post.findViewById(R.id.bt_followNo));
        }, R.id.ll_fans, R.id.tv_fansNum, NewFansMessageActivity.class);
        // 点粉丝的头像进他的主页：他关注了一个人（我）
        pastTapGuard();
        tap(adapterRow(messages, 0).findViewById(R.id.civ_head));
        TaHomepageActivity home = next((Activity) messages.getContext(), TaHomepageActivity.class);
        waitUntil(() -> "1".equals(text(home, R.id.tv_followNum)));
    }

    @Test
    public void seeCommentMessages() {
        // The comment is counted in the post's comment list before the user is switched back.
        RecyclerView messages = othersActOnMyPost("13810000037", "13810000087", post -> {
            type(post, R.id.et_comment, "说得对");
            tap(post.findViewById(R.id.tv_send));
            waitUntil(() -> count(post, R.id.rcl_comment) == 1);
        }, R.id.ll_comment, R.id.tv_commentNum, NewCommentMessageActivity.class);
        // For comment messages, the part that opens the post is ll_firstFloor.
        openMyPostFrom(messages, R.id.ll_firstFloor);
    }

    /** Logs in as another user while one is logged in. */
    private static void switchUser(String mobile) {
        // The user id from before the login is kept so the wait can tell when the new account is
        // in Global.
        String before = Global.getUserId();
        loginAs(mobile);
        // Steps after this run as the new account; if the same mobile is passed, the ids never
        // differ and the condition is never met.
        waitUntil(() -> !before.equals(Global.getUserId()));
    }

    @Test
    public void replyToAPostInMyTopic() {
        loginAs("13810000038");
        // becomeMedia logs in again, so the app sees the media type before the topic is published.
        becomeMedia("13810000038");
        MainActivity main = startMain().get();
        publishTopic(main, "冬天换什么胎", "说说看");
        // 另一位用户在这个话题下发动态
        switchUser("13810000039");
        tap(main.findViewById(R.id.iv_showAndHide));
        tap(main.findViewById(R.id.ll_sendDynamic));
        SendDynamicActivity send = follow(main, SendDynamicActivity.class);
        tap(send.findViewById(R.id.ll_chooseTopic));
        // The topic picker is started for a result; the test builds it from the recorded intent
        // and passes its result back through receiveResult, as the framework would.
        ShadowActivity.IntentForResult asked = shadowOf(send).getNextStartedActivityForResult();
        ChooseSubjectActivity choose = Robolectric.buildActivity(ChooseSubjectActivity.class, asked.intent).setup().get();
        RecyclerView topics = choose.findViewById(R.id.rcl_list);
        // Exactly one topic is expected, the one published above.
        waitUntil(() -> items(topics) == 1);
        tap(adapterRow(topics, 0).findViewById(R.id.rl_itemSubject));
        shadowOf(send).receiveResult(asked.intent, shadowOf(choose).getResultCode(), shadowOf(choose).getResultIntent());
        type(send, R.id.et_content, "雪地胎最稳");
        tap(send.findViewById(R.id.tv_right_bt));
        // The send screen finishing marks the post as sent.
        waitUntil(send::isFinishing);
        // 话题主人在消息页的话题消息里看到它，打开并回复
        switchUser("13810000038");
        MainActivity mine = startMain().get();
        tap(mine.findViewById(R.id.iv_message));
        // The topic row's count must read 1 before the row is tapped.
        waitUntil(() -> "1".equals(text(tab(mine, "message").getView(), R.id.tv_topic)));
        tap(mine.findViewById(R.id.ll_topic));
        TopicMessageListActivity messages = follow(mine, TopicMessageListActivity.class);
        RecyclerView list = messages.findViewById(R.id.rcl_data);
        waitUntil(() -> items(list) == 1);
        // The reply area of the only row opens the post in the topic.
        tap(adapterRow(list, 0).findViewById(R.id.ll_reply));
        DynamicDetailActivity post = follow(messages, DynamicDetailActivity.class);
        // 正文前带着话题名
        waitUntil(() -> text(post, R.id.tv_content).endsWith("雪地胎最稳"));
        type(post, R.id.et_comment, "欢迎参与");
        tap(post.findViewById(R.id.tv_send));
        // A single comment in the list shows that the reply was posted.
        waitUntil(() -> count(post, R.id.rcl_comment) == 1);
    }

    @Test
    public void openThePostASystemNoticeIsAbout() {
        loginAs("13810000030");
        MainActivity main = startMain().get();
        publishDynamic(main, "上了精选的动态");
        // The id comes from the first entry the server lists, which is taken to be the post just
        // published.
        String infoId = latestPostId();
        // 运营发出的系统通知，目标是这条动态（type 1）
        backend.backOffice("/app/info/message/saveNotice", Map.of("appUserId", Global.getUserId(), "noticeType", "sys",
                "type", "1", "target", infoId, "title", "动态精选", "summary", "你的动态上了精选", "isDetail", "1"));
        tap(main.findViewById(R.id.iv_message));
        tap(main.findViewById(R.id.rl_notice));
        // System notices are reached through a different row than order notices, after the same
        // notice entry.
        tap(main.findViewById(R.id.ll_system));
        NoticeListActivity notices = follow(main, NoticeListActivity.class);
        RecyclerView list = notices.findViewById(R.id.rcl_data);
        waitUntil(() -> items(list) == 1);
        tap(adapterRow(list, 0).findViewById(R.id.tv_checkDetail));
        DynamicDetailActivity detail = next(notices, DynamicDetailActivity.class);
        // The detail must show the very post the notice targets.
        waitUntil(() -> "上了精选的动态".equals(text(detail, R.id.tv_content)));
    }

    @Test
    public void answerAQuestionAboutMyTyre() {
        loginAs("13810000071");
        // 我的轮胎测试记录（司机端保存）
        Map<String, String> record = new HashMap<>();
        // Keys and values alternate in one flat array, 11 pairs in 22 entries; Map.of takes at
        // most 10 pairs, so the map is filled by a loop.
        String[] fields = {"userId", Global.getUserId(), "tireNumber", "TQ201", "tirePattern", "LLF02", "tireStandard", "12R22.5",
                "tireBrand", "玲珑", "carNumber", "鲁A12345", "dataTimes", "1", "mileageEnd", "10000", "images", "", "video", "", "cover", ""};
        // Each step takes a key at i and its value at i + 1, so the array length must stay even.
        for (int i = 0; i < fields.length; i += 2) {
            record.put(fields[i], fields[i + 1]);
        }
        backend.backOffice("/app/tire/myTireDate/saveTireData", record);
        // 另一位用户在使用案例里对这条轮胎提问
        switchUser("13810000072");
        MainActivity main = startMain().get();
        // The community tab, then the tire circle, then the case section lead to the use cases.
        tap(main.findViewById(R.id.iv_community));
        tap(main.findViewById(R.id.iv_tyreCircle));
        CommunityTyreCircleActivity circle = follow(main, CommunityTyreCircleActivity.class);
        tap(circle.findViewById(R.id.ll_case));
        TyreUseCaseActivity cases = follow(circle, TyreUseCaseActivity.class);
        // One case row is expected, the tire record saved above.
        waitUntil(() -> count(cases, R.id.rcl_record) == 1);
        // The row itself is tapped, not a view inside it.
        tap(adapterRow(cases.findViewById(R.id.rcl_record), 0));
        CaseDetailsActivity tyre = follow(cases, CaseDetailsActivity.class);
        // A non-empty tire number shows that the case detail has loaded before a question is
        // typed.
        waitUntil(() -> text(tyre, R.id.tv_tyreNum).length() > 0);
        // The answer input is opened before text is typed and sent.
        tap(tyre.findViewById(R.id.tv_answersInput));
        type(tyre, R.id.et_comment, "气压打多少");
        tap(tyre.findViewById(R.id.tv_send));
        waitForReplies();
        // 我在消息页的问答里回答
        switchUser("13810000071");
        MainActivity mine = startMain().get();
        tap(mine.findViewById(R.id.iv_message));
        // The Q&A row's count must read 1 before it is opened.
        waitUntil(() -> "1".equals(text(tab(mine, "message").getView(), R.id.tv_aAndQNum)));
        tap(mine.findViewById(R.id.ll_aAndQ));
        AqMessageListActivity questions = follow(mine, AqMessageListActivity.class);
        RecyclerView list = questions.findViewById(R.id.rcl_data);
        waitUntil(() -> items(list) == 1);
        // The first row shows the question asked by the other account.
        assertEquals("气压打多少", text(adapterRow(list, 0), R.id.tv_questionTextFirst));
        tap(adapterRow(list, 0).findViewById(R.id.tv_replyButton));
        AqReplyDetailActivity reply = follow(questions, AqReplyDetailActivity.class);
        // The reply detail's own loading replies are let through before the input is opened.
        waitForReplies();
        tap(reply.findViewById(R.id.tv_answersInput));
        type(reply, R.id.et_comment, "2.5bar");
        tap(reply.findViewById(R.id.tv_send));
        // One comment in the reply screen shows the answer was posted.
        waitUntil(() -> count(reply, R.id.rcl_comment) == 1);
    }
}
