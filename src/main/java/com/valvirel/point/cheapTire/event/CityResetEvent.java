package com.valvirel.point.cheapTire.event;

import com.valvirel.point.bean.BaseResponse;

/**
 * 城市选择框点了重置时发出
 */
public class CityResetEvent extends BaseResponse {

}
