// Stand-in for the app's backend (see BackendStub): the Mine tab's calls whose answers the generic
// rules cannot give (the daily tasks and their points; the data of an outlet not yet saved).
package stub.backend;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Daily tasks (MemberBean): a task is done by the call that does it, which this class sees on its
 * way to the store: a login (sign in, by phone), saveComment, saveInfo (a post), saveTopic. For
 * each task getTaskInfo answers the count done and the flag: "" not done, "0" done and its points
 * not yet claimed, "1" claimed. receiveTaskPoint(pointType 30 sign in, 31 comment, 32 post, 33
 * topic) claims a done task once and adds its points to the caller's currentPoints (Account).
 * getPointInfo without an id (a new outlet) answers no user. getCommentStatus(infoId) refuses
 * when the post's isComment is "0" (its author switched comments off with updateInfo). The recycle
 * bin's records (info/infoAudit, written by the operator's audit) carry the post they name by
 * infoId under "info" (RecycleBinBean, RecycleDynamicBean). Before any message call and the
 * unread count, posts others made into my topics become my topic messages, questions others asked
 * about my tyres my Q&A messages, and others' comments, reposts and likes of my posts (and their
 * follows) my messages.
 * The start-up calls: getUpdateMessage(type) answers the newest release of that device type the
 * operator stored (saveUpdateMessage, UpdateApkInfo), getAdvertUrl the newest advert image
 * (saveAdvert, AdvertUrlBean's "string"); none stored, an empty record. getStaffPointDetail(id)
 * answers the stored point (a user record) under "point" (PointUser).
 * {@link #answer} returns null for a path it does not own.
 */
final class MineArea {
    /** Looks up a user record of the main store. */
    interface Users {
        Map<String, Object> user(String id);
    }

    private static final String USER = "/app/sys/user/";
    private static final String RECYCLE = "/app/info/recycle/";
    private static final String MESSAGE = "/app/info/message/";
    /** getCommentStatus: the post's author switched comments off. */
    static final String COMMENTS_OFF = "100010";
    /** checkMobile: a stored user already has the number. */
    private static final String MOBILE_TAKEN = "100011";
    /** The server's task table: pointType -> task name (MemberBean's {name}Count/{name}Flag) and points. */
    private static final Map<String, String> TASKS = new HashMap<>();
    private static final Map<String, Integer> POINTS = new HashMap<>();
    static {
        TASKS.put("30", "login");
        TASKS.put("31", "comment");
        TASKS.put("32", "info");
        TASKS.put("33", "topic");
        POINTS.put("login", 5);
        POINTS.put("comment", 5);
        POINTS.put("info", 10);
        POINTS.put("topic", 10);
    }

    /** The member tiers, lowest first, and the experience each lasts below (NewMyFragment's ceilings). */
    private static final String[] TIERS = {"自行车", "三轮车", "拖拉机", "轻卡车", "中型货车", "重型货车", "货运火车", "货运飞机"};
    private static final int[] CEILINGS = {30, 100, 200, 400, 800, 1500, 3000, 5000};

    private final Users users;
    private final OrderArea.Records records;
    /** Tasks done: user id (phone for sign-ins) -> task -> count. */
    private final Map<String, Map<String, Integer>> done = new HashMap<>();
    /** Tasks whose points were claimed: user id -> task -> "1". */
    private final Map<String, Map<String, String>> claimed = new HashMap<>();

    MineArea(Users users, OrderArea.Records records) {
        this.users = users;
        this.records = records;
    }

    Object answer(String path, Map<String, String> f, String userId) throws ServiceArea.Refusal {
        noteTask(path, f, userId);
        if (path.equals("/app/sys/init/getUpdateMessage") || path.equals("/app/info/info/getAdvertUrl")) {
            boolean update = path.endsWith("getUpdateMessage");
            Map<String, Object> newest = new LinkedHashMap<>();
            for (Map<String, Object> r : records.of(update ? "sys/updateMessage" : "info/advert").values()) {
                if (!update || Objects.equals(f.get("type"), r.get("type"))) {
                    newest = new LinkedHashMap<>(r);
                }
            }
            newest.remove("@resource");
            return newest;
        }
        if (path.equals("/app/prd/point/getStaffPointDetail")) {
            Map<String, Object> point = users.user(f.get("id"));
            if (point == null) {
                throw new ServiceArea.Refusal(Api.UNKNOWN_ID, "网点不存在");
            }
            Map<String, Object> shown = new LinkedHashMap<>(point);
            shown.remove("@resource");
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("point", shown);
            return data;
        }
        if (path.equals(USER + "getPointInfo") && Api.isBlank(f.get("id"))) {
            return new LinkedHashMap<String, Object>();
        }
        if (path.equals("/app/info/attention/saveAttention") && userId != null && !Api.isBlank(f.get("attentionUserId"))) {
            String key = "fan:" + userId + ":" + f.get("attentionUserId");
            if (!records.of("info/message").containsKey(key)) {
                records.of("info/message").put(key, message(key, f.get("attentionUserId"), "3", userId, null));
            }
        }
        if (path.startsWith(MESSAGE)) {
            messagesFor(userId);
        }
        if (path.equals(USER + "checkMobile")) {
            for (Map<String, Object> user : records.of("sys/user").values()) {
                if (!Api.isBlank(f.get("mobile")) && f.get("mobile").trim().equals(user.get("mobile"))) {
                    throw new ServiceArea.Refusal(MOBILE_TAKEN, "该手机号已注册");
                }
            }
            return new LinkedHashMap<String, Object>();
        }
        if (path.equals("/app/consultation/leaveMessage/replyLeaveMessage") && userId != null) {
            // 留言的发送者是调用者（OnLineChatAdapter 按 sendId 分左右）
            f.put("sendId", userId);
        }
        if (path.equals("/app/user/user/getInviteCode") && userId != null) {
            return invites(f, userId);
        }
        if (path.equals("/app/info/comment/getCommentStatus")) {
            Map<String, Object> info = records.of("info/info").get(f.get("infoId"));
            if (info != null && "0".equals(info.get("isComment"))) {
                throw new ServiceArea.Refusal(COMMENTS_OFF, "该动态已关闭评论");
            }
            return new LinkedHashMap<String, Object>();
        }
        if (path.equals(RECYCLE + "getRecycleInfoTopic")) {
            // The rejected topic the audit record names, with its author's name and photo (DiscussBean).
            Map<String, Object> audit = records.of("info/infoAudit").get(f.get("id"));
            Map<String, Object> topic = audit == null ? null : records.of("info/topic").get(String.valueOf(audit.get("infoId")));
            if (topic == null) {
                throw new ServiceArea.Refusal(Api.UNKNOWN_ID, "话题不存在");
            }
            Map<String, Object> shown = new LinkedHashMap<>(topic);
            shown.remove("@resource");
            Map<String, Object> author = users.user(String.valueOf(topic.get("userId")));
            if (author != null) {
                shown.put("userName", author.get("name"));
                shown.put("userPhoto", author.get("photo"));
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("infoTopic", shown);
            return data;
        }
        if (path.equals(RECYCLE + "getInfoAuditList") || path.equals(RECYCLE + "getInfoAudit")) {
            for (Map<String, Object> audit : records.of("info/infoAudit").values()) {
                Map<String, Object> info = records.of("info/info").get(String.valueOf(audit.get("infoId")));
                if (info != null) {
                    Map<String, Object> shown = new LinkedHashMap<>(info);
                    shown.remove("@resource");
                    audit.put("info", shown);
                }
            }
            return null;
        }
        if (userId == null || !(path.equals(USER + "getTaskInfo") || path.equals(USER + "receiveTaskPoint"))) {
            return null;
        }
        Map<String, Object> me = users.user(userId);
        if (me == null) {
            throw new ServiceArea.Refusal(Api.UNKNOWN_ID, "用户不存在");
        }
        if (path.endsWith("/receiveTaskPoint")) {
            String task = TASKS.get(f.get("pointType"));
            if (task == null || count(me, task) == 0) {
                throw new ServiceArea.Refusal(Api.MISSING_FIELD, "任务未完成");
            }
            Map<String, String> mine = claimed.computeIfAbsent(userId, k -> new HashMap<>());
            if (mine.containsKey(task)) {
                throw new ServiceArea.Refusal(Api.MISSING_FIELD, "积分已领取");
            }
            mine.put(task, "1");
            me.put("currentPoints", number(me.get("currentPoints")) + POINTS.get(task));
            return new LinkedHashMap<String, Object>();
        }
        Map<String, Object> data = new LinkedHashMap<>();
        for (String task : TASKS.values()) {
            int count = count(me, task);
            data.put(task + "Count", count);
            String flag = claimed.getOrDefault(userId, new HashMap<>()).get(task);
            data.put(task + "Flag", flag != null ? flag : count > 0 ? "0" : "");
        }
        data.put("account", account(me));
        return data;
    }

    /** Makes the messages others' acts owe me (topic, Q&A, comment, repost, like), so they are counted and listed. */
    void messagesFor(String me) {
        if (me != null) {
            topicMessages(me);
            questionMessages(me);
            postMessages(me);
        }
    }

    /**
     * 邀请好友（InviteFriendsBean）：my invite as the mini program's page that registers with it
     * (QRUrl for the QR code, wxAppUrl for sharing) and the users who registered with it (inviteId
     * the caller), newest first, one page.
     */
    private Map<String, Object> invites(Map<String, String> f, String me) {
        List<Object> found = new ArrayList<>();
        for (Map<String, Object> user : records.of("sys/user").values()) {
            if (me.equals(user.get("inviteId"))) {
                Map<String, Object> shown = new LinkedHashMap<>(user);
                shown.remove("@resource");
                found.add(0, shown);
            }
        }
        int size = number(f.get("pageSize"));
        int from = size > 0 ? Math.min(found.size(), Math.max(0, number(f.get("pageNo")) - 1) * size) : 0;
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("QRUrl", "pages/index/index?inviteId=" + me);
        data.put("wxAppUrl", "pages/index/index?inviteId=" + me);
        data.put("userList", found.subList(from, size > 0 ? Math.min(found.size(), from + size) : found.size()));
        return data;
    }

    /**
     * The user's account as Account reads it (getAccountInfo, getTaskInfo): the user record with
     * its points, balance and experience, memberLevel as the back office set it, else "1" (the
     * app's default level), and memberDetailLevel the tier whose experience ceiling (the Mine tab's
     * "当前经验值x/ceiling") is not yet reached, 大型油轮 past the last.
     */
    static Map<String, Object> account(Map<String, Object> user) {
        Map<String, Object> account = new LinkedHashMap<>(user);
        account.remove("@resource");
        int experience = number(user.get("experiencePoints"));
        account.put("currentPoints", number(user.get("currentPoints")));
        account.put("experiencePoints", experience);
        if (Api.isBlank(Objects.toString(user.get("memberLevel"), null))) {
            account.put("memberLevel", "1");
        }
        String tier = "大型油轮";
        for (int i = 0; i < CEILINGS.length; i++) {
            if (experience < CEILINGS[i]) {
                tier = TIERS[i];
                break;
            }
        }
        account.put("memberDetailLevel", tier);
        return account;
    }

    /**
     * Topic messages (type 5, read as DynamicInfo): each post another user made into one of my
     * topics (info/info by topicId, info/topic by userId) is a message to me under the post's id,
     * showing the post with its author under "user".
     */
    private void topicMessages(String me) {
        Map<String, Map<String, Object>> messages = records.of("info/message");
        for (Map<String, Object> post : records.of("info/info").values()) {
            Map<String, Object> topic = records.of("info/topic").get(String.valueOf(post.get("topicId")));
            Object author = post.get("userId");
            if (topic == null || !me.equals(topic.get("userId")) || me.equals(author) || messages.containsKey(post.get("id"))) {
                continue;
            }
            Map<String, Object> message = new LinkedHashMap<>(post);
            message.put("@resource", "info/message");
            Map<String, Object> user = users.user(String.valueOf(author));
            if (user != null) {
                Map<String, Object> shown = new LinkedHashMap<>(user);
                shown.remove("@resource");
                message.put("user", shown);
            }
            message.put("userId", me);
            message.put("type", "5");
            messages.put((String) post.get("id"), message);
        }
    }

    /**
     * Q&A messages (type 4, AqMessageAdapter): each question another user asked about the tyre of
     * one of my test records (tire/issue by tireNumber, tire/myTireData by userId) is a message to
     * me under the question's id: objId the question, belongId the tyre, content the question,
     * infoId "" (a question, not an answer), with the asker's name and photo.
     */
    private void questionMessages(String me) {
        Map<String, Map<String, Object>> messages = records.of("info/message");
        for (Map<String, Object> issue : records.of("tire/issue").values()) {
            Object asker = issue.get("userId");
            if (me.equals(asker) || messages.containsKey(issue.get("id")) || !ownsTyre(me, issue.get("tireNumber"))) {
                continue;
            }
            Map<String, Object> message = message((String) issue.get("id"), me, "4", String.valueOf(asker), null);
            message.put("objId", issue.get("id"));
            message.put("belongId", issue.get("tireNumber"));
            message.put("infoId", "");
            message.put("content", issue.get("content"));
            messages.put((String) issue.get("id"), message);
        }
    }

    private boolean ownsTyre(String me, Object tireNumber) {
        for (Map<String, Object> record : records.of("tire/myTireData").values()) {
            if (me.equals(record.get("userId")) && record.get("tireNumber") != null && record.get("tireNumber").equals(tireNumber)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Messages about my posts (NewMessageBean): a comment another user made on one (info/comment,
     * type 0), a repost of one (info/info by forwardId, type 1), a like of one (info/support by
     * infoId, type 2); each under "msg{type}:{record id}", with the post's id and text and the actor
     * under "user", unless a message names the record already. Follows (type 3) become messages
     * when made.
     */
    private void postMessages(String me) {
        Map<String, Map<String, Object>> messages = records.of("info/message");
        Map<String, Map<String, Object>> posts = records.of("info/info");
        String[][] kinds = {{"info/comment", "infoId", "0"}, {"info/info", "forwardId", "1"}, {"info/support", "infoId", "2"}};
        for (String[] kind : kinds) {
            for (Map<String, Object> act : new ArrayList<>(records.of(kind[0]).values())) {
                Map<String, Object> post = posts.get(String.valueOf(act.get(kind[1])));
                String key = "msg" + kind[2] + ":" + act.get("id");
                if (post == null || !me.equals(post.get("userId")) || me.equals(act.get("userId")) || messages.containsKey(key)
                        || told(messages.values(), act.get("id"))) {
                    continue;
                }
                Map<String, Object> message = message(key, me, kind[2], String.valueOf(act.get("userId")), post);
                message.put("objId", act.get("id"));
                message.put("content", Objects.toString(act.get(kind[2].equals("1") ? "text" : "content"), ""));
                if (kind[2].equals("0")) {
                    // 一级评论（直接评论动态）不带 commentId，回复带它所回复的评论
                    message.put("commentId", Objects.toString(act.get("commentId"), ""));
                    message.put("firstCommentId", Objects.toString(act.get("commentId"), String.valueOf(act.get("id"))));
                    message.put("commentContent", act.get("content"));
                }
                messages.put(key, message);
            }
        }
    }

    /** Whether a message already names the record (as its subject or its comment). */
    private static boolean told(Iterable<Map<String, Object>> messages, Object id) {
        for (Map<String, Object> message : messages) {
            for (String field : new String[]{"objId", "commentId", "firstCommentId"}) {
                if (id != null && id.equals(message.get(field))) {
                    return true;
                }
            }
        }
        return false;
    }

    /** A message to the user of the kind, made by the actor, about the post (or none). */
    private Map<String, Object> message(String id, String to, String type, String actor, Map<String, Object> post) {
        Map<String, Object> message = new LinkedHashMap<>();
        message.put("id", id);
        message.put("createDate", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.ROOT).format(new java.util.Date()));
        message.put("@resource", "info/message");
        message.put("userId", to);
        message.put("type", type);
        Map<String, Object> user = users.user(actor);
        if (user != null) {
            Map<String, Object> shown = new LinkedHashMap<>(user);
            shown.remove("@resource");
            message.put("user", shown);
            message.put("userName", Objects.toString(user.get("name"), Objects.toString(user.get("mobile"), "")));
            message.put("userPhoto", Objects.toString(user.get("photo"), ""));
        }
        if (post != null) {
            message.put("infoId", post.get("id"));
            message.put("infoContent", Objects.toString(post.get("text"), Objects.toString(post.get("content"), "")));
            message.put("infoShowType", Objects.toString(post.get("showType"), "0"));
            message.put("infoImage", Objects.toString(post.get("images"), ""));
        }
        return message;
    }

    /** Counts the task a call does. */
    private void noteTask(String path, Map<String, String> f, String userId) {
        String task = null;
        String who = userId;
        if (path.equals(USER + "loginByMobile") || path.equals(USER + "registerPoint")) {
            task = "login";
            who = f.get("mobile");
        } else if (path.equals("/app/info/comment/saveComment")) {
            task = "comment";
        } else if (path.equals("/app/info/info/saveInfo")) {
            task = "info";
        } else if (path.equals("/app/info/topic/saveTopic")) {
            task = "topic";
        }
        if (task != null && !Api.isBlank(who)) {
            done.computeIfAbsent(who, k -> new HashMap<>()).merge(task, 1, Integer::sum);
        }
    }

    private int count(Map<String, Object> me, String task) {
        String who = task.equals("login") ? String.valueOf(me.get("mobile")) : String.valueOf(me.get("id"));
        return done.getOrDefault(who, new HashMap<>()).getOrDefault(task, 0);
    }

    private static int number(Object value) {
        try {
            return value == null ? 0 : (int) Double.parseDouble(String.valueOf(value));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
