/*
 * Holds the rules a plate region sets for a violation query: whether an engine number and a frame
 * number are needed, and how many characters of each. Flags and counts are strings, so "1" marks a
 * field as required and a count such as "6" must be parsed before use. Unset fields are null.
 */
package com.valvirel.point.model.entity.violation;

import com.valvirel.point.model.common.BaseEntity;

/**
 * 车牌所在地的查询要求
 */
public class ViolationAbbr extends BaseEntity {
    private String engine;//是否需要发动机号：1 需要
    private String engineno;//需要的发动机号位数
    private String classa;//是否需要车架号：1 需要
    private String classno;//需要的车架号位数

    public String getEngine() {
        return engine;
    }

    public void setEngine(String engine) {
        this.engine = engine;
    }

    public String getEngineno() {
        return engineno;
    }

    public void setEngineno(String engineno) {
        this.engineno = engineno;
    }

    public String getClassa() {
        return classa;
    }

    public void setClassa(String classa) {
        this.classa = classa;
    }

    public String getClassno() {
        return classno;
    }

    public void setClassno(String classno) {
        this.classno = classno;
    }
}
