/*
 * Holds the two string codes that mark which payment channel an order used.
 */
package com.valvirel.point.model.entity.sys.vo;

/**
 * 支付方式
 **/

public class PayType {
    public static final String ALIPAY = "1";
    public static final String WEIXIN = "2";
}
