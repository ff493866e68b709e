/*
 * Checks runtime permissions and asks the system only for those not yet granted, from an activity
 * or a fragment. The pending request code and listener sit in static fields, so only one request
 * is tracked at a time, and a newer request replaces the older listener. The result must be passed
 * to onRequestPermissionsResult, which matches the code, clears the pending state and calls the
 * listener once.
 */
package com.valvirel.point.tools;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 运行时权限。The page that asks must pass its onRequestPermissionsResult on to
 * onRequestPermissionsResult here, which then calls the listener of that request.
 */
public class MPermissionUtils {

    /**
     * The value -1 marks that no request is pending, and onRequestPermissionsResult ignores every
     * result while it holds.
     */
    private static int mRequestCode = -1;
    private static OnPermissionListener mOnPermissionListener;

    /**
     * 全部已授权时直接回调 onPermissionGranted，否则向系统申请未授权的那些
     */
    public static void requestPermissionsResult(Activity activity, int requestCode,
                                                String[] permissions, OnPermissionListener listener) {
        List<String> deniedPermissions = getDeniedPermissions(activity, permissions);
        if (deniedPermissions.isEmpty()) {
            listener.onPermissionGranted();
            return;
        }
        mRequestCode = requestCode;
        mOnPermissionListener = listener;
        // Only the denied permissions are requested, so grantResults later covers just those.
        ActivityCompat.requestPermissions(activity, deniedPermissions.toArray(new String[0]), requestCode);
    }

    public static void requestPermissionsResult(Fragment fragment, int requestCode,
                                                String[] permissions, OnPermissionListener listener) {
        // requireContext throws if the fragment is not attached.
        List<String> deniedPermissions = getDeniedPermissions(fragment.requireContext(), permissions);
        if (deniedPermissions.isEmpty()) {
            listener.onPermissionGranted();
            return;
        }
        mRequestCode = requestCode;
        mOnPermissionListener = listener;
        // Fragment.requestPermissions delivers the result to the fragment's own
        // onRequestPermissionsResult, which has to pass it on here.
        fragment.requestPermissions(deniedPermissions.toArray(new String[0]), requestCode);
    }

    /**
     * 申请结果：请求码与最近一次申请相同时，全部授权回调 onPermissionGranted，否则 onPermissionDenied
     */
    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // A result with another request code, or one arriving after the pending state was cleared,
        // is dropped without calling any listener.
        if (mRequestCode == -1 || requestCode != mRequestCode || mOnPermissionListener == null) {
            return;
        }
        OnPermissionListener listener = mOnPermissionListener;
        // State is cleared before the listener runs, so the listener may start a new request
        // without that request being wiped afterwards.
        mRequestCode = -1;
        mOnPermissionListener = null;
        if (verifyPermissions(grantResults)) {
            listener.onPermissionGranted();
        } else {
            listener.onPermissionDenied();
        }
    }

    /**
     * 提示缺少权限，可去应用设置页开启
     */
    public static void showTipsDialog(final Context context) {
        new AlertDialog.Builder(context)
                .setTitle("提示信息")
                .setMessage("当前应用缺少必要权限，该功能暂时无法使用。如若需要，请单击【确定】按钮前往设置中心进行权限授权。")
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> {
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.setData(Uri.parse("package:" + context.getPackageName()));
                    // Opens this app's details page in system settings, where the user can grant
                    // permissions by hand.
                    context.startActivity(intent);
                })
                .show();
    }

    private static List<String> getDeniedPermissions(Context context, String[] permissions) {
        List<String> deniedPermissions = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                deniedPermissions.add(permission);
            }
        }
        return deniedPermissions;
    }

    private static boolean verifyPermissions(int[] grantResults) {
        // An empty result array, as given when the request is interrupted, counts as denied.
        if (grantResults == null || grantResults.length == 0) {
            return false;
        }
        for (int grantResult : grantResults) {
            if (grantResult != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public interface OnPermissionListener {
        void onPermissionGranted();

        void onPermissionDenied();
    }
}
