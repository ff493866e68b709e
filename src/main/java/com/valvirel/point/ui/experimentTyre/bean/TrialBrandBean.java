/*
 * A trial tyre type described by photo, size and tread pattern. Every getter maps null to "", so a
 * type with no photo yields an empty address rather than null, and the caller must decide how to
 * show a missing image.
 */
package com.valvirel.point.ui.experimentTyre.bean;

/**
 * 试验轮胎类型（规格、花纹）
 */
public class TrialBrandBean {
    private String tirePhoto;    //轮胎图片
    private String tireStandard; //轮胎规格
    private String tirePattern;  //轮胎花纹

    public String getTirePhoto() {
        return tirePhoto == null ? "" : tirePhoto;
    }

    public void setTirePhoto(String tirePhoto) {
        this.tirePhoto = tirePhoto;
    }

    public String getTireStandard() {
        return tireStandard == null ? "" : tireStandard;
    }

    public void setTireStandard(String tireStandard) {
        this.tireStandard = tireStandard;
    }

    public String getTirePattern() {
        return tirePattern == null ? "" : tirePattern;
    }

    public void setTirePattern(String tirePattern) {
        this.tirePattern = tirePattern;
    }
}
