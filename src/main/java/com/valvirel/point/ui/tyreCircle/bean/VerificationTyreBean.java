/*
 * Holds a verification reply: a message, a count kept as text, and an optional customTire with the
 * tire's creation date, number, brand, standard, hierarchy, type, pattern and remarks. Every
 * String getter in both classes maps null to "", while getCustomTire may return null, so callers
 * must check it before reading any tire field.
 */
package com.valvirel.point.ui.tyreCircle.bean;

/**
 * 验证轮胎的返回
 *
 */
public class VerificationTyreBean {
    private String message;
    /**
     * Kept as a String, so any numeric use needs Integer.parseInt, which throws on the "" that
     * getCount returns when the count is unset.
     */
    private String count;
    private tyreInfo customTire;

    public tyreInfo getCustomTire() {
        // Null when the reply carries no customTire.
        return customTire;
    }

    public void setCustomTire(tyreInfo customTire) {
        this.customTire = customTire;
    }

    public String getMessage() {
        return message == null ? "" : message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getCount() {
        return count == null ? "" : count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    /**
     * A non-static inner class: each instance holds a reference to an enclosing
     * VerificationTyreBean, so creating one outside that class needs outer.new tyreInfo().
     */
    public class tyreInfo {
        //创建时间
        private String createDate;
        //轮胎货号
        private String tireNumber;
        //轮胎品牌
        private String brand;
        //轮胎规格
        private String standard;
        //轮胎层级
        private String hierarchy;
        //轮胎类型
        private String type;
        //轮胎花纹
        private String pattern;
        //备注
        private String remarks;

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

        public String getTireNumber() {
            return tireNumber == null ? "" : tireNumber;
        }

        public void setTireNumber(String tireNumber) {
            this.tireNumber = tireNumber;
        }

        public String getBrand() {
            return brand == null ? "" : brand;
        }

        public void setBrand(String brand) {
            this.brand = brand;
        }

        public String getStandard() {
            return standard == null ? "" : standard;
        }

        public void setStandard(String standard) {
            this.standard = standard;
        }

        public String getHierarchy() {
            return hierarchy == null ? "" : hierarchy;
        }

        public void setHierarchy(String hierarchy) {
            this.hierarchy = hierarchy;
        }

        public String getType() {
            return type == null ? "" : type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getPattern() {
            return pattern == null ? "" : pattern;
        }

        public void setPattern(String pattern) {
            this.pattern = pattern;
        }
    }
}
