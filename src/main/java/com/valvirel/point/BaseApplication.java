/*
 * Application singleton that sets up process-wide services in onCreate and exposes them through
 * statics. These are an OkHttp client with 40-second timeouts, a main-thread Handler, the vote
 * database helper, Fresco backed by that same client, and Bugly crash reporting. When
 * BackendSetting reports a configured backend, both OkHttp requests and Glide URL loads go through
 * its rewriting classes. Activities join and leave the static list through addActivity and
 * deleteActivity. Before any of this, attachBaseContext gives WebView a per-process data directory
 * suffix on Android 9 and later.
 */
package com.valvirel.point;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.WebView;

import com.valvirel.point.constant.Global;
import com.valvirel.point.network.BackendSetting;
import com.valvirel.point.sql.VoteDataHelper;
import com.valvirel.point.tools.FileSystemManager;
import com.valvirel.point.tools.FileUtil;
import com.valvirel.point.tools.MapLocationUtil;
import com.valvirel.point.wheel.AdressSelectUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.backends.okhttp.OkHttpImagePipelineConfigFactory;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.luck.picture.lib.app.IApp;
import com.luck.picture.lib.app.PictureAppMaster;
import com.luck.picture.lib.engine.PictureSelectorEngine;
import com.squareup.okhttp.OkHttpClient;
import com.tencent.bugly.crashreport.CrashReport;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class BaseApplication extends Application implements IApp {

    public static int statusBarHeight;
    /**
     * Filled and emptied through addActivity and deleteActivity from the base activities'
     * lifecycle methods.
     */
    public static List<Activity> activitys = new ArrayList<Activity>();
    /**
     * Class name of the last resumed base activity; it stays empty until one resumes.
     */
    public static String currentActivity = "";
    /**
     * Set in onCreate, so getOKHttpClient returns null before then.
     */
    public static OkHttpClient mOKHttpClient;
    public static Handler mDelivery;
    private static BaseApplication sInstance;
    public VoteDataHelper voteDataHelper;
    public static int imageNumber = 10;
    public static int videoNumber = 1;


    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);

        // Runs here, before onCreate, because a WebView data directory suffix must be set before
        // any WebView is created in the process.
        initWebViewDataDirectory();


    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before anything else, so getInstance returns null only until this line.
        sInstance = this;

        PictureAppMaster.getInstance().setApp(this);
        AdressSelectUtils.getInstance().initProvinceDatas(this);
        MapLocationUtil.getInstance().init(this.getApplicationContext());

        mOKHttpClient = new OkHttpClient();
          /* 设置连接超时 */
        mOKHttpClient.setConnectTimeout(40, TimeUnit.SECONDS);
        mOKHttpClient.setWriteTimeout(40, TimeUnit.SECONDS);
        mOKHttpClient.setReadTimeout(40, TimeUnit.SECONDS);
        // 设置了服务器 (系统属性 point.backend) 时, 所有请求改发到该服务器
        if (BackendSetting.isSet()) {
            // Added to the shared client, so Fresco, which is built on this client below, is
            // redirected as well; Glide gets a separate URL loader factory.
            mOKHttpClient.interceptors().add(new BackendSetting.RewriteInterceptor());
            Glide.get(this).getRegistry().replace(GlideUrl.class, InputStream.class, new BackendSetting.GlideUrlFactory());
        }
        // Handler on the main looper, so work posted through getDelivery runs on the UI thread.
        mDelivery = new Handler(Looper.getMainLooper());

        voteDataHelper = new VoteDataHelper(this);
        // Opens and immediately closes a readable database at startup, so whatever the helper does
        // on first open happens here rather than at first use.
        voteDataHelper.getReadableDatabase().close();

        // RGB_565 uses two bytes per pixel instead of four, and downsampling decodes large images
        // at a reduced size.
        ImagePipelineConfig config = OkHttpImagePipelineConfigFactory.newBuilder(this, mOKHttpClient)
                .setBitmapsConfig(Bitmap.Config.RGB_565)
                .setDownsampleEnabled(true).build();   //开启降采样
        Fresco.initialize(this, config);


        String packageName = getApplicationContext().getPackageName();
        String processName = getProcessName(android.os.Process.myPid());
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(getApplicationContext());
        // Crash reports upload only from the main process, whose name equals the package name; a
        // null name from an unreadable cmdline also counts as main.
        strategy.setUploadProcess(processName == null || processName.equals(packageName));


        // 初始化Bugly
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false, strategy);

        // 设置App版本信息
        CrashReport.setAppVersion(getApplicationContext(), getPackageInfo().versionName);

        // 设置本App的发布渠道
        CrashReport.setAppChannel(getApplicationContext(), "服务端");

    }

    /**
     * Returns null if called before onCreate.
     */
    public synchronized static BaseApplication getInstance() {
        return sInstance;
    }

    /**
     * Recreates the helper only if the field is null; onCreate normally sets it first.
     */
    public VoteDataHelper getVoteDataHelper() {
        if (voteDataHelper == null) {
            voteDataHelper = new VoteDataHelper(this);
        }
        return voteDataHelper;
    }

    /**
     * 获取OKHttpClient实例
     *
     * @return
     */
    public static OkHttpClient getOKHttpClient() {
        return mOKHttpClient;
    }

    public static Handler getDelivery() {
        return mDelivery;
    }

    /**
     * A null argument is ignored; an activity missing from the list is still finished.
     */
    public void deleteActivity(Activity mActivity) {
        if (mActivity != null) {
            activitys.remove(mActivity);
            mActivity.finish();
        }
    }

    public void addActivity(Activity mActivity) {
        activitys.add(mActivity);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        FileUtil.deleteDirectory(FileSystemManager.getCacheFilePathMore(this));
        Global.logoutApplication();
    }

    private static String getProcessName(int pid) {
        BufferedReader reader = null;
        try {
            // Reads /proc/<pid>/cmdline; trim also strips its NUL separators because trim removes
            // every char up to space, and any failure is printed and gives null.
            reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            String processName = reader.readLine();
            if (!TextUtils.isEmpty(processName)) {
                processName = processName.trim();
            }
            return processName;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Returns null when there is no application context or the package lookup fails.
     */
    private PackageInfo getPackageInfo() {
        PackageInfo pi = null;
        if (null != getApplicationContext()) {
            try {
                PackageManager pm = getApplicationContext().getPackageManager();
                pi = pm.getPackageInfo(getApplicationContext().getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
        return pi;
    }

    /**
     * return the PictureSelectorEngine
     *
     * @return
     */
    @Override
    public PictureSelectorEngine getPictureSelectorEngine() {
        // A new engine is created on every call.
        return new PictureSelectorEngineImp();
    }

    /**
     * 适配Android9 webview多进程出现错误
     */
    private void initWebViewDataDirectory() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {

            String processName = getWebViewProcessName(this);
            // Only secondary processes get a suffix, their own process name; the main process
            // keeps the default directory.
            if (!getPackageName().equals(processName)) {
                WebView.setDataDirectorySuffix(processName);
            }

        }

    }

    /**
     * 获取当前进程名称
     * @param context
     * @return
     */
    private String getWebViewProcessName(Context context) {

        if (context == null) {
            return null;
        }

        ActivityManager am = (ActivityManager) context.getSystemService(ACTIVITY_SERVICE);

        // Finds this process by matching its pid in the running app process list.
        for (ActivityManager.RunningAppProcessInfo processInfo : am.getRunningAppProcesses()) {
            if (processInfo.pid == android.os.Process.myPid()) {
                return processInfo.processName;
            }
        }

        return null;

    }

    @Override
    public Context getAppContext() {
        // Hands the picture selector library this application as its context.
        return this;
    }
}
