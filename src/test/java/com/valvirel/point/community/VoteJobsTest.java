package com.valvirel.point.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.valvirel.point.BaseApplication;
import com.valvirel.point.R;
import com.valvirel.point.main.MainActivity;
import com.valvirel.point.ui.community.AllVoteActivity;
import com.valvirel.point.ui.community.ForwardVoteActivity;
import com.valvirel.point.ui.community.SubjectDetailActivity;
import com.valvirel.point.ui.community.SeeOptionImageActivity;
import com.valvirel.point.ui.community.VoteDetailActivity;
import com.valvirel.point.ui.community.adapter.AddVoteAdapter;
import com.valvirel.point.ui.community.adapter.MyTopicListAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TimeZone;

public class VoteJobsTest extends CommunityTestBase {

    private TimeZone zone;

    /**
     * The phone is in China, as the app's users are. SendTopicActivity starts the pickable range at
     * today's date in GMT+8 whatever the device's zone; on a device in UTC from 16:00 on, that is
     * tomorrow, the start picker (opened at now) moves on to tomorrow and the poll has not started.
     */
    @Before
    public void deviceInChina() {
        zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
    }

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    /** Confirms the picker opened last, its first wheel (a time picker's year) moved on by the given steps first. */
    private static void pick(int steps) {
        Dialog picker = ShadowDialog.getLatestDialog();
        NumberPicker wheel = first(picker.getWindow().getDecorView(), NumberPicker.class);
        if (wheel != null && steps > 0) {
            int old = wheel.getValue();
            wheel.setValue(old + steps);
            if (shadowOf(wheel).getOnValueChangeListener() != null) {
                shadowOf(wheel).getOnValueChangeListener().onValueChange(wheel, old, old + steps);
            }
        }
        View ok = findText(picker.getWindow().getDecorView(), "确定");
        if (ok == null) {
            throw new AssertionError("no 确定 in the picker");
        }
        tap(ok);
    }

    /** Types into a vote option the way the user does (the option keeps text typed while it has focus). */
    private static void typeOption(RecyclerView options, int position, String text) {
        View row = item(options, position);
        EditText field = row.findViewById(row.findViewById(R.id.et_optionText).getVisibility() == View.VISIBLE
                ? R.id.et_optionText : R.id.et_optionImage);
        field.getOnFocusChangeListener().onFocusChange(field, true);
        field.setText(text);
        field.getOnFocusChangeListener().onFocusChange(field, false);
    }

    /** Taps a view that picks a photo, chooses the gallery and hands back one photo from the device. */
    private static void givePhoto(Activity screen, View picker) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // The option rows take one tap a second.
        tapSlowly(picker);
        clickInDialog(R.id.tv_choose);
        ShadowActivity.IntentForResult gallery = shadowOf(screen).getNextStartedActivityForResult();
        try {
            File photo = File.createTempFile("option", ".jpg");
            try (FileOutputStream out = new FileOutputStream(photo)) {
                Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            LocalMedia media = new LocalMedia();
            media.setPath(photo.getAbsolutePath());
            media.setRealPath(photo.getAbsolutePath());
            shadowOf(screen).receiveResult(gallery.intent, Activity.RESULT_OK,
                    PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** A media user publishes a topic with a poll (the two options the form starts with, from now until next year) and opens the topic. */
    private static SubjectDetailActivity publishVote(MainActivity main, String mobile) {
        return publishVote(main, mobile, false);
    }

    /** The same; with images, a picture vote whose options each get a photo from the gallery. */
    private static SubjectDetailActivity publishVote(MainActivity main, String mobile, boolean images) {
        loginAs(mobile);
        becomeMedia(mobile);
        tap(main.findViewById(R.id.iv_showAndHide));
        tap(main.findViewById(R.id.ll_sendTopic));
        Activity send = next(main);
        type(send, R.id.et_topicTitle, "选轮胎");
        type(send, R.id.et_content, "投一票");
        ((CheckBox) send.findViewById(R.id.cb_addVote)).setChecked(true);
        type(send, R.id.et_voteTitle, "哪个牌子好");
        RecyclerView options = send.findViewById(R.id.rcl_vote);
        if (images) {
            click(send, R.id.rl_chooseVoteType);
            pick(1);
            for (int i = 0; i < 2; i++) {
                givePhoto(send, item(options, i).findViewById(R.id.iv_optionImage));
                int position = i;
                waitUntil(() -> !((AddVoteAdapter) options.getAdapter()).getDataList().get(position).getImage().isEmpty());
            }
        }
        typeOption(options, 0, "米其林");
        typeOption(options, 1, "普利司通");
        click(send, R.id.rl_chooseStartTime);
        pick(0);
        click(send, R.id.rl_chooseEndTime);
        pick(1);
        click(send, R.id.tv_right_bt);
        waitToast("发布成功");
        waitUntil(() -> visibleChild(main).getView().findViewById(R.id.rcl_list) != null);
        RecyclerView topics = visibleChild(main).getView().findViewById(R.id.rcl_list);
        waitUntil(() -> topics.getAdapter() != null && topics.getAdapter().getItemCount() > 0);
        tap(item(topics, 0).findViewById(R.id.ll_subjectItem));
        SubjectDetailActivity topic = next(main);
        waitUntil(() -> "哪个牌子好".contentEquals(((TextView) topic.findViewById(R.id.tv_voteTitle)).getText()));
        return topic;
    }

    /** Chooses the first option of the topic's poll and votes. */
    private static void voteFirst(SubjectDetailActivity topic) {
        tap(item(topic.findViewById(R.id.rcl_vote), 0).findViewById(R.id.item_textVote));
        click(topic, R.id.bt_voteOrShare);
        waitToast("投票成功");
    }

    @Test
    public void publishVote() {
        MainActivity main = startMain().get();
        SubjectDetailActivity topic = publishVote(main, "13912340071");
        assertEquals(2, count(topic, R.id.rcl_vote));
        assertEquals("投票", ((TextView) topic.findViewById(R.id.bt_voteOrShare)).getText().toString());
    }

    @Test
    public void voteInPoll() {
        MainActivity main = startMain().get();
        SubjectDetailActivity topic = publishVote(main, "13912340072");
        voteFirst(topic);
        assertEquals(View.VISIBLE, topic.findViewById(R.id.tv_revokeVote).getVisibility());
        assertTrue(((TextView) topic.findViewById(R.id.tv_voteProgress)).getText().toString().startsWith("1次参与"));
    }

    @Test
    public void revokeVote() {
        MainActivity main = startMain().get();
        SubjectDetailActivity topic = publishVote(main, "13912340073");
        voteFirst(topic);
        click(topic, R.id.tv_revokeVote);
        clickInDialog(R.id.bt_sure);
        waitToast("撤销成功");
        assertEquals(View.GONE, topic.findViewById(R.id.tv_revokeVote).getVisibility());
        assertEquals("投票", ((TextView) topic.findViewById(R.id.bt_voteOrShare)).getText().toString());
    }

    @Test
    public void voteCacheClearedOnLogout() {
        MainActivity main = startMain().get();
        SubjectDetailActivity topic = publishVote(main, "13912340074");
        String voteId = votedIds().get(0);
        // Opening the topic cached its poll locally.
        assertEquals(voteId, BaseApplication.getInstance().getVoteDataHelper().queryVoteData(voteId).getId());
        tap(main.findViewById(R.id.iv_mine));
        tapSlowly(main.findViewById(R.id.iv_set));
        Activity settings = next(main);
        tapSlowly(settings.findViewById(R.id.setting_exit_submit_bt));
        assertEquals("", BaseApplication.getInstance().getVoteDataHelper().queryVoteData(voteId).getId());
    }

    @Test
    public void viewVotePost() {
        MainActivity main = startMain().get();
        SubjectDetailActivity topic = publishVote(main, "13912340075");
        voteFirst(topic);
        // After voting, the button shares the vote as a vote post of the newest feed.
        click(topic, R.id.bt_voteOrShare);
        Activity share = next(topic);
        assertTrue(share instanceof ForwardVoteActivity);
        type(share, R.id.et_content, "我投了米其林");
        click(share, R.id.tv_right_bt);
        waitToast("发布成功");
        waitUntil(() -> feedCount(main) > 0 && "我投了米其林".equals(firstFeedText(main)));
        tap(feedItem(main, 0).findViewById(R.id.ll_reply));
        Activity detail = next(main);
        assertTrue(detail instanceof VoteDetailActivity);
        waitUntil(() -> "哪个牌子好".contentEquals(((TextView) detail.findViewById(R.id.tv_voteTitle)).getText()));
        assertEquals(2, count(detail, R.id.rcl_vote));
    }

    @Test
    public void browseAllVotes() {
        MainActivity main = startMain().get();
        publishVote(main, "13912340076");
        // The all-votes screen has no starter in the app; it is opened as is.
        Activity all = Robolectric.buildActivity(AllVoteActivity.class, new Intent(main, AllVoteActivity.class)).setup().get();
        waitUntil(() -> count(all, R.id.rcl_list) == 1);
        View row = item(all.findViewById(R.id.rcl_list), 0);
        tap(item(row.findViewById(R.id.rcl_voteOption), 1).findViewById(R.id.item_textVote));
        tap(row.findViewById(R.id.bt_voteOrShare));
        waitToast("投票成功");
        View voted = item(all.findViewById(R.id.rcl_list), 0);
        assertEquals(View.VISIBLE, voted.findViewById(R.id.tv_voteRevoke).getVisibility());
        // The "#topic#" of the title opens the topic.
        TextView title = voted.findViewById(R.id.tv_voteTitle);
        ClickableSpan[] links = ((Spanned) title.getText()).getSpans(0, title.length(), ClickableSpan.class);
        tap(title);
        links[0].onClick(title);
        Activity topic = next(all);
        assertTrue(topic instanceof SubjectDetailActivity);
    }

    /** Pulling up the all-votes list shows the next page's polls as new rows after the first ten. */
    @Test
    public void loadMoreVotes() {
        loginAs("13912340080");
        postPolls(12);
        AllVoteActivity all = Robolectric.buildActivity(AllVoteActivity.class).setup().get();
        RecyclerView list = all.findViewById(R.id.rcl_list);
        waitUntil(() -> items(list) == 10);
        List<String> reports = rowsReported(list);
        // Scrolled down until the list's end shows, where a pull up loads more.
        waitUntil(() -> {
            list.scrollBy(0, 2000);
            return !list.canScrollVertically(1);
        });
        pullUp(all.findViewById(R.id.srl_list));
        waitUntil(() -> items(list) == 12);
        assertEquals(Collections.singletonList("inserted 10+2"), reports);
    }

    /** A row reused for a poll still being fetched shows none of the ended poll it showed before. */
    @Test
    public void pollBeingFetchedShowsNoOtherPoll() {
        loginAs("13912340085");
        postPolls(7);
        post("/app/info/topic/saveTopic", "title", "话题8", "content", "投一票", "type", "1", "voteTitle", "投票8",
                "voteStartDate", "2020-01-01 00:00", "voteEndDate", "2021-01-01 00:00",
                "voteItems", "[{\"text\":\"米其林\"},{\"text\":\"普利司通\"}]");
        AllVoteActivity all = Robolectric.buildActivity(AllVoteActivity.class).setup().get();
        RecyclerView list = all.findViewById(R.id.rcl_list);
        waitUntil(() -> items(list) == 8);
        firstRow(list);
        // The poll fetched, the row shows it.
        waitForReplies();
        View row = firstRow(list);
        assertTrue(text(row, R.id.tv_voteProgress).endsWith("该投票已结束"));
        scrollUntilReused(list, row);
        // The polls of the rows scrolled in run until 2099 (or are not fetched yet).
        assertFalse(text(row, R.id.tv_voteProgress).endsWith("该投票已结束"));
    }

    /** A post new at the top of the feed, sharing a poll the server no longer has, shows no poll of the post its row showed before. */
    @Test
    public void feedPollBeingFetchedShowsNoOtherPoll() {
        loginAs("13912340086");
        postPolls(1);
        postPoll(votedIds().get(0));
        MainActivity main = startMain().get();
        openTab(main, 2);
        RecyclerView feed = visibleChild(main).getView().findViewById(R.id.rcl_dynamic);
        waitUntil(() -> items(feed) == 1);
        firstRow(feed);
        // The poll fetched, the row shows it.
        waitForReplies();
        assertEquals("投票1", text(firstRow(feed), R.id.tv_voteTitle));
        postPoll("taken-down");
        ((SmartRefreshLayout) main.findViewById(R.id.srl_list)).autoRefresh();
        waitUntil(() -> items(feed) == 2);
        // The refreshed feed binds the top row again, now for the new post, whose poll never comes.
        firstRow(feed);
        waitForReplies();
        assertEquals(View.GONE, firstRow(feed).findViewById(R.id.ll_voteModular).getVisibility());
    }

    /** A post of a daily poll new at the top of the feed shows the poll's label, also in the row that showed a poll without labels. */
    @Test
    public void feedPollLabelShownInRowOfPollWithout() {
        loginAs("13912340087");
        post("/app/info/topic/saveTopic", "title", "每日一投", "content", "投一票", "type", "1", "voteTitle", "每天投", "voteLimit", "1",
                "voteStartDate", "2020-01-01 00:00", "voteEndDate", "2099-01-01 00:00",
                "voteItems", "[{\"text\":\"米其林\"},{\"text\":\"普利司通\"}]");
        postPolls(1);
        List<String> polls = votedIds();
        postPoll(polls.get(1));
        postPoll(polls.get(0));
        MainActivity main = startMain().get();
        openTab(main, 2);
        RecyclerView feed = visibleChild(main).getView().findViewById(R.id.rcl_dynamic);
        waitUntil(() -> items(feed) == 2);
        row(feed, 0);
        // The polls fetched, the top row shows the one without labels.
        waitForReplies();
        assertEquals(View.GONE, row(feed, 0).findViewById(R.id.ll_voteLabel).getVisibility());
        postPoll(polls.get(1));
        ((SmartRefreshLayout) main.findViewById(R.id.srl_list)).autoRefresh();
        waitUntil(() -> items(feed) == 3);
        assertEquals(View.VISIBLE, row(feed, 0).findViewById(R.id.ll_voteLabel).getVisibility());
    }

    /** An edited topic, back at the top of my topics with its poll being fetched, shows no poll of the topic its row showed before. */
    @Test
    public void editedTopicShowsNoOtherPoll() {
        MainActivity main = startMain().get();
        publishVote(main, "13912340089");
        post("/app/info/topic/saveTopic", "appUserId", com.valvirel.point.constant.Global.getUserId(), "title", "话题2", "content", "投一票",
                "type", "1", "voteTitle", "投票2", "voteStartDate", "2020-01-01 00:00", "voteEndDate", "2099-01-01 00:00",
                "voteItems", "[{\"text\":\"米其林\"},{\"text\":\"普利司通\"}]");
        Activity centre = openPersonalCentre(main);
        click(centre, R.id.rl_topic);
        waitUntil(() -> visibleCount(centre) == 2);
        RecyclerView list = visibleList(centre);
        row(list, 0);
        // The polls fetched, the top row shows the newer one.
        waitForReplies();
        assertTrue(text(row(list, 0), R.id.tv_voteTitle).endsWith("投票2"));
        tap(row(list, 1).findViewById(R.id.iv_moreSetting));
        clickInDialog(R.id.rl_update);
        Activity edit = next(centre);
        type(edit, R.id.et_topicTitle, "选轮胎看这里");
        click(edit, R.id.tv_right_bt);
        waitToast("修改成功");
        waitUntil(() -> "选轮胎看这里".equals(((MyTopicListAdapter) list.getAdapter()).getDataList().get(0).getTitle()));
        View top = row(list, 0);
        // It shows its own poll, or none while that is fetched, but not the other topic's.
        assertTrue(top.findViewById(R.id.ll_voteModular).getVisibility() == View.GONE
                || text(top, R.id.tv_voteTitle).endsWith("哪个牌子好"));
    }

    @Test
    public void viewOptionImages() {
        MainActivity main = startMain().get();
        SubjectDetailActivity topic = publishVote(main, "13912340077", true);
        tap(item(topic.findViewById(R.id.rcl_vote), 1).findViewById(R.id.iv_image));
        Activity viewer = next(topic);
        assertTrue(viewer instanceof SeeOptionImageActivity);
        ViewPager pages = viewer.findViewById(R.id.vp_view);
        assertEquals(2, pages.getAdapter().getCount());
        assertEquals(1, pages.getCurrentItem());
    }

    @Test
    public void voteEndingInThePastIsRefused() {
        MainActivity main = startMain().get();
        loginAs("13912340078");
        becomeMedia("13912340078");
        tap(main.findViewById(R.id.iv_showAndHide));
        tap(main.findViewById(R.id.ll_sendTopic));
        Activity send = next(main);
        ((CheckBox) send.findViewById(R.id.cb_addVote)).setChecked(true);
        // The end picker starts at the moment it opened, cut to the second; a moment later it has passed.
        click(send, R.id.rl_chooseEndTime);
        sleep(2);
        pick(0);
        waitToast("结束时间不能小于当前时间");
        assertEquals("", ((TextView) send.findViewById(R.id.tv_endTime)).getText().toString());
    }

    @Test
    public void editTopicWithPoll() {
        MainActivity main = startMain().get();
        publishVote(main, "13912340079");
        Activity centre = openPersonalCentre(main);
        click(centre, R.id.rl_topic);
        waitUntil(() -> visibleCount(centre) == 1);
        tap(item(visibleList(centre), 0).findViewById(R.id.iv_moreSetting));
        clickInDialog(R.id.rl_update);
        Activity edit = next(centre);
        type(edit, R.id.et_topicTitle, "选轮胎看这里");
        click(edit, R.id.tv_right_bt);
        waitToast("修改成功");
    }

    /** Polls 投票1 to 投票n in topics of the logged-in user, running from 2020 to 2099. */
    private static void postPolls(int n) {
        for (int i = 1; i <= n; i++) {
            post("/app/info/topic/saveTopic", "title", "话题" + i, "content", "投一票", "type", "0", "voteTitle", "投票" + i,
                    "voteStartDate", "2020-01-01 00:00", "voteEndDate", "2099-01-01 00:00",
                    "voteItems", "[{\"text\":\"米其林\"},{\"text\":\"普利司通\"}]");
        }
    }

    /** A post of the logged-in user sharing the poll. */
    private static void postPoll(String voteId) {
        backend.backOffice("/app/info/info/saveVoteInfo", java.util.Map.of("appUserId", com.valvirel.point.constant.Global.getUserId(),
                "text", "我投了", "voteId", voteId));
    }

    /** The ids of all polls, newest first, as the backend lists them. */
    @SuppressWarnings("unchecked")
    private static List<String> votedIds() {
        java.util.Map<String, Object> data = (java.util.Map<String, Object>) backend.backOffice("/app/info/vote/getVoteList",
                new java.util.HashMap<>()).get("data");
        List<String> ids = new ArrayList<>();
        for (Object vote : (List<Object>) data.get("infoVoteList")) {
            ids.add(String.valueOf(((java.util.Map<String, Object>) vote).get("id")));
        }
        return ids;
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
