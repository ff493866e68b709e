/*
 * An empty subclass of BaseResponse that adds no fields or methods.
 */
package com.valvirel.point.PointService.event;

import com.valvirel.point.bean.BaseResponse;

public class CloseImgEvent extends BaseResponse {
}
