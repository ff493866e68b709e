/*
 * Wraps a list of comment notices; the getter hands back the stored list, which is null until a
 * list is set.
 */
package com.valvirel.point.ui.community.bean;

import java.util.ArrayList;

public class UserCenterCommentList {

    private ArrayList<UserCenterCommentBean> commentList;

    public ArrayList<UserCenterCommentBean> getCommentList() {
        return commentList;
    }

    public void setCommentList(ArrayList<UserCenterCommentBean> commentList) {
        this.commentList = commentList;
    }
}
