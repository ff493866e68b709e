/*
 * Holds the list of NewMessageBean entries, which is null until set; its ArrayList type matches
 * what NewSupportMessageAdapter.setDataList accepts.
 */
package com.valvirel.point.ui.message.bean;

import java.util.ArrayList;

/**
 * 类（接口）功能描述：点赞消息数据集合
 */
public class NewMessageListBean {
    private ArrayList<NewMessageBean> infoMessageList;

    public ArrayList<NewMessageBean> getInfoMessageList() {
        return infoMessageList;
    }

    public void setInfoMessageList(ArrayList<NewMessageBean> infoMessageList) {
        this.infoMessageList = infoMessageList;
    }
}
