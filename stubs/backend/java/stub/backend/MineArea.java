// Stand-in for the app's backend (see BackendStub): the Mine tab's calls whose answers the generic
// rules cannot give (the daily tasks and their points; the data of an outlet not yet saved).
package stub.backend;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Daily tasks (MemberBean): a task is done by the call that does it, which this class sees on its
 * way to the store: a login (sign in, by phone), saveComment, saveInfo (a post), saveTopic. For
 * each task getTaskInfo answers the count done and the flag: "" not done, "0" done and its points
 * not yet claimed, "1" claimed. receiveTaskPoint(pointType 30 sign in, 31 comment, 32 post, 33
 * topic) claims a done task once and adds its points to the caller's currentPoints (Account).
 * getPointInfo without an id (a new outlet) answers no user.
 * {@link #answer} returns null for a path it does not own.
 */
final class MineArea {
    /** Looks up a user record of the main store. */
    interface Users {
        Map<String, Object> user(String id);
    }

    private static final String USER = "/app/sys/user/";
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

    private final Users users;
    /** Tasks done: user id (phone for sign-ins) -> task -> count. */
    private final Map<String, Map<String, Integer>> done = new HashMap<>();
    /** Tasks whose points were claimed: user id -> task -> "1". */
    private final Map<String, Map<String, String>> claimed = new HashMap<>();

    MineArea(Users users) {
        this.users = users;
    }

    Object answer(String path, Map<String, String> f, String userId) throws ServiceArea.Refusal {
        noteTask(path, f, userId);
        if (path.equals(USER + "getPointInfo") && Api.isBlank(f.get("id"))) {
            return new LinkedHashMap<String, Object>();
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
        Map<String, Object> account = new LinkedHashMap<>(me);
        account.remove("@resource");
        data.put("account", account);
        return data;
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
