/*
 * Holds one community user's profile figures: an id, three flags, activity totals, unread counters
 * and a follow status. Count fields are primitive ints, so a missing value reads as 0. The string
 * fields differ in their default: isComment, isChat and locationFlag read as "1" when null, while
 * id and attentionStatus read as "". No value is derived from another.
 */
package com.valvirel.point.ui.community.bean;

/**
 * 社区用户信息
 */
public class UserNewsBean {

    /**
     * id : c9e685e85af111e8816900163e023d7c
     * attentionCount : 3
     * isComment : 1
     * isChat : 1
     * locationFlag : 1
     * fansCount : 1
     * infoCount : 6
     * topicCount : 0
     * infoTopicCount : 0
     * helpCount : 0
     * commentCount : 1
     * allInfoCount : 7
     * unreadCommentCount : 5
     * unreadForwardCount : 18
     * unreadSupportCount : 2
     * unreadAttentionCount : 1
     * unreadIssueCount : 0
     * unreadTopicCount : 22
     */

    private String id;
    private int attentionCount; // 我的关注数量
    /**
     * A null isComment yields "1", the same as the sample value, so an absent flag behaves like an
     * explicit "1"; changing that default changes every record that omits the key.
     */
    private String isComment; // 是否可以评论
    /**
     * isChat follows the same rule, and null is read as "1".
     */
    private String isChat;
    /**
     * locationFlag also defaults to "1" when null, but an empty string is returned unchanged and
     * so differs from the default.
     */
    private String locationFlag;  // 定位
    private int fansCount;  // 我的粉丝数量
    private int infoCount; // 文章
    /**
     * topicCount and infoTopicCount share the comment 话题 but are separate fields, and the sample
     * gives both as 0, so the data shown does not tell them apart.
     */
    private int topicCount; // 话题
    private int infoTopicCount; // 话题
    private int helpCount; // 求助
    private int commentCount; //  动态评论数量
    /**
     * allInfoCount is stored, not summed. In the sample it is 7, with infoCount 6 and commentCount
     * 1 (6 + 1 = 7), but nothing here enforces that relation.
     */
    private int allInfoCount; //  总共有多少条参与
    private int unreadCommentCount; //  未读评论数量
    private int unreadForwardCount;// 未读转发数量
    private int unreadSupportCount; //  未读点赞数量
    private int unreadAttentionCount;// 未读关注数量
    /**
     * unreadIssueCount and unreadSystemCount carry the same comment yet are distinct fields with
     * their own keys, so keep them separate when mapping data.
     */
    private int unreadIssueCount; //  未读系统消息数量
    private int unreadTopicCount;// 未读话题信息数量
    private int unreadOrderCount;// 未读订单消息数量
    private int unreadTradeCount;// 未读资金消息数量
    private int unreadSystemCount;// 未读系统消息数量
    private int unreadServiceCount;// 未读客服消息数量
    /**
     * unreadAllCount is taken as given, not computed from the other unread counters; a total that
     * must agree with them has to be summed by the caller.
     */
    private int unreadAllCount;// 未读总消息数量
    /**
     * 用户关注状态(1:已关注 0:未关注)
     */
    private String attentionStatus;

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getAttentionCount() {
        return attentionCount;
    }

    public void setAttentionCount(int attentionCount) {
        this.attentionCount = attentionCount;
    }

    public String getIsComment() {
        return isComment == null ? "1" : isComment;
    }

    public void setIsComment(String isComment) {
        this.isComment = isComment;
    }

    public String getIsChat() {
        return isChat == null ? "1" : isChat;
    }

    public void setIsChat(String isChat) {
        this.isChat = isChat;
    }

    public String getLocationFlag() {
        return locationFlag == null ? "1" : locationFlag;
    }

    public void setLocationFlag(String locationFlag) {
        this.locationFlag = locationFlag;
    }

    public int getFansCount() {
        return fansCount;
    }

    public void setFansCount(int fansCount) {
        this.fansCount = fansCount;
    }

    public int getInfoCount() {
        return infoCount;
    }

    public void setInfoCount(int infoCount) {
        this.infoCount = infoCount;
    }

    public int getTopicCount() {
        return topicCount;
    }

    public void setTopicCount(int topicCount) {
        this.topicCount = topicCount;
    }

    public int getInfoTopicCount() {
        return infoTopicCount;
    }

    public void setInfoTopicCount(int infoTopicCount) {
        this.infoTopicCount = infoTopicCount;
    }

    public int getHelpCount() {
        return helpCount;
    }

    public void setHelpCount(int helpCount) {
        this.helpCount = helpCount;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public int getAllInfoCount() {
        return allInfoCount;
    }

    public void setAllInfoCount(int allInfoCount) {
        this.allInfoCount = allInfoCount;
    }

    public int getUnreadCommentCount() {
        return unreadCommentCount;
    }

    public void setUnreadCommentCount(int unreadCommentCount) {
        this.unreadCommentCount = unreadCommentCount;
    }

    public int getUnreadForwardCount() {
        return unreadForwardCount;
    }

    public void setUnreadForwardCount(int unreadForwardCount) {
        this.unreadForwardCount = unreadForwardCount;
    }

    public int getUnreadSupportCount() {
        return unreadSupportCount;
    }

    public void setUnreadSupportCount(int unreadSupportCount) {
        this.unreadSupportCount = unreadSupportCount;
    }

    public int getUnreadAttentionCount() {
        return unreadAttentionCount;
    }

    public void setUnreadAttentionCount(int unreadAttentionCount) {
        this.unreadAttentionCount = unreadAttentionCount;
    }

    public int getUnreadIssueCount() {
        return unreadIssueCount;
    }

    public void setUnreadIssueCount(int unreadIssueCount) {
        this.unreadIssueCount = unreadIssueCount;
    }

    public int getUnreadTopicCount() {
        return unreadTopicCount;
    }

    public void setUnreadTopicCount(int unreadTopicCount) {
        this.unreadTopicCount = unreadTopicCount;
    }

    public String getAttentionStatus() {
        // Null reads as "", which is neither the "1" nor the "0" in the field's comment, so a
        // missing status has to be handled as a third case.
        return attentionStatus == null ? "" : attentionStatus;
    }

    public void setAttentionStatus(String attentionStatus) {
        this.attentionStatus = attentionStatus;
    }

    public int getUnreadOrderCount() {
        return unreadOrderCount;
    }

    public void setUnreadOrderCount(int unreadOrderCount) {
        this.unreadOrderCount = unreadOrderCount;
    }

    public int getUnreadTradeCount() {
        return unreadTradeCount;
    }

    public void setUnreadTradeCount(int unreadTradeCount) {
        this.unreadTradeCount = unreadTradeCount;
    }

    public int getUnreadSystemCount() {
        return unreadSystemCount;
    }

    public void setUnreadSystemCount(int unreadSystemCount) {
        this.unreadSystemCount = unreadSystemCount;
    }

    public int getUnreadServiceCount() {
        return unreadServiceCount;
    }

    public void setUnreadServiceCount(int unreadServiceCount) {
        this.unreadServiceCount = unreadServiceCount;
    }

    public int getUnreadAllCount() {
        return unreadAllCount;
    }

    public void setUnreadAllCount(int unreadAllCount) {
        this.unreadAllCount = unreadAllCount;
    }
}
