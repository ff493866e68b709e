// Stand-in for the app's backend (see BackendStub): answers the /app/... calls of request/*,
// network/* and aliyun/oss from records that earlier calls stored.
package stub.backend;

import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Every path is /app/{module}/{controller}/{action}. The action's leading verb picks the rule:
 * reads (get, list, ...) answer a list, one record or a value; deletes (del, delete, remove,
 * cancel, clear, unbind) remove records; updates (update, set, edit, close) change a record;
 * every other verb (save, add, send, ...) stores the form as a record. The rest of the action,
 * without "List", "Detail", "ById" and "By...", names the resource: module/noun, so saveInfo,
 * updateInfo, getInfoList and getInfoDetail under /app/info/ all meet in "info/info".
 * Replies use BaseResult's envelope; data is shaped after the app's beans: lists under
 * "list", "rows", "{noun}List" and "{module}{Noun}List" (a bare array for the paths in
 * ARRAY_LISTS), one record both as its own fields and under "{noun}", "{module}{Noun}",
 * "{noun}{Controller}".
 */
final class Api {
    static final String OK = "000000";
    /** A verification code that does not match the one handed out for the phone. */
    static final String WRONG_CODE = "100001";
    /** An id that names no stored record. */
    static final String UNKNOWN_ID = "100002";
    /** A field the call cannot do without is missing. */
    static final String MISSING_FIELD = "100003";

    /** Fields map2Params and NetWork add to every call; they are never stored in records. */
    private static final Set<String> COMMON = new HashSet<>(Arrays.asList(
            "deviceType", "deviceId", "version", "appUserId", "appKey"));
    private static final Set<String> PAGING = new HashSet<>(Arrays.asList(
            "pageNo", "pageNum", "pageIndex", "pageSize", "timestamp"));
    private static final Set<String> READ = new HashSet<>(Arrays.asList(
            "get", "list", "query", "find", "search", "check", "judge", "init"));
    private static final Set<String> DELETE = new HashSet<>(Arrays.asList(
            "del", "delete", "remove", "cancel", "clear", "unbind"));
    private static final Set<String> UPDATE = new HashSet<>(Arrays.asList(
            "update", "set", "edit", "close"));
    /** Calls that log a phone in with the code it was sent, answering LoginData. */
    private static final Set<String> LOGIN = new HashSet<>(Arrays.asList(
            "loginByMobile", "bindMobile", "registerPoint"));

    /** List calls whose callers parse data as a JSON array (BaseResult<List<...>>). */
    private static final Set<String> ARRAY_LISTS = new HashSet<>(Arrays.asList(
            "/app/weixin/info/getInfoList",
            "/app/weixin/weixinUser/getOnlineUserList",
            "/app/weixin/weixinUser/getOfflineUserList",
            "/app/weixin/weixinUser/getTagUserList",
            "/app/weixin/weixinUser/getWeixinUserList",
            "/app/weixin/weixinUser/getUserTireRecordList",
            "/app/weixin/weixinUser/getWeixinUserDateList",
            "/app/weixin/weixinUser/getOpenIdListExcludeTagId",
            "/app/weixin/massMessage/getWeixinUserList",
            "/app/weixin/massMessage/getArticleList",
            "/app/weixin/massMessage/getArticleDataList",
            "/app/weixin/tireRecord/getPendingTireRecordList",
            "/app/weixin/tireRecord/getTireTypeList",
            "/app/weixin/tireRecord/getTireRecordList",
            "/app/weixin/cashCoupon/getOpenIdList",
            "/app/weixin/cashCoupon/findWeixinUserList",
            "/app/weixin/cashCoupon/getAvatarList",
            "/app/weixin/cashCoupon/getCouponActivityList",
            "/app/weixin/cashCoupon/getCouponRecordList",
            "/app/weixin/cashCoupon/getUsedCashCouponList",
            "/app/weixin/weixinApp/getTagList",
            "/app/weixin/weixinApp/getNearbyServiceList",
            "/app/weixin/weixinApp/getShopCommentList",
            "/app/weixin/weixinAppData/getWeixinAppData",
            "/app/weixin/draft/getDraftList"));
    /** Writes whose callers parse data as the resource's whole list (TagGroupManagerActivity). */
    private static final Set<String> WRITE_ANSWERS_LIST = new HashSet<>(Collections.singletonList(
            "/app/weixin/weixinUser/addTag"));
    /** Reads whose callers parse data as a String: the stored field named like the noun. */
    private static final Set<String> STRING_VALUES = new HashSet<>(Arrays.asList(
            "/app/weixin/weixinApp/getServiceName",
            "/app/weixin/weixinApp/getBrandInfo"));

    private final String baseUrl;
    private final Random random = new Random();
    /** resource -> id -> record, in the order stored. */
    private final Map<String, LinkedHashMap<String, Map<String, Object>>> store = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Set<String> signatures = new HashSet<>();
    private final String accessKeyId = "stub" + Integer.toHexString(random.nextInt());
    private final byte[] signingKey = UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8);

    Api(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    /** The code last handed out for a phone by getVerificationCode or getVoiceCode. */
    synchronized String codeFor(String mobile) {
        return codes.get(mobile);
    }

    /** Whether an OSS upload carries a signature signContent handed out. */
    synchronized boolean isSigned(String authorization) {
        return authorization != null && signatures.contains(authorization);
    }

    /** The reply body for one /app/... call. */
    synchronized Map<String, Object> handle(String path, Map<String, String> sent) {
        Call call = new Call(path, sent);
        try {
            return reply(OK, "操作成功", answer(call));
        } catch (Refused e) {
            return reply(e.code, e.getMessage(), null);
        }
    }

    private static Map<String, Object> reply(String code, String msg, Object data) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("msgCode", code);
        body.put("msg", msg);
        if (data != null) {
            body.put("data", data);
        }
        return body;
    }

    private Object answer(Call call) throws Refused {
        if (call.action.equals("getVerificationCode") || call.action.equals("getVoiceCode")) {
            String mobile = call.required("mobile");
            String code = String.format(Locale.ROOT, "%06d", random.nextInt(1000000));
            codes.put(mobile, code);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("mobile", mobile);
            data.put("code", code);
            return data;
        }
        if (call.action.equals("signContent")) {
            return sign(call.required("content"));
        }
        checkCode(call);
        if (LOGIN.contains(call.action)) {
            return login(call);
        }
        if (READ.contains(call.verb)) {
            return read(call);
        }
        if (DELETE.contains(call.verb)) {
            return delete(call);
        }
        return write(call);
    }

    // ---------------------------------------------------------------- phone codes and login

    /** A call carrying a phone and a code must carry the code handed out for that phone. */
    private void checkCode(Call call) throws Refused {
        String mobile = call.fields.get("mobile");
        String code = call.fields.containsKey("verificationCode")
                ? call.fields.remove("verificationCode") : call.fields.remove("code");
        if (isBlank(mobile) || isBlank(code)) {
            if (LOGIN.contains(call.action)) {
                throw new Refused(MISSING_FIELD, "请输入手机号和验证码");
            }
            if (code != null) {
                call.fields.put("code", code);
            }
            return;
        }
        if (!code.equals(codes.get(mobile))) {
            throw new Refused(WRONG_CODE, "验证码错误");
        }
    }

    /** Finds or makes the user with the phone and answers what LoginData reads. */
    private Object login(Call call) {
        String mobile = call.fields.get("mobile");
        Map<String, Object> user = null;
        for (Map<String, Object> record : records("sys/user").values()) {
            if (mobile.equals(record.get("mobile"))) {
                user = record;
            }
        }
        if (user == null) {
            user = newRecord("sys/user", null);
            user.put("loginName", mobile);
        }
        user.putAll(call.fields);
        user.put("updateDate", now());
        String token = UUID.randomUUID().toString().replace("-", "");
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("user", withUser(user));
        data.put("userKey", token);
        data.put("token", token);
        data.put("alias", user.get("id"));
        data.put("pointMessage", "");
        return data;
    }

    // ---------------------------------------------------------------- reads

    private Object read(Call call) throws Refused {
        if (call.isList) {
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> record : listed(call)) {
                list.add(withUser(record));
            }
            if (ARRAY_LISTS.contains(call.path)) {
                return list;
            }
            return listData(call, list);
        }
        if (call.rest.endsWith("Count")) {
            return String.valueOf(records(call.resource).size());
        }
        if (call.rest.endsWith("Url")) {
            String id = call.fields.get("id");
            return baseUrl + call.path + (isBlank(id) ? "" : "?id=" + id);
        }
        Map<String, Object> record = byId(call);
        if (record == null) {
            record = current(call);
        }
        if (STRING_VALUES.contains(call.path)) {
            Object value = record == null ? null : record.get(lowerFirst(call.noun));
            return value == null ? "" : String.valueOf(value);
        }
        if (record == null) {
            return new LinkedHashMap<String, Object>();
        }
        return detail(call, record);
    }

    /** The records of the call's resource that its id fields select, newest first, one page. */
    private List<Map<String, Object>> listed(Call call) {
        Map<String, Object> fields = new LinkedHashMap<>();
        for (Map.Entry<String, String> e : call.fields.entrySet()) {
            if (e.getKey().endsWith("Id") && !isBlank(e.getValue())) {
                fields.put(e.getKey().equals("targetUserId") ? "userId" : e.getKey(), e.getValue());
            }
        }
        Map<String, Map<String, Object>> all = records(call.resource);
        if (call.controller.equals("user") && !fields.containsKey("userId") && !isBlank(call.userId)) {
            fields.put("userId", call.userId);
        }
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> record : all.values()) {
            boolean keep = true;
            for (Map.Entry<String, Object> f : fields.entrySet()) {
                // A field no record has is not a filter for this resource.
                if (anyHas(all, f.getKey()) && !f.getValue().equals(record.get(f.getKey()))) {
                    keep = false;
                }
            }
            if (keep) {
                found.add(record);
            }
        }
        Collections.reverse(found);
        int size = number(call.fields.get("pageSize"), 0);
        int page = number(first(call.fields.get("pageNo"), call.fields.get("pageNum"), call.fields.get("pageIndex")), 1);
        if (size > 0) {
            int from = Math.min(found.size(), Math.max(0, page - 1) * size);
            found = found.subList(from, Math.min(found.size(), from + size));
        }
        return found;
    }

    private Map<String, Object> listData(Call call, List<Object> list) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("list", list);
        data.put("rows", list);
        for (String name : names(call, call.noun)) {
            data.put(name + "List", list);
        }
        data.put("total", list.size());
        data.put("count", list.size());
        data.put("pageNo", number(first(call.fields.get("pageNo"), call.fields.get("pageNum")), 1));
        return data;
    }

    /** The record named by the call's id fields; null when the call names none. */
    private Map<String, Object> byId(Call call) throws Refused {
        boolean named = false;
        for (String key : call.idKeys()) {
            String id = call.fields.get(key);
            if (isBlank(id)) {
                continue;
            }
            Map<String, Object> record = find(call.resource, id);
            if (record != null) {
                return record;
            }
            named |= call.isPrimaryId(key);
        }
        if (named) {
            throw new Refused(UNKNOWN_ID, "数据不存在");
        }
        return null;
    }

    /** For a call naming no record: the caller's own user record, or the resource's latest. */
    private Map<String, Object> current(Call call) {
        if (call.isUserResource()) {
            return isBlank(call.userId) ? null : find("sys/user", call.userId);
        }
        Map<String, Object> latest = null;
        Map<String, Object> own = null;
        for (Map<String, Object> record : records(call.resource).values()) {
            latest = record;
            if (!isBlank(call.userId) && call.userId.equals(record.get("userId"))) {
                own = record;
            }
        }
        return own != null ? own : latest;
    }

    /** One record as its own fields, under its names, with the lists of records that point at it. */
    private Map<String, Object> detail(Call call, Map<String, Object> record) {
        Map<String, Object> shown = withUser(record);
        Map<String, Object> data = new LinkedHashMap<>(shown);
        String resource = (String) record.get("@resource");
        Set<String> names = names(call, call.noun);
        names.addAll(names(call, resource.substring(resource.indexOf('/') + 1)));
        for (String name : names) {
            // A field of the record keeps its own value.
            if (!data.containsKey(name)) {
                data.put(name, new LinkedHashMap<>(shown));
            }
        }
        Object id = record.get("id");
        for (Map.Entry<String, LinkedHashMap<String, Map<String, Object>>> e : store.entrySet()) {
            String other = e.getKey();
            String otherNoun = other.substring(other.indexOf('/') + 1);
            for (String noun : names(call, resource.substring(resource.indexOf('/') + 1))) {
                if (noun.equals("user")) {
                    // Everything a user wrote points at the user; user replies stay without it.
                    continue;
                }
                List<Object> pointing = new ArrayList<>();
                for (Map<String, Object> r : e.getValue().values()) {
                    if (id.equals(r.get(noun + "Id"))) {
                        pointing.add(withUser(r));
                    }
                }
                if (!pointing.isEmpty()) {
                    data.putIfAbsent(otherNoun + "List", pointing);
                    data.putIfAbsent(call.module + upperFirst(otherNoun) + "List", pointing);
                }
            }
        }
        return data;
    }

    // ---------------------------------------------------------------- writes

    private Object write(Call call) throws Refused {
        Map<String, String> fields = new LinkedHashMap<>(call.fields);
        String id = fields.get("id");
        Map<String, Object> record = isBlank(id) ? null : find(call.resource, id);
        if (record == null && UPDATE.contains(call.verb)) {
            if (!isBlank(id)) {
                throw new Refused(UNKNOWN_ID, "数据不存在");
            }
            if (call.isUserResource()) {
                record = isBlank(call.userId) ? null : find("sys/user", call.userId);
                if (record == null) {
                    throw new Refused(UNKNOWN_ID, "用户不存在");
                }
            } else {
                record = current(call);
            }
        }
        fields.remove("id");
        for (Iterator<String> it = fields.keySet().iterator(); it.hasNext(); ) {
            String key = it.next();
            if (isBlank(fields.get(key))) {
                it.remove();
            }
        }
        if (record == null && fields.isEmpty()) {
            throw new Refused(MISSING_FIELD, "缺少参数");
        }
        if (record == null) {
            record = newRecord(call.resource, isBlank(id) ? null : id);
            if (!isBlank(call.userId)) {
                record.put("userId", call.userId);
            }
        }
        record.putAll(fields);
        record.put("updateDate", now());
        if (WRITE_ANSWERS_LIST.contains(call.path)) {
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> r : records(call.resource).values()) {
                list.add(withUser(r));
            }
            return list;
        }
        return detail(call, record);
    }

    private Object delete(Call call) throws Refused {
        List<Map<String, Object>> doomed = new ArrayList<>();
        String ids = call.fields.get("ids");
        if (!isBlank(ids)) {
            for (String id : ids.split(",")) {
                Map<String, Object> record = find(call.resource, id.trim());
                if (record == null) {
                    throw new Refused(UNKNOWN_ID, "数据不存在");
                }
                doomed.add(record);
            }
        } else {
            // "id" may name a record of any resource; the other id fields only this one's.
            String id = call.fields.get("id");
            Map<String, Object> record = isBlank(id) ? null : find(call.resource, id);
            for (String key : call.idKeys()) {
                String value = call.fields.get(key);
                if (record == null && !key.equals("id") && !isBlank(value)) {
                    record = records(call.resource).get(value);
                }
            }
            if (record != null) {
                doomed.add(record);
            } else {
                // e.g. cancelVote(voteId): the caller's records that carry the fields sent.
                doomed.addAll(matching(call));
            }
        }
        if (doomed.isEmpty()) {
            throw new Refused(UNKNOWN_ID, "数据不存在");
        }
        for (Map<String, Object> record : doomed) {
            records((String) record.get("@resource")).remove(String.valueOf(record.get("id")));
        }
        Map<String, Object> data = withUser(doomed.get(0));
        data.remove("@resource");
        return data;
    }

    /** The caller's records of the resource whose fields equal every field sent. */
    private List<Map<String, Object>> matching(Call call) {
        List<Map<String, Object>> found = new ArrayList<>();
        Map<String, String> wanted = new LinkedHashMap<>(call.fields);
        wanted.values().removeIf(Api::isBlank);
        if (wanted.isEmpty()) {
            return found;
        }
        for (Map<String, Object> record : records(call.resource).values()) {
            boolean same = isBlank(call.userId) || call.userId.equals(record.get("userId"));
            for (Map.Entry<String, String> e : wanted.entrySet()) {
                same &= e.getValue().equals(record.get(e.getKey()));
            }
            if (same) {
                found.add(record);
            }
        }
        return found;
    }

    // ---------------------------------------------------------------- OSS signing

    /** What SignData reads: an OSS Authorization value for the content the OSS SDK signs. */
    private Map<String, Object> sign(String content) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(signingKey, "HmacSHA1"));
            String signature = "OSS " + accessKeyId + ":" + Base64.getEncoder()
                    .encodeToString(mac.doFinal(content.getBytes(StandardCharsets.UTF_8)));
            signatures.add(signature);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("signature", signature);
            return data;
        } catch (NoSuchAlgorithmException | InvalidKeyException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---------------------------------------------------------------- the store

    private LinkedHashMap<String, Map<String, Object>> records(String resource) {
        LinkedHashMap<String, Map<String, Object>> records = store.get(resource);
        if (records == null) {
            records = new LinkedHashMap<>();
            store.put(resource, records);
        }
        return records;
    }

    /** The record with the id, in the resource first, else in any resource. */
    private Map<String, Object> find(String resource, String id) {
        Map<String, Object> record = records(resource).get(id);
        if (record != null) {
            return record;
        }
        for (LinkedHashMap<String, Map<String, Object>> records : store.values()) {
            if (records.containsKey(id)) {
                return records.get(id);
            }
        }
        return null;
    }

    private Map<String, Object> newRecord(String resource, String id) {
        Map<String, Object> record = new LinkedHashMap<>();
        record.put("id", id != null ? id : UUID.randomUUID().toString().replace("-", ""));
        record.put("createDate", now());
        record.put("@resource", resource);
        records(resource).put((String) record.get("id"), record);
        return record;
    }

    /** A copy for a reply, with the author's user record under "user". */
    private Map<String, Object> withUser(Map<String, Object> record) {
        Map<String, Object> shown = new LinkedHashMap<>(record);
        shown.remove("@resource");
        Object userId = record.get("userId");
        Map<String, Object> user = userId == null ? null : records("sys/user").get(String.valueOf(userId));
        if (user != null && !shown.containsKey("user")) {
            Map<String, Object> author = new LinkedHashMap<>(user);
            author.remove("@resource");
            shown.put("user", author);
        }
        return shown;
    }

    private static boolean anyHas(Map<String, Map<String, Object>> records, String field) {
        for (Map<String, Object> record : records.values()) {
            if (record.containsKey(field)) {
                return true;
            }
        }
        return false;
    }

    /** The names a bean may give a resource's noun: topic, infoTopic, topicInfo... */
    private static Set<String> names(Call call, String noun) {
        Set<String> names = new LinkedHashSet<>();
        names.add(noun);
        names.add(call.module + upperFirst(noun));
        names.add(call.controller + upperFirst(noun));
        names.add(noun + upperFirst(call.controller));
        return names;
    }

    // ---------------------------------------------------------------- small helpers

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
    }

    static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static String first(String... values) {
        for (String v : values) {
            if (!isBlank(v)) {
                return v;
            }
        }
        return null;
    }

    private static int number(String s, int fallback) {
        try {
            return s == null ? fallback : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    static String lowerFirst(String s) {
        return s.isEmpty() ? s : Character.toLowerCase(s.charAt(0)) + s.substring(1);
    }

    static String upperFirst(String s) {
        return s.isEmpty() ? s : Character.toUpperCase(s.charAt(0)) + s.substring(1);
    }

    /** A refusal with the msgCode the app sees. */
    private static final class Refused extends Exception {
        final String code;

        Refused(String code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** One call, its path taken apart into module, controller, verb and noun. */
    private static final class Call {
        final String path;
        final String module;
        final String controller;
        final String action;
        final String verb;
        /** The action without its verb, e.g. "InfoList". */
        final String rest;
        /** The resource's noun in lower camel case, e.g. "info". */
        final String noun;
        final String resource;
        final boolean isList;
        final String userId;
        /** The call's own fields: what it sent minus the common fields. */
        final Map<String, String> fields = new LinkedHashMap<>();

        Call(String path, Map<String, String> sent) {
            this.path = path;
            String[] parts = path.replaceAll("^/+|/+$", "").split("/");
            module = parts.length > 1 ? parts[1] : "";
            controller = parts.length > 3 ? parts[2] : module;
            action = lowerFirst(parts[parts.length - 1]);
            int split = 0;
            while (split < action.length() && Character.isLowerCase(action.charAt(split))) {
                split++;
            }
            String v = action.substring(0, split);
            String r = action.substring(split);
            boolean list = false;
            boolean known = READ.contains(v) || DELETE.contains(v) || UPDATE.contains(v);
            if (!known && (r.isEmpty() || r.startsWith("List") || r.endsWith("Detail"))) {
                // recordList, cashCenterDetail, transfer: no known verb before the noun.
                r = upperFirst(action);
                v = r.endsWith("Detail") ? "get" : "";
            }
            rest = r.replaceAll("[0-9]+$", "");
            String n = rest;
            int listAt = n.indexOf("List");
            if (listAt >= 0 && (listAt + 4 == n.length() || Character.isUpperCase(n.charAt(listAt + 4))
                    || n.charAt(listAt + 4) == 's')) {
                list = true;
                n = n.substring(0, listAt);
            }
            if (v.equals("list") || v.equals("search") || v.equals("find")) {
                list = true;
            }
            n = n.replaceAll("By[A-Z].*$", "").replaceAll("(Detail|Count|Url)$", "");
            if (n.isEmpty()) {
                n = controller;
            }
            if (v.isEmpty() && list) {
                v = "get";
            }
            verb = v;
            noun = lowerFirst(n);
            isList = list;
            resource = module + "/" + noun;
            userId = sent.get("appUserId");
            for (Map.Entry<String, String> e : sent.entrySet()) {
                if (!COMMON.contains(e.getKey())) {
                    fields.put(e.getKey(), e.getValue());
                }
            }
        }

        String required(String key) throws Refused {
            String value = fields.get(key);
            if (isBlank(value)) {
                throw new Refused(MISSING_FIELD, "缺少参数" + key);
            }
            return value.trim();
        }

        /** The fields that may name a record: id, {noun}Id, then every other ...Id. */
        List<String> idKeys() {
            List<String> keys = new ArrayList<>();
            keys.add("id");
            keys.add(noun + "Id");
            keys.add(module + upperFirst(noun) + "Id");
            for (String key : fields.keySet()) {
                if (key.endsWith("Id") && !keys.contains(key) && !PAGING.contains(key)) {
                    keys.add(key);
                }
            }
            return keys;
        }

        boolean isPrimaryId(String key) {
            return key.equals("id") || key.equals(noun + "Id") || key.equals(module + upperFirst(noun) + "Id");
        }

        /** The signed-in user's own record answers calls of user controllers and user nouns. */
        boolean isUserResource() {
            return controller.equals("user") || noun.toLowerCase(Locale.ROOT).contains("user");
        }
    }
}
