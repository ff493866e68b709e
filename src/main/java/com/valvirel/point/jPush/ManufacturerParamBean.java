/*
 * Holds a vendor push payload parsed from JSON by ManufacturerPushManage.analysisParam. Each
 * getter turns a missing field into an empty string. The n_extras field is kept here as raw JSON
 * text, while NewManufacturerParamBean parses the same key into an object.
 */
package com.valvirel.point.jPush;

/**
 * Describe 厂商推送参数
 */
public class ManufacturerParamBean {

    /**
     * msg_id : 23614603149938588
     * rom_type : 5
     * n_title : 测试标题
     * n_content : 测试内容
     * n_extras : {"paramInfo":"参数"}
     */

    private String msg_id;
    /**
     * ManufacturerPushManage parses this text with Byte.parseByte, so a value other than empty or
     * "0" must fit in -128..127.
     */
    private String rom_type;
    private String n_title;
    private String n_content;
    /**
     * This stays a string, so any nested JSON arrives here unparsed.
     */
    private String n_extras;

    public String getMsg_id() {
        return msg_id == null ? "" : msg_id;
    }

    public void setMsg_id(String msg_id) {
        this.msg_id = msg_id;
    }

    public String getRom_type() {
        return rom_type == null ? "" : rom_type;
    }

    public void setRom_type(String rom_type) {
        this.rom_type = rom_type;
    }

    public String getN_title() {
        return n_title == null ? "" : n_title;
    }

    public void setN_title(String n_title) {
        this.n_title = n_title;
    }

    public String getN_content() {
        return n_content == null ? "" : n_content;
    }

    public void setN_content(String n_content) {
        this.n_content = n_content;
    }

    public String getN_extras() {
        return n_extras == null ? "" : n_extras;
    }

    public void setN_extras(String n_extras) {
        this.n_extras = n_extras;
    }
}
