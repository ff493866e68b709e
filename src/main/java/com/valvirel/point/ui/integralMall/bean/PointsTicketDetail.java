/*
 * Records one points-ticket gift and its review state: who it went to, mobile, plate, tire type,
 * ticket count, photos and a reason for rejection. Null strings read as "" and count reads as 0.
 * Because it is Serializable, one record can be passed whole in a Bundle or an Intent extra.
 */
package com.valvirel.point.ui.integralMall.bean;

import java.io.Serializable;

/**
 * 积分赠送记录。字符串为 null 时 getter 返回空串。
 */
public class PointsTicketDetail implements Serializable {
    private String id;
    /**
     * The field comment gives two codes. Any other value, including "" from a null type, matches
     * neither.
     */
    private String type;//0 司机，1 车队
    /**
     * Under the field comment's rule, a null status reads as "" and so falls into the last group,
     * matching neither "0" nor "1". Check both codes before treating a record as rejected.
     */
    private String status;//0 审核中，1 审核通过，其他为不通过
    private String statusString;//状态名称
    private String belongName;//赠送对象
    private String mobile;//手机号
    private String carNumber;//车牌号
    private String tireType;//轮胎类型
    private int count;//赠送张数
    /**
     * The paths share one string, so split it with "\\|". A bare "|" is a regex alternation and
     * would split between every character.
     */
    private String images;//图片，多张以 | 分隔
    /**
     * Reads "" when the server sends no reason.
     */
    private String reason;//不通过原因
    private String createDate;

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type == null ? "" : type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getStatus() {
        return status == null ? "" : status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatusString() {
        return statusString == null ? "" : statusString;
    }

    public void setStatusString(String statusString) {
        this.statusString = statusString;
    }

    public String getBelongName() {
        return belongName == null ? "" : belongName;
    }

    public void setBelongName(String belongName) {
        this.belongName = belongName;
    }

    public String getMobile() {
        return mobile == null ? "" : mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getCarNumber() {
        return carNumber == null ? "" : carNumber;
    }

    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }

    public String getTireType() {
        return tireType == null ? "" : tireType;
    }

    public void setTireType(String tireType) {
        this.tireType = tireType;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getImages() {
        return images == null ? "" : images;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public String getReason() {
        return reason == null ? "" : reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getCreateDate() {
        return createDate == null ? "" : createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }
}
