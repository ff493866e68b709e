/*
 * Wraps the shop activity endpoints: each method appends its endpoint name to initUrl, puts its
 * arguments into a string map and hands the URL, the name, the map and the listener to
 * OKHttpRequest as a GET or POST. Nothing is returned, so replies reach the caller only through
 * requestResultListener. The shared state is the lazily created instance and initUrl, which every
 * call reads afresh.
 */
package com.valvirel.point.request.microservice;

import android.content.Context;

import com.valvirel.point.request.OKHttpRequest;
import com.valvirel.point.request.RequestResultListener;
import com.valvirel.point.tools.StringUtil;

import java.util.HashMap;

public class ShopActivityRequest {
	private static ShopActivityRequest instance = null;

	/**
	 * The second null check inside the class lock stops two threads that both saw null from each
	 * building an instance; the object holds no fields, so it only groups the calls.
	 */
	public static ShopActivityRequest getInstance() {
		if (instance == null) {
			synchronized (ShopActivityRequest.class) {
				if (instance == null) {
					instance = new ShopActivityRequest();
				}
			}
		}

		return instance;
	}

	/**
	 * Public, not final and read on each call, so assigning it redirects every later request of
	 * this class; the trailing slash is what separates the base path from the endpoint name.
	 */
	public static String initUrl = "https://api.tireshop.example/app/weixin/shopActivity/";

	// shopActivityId:活动id，编辑时需要传入,title:活动主题,content:活动详情,images:详情图(多张图用|分隔),startTime:活动开始时间,endTime:活动结束时间
	public void saveShopActivity(Context context, String shopActivityId, String title, String content, String images, String startTime, String endTime,
							 RequestResultListener requestResultListener) {
		String apiname = "saveShopActivity";
		String url = initUrl + apiname;

		HashMap<String, String> params = new HashMap<String, String>();
		// A blank id leaves the key out, so only edit calls carry shopActivityId; title, startTime
		// and endTime are put even when null or blank.
		if (StringUtil.isNotBlank(shopActivityId)) params.put("shopActivityId", shopActivityId);
		params.put("title", title);
		if (StringUtil.isNotBlank(content)) params.put("content", content);
		if (StringUtil.isNotBlank(images)) params.put("images", images);
		params.put("startTime", startTime);
		params.put("endTime", endTime);

		// apiname is passed twice: once inside the URL and once as its own argument to
		// OKHttpRequest.
		OKHttpRequest.RequestPost(context, url, apiname, params, requestResultListener);
	}

	// pageNum:页数,pageSize:每页展示条数
	public void getShopActivityList(Context context, String pageNum, String pageSize,
									RequestResultListener requestResultListener) {
		String apiname = "getShopActivityList";
		String url = initUrl + apiname;
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("pageNum", pageNum);
		params.put("pageSize", pageSize);

		OKHttpRequest.RequestGet(context, url, apiname, params, requestResultListener);
	}

	//   shopActivityId:活动id
	public void getShopActicity(Context context, String shopActivityId, RequestResultListener requestResultListener) {
		String apiname = "getShopActicity";
		String url = initUrl + apiname;

		HashMap<String, String> params = new HashMap<String, String>();
		params.put("shopActivityId", shopActivityId);

		OKHttpRequest.RequestGet(context, url, apiname, params, requestResultListener);
	}

	// shopActivityId:活动id
	public void delShopActivity(Context context, String shopActivityId, RequestResultListener requestResultListener) {
		String apiname = "delShopActivity";
		String url = initUrl + apiname;
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("shopActivityId", shopActivityId);

		OKHttpRequest.RequestPost(context, url, apiname, params, requestResultListener);
	}

	// activityId:活动id
	public void getShareUrl(Context context, String activityId, RequestResultListener requestResultListener) {
		String apiname = "getShareUrl";
		String url = initUrl + apiname;

		HashMap<String, String> params = new HashMap<String, String>();
		params.put("activityId", activityId);

		OKHttpRequest.RequestPost(context, url, apiname, params, requestResultListener);
	}
}
