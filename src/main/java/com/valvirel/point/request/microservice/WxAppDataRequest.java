/*
 * Fetches the app statistics between two dates with one GET: the endpoint name is appended to
 * initUrl, the two dates go into the map and the listener receives the reply.
 */
package com.valvirel.point.request.microservice;

import android.content.Context;

import com.valvirel.point.request.OKHttpRequest;
import com.valvirel.point.request.RequestResultListener;

import java.util.HashMap;

public class WxAppDataRequest {
	private static WxAppDataRequest instance = null;

	public static WxAppDataRequest getInstance() {
		if (instance == null) {
			synchronized (WxAppDataRequest.class) {
				if (instance == null) {
					instance = new WxAppDataRequest();
				}
			}
		}

		return instance;
	}

	public static String initUrl = "https://api.tireshop.example/app/weixin/weixinAppData/";

	// 获取微信小程序月,分统计
	// startDate:开始时间 endDate:结束时间
	public void getWeixinAppData(Context context, String startDate,
			String endDate, RequestResultListener requestResultListener) {
		String apiname = "getWeixinAppData";
		String url = initUrl + apiname;
		HashMap<String, String> params = new HashMap<String, String>();
		// Dates are sent as the caller's strings; no format or order check is made.
		params.put("startDate", startDate);
		params.put("endDate", endDate);

		OKHttpRequest.RequestGet(context, url, apiname, params,
				requestResultListener);
	}
}
