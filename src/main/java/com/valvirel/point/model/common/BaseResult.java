/*
 * Generic response wrapper holding a payload of type T, a message code and a message. The two
 * strings read as empty when null, while data is returned as stored and may be null.
 */
package com.valvirel.point.model.common;

public class BaseResult<T> {
    private T data;
    private String msgCode;
    private String msg;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public String getMsgCode() {
        return msgCode == null ? "" : msgCode;
    }

    public void setMsgCode(String msgCode) {
        this.msgCode = msgCode;
    }

    public String getMsg() {
        return msg == null ? "" : msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
