/*
 * Maps the stored payer code "0", "1" or "2" to its Chinese display label through getText.
 */
package com.valvirel.point.model.entity.sys.vo;

import com.valvirel.point.tools.StringUtil;

/**
 * @descri:付费方式：0 自己付 1 车队付 2 供货商付
 */
public class PaymentType {
    public static final String ME = "0";
    public static final String TEAM = "1";
    public static final String SUPPLIER = "2";

    /**
     * Any input that fails StringUtil.isNotBlank or matches no case yields an empty string, never
     * null. For example, "1" gives "车队付" while "01" gives "".
     */
    public static String getText(String type){
        if(StringUtil.isNotBlank(type)){
            switch (type){
                case ME:
                    return "自己付";
                case TEAM:
                    return "车队付";
                case SUPPLIER:
                    return "供货商付";
                default:
                    break;
            }
        }
        return "";
    }
}
