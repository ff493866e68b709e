/*
 * Wraps the owner management endpoints: online and offline owner lists, the management home page,
 * tags and their members, the full owner list and detail, remark and tag edits, per-owner tire and
 * point records, new-owner counts by date range and tag exclusion lookups. Each method appends its
 * endpoint name to initUrl, fills a HashMap with its arguments exactly as given, since no argument
 * here is filtered for blanks, and calls OKHttpRequest.RequestGet or RequestPost with the
 * listener. Owners are added to a tag as one comma-joined openIds string but removed one openId at
 * a time.
 */
package com.valvirel.point.request.microservice;

import android.content.Context;

import com.valvirel.point.request.OKHttpRequest;
import com.valvirel.point.request.RequestResultListener;

import java.util.HashMap;

public class WeixinUserRequest {
	private static WeixinUserRequest instance = null;

	/**
	 * Lazily creates the single instance; the repeated check under the class lock stops two first
	 * callers from both constructing it.
	 */
	public static WeixinUserRequest getInstance() {
		if (instance == null) {
			synchronized (WeixinUserRequest.class) {
				if (instance == null) {
					instance = new WeixinUserRequest();
				}
			}
		}

		return instance;
	}

	/**
	 * Read on every call, so reassigning this public field retargets all later requests of this
	 * class.
	 */
	public static String initUrl = "https://api.tireshop.example/app/weixin/weixinUser/";

	// 我是车主-在线车主列表
	// pageNum:页数,pageSize:每页页数
	public void getOnlineUserList(Context context, String pageNum,
			String pageSize, RequestResultListener requestResultListener) {
		String apiname = "getOnlineUserList";
		String url = initUrl + apiname;
		HashMap<String, String> params = new HashMap<String, String>();
		// Paging arguments are strings chosen by the caller; for example, the first page of twenty
		// rows sends pageNum "1" and pageSize "20".
		params.put("pageNum", pageNum);
		params.put("pageSize", pageSize);

		OKHttpRequest.RequestGet(context, url, apiname, params,
				requestResultListener);
	}

	// 我是车主-离线车主列表
	// pageNum:页数,pageSize:每页页数
	public void getOfflineUserList(Context context, String pageNum,
			String pageSize, RequestResultListener requestResultListener) {
		String apiname = "getOfflineUserList";
		String url = initUrl + apiname;
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("pageNum", pageNum);
		params.put("pageSize", pageSize);

		OKHttpRequest.RequestGet(context, url, apiname, params,
				requestResultListener);
	}

	// 车主管理首页
	public void getUserManagerData(Context context,
			RequestResultListener requestResultListener) {
		String apiname = "getUserManagerData";
		String url = initUrl + apiname;
		// The home data endpoint takes no arguments; the empty map keeps the helper call uniform.
		HashMap<String, String> params = new HashMap<String, String>();

		OKHttpRequest.RequestGet(context, url, apiname, params,
				requestResultListener);
	}

	// 标签列表
	public void getTagInfoList(Context context,
			RequestResultListener requestResultListener) {
		String apiname = "getTagInfoList";
		String url = initUrl + apiname;
		HashMap<String, String> params = new HashMap<String, String>();

		OKHttpRequest.RequestGet(context, url, apiname, params,
				requestResultListener);
	}

	// 添加标签
	// tagName:分组名称
	public void addTag(Context context, String tagName,
			RequestResultListener requestResultListener) {
		String apiname = "addTag";
		String url = initUrl + apiname;
		HashMap<String, String> params = new HashMap<String, String>();
		// tagName is sent as typed; blank or duplicate names are not screened here.
		params.put("tagName", tagName);

		OKHttpRequest.RequestPost(context, url, apiname, params,
				requestResultListener);
	}

	// 删除标签
	// tagId:分组ID
	public void deleteTag(Context context, String tagId,
			RequestResultListener requestResultListener) {
		String apiname = "deleteTag";
		String url = initUrl + apiname;
		HashMap<String, String> params = new HashMap<String, String>();
		// Only tagId is sent; the owners in the tag are neither passed nor changed by this method.
		params.put("tagId", tagId);

		OKHttpRequest.RequestPost(context, url, apiname, params,
				requestResultListener);
	}

	// 修改标签名称
	// tagId:分组ID,tagName:分组名称
	public void updateTagName(Context context, String tagId, String tagName,
			RequestResultListener requestResultListener) {
		String apiname = "updateTagName";
		String url = initUrl + apiname;
		HashMap<String, String> params = new HashMap<String, String>();
		// Both values are put as given, blank included.
		params.put("tagId", tagId);
		params.put("tagName", tagName);

		OKHttpRequest.RequestPost(context, url, apiname, params,
				requestResultListener);
	}

	// 标签用户列表
	// tagId:分组ID,pageNum:页数,pageSize:每页页数
	public void getTagUserList(Context context, String tagId, String pageNum,
			String pageSize, RequestResultListener requestResultListener) {
		String apiname = "getTagUserList";
		String url = initUrl + apiname;
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("tagId", tagId);
		params.put("pageNum", pageNum);
		params.put("pageSize", pageSize);

		OKHttpRequest.RequestGet(context, url, apiname, params,
				requestResultListener);
	}

	// 添加车主-显示非当前标签的车主列表
	// tagId:分组ID,content:车主名称或者手机号,pageNum:页数,pageSize:每页页数
	public void getWeixinUserListExcludeTagId(Context context, String tagId,
			String content, String pageNum, String pageSize,
			RequestResultListener requestResultListener) {
		String apiname = "getWeixinUserListExcludeTagId";
		String url = initUrl + apiname;
		HashMap<String, String> params = new HashMap<String, String>();
		// content is put even when blank, unlike the optional keywords of TireRecordRequest and
		// WeixinAppRequest, so an empty search still sends the key.
		params.put("tagId", tagId);
		params.put("content", content);
		params.put("pageNum", pageNum);
		params.put("pageSize", pageSize);

		OKHttpRequest.RequestGet(context, url, apiname, params,
				requestResultListener);
	}

	// 往当前标签添加用户
	// tagId:分组ID,openIds:用户集合,如aaa,bbb,ccc
	public void addTagUser(Context context, String tagId, String openIds,
			RequestResultListener requestResultListener) {
		String apiname = "addTagUser";
		String url = initUrl + apiname;
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("tagId", tagId);
		// The caller joins the selected openIds with commas into this one value; nothing here
		// splits, trims or removes duplicates.
		params.put("openIds", openIds);

		OKHttpRequest.RequestPost(context, url, apiname, params,
				requestResultListener);
	}

	// 移除标签中的车主
	// tagId:分组ID,openId:用户openId
	public void removeTagUser(Context context, String tagId, String openId,
			RequestResultListener requestResultListener) {
		String apiname = "removeTagUser";
		String url = initUrl + apiname;
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("tagId", tagId);
		// Removes one owner per call, so removing several owners from a tag takes one request
		// each.
		params.put("openId", openId);

		OKHttpRequest.RequestPost(context, url, apiname, params,
				requestResultListener);
	}

	// 全部车主列表
	// content:车主名称或手机号,pageNum:页数,pageSize:每页展示条数
	public void getWeixinUserList(Context context, String content,
			String pageNum, String pageSize,
			RequestResultListener requestResultListener) {
		String apiname = "getWeixinUserList";
		String url = initUrl + apiname;
		HashMap<String, String> params = new HashMap<String, String>();
		// As in getWeixinUserListExcludeTagId, a blank search content is sent rather than left
		// out.
		params.put("content", content);
		params.put("pageNum", pageNum);
		params.put("pageSize", pageSize);

		OKHttpRequest.RequestGet(context, url, apiname, params,
				requestResultListener);
	}

	// 车主详情
	// openId:openId
	public void getWeixinUserDetail(Context context, String openId,
			RequestResultListener requestResultListener) {
		String apiname = "getWeixinUserDetail";
		String url = initUrl + apiname;
		HashMap<String, String> params = new HashMap<String, String>();
		// openId is the only key; the remark, tags, tire records and points of that owner each
		// come from their own methods below.
		params.put("openId", openId);

		OKHttpRequest.RequestGet(context, url, apiname, params,
				requestResultListener);
	}

	// 修改车主备注
	// openId:openId,remark:备注
	public void updateUserRemark(Context context, String openId, String remark,
			RequestResultListener requestResultListener) {
		String apiname = "updateUserRemark";
		String url = initUrl + apiname;
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("openId", openId);
		// remark is put as given, so an empty string goes out as a value instead of being skipped.
		params.put("remark", remark);

		OKHttpRequest.RequestPost(context, url, apiname, params,
				requestResultListener);
	}

	// 修改车主标签
	// openId:openId,tagIds:标签ID集合，用,隔开，如果为空代表没有标签
	public void updateUserTag(Context context, String openId, String tagIds,
			RequestResultListener requestResultListener) {
		String apiname = "updateUserTag";
		String url = initUrl + apiname;
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("openId", openId);
		// tagIds is put even when empty, and the note above reads empty as no tags, so the empty
		// string is a real value here rather than a missing key.
		params.put("tagIds", tagIds);

		OKHttpRequest.RequestPost(context, url, apiname, params,
				requestResultListener);
	}

	// 查看车主换胎记录
	// openId:用户openId,type:0-全部;1,在线预约;2,快速换胎,pageNum:页数,
	// pageSize:每页展示条数
	public void getUserTireRecordList(Context context, String openId,
			String type, String pageNum, String pageSize,
			RequestResultListener requestResultListener) {
		String apiname = "getUserTireRecordList";
		String url = initUrl + apiname;
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("openId", openId);
		// type is passed straight through as a string such as "1"; no mapping to the listed values
		// happens here.
		params.put("type", type);
		params.put("pageNum", pageNum);
		params.put("pageSize", pageSize);

		OKHttpRequest.RequestGet(context, url, apiname, params,
				requestResultListener);
	}

	// 查看积分记录
	// openId:用户openId,pageNum:页数,pageSize:每页展示条数
	public void getUserPointList(Context context, String openId,
			String pageNum, String pageSize,
			RequestResultListener requestResultListener) {
		String apiname = "getUserPointList";
		String url = initUrl + apiname;
		HashMap<String, String> params = new HashMap<String, String>();
		// Same openId plus paging shape as getUserTireRecordList, minus the type filter.
		params.put("openId", openId);
		params.put("pageNum", pageNum);
		params.put("pageSize", pageSize);

		OKHttpRequest.RequestGet(context, url, apiname, params,
				requestResultListener);
	}

	// 新增车主统计
	// startDate:开始时间,endDate:结束时间
	public void getWeixinUserDateList(Context context, String startDate,
			String endDate, RequestResultListener requestResultListener) {
		String apiname = "getWeixinUserDateList";
		String url = initUrl + apiname;
		HashMap<String, String> params = new HashMap<String, String>();
		// Both dates are strings in whatever format the caller supplies; no parsing or order check
		// happens here, so a start after the end is still sent.
		params.put("startDate", startDate);
		params.put("endDate", endDate);

		OKHttpRequest.RequestGet(context, url, apiname, params,
				requestResultListener);
	}

	// 获取不在当前标签中的车主openId列表
	// tagId:分组ID
	public void getOpenIdListExcludeTagId(Context context, String tagId,
			RequestResultListener requestResultListener) {
		String apiname = "getOpenIdListExcludeTagId";
		String url = initUrl + apiname;
		HashMap<String, String> params = new HashMap<String, String>();
		// Unlike getWeixinUserListExcludeTagId, this lookup sends no keyword or paging, only the
		// tagId.
		params.put("tagId", tagId);

		OKHttpRequest.RequestGet(context, url, apiname, params,
				requestResultListener);
	}

	// 获取全部标签列表
	public void getAllTagList(Context context,
			RequestResultListener requestResultListener) {
		String apiname = "getAllTagList";
		String url = initUrl + apiname;
		// Another no-argument GET; the empty map is passed only to match the helper's signature.
		HashMap<String, String> params = new HashMap<String, String>();

		OKHttpRequest.RequestGet(context, url, apiname, params,
				requestResultListener);
	}
}
