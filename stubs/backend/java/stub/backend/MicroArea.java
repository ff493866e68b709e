// Stand-in for the app's backend (see BackendStub): the WeChat workspace's answers that Api's
// generic rules do not give, written into the records of Api's store.
package stub.backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.UnaryOperator;

/**
 * A shop's reply to a follower's review (TireRecordRequest.saveShopReply) is a weixin/shopReply
 * record under the review (commentId) that getShopCommentDetail lists; ShopReplyBean tells the
 * shop's own replies by pointId equal to userId, both the replying shop's id.
 * Info-post comments (weixin/comment): a reply names the comment it answers (commentId); a
 * top-level comment's thread is every reply below it, however deep. Likes (saveSupport) are
 * weixin/support records of the liker on the liked post or comment (supportId); liking again
 * takes the like back.
 * {@link #answer} returns null for a path it does not own.
 */
final class MicroArea {
    private final Function<String, Map<String, Object>> newRecord;
    private final Function<String, ? extends Map<String, Map<String, Object>>> records;
    private final UnaryOperator<Map<String, Object>> shownComment;

    /**
     * newRecord(resource): a new record of the resource in Api's store, with id and createDate;
     * records(resource): the stored records by id; shownComment: a comment as InfoCommentBean reads it.
     */
    MicroArea(Function<String, Map<String, Object>> newRecord,
              Function<String, ? extends Map<String, Map<String, Object>>> records,
              UnaryOperator<Map<String, Object>> shownComment) {
        this.newRecord = newRecord;
        this.records = records;
        this.shownComment = shownComment;
    }

    Object answer(String path, Map<String, String> f, String userId) throws ServiceArea.Refusal {
        switch (path) {
            case "/app/weixin/info/saveSupport":
                return support(f.get("supportId"), userId);
            case "/app/weixin/info/getInfoCommentDetailList": {
                Map<String, Object> top = records.apply("weixin/comment").get(f.get("commentId"));
                if (top == null) {
                    throw new ServiceArea.Refusal(Api.UNKNOWN_ID, "评论不存在");
                }
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("infoComment", withThread(shownComment.apply(top), userId));
                List<Object> replies = new ArrayList<>();
                for (Map<String, Object> reply : thread(String.valueOf(top.get("id")))) {
                    // one page holds the whole thread
                    if (!Api.isBlank(f.get("pageNum")) && !"1".equals(f.get("pageNum"))) {
                        break;
                    }
                    replies.add(withSupport(shownComment.apply(reply), userId));
                }
                data.put("infoCommentList", replies);
                return data;
            }
            case "/app/weixin/massMessage/getArticle": {
                // The sent push's article (its first one when no article is named), with WeChat's figures.
                for (Map<String, Object> article : records.apply("weixin/article").values()) {
                    if (String.valueOf(article.get("msgId")).equals(f.get("msgId"))
                            && (Api.isBlank(f.get("articleId")) || String.valueOf(article.get("id")).equals(f.get("articleId")))) {
                        Map<String, Object> shown = new LinkedHashMap<>(article);
                        shown.remove("@resource");
                        return shown;
                    }
                }
                throw new ServiceArea.Refusal(Api.UNKNOWN_ID, "文章不存在");
            }
            case "/app/weixin/weixinUser/getUserPointList":
                return points(f, userId);
            case "/app/weixin/tireRecord/saveShopReply":
                break;
            default:
                return null;
        }
        if (Api.isBlank(f.get("commentId"))) {
            throw new ServiceArea.Refusal(Api.MISSING_FIELD, "缺少参数");
        }
        if (!records.apply("weixin/shopComment").containsKey(f.get("commentId"))) {
            throw new ServiceArea.Refusal(Api.UNKNOWN_ID, "评价不存在");
        }
        Map<String, Object> reply = newRecord.apply("weixin/shopReply");
        reply.put("commentId", f.get("commentId"));
        reply.put("content", f.get("content"));
        reply.put("userId", userId);
        reply.put("pointId", userId);
        reply.put("createTime", reply.get("createDate"));
        Map<String, Object> shown = new LinkedHashMap<>(reply);
        shown.remove("@resource");
        return shown;
    }

    /**
     * A follower's points from the shop (PointDetailData): each tyre sale (saveTireRecord, type 2)
     * credits the points its tyre type gives (tireType record's value) for each tyre sold.
     */
    private Object points(Map<String, String> f, String userId) {
        String openId = f.get("openId");
        List<Object> entries = new ArrayList<>();
        int received = 0;
        for (Map<String, Object> sale : records.apply("weixin/tireRecord").values()) {
            if (!"2".equals(String.valueOf(sale.get("type"))) || !String.valueOf(openId).equals(String.valueOf(sale.get("openid")))
                    || !String.valueOf(userId).equals(String.valueOf(sale.get("userId")))) {
                continue;
            }
            Map<String, Object> entry = new LinkedHashMap<>();
            entry.put("id", sale.get("id"));
            entry.put("targetId", sale.get("id"));
            entry.put("count", tirePoints(sale));
            entry.put("description", sale.get("tireBrand") + " " + sale.get("tireType") + " x" + sale.get("tireCount"));
            entry.put("createDate", sale.get("createDate"));
            received += (Integer) entry.get("count");
            entries.add(0, entry);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("currentPoints", received);
        data.put("receivedPoints", received);
        data.put("usedPoints", 0);
        data.put("pointList", CommunityArea.page(entries, f));
        return data;
    }

    /** The points a tyre sale gives: its tyre type's points (tireType record's value) for each tyre sold. */
    int tirePoints(Map<String, Object> sale) {
        int each = 0;
        for (Map<String, Object> type : records.apply("weixin/tireType").values()) {
            if (String.valueOf(type.get("label")).equals(sale.get("tireType"))) {
                each = Integer.parseInt(String.valueOf(type.get("value")));
            }
        }
        return each * Integer.parseInt(String.valueOf(sale.get("tireCount")));
    }

    /** Takes back the caller's like of the post or comment, or likes it. */
    private Object support(String supportId, String userId) throws ServiceArea.Refusal {
        if (Api.isBlank(supportId)) {
            throw new ServiceArea.Refusal(Api.MISSING_FIELD, "缺少参数");
        }
        Map<String, Map<String, Object>> likes = records.apply("weixin/support");
        for (Map<String, Object> like : new ArrayList<>(likes.values())) {
            if (supportId.equals(like.get("supportId")) && String.valueOf(userId).equals(String.valueOf(like.get("userId")))) {
                likes.remove(String.valueOf(like.get("id")));
                return "";
            }
        }
        Map<String, Object> like = newRecord.apply("weixin/support");
        like.put("supportId", supportId);
        like.put("userId", userId);
        return "";
    }

    /** The post or comment as shown to the caller, with its likes counted (supportCount, supportStatus). */
    Map<String, Object> withSupport(Map<String, Object> shown, String userId) {
        int count = 0;
        boolean mine = false;
        for (Map<String, Object> like : records.apply("weixin/support").values()) {
            if (String.valueOf(shown.get("id")).equals(like.get("supportId"))) {
                count++;
                mine |= String.valueOf(userId).equals(String.valueOf(like.get("userId")));
            }
        }
        shown.put("supportCount", count);
        shown.put("supportStatus", mine ? "1" : "");
        return shown;
    }

    /** A top-level comment as shown under its post: its likes, its reply count and the first two replies. */
    Map<String, Object> withThread(Map<String, Object> shown, String userId) {
        List<Map<String, Object>> replies = thread(String.valueOf(shown.get("id")));
        shown.put("childCommentCount", replies.size());
        String[] order = {"first", "second"};
        for (int i = 0; i < order.length; i++) {
            Map<String, Object> reply = i < replies.size() ? shownComment.apply(replies.get(i)) : null;
            shown.put(order[i] + "CommentUserName", reply == null ? "" : reply.get("userName"));
            shown.put(order[i] + "CommentContent", reply == null ? "" : reply.get("content"));
        }
        return withSupport(shown, userId);
    }

    /** The replies below the comment, at any depth, oldest first. */
    private List<Map<String, Object>> thread(String commentId) {
        List<Map<String, Object>> replies = new ArrayList<>();
        for (Map<String, Object> c : records.apply("weixin/comment").values()) {
            Map<String, Object> up = c;
            while (up != null && up.get("commentId") != null && !commentId.equals(up.get("commentId"))) {
                up = records.apply("weixin/comment").get(String.valueOf(up.get("commentId")));
            }
            if (c.get("commentId") != null && up != null && commentId.equals(up.get("commentId"))) {
                replies.add(c);
            }
        }
        return replies;
    }
}
