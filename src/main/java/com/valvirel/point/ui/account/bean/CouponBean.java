/*
 * Carries one coupon's data for the coupon list and detail, plus distanceSecond, a countdown that
 * the adapter fills and decrements. String and amount getters return "" or 0 for missing values,
 * and the int and long fields default to 0.
 */
package com.valvirel.point.ui.account.bean;

import java.math.BigDecimal;

public class CouponBean {
    private String id;
    private String createDate;//创建日期
    private String number;//编码
    private BigDecimal amount;//金额
    private String status;//状态
    private String startDateTime;//可领取开始时间
    private String endDateTime;//可领取结束时间
    private String name;//适用店铺名称（不为空按店铺，为空全网）
    private String allianceStore;//1 = 联盟店
    private int validDays;//有效天数
    /**
     * count and receivedCount decide claimability in the adapter: received below count allows a
     * claim, and an exact match shows the exhausted button.
     */
    private int count;//总数量
    private int receivedCount;//已经领取数量
    /**
     * Expected as an integer with an optional '%', for example "45%", because the adapter parses
     * it into the progress bar value.
     */
    private String rate;//领取占比（多少%）
    private String remarks;//描述
    /**
     * Seconds left until endDateTime. This class does not compute it: the adapter sets it on bind
     * and lowers it by one on each updateItemTime call, stopping at 0.
     */
    private long distanceSecond;//距离结束时间的时间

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

    public String getNumber() {
        return number == null ? "" : number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public BigDecimal getAmount() {
        // A stored 20.00 is returned as 20, so the adapter's toPlainString prints 20 rather than
        // 20.00.
        return amount == null ? new BigDecimal("0") : amount.stripTrailingZeros();
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public String getStatus() {
        return status == null ? "" : status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStartDateTime() {
        return startDateTime == null ? "" : startDateTime;
    }

    public void setStartDateTime(String startDateTime) {
        this.startDateTime = startDateTime;
    }

    public String getEndDateTime() {
        return endDateTime == null ? "" : endDateTime;
    }

    public void setEndDateTime(String endDateTime) {
        this.endDateTime = endDateTime;
    }

    public String getName() {
        // An empty name, including null, makes the adapter show the coupon as not limited to a
        // named shop.
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAllianceStore() {
        return allianceStore == null ? "" : allianceStore;
    }

    public void setAllianceStore(String allianceStore) {
        this.allianceStore = allianceStore;
    }

    public int getValidDays() {
        return validDays;
    }

    public void setValidDays(int validDays) {
        this.validDays = validDays;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getReceivedCount() {
        return receivedCount;
    }

    public void setReceivedCount(int receivedCount) {
        this.receivedCount = receivedCount;
    }

    public String getRate() {
        return rate == null ? "" : rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public String getRemarks() {
        return remarks == null ? "" : remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public long getDistanceSecond() {
        return distanceSecond;
    }

    public void setDistanceSecond(long distanceSecond) {
        this.distanceSecond = distanceSecond;
    }
}
