// Stand-in for the app's backend (see BackendStub): the WeChat workspace's answers that Api's
// generic rules do not give, written into the records of Api's store.
package stub.backend;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

/**
 * A shop's reply to a follower's review (TireRecordRequest.saveShopReply) is a weixin/shopReply
 * record under the review (commentId) that getShopCommentDetail lists; ShopReplyBean tells the
 * shop's own replies by pointId equal to userId, both the replying shop's id.
 * {@link #answer} returns null for a path it does not own.
 */
final class MicroArea {
    private final Function<String, Map<String, Object>> newRecord;

    /** newRecord(resource): a new record of the resource in Api's store, with id and createDate. */
    MicroArea(Function<String, Map<String, Object>> newRecord) {
        this.newRecord = newRecord;
    }

    Object answer(String path, Map<String, String> f, String userId) throws ServiceArea.Refusal {
        if (!path.equals("/app/weixin/tireRecord/saveShopReply")) {
            return null;
        }
        if (Api.isBlank(f.get("commentId"))) {
            throw new ServiceArea.Refusal(Api.MISSING_FIELD, "缺少参数");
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
}
