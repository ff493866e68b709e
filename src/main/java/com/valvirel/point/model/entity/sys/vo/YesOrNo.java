/*
 * Holds the string flags for yes ("1") and no ("0") used in boolean-like fields.
 */
package com.valvirel.point.model.entity.sys.vo;

/**
 * @descri 1 是 0 否
 */
public class YesOrNo {
    public static final String YES = "1";
    public static final String NO = "0";
}
