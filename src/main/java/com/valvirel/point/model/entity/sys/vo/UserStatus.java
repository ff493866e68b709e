/*
 * Defines the review states of a user record as string codes, plus getText for the Chinese label
 * of each state.
 */
package com.valvirel.point.model.entity.sys.vo;

import com.valvirel.point.tools.StringUtil;

/**
 * The codes run "0" to "4": edit, waiting for review, approved, rejected and discarded.
 */
public class UserStatus {
    public static final String EDIT = "0";
    public static final String WAIT = "1";
    public static final String SUCCESS = "2";
    public static final String FAILED = "3";
    public static final String DELETED = "4";

    /**
     * Blank or unknown codes return "" rather than null. For example, "3" gives "审核不通过" and "5"
     * gives "".
     */
    public static String getText(String status){
        if(StringUtil.isNotBlank(status)){
            switch (status){
                case EDIT:
                    return "编辑";
                case WAIT:
                    return "待审核";
                case SUCCESS:
                    return "审核通过";
                case FAILED:
                    return "审核不通过";
                case DELETED:
                    return "已废弃";
                default:
                    break;
            }
        }
        return "";
    }
}
