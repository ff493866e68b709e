/*
 * Wraps one auth string whose getter returns an empty string instead of null.
 */
package com.valvirel.point.model.result.sys;

public class AuthInfoData {
	private String authInfo;

	public String getAuthInfo() {
		return authInfo==null?"":authInfo;
	}

	public void setAuthInfo(String authInfo) {
		this.authInfo = authInfo;
	}


}
