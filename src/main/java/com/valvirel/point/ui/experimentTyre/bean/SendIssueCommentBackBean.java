/*
 * Response after answering a question. It holds the new answer as an IssueCommentBean, which is
 * null when not set.
 */
package com.valvirel.point.ui.experimentTyre.bean;

/**
 * 回答提问的返回
 */
public class SendIssueCommentBackBean {
    private IssueCommentBean issueComment; //新增的回答

    public IssueCommentBean getIssueComment() {
        return issueComment;
    }

    public void setIssueComment(IssueCommentBean issueComment) {
        this.issueComment = issueComment;
    }
}
