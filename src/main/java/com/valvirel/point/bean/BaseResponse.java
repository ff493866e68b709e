package com.valvirel.point.bean;

/**
 * Base of the EventBus events (NoticeEvent, LocationEvent, ...) that the base activities and
 * fragments receive in onEventMainThread(BaseResponse). Gson also parses plain server replies
 * into it to read msgCode and msg.
 */
public class BaseResponse {
    private String msgCode;
    private String msg;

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
