/*
 * Wraps a list of votes, as in the sample with two entries. The getter returns the stored list
 * unchanged, so it is null until set, and edits made through it change this object's list.
 */
package com.valvirel.point.ui.community.bean;

import java.util.List;

public class VoteListBean {
    /**
     * infoVoteList : [{"id":"38f683599fc243d59570d9fc14098c38","createDate":"2021-10-21","title":"考考你123","type":"1","voteStartDate":"2021-10-17 20:13:14","voteEndDate":"2021-10-25 19:13:18","voteLimit":"2","voteAllCount":55,"itemList":[{"voteItemName":"678","voteItemUserCount":4,"isHot":"","voteItemId":"14B96A9C288A4464ACA919150D24A0F8"},{"voteItemName":"123","voteItemUserCount":9,"isHot":"","voteItemId":"87ECD4B9B9414EA3977A77026BC82053"},{"voteItemName":"123","voteItemUserCount":6,"isHot":"","voteItemId":"98BF66BEE35A409EBF54495D08EA31FC"},{"voteItemName":"234","voteItemUserCount":10,"isHot":"","voteItemId":"E99A00F51D74452CA8DB51C8D74A39AF"},{"voteItemName":"235","voteItemUserCount":11,"isHot":"","voteItemId":"FB600923CFCD4AE1899167C5F2584F7D"},{"voteItemName":"345","voteItemUserCount":11,"isHot":"","voteItemId":"FC8FD08FC2AE4F8B8CC19EEE01C434A5"},{"voteItemName":"888","voteItemUserCount":4,"isHot":"","voteItemId":"FD896DC0BB4248BF9BFE5BEE11BFA963"}],"isHot":"","voteItemSelectId":"","voteOption":"","topicId":"","topicTitle":""},{"id":"5ADAF97033FD49278EE3D585EC1F5560","createDate":"2020-08-08","title":"#投票是什么#","type":"1","voteStartDate":"2021-10-17 20:13:14","voteEndDate":"2021-10-25 19:13:18","voteLimit":"2","voteAllCount":62,"itemList":[{"voteItemName":"A.测试投票1","voteItemUserCount":28,"isHot":"","voteItemId":"75E6675B803849C7BEAC41A50EB01342"},{"voteItemName":"B.测试投票2","voteItemUserCount":18,"isHot":"","voteItemId":"F3B7E61E4ECF4E369E5D07B88495057D"},{"voteItemName":"C.测试投票3","voteItemUserCount":12,"isHot":"","voteItemId":"4B5700DE58DE4C37B663491D5E8BB4EF"},{"voteItemName":"D.测试投票4","voteItemUserCount":4,"isHot":"","voteItemId":"C0EA07E135BE4C28A4C4C724AF5747EA"}],"isHot":"","voteItemSelectId":"","voteOption":"","topicId":"","topicTitle":""}]
     */

    private List<VoteBean> infoVoteList;

    /**
     * Each element is a full VoteBean with its own option list. In the first sample entry the
     * option counts 4 + 9 + 6 + 10 + 11 + 11 + 4 add up to 55, matching its voteAllCount, though
     * neither class checks this.
     */
    public List<VoteBean> getInfoVoteList() {
        return infoVoteList;
    }

    /**
     * The list is stored by reference, not copied, so later changes to the passed list show up
     * here.
     */
    public void setInfoVoteList(List<VoteBean> infoVoteList) {
        this.infoVoteList = infoVoteList;
    }
}
