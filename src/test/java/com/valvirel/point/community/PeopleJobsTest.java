/*
 * Robolectric tests of the personal centre and of one user acting on another's posts and profile.
 * Each test starts the main screen, logs in with its own mobile number and creates its data
 * through the app's own publishing steps. It then drives views by id through the CommunityTestBase
 * helpers. Several tests switch users partway, so a post made by one account is viewed, commented
 * on or followed by another. Most results are checked twice: on the screen where the action
 * happened, then again on a freshly opened personal centre or detail screen.
 */
package com.valvirel.point.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.valvirel.point.R;
import com.valvirel.point.main.MainActivity;
import com.valvirel.point.ui.community.CommunityPersonalCenterActivity;
import com.valvirel.point.ui.community.FollowListActivity;
import com.valvirel.point.ui.community.TaHomepageActivity;

import org.junit.Test;

/**
 * The login, navigation, waiting and view-lookup helpers used below all come from
 * CommunityTestBase.
 */
public class PeopleJobsTest extends CommunityTestBase {

    @Test
    public void viewPersonalCentreAndEditSignature() {
        MainActivity main = startMain().get();
        loginAs("13912340041");
        publishDynamic(main, "我的第一条");
        Activity centre = openPersonalCentre(main);
        assertTrue(centre instanceof CommunityPersonalCenterActivity);
        // Waiting for the one dynamic published above shows the centre has loaded the user's own
        // posts before the signature is edited.
        waitUntil(() -> visibleCount(centre) == 1);
        click(centre, R.id.tv_editSynopsis);
        ((EditText) inDialog(R.id.et_content)).setText("卖轮胎的");
        // Confirming the dialog saves the signature; the next line checks that the open centre
        // shows it.
        clickInDialog(R.id.bt_sure);
        waitUntil(() -> "卖轮胎的".contentEquals(((TextView) centre.findViewById(R.id.tv_synopsis)).getText()));
        // A newly opened centre has to show the same text, so the check covers the saved value and
        // not just the first screen's view.
        Activity again = openPersonalCentre(main);
        waitUntil(() -> "卖轮胎的".contentEquals(((TextView) again.findViewById(R.id.tv_synopsis)).getText()));
    }

    @Test
    public void deleteDynamicFromPersonalCentre() {
        MainActivity main = startMain().get();
        loginAs("13912340042");
        publishDynamic(main, "留下的");
        publishDynamic(main, "删掉的");
        Activity centre = openPersonalCentre(main);
        waitUntil(() -> visibleCount(centre) == 2);
        // Only counts are asserted, so it does not matter which of the two posts sits in row 0.
        tap(item(visibleList(centre), 0).findViewById(R.id.iv_moreSetting));
        clickInDialog(R.id.rl_delete);
        waitUntil(() -> visibleCount(centre) == 1);
        Activity again = openPersonalCentre(main);
        // The fresh centre must also list one post, so the deletion reached the server and is not
        // only a row dropped locally.
        waitUntil(() -> visibleCount(again) == 1);
    }

    @Test
    public void switchCommentsOffOnMyDynamic() {
        MainActivity main = startMain().get();
        loginAs("13912340043");
        publishDynamic(main, "不许评论");
        Activity centre = openPersonalCentre(main);
        waitUntil(() -> visibleCount(centre) == 1);
        tap(item(visibleList(centre), 0).findViewById(R.id.iv_moreSetting));
        // This menu row turns comments off for the dynamic; the toast confirms it.
        clickInDialog(R.id.rl_forbiddenWords);
        waitToast("设置成功");
        // Another user's comment is refused now.
        switchUser("13912340049");
        Activity detail = openFirstDynamic(main);
        type(detail, R.id.et_comment, "想评论");
        click(detail, R.id.tv_send);
        waitToast("该动态已关闭评论");
        // A comment count of zero means the refused comment was not added to the list either.
        assertEquals(0, count(detail, R.id.rcl_comment));
    }

    @Test
    public void deleteMyCommentFromPersonalCentre() {
        MainActivity main = startMain().get();
        loginAs("13912340044");
        publishDynamic(main, "评论会被删");
        Activity detail = openFirstDynamic(main);
        // Waiting for the content ensures the detail has loaded before the comment is typed.
        waitUntil(() -> "评论会被删".contentEquals(((TextView) detail.findViewById(R.id.tv_content)).getText()));
        type(detail, R.id.et_comment, "我的评论");
        click(detail, R.id.tv_send);
        waitUntil(() -> count(detail, R.id.rcl_comment) == 1);
        Activity centre = openPersonalCentre(main);
        // This tab switches the centre's list to the user's comments, so visibleCount now counts
        // comments rather than dynamics.
        click(centre, R.id.rl_comment);
        waitUntil(() -> visibleCount(centre) == 1);
        // Comment rows open their menu from iv_more, while dynamic rows use iv_moreSetting.
        tap(item(visibleList(centre), 0).findViewById(R.id.iv_more));
        clickInDialog(R.id.rl_delete);
        waitUntil(() -> visibleCount(centre) == 0);
        Activity again = openFirstDynamic(main);
        waitUntil(() -> "评论会被删".contentEquals(((TextView) again.findViewById(R.id.tv_content)).getText()));
        // After the delete in the centre, the dynamic's own detail screen must show no comments.
        assertEquals(0, count(again, R.id.rcl_comment));
    }

    @Test
    public void visitAnotherUsersHomepageAndFollow() {
        MainActivity main = startMain().get();
        loginAs("13912340045");
        publishDynamic(main, "来我主页看看");
        switchUser("13912340046");
        // Row 0 is the first account's post; tapping its avatar as the second account opens the
        // author's homepage.
        tapSlowly(feedItem(main, 0).findViewById(R.id.civ_head));
        Activity home = next(main);
        assertTrue(home instanceof TaHomepageActivity);
        // One item in rcl_data is the single dynamic the author published.
        waitUntil(() -> count(home, R.id.rcl_data) == 1);
        tapSlowly(home.findViewById(R.id.tv_followButton));
        waitToast("关注成功");
        // Besides the toast, the button label must switch to the followed state.
        assertEquals("已关注", ((TextView) home.findViewById(R.id.tv_followButton)).getText().toString());
    }

    @Test
    public void seeFollowAndFanLists() {
        MainActivity main = startMain().get();
        loginAs("13912340047");
        publishDynamic(main, "求关注");
        switchUser("13912340048");
        tapSlowly(feedItem(main, 0).findViewById(R.id.civ_head));
        Activity home = next(main);
        waitUntil(() -> count(home, R.id.rcl_data) == 1);
        tapSlowly(home.findViewById(R.id.tv_followButton));
        waitToast("关注成功");
        Activity centre = openPersonalCentre(main);
        // The follow count opens the list of accounts this user follows; it should hold exactly
        // the author.
        click(centre, R.id.tv_followNum);
        Activity follows = next(centre);
        assertTrue(follows instanceof FollowListActivity);
        waitUntil(() -> count(follows, R.id.rcl_data) == 1);
        // Switching back to the followed account checks the other side of the same relation.
        switchUser("13912340047");
        Activity mine = openPersonalCentre(main);
        click(mine, R.id.tv_fansNum);
        Activity fans = next(mine);
        waitUntil(() -> count(fans, R.id.rcl_data) == 1);
        // The single fan row must be the follower, whose nickname the assertion expects to read as
        // that account's mobile number.
        assertEquals("13912340048", ((TextView) item(fans.findViewById(R.id.rcl_data), 0).findViewById(R.id.tv_nickName)).getText().toString());
    }
}
