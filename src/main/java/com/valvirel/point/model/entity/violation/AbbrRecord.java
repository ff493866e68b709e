/*
 * Holds the vehicle details saved for a violation query: plate number, plate kind, engine number
 * and frame number. All four are plain strings returned as stored, so any unset one is null rather
 * than empty.
 */
package com.valvirel.point.model.entity.violation;

import com.valvirel.point.model.common.BaseEntity;

/**
 * 违章查询记录（车辆）
 */
public class AbbrRecord extends BaseEntity {
    private String hphm;//号牌号码
    private String hpzl;//号牌种类
    private String engineno;//发动机号
    private String classno;//车架号

    public String getHphm() {
        return hphm;
    }

    public void setHphm(String hphm) {
        this.hphm = hphm;
    }

    public String getHpzl() {
        return hpzl;
    }

    public void setHpzl(String hpzl) {
        this.hpzl = hpzl;
    }

    public String getEngineno() {
        return engineno;
    }

    public void setEngineno(String engineno) {
        this.engineno = engineno;
    }

    public String getClassno() {
        return classno;
    }

    public void setClassno(String classno) {
        this.classno = classno;
    }
}
