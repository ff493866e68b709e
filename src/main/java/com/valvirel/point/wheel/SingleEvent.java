package com.valvirel.point.wheel;

import com.valvirel.point.bean.BaseResponse;

/**
 * 单项滚轮选择（SingleSelectUtil）确认后通过 EventBus 发出的结果。
 * tag is the caller's own mark, so a screen with several pickers can tell which one answered; it
 * is null for the dialogs opened without one.
 */
public class SingleEvent extends BaseResponse {

    private String mLabel;
    private String mValue;
    private String tag;

    public SingleEvent(String mLabel, String mValue) {
        this.mLabel = mLabel;
        this.mValue = mValue;
    }

    public SingleEvent(String mLabel, String mValue, String tag) {
        this.mLabel = mLabel;
        this.mValue = mValue;
        this.tag = tag;
    }

    public String getmLabel() {
        return mLabel;
    }

    public String getmValue() {
        return mValue;
    }

    public String getTag() {
        return tag;
    }
}
