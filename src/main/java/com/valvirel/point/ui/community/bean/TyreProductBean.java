/*
 * Describes one product entry under a tire brand: its id, remarks, creation date, the brand and
 * pattern it refers to, and two photo values, all as strings. Each getter returns an empty string
 * instead of null, so callers never receive null from this class.
 */
package com.valvirel.point.ui.community.bean;

/**
 * 轮胎区下面的子列表实体
 */
public class TyreProductBean {

    /**
     * id : 34F053956E214149BF8345718CCC366D
     * remarks : 100
     * createDate : 2019-12-23
     * tireBrand : 34F8FC5585BE46E59290384B77F41B9A
     * tirePattern : 34F053956E214149BF8345718CCC366D
     * patternPhoto : 3456
     * standardPhoto : 453
     */

    private String id;
    private String remarks;
    private String createDate;
    /**
     * tireBrand and tirePattern hold ids, not nested objects. In the sample tirePattern even
     * equals the entry's own id, so the two cannot be assumed distinct.
     */
    private String tireBrand;
    private String tirePattern;
    /**
     * Photo fields are stored exactly as received, and no path or URL is built from them here.
     */
    private String patternPhoto;
    private String standardPhoto;

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRemarks() {
        return remarks == null ? "" : remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getCreateDate() {
        return createDate == null ? "" : createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getTireBrand() {
        return tireBrand == null ? "" : tireBrand;
    }

    public void setTireBrand(String tireBrand) {
        this.tireBrand = tireBrand;
    }

    public String getTirePattern() {
        return tirePattern == null ? "" : tirePattern;
    }

    public void setTirePattern(String tirePattern) {
        this.tirePattern = tirePattern;
    }

    public String getPatternPhoto() {
        return patternPhoto == null ? "" : patternPhoto;
    }

    public void setPatternPhoto(String patternPhoto) {
        this.patternPhoto = patternPhoto;
    }

    public String getStandardPhoto() {
        return standardPhoto == null ? "" : standardPhoto;
    }

    public void setStandardPhoto(String standardPhoto) {
        this.standardPhoto = standardPhoto;
    }
}
