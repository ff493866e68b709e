package com.valvirel.point.model.result.cheapTire;

/**
 * 按日期分组的特价胎；调用方只取列表本身。
 */
public class CheapTireDateList {

}
