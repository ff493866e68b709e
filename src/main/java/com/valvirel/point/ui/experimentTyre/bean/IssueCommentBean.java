package com.valvirel.point.ui.experimentTyre.bean;

import com.valvirel.point.ui.microservice.information.bean.InfoCommentBean;

/**
 * 试验轮胎提问的回答：与资讯评论同样的字段（回答ID、内容、回答人ID/昵称/头像、回答时间、
 * 点赞状态 "1"-已点赞、点赞数），由 InfoCommentBean 承载
 */
public class IssueCommentBean extends InfoCommentBean {
}
