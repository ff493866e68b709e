/*
 * Carries a list of violation records together with summary figures for that list.
 */
package com.valvirel.point.model.entity.violation;

import java.util.List;

public class RecordListDetailData {
    private List<ViolationRecord> recordList;
    /**
     * sumMoney, sumFen and count are plain strings that are set separately. Nothing here derives
     * them from recordList, so whoever fills this object must keep them consistent with the list.
     */
    private String sumMoney;
    private String sumFen;
    private String count;

    public List<ViolationRecord> getRecordList() {
        return recordList;
    }

    public void setRecordList(List<ViolationRecord> recordList) {
        this.recordList = recordList;
    }

    public String getSumMoney() {
        return sumMoney;
    }

    public void setSumMoney(String sumMoney) {
        this.sumMoney = sumMoney;
    }

    public String getSumFen() {
        return sumFen;
    }

    public void setSumFen(String sumFen) {
        this.sumFen = sumFen;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }
}
