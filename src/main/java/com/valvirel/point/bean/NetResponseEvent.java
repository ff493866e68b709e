package com.valvirel.point.bean;

/**
 * Posted by NetWork when a request ends: result is the response body, or null on failure, and tag
 * is the httpTag the caller passed.
 */
public class NetResponseEvent {
    private String result;
    private String tag;

    public NetResponseEvent(String result, String tag) {
        this.result = result;
        this.tag = tag;
    }

    public String getResult() {
        return result;
    }

    public String getTag() {
        return tag;
    }
}
