/*
 * Holds an app update record with every field kept as a string. Each getter turns null into an
 * empty string, so callers can show or compare values without null checks, but a missing field and
 * an empty one cannot be told apart.
 */
package com.valvirel.point.bean;

/**
 * Description: apk更新信息实体类
 **/
public class UpdateApkInfo {
    private String id;//id
    private String createDate;//创建时间
    private String type;//设备类型
    private String appName;//apk名称
    private String packageName;//包名
    private String versionCode;//版本号
    private String versionName;//版本名称
    private String apkUrl;//apk地址
    private String changeLog;//更新内容
    private String updateTips;//更新提示
    private String isForced;//是否强制更新

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCreateDate() {
        return createDate == null ? "" : createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getType() {
        return type == null ? "" : type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getAppName() {
        return appName == null ? "" : appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getPackageName() {
        return packageName == null ? "" : packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    /**
     * Holds a string, so comparing two codes as strings orders them by text ("10" sorts before
     * "9"); parse them to numbers before any comparison.
     */
    public String getVersionCode() {
        return versionCode == null ? "" : versionCode;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }

    public String getVersionName() {
        return versionName == null ? "" : versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    /**
     * An empty result means no address was given and must be checked before any download starts.
     */
    public String getApkUrl() {
        return apkUrl == null ? "" : apkUrl;
    }

    public void setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
    }

    public String getChangeLog() {
        return changeLog == null ? "" : changeLog;
    }

    public void setChangeLog(String changeLog) {
        this.changeLog = changeLog;
    }

    public String getUpdateTips() {
        return updateTips == null ? "" : updateTips;
    }

    public void setUpdateTips(String updateTips) {
        this.updateTips = updateTips;
    }

    /**
     * Returned as raw text, "" when absent; the values that mean forced are not defined in this
     * class, so callers must match them.
     */
    public String getIsForced() {
        return isForced == null ? "" : isForced;
    }

    public void setIsForced(String isForced) {
        this.isForced = isForced;
    }
}
