/*
 * Opens a tyre test record's photo page from its case and checks three things: the two stored
 * photos, playback of the old video, and that the save button is hidden. It then picks a local
 * video and waits until the uploaded video replaces the old one. A short MJPEG AVI is placed among
 * the phone's pictures so the video grid has an entry. The grid's result is delivered to the page
 * by hand through the Robolectric shadow.
 */
package com.valvirel.point.tyre;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.widget.GridView;
import android.widget.VideoView;

import com.valvirel.point.R;
import com.valvirel.point.ui.experimentTyre.CaseDetailsActivity;
import com.valvirel.point.uploadimages.ResourceVideoActivity;
import com.valvirel.point.ui.experimentTyre.UpdateTyreTestPhotoActivity;
import com.valvirel.point.uploadimages.VideoGridActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;

/**
 * A test record's photos and video, opened from its case (the app opens the page read-only), and a
 * local video picked on it and uploaded. A class of its own: screens left by other tests of a class
 * stay subscribed to the picker's events.
 */
public class TyreVideoJobTest extends TyreTestBase {

    /** The video the player of the page plays. */
    private static String played(UpdateTyreTestPhotoActivity page) {
        // Taps play and returns the path given to the player's VideoView, which is the video URL
        // the page currently holds.
        page.findViewById(R.id.iv_play).performClick();
        ResourceVideoActivity player = next(page, ResourceVideoActivity.class);
        return shadowOf((VideoView) player.findViewById(R.id.videoView)).getVideoPath();
    }

    @Test
    public void updateTyreTestPhotos() throws IOException {
        // The same URL serves as both the record's video and its cover, and it is kept to compare
        // with the path after the upload.
        String oldVideo = backend.url() + "/upload/info/videos/old.avi";
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // A 320 by 180 AVI is placed on the phone so the video grid lists it.
        picturesOnPhone(mjpegAvi(320, 180, 1, 10));
        // The record's images are two URLs joined by "|", and the page shows them as two photos.
        CaseDetailsActivity detail = TyreCaseTest.oneCase("13800090014", "TC300", "images",
                backend.url() + "/upload/resource/image/a.jpg|" + backend.url() + "/upload/resource/image/b.jpg",
                "video", oldVideo, "cover", oldVideo, "coverWidth", "320", "coverHeight", "180");
        waitUntil(() -> count(detail, R.id.rcl_form) == 1);
        adapterRow(detail.findViewById(R.id.rcl_form), 0).findViewById(R.id.tv_examine).performClick();
        UpdateTyreTestPhotoActivity page = next(detail, UpdateTyreTestPhotoActivity.class);
        assertEquals(2, count(page, R.id.rcl_photo));
        assertEquals(View.GONE, page.findViewById(R.id.tv_save).getVisibility());
        assertEquals(oldVideo, played(page));

        page.findViewById(R.id.iv_cover).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.gallery).performClick();
        VideoGridActivity grid = next(page, VideoGridActivity.class);
        // The grid's adapter is set after the screen starts, so it is awaited before cells are
        // built.
        waitUntil(() -> ((GridView) grid.findViewById(R.id.gridview)).getAdapter() != null);
        GridView videos = grid.findViewById(R.id.gridview);
        videos.getAdapter().getView(0, null, videos).findViewById(R.id.image).performClick();
        grid.findViewById(R.id.bt).performClick();
        // receiveResult matches the grid's starting intent to the page's request and delivers the
        // grid's result code with no data Intent.
        shadowOf(page).receiveResult(grid.getIntent(), shadowOf(grid).getResultCode(), null);

        View progress = page.findViewById(R.id.progress_circleView);
        // The upload counts as finished once the progress circle is gone and the play button is
        // visible again.
        waitUntil(() -> progress.getVisibility() == View.GONE && page.findViewById(R.id.iv_play).getVisibility() == View.VISIBLE);
        String uploaded = played(page);
        // A different path after the upload shows that the page now holds the new video.
        assertNotEquals(oldVideo, uploaded);
        HttpURLConnection get = (HttpURLConnection) new URL(backend.url() + URI.create(uploaded).getPath()).openConnection();
        // The uploaded path is fetched from the backend, and a 200 response shows the file was
        // stored.
        assertEquals(200, get.getResponseCode());
        get.disconnect();
    }
}
