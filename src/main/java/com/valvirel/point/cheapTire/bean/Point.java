package com.valvirel.point.cheapTire.bean;

/**
 * 订单所属网点；调用方只取对象本身。
 */
public class Point {

}
