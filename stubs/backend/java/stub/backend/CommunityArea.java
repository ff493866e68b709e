// Stand-in for the app's backend (see BackendStub): the community's follow relations, which the
// app toggles with one call and lists from either side (follows and fans).
package stub.backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Answers CommunityRequest.saveAttention and getAttentionList in the shapes of AttentionListBean.
 * {@link #answer} returns null for a path it does not own.
 */
final class CommunityArea {
    /** Looks up a user's record in the main store. */
    interface Users {
        Map<String, Object> user(String id);
    }

    /** A resource's records as replies show them (with their author under "user"), newest first. */
    interface Records {
        List<Map<String, Object>> newestFirst(String resource);
    }

    private final Users users;
    private final Records records;
    /** resource -> the stored records by id (saveSupport takes a like back out of them). */
    private final java.util.function.Function<String, Map<String, Map<String, Object>>> store;
    /** The server's own address (the share posters are served under it). */
    private final java.util.function.Supplier<String> baseUrl;
    /** {follower id, followed id} pairs, in the order followed. */
    private final List<String[]> follows = new ArrayList<>();
    /** Polls by id, in the order published (SendTopicActivity's vote fields). */
    private final Map<String, Map<String, Object>> votes = new LinkedHashMap<>();
    /** vote id + " " + user id -> the option ids that user chose, comma-separated. */
    private final Map<String, String> choices = new LinkedHashMap<>();

    CommunityArea(Users users, Records records, java.util.function.Supplier<String> baseUrl,
                  java.util.function.Function<String, Map<String, Map<String, Object>>> store) {
        this.users = users;
        this.records = records;
        this.baseUrl = baseUrl;
        this.store = store;
    }

    Object answer(String path, Map<String, String> fields, String userId) throws ServiceArea.Refusal {
        Object vote = votes(path, fields, userId);
        if (vote != null) {
            return vote;
        }
        if (path.equals("/app/info/info/saveInfo") || path.equals("/app/info/info/saveForward")
                || path.equals("/app/info/info/saveVoteInfo")) {
            // showType: 2 a video, 1 pictures, 0 text only (the feed shows media by it).
            fields.put("showType", !Api.isBlank(fields.get("video")) ? "2" : !Api.isBlank(fields.get("images")) ? "1" : "0");
            return null;
        }
        if (path.equals("/app/info/comment/saveComment")) {
            // A post whose author switched comments off (updateInfo isComment "0") takes none from others.
            Map<String, Object> info = store.apply("info/info").get(fields.get("infoId"));
            if (info != null && "0".equals(info.get("isComment")) && !String.valueOf(info.get("userId")).equals(userId)) {
                throw new ServiceArea.Refusal(MineArea.COMMENTS_OFF, "该动态已关闭评论");
            }
            return null;
        }
        if (path.equals("/app/info/comment/getCommentList")) {
            // The post's top-level comments; replies (with a commentId) are listed in their thread.
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> c : records.newestFirst("info/comment")) {
                if (String.valueOf(c.get("infoId")).equals(fields.get("infoId")) && Api.isBlank((String) c.get("commentId"))) {
                    list.add(c);
                }
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("commentList", page(list, fields));
            data.put("total", list.size());
            return data;
        }
        if (path.equals("/app/info/support/saveSupport") && userId != null) {
            // One call likes the post or comment, the same call again takes the like back.
            return Api.takeBack(store.apply("info/support"), "supportId", fields.get("supportId"), userId)
                    ? new LinkedHashMap<String, Object>() : null;
        }
        if (path.equals("/app/info/attention/saveAttention")) {
            // One call follows, the same call again unfollows.
            String target = fields.get("attentionUserId");
            if (userId == null || Api.isBlank(target)) {
                return null;
            }
            String[] found = find(userId, target);
            if (found != null) {
                follows.remove(found);
            } else {
                follows.add(new String[]{userId, target});
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("attentionStatus", found != null ? "" : "0");
            return data;
        }
        String menu = fields.get("menuType");
        if (path.equals("/app/info/info/getInfoList") && ("7".equals(menu) || "5".equals(menu) || "6".equals(menu)
                || "0".equals(menu))) {
            // The video tab lists the posts that carry a video, the help tab help posts (type 1),
            // the info tab articles (type 3), the follow tab the posts of the users the caller follows.
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> info : records.newestFirst("info/info")) {
                boolean keep = "0".equals(menu) ? userId != null && find(userId, String.valueOf(info.get("userId"))) != null
                        : "7".equals(menu) ? !Api.isBlank((String) info.get("video"))
                        : ("5".equals(menu) ? "1" : "3").equals(info.get("type"));
                if (keep) {
                    list.add(info);
                }
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("infoList", page(list, fields));
            data.put("user", userId == null ? null : users.user(userId));
            return data;
        }
        if (path.equals("/app/tire/tireInfo/getTireInfoData")) {
            // 轮胎天地: the tyre-circle posts (SendTyreCircleActivity saves them as type 4), the
            // brand's introduction and its products as the operator entered them (saveTireBrand,
            // saveCustomBrand), products in the order entered.
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> info : records.newestFirst("info/info")) {
                if ("4".equals(info.get("type"))) {
                    list.add(info);
                }
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("infoList", page(list, fields));
            List<Map<String, Object>> brands = records.newestFirst("tire/tireBrand");
            data.put("tireBrand", brands.isEmpty() ? null : brands.get(0));
            List<Object> products = new ArrayList<>(records.newestFirst("tire/customBrand"));
            java.util.Collections.reverse(products);
            data.put("customBrandDetailList", products);
            return data;
        }
        if (path.equals("/app/info/info/getShareQRCode")) {
            // The poster for Moments: the post's mini-program page as a QR code (see file).
            if (post(fields.get("id")) == null) {
                return null;
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("rqCodeUrl", baseUrl.get() + SHARE_POSTERS + fields.get("id") + ".png");
            return data;
        }
        if (path.equals("/app/info/user/getTargetUserInfo") && users.user(fields.get("targetUserId")) != null) {
            // A user's home page (UserCenterBean): the user, and under infoUser whom they follow, their
            // fans, their posts, and attentionStatus "0" when the caller follows them.
            String target = fields.get("targetUserId");
            Map<String, Object> user = new LinkedHashMap<>(users.user(target));
            user.remove("@resource");
            int following = 0;
            int fans = 0;
            for (String[] f : follows) {
                following += target.equals(f[0]) ? 1 : 0;
                fans += target.equals(f[1]) ? 1 : 0;
            }
            int posts = 0;
            for (Map<String, Object> info : records.newestFirst("info/info")) {
                posts += target.equals(info.get("userId")) ? 1 : 0;
            }
            Map<String, Object> counts = new LinkedHashMap<>();
            counts.put("attentionCount", following);
            counts.put("fansCount", fans);
            counts.put("allInfoCount", posts);
            counts.put("attentionStatus", userId != null && find(userId, target) != null ? "0" : "1");
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("user", user);
            data.put("infoUser", counts);
            return data;
        }
        if (path.equals("/app/info/attention/getAttentionList")) {
            String who = Api.isBlank(fields.get("targetUserId")) ? userId : fields.get("targetUserId");
            boolean fans = "1".equals(fields.get("type"));
            List<Object> list = new ArrayList<>();
            for (int i = follows.size() - 1; i >= 0; i--) {
                String[] f = follows.get(i);
                if (who != null && who.equals(fans ? f[1] : f[0])) {
                    Map<String, Object> item = new LinkedHashMap<>();
                    item.put("id", f[0]);
                    item.put("userName", name(f[0]));
                    item.put("userPhoto", photo(f[0]));
                    item.put("attentionId", f[1]);
                    item.put("attentionName", name(f[1]));
                    item.put("attentionPhoto", photo(f[1]));
                    item.put("isAttention", find(f[1], f[0]) != null ? "1" : "0");
                    list.add(item);
                }
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("attentionList", list);
            data.put("total", list.size());
            return data;
        }
        return null;
    }

    /**
     * The polls: saveTopic with a vote title publishes one (its id goes on into the topic's fields),
     * getInfoVoteList(voteIds) and getVoteList answer VoteListBean, saveVote/cancelVote record or
     * withdraw the caller's choice.
     */
    private Object votes(String path, Map<String, String> fields, String userId) {
        if (path.equals("/app/info/topic/saveTopic") && !Api.isBlank(fields.get("voteTitle"))) {
            String id = java.util.UUID.randomUUID().toString().replace("-", "");
            Map<String, Object> vote = new LinkedHashMap<>();
            vote.put("id", id);
            vote.put("createDate", seconds(new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date())));
            vote.put("title", fields.get("voteTitle"));
            vote.put("type", fields.getOrDefault("voteType", "0"));
            vote.put("voteStartDate", seconds(fields.get("voteStartDate")));
            vote.put("voteEndDate", seconds(fields.get("voteEndDate")));
            vote.put("voteLimit", fields.getOrDefault("voteLimit", "0"));
            vote.put("voteOption", fields.getOrDefault("voteOption", "0"));
            vote.put("isHot", "0");
            List<Map<String, Object>> items = new ArrayList<>();
            com.google.gson.JsonArray sent = Api.isBlank(fields.get("voteItems")) ? new com.google.gson.JsonArray()
                    : com.google.gson.JsonParser.parseString(fields.get("voteItems")).getAsJsonArray();
            for (com.google.gson.JsonElement e : sent) {
                com.google.gson.JsonObject o = e.getAsJsonObject();
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("id", java.util.UUID.randomUUID().toString().replace("-", ""));
                item.put("createDate", vote.get("createDate"));
                item.put("voteId", id);
                item.put("image", o.has("image") && !o.get("image").isJsonNull() ? o.get("image").getAsString() : "");
                item.put("text", o.has("text") && !o.get("text").isJsonNull() ? o.get("text").getAsString() : "");
                items.add(item);
            }
            vote.put("itemList", items);
            votes.put(id, vote);
            fields.put("voteId", id);
            return null;
        }
        if (path.equals("/app/info/vote/getInfoVoteList") || path.equals("/app/info/vote/getVoteList")) {
            List<Object> list = new ArrayList<>();
            if (path.endsWith("getInfoVoteList")) {
                for (String id : fields.getOrDefault("voteIds", "").split(",")) {
                    if (votes.containsKey(id.trim())) {
                        list.add(voteFor(id.trim(), userId));
                    }
                }
            } else {
                List<String> ids = new ArrayList<>(votes.keySet());
                for (int i = ids.size() - 1; i >= 0; i--) {
                    list.add(voteFor(ids.get(i), userId));
                }
                list = page(list, fields);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("infoVoteList", list);
            return data;
        }
        if (path.equals("/app/info/vote/saveVote") || path.equals("/app/info/vote/cancelVote")) {
            String voteId = fields.get("voteId");
            if (userId == null || !votes.containsKey(voteId)) {
                return null;
            }
            String key = voteId + " " + userId;
            if (path.endsWith("saveVote")) {
                choices.put(key, fields.getOrDefault("voteItemId", ""));
            } else {
                choices.remove(key);
            }
            return voteFor(voteId, userId);
        }
        return null;
    }

    /**
     * A read reply that names a vote (a topic with a poll) carries it as infoVote, as the caller sees it;
     * a post's reply lists under infoCommentList only its top-level comments (replies are in their thread).
     */
    Object withVote(Object reply, String userId) {
        if (reply instanceof Map) {
            @SuppressWarnings("unchecked")
            Map<String, Object> data = (Map<String, Object>) reply;
            Object voteId = data.get("voteId");
            if (voteId != null && votes.containsKey(String.valueOf(voteId))) {
                data.putIfAbsent("infoVote", voteFor(String.valueOf(voteId), userId));
            }
            if (data.get("infoCommentList") instanceof List && store.apply("info/info").containsKey(String.valueOf(data.get("id")))) {
                ((List<?>) data.get("infoCommentList")).removeIf(c -> !Api.isBlank((String) ((Map<?, ?>) c).get("commentId")));
            }
        }
        return reply;
    }

    /** The vote with its counts over all users' choices, and the caller's own choice (voteItemSelectId). */
    @SuppressWarnings("unchecked")
    private Map<String, Object> voteFor(String id, String userId) {
        Map<String, Object> vote = new LinkedHashMap<>(votes.get(id));
        List<Map<String, Object>> items = new ArrayList<>();
        int all = 0;
        for (Map<String, Object> item : (List<Map<String, Object>>) vote.get("itemList")) {
            Map<String, Object> shown = new LinkedHashMap<>(item);
            int count = 0;
            for (Map.Entry<String, String> c : choices.entrySet()) {
                if (c.getKey().startsWith(id + " ") && java.util.Arrays.asList(c.getValue().split(",")).contains(item.get("id"))) {
                    count++;
                }
            }
            shown.put("voteCount", count);
            all += count;
            items.add(shown);
        }
        vote.put("itemList", items);
        vote.put("voteAllCount", all);
        // The topic the poll belongs to (the all-votes list opens it).
        for (Map<String, Object> topic : records.newestFirst("info/topic")) {
            if (id.equals(topic.get("voteId"))) {
                vote.put("topicId", topic.get("id"));
                vote.put("topicTitle", topic.get("title"));
            }
        }
        vote.put("voteItemSelectId", userId == null ? "" : choices.getOrDefault(id + " " + userId, ""));
        return vote;
    }

    /** Stored times carry seconds (the app sends "yyyy-MM-dd HH:mm" and reads "yyyy-MM-dd HH:mm:ss"). */
    private static String seconds(String time) {
        return time == null ? "" : time.length() == 16 ? time + ":00" : time;
    }

    static List<Object> page(List<Object> list, Map<String, String> fields) {
        int size;
        int page;
        try {
            size = Integer.parseInt(fields.getOrDefault("pageSize", "0").trim());
            page = Integer.parseInt(fields.getOrDefault("pageNo", fields.getOrDefault("pageNum", "1")).trim());
        } catch (NumberFormatException e) {
            return list;
        }
        if (size <= 0) {
            return list;
        }
        int from = Math.min(list.size(), Math.max(0, page - 1) * size);
        return new ArrayList<>(list.subList(from, Math.min(list.size(), from + size)));
    }

    /** Where getShareQRCode's posters are served. */
    private static final String SHARE_POSTERS = "/info/share/";
    /** The mini-program page of a post (the one a WeChat card opens), which a poster's code names. */
    static final String MINI_PAGE = "pages/index/index?dynamicId=";

    /** A share poster (PNG) for a stored post, or null for any other path. */
    byte[] file(String path) {
        if (!path.startsWith(SHARE_POSTERS) || !path.endsWith(".png")) {
            return null;
        }
        String id = path.substring(SHARE_POSTERS.length(), path.length() - 4);
        if (post(id) == null) {
            return null;
        }
        try {
            com.google.zxing.common.BitMatrix code = new com.google.zxing.qrcode.QRCodeWriter()
                    .encode(MINI_PAGE + id, com.google.zxing.BarcodeFormat.QR_CODE, 300, 300);
            java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(code.getWidth(), code.getHeight(),
                    java.awt.image.BufferedImage.TYPE_INT_RGB);
            for (int y = 0; y < code.getHeight(); y++) {
                for (int x = 0; x < code.getWidth(); x++) {
                    image.setRGB(x, y, code.get(x, y) ? 0x000000 : 0xFFFFFF);
                }
            }
            java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
            javax.imageio.ImageIO.write(image, "png", png);
            return png.toByteArray();
        } catch (com.google.zxing.WriterException | java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private Map<String, Object> post(String id) {
        for (Map<String, Object> info : records.newestFirst("info/info")) {
            if (info.get("id") != null && info.get("id").equals(id)) {
                return info;
            }
        }
        return null;
    }

    private String[] find(String follower, String followed) {
        for (String[] f : follows) {
            if (f[0].equals(follower) && f[1].equals(followed)) {
                return f;
            }
        }
        return null;
    }

    private String name(String id) {
        Map<String, Object> user = users.user(id);
        Object name = user == null ? null : user.get("name");
        if (name == null && user != null) {
            name = user.get("loginName");
        }
        return name == null ? "" : String.valueOf(name);
    }

    private String photo(String id) {
        Map<String, Object> user = users.user(id);
        Object photo = user == null ? null : user.get("photo");
        return photo == null ? "" : String.valueOf(photo);
    }
}
