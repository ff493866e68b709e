/*
 * Holds one traffic violation: plate, time, place, offence, points and fine. Every field is a
 * string returned as stored, points and fine included, so summing them means parsing first, and an
 * unset field is null.
 */
package com.valvirel.point.model.entity.violation;

import com.valvirel.point.model.common.BaseEntity;

/**
 * 违章记录
 */
public class ViolationRecord extends BaseEntity {
    private String hphm;//号牌号码
    private String date;//违章时间
    private String area;//违章地点
    private String act;//违章行为
    private String fen;//扣分
    private String money;//罚款

    public String getHphm() {
        return hphm;
    }

    public void setHphm(String hphm) {
        this.hphm = hphm;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getAct() {
        return act;
    }

    public void setAct(String act) {
        this.act = act;
    }

    public String getFen() {
        return fen;
    }

    public void setFen(String fen) {
        this.fen = fen;
    }

    /**
     * The fine is kept as text, so it is shown exactly as received rather than reformatted as a
     * number.
     */
    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }
}
