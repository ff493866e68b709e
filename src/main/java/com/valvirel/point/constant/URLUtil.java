/*
 * Holds fixed base addresses as constants: one image domain, three app paths ending in a slash and
 * four bare host roots. IS_DEBUG is a compile-time constant set to false.
 */
package com.valvirel.point.constant;

/**
 * 网络请求地址
 */
public class URLUtil {

	/**
	 * 是否开启调试环境  true：开启   false：关闭
	 */
	public static final boolean IS_DEBUG = false;
	
	/**
	 * 图片域名地址
	 */
	public static final String IMG_DOMAIN = "https://www.point-app.example";
	
	/**
	 * These three end in a slash, so a relative endpoint path can be appended directly. The bare
	 * roots below need a leading slash on whatever is appended.
	 */
	public static final String APP_DOMAIN = "https://app.point-app.example/app/weixin/";
 	public static final String API_APP = "https://api.point-app.example/app/";
 	public static final String SERVER_APP = "https://service.point-app.example/app/";
 	public static final String H5_SERVER = "https://h5.point-app.example";
 	public static final String SERVER = "https://service.point-app.example";
 	public static final String API = "https://api.point-app.example";
 	public static final String APP = "https://app.point-app.example";

}
