/*
 * Response entity wrapping one UpdateApkInfo under update; getUpdate returns null when it is
 * absent.
 */
package com.valvirel.point.bean;

import com.valvirel.point.model.common.BaseEntity;

public class UpdateApkData extends BaseEntity {
    private UpdateApkInfo update;

    public UpdateApkInfo getUpdate() {
        return update;
    }

    public void setUpdate(UpdateApkInfo update) {
        this.update = update;
    }
}
