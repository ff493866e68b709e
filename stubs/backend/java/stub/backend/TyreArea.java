// Stand-in for the app's backend (see BackendStub): the tyre-code points of TyreCircleRequest
// (/app/service/customTire/getCustomTire and savePointCount), answered from the tyres StockArea keeps,
// and the tyre test cases of TireInfoRequest (getTireCaseData, getTireDataDetail, getCarTireData).
package stub.backend;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * getCustomTire(tireNumber) answers VerificationTyreBean: the tyre under "customTire" (none for a
 * number no factory registered) and under "count" the points it still gives (none once claimed).
 * The points follow the rim size of the standard, as the page's notice reads: up to 16 inches 600,
 * up to 22.5 900, above 1200. savePointCount claims them once (isget "1", getTime, point): the
 * claimer's account is credited, and a tyre in no store becomes the claimer's, so it shows in
 * getServiceTireList (my tyres). {@link #answer} returns null for a path it does not own.
 */
final class TyreArea {
    private static final String PREFIX = "/app/service/customTire/";
    private static final Pattern RIM = Pattern.compile("R\\s*(\\d+(\\.\\d+)?)");

    private static final String CASES = "/app/tire/tireInfo/";
    /** What TyreTestCarInfoBean (tireApply) and MineTyreBean (myTire) read of a test record. */
    private static final List<String> CAR = Arrays.asList("carNumber", "carTypeString", "goodsCategory", "runRoad",
            "normalSpeed", "workHours", "province", "city");
    private static final List<String> TYRE = Arrays.asList("tireNumber", "tireBrand", "tireType", "tireStandard",
            "tireHierarchy", "tirePattern", "userId");

    private final StockArea stock;
    private final Function<String, Map<String, Object>> users;
    private final MallArea mall;
    /** resource -> records: the drivers' tyre test records (tire/myTireData) and the questions (tire/issue). */
    private final Function<String, ? extends Map<String, Map<String, Object>>> records;

    /** users: the user record by id; the points are credited through the mall's savePoint. */
    TyreArea(StockArea stock, Function<String, Map<String, Object>> users, MallArea mall,
             Function<String, ? extends Map<String, Map<String, Object>>> records) {
        this.stock = stock;
        this.users = users;
        this.mall = mall;
        this.records = records;
    }

    Object answer(String path, Map<String, String> f, String userId) throws ServiceArea.Refusal {
        Object tyreCase = cases(path, f);
        if (tyreCase != null) {
            return tyreCase;
        }
        if (path.equals("/app/service/tireBrand/saveInfo")) {
            // A tyre-check post: its page reads the text as content, its row the time as publishDate.
            f.put("content", f.get("text"));
            f.put("publishDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date()));
            return null;
        }
        if (path.equals("/app/info/comment/saveComment") && f.get("commentId") != null) {
            // A reply quotes the comment it answers: its author's name and its text.
            Map<String, Object> answered = records.apply("info/comment").get(f.get("commentId"));
            if (answered != null) {
                Map<String, Object> author = users.apply(String.valueOf(answered.get("userId")));
                Object name = author == null ? "" : author.get("name") != null ? author.get("name") : author.get("loginName");
                f.put("parentName", String.valueOf(name));
                f.put("parentContent", String.valueOf(answered.get("content")));
                f.put("commentUserName", String.valueOf(name));
                f.put("commentContent", String.valueOf(answered.get("content")));
            }
            return null;
        }
        if (path.equals(CASES + "saveSupport") && userId != null) {
            // One call likes an answer, the same call again takes the like back.
            return Api.takeBack(records.apply("tire/support"), "issueCommentId", f.get("issueCommentId"), userId)
                    ? new LinkedHashMap<String, Object>() : null;
        }
        if (path.equals(CASES + "getIssueCommentList")) {
            // A question's answers, newest first, each with its likes (supportCount, supportStatus).
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> c : records.apply("tire/issueComment").values()) {
                if (String.valueOf(c.get("issueId")).equals(f.get("issueId"))) {
                    Map<String, Object> shown = new LinkedHashMap<>(c);
                    shown.remove("@resource");
                    Map<String, Object> author = users.apply(String.valueOf(c.get("userId")));
                    if (author != null) {
                        Map<String, Object> who = new LinkedHashMap<>(author);
                        who.remove("@resource");
                        shown.put("user", who);
                    }
                    int count = 0;
                    boolean mine = false;
                    for (Map<String, Object> like : records.apply("tire/support").values()) {
                        if (String.valueOf(c.get("id")).equals(like.get("issueCommentId"))) {
                            count++;
                            mine |= String.valueOf(userId).equals(like.get("userId"));
                        }
                    }
                    shown.put("supportCount", count);
                    shown.put("supportStatus", mine ? "1" : "");
                    list.add(0, shown);
                }
            }
            int size = number(f.get("pageSize"), 0);
            int page = number(f.get("pageNo"), 1);
            int from = size <= 0 ? 0 : Math.min(list.size(), Math.max(0, page - 1) * size);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("issueCommentList", size <= 0 ? list : new ArrayList<>(list.subList(from, Math.min(list.size(), from + size))));
            return data;
        }
        if (path.equals(PREFIX + "getCustomTire")) {
            Map<String, Object> tyre = stock.stored(required(f, "tireNumber"));
            Map<String, Object> data = new LinkedHashMap<>();
            if (tyre == null) {
                data.put("message", "未查询到该轮胎信息");
                return data;
            }
            data.put("message", "该轮胎为正品轮胎");
            if (!claimed(tyre)) {
                data.put("count", String.valueOf(points(String.valueOf(tyre.get("standard")))));
            }
            data.put("customTire", new LinkedHashMap<>(tyre));
            return data;
        }
        if (path.equals(PREFIX + "savePointCount")) {
            Map<String, Object> tyre = stock.stored(required(f, "tireNumber"));
            Map<String, Object> user = userId == null ? null : users.apply(userId);
            if (tyre == null) {
                throw new ServiceArea.Refusal(Api.UNKNOWN_ID, "未查询到该轮胎");
            }
            if (user == null) {
                throw new ServiceArea.Refusal(Api.UNKNOWN_ID, "用户不存在");
            }
            if (claimed(tyre)) {
                throw new ServiceArea.Refusal(Api.UNKNOWN_ID, "该轮胎积分已被领取");
            }
            String at = String.valueOf(tyre.get("serviceId"));
            if (!at.isEmpty() && !at.equals(userId)) {
                throw new ServiceArea.Refusal(Api.UNKNOWN_ID, "该轮胎已入库到其他门店");
            }
            int points = points(String.valueOf(tyre.get("standard")));
            String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
            if (at.isEmpty()) {
                tyre.put("serviceId", userId);
                tyre.put("serviceName", user.get("name") == null ? "" : user.get("name"));
                tyre.put("deliveryTime", now);
            }
            tyre.put("isget", "1");
            tyre.put("getTime", now);
            tyre.put("point", points);
            Map<String, String> credit = new HashMap<>();
            credit.put("userId", userId);
            credit.put("count", String.valueOf(points));
            credit.put("description", "轮胎积分");
            mall.answer("/app/prd/points/savePoint", credit, null);
            return new LinkedHashMap<String, Object>();
        }
        return null;
    }

    /**
     * Tyre test cases. A driver's test record (TyreTestUseBean, one per check: dataTimes 1, 2...)
     * is saved by the driver's app (back office: /app/tire/myTireDate/saveTireData, the record's
     * fields with its userId, car and tyre); a case is one tyre's records. getTireCaseData lists
     * each tyre's latest record (filtered by tirePattern/tireStandard) and the tyre types
     * (tireTrialList); getTireDataDetail(tireNumber) answers CaseInfoBean, getCarTireData(infoUserId)
     * UserMoreCaseBean of the driver's latest car.
     */
    private Object cases(String path, Map<String, String> f) throws ServiceArea.Refusal {
        Map<String, Map<String, Object>> data = records.apply("tire/myTireData");
        if (path.equals("/app/tire/myTireDate/saveTireData")) {
            Map<String, Object> record = new LinkedHashMap<>(f);
            record.put("id", UUID.randomUUID().toString().replace("-", ""));
            record.put("createDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date()));
            data.put((String) record.get("id"), record);
            return record;
        }
        if (path.equals(CASES + "getTireCaseData")) {
            Map<String, Map<String, Object>> latest = new LinkedHashMap<>();
            Map<String, Map<String, Object>> types = new LinkedHashMap<>();
            for (Map<String, Object> r : data.values()) {
                types.putIfAbsent(r.get("tirePattern") + "|" + r.get("tireStandard"), pick(r, "tirePattern", "tireStandard", "tirePhoto"));
                if (matches(r, f, "tirePattern") && matches(r, f, "tireStandard")) {
                    latest.remove(String.valueOf(r.get("tireNumber")));
                    latest.put(String.valueOf(r.get("tireNumber")), r);
                }
            }
            List<Object> list = new ArrayList<>(latest.values());
            java.util.Collections.reverse(list);
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("tireTrialList", new ArrayList<>(types.values()));
            answer.put("myTireDataList", list);
            return answer;
        }
        if (path.equals(CASES + "getTireDataDetail")) {
            String tyre = required(f, "tireNumber");
            List<Object> list = new ArrayList<>();
            Map<String, Object> last = null;
            for (Map<String, Object> r : data.values()) {
                if (tyre.equals(r.get("tireNumber"))) {
                    list.add(r);
                    last = r;
                }
            }
            Map<String, Object> answer = new LinkedHashMap<>();
            if (last != null) {
                answer.put("tireApply", pick(last, CAR.toArray(new String[0])));
                answer.put("myTire", pick(last, TYRE.toArray(new String[0])));
            }
            answer.put("myTireDataList", list);
            int issues = 0;
            for (Map<String, Object> issue : records.apply("tire/issue").values()) {
                issues += tyre.equals(issue.get("tireNumber")) ? 1 : 0;
            }
            answer.put("issueCount", issues);
            return answer;
        }
        if (path.equals(CASES + "getCarTireData")) {
            String driver = required(f, "infoUserId");
            Map<String, Map<String, Object>> latest = new LinkedHashMap<>();
            Map<String, Object> last = null;
            for (Map<String, Object> r : data.values()) {
                if (driver.equals(r.get("userId"))) {
                    latest.remove(String.valueOf(r.get("tireNumber")));
                    latest.put(String.valueOf(r.get("tireNumber")), r);
                    last = r;
                }
            }
            Map<String, Object> answer = new LinkedHashMap<>();
            if (last != null) {
                answer.put("tireApply", pick(last, CAR.toArray(new String[0])));
            }
            List<Object> list = new ArrayList<>(latest.values());
            java.util.Collections.reverse(list);
            answer.put("myTireDataList", list);
            return answer;
        }
        return null;
    }

    private static boolean matches(Map<String, Object> record, Map<String, String> f, String field) {
        String wanted = f.get(field);
        return wanted == null || wanted.isEmpty() || wanted.equals(record.get(field));
    }

    private static Map<String, Object> pick(Map<String, Object> record, String... fields) {
        Map<String, Object> picked = new LinkedHashMap<>();
        for (String field : fields) {
            if (record.get(field) != null) {
                picked.put(field, record.get(field));
            }
        }
        return picked;
    }

    private static boolean claimed(Map<String, Object> tyre) {
        return "1".equals(tyre.get("isget"));
    }

    /** 16及以下口径600分/条，16-22.5（含）900分/条，22.5以上1200分/条; no rim in the standard gives none. */
    private static int points(String standard) {
        Matcher m = RIM.matcher(standard);
        BigDecimal rim = null;
        while (m.find()) {
            rim = new BigDecimal(m.group(1));
        }
        if (rim == null) {
            return 0;
        }
        if (rim.compareTo(new BigDecimal("16")) <= 0) {
            return 600;
        }
        return rim.compareTo(new BigDecimal("22.5")) <= 0 ? 900 : 1200;
    }

    private static int number(String value, int fallback) {
        try {
            return value == null ? fallback : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static String required(Map<String, String> f, String field) throws ServiceArea.Refusal {
        String value = f.get(field);
        if (value == null || value.isEmpty()) {
            throw new ServiceArea.Refusal(Api.MISSING_FIELD, "缺少参数" + field);
        }
        return value;
    }
}
