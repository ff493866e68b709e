/*
 * Event payload posted on EventBus; since it extends BaseResponse, the onEvent(BaseResponse)
 * handlers of the base activity and fragment receive it. It carries a tag plus up to six text
 * fields. Unlike the other beans, its getters return the raw fields, so any field not set is null.
 */
package com.valvirel.point.bean;

public class NoticeEvent extends BaseResponse {

    private String tag;
    private String text;
    private String textTwo;
    private String textThree;
    private String textFour;
    private String textFive;
    private String textSix;

    /**
     * Each constructor sets the tag and then the text fields in order; for example
     * NoticeEvent("t", "a", "b") sets text to "a" and textTwo to "b", leaving textThree to textSix
     * null.
     */
    public NoticeEvent(String tag) {
        setTag(tag);
    }

    public NoticeEvent(String tag, String text) {
        setTag(tag);
        setText(text);
    }

    public NoticeEvent(String tag, String text, String textTwo) {
        setTag(tag);
        setText(text);
        setTextTwo(textTwo);
    }

    public NoticeEvent(String tag, String text, String textTwo, String textThree) {
        setTag(tag);
        setText(text);
        setTextTwo(textTwo);
        setTextThree(textThree);
    }

    public NoticeEvent(String tag, String text, String textTwo, String textThree, String textFour) {
        setTag(tag);
        setText(text);
        setTextTwo(textTwo);
        setTextThree(textThree);
        setTextFour(textFour);
    }

    public NoticeEvent(String tag, String text, String textTwo, String textThree, String textFour, String textFive) {
        setTag(tag);
        setText(text);
        setTextTwo(textTwo);
        setTextThree(textThree);
        setTextFour(textFour);
        setTextFive(textFive);
    }

    public NoticeEvent(String tag, String text, String textTwo, String textThree, String textFour, String textFive, String textSix) {
        setTag(tag);
        setText(text);
        setTextTwo(textTwo);
        setTextThree(textThree);
        setTextFour(textFour);
        setTextFive(textFive);
        setTextSix(textSix);
    }

    public String getTextThree() {
        return textThree;
    }

    public void setTextThree(String textThree) {
        this.textThree = textThree;
    }

    public String getTextTwo() {
        return textTwo;
    }

    public void setTextTwo(String textTwo) {
        this.textTwo = textTwo;
    }

    /**
     * Receivers must compare the tag with a null-safe check, since it is whatever the constructor
     * was given, null included.
     */
    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getTextFour() {
        return textFour;
    }

    public void setTextFour(String textFour) {
        this.textFour = textFour;
    }

    public String getTextFive() {
        return textFive;
    }

    public void setTextFive(String textFive) {
        this.textFive = textFive;
    }

    public String getTextSix() {
        return textSix;
    }

    public void setTextSix(String textSix) {
        this.textSix = textSix;
    }
}
