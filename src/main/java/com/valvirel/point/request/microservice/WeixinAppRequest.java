/*
 * Wraps the app configuration endpoints: the brand list and brand adding, configuration and
 * welcome message, service type name, brand reminder text, tags, nearby service entries and shop
 * comments. Each method appends its endpoint name to initUrl, puts its arguments into a HashMap
 * and calls OKHttpRequest.RequestGet for the reads and RequestPost for the adds, updates, saves
 * and deletes, passing along the listener that gets the reply. Only getShopCommentList drops a
 * blank argument; every other method puts its arguments as given. State shared between calls is
 * limited to the lazy instance and the public initUrl, read anew each time.
 */
package com.valvirel.point.request.microservice;

import android.content.Context;

import com.valvirel.point.request.OKHttpRequest;
import com.valvirel.point.request.RequestResultListener;
import com.valvirel.point.tools.StringUtil;

import java.util.HashMap;

public class WeixinAppRequest {
	private static WeixinAppRequest instance = null;

	/**
	 * The null check is repeated inside the class lock so two threads arriving together on first
	 * use do not both construct the instance.
	 */
	public static WeixinAppRequest getInstance() {
		if (instance == null) {
			synchronized (WeixinAppRequest.class) {
				if (instance == null) {
					instance = new WeixinAppRequest();
				}
			}
		}

		return instance;
	}

	/**
	 * Every method builds its URL from this field at call time, so changing it affects all later
	 * requests; the trailing slash separates the base path from the endpoint name.
	 */
	public static String initUrl = "https://api.tireshop.example/app/weixin/weixinApp/";

	// 获取所有可以服务的品牌列表
	public void getTireBrandList(Context context,
			RequestResultListener requestResultListener) {
		String apiname = "getTireBrandList";
		String url = initUrl + apiname;
		// No arguments: the empty map is passed only to keep the helper call uniform.
		HashMap<String, String> params = new HashMap<String, String>();

		OKHttpRequest.RequestGet(context, url, apiname, params,
				requestResultListener);
	}

	// 获取微信配置
	public void getWeixinApp(Context context,
			RequestResultListener requestResultListener) {
		String apiname = "getWeixinApp";
		String url = initUrl + apiname;
		HashMap<String, String> params = new HashMap<String, String>();

		OKHttpRequest.RequestGet(context, url, apiname, params,
				requestResultListener);
	}

	// 保存微信配置
	// welcomeMessage:欢迎语
	public void saveWeixinApp(Context context, String welcomeMessage,
			RequestResultListener requestResultListener) {
		String apiname = "saveWeixinApp";
		String url = initUrl + apiname;
		HashMap<String, String> params = new HashMap<String, String>();
		// welcomeMessage is put even when blank or null; this method does not filter it.
		params.put("welcomeMessage", welcomeMessage);

		OKHttpRequest.RequestPost(context, url, apiname, params,
				requestResultListener);
	}

	// 获取服务类型名称
	public void getServiceName(Context context,
			RequestResultListener requestResultListener) {
		String apiname = "getServiceName";
		String url = initUrl + apiname;
		HashMap<String, String> params = new HashMap<String, String>();

		OKHttpRequest.RequestGet(context, url, apiname, params,
				requestResultListener);
	}

	// 修改服务类型名称
	// serviceName:服务类型名称
	public void updateServiceName(Context context, String serviceName,
			RequestResultListener requestResultListener) {
		String apiname = "updateServiceName";
		String url = initUrl + apiname;
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("serviceName", serviceName);

		OKHttpRequest.RequestPost(context, url, apiname, params,
				requestResultListener);
	}

	// 添加品牌
	// brand:品牌名称
	public void addTireBrand(Context context, String brand,
			RequestResultListener requestResultListener) {
		String apiname = "addTireBrand";
		String url = initUrl + apiname;
		HashMap<String, String> params = new HashMap<String, String>();
		// The brand is sent as typed; duplicates or blanks are not screened here.
		params.put("brand", brand);

		OKHttpRequest.RequestPost(context, url, apiname, params,
				requestResultListener);
	}

	// 获取联系换胎提醒说明
	public void getBrandInfo(Context context,
			RequestResultListener requestResultListener) {
		String apiname = "getBrandInfo";
		String url = initUrl + apiname;
		HashMap<String, String> params = new HashMap<String, String>();

		OKHttpRequest.RequestGet(context, url, apiname, params,
				requestResultListener);
	}

	// 修改联系换胎提醒
	// brandInfo:联系换胎提醒
	public void updateBrandInfo(Context context, String brandInfo,
			RequestResultListener requestResultListener) {
		String apiname = "updateBrandInfo";
		String url = initUrl + apiname;
		HashMap<String, String> params = new HashMap<String, String>();
		// brandInfo is put as given, so a blank value is sent rather than skipped.
		params.put("brandInfo", brandInfo);

		OKHttpRequest.RequestPost(context, url, apiname, params,
				requestResultListener);
	}

	// 获取标签列表
	public void getTagList(Context context,
			RequestResultListener requestResultListener) {
		String apiname = "getTagList";
		String url = initUrl + apiname;
		HashMap<String, String> params = new HashMap<String, String>();

		OKHttpRequest.RequestGet(context, url, apiname, params,
				requestResultListener);
	}

	// 获取给力服务列表
	// pageNum:页数,pageSize:每页页数
	public void getNearbyServiceList(Context context, String pageNum,
			String pageSize, RequestResultListener requestResultListener) {
		String apiname = "getNearbyServiceList";
		String url = initUrl + apiname;
		HashMap<String, String> params = new HashMap<String, String>();
		// Paging values are strings formatted by the caller; for example, the second page of ten
		// rows sends pageNum "2" and pageSize "10".
		params.put("pageNum", pageNum);
		params.put("pageSize", pageSize);

		OKHttpRequest.RequestGet(context, url, apiname, params,
				requestResultListener);
	}

	// 添加给力服务
	// content:服务标签名称,mobile:客服电话,如果有多个用,隔开
	public void addNearbyService(Context context, String content,
			String mobile, RequestResultListener requestResultListener) {
		String apiname = "addNearbyService";
		String url = initUrl + apiname;
		HashMap<String, String> params = new HashMap<String, String>();
		// mobile holds all service phone numbers in one comma-joined string; this method neither
		// splits nor validates it.
		params.put("content", content);
		params.put("mobile", mobile);

		OKHttpRequest.RequestPost(context, url, apiname, params,
				requestResultListener);
	}

	// 修改给力服务
	// id:ID,content:服务标签名称,mobile:客服电话,如果有多个用,隔开
	public void updateNearbyService(Context context, String id,
			String content, String mobile,
			RequestResultListener requestResultListener) {
		String apiname = "updateNearbyService";
		String url = initUrl + apiname;
		HashMap<String, String> params = new HashMap<String, String>();
		// id selects the entry; content and mobile are both put on every update, whatever the
		// caller passes, null included.
		params.put("id", id);
		params.put("content", content);
		params.put("mobile", mobile);

		OKHttpRequest.RequestPost(context, url, apiname, params,
				requestResultListener);
	}

	// 删除给力服务
	// id:ID
	public void deleteNearbyService(Context context, String id,
			RequestResultListener requestResultListener) {
		String apiname = "deleteNearbyService";
		String url = initUrl + apiname;
		HashMap<String, String> params = new HashMap<String, String>();
		// Only the id is sent; the deletion is a POST like the other changes.
		params.put("id", id);

		OKHttpRequest.RequestPost(context, url, apiname, params,
				requestResultListener);
	}

	// 获取评论列表
	// pageNum:页数,pageSize:每页展示条数,content:换胎类型(全部不传 )
	public void getShopCommentList(Context context, String pageNum,
			String pageSize, String content,
			RequestResultListener requestResultListener) {
		String apiname = "getShopCommentList";
		String url = initUrl + apiname;
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("pageNum", pageNum);
		params.put("pageSize", pageSize);
		// A blank content leaves the key out, which the note above treats as all tire types.
		if (StringUtil.isNotBlank(content))
			params.put("content", content);

		OKHttpRequest.RequestGet(context, url, apiname, params,
				requestResultListener);
	}

	// 评论详情
	// pageNum:页数,pageSize:每页展示条数,commentId:评论id
	public void getShopCommentDetail(Context context, String pageNum,
			String pageSize, String commentId,
			RequestResultListener requestResultListener) {
		String apiname = "getShopCommentDetail";
		String url = initUrl + apiname;
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("pageNum", pageNum);
		params.put("pageSize", pageSize);
		// commentId is put unconditionally, unlike the optional content in the list call above.
		params.put("commentId", commentId);

		OKHttpRequest.RequestGet(context, url, apiname, params,
				requestResultListener);
	}
}
