/*
 * Wraps a list of AbbrRecord entries behind a getter and setter.
 */
package com.valvirel.point.model.entity.violation;

import java.util.List;

public class AbbrRecordDetailData {
    /**
     * This field has no access modifier, so code in the same package can reach it directly.
     */
    List<AbbrRecord> abbrRecordList;

    public List<AbbrRecord> getAbbrRecordList() {
        return abbrRecordList;
    }

    public void setAbbrRecordList(List<AbbrRecord> abbrRecordList) {
        this.abbrRecordList = abbrRecordList;
    }
}
