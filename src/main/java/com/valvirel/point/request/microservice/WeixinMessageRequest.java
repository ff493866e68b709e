/*
 * Covers one chat with a user identified by openId: two GET calls read the latest messages and the
 * paged history, and four POST calls send text, image, voice or video, each carrying openId plus
 * the text or media URLs. Each method rebuilds its URL from initUrl, returns nothing and leaves
 * the reply to the listener. Only the history call filters a blank argument.
 */
package com.valvirel.point.request.microservice;

import android.content.Context;

import com.valvirel.point.request.OKHttpRequest;
import com.valvirel.point.request.RequestResultListener;
import com.valvirel.point.tools.StringUtil;

import java.util.HashMap;

public class WeixinMessageRequest {
	private static WeixinMessageRequest instance = null;

	/**
	 * The second null check under the class lock keeps concurrent first callers from creating two
	 * instances.
	 */
	public static WeixinMessageRequest getInstance() {
		if (instance == null) {
			synchronized (WeixinMessageRequest.class) {
				if (instance == null) {
					instance = new WeixinMessageRequest();
				}
			}
		}

		return instance;
	}

	public static String initUrl = "https://api.tireshop.example/app/weixin/weixinCustomMessage/";

	// 查看最新消息列表
	// openId:用户openId,timestamp:上一条聊天消息发送时间
	public void getLatestMessageList(Context context, String openId, String timestamp, RequestResultListener requestResultListener) {
		String apiname = "getLatestMessageList";
		String url = initUrl + apiname;

		HashMap<String, String> params = new HashMap<String, String>();
		params.put("openId", openId);
		// timestamp is put unconditionally, unlike in getHistoryMessageList, so this request
		// always carries the key, possibly null or empty.
		params.put("timestamp", timestamp);
		OKHttpRequest.RequestGet(context, url, apiname, params, requestResultListener);
	}

	// 历史聊天记录
	// openId:用户openId,pageNum:页数,pageSize:每页展示条数,timestamp:上一条聊天消息发送时间
	public void getHistoryMessageList(Context context, String openId,
							   String pageNum, String pageSize, String timestamp, RequestResultListener requestResultListener) {
		String apiname = "getHistoryMessageList";
		String url = initUrl + apiname;

		HashMap<String, String> params = new HashMap<String, String>();
		params.put("openId", openId);
		params.put("pageNum", pageNum);
		params.put("pageSize", pageSize);
		// A blank timestamp leaves the key out, so a call with no reference time sends only openId
		// and the paging values.
		if(StringUtil.isNotBlank(timestamp)) params.put("timestamp", timestamp);
		OKHttpRequest.RequestGet(context, url, apiname, params, requestResultListener);
	}

	// 发送文本消息
	// openId:用户openId,content:文本信息
	public void sendTextMessage(Context context, String openId, String content, RequestResultListener requestResultListener) {
		String apiname = "sendTextMessage";
		String url = initUrl + apiname;

		HashMap<String, String> params = new HashMap<String, String>();
		params.put("openId", openId);
		params.put("content", content);
		OKHttpRequest.RequestPost(context, url, apiname, params, requestResultListener);
	}

	// 发送图片消息
	// openId:用户openId,image:图片url
	public void sendImageMessage(Context context, String openId, String image, RequestResultListener requestResultListener) {
		String apiname = "sendImageMessage";
		String url = initUrl + apiname;

		HashMap<String, String> params = new HashMap<String, String>();
		params.put("openId", openId);
		// Only the image URL string is sent; no file data passes through this call.
		params.put("image", image);
		OKHttpRequest.RequestPost(context, url, apiname, params, requestResultListener);
	}

	// 发送语音消息
	// openId:用户openId,fileUrl:语音文件url,duration:语音时长
	public void sendVoiceMessage(Context context, String openId, String fileUrl, String duration, RequestResultListener requestResultListener) {
		String apiname = "sendVoiceMessage";
		String url = initUrl + apiname;

		HashMap<String, String> params = new HashMap<String, String>();
		params.put("openId", openId);
		params.put("fileUrl", fileUrl);
		// duration is the caller's string; no unit or format is applied here.
		params.put("duration", duration);
		OKHttpRequest.RequestPost(context, url, apiname, params, requestResultListener);
	}

	// 发送视频消息
	// openId:用户openId,fileUrl:视频url,image:视频封面url
	public void sendVideoMessage(Context context, String openId, String fileUrl, String image, RequestResultListener requestResultListener) {
		String apiname = "sendVideoMessage";
		String url = initUrl + apiname;

		HashMap<String, String> params = new HashMap<String, String>();
		params.put("openId", openId);
		params.put("fileUrl", fileUrl);
		// The cover image URL is put even when blank, like fileUrl.
		params.put("image", image);
		OKHttpRequest.RequestPost(context, url, apiname, params, requestResultListener);
	}

}
