/*
 * Wraps the list of questions. getIssueList returns null, not an empty list, when nothing was set.
 */
package com.valvirel.point.ui.experimentTyre.bean;

import java.util.List;

/**
 * 试验轮胎提问列表
 */
public class IssueListBean {
    private List<IssueBean> issueList;

    public List<IssueBean> getIssueList() {
        return issueList;
    }

    public void setIssueList(List<IssueBean> issueList) {
        this.issueList = issueList;
    }
}
