/*
 * Holds the result of a phone number check: status code, message, request code and id, token,
 * carrier name and carrier failure data. Every String getter returns an empty string in place of
 * null, so callers can compare or show values without null checks.
 */
package com.valvirel.point.ui.login.bean;

/**
 * 号码认证返回bean
 */
public class AliPhoneCheckBean {
    /**
     * Failure details from the carrier; like the other strings, it reads back as empty when never
     * set.
     */
    private String carrierFailedResultData;
    /*
     * 状态码
     */
    private String code;
    /*
     * 结果的描述信息
     */
    private String msg;
    /**
     * A primitive, so it reads as 0 when the response did not set it, and it cannot be told apart
     * from a real 0.
     */
    private int requestCode;
    private String requestId;
    private String token;
    /*
     * 运营商名称
     */
    private String vendorName;

    public String getCarrierFailedResultData() {
        String carrierFailedResultData = this.carrierFailedResultData;
        return carrierFailedResultData == null ? "" : carrierFailedResultData;
    }

    public void setCarrierFailedResultData(String carrierFailedResultData) {
        this.carrierFailedResultData = carrierFailedResultData;
    }

    public String getCode() {
        String code = this.code;
        return code == null ? "" : code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        String msg = this.msg;
        return msg == null ? "" : msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public void setRequestCode(int requestCode) {
        this.requestCode = requestCode;
    }

    public String getRequestId() {
        String requestId = this.requestId;
        return requestId == null ? "" : requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public String getToken() {
        String token = this.token;
        return token == null ? "" : token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getVendorName() {
        String vendorName = this.vendorName;
        return vendorName == null ? "" : vendorName;
    }

    public void setVendorName(String vendorName) {
        this.vendorName = vendorName;
    }
}
