/*
 * Wraps a single ViolationAbbr value behind a getter and setter.
 */
package com.valvirel.point.model.entity.violation;

public class CarPreDetailData {
    private ViolationAbbr violationAbbr;

    public ViolationAbbr getViolationAbbr() {
        return violationAbbr;
    }

    public void setViolationAbbr(ViolationAbbr violationAbbr) {
        this.violationAbbr = violationAbbr;
    }
}
