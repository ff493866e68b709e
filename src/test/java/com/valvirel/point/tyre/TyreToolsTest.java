package com.valvirel.point.tyre;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.valvirel.point.R;
import com.valvirel.point.dialog.AppUpdateDialog;
import com.valvirel.point.dialog.OtherMapDialog;
import com.valvirel.point.ui.other.ChooseTyreBrandActivity;
import com.valvirel.point.ui.other.VideoTutorialListActivity;
import com.valvirel.point.uploadimages.ResourceVideoActivity;
import com.valvirel.point.uploadimages.VideoGridActivity;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

public class TyreToolsTest extends TyreTestBase {

    private static Intent intent(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    @Test
    public void chooseBrandsMyShopServes() {
        loginAs("13800090021");
        ChooseTyreBrandActivity choose = Robolectric.buildActivity(ChooseTyreBrandActivity.class,
                intent(ChooseTyreBrandActivity.class).putExtra("chooseBrand", "")).setup().get();
        choose.findViewById(R.id.tv_right_bt).performClick();
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.et_content)).setText("万力");
        input.findViewById(R.id.bt_sure).performClick();
        waitUntil(() -> ((RecyclerView) choose.findViewById(R.id.rlChooseBrand)).getAdapter().getItemCount() == 1);
        RecyclerView groups = choose.findViewById(R.id.rl_list);
        EditText search = choose.findViewById(R.id.et_search);
        // The list reloads after the brand is added; searching then finds it.
        waitUntil(() -> {
            search.setText("万力");
            return groups.getAdapter().getItemCount() == 1;
        });
        choose.findViewById(R.id.bt_sure).performClick();
        assertTrue(choose.isFinishing());
    }

    @Test
    public void watchVideoTutorials() {
        VideoTutorialListActivity list = Robolectric.buildActivity(VideoTutorialListActivity.class,
                intent(VideoTutorialListActivity.class).putExtra("type", 2)).setup().get();
        RecyclerView videos = list.findViewById(R.id.rclList);
        assertEquals(3, videos.getAdapter().getItemCount());
        item(videos, 1).performClick();
        Activity player = next(list, ResourceVideoActivity.class);
        VideoView view = player.findViewById(R.id.videoView);
        assertTrue(shadowOf(view).getVideoPath().endsWith(".mp4"));
    }

    @Test
    public void pickLocalVideoNeedsAChoice() {
        VideoGridActivity grid = Robolectric.buildActivity(VideoGridActivity.class, intent(VideoGridActivity.class)).setup().get();
        waitUntil(() -> grid.findViewById(R.id.gridview) != null);
        grid.findViewById(R.id.bt).performClick();
        assertEquals("请选择视频", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void appUpdateDownloadShowsProgress() {
        Activity host = Robolectric.buildActivity(VideoTutorialListActivity.class).setup().get();
        File apk = new File(host.getCacheDir(), "point.apk");
        AppUpdateDialog dialog = new AppUpdateDialog(host, backend.url() + "/upload/none/point.apk", apk.getPath(), 1);
        dialog.show();
        dialog.findViewById(R.id.bt_sure).performClick();
        assertTrue(!dialog.isShowing());
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.pb_update_progress) != null);
    }

    @Test
    public void otherMapDialogCloses() {
        Activity host = Robolectric.buildActivity(VideoTutorialListActivity.class).setup().get();
        OtherMapDialog dialog = new OtherMapDialog(host, new LatLng(31.2, 121.4), new LatLng(31.3, 121.5), "门店");
        dialog.show();
        dialog.findViewById(R.id.ll_dialog_canal).performClick();
        assertTrue(!dialog.isShowing());
    }
}
