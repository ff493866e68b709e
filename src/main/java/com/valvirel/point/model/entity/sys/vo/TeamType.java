/*
 * Gives the two fleet member kinds, admin and driver, as codes with a getText label lookup.
 */
package com.valvirel.point.model.entity.sys.vo;

import com.valvirel.point.tools.StringUtil;

/**
 * @descri 车队类型 0 车队管理员 1 车队司机
 */
public class TeamType {
    public static final String ADMIN = "0";
    public static final String CAR = "1";

    /**
     * There is no default branch, but an unmatched code still leaves the switch and falls through
     * to return "".
     */
    public static String getText(String type){
        if(StringUtil.isNotBlank(type)){
            switch (type){
                case ADMIN:
                    return "车队管理员";
                case CAR:
                    return "车队司机";
            }
        }
        return "";
    }
}
