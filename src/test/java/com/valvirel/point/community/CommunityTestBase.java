package com.valvirel.point.community;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.valvirel.point.JobTestBase;
import com.valvirel.point.R;
import com.valvirel.point.main.MainActivity;

import org.robolectric.Robolectric;

/** Steps the community jobs share: the community tab, its visible child page, publishing a dynamic. */
abstract class CommunityTestBase extends JobTestBase {

    /** The community tab of the running main screen (the start tab). */
    static Fragment community(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentByTag("community");
    }

    /** The visible child page of the community tab. */
    static Fragment visibleChild(MainActivity main) {
        for (Fragment f : community(main).getChildFragmentManager().getFragments()) {
            if (!f.isHidden()) {
                return f;
            }
        }
        return null;
    }

    /** Items shown by the feed list of the visible child page. */
    static int feedCount(MainActivity main) {
        return items(visibleChild(main).getView().findViewById(R.id.rcl_dynamic));
    }

    /** Takes the screen the activity started last and builds it with that Intent. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Clicks a view; waitToast then looks only at toasts shown from now on. */
    static void click(Activity a, int id) {
        tap(a.findViewById(id));
    }

    static void tap(View v) {
        // ButterKnife's click listeners ignore a click until the main looper has run the re-enable post.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        markToasts();
        // Screens started before this tap (e.g. MainActivity by the login screen) are not its result.
        while (shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // drained
        }
        v.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** The view with the id in the showing dialog opened last that has one. */
    static View inDialog(int id) {
        java.util.List<android.app.Dialog> dialogs = org.robolectric.shadows.ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (dialogs.get(i).isShowing() && dialogs.get(i).findViewById(id) != null) {
                return dialogs.get(i).findViewById(id);
            }
        }
        return null;
    }

    /** Clicks a view of the showing dialog that has it. */
    static void clickInDialog(int id) {
        waitUntil(() -> inDialog(id) != null);
        tap(inDialog(id));
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** The item view at the position of a list. */
    static View item(RecyclerView list, int position) {
        list.scrollToPosition(position);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 4000, 20000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Lays the list out one pixel high, as a short screen showing its first row, and returns that row. */
    static View firstRow(RecyclerView list) {
        layOut(list, 1);
        return list.getLayoutManager().findViewByPosition(0);
    }

    /** Scrolls the list down a row at a time, as a finger does, until the row's view is reused for a later item. */
    static void scrollUntilReused(RecyclerView list, View row) {
        for (int i = 0; i < items(list) && (row.getParent() != list || list.getChildAdapterPosition(row) <= 0); i++) {
            list.scrollBy(0, row.getHeight());
        }
        org.junit.Assert.assertTrue("row not reused", row.getParent() == list && list.getChildAdapterPosition(row) > 0);
    }

    /** Taps a view guarded by ClickUtil.isFastClick (one click a second). */
    static void tapSlowly(View v) {
        pastTapGuard();
        tap(v);
    }

    /** The list (R.id.rcl_data) of the visible fragment of a screen with fragment tabs. */
    static RecyclerView visibleList(Activity a) {
        shadowOf(android.os.Looper.getMainLooper()).idle();
        for (Fragment f : ((androidx.fragment.app.FragmentActivity) a).getSupportFragmentManager().getFragments()) {
            if (!f.isHidden() && f.getView() != null && f.getView().findViewById(R.id.rcl_data) != null) {
                return f.getView().findViewById(R.id.rcl_data);
            }
        }
        return null;
    }

    static int visibleCount(Activity a) {
        RecyclerView list = visibleList(a);
        return list == null ? 0 : items(list);
    }

    /** Opens my personal centre from the community tab's header. */
    static Activity openPersonalCentre(MainActivity main) {
        tapSlowly(main.findViewById(R.id.rl_head));
        return next(main);
    }

    /** The operator's back office marks the logged-in account as a media account; the app sees it at its next login. */
    static void becomeMedia(String mobile) {
        java.util.Map<String, String> f = new java.util.HashMap<>();
        f.put("id", com.valvirel.point.constant.Global.getUserId());
        f.put("infoUserType", "媒体");
        backend.backOffice("/app/sys/user/updateUser", f);
        loginAs(mobile);
        waitUntil(() -> com.valvirel.point.constant.Global.getInfoUserFlag().contains("媒"));
    }

    /** Taps the community tab's child tab at the position (0 关注 1 推荐 2 最新 3 话题 4 视频 5 资讯 6 求助). */
    static void openTab(MainActivity main, int position) {
        tap(item(main.findViewById(R.id.rcl_tab), position).findViewById(R.id.rl_item));
    }

    /** Logs in as another user while one is logged in (loginAs alone returns at once then). */
    static void switchUser(String mobile) {
        String before = com.valvirel.point.constant.Global.getUserId();
        loginAs(mobile);
        waitUntil(() -> !before.equals(com.valvirel.point.constant.Global.getUserId()));
    }

    /** Publishes a text dynamic from the community tab's "+" menu. */
    static void publishDynamic(MainActivity main, String text) {
        tap(main.findViewById(R.id.iv_showAndHide));
        tap(main.findViewById(R.id.ll_sendDynamic));
        Activity send = next(main);
        type(send, R.id.et_content, text);
        click(send, R.id.tv_right_bt);
        // The screen closes on success (its toast may be overwritten by the category list's).
        waitUntil(send::isFinishing);
        waitUntil(() -> feedCount(main) > 0 && text.equals(firstFeedText(main)));
    }

    /** The text of the first item of the visible feed. */
    static String firstFeedText(MainActivity main) {
        RecyclerView list = visibleChild(main).getView().findViewById(R.id.rcl_dynamic);
        return ((com.valvirel.point.ui.community.adapter.CommunityDynamicAdapter) list.getAdapter()).getDataList().get(0).getText();
    }

    /** The feed item at the position of the visible child page. */
    static View feedItem(MainActivity main, int position) {
        return item(visibleChild(main).getView().findViewById(R.id.rcl_dynamic), position);
    }

    /** Opens the first feed item's detail page (its reply button). */
    static Activity openFirstDynamic(MainActivity main) {
        String text = firstFeedText(main);
        tap(feedItem(main, 0).findViewById(R.id.ll_reply));
        Activity detail = next(main);
        // The page has loaded the post once its text shows.
        waitUntil(() -> text.contentEquals(((android.widget.TextView) detail.findViewById(R.id.tv_content)).getText()));
        return detail;
    }
}
