package com.valvirel.point.jPush;

import cn.jpush.android.service.JCommonService;

/**
 * Describe 推送服务
 */
public class PushService extends JCommonService {
}
