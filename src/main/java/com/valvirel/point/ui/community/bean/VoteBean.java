/*
 * Describes one vote: id, creation date, title, type, start and end times, a limit, a total voter
 * count, a list of options, a hot marker, the selected option ids, the option mode and its topic.
 * String getters return "" for null, while getItemList returns the stored list and can be null.
 * voteAllCount and the per-option counts are separate inputs. In the sample the options hold 28 +
 * 18 + 12 + 4 = 62, equal to voteAllCount, but nothing here checks that.
 */
package com.valvirel.point.ui.community.bean;

import java.util.List;

public class VoteBean {

    /**
     * id : 5ADAF97033FD49278EE3D585EC1F5560
     * createDate : 2020-08-08
     * title : #投票是什么#
     * type : 1
     * voteStartDate : 2021-10-17 20:13:14
     * voteEndDate : 2021-10-25 19:13:18
     * voteLimit : 2
     * voteAllCount : 62
     * itemList : [{"voteItemName":"A.测试投票1","voteItemUserCount":28,"isHot":"","voteItemId":"75E6675B803849C7BEAC41A50EB01342"},{"voteItemName":"B.测试投票2","voteItemUserCount":18,"isHot":"","voteItemId":"F3B7E61E4ECF4E369E5D07B88495057D"},{"voteItemName":"C.测试投票3","voteItemUserCount":12,"isHot":"","voteItemId":"4B5700DE58DE4C37B663491D5E8BB4EF"},{"voteItemName":"D.测试投票4","voteItemUserCount":4,"isHot":"","voteItemId":"C0EA07E135BE4C28A4C4C724AF5747EA"}]
     * isHot :
     * voteItemSelectId :
     * voteOption :
     * topicId :
     * topicTitle :
     */

    private String id;
    private String createDate;
    private String title;
    private String type;
    private String voteStartDate;
    private String voteEndDate;
    /**
     * voteLimit is kept as a string, "2" in the sample, and must be parsed before any numeric
     * comparison. An unset value comes back as "", which Integer.parseInt rejects with
     * NumberFormatException.
     */
    private String voteLimit;
    private int voteAllCount; // 已投票人数
    private List<VoteOptionBean> itemList; // 投票选项列表
    private String isHot;
    /**
     * With several ids the string has to be split on the separator named in the comment. An empty
     * result means no selection, and splitting "" in Java still yields one empty element.
     */
    private String voteItemSelectId; // 选项id voteOption为2 会有多个id 以，相隔
    /**
     * voteOption is a string to compare against the codes in its comment; null reads as "", which
     * matches none of them, as in the sample where it is blank.
     */
    private String voteOption; // 1:单选, 2:多选  3 匿名投票 4: 话题内置投票
    private String topicId; // 话题id
    private String topicTitle; // 话题标题

    /**
     * Returns Object's default form of class name and hash code, so no field values appear when
     * this is logged.
     */
    @Override
    public String toString() {
        return super.toString();
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCreateDate() {
        return createDate == null ? "" : createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type == null ? "" : type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getVoteStartDate() {
        return voteStartDate == null ? "" : voteStartDate;
    }

    public void setVoteStartDate(String voteStartDate) {
        this.voteStartDate = voteStartDate;
    }

    public String getVoteEndDate() {
        return voteEndDate == null ? "" : voteEndDate;
    }

    public void setVoteEndDate(String voteEndDate) {
        this.voteEndDate = voteEndDate;
    }

    public String getVoteLimit() {
        return voteLimit == null ? "" : voteLimit;
    }

    public void setVoteLimit(String voteLimit) {
        this.voteLimit = voteLimit;
    }

    public int getVoteAllCount() {
        return voteAllCount;
    }

    public void setVoteAllCount(int voteAllCount) {
        this.voteAllCount = voteAllCount;
    }

    public List<VoteOptionBean> getItemList() {
        return itemList;
    }

    public void setItemList(List<VoteOptionBean> itemList) {
        this.itemList = itemList;
    }

    public String getIsHot() {
        return isHot == null ? "" : isHot;
    }

    public void setIsHot(String isHot) {
        this.isHot = isHot;
    }

    public String getVoteItemSelectId() {
        return voteItemSelectId == null ? "" : voteItemSelectId;
    }

    public void setVoteItemSelectId(String voteItemSelectId) {
        this.voteItemSelectId = voteItemSelectId;
    }

    public String getVoteOption() {
        return voteOption == null ? "" : voteOption;
    }

    public void setVoteOption(String voteOption) {
        this.voteOption = voteOption;
    }

    public String getTopicId() {
        return topicId == null ? "" : topicId;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public String getTopicTitle() {
        return topicTitle == null ? "" : topicTitle;
    }

    public void setTopicTitle(String topicTitle) {
        this.topicTitle = topicTitle;
    }

}
