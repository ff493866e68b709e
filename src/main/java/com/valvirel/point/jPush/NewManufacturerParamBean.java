/*
 * Holds the same vendor push payload as ManufacturerParamBean and is filled by newAnalysisParam.
 * Here n_extras is parsed by Gson into a PushNotificationBean instead of being kept as text. The
 * string getters turn missing fields into "", and the n_extras getter returns null when the field
 * is absent.
 */
package com.valvirel.point.jPush;

/**
 * Describe 厂商推送参数（新版）
 */
public class NewManufacturerParamBean {

    /**
     * msg_id : 23614603149938588
     * rom_type : 5
     * n_title : 测试标题
     * n_content : 测试内容
     * n_extras : {"paramInfo":"参数"}
     */

    private String msg_id;
    private String rom_type;
    private String n_title;
    private String n_content;
    /**
     * Gson fills this from the nested JSON object under n_extras.
     */
    private PushNotificationBean n_extras;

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

    /**
     * This getter applies no null default, unlike the string getters, so callers receive null when
     * n_extras was absent.
     */
    public PushNotificationBean getN_extras() {
        return n_extras;
    }

    public void setN_extras(PushNotificationBean n_extras) {
        this.n_extras = n_extras;
    }
}
