/*
 * String codes that mark a comment as a tire-service or cheap-tire review.
 */
package com.valvirel.point.ui.order.bean;

public class CommentType {
    // 轮胎服务评论
    public static final String TIRE_SERVICE = "5";
    // 便宜轮胎评论
    public static final String CHEAP_TIRE = "7";

}
