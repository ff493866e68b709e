package com.valvirel.point.cheapTire.bean;

/**
 * 特价胎规格列表中的一项；调用方只取列表本身。
 */
public class CheapTireBrand {

}
