package com.valvirel.point.model.result.home;

/**
 * 首页的短期活动；调用方只取对象本身。
 */
public class ShortActivity {

}
