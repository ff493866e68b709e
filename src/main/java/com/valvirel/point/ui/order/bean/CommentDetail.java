/*
 * Holds one rating aspect and its score. The score is a boxed Float, so an unset score is null,
 * and unboxing it to a primitive throws.
 */
package com.valvirel.point.ui.order.bean;

/**
 * 分项评分
 */
public class CommentDetail {
    private String type;//评分项
    private Float score;//分数（满分 10）

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Float getScore() {
        return score;
    }

    public void setScore(Float score) {
        this.score = score;
    }
}
