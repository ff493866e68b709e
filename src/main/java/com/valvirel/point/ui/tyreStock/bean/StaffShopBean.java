/*
 * Carries one franchise store tied to a staff member with its id, name, contact person, phone,
 * storefront photo and two counters for stock-in and sales, where only the String getters change
 * what is stored by turning null into an empty string.
 */
package com.valvirel.point.ui.tyreStock.bean;

/**
 * 业务员签约的加盟店。字符串为 null 时 getter 返回空串。
 */
public class StaffShopBean {
    /**
     * Kept as a String, so comparisons must use equals, and an unset id reads as an empty string
     * rather than null.
     */
    private String id;
    private String name;//店名
    private String contact;//联系人
    private String mobile;//电话
    private String photo;//门头照
    /**
     * Both counters are plain ints that read 0 until set; nothing here relates inCount to
     * scanCount.
     */
    private int inCount;//入库数
    private int scanCount;//销售数

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContact() {
        return contact == null ? "" : contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getMobile() {
        return mobile == null ? "" : mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getPhoto() {
        return photo == null ? "" : photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public int getInCount() {
        return inCount;
    }

    public void setInCount(int inCount) {
        this.inCount = inCount;
    }

    public int getScanCount() {
        return scanCount;
    }

    public void setScanCount(int scanCount) {
        this.scanCount = scanCount;
    }
}
