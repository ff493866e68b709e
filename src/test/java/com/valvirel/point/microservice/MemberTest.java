/*
 * Robolectric tests for the member section: the follower overview and search, follower statistics,
 * a follower's profile, remark, service, tyre and points records, and custom and level tags.
 * Followers, records and tags are mostly seeded through backend posts before the workspace is
 * opened, and the screens are then driven and checked by row counts, texts, toasts and backend
 * replies. Paging tests seed 22 items against a 20-row page and expect a pull-up to append the
 * last 2 as one insertion. addTag and tagOnlyFollower are package-visible so InformationTest can
 * tag a follower before a tagged push.
 */
package com.valvirel.point.microservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valvirel.point.R;
import com.valvirel.point.ui.microservice.MicroserviceHomePageActivity;
import com.valvirel.point.ui.microservice.member.CheckMemberListActivity;
import com.valvirel.point.ui.microservice.member.FollowUserStatisticsActivity;
import com.valvirel.point.ui.microservice.member.MemberServeOrBuyTireActivity;
import com.valvirel.point.ui.microservice.member.MemberUserDataActivity;
import com.valvirel.point.ui.microservice.member.TagGroupManagerActivity;

import static org.robolectric.Shadows.shadowOf;

import com.valvirel.point.ui.microservice.member.UpdateMemberUserTagActivity;

import com.valvirel.point.ui.microservice.member.TagGroupInfoActivity;
import com.valvirel.point.ui.microservice.member.TagManagerAddMemberActivity;
import com.valvirel.point.ui.microservice.member.MemberUserIntegralActivity;
import com.valvirel.point.ui.microservice.member.TagLevelGroupUserListActivity;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Date;

/** 会员管理: the account's WeChat followers and tags. */
public class MemberTest extends MicroTestBase {

    /**
     * Each follower's open id joins "o-", the mobile and the nickname's hashCode. This keeps ids
     * apart between accounts and nicknames without listing them. The member entry is tapped and
     * the wait lets its first load finish before callers read its views.
     */
    private static MicroserviceHomePageActivity openMembers(String mobile, String... followers) {
        signIn(mobile);
        for (String nickname : followers) {
            BusinessTest.follower("o-" + mobile + "-" + nickname.hashCode(), nickname, true);
        }
        MicroserviceHomePageActivity home = openWorkspace();
        home.findViewById(R.id.llMember).performClick();
        waitIdle();
        return home;
    }

    /**
     * Two seeded followers must show as a total of "2" and as two rows in the recent-followers
     * list.
     */
    @Test
    public void seeMemberOverview() {
        MicroserviceHomePageActivity home = openMembers("13811000031", "张师傅", "李师傅");
        waitUntil(() -> "2".contentEquals(((TextView) shown(home, R.id.tvAllPeopleNum)).getText()));
        RecyclerView recent = shown(home, R.id.rclFollowList);
        assertEquals(2, items(recent));
    }

    /**
     * Typing into the search field filters with no submit step: "李" leaves one row, the follower
     * 李师傅.
     */
    @Test
    public void searchFollowers() {
        MicroserviceHomePageActivity home = openMembers("13811000032", "张师傅", "李师傅");
        shown(home, R.id.llMoreFollow).performClick();
        CheckMemberListActivity members = next(home, CheckMemberListActivity.class);
        RecyclerView list = shown(members, R.id.rclMember);
        waitUntil(() -> items(list) == 2);
        ((EditText) shown(members, R.id.etSearch)).setText("李");
        waitUntil(() -> items(list) == 1);
        assertNotNull(withText(row(list, 0), "李师傅"));
    }

    @Test
    public void pullUpForMoreFollowers() {
        // 22 followers: a page holds 20
        String[] followers = new String[22];
        for (int i = 0; i < 22; i++) {
            followers[i] = "车主" + i;
        }
        MicroserviceHomePageActivity home = openMembers("13811000151", followers);
        CheckMemberListActivity members = next(home, CheckMemberListActivity.class, R.id.llMoreFollow);
        RecyclerView list = shown(members, R.id.rclMember);
        waitUntil(() -> items(list) == 20);
        // The recorder starts after the first 20 rows, so the pull-up's insertion, "inserted
        // 20+2", is the only report.
        java.util.List<String> reported = rowsReported(list);
        scrollToEnd(list);
        pullUp(shown(members, R.id.srlRefresh));
        waitUntil(() -> items(list) == 22);
        assertEquals(java.util.Collections.singletonList("inserted 20+2"), reported);
    }

    /**
     * A follower subscribed yesterday at 10:00 gives the statistics page data. It lists 7 days,
     * and its line chart has data.
     */
    @Test
    public void chartFollowerStatistics() {
        signIn("13811000033");
        String yesterday = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() - 86_400_000L));
        post("/app/weixin/weixinUser/saveWeixinUser", "id", "o-stat-1", "openid", "o-stat-1", "nickname", "昨日关注",
                "subscribe", "1", "subscribeTime", yesterday + " 10:00:00");
        MicroserviceHomePageActivity home = openWorkspace();
        home.findViewById(R.id.llMember).performClick();
        shown(home, R.id.llMoreStatistics).performClick();
        FollowUserStatisticsActivity stats = next(home, FollowUserStatisticsActivity.class);
        RecyclerView days = shown(stats, R.id.rclData);
        waitUntil(() -> items(days) == 7);
        assertNotNull(((com.github.mikephil.charting.charts.LineChart) shown(stats, R.id.dataLineChart)).getData());
    }

    @Test
    public void viewFollowerProfileAndSetRemark() {
        MicroserviceHomePageActivity home = openMembers("13811000034", "王师傅");
        RecyclerView recent = shown(home, R.id.rclFollowList);
        waitUntil(() -> items(recent) == 1);
        click(withText(row(recent, 0), "王师傅"));
        MemberUserDataActivity profile = next(home, MemberUserDataActivity.class);
        waitUntil(() -> "王师傅".contentEquals(((TextView) shown(profile, R.id.tvNickname)).getText()));
        shown(profile, R.id.llUpdateRemarks).performClick();
        ((EditText) inDialog(R.id.et_content)).setText("老客户");
        inDialog(R.id.bt_sure).performClick();
        waitToast("修改成功");
        // the remark is the follower's: the list finds them by it
        MemberUserDataActivity again = org.robolectric.Robolectric.buildActivity(MemberUserDataActivity.class,
                profile.getIntent()).setup().get();
        waitUntil(() -> "老客户".contentEquals(((TextView) shown(again, R.id.tvRemarks)).getText()));
    }

    /**
     * One service record (type "0") must show in the service list. Reopening the records from the
     * profile's tyre entry must show the no-data view and zero rows.
     */
    @Test
    public void seeFollowerServiceRecords() {
        signIn("13811000035");
        BusinessTest.follower("o-rec-1", "赵师傅", true);
        post("/app/weixin/tireRecord/saveTireRecord", "openid", "o-rec-1", "type", "0", "serviceStatus", "1",
                "serviceItem", "换机油", "serviceTime", BusinessTest.now());
        MicroserviceHomePageActivity home = openWorkspace();
        home.findViewById(R.id.llMember).performClick();
        RecyclerView recent = shown(home, R.id.rclFollowList);
        waitUntil(() -> items(recent) == 1);
        click(withText(row(recent, 0), "赵师傅"));
        MemberUserDataActivity profile = next(home, MemberUserDataActivity.class);
        shown(profile, R.id.llServeRecord).performClick();
        MemberServeOrBuyTireActivity records = next(profile, MemberServeOrBuyTireActivity.class);
        RecyclerView list = shown(records, R.id.rclList);
        waitUntil(() -> items(list) == 1);
        // The tap goes to the profile again, not the records page; it starts a second records
        // screen for tyre purchases.
        shown(profile, R.id.llBuyTireRecord).performClick();
        MemberServeOrBuyTireActivity bought = next(profile, MemberServeOrBuyTireActivity.class);
        waitUntil(() -> bought.findViewById(R.id.llNoData).getVisibility() == android.view.View.VISIBLE);
        assertEquals(0, items(bought.findViewById(R.id.rclList)));
    }

    /**
     * Twenty-two service records for one follower, at 20 per page: the pull-up must append the
     * last 2 as "inserted 20+2".
     */
    @Test
    public void pullUpForMoreServiceRecords() {
        signIn("13811000093");
        BusinessTest.follower("o-rec-2", "孙师傅", true);
        // 22 services: a page holds 20
        for (int i = 1; i <= 22; i++) {
            post("/app/weixin/tireRecord/saveTireRecord", "openid", "o-rec-2", "type", "0", "serviceStatus", "1",
                    "serviceItem", "保养" + i, "serviceTime", BusinessTest.now());
        }
        MicroserviceHomePageActivity home = openWorkspace();
        home.findViewById(R.id.llMember).performClick();
        RecyclerView recent = shown(home, R.id.rclFollowList);
        waitUntil(() -> items(recent) == 1);
        click(withText(row(recent, 0), "孙师傅"));
        MemberUserDataActivity profile = next(home, MemberUserDataActivity.class);
        MemberServeOrBuyTireActivity records = next(profile, MemberServeOrBuyTireActivity.class, R.id.llServeRecord);
        RecyclerView list = shown(records, R.id.rclList);
        waitUntil(() -> items(list) == 20);
        java.util.List<String> reported = rowsReported(list);
        scrollToEnd(list);
        pullUp(shown(records, R.id.srlRefresh));
        waitUntil(() -> items(list) == 22);
        assertEquals(java.util.Collections.singletonList("inserted 20+2"), reported);
    }

    /** Adds the shop's tag on the tag screen of the member section; the screen lists it. */
    static TagGroupManagerActivity addTag(MicroserviceHomePageActivity home, String name) {
        TagGroupManagerActivity tags = next(home, TagGroupManagerActivity.class, R.id.llMoreTags);
        // the screen's tags are loaded first
        waitForReplies();
        // llAddTag opens a name dialog; bt_sure saves the tag, which then shows in rclData.
        shown(tags, R.id.llAddTag).performClick();
        ((EditText) inDialog(R.id.et_content)).setText(name);
        inDialog(R.id.bt_sure).performClick();
        RecyclerView list = shown(tags, R.id.rclData);
        // Exactly one tag row is required, so callers use an account with no earlier custom tags.
        waitUntil(() -> items(list) == 1 && withText(row(list, 0), name) != null);
        return tags;
    }

    /** Opens the tag on the tag screen and adds the account's only follower to it; the tag's page lists them. */
    static TagGroupInfoActivity tagOnlyFollower(TagGroupManagerActivity tags, String tagName, String nickname) {
        click(withText(row(shown(tags, R.id.rclData), 0), tagName));
        TagGroupInfoActivity tag = next(tags, TagGroupInfoActivity.class);
        TagManagerAddMemberActivity add = next(tag, TagManagerAddMemberActivity.class, R.id.llAddMember);
        RecyclerView candidates = shown(add, R.id.rclMember);
        // The wait needs exactly one candidate, so the account must have only this one follower.
        waitUntil(() -> items(candidates) == 1);
        row(candidates, 0).findViewById(R.id.ivChooseImage).performClick();
        shown(add, R.id.tvSureChoose).performClick();
        // The picker's result is handed back to the tag page by hand; only then does its member
        // list show the follower.
        shadowOf(tag).receiveResult(add.getIntent(), shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        RecyclerView members = shown(tag, R.id.rclMember);
        waitUntil(() -> items(members) == 1 && withText(row(members, 0), nickname) != null);
        return tag;
    }

    /**
     * A fresh tag is deleted from its row and confirmed; the list must drop to 0.
     */
    @Test
    public void manageTagsAddAndDelete() {
        MicroserviceHomePageActivity home = openMembers("13811000036");
        TagGroupManagerActivity tags = addTag(home, "货车司机");
        RecyclerView list = shown(tags, R.id.rclData);
        row(list, 0).findViewById(R.id.ivDelete).performClick();
        inDialog(R.id.bt_sure).performClick();
        waitToast("删除成功");
        assertEquals(0, items(list));
    }

    /**
     * A follower with no level tag gets one custom tag through the tag editor. The result passed
     * back to the profile saves it, and the backend's follower detail must then hold the tag name.
     */
    @Test
    public void changeFollowerTags() {
        signIn("13811000037");
        BusinessTest.follower("o-tag-1", "钱师傅", true);
        MicroserviceHomePageActivity home = openWorkspace();
        home.findViewById(R.id.llMember).performClick();
        addTag(home, "常客");
        RecyclerView recent = shown(home, R.id.rclFollowList);
        waitUntil(() -> items(recent) == 1);
        click(withText(row(recent, 0), "钱师傅"));
        MemberUserDataActivity profile = next(home, MemberUserDataActivity.class);
        UpdateMemberUserTagActivity tags = next(profile, UpdateMemberUserTagActivity.class, R.id.llUpdateTag);
        RecyclerView list = shown(tags, R.id.rclList);
        waitUntil(() -> items(list) == 1);
        click(withText(row(list, 0), "常客"));
        shown(tags, R.id.tvSaveTag).performClick();
        // the follower has no level tag: the ids are the chosen tag's alone, with no empty first entry
        assertFalse(shadowOf(tags).getResultIntent().getStringExtra("tagId").startsWith(","));
        // The profile saves the tags only when it receives the editor's result, which is why the
        // 修改成功 toast comes after this hand-back.
        shadowOf(profile).receiveResult(tags.getIntent(), shadowOf(tags).getResultCode(), shadowOf(tags).getResultIntent());
        waitToast("修改成功");
        waitUntil(() -> post("/app/weixin/weixinUser/getWeixinUserDetail", "openId", "o-tag-1").contains("常客"));
    }

    /**
     * Renaming a tag that has a member must update the name on the tag page itself after 修改成功.
     */
    @Test
    public void manageTagMembersAndRename() {
        MicroserviceHomePageActivity home = openMembers("13811000038", "孙师傅");
        TagGroupInfoActivity tag = tagOnlyFollower(addTag(home, "物流车队"), "物流车队", "孙师傅");
        shown(tag, R.id.llUpdateTagName).performClick();
        ((EditText) inDialog(R.id.et_content)).setText("冷链车队");
        inDialog(R.id.bt_sure).performClick();
        waitToast("修改成功");
        assertEquals("冷链车队", ((TextView) tag.findViewById(R.id.tvTagName)).getText().toString());
    }

    @Test
    public void pullUpForMoreTagMembers() {
        MicroserviceHomePageActivity home = openMembers("13811000152");
        TagGroupManagerActivity tags = addTag(home, "出租车队");
        click(withText(row(shown(tags, R.id.rclData), 0), "出租车队"));
        // The tag id is read from the intent the click started before that page is built, so 22
        // followers can be saved into the tag first and its first load sees them all.
        String tagId = shadowOf(tags).peekNextStartedActivity().getStringExtra("tagId");
        // 22 followers in the tag: a page holds 20
        for (int i = 1; i <= 22; i++) {
            post("/app/weixin/weixinUser/saveWeixinUser", "id", "o-tm-" + i, "openid", "o-tm-" + i, "nickname", "司机" + i,
                    "subscribe", "1", "subscribeTime", BusinessTest.now(), "tagidList", tagId);
        }
        TagGroupInfoActivity tag = next(tags, TagGroupInfoActivity.class);
        RecyclerView list = shown(tag, R.id.rclMember);
        waitUntil(() -> items(list) == 20);
        java.util.List<String> reported = rowsReported(list);
        scrollToEnd(list);
        pullUp(shown(tag, R.id.srlRefresh));
        waitUntil(() -> items(list) == 22);
        assertEquals(java.util.Collections.singletonList("inserted 20+2"), reported);
    }

    /**
     * A points grant for two tyres gives a balance and a total of 40, with one list row of "+40".
     */
    @Test
    public void seeFollowerPointsHistory() {
        signIn("13811000039");
        BusinessTest.follower("o-pts-1", "周师傅", true);
        BusinessTest.tyreType();
        MicroserviceHomePageActivity home = openWorkspace();
        BusinessTest.givePoints(home, "o-pts-1", "周师傅", "朝阳");
        home.findViewById(R.id.llMember).performClick();
        RecyclerView recent = shown(home, R.id.rclFollowList);
        waitUntil(() -> items(recent) == 1);
        click(withText(row(recent, 0), "周师傅"));
        MemberUserDataActivity profile = next(home, MemberUserDataActivity.class);
        MemberUserIntegralActivity points = next(profile, MemberUserIntegralActivity.class, R.id.llIntegralRecord);
        // two tyres of 20 points each
        waitUntil(() -> "40".equals(text(points, R.id.tvBalance)));
        assertEquals("40", text(points, R.id.tvAllGet));
        RecyclerView list = shown(points, R.id.rclList);
        assertEquals(1, items(list));
        assertNotNull(withText(row(list, 0), "+40"));
    }

    /**
     * Twenty-two tyre records (type "2", one tyre each) give 22 points records, at 20 per page;
     * the pull-up must append the last 2 as "inserted 20+2".
     */
    @Test
    public void pullUpForMorePointRecords() {
        signIn("13811000094");
        BusinessTest.follower("o-pts-2", "吴师傅", true);
        BusinessTest.tyreType();
        for (int i = 0; i < 22; i++) {
            post("/app/weixin/tireRecord/saveTireRecord", "openid", "o-pts-2", "type", "2", "tireBrand", "朝阳",
                    "tireType", "全钢子午线胎", "tireCount", "1");
        }
        MicroserviceHomePageActivity home = openWorkspace();
        home.findViewById(R.id.llMember).performClick();
        RecyclerView recent = shown(home, R.id.rclFollowList);
        waitUntil(() -> items(recent) == 1);
        click(withText(row(recent, 0), "吴师傅"));
        MemberUserDataActivity profile = next(home, MemberUserDataActivity.class);
        MemberUserIntegralActivity points = next(profile, MemberUserIntegralActivity.class, R.id.llIntegralRecord);
        RecyclerView list = shown(points, R.id.rclList);
        waitUntil(() -> items(list) == 20);
        java.util.List<String> reported = rowsReported(list);
        scrollToEnd(list);
        pullUp(shown(points, R.id.srlRefresh));
        waitUntil(() -> items(list) == 22);
        assertEquals(java.util.Collections.singletonList("inserted 20+2"), reported);
    }

    /**
     * Two level tags are saved, and followers are seeded with comma-separated tagidList values:
     * o-lv-1 under gold only, o-lv-2 under silver and gold. Gold must list both followers and
     * silver only 郑师傅.
     */
    @Test
    public void seeFollowersUnderLevelTags() {
        signIn("13811000030");
        // the platform's level tags, and followers WeChat reports under them
        String gold = idOf(post("/app/weixin/weixinUser/saveBaseTag", "name", "金卡会员"));
        String silver = idOf(post("/app/weixin/weixinUser/saveBaseTag", "name", "银卡会员"));
        post("/app/weixin/weixinUser/saveWeixinUser", "id", "o-lv-1", "openid", "o-lv-1", "nickname", "吴师傅",
                "subscribe", "1", "subscribeTime", BusinessTest.now(), "tagidList", gold);
        post("/app/weixin/weixinUser/saveWeixinUser", "id", "o-lv-2", "openid", "o-lv-2", "nickname", "郑师傅",
                "subscribe", "1", "subscribeTime", BusinessTest.now(), "tagidList", silver + "," + gold);
        MicroserviceHomePageActivity home = openWorkspace();
        home.findViewById(R.id.llMember).performClick();
        TagGroupManagerActivity tags = next(home, TagGroupManagerActivity.class, R.id.llMoreTags);
        RecyclerView levels = shown(tags, R.id.rclLevel);
        waitUntil(() -> items(levels) == 2);
        // The level list is laid out at a size of 2000 before its labels are searched.
        layOut(levels, 2000);
        click(withText(levels, "金卡会员"));
        TagLevelGroupUserListActivity goldMembers = next(tags, TagLevelGroupUserListActivity.class);
        RecyclerView list = shown(goldMembers, R.id.rclMember);
        waitUntil(() -> items(list) == 2);
        click(withText(levels, "银卡会员"));
        TagLevelGroupUserListActivity silverMembers = next(tags, TagLevelGroupUserListActivity.class);
        RecyclerView only = shown(silverMembers, R.id.rclMember);
        waitUntil(() -> items(only) == 1);
        assertNotNull(withText(row(only, 0), "郑师傅"));
    }

    /**
     * Twenty-two followers under one level tag, at 20 per page: the pull-up on the tag's member
     * list must append the last 2 as "inserted 20+2".
     */
    @Test
    public void pullUpForMoreFollowersUnderLevelTag() {
        signIn("13811000153");
        String gold = idOf(post("/app/weixin/weixinUser/saveBaseTag", "name", "金卡会员"));
        // 22 followers under the level tag: a page holds 20
        for (int i = 1; i <= 22; i++) {
            post("/app/weixin/weixinUser/saveWeixinUser", "id", "o-lvm-" + i, "openid", "o-lvm-" + i, "nickname", "车主" + i,
                    "subscribe", "1", "subscribeTime", BusinessTest.now(), "tagidList", gold);
        }
        MicroserviceHomePageActivity home = openWorkspace();
        home.findViewById(R.id.llMember).performClick();
        TagGroupManagerActivity tags = next(home, TagGroupManagerActivity.class, R.id.llMoreTags);
        RecyclerView levels = shown(tags, R.id.rclLevel);
        waitUntil(() -> items(levels) == 1);
        layOut(levels, 2000);
        click(withText(levels, "金卡会员"));
        TagLevelGroupUserListActivity members = next(tags, TagLevelGroupUserListActivity.class);
        RecyclerView list = shown(members, R.id.rclMember);
        waitUntil(() -> items(list) == 20);
        java.util.List<String> reported = rowsReported(list);
        scrollToEnd(list);
        pullUp(shown(members, R.id.srlRefresh));
        waitUntil(() -> items(list) == 22);
        assertEquals(java.util.Collections.singletonList("inserted 20+2"), reported);
    }
}
