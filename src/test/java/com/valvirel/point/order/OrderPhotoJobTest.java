/*
 * The test places a tyre-service order, accepts it on its page, then adds one on-site photo
 * through the album screen. The photo is a small JPEG written to the app's cache and put on the
 * phone by picturesOnPhone. After the pick, the order's photo list holds one URL. The test checks
 * that the server's order detail contains that URL and that a GET on the URL's path against the
 * backend answers 200.
 */
package com.valvirel.point.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Bitmap;
import android.widget.GridView;

import androidx.recyclerview.widget.RecyclerView;

import com.valvirel.point.R;
import com.valvirel.point.adapter.image.ImageUploadAdapter;
import com.valvirel.point.ui.order.StoreOrRescueOrderDetailActivity;
import com.valvirel.point.uploadimages.AlbumActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;

/**
 * On-site photos of a tyre-service order, from the phone's album. A class of its own: order pages
 * left by other tests of a class stay subscribed to the picker's events and would upload the pick too.
 */
public class OrderPhotoJobTest extends ServiceOrderTestBase {

    @Test
    public void addScenePhotoToOrder() throws IOException {
        loginAs("13800200021");
        String orderId = placeOrder("0", "补胎");
        StoreOrRescueOrderDetailActivity detail = openNewestOrder(orderTab());
        accept(detail);
        // Camera and storage permissions are granted before the photo tap, so the chooser runs as
        // on a phone that has already allowed them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "tread.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A 120×80 bitmap compressed as JPEG at quality 90 gives a real image file for the
            // album to list.
            Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        picturesOnPhone(photo);
        RecyclerView scene = detail.findViewById(R.id.rcl_scenePhoto);
        // Tapping the image in the scene list's first row opens a dialog whose gallery button
        // starts the album.
        row(scene, 0).findViewById(R.id.iv_show_img).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.gallery).performClick();
        AlbumActivity album = next(detail, AlbumActivity.class);
        GridView grid = album.findViewById(R.id.gridview);
        // The first picture's grid cell is built straight from the adapter, without layout, and
        // its image is tapped to select it; bt then confirms the pick.
        grid.getAdapter().getView(0, null, grid).findViewById(R.id.image).performClick();
        album.findViewById(R.id.bt).performClick();

        ImageUploadAdapter shown = (ImageUploadAdapter) scene.getAdapter();
        // The upload puts the photo's URL into the adapter's list, so the wait is on that list's
        // size.
        waitUntil(() -> shown.getList().size() == 1);
        String url = shown.getList().get(0);
        // waitForReplies lets the order update that stores the URL reach the server before the
        // detail is read back.
        waitForReplies();
        // The order keeps the photo's URL, and the stand-in's OSS serves the photo there.
        assertTrue(post("/app/service/tireService/getTireServiceDetail", "tireServiceId", orderId).contains(url));
        // Only the URL's path is kept and joined to the backend's base URL, so the file is fetched
        // from the test server whatever host the URL names.
        HttpURLConnection get = (HttpURLConnection) new URL(backend.url() + URI.create(url).getPath()).openConnection();
        assertEquals(200, get.getResponseCode());
    }
}
