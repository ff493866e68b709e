/*
 * One line of the points history: a description, the signed change as text and the creation date,
 * all kept as strings with no null guard.
 */
package com.valvirel.point.bean.integral;

/**
 * 积分明细的一条记录
 */
public class IntegralInfoBean {
    private String description;//说明
    /**
     * Being a string, a value such as "-50" must be parsed before comparing or adding.
     */
    private String count;//积分变化，正数为获得
    private String createDate;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }
}
