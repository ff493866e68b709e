package com.valvirel.point.model.result.cheapTire;

/**
 * 首页的特价胎数据；调用方只取列表本身。
 */
public class CheapTire {

}
