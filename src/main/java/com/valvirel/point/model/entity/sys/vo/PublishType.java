/*
 * Pairs the two publish-mode codes with getText, which turns a code into its Chinese label.
 */
package com.valvirel.point.model.entity.sys.vo;

import com.valvirel.point.tools.StringUtil;

/**
 * @descri 发布类型 0 需要审核 1 直接发布
 */
public class PublishType {
    public static final String REVIEW = "0";
    public static final String PUBLISH = "1";

    /**
     * The parameter is named roleCode but is matched against REVIEW and PUBLISH. Unmatched or
     * blank input returns "", so "1" gives "直接发布" and "2" gives "".
     */
    public static String getText(String roleCode){
        if(StringUtil.isNotBlank(roleCode)){
            switch (roleCode){
                case REVIEW:
                    return "需要审核";
                case PUBLISH:
                    return "直接发布";
                default:
                    break;
            }
        }
        return "";
    }
}
