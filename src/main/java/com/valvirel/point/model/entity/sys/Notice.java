package com.valvirel.point.model.entity.sys;

import com.valvirel.point.model.common.BaseEntity;

/**
 * 公告
 */
public class Notice extends BaseEntity {

}
