/*
 * Handles avatar capture. showPhotoDiaLog stores the activity in a static field, shows a bottom
 * dialog, and starts either the camera, which writes to a timestamped file in the upload cache, or
 * the gallery picker. startPhotoZoom takes a file path, either the one returned by showPhotoDiaLog
 * or one that getPath derives from an album Uri, and starts a 300×300 square crop. getUri and
 * startPhotoZoom both use the activity saved by the latest showPhotoDiaLog call, so that call has
 * to come first.
 */
package com.valvirel.point.tools;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;

import androidx.core.content.FileProvider;

import com.valvirel.point.R;

import java.io.File;
import java.lang.reflect.Method;

/**
 * 头像：拍照/相册选择后裁剪。Results come back to the activity given to showPhotoDiaLog:
 * REQUEST_CAMERA (1) after the camera, REQUEST_ALBUM (2) with the picked image's Uri, and
 * REQUEST_CROP (3) after cropping — on MIUI the crop is written to small.jpg in external storage,
 * elsewhere it comes back as the "data" bitmap extra.
 */
public class PhotoUtil {

    /**
     * These request codes go to startActivityForResult and come back to the stored activity's
     * onActivityResult.
     */
    private static final int REQUEST_CAMERA = 1;
    private static final int REQUEST_ALBUM = 2;
    private static final int REQUEST_CROP = 3;
    // 裁剪输出的边长
    private static final int CROP_SIZE = 300;

    // showPhotoDiaLog 传入的页面，拍照、相册和裁剪都由它启动
    private static Activity mActivity;

    /**
     * 弹出“拍照/相册”选择框，返回拍照时照片的保存路径
     */
    public static String showPhotoDiaLog(Context context) {
        // The cast throws ClassCastException when context is not an Activity. The static field is
        // overwritten on every call, so later crops and camera Uris use the newest activity.
        mActivity = (Activity) context;
        // Only the File object is created here; the camera app writes the image, so the returned
        // path exists only after a photo has been taken.
        final File photoFile = new File(FileSystemManager.getCacheUploadImgsPhotoFilePath(context),
                System.currentTimeMillis() + ".jpg");

        final Dialog dialog = new Dialog(context, R.style.image_select_dialog);
        dialog.setContentView(R.layout.image_select_dialog);
        dialog.getWindow().getAttributes().width = LayoutParams.MATCH_PARENT;
        dialog.getWindow().getAttributes().height = LayoutParams.WRAP_CONTENT;
        dialog.getWindow().getAttributes().gravity = Gravity.BOTTOM;
        dialog.getWindow().setWindowAnimations(R.style.dialog_style);

        Button takePhoto = (Button) dialog.findViewById(R.id.camera);
        Button choicePhoto = (Button) dialog.findViewById(R.id.gallery);
        Button cancelBtn = (Button) dialog.findViewById(R.id.cancel);
        dialog.show();

        takePhoto.setOnClickListener(v -> {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // EXTRA_OUTPUT makes the camera write the full image to photoFile instead of returning
            // a thumbnail, and the write grant lets the camera app write through a FileProvider
            // Uri.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, getUri(photoFile));
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            mActivity.startActivityForResult(intent, REQUEST_CAMERA);
            dialog.dismiss();
        });
        choicePhoto.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            intent.setType("image/*");
            mActivity.startActivityForResult(intent, REQUEST_ALBUM);
            dialog.dismiss();
        });
        cancelBtn.setOnClickListener(v -> dialog.dismiss());
        // The path is returned at once, before any button is pressed, so the file may never appear
        // if the user cancels or picks from the album.
        return photoFile.getPath();
    }

    /**
     * 裁剪 path 处的图片（1:1）
     */
    public static void startPhotoZoom(String path) {
        if (mActivity == null || path == null) {
            return;
        }
        // When no installed app handles this action, startActivityForResult throws
        // ActivityNotFoundException.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(getUri(new File(path)), "image/*");
        // The read grant is needed because getUri may return a FileProvider content Uri.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", CROP_SIZE);
        intent.putExtra("outputY", CROP_SIZE);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        if ("sys_miui".equals(getSystem())) {
            // MIUI 不回传 data，裁剪结果写到 small.jpg
            intent.putExtra("return-data", false);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.parse("file:///"
                    + Environment.getExternalStorageDirectory().getPath() + "/small.jpg"));
        } else {
            intent.putExtra("return-data", true);
        }
        mActivity.startActivityForResult(intent, REQUEST_CROP);
    }

    /**
     * 系统类型：MIUI 返回 "sys_miui"，其他返回 "sys_other"
     */
    public static String getSystem() {
        // SystemProperties.get returns an empty string for an unknown key and getSystemProperty
        // returns null on failure, so both cases give sys_other.
        String miui = getSystemProperty("ro.miui.ui.version.name");
        if (miui != null && miui.length() > 0) {
            return "sys_miui";
        }
        return "sys_other";
    }

    /**
     * 把相册返回的 Uri 转成文件路径，转不了时返回 null
     */
    public static String getPath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        if (DocumentsContract.isDocumentUri(context, uri)) {
            String docId = DocumentsContract.getDocumentId(uri);
            // External storage document ids look like "primary:DCIM/a.jpg", which resolves to the
            // external storage root plus "/DCIM/a.jpg". Ids for other volumes reach the return
            // null below.
            if ("com.android.externalstorage.documents".equals(uri.getAuthority())) {
                String[] split = docId.split(":");
                if (split.length > 1 && "primary".equalsIgnoreCase(split[0])) {
                    return Environment.getExternalStorageDirectory() + "/" + split[1];
                }
            } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                // Download document ids are expected to be numeric row ids; a non-numeric id
                // returns null.
                try {
                    Uri contentUri = ContentUris.withAppendedId(
                            Uri.parse("content://downloads/public_downloads"), Long.parseLong(docId));
                    return getDataColumn(context, contentUri, null, null);
                } catch (NumberFormatException e) {
                    return null;
                }
            } else if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                // Media ids look like "image:42". The part before the colon picks the video, audio
                // or images table, with images as the default, and the number after it is queried
                // as _id; an id without a colon is used whole.
                String[] split = docId.split(":");
                Uri contentUri;
                if ("video".equals(split[0])) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if ("audio".equals(split[0])) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                } else {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                }
                return getDataColumn(context, contentUri, "_id=?", new String[]{split.length > 1 ? split[1] : split[0]});
            }
            return null;
        }
        // Any other content Uri is queried for its _data column directly.
        if ("content".equalsIgnoreCase(uri.getScheme())) {
            return getDataColumn(context, uri, null, null);
        }
        return null;
    }

    /**
     * Returns the _data column of the first row, or null when the query returns nothing, lacks the
     * column, or throws; the cursor is closed on every path.
     */
    private static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        String column = MediaStore.MediaColumns.DATA;
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, new String[]{column}, selection, selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(column);
                if (index >= 0) {
                    return cursor.getString(index);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    /**
     * Android 7.0 起用 FileProvider 的 Uri
     */
    private static Uri getUri(File file) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return FileProvider.getUriForFile(mActivity, mActivity.getPackageName() + ".FileProvider", file);
        }
        return Uri.fromFile(file);
    }

    private static String getSystemProperty(String key) {
        try {
            // SystemProperties is hidden from the SDK, so it is reached by reflection; any failure
            // gives null.
            Class<?> systemProperties = Class.forName("android.os.SystemProperties");
            Method get = systemProperties.getMethod("get", String.class);
            return (String) get.invoke(null, key);
        } catch (Exception e) {
            return null;
        }
    }
}
