/*
 * Posts a tyre-check comment with two pictures from the album, then checks that both appear on the
 * new post and are served by the test backend. The photos are written as small JPEG files into the
 * app's cache and handed to picturesOnPhone, after which the album screen lists them. The picked
 * pictures appear as URLs in the page's upload adapter. These URLs are copied before sending and
 * then fetched one by one.
 */
package com.valvirel.point.tyre;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;

import androidx.recyclerview.widget.RecyclerView;

import com.valvirel.point.R;
import com.valvirel.point.adapter.image.ImageUploadAdapter;
import com.valvirel.point.ui.tyreCircle.TyreCheckActivity;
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
import java.util.ArrayList;
import java.util.List;

/**
 * A tyre-check post with two pictures from the phone's album. A class of its own: screens left by
 * other tests of a class stay subscribed to the picker's events and would upload the pick too.
 */
public class TyrePictureJobTest extends TyreTestBase {

    /** Photos taken with the phone: files in its gallery. */
    private static void photosOnPhone(String... names) throws IOException {
        List<File> photos = new ArrayList<>();
        for (String name : names) {
            // Each photo goes into the cache directory under its given name, so a repeated name
            // would overwrite the earlier file.
            File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
            try (FileOutputStream out = new FileOutputStream(photo)) {
                // A blank 120 by 80 bitmap compressed as JPEG at quality 90 gives a real,
                // decodable image. Try-with-resources closes the stream before the file is listed.
                Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            photos.add(photo);
        }
        picturesOnPhone(photos.toArray(new File[0]));
    }

    /** Whether the backend's OSS stand-in serves the uploaded picture at the path of its URL. */
    private static boolean stored(String url) throws IOException {
        // Only the URL's path is kept and joined to the backend's base URL; for example, a URL
        // ending in /upload/x.jpg is fetched as backend.url() + "/upload/x.jpg".
        HttpURLConnection get = (HttpURLConnection) new URL(backend.url() + URI.create(url).getPath()).openConnection();
        try {
            // Any status other than 200, such as 404 for a missing file, counts as not stored, and
            // the connection is closed either way.
            return get.getResponseCode() == 200;
        } finally {
            get.disconnect();
        }
    }

    @Test
    public void commentWithPicturesOnTyreCheck() throws IOException {
        loginAs("13800090011");
        addBrand("朝阳");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        photosOnPhone("sidewall.jpg", "tread.jpg");
        TyreCheckActivity check = openTyreCheck();
        check.findViewById(R.id.ll_writeComment).performClick();
        ((EditText) check.findViewById(R.id.et_comment)).setText("花纹清晰");
        check.findViewById(R.id.iv_upImage).performClick();
        // The picture button opens a chooser dialog, whose gallery entry leads to the album
        // screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.gallery).performClick();

        AlbumActivity album = next(check, AlbumActivity.class);
        GridView grid = album.findViewById(R.id.gridview);
        // Cells are built through the grid adapter's getView and clicked directly, so the first
        // two cells select two pictures.
        grid.getAdapter().getView(0, null, grid).findViewById(R.id.image).performClick();
        grid.getAdapter().getView(1, null, grid).findViewById(R.id.image).performClick();
        // The confirm button returns the selection to the tyre-check page, which then fills its
        // upload list.
        album.findViewById(R.id.bt).performClick();
        ImageUploadAdapter picked = (ImageUploadAdapter) ((RecyclerView) check.findViewById(R.id.rcl_upImg)).getAdapter();
        // The list fills only after the pick returns, so the test waits until both entries are
        // present.
        waitUntil(() -> picked.getList().size() == 2);
        // The list is copied so the URLs stay at hand after sending.
        List<String> urls = new ArrayList<>(picked.getList());
        check.findViewById(R.id.tv_send).performClick();
        waitToast("发布成功");

        waitUntil(() -> newest(check, "花纹清晰"));
        RecyclerView shown = adapterRow(posts(check), 0).findViewById(R.id.rcl_photo);
        assertEquals(View.VISIBLE, shown.getVisibility());
        // The new post's row shows a visible photo strip with one item per picture.
        assertEquals(2, shown.getAdapter().getItemCount());
        for (String url : urls) {
            // The URL is passed as the assertion message, so a failure names the picture that was
            // not found.
            assertTrue(url, stored(url));
        }
    }
}
