/*
 * Detail of a question: the question itself, the list of its answers, and a single answer for the
 * recycle-bin detail. Every getter returns the stored reference, so any field not sent is null.
 */
package com.valvirel.point.ui.experimentTyre.bean;

import java.util.List;

/**
 * 提问详情及回答列表
 */
public class IssueCommentDetailBean {
    private IssueBean issue;                         //提问
    private List<IssueCommentBean> issueCommentList; //回答列表
    private IssueCommentBean issueComment;           //单条回答（回收站中的回答详情）

    public IssueBean getIssue() {
        return issue;
    }

    public void setIssue(IssueBean issue) {
        this.issue = issue;
    }

    public List<IssueCommentBean> getIssueCommentList() {
        return issueCommentList;
    }

    public void setIssueCommentList(List<IssueCommentBean> issueCommentList) {
        this.issueCommentList = issueCommentList;
    }

    public IssueCommentBean getIssueComment() {
        return issueComment;
    }

    public void setIssueComment(IssueCommentBean issueComment) {
        this.issueComment = issueComment;
    }
}
