/*
 * Response after posting a question, carrying the newly created question, or null when absent.
 */
package com.valvirel.point.ui.experimentTyre.bean;

/**
 * 发布提问的返回
 */
public class SendIssueBackBean {
    private IssueBean issue; //新增的提问

    public IssueBean getIssue() {
        return issue;
    }

    public void setIssue(IssueBean issue) {
        this.issue = issue;
    }
}
