package com.valvirel.point.model.result.home;

/**
 * 首页的订单数据；调用方只取对象本身。
 */
public class OrderInfo {

}
