/*
 * Builds the tire-change record requests: each method joins initUrl with its endpoint name,
 * collects string parameters in a HashMap and passes them with the listener to OKHttpRequest's GET
 * or POST helper. Only getTireRecordDetail's commentId, getWeixinUser's mobile and openId, and
 * getTireRecordList's content are added when StringUtil.isNotBlank accepts them; every other
 * argument is put as given, null included. getInstance lazily creates the one instance, which
 * carries no state of its own.
 */
package com.valvirel.point.request.microservice;

import android.content.Context;

import com.valvirel.point.request.OKHttpRequest;
import com.valvirel.point.request.RequestResultListener;
import com.valvirel.point.tools.StringUtil;

import java.util.HashMap;

public class TireRecordRequest {
	private static TireRecordRequest instance = null;

	/**
	 * The repeated check under the class lock keeps two first callers from both constructing an
	 * instance.
	 */
	public static TireRecordRequest getInstance() {
		if (instance == null) {
			synchronized (TireRecordRequest.class) {
				if (instance == null) {
					instance = new TireRecordRequest();
				}
			}
		}

		return instance;
	}

	/**
	 * Read on every call rather than cached, so reassigning this public field changes the target
	 * of all later requests of this class.
	 */
	public static String initUrl = "https://api.tireshop.example/app/weixin/tireRecord/";

	// 获取首页数据
	public void getHomeData(Context context,
			RequestResultListener requestResultListener) {
		String apiname = "getHomeData";
		String url = initUrl + apiname;
		// Left empty because the endpoint takes no arguments; the map is still passed so the
		// helper receives the same argument list as every other call.
		HashMap<String, String> params = new HashMap<String, String>();

		OKHttpRequest.RequestGet(context, url, apiname, params,
				requestResultListener);
	}

	// 待服务列表
	// pageNum:页数,pageSize:每页展示条数
	public void getPendingTireRecordList(Context context, String pageNum,
			String pageSize, RequestResultListener requestResultListener) {
		String apiname = "getPendingTireRecordList";
		String url = initUrl + apiname;
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("pageNum", pageNum);
		params.put("pageSize", pageSize);

		OKHttpRequest.RequestGet(context, url, apiname, params,
				requestResultListener);
	}

	// 换胎记录详情
	// pageNum:页数,pageSize:每页展示条数,tireRecordId:换胎记录id,commentId:评论ID(和评论里的页面参数需要评论id使用同一个)
	public void getTireRecordDetail(Context context, String pageNum,
			String pageSize, String tireRecordId, String commentId,
			RequestResultListener requestResultListener) {
		String apiname = "getTireRecordDetail";
		String url = initUrl + apiname;
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("pageNum", pageNum);
		params.put("pageSize", pageSize);
		params.put("tireRecordId", tireRecordId);
		// A blank commentId is left out of the query rather than sent as an empty value.
		if (StringUtil.isNotBlank(commentId)) {
			params.put("commentId", commentId);
		}

		OKHttpRequest.RequestGet(context, url, apiname, params,
				requestResultListener);
	}

	// 修改服务状态
	// tireRecordId:换胎记录ID,serviceStatus:服务状态:1，持续跟进；2，接单中；3，服务中；4，已完成。
	public void updateTireRecordServiceStatus(Context context,
			String tireRecordId, String serviceStatus,
			RequestResultListener requestResultListener) {
		String apiname = "updateTireRecordServiceStatus";
		String url = initUrl + apiname;
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("tireRecordId", tireRecordId);
		// serviceStatus goes out as the caller's string; nothing here checks it against the four
		// status codes listed above.
		params.put("serviceStatus", serviceStatus);

		OKHttpRequest.RequestPost(context, url, apiname, params,
				requestResultListener);
	}

	// 商家回复
	// commentId:评论ID,content:回复文本内容
	public void saveShopReply(Context context, String commentId,
			String content, RequestResultListener requestResultListener) {
		String apiname = "saveShopReply";
		String url = initUrl + apiname;
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("commentId", commentId);
		params.put("content", content);

		OKHttpRequest.RequestPost(context, url, apiname, params,
				requestResultListener);
	}

	// 根据手机号或者openid获取微信用户
	// mobile:手机号,openId:openid
	public void getWeixinUser(Context context, String mobile, String openId,
			RequestResultListener requestResultListener) {
		String apiname = "getWeixinUser";
		String url = initUrl + apiname;
		HashMap<String, String> params = new HashMap<String, String>();
		// Both keys are optional and independent: with both blank the GET goes out with an empty
		// map, and with both set both keys are sent.
		if (StringUtil.isNotBlank(mobile)) {
			params.put("mobile", mobile);
		}
		if (StringUtil.isNotBlank(openId)) {
			params.put("openId", openId);
		}

		OKHttpRequest.RequestGet(context, url, apiname, params,
				requestResultListener);
	}

	// 返回换胎类型列表
	public void getTireTypeList(Context context,
			RequestResultListener requestResultListener) {
		String apiname = "getTireTypeList";
		String url = initUrl + apiname;
		HashMap<String, String> params = new HashMap<String, String>();

		OKHttpRequest.RequestGet(context, url, apiname, params,
				requestResultListener);
	}

	// 添加换胎记录
	// openId:用户openId,tireBrand:轮胎品牌,tireType:轮胎类型,tireCount:轮胎数
	public void saveTireRecord(Context context, String openId,
			String tireBrand, String tireType, String tireCount,
			RequestResultListener requestResultListener) {
		String apiname = "saveTireRecord";
		String url = initUrl + apiname;
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("openId", openId);
		params.put("tireBrand", tireBrand);
		params.put("tireType", tireType);
		// tireCount travels as a string; no parsing or range check happens before sending.
		params.put("tireCount", tireCount);

		OKHttpRequest.RequestPost(context, url, apiname, params,
				requestResultListener);
	}

	// 获取换胎记录列表
	// pageNum:页数,pageSize:每页页数,content:关键字
	public void getTireRecordList(Context context, String pageNum,
			String pageSize, String type, String content,
			RequestResultListener requestResultListener) {
		String apiname = "getTireRecordList";
		String url = initUrl + apiname;
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("pageNum", pageNum);
		params.put("pageSize", pageSize);
		// type is always put, null included, while content is added only when non-blank, so an
		// empty keyword sends no content key at all.
		params.put("type", type);
		if (StringUtil.isNotBlank(content)) {
			params.put("content", content);
		}

		OKHttpRequest.RequestGet(context, url, apiname, params,
				requestResultListener);
	}
}
