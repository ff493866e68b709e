package com.valvirel.point.bean.login;

import com.valvirel.point.bean.BaseResponse;

/**
 * 获取验证码的返回。Its class name is the httpTag of UserServiceImpl.getCode, so the reply's
 * NetResponseEvent carries that name as its tag.
 */
public class GetCodeResponse extends BaseResponse {
}
