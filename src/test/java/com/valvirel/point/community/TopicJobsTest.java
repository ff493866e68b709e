/*
 * Tests of topics: publishing one, posting into it, listing all topics, attaching a topic to a
 * dynamic, paging the topic picker, row reuse, and editing or deleting one's own topics. The
 * publishTopic helper goes through the main screen's topic form and returns the topic tab's list
 * once it has rows. Paging and row tests instead seed topics with post() and build
 * ChooseSubjectActivity on its own. rowsReported records the adapter's change notices, and the
 * tests assert a single range insert or removal.
 */
package com.valvirel.point.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valvirel.point.R;
import com.valvirel.point.constant.Global;
import com.valvirel.point.main.MainActivity;
import com.valvirel.point.network.BackendSetting;
import com.valvirel.point.ui.community.ChooseSubjectActivity;
import com.valvirel.point.ui.community.SendDynamicActivity;
import com.valvirel.point.ui.community.SubjectDetailActivity;
import com.valvirel.point.ui.community.SubjectListActivity;
import com.valvirel.point.ui.community.adapter.MyTopicListAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;

public class TopicJobsTest extends CommunityTestBase {

    /** A media user publishes a topic; the topic tab then lists it. */
    private static RecyclerView publishTopic(MainActivity main, String mobile, String title) {
        // Topics can only be published by media users, so the login is followed by becomeMedia.
        loginAs(mobile);
        becomeMedia(mobile);
        tap(main.findViewById(R.id.iv_showAndHide));
        tap(main.findViewById(R.id.ll_sendTopic));
        Activity send = next(main);
        type(send, R.id.et_topicTitle, title);
        type(send, R.id.et_content, "话题描述");
        click(send, R.id.tv_right_bt);
        // The send screen finishing marks the topic as accepted; the main screen then shows the
        // topic tab.
        waitUntil(send::isFinishing);
        waitUntil(() -> visibleChild(main).getView().findViewById(R.id.rcl_list) != null);
        RecyclerView topics = visibleChild(main).getView().findViewById(R.id.rcl_list);
        waitUntil(() -> topics.getAdapter() != null && topics.getAdapter().getItemCount() > 0);
        // The returned list already has at least one row, so callers can tap item 0 at once.
        return topics;
    }

    @Test
    public void viewTopicAndPostIntoIt() {
        MainActivity main = startMain().get();
        RecyclerView topics = publishTopic(main, "13912340061", "雨天轮胎");
        tap(item(topics, 0).findViewById(R.id.ll_subjectItem));
        Activity topic = next(main);
        assertTrue(topic instanceof SubjectDetailActivity);
        // The join button opens a dynamic form that posts into this topic.
        click(topic, R.id.iv_partake);
        Activity send = next(topic);
        assertTrue(send instanceof SendDynamicActivity);
        type(send, R.id.et_content, "雨天要换花纹深的");
        click(send, R.id.tv_right_bt);
        waitToast("发布成功");
        // Posting into a topic opens the topic again, now listing the post.
        Activity again = next(send);
        assertTrue(again instanceof SubjectDetailActivity);
        // The single row is the dynamic just posted into the topic.
        waitUntil(() -> count(again, R.id.rcl_list) == 1);
    }

    @Test
    public void browseAllTopics() {
        MainActivity main = startMain().get();
        RecyclerView topics = publishTopic(main, "13912340064", "冬季轮胎");
        tap(item(topics, 0).findViewById(R.id.ll_subjectItem));
        Activity topic = next(main);
        // The topic page's "all topics" button lists every topic.
        click(topic, R.id.iv_allTopic);
        SubjectListActivity all = next(topic, SubjectListActivity.class);
        waitUntil(() -> count(all, R.id.rcl_list) == 1);
        // The one topic published in this test is the only row and carries its title.
        assertTrue(text(item(all.findViewById(R.id.rcl_list), 0), R.id.tv_title).contains("冬季轮胎"));
    }

    @Test
    public void chooseTopicForDynamic() {
        MainActivity main = startMain().get();
        publishTopic(main, "13912340062", "选个话题");
        // The user is still the media user logged in by publishTopic.
        tap(main.findViewById(R.id.iv_showAndHide));
        tap(main.findViewById(R.id.ll_sendDynamic));
        Activity send = next(main);
        click(send, R.id.ll_chooseTopic);
        // The topic picker is started for a result; the test takes that request and builds the
        // picker from it.
        org.robolectric.shadows.ShadowActivity.IntentForResult asked = shadowOf(send).getNextStartedActivityForResult();
        Activity choose = org.robolectric.Robolectric.buildActivity(ChooseSubjectActivity.class, asked.intent).setup().get();
        waitUntil(() -> count(choose, R.id.rcl_list) > 0);
        tap(item(choose.findViewById(R.id.rcl_list), 0).findViewById(R.id.rl_itemSubject));
        assertTrue(choose.isFinishing());
        // The picker's result is handed back to the send screen as the system would after the
        // picker finishes.
        shadowOf(send).receiveResult(asked.intent, shadowOf(choose).getResultCode(), shadowOf(choose).getResultIntent());
        // The chosen topic's title is shown on the form before sending.
        assertEquals("选个话题", ((TextView) send.findViewById(R.id.tv_topic)).getText().toString());
        type(send, R.id.et_content, "带话题的动态");
        click(send, R.id.tv_right_bt);
        waitUntil(send::isFinishing);
        waitUntil(() -> feedCount(main) > 0 && "带话题的动态".equals(firstFeedText(main)));
        RecyclerView feed = visibleChild(main).getView().findViewById(R.id.rcl_dynamic);
        // The adapter's data for the new top post carries the chosen topic's name, so the topic
        // was sent with the dynamic.
        assertEquals("选个话题", ((com.valvirel.point.ui.community.adapter.CommunityDynamicAdapter) feed.getAdapter())
                .getDataList().get(0).getTopicName());
    }

    /** A next page that failed to load (the network down) comes with the next pull up. */
    @Test
    public void loadMoreTopicsAfterFailedTry() {
        loginAs("13912340065");
        // Eleven topics fill the first page of 10 and leave one for the next page.
        for (int i = 1; i <= 11; i++) {
            post("/app/info/topic/saveTopic", "id", "topic" + i, "title", "话题" + i, "content", "话题描述", "type", "0");
        }
        ChooseSubjectActivity choose = Robolectric.buildActivity(ChooseSubjectActivity.class).setup().get();
        RecyclerView list = choose.findViewById(R.id.rcl_list);
        waitUntil(() -> items(list) == 10);
        // The list is scrolled to its end so that pulling up loads the next page.
        scrollToEnd(list);
        // The backend address is saved so it can be put back after the forced failure.
        String server = System.getProperty(BackendSetting.PROPERTY);
        try {
            // The next request goes to a local address on port 1, so loading the next page fails.
            System.setProperty(BackendSetting.PROPERTY, "http://127.0.0.1:1");
            pullUp(choose.findViewById(R.id.srl_list));
            waitToast("error:http-getTopicList");
        } finally {
            // Restoring in finally keeps a failed wait from leaving the broken address for later
            // requests.
            System.setProperty(BackendSetting.PROPERTY, server);
        }
        pullUp(choose.findViewById(R.id.srl_list));
        // Eleven rows means the page that failed was asked for again, and its topic was neither
        // skipped nor doubled.
        waitUntil(() -> items(list) == 11);
    }

    /** Pulling up the topic picker shows the next page's topics as new rows after the first ten. */
    @Test
    public void loadMoreTopicsToChoose() {
        loginAs("13912340066");
        // Twelve topics are a first page of 10 plus two on the next page.
        for (int i = 1; i <= 12; i++) {
            post("/app/info/topic/saveTopic", "id", "topic" + i, "title", "话题" + i, "content", "话题描述", "type", "0");
        }
        ChooseSubjectActivity choose = Robolectric.buildActivity(ChooseSubjectActivity.class).setup().get();
        RecyclerView list = choose.findViewById(R.id.rcl_list);
        waitUntil(() -> items(list) == 10);
        // Reports are collected only from here, after the first page is shown.
        java.util.List<String> reports = rowsReported(list);
        scrollToEnd(list);
        pullUp(choose.findViewById(R.id.srl_list));
        waitUntil(() -> items(list) == 12);
        // The only report is an insert of 2 rows starting at position 10, so the first ten rows
        // were not redrawn as a whole.
        assertEquals(java.util.Collections.singletonList("inserted 10+2"), reports);
    }

    /** A topic nobody joined yet shows no count, also in a row that showed another topic's count before. */
    @Test
    public void topicWithoutCountShowsNone() {
        loginAs("13912340068");
        for (int i = 1; i <= 8; i++) {
            // Only topic 8 gets a count ("5"); the others get an empty infoCount, and topic 8 is
            // expected in the first row.
            post("/app/info/topic/saveTopic", "title", "话题" + i, "content", "话题描述", "type", "0", "infoCount", i == 8 ? "5" : "");
        }
        ChooseSubjectActivity choose = Robolectric.buildActivity(ChooseSubjectActivity.class).setup().get();
        RecyclerView list = choose.findViewById(R.id.rcl_list);
        waitUntil(() -> items(list) == 8);
        View row = firstRow(list);
        assertEquals("5参与", text(row, R.id.tv_partakeNum));
        // Scrolling until the first row's view is reused puts a topic without a count into it, and
        // the old "5参与" must not remain.
        scrollUntilReused(list, row);
        assertEquals("", text(row, R.id.tv_partakeNum));
    }

    /** Deleting the top one of my three topics takes out its row only. */
    @Test
    public void deleteOneOfSeveralMyTopics() {
        MainActivity main = startMain().get();
        loginAs("13912340067");
        for (int i = 1; i <= 3; i++) {
            // appUserId makes the topics belong to the logged-in user, so they appear under my
            // topics.
            post("/app/info/topic/saveTopic", "appUserId", Global.getUserId(), "title", "话题" + i, "content", "话题描述", "type", "0");
        }
        Activity centre = openPersonalCentre(main);
        // This tab switches the centre's list to the user's topics.
        click(centre, R.id.rl_topic);
        waitUntil(() -> visibleCount(centre) == 3);
        java.util.List<String> reports = rowsReported(visibleList(centre));
        tap(item(visibleList(centre), 0).findViewById(R.id.iv_moreSetting));
        clickInDialog(R.id.rl_delete);
        waitUntil(() -> visibleCount(centre) == 2);
        // One removal of 1 row at position 0 means only the deleted topic's row was taken out.
        assertEquals(java.util.Collections.singletonList("removed 0+1"), reports);
    }

    @Test
    public void editAndDeleteMyTopic() {
        MainActivity main = startMain().get();
        publishTopic(main, "13912340063", "旧标题");
        Activity centre = openPersonalCentre(main);
        click(centre, R.id.rl_topic);
        waitUntil(() -> visibleCount(centre) == 1);
        tap(item(visibleList(centre), 0).findViewById(R.id.iv_moreSetting));
        // The update row opens the topic form filled with the current title.
        clickInDialog(R.id.rl_update);
        Activity edit = next(centre);
        assertEquals("旧标题", ((TextView) edit.findViewById(R.id.et_topicTitle)).getText().toString());
        type(edit, R.id.et_topicTitle, "新标题");
        click(edit, R.id.tv_right_bt);
        waitToast("修改成功");
        Activity again = openPersonalCentre(main);
        click(again, R.id.rl_topic);
        // The count is 1 both before and after the edit, so the wait also requires the new title
        // in the adapter's data.
        waitUntil(() -> visibleCount(again) == 1
                && "新标题".equals(((MyTopicListAdapter) visibleList(again).getAdapter()).getDataList().get(0).getTitle()));
        tap(item(visibleList(again), 0).findViewById(R.id.iv_moreSetting));
        clickInDialog(R.id.rl_delete);
        // Deleting the only topic empties the list.
        waitUntil(() -> visibleCount(again) == 0);
    }
}
