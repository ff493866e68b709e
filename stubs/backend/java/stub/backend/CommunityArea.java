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
    /** follower id + " " + followed id, in the order followed. */
    private final List<String[]> follows = new ArrayList<>();

    CommunityArea(Users users, Records records) {
        this.users = users;
        this.records = records;
    }

    Object answer(String path, Map<String, String> fields, String userId) {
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
        if (path.equals("/app/info/info/getInfoList") && ("7".equals(menu) || "5".equals(menu) || "6".equals(menu))) {
            // The video tab lists the posts that carry a video, the help tab help posts (type 1),
            // the info tab articles (type 3).
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> info : records.newestFirst("info/info")) {
                boolean keep = "7".equals(menu) ? !Api.isBlank((String) info.get("video"))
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
            // 轮胎天地: the tyre-circle posts (SendTyreCircleActivity saves them as type 4).
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> info : records.newestFirst("info/info")) {
                if ("4".equals(info.get("type"))) {
                    list.add(info);
                }
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("infoList", page(list, fields));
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

    private static List<Object> page(List<Object> list, Map<String, String> fields) {
        int size;
        int page;
        try {
            size = Integer.parseInt(fields.getOrDefault("pageSize", "0").trim());
            page = Integer.parseInt(fields.getOrDefault("pageNo", "1").trim());
        } catch (NumberFormatException e) {
            return list;
        }
        if (size <= 0) {
            return list;
        }
        int from = Math.min(list.size(), Math.max(0, page - 1) * size);
        return new ArrayList<>(list.subList(from, Math.min(list.size(), from + size)));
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
