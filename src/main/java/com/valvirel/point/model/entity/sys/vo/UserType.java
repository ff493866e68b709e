/*
 * Lists the five user category codes and uses getText to turn a stored code into the Chinese label
 * shown for it.
 */
package com.valvirel.point.model.entity.sys.vo;

import com.valvirel.point.tools.StringUtil;

/**
 * @descri 用户类别 1 司机会员  2 车队会员  3 服务网点  4 员工  5 特种胎司机
 */
public class UserType {
    public static final String MEMBER = "1";
    public static final String TEAM = "2";
    public static final String POINT = "3";
    public static final String STAFF = "4";
    public static final String SPECIALTYRE = "5";//特种胎司机

    /**
     * Each case returns at once, so only blank or unmatched input reaches the final empty-string
     * return. For example, "4" gives "远航员工" and "6" gives "".
     */
    public static String getText(String type){
        if(StringUtil.isNotBlank(type)){
            switch (type){
                case MEMBER:
                    return "司机会员";
                case TEAM:
                    return "车队会员";
                case POINT:
                    return "服务网点";
                // The label for STAFF is "远航员工", which is longer than the "员工" in the class
                // comment.
                case STAFF:
                    return "远航员工";
                case SPECIALTYRE:
                    return "特种胎司机";
                default:
                    break;
            }
        }
        return "";
    }
}
