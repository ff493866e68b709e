/*
 * Drives the 资源采集 screens under Robolectric against the test backend. Each test first seeds
 * categories or requests by posting to the server. It then signs in a fresh mobile number that the
 * back office grants the 资源采集 tile, and taps through the home, requirement list, detail, upload
 * form and library screens. openHome and homeScreen share that sign-in-and-grant sequence, and
 * rows counts only data rows. For an upload, a small file's path is put into Bimp.pathList before
 * save is tapped; after the form is destroyed, the calling screen is paused and resumed before it
 * is tapped again.
 */
package com.valvirel.point.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.AdapterView;
import android.widget.ListView;

import com.valvirel.point.R;
import com.valvirel.point.constant.Global;
import com.valvirel.point.main.MainActivity;
import com.valvirel.point.me.resource.ResourceCollectionListActivity;
import com.valvirel.point.me.resource.ResourceDetailActivity;
import com.valvirel.point.me.resource.ResourceFormActivity;
import com.valvirel.point.me.resource.ResourceHomeActivity;
import com.valvirel.point.me.resource.ResourceLibraryListActivity;
import com.valvirel.point.uploadimages.Bimp;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Map;

/** Jobs of 资源采集 (Mine tab › the 资源采集 tile): home, requirements, uploading photos to OSS, my uploads. */
public class ResourceJobsTest extends MineTestBase {

    private static ResourceHomeActivity openHome(String mobile) {
        return homeScreen(mobile).get();
    }

    /**
     * Returns the controller rather than the activity so a test can later pause and resume the
     * home screen. loginAs must run first, because the grant below reads Global.getUserId() for
     * the account it updates.
     */
    private static ActivityController<ResourceHomeActivity> homeScreen(String mobile) {
        loginAs(mobile);
        // 资源采集 is a tile of the tool list the operator gives the account
        backend.backOffice("/app/sys/user/updateUser", Map.of("appUserId", Global.getUserId(), "functionList", "资源采集"));
        // The tile is tapped only after the grant, since the tool list comes from the account's
        // functionList.
        MainActivity main = tapManagementTile("资源采集");
        return nextController(main, ResourceHomeActivity.class);
    }

    /** The rows of a list with header and loading footer. */
    private static int rows(ListView list) {
        // Adapter count minus header and footer views, or 0 while no adapter is set; for example,
        // 3 adapter items with one header and one loading footer give 1 row.
        return list.getAdapter() == null ? 0 : list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    private static void tapItem(AdapterView<?> list, int position) {
        // Clicks with no row view, passing the position as both the position and the id.
        list.performItemClick(null, position, position);
    }

    @Test
    public void seeCollectionHome() {
        // A category feeds the gvImage grid, and a request whose end date lies far ahead feeds the
        // lvResource list.
        post("/app/prd/resource/saveCategory", "category", "轮胎花纹", "content", "拍清花纹");
        post("/app/prd/resource/saveRequest", "title", "征集雪地胎照片", "content", "冬季胎", "type", "0",
                "amount", "50", "endDateTime", "2099-01-01 00:00:00");
        ResourceHomeActivity home = openHome("13810000051");
        // Waits on the raw adapter count of the list before checking the grid.
        waitUntil(() -> ((ListView) home.findViewById(R.id.lvResource)).getAdapter().getCount() > 0);
        assertTrue(((AdapterView<?>) home.findViewById(R.id.gvImage)).getAdapter().getCount() > 0);
    }

    @Test
    public void browseRequirementsAndReadOne() {
        // The request's end date has already passed, so this checks that a closed request still
        // appears and opens from the full list.
        post("/app/prd/resource/saveRequest", "title", "征集旧胎照片", "content", "已截止", "type", "0",
                "amount", "20", "endDateTime", "2020-01-01 00:00:00");
        ResourceHomeActivity home = openHome("13810000052");
        home.findViewById(R.id.tvMore).performClick();
        ResourceCollectionListActivity list = follow(home, ResourceCollectionListActivity.class);
        ListView rows = list.findViewById(R.id.lvResourceCollection);
        // Same arithmetic as rows, written inline.
        waitUntil(() -> rows.getAdapter().getCount() - rows.getHeaderViewsCount() - rows.getFooterViewsCount() > 0);
        // 列表头之后，找到显示这条征集的一行
        int position = rows.getHeaderViewsCount();
        while (findText(rows.getAdapter().getView(position, null, rows), "征集旧胎照片") == null) {
            position++;
        }
        android.view.View row = rows.getAdapter().getView(position, null, rows);
        rows.performItemClick(row, position, position);
        // The detail screen is started by the list, not by home, so the wait is on the list
        // activity.
        ResourceDetailActivity detail = awaitStart(list, ResourceDetailActivity.class);
        assertEquals("征集旧胎照片", text(detail, R.id.tvRequireTitle));
    }

    /** 征集列表的「我的」只列出我为之上传过资源的征集。 */
    @Test
    public void seeTheRequirementsIUploadedTo() throws IOException {
        // Two open requests, so the full list first shows exactly 2 rows; after one receives an
        // upload, the 我的 filter should leave 1.
        post("/app/prd/resource/saveRequest", "title", "征集雪地胎照片", "content", "冬季胎", "type", "0",
                "amount", "50", "endDateTime", "2099-01-01 00:00:00");
        post("/app/prd/resource/saveRequest", "title", "征集轮毂照片", "content", "铝合金", "type", "0",
                "amount", "30", "endDateTime", "2099-01-01 00:00:00");
        ResourceHomeActivity home = openHome("13810000054");
        home.findViewById(R.id.tvMore).performClick();
        // Kept as a controller so the list can be paused and resumed once the form is closed.
        ActivityController<ResourceCollectionListActivity> listScreen = nextController(home, ResourceCollectionListActivity.class);
        ListView rows = listScreen.get().findViewById(R.id.lvResourceCollection);
        waitUntil(() -> rows(rows) == 2);
        // 为「征集雪地胎照片」上传一张照片
        int position = rows.getHeaderViewsCount();
        while (findText(rows.getAdapter().getView(position, null, rows), "征集雪地胎照片") == null) {
            position++;
        }
        rows.performItemClick(rows.getAdapter().getView(position, null, rows), position, position);
        ActivityController<ResourceFormActivity> formScreen = nextController(listScreen.get(), ResourceFormActivity.class);
        // Writes four fixed bytes to a file in the app's cache directory, so the upload has a
        // real, non-empty file path.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "snow.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        }
        Bimp.pathList.add(photo.getAbsolutePath());
        formScreen.get().findViewById(R.id.tvSave).performClick();
        waitToast("上传成功");
        // The form is destroyed and the list is paused and resumed before the filter is tapped.
        formScreen.pause().stop().destroy();
        listScreen.pause().resume();
        // top_view_right_rl is the 我的 switch on this list; the count should drop from 2 to 1.
        listScreen.get().findViewById(R.id.top_view_right_rl).performClick();
        waitUntil(() -> rows(rows) == 1);
        // The one remaining row, read at the first position after the headers, must be the request
        // that got the photo.
        assertTrue(findText(rows.getAdapter().getView(rows.getHeaderViewsCount(), null, rows), "征集雪地胎照片") != null);
    }

    @Test
    public void uploadPhotosForACategoryAndSeeMyUploads() throws IOException {
        // A single category makes the grid non-empty; tapping its first cell opens the upload form
        // for that category.
        post("/app/prd/resource/saveCategory", "category", "胎侧", "content", "拍胎侧");
        ActivityController<ResourceHomeActivity> homeScreen = homeScreen("13810000053");
        ResourceHomeActivity home = homeScreen.get();
        AdapterView<?> grid = home.findViewById(R.id.gvImage);
        waitUntil(() -> grid.getAdapter().getCount() > 0);
        tapItem(grid, 0);
        ActivityController<ResourceFormActivity> formScreen = nextController(home, ResourceFormActivity.class);
        ResourceFormActivity form = formScreen.get();
        // 相册选好的照片
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "tyre.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        }
        Bimp.pathList.add(photo.getAbsolutePath());
        form.findViewById(R.id.tvSave).performClick();
        waitToast("上传成功");
        // 我的上传（资源采集页右上角），照片与视频分开列出
        formScreen.pause().stop().destroy();
        homeScreen.pause().resume();
        // On the home screen the same top-right id opens 我的上传, the library list.
        home.findViewById(R.id.top_view_right_rl).performClick();
        ResourceLibraryListActivity library = follow(home, ResourceLibraryListActivity.class);
        ListView uploads = library.findViewById(R.id.lvResourceLibrary);
        // One photo row after the upload; the video tab then shows none, and switching back to
        // photos shows the row again.
        waitUntil(() -> rows(uploads) == 1);
        library.findViewById(R.id.llVideo).performClick();
        waitUntil(() -> rows(uploads) == 0);
        library.findViewById(R.id.llPhoto).performClick();
        waitUntil(() -> rows(uploads) == 1);
    }
}
