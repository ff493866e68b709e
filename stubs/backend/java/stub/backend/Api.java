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
    /** Lists whose callers also read the caller's own user record under "user" (the community feed logs out without it). */
    private static final Set<String> LISTS_WITH_USER = new HashSet<>(Collections.singletonList(
            "/app/info/info/getInfoList"));
    /** Write verbs that may come before a noun ending in "Detail" (savePointsTicketDetail). */
    private static final Set<String> WRITES = new HashSet<>(Arrays.asList("save", "add", "submit"));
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
            "/app/weixin/draft/getDraftList",
            "/app/weixin/shopActivity/getShopActivityList"));
    /** Writes whose callers parse data as the resource's whole list (TagGroupManagerActivity). */
    private static final Set<String> WRITE_ANSWERS_LIST = new HashSet<>(Collections.singletonList(
            "/app/weixin/weixinUser/addTag"));
    /**
     * Reads of the tyre-brand catalogue: the brands ServiceArea knows (UserRequest.addBrand and the
     * brands of stored offers and quotations), each under the name the tyre-check beans read ("tireBrand").
     */
    private static final Set<String> BRAND_READS = new HashSet<>(Arrays.asList(
            "/app/service/tireBrand/getTireBrandList",
            "/app/service/tireBrand/getTireBrandHome",
            "/app/service/tireBrand/getTireBrand"));
    /** Resources that other paths read under another name: tyre-check comments are info comments. */
    private static final Map<String, String> SAME_RESOURCE = new HashMap<>(Collections.singletonMap(
            "service/comment", "info/comment"));
    /**
     * Reads whose callers parse one bean made of several parts: part name -> the resource whose
     * records it lists (filtered like a list call) or "@user" for the caller's own user record.
     */
    private static final Map<String, String[][]> COMPOSITES = new HashMap<>();
    static {
        // 资源采集首页：征集主题（运营录入）与当前征集；我的上传
        COMPOSITES.put("/app/prd/resource/initData", new String[][]{{"typeList", "prd/category"}, {"requireList", "prd/request"}});
        COMPOSITES.put("/app/prd/resource/getMyUpload", new String[][]{{"resourceList", "prd/resource"}});
        // 设置页：账户绑定与社区隐私设置都记在用户自己的记录上
        COMPOSITES.put("/app/user/user/getSettingInfo", new String[][]{{"userAccount", "@user"}, {"infoUser", "@user"}});
        COMPOSITES.put("/app/points/pointsTicket/getPointsTicketList",
                new String[][]{{"pointsTicketDetailList", "points/pointsTicket"}});
    }
    static {
        // 随车师傅是保存者名下的用户账号：getUserById、deleteUserById 也读、删它
        SAME_RESOURCE.put("sys/pointStaff", "sys/user");
        // 会员的账单是他的轮胎服务订单（memberId），列表在 tireServiceList 下（ServiceOrderListBean）
        SAME_RESOURCE.put("service/memberTireService", "service/tireService");
    }
    /** Reads of one outlet or fleet (a user record of its own), which callers read under "user". */
    private static final Set<String> RECORD_AS_USER = new HashSet<>(Arrays.asList(
            "/app/sys/user/getPointInfo",
            "/app/sys/user/getUserById"));
    /** Writes that send nothing but who calls (joinPoint: the caller applies); they store the caller's record. */
    private static final Set<String> CALLER_ONLY_WRITES = new HashSet<>(Collections.singletonList(
            "/app/sys/user/joinPoint"));
    /** Lists of messages: the caller's own records of the kind sent in "type". */
    private static final Set<String> KIND_LISTS = new HashSet<>(Arrays.asList(
            "/app/info/message/getMessageList",
            "/app/info/message/getNoticeList",
            "/app/sys/message/getMessageList"));
    /** Reads whose callers parse data as a String: the stored field named like the noun. */
    private static final Set<String> STRING_VALUES = new HashSet<>(Arrays.asList(
            "/app/weixin/weixinApp/getServiceName",
            "/app/weixin/weixinApp/getBrandInfo"));
    /**
     * Record fields stored as comma-joined text that the app's beans read as a list of strings:
     * functionList, the titles of the tool tiles an account was given (MyUserInfo).
     */
    private static final Set<String> TEXT_LISTS = new HashSet<>(Collections.singletonList("functionList"));
    /** Writes that name the record they change by another field than "id" (the WeChat workspace). */
    private static final Map<String, String> WRITE_IDS = new HashMap<>();
    /** Writes that also keep a field sent under the name the app's bean reads: from, to, ... */
    private static final Map<String, String[]> WRITE_COPIES = new HashMap<>();
    /** Saves that change the caller's own record of the resource when they name none (one per account). */
    private static final Set<String> SAVE_OWN = new HashSet<>(Collections.singletonList(
            "/app/weixin/weixinApp/saveWeixinApp"));
    /** Fields the server sets on a record a write makes, unless the call sends them. */
    private static final Map<String, String[]> WRITE_DEFAULTS = new HashMap<>();
    static {
        // Posts written in the app (移动端图文) are type 10, the ones the app may edit and delete.
        SAME_RESOURCE.put("weixin/news", "weixin/info");
        WRITE_IDS.put("/app/weixin/info/saveNews", "infoId");
        WRITE_DEFAULTS.put("/app/weixin/info/saveNews", new String[]{"type", "10"});
        WRITE_IDS.put("/app/weixin/draft/saveDraft", "draftId");
        WRITE_IDS.put("/app/weixin/massMessage/saveMassMessage", "msgId");
        SAME_RESOURCE.put("weixin/tireRecordServiceStatus", "weixin/tireRecord");
        WRITE_IDS.put("/app/weixin/tireRecord/updateTireRecordServiceStatus", "tireRecordId");
        // Store promotions (the detail call's action is spelt getShopActicity).
        WRITE_IDS.put("/app/weixin/shopActivity/saveShopActivity", "shopActivityId");
        SAME_RESOURCE.put("weixin/shopActicity", "weixin/shopActivity");
        // A follower's remark and tags; the shop's tags (TagInfoBean reads the name as "name").
        SAME_RESOURCE.put("weixin/userRemark", "weixin/weixinUser");
        WRITE_IDS.put("/app/weixin/weixinUser/updateUserRemark", "openId");
        SAME_RESOURCE.put("weixin/tagName", "weixin/tag");
        WRITE_IDS.put("/app/weixin/weixinUser/updateTagName", "tagId");
        WRITE_COPIES.put("/app/weixin/weixinUser/addTag", new String[]{"tagName", "name"});
        // A tyre sale the shop records (type 2; bookings, 0, and rescues, 1, come from the followers).
        WRITE_DEFAULTS.put("/app/weixin/tireRecord/saveTireRecord", new String[]{"type", "2"});
        WRITE_COPIES.put("/app/weixin/tireRecord/saveTireRecord", new String[]{"openId", "openid"});
        WRITE_COPIES.put("/app/weixin/weixinUser/updateTagName", new String[]{"tagName", "name"});
        // A post keeps the text sent as its plain text (InfoBean.text) and its time as publishDate.
        WRITE_COPIES.put("/app/weixin/info/saveNews", new String[]{"content", "text", "publishTime", "publishDate"});
    }
    static {
        // Community posts: the feed shows the text sent (DynamicInfo.text), the detail pages its full content.
        WRITE_COPIES.put("/app/info/info/saveInfo", new String[]{"text", "content"});
        // A repost is a post of its own pointing at the one reposted (getForwardList(infoId) lists them).
        SAME_RESOURCE.put("info/forward", "info/info");
        // A vote post (ForwardVoteActivity) is a post naming its poll (voteId).
        SAME_RESOURCE.put("info/voteInfo", "info/info");
        WRITE_COPIES.put("/app/info/info/saveVoteInfo", new String[]{"text", "content"});
        // Replies are comments naming the comment they answer (getChildCommentList(commentId)).
        SAME_RESOURCE.put("info/childComment", "info/comment");
        WRITE_COPIES.put("/app/info/info/saveForward", new String[]{"text", "content", "forwardId", "infoId"});
        // A like names the liked post or comment by supportId; getSupportList(infoId) lists a post's likes.
        WRITE_COPIES.put("/app/info/support/saveSupport", new String[]{"supportId", "infoId"});
        // 新加的网点、车队待平台审核（MineUserBean.status 1）
        WRITE_DEFAULTS.put("/app/sys/user/savePoint", new String[]{"status", "1"});
        WRITE_DEFAULTS.put("/app/sys/user/saveTeam", new String[]{"status", "1"});
    }
    /** The WeChat workspace's beans read numeric ids (DraftBean, TireRecordBean...). */
    private long weixinIds = 1000;

    private final String baseUrl;
    private final Random random = new Random();
    /** resource -> id -> record, in the order stored. */
    private final Map<String, LinkedHashMap<String, Map<String, Object>>> store = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Set<String> signatures = new HashSet<>();
    /** The service tab's calls, whose replies nest records (special offers, daily quotations). */
    private final ServiceArea serviceArea = new ServiceArea(id -> find("sys/user", id), this::records);
    /** The custom-tyre stock calls (StockRequest). */
    private final StockArea stockArea = new StockArea(() -> records("sys/user").values());
    /** The Mine tab's daily tasks and its outlet form (MineArea). */
    private final MineArea mineArea = new MineArea(id -> find("sys/user", id), this::records);
    /** The order tab's tyre-service orders and their evaluations. */
    private final OrderArea orderArea = new OrderArea(id -> find("sys/user", id), this::records);
    private final CommunityArea communityArea = new CommunityArea(id -> find("sys/user", id), resource -> {
        List<Map<String, Object>> shown = new ArrayList<>();
        for (Map<String, Object> record : records(resource).values()) {
            shown.add(0, withUser(record));
        }
        return shown;
    }, this::baseUrl, this::records);
    /** The points mall, points and points vouchers (IntegralCommodity, MyIntegralInfo, IntegralTicket). */
    private final MallArea mallArea = new MallArea(this::records, resource -> newRecord(resource, null), serviceArea);
    /** The WeChat workspace's answers beyond the generic rules (a shop's reply to a review). */
    private final MicroArea microArea = new MicroArea(resource -> newRecord(resource, null), this::records, this::comment);
    /** Tyre-code points (TyreCircleRequest) on the tyres stockArea keeps, credited through the mall's points. */
    private final TyreArea tyreArea = new TyreArea(stockArea, id -> find("sys/user", id), mallArea, this::records);
    private final String accessKeyId = "stub" + Integer.toHexString(random.nextInt());
    private final byte[] signingKey = UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8);

    Api(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    /** The code last handed out for a phone by getVerificationCode or getVoiceCode. */
    synchronized String codeFor(String mobile) {
        return codes.get(mobile);
    }

    private String baseUrl() {
        return baseUrl;
    }

    /** A file the server makes itself (a post's share poster), or null. */
    synchronized byte[] file(String path) {
        return communityArea.file(path);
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
        if (call.path.equals("/app/sys/user/auth")) {
            return auth(call);
        }
        if (call.path.equals("/app/info/message/getUnreadMessage")) {
            mineArea.messagesFor(isBlank(call.userId) ? null : call.userId);
            return unread(call);
        }
        if (call.path.equals("/app/sys/user/savePointService") || call.path.equals("/app/sys/user/getPointServiceList")) {
            return pointServices(call);
        }
        if (call.path.equals("/app/sys/user/unbindAccount")) {
            return unbindAccount(call);
        }
        if (call.path.equals("/app/info/topic/saveTopic") && !isBlank(call.fields.get("oldTopicId"))) {
            // An edited topic is saved anew and replaces the one it was made from.
            records("info/topic").remove(call.fields.get("oldTopicId"));
        }
        if (call.path.equals("/app/sys/user/getMemberList") || call.path.equals("/app/sys/user/getMember")) {
            return members(call);
        }
        if (call.path.equals("/app/sys/user/closeShop")) {
            // 营业状态：选 3 营业中、2 闭店中；我的页面按 displayShopStatus 显示（1 营业中）
            call.fields.put("displayShopStatus", "3".equals(call.fields.get("shopStatus")) ? "1" : "0");
        }
        try {
            Object mine = mineArea.answer(call.path, call.fields, isBlank(call.userId) ? null : call.userId);
            if (mine != null) {
                return mine;
            }
            Object stock = stockArea.answer(call.path, call.fields, isBlank(call.userId) ? null : call.userId);
            if (stock != null) {
                return stock;
            }
            Object service = serviceArea.answer(call.path, call.fields, isBlank(call.userId) ? null : call.userId);
            if (service != null) {
                return service;
            }
            Object order = orderArea.answer(call.path, call.fields, isBlank(call.userId) ? null : call.userId);
            if (order != null) {
                return order;
            }
            Object community = communityArea.answer(call.path, call.fields, isBlank(call.userId) ? null : call.userId);
            if (community != null) {
                return community;
            }
            Object mall = mallArea.answer(call.path, call.fields, isBlank(call.userId) ? null : call.userId);
            if (mall != null) {
                return mall;
            }
            Object tyre = tyreArea.answer(call.path, call.fields, isBlank(call.userId) ? null : call.userId);
            if (tyre != null) {
                return tyre;
            }
            Object micro = microArea.answer(call.path, call.fields, isBlank(call.userId) ? null : call.userId);
            if (micro != null) {
                return micro;
            }
        } catch (ServiceArea.Refusal e) {
            throw new Refused(e.code, e.getMessage());
        }
        if (LOGIN.contains(call.action)) {
            return login(call);
        }
        if (BRAND_READS.contains(call.path)) {
            return brands(call);
        }
        if (call.path.equals("/app/sys/user/bindAccount")) {
            return bindAccount(call);
        }
        if (call.path.equals("/app/sys/user/getAuthInfo")) {
            // What AuthInfoData reads: the sign-in request the app hands to Alipay (type 1) or WeChat (2).
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("authInfo", "type=" + call.required("type") + "&target_id=" + call.userId);
            return data;
        }
        if (COMPOSITES.containsKey(call.path)) {
            return composite(call, COMPOSITES.get(call.path));
        }
        Object workspace = weixinWorkspace(call);
        if (workspace != null) {
            return workspace;
        }
        if (READ.contains(call.verb)) {
            return communityArea.withVote(read(call), isBlank(call.userId) ? null : call.userId);
        }
        if (DELETE.contains(call.verb)) {
            return delete(call);
        }
        return write(call);
    }

    /**
     * 服务点收费标准：savePointService(id 为服务点用户) 把营业时段、上门服务记在服务点的用户记录上，
     * pointServiceContent（{"list":[PointServiceBean...]}）替换该点的收费项目（sys/pointService，pointId）；
     * getPointServiceList(id) 答复 user 与按 timeType（0 白天、1 夜晚）分开的项目（ChargeStandardBean）。
     */
    @SuppressWarnings("unchecked")
    private Object pointServices(Call call) throws Refused {
        String pointId = call.required("id");
        Map<String, Object> point = find("sys/user", pointId);
        if (point == null) {
            throw new Refused(UNKNOWN_ID, "用户不存在");
        }
        LinkedHashMap<String, Map<String, Object>> items = records("sys/pointService");
        if (call.path.endsWith("/savePointService")) {
            Map<String, Object> content = new com.google.gson.Gson().fromJson(call.required("pointServiceContent"), Map.class);
            items.values().removeIf(r -> pointId.equals(r.get("pointId")));
            Object list = content == null ? null : content.get("list");
            for (Object item : list instanceof List ? (List<Object>) list : new ArrayList<>()) {
                Map<String, Object> fields = (Map<String, Object>) item;
                Object itemId = fields.get("id");
                Map<String, Object> record = newRecord("sys/pointService", itemId == null || isBlank(String.valueOf(itemId)) ? null : String.valueOf(itemId));
                for (Map.Entry<String, Object> f : fields.entrySet()) {
                    if (!f.getKey().equals("id") && f.getValue() != null) {
                        record.put(f.getKey(), f.getValue());
                    }
                }
                record.put("pointId", pointId);
            }
            for (Map.Entry<String, String> f : call.fields.entrySet()) {
                if (!f.getKey().equals("id") && !f.getKey().equals("pointServiceContent") && !PAGING.contains(f.getKey())) {
                    point.put(f.getKey(), f.getValue());
                }
            }
            point.put("updateDate", now());
        }
        List<Object> day = new ArrayList<>();
        List<Object> night = new ArrayList<>();
        for (Map<String, Object> r : items.values()) {
            if (pointId.equals(r.get("pointId"))) {
                Map<String, Object> shown = new LinkedHashMap<>(r);
                shown.remove("@resource");
                ("1".equals(String.valueOf(r.get("timeType"))) ? night : day).add(shown);
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        Map<String, Object> user = withUser(point);
        user.remove("user");
        data.put("user", user);
        data.put("dayPointServiceList", day);
        data.put("nightPointServiceList", night);
        return data;
    }

    /**
     * 会员管理：saveMember 存的会员（sys/member，记在保存者 userId 名下）。getMemberList 列出调用者的会员，
     * 按车型 carType 筛选，count 为筛选后的总数；车型表 carTypeList 是运营存的字典（sys/dict 中 type 为
     * carType 的 label/value）。getMember(id) 在 user 下答复会员：推荐人手机（inviteMobile）在 invite 下，
     * 照片（images，以 | 分隔）为 photoDescList（MemberStringAndCarType）。
     */
    private Object members(Call call) throws Refused {
        Map<String, Object> data = new LinkedHashMap<>();
        if (call.path.endsWith("/getMember")) {
            Map<String, Object> member = find("sys/member", call.required("id"));
            if (member == null) {
                throw new Refused(UNKNOWN_ID, "会员不存在");
            }
            Map<String, Object> user = withUser(member);
            user.remove("user");
            Object invite = member.get("inviteMobile");
            user.put("invite", Collections.singletonMap("mobile", invite == null ? "" : invite));
            Object images = member.get("images");
            user.put("photoDescList", isBlank((String) images) ? new ArrayList<>() : Arrays.asList(((String) images).split("\\|")));
            data.put("user", user);
            return data;
        }
        String carType = call.fields.get("carType");
        List<Object> found = new ArrayList<>();
        for (Map<String, Object> member : records("sys/member").values()) {
            if (!isBlank(call.userId) && call.userId.equals(member.get("userId"))
                    && (isBlank(carType) || carType.equals(member.get("carType")))) {
                Map<String, Object> shown = withUser(member);
                shown.remove("user");
                found.add(0, shown);
            }
        }
        int size = number(call.fields.get("pageSize"), 0);
        int page = number(call.fields.get("pageNo"), 1);
        List<Object> list = found;
        if (size > 0) {
            int from = Math.min(found.size(), Math.max(0, page - 1) * size);
            list = found.subList(from, Math.min(found.size(), from + size));
        }
        List<Object> types = new ArrayList<>();
        for (Map<String, Object> dict : records("sys/dict").values()) {
            if ("carType".equals(dict.get("type"))) {
                Map<String, Object> type = new LinkedHashMap<>();
                type.put("label", dict.get("label"));
                type.put("value", dict.get("value"));
                types.add(type);
            }
        }
        data.put("memberList", list);
        data.put("userList", list);
        data.put("carTypeList", types);
        data.put("count", found.size());
        return data;
    }

    /**
     * unbindAccount(type): the caller's account drops the Alipay (type 1) or WeChat (type 2) account
     * bindAccount gave it; the reply is the account under "account" (AccountData).
     */
    private Object unbindAccount(Call call) throws Refused {
        Map<String, Object> user = isBlank(call.userId) ? null : find("sys/user", call.userId);
        if (user == null) {
            throw new Refused(UNKNOWN_ID, "用户不存在");
        }
        if ("1".equals(call.required("type"))) {
            user.remove("aliPaymentId");
            user.remove("aliNickname");
        } else {
            user.remove("weixinUnionId");
            user.remove("weixinPaymentId");
            user.remove("weixinNickname");
        }
        user.put("updateDate", now());
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("account", withUser(user));
        return data;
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
        return loginData(user);
    }

    /**
     * A WeChat/Alipay sign-in: the code the sign-in handed back names the third-party account
     * (type:code). A user bound to it (bindMobile stored it as paymentId) is logged in; otherwise
     * the reply carries the paymentId for BindMobileActivity.
     */
    private Object auth(Call call) throws Refused {
        String account = call.required("type") + ":" + call.required("code");
        for (Map<String, Object> record : records("sys/user").values()) {
            if (account.equals(record.get("paymentId"))) {
                Map<String, Object> data = loginData(record);
                data.put("isBind", "1");
                return data;
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("isBind", "0");
        data.put("paymentId", account);
        return data;
    }

    /** What LoginData reads for a logged-in user, with a new token. */
    private Map<String, Object> loginData(Map<String, Object> user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("user", withUser(user));
        data.put("userKey", token);
        data.put("token", token);
        data.put("alias", user.get("id"));
        data.put("pointMessage", "");
        return data;
    }

    // ---------------------------------------------------------------- unread messages

    /**
     * MessageNewsBean: the caller's unread messages (info/message, by type 0 comment, 1 forward,
     * 2 like, 3 fan, 4 Q&A, 5 topic) and notices (info/notice, by type 0 order, 1 trade,
     * 2 service, 3 system), counted under infoUser; a listed one counts as read.
     */
    private Object unread(Call call) {
        Map<String, Object> counts = new LinkedHashMap<>();
        int all = countUnread(call, "info/message", new String[]{"unreadCommentCount", "unreadForwardCount",
                "unreadSupportCount", "unreadAttentionCount", "unreadIssueCount", "unreadTopicCount"}, counts)
                + countUnread(call, "info/notice", new String[]{"unreadOrderCount", "unreadTradeCount",
                "unreadServiceCount", "unreadSystemCount"}, counts);
        counts.put("unreadAllCount", all);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("infoUser", counts);
        return data;
    }

    private int countUnread(Call call, String resource, String[] kinds, Map<String, Object> counts) {
        int all = 0;
        for (int type = 0; type < kinds.length; type++) {
            int count = 0;
            for (Map<String, Object> record : records(resource).values()) {
                // 通知的列表类记在 noticeType 时按它计（sys 即 3 系统）
                Object kind = !record.containsKey("noticeType") ? record.get("type")
                        : "sys".equals(record.get("noticeType")) ? "3" : record.get("noticeType");
                if (!isBlank(call.userId) && call.userId.equals(record.get("userId"))
                        && String.valueOf(type).equals(kind) && !"1".equals(record.get("readFlag"))) {
                    count++;
                }
            }
            counts.put(kinds[type], count);
            all += count;
        }
        return all;
    }

    // ---------------------------------------------------------------- reads

    private Object read(Call call) throws Refused {
        if (call.isList) {
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> record : listed(call)) {
                list.add(withUser(record));
                if (KIND_LISTS.contains(call.path)) {
                    // 列出即已读（getUnreadMessage 不再计数）
                    record.put("readFlag", "1");
                }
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
        Map<String, Object> data = detail(call, record);
        if (call.path.equals("/app/prd/resource/getRequestDetail")) {
            // 征集详情：征集本身与为它上传的资源
            List<Object> resources = new ArrayList<>();
            for (Map<String, Object> r : records("prd/resource").values()) {
                if (String.valueOf(record.get("id")).equals(r.get("requireId"))) {
                    resources.add(withUser(r));
                }
            }
            data.put("detail", withUser(record));
            data.put("resourceList", resources);
        }
        if (RECORD_AS_USER.contains(call.path)) {
            // 网点、车队本身就是用户：页面在 user 下读它
            Map<String, Object> self = withUser(record);
            self.remove("user");
            data.put("user", self);
        }
        if (call.path.equals("/app/sys/user/getAccountInfo")) {
            // 我的页面：积分、余额、经验值与会员等级在 account 下（MyUserInfo）
            data.put("account", MineArea.account(record));
            // 关注数、粉丝数在 infoUser 下，与他人主页（getTargetUserInfo）同算
            try {
                data.put("infoUser", ((Map<?, ?>) communityArea.answer("/app/info/user/getTargetUserInfo",
                        new HashMap<>(Collections.singletonMap("targetUserId", String.valueOf(record.get("id")))), call.userId)).get("infoUser"));
            } catch (ServiceArea.Refusal e) {
                throw new Refused(e.code, e.getMessage());
            }
        }
        for (String field : TEXT_LISTS) {
            if (data.get(field) instanceof String) {
                data.put(field, Arrays.asList(((String) data.get(field)).split(",")));
            }
        }
        return data;
    }

    /** The records of the call's resource that its id fields select, newest first, one page. */
    private List<Map<String, Object>> listed(Call call) {
        Map<String, Object> fields = new LinkedHashMap<>();
        for (Map.Entry<String, String> e : call.fields.entrySet()) {
            if (e.getKey().endsWith("Id") && !isBlank(e.getValue())) {
                fields.put(e.getKey().equals("targetUserId") ? "userId" : e.getKey(), e.getValue());
            }
        }
        if (call.path.equals("/app/tire/tireInfo/getIssueList") && !isBlank(call.fields.get("tireNumber"))) {
            // A test case's questions are those asked about its tyre.
            fields.put("tireNumber", call.fields.get("tireNumber"));
        }
        if (call.path.equals("/app/service/tireBrand/getInfoList") && !isBlank(call.fields.get("detailType"))) {
            // A brand's page lists the posts about that brand.
            fields.put("detailType", call.fields.get("detailType"));
        }
        if ((call.path.equals("/app/sys/user/getPointList") || call.path.equals("/app/sys/user/getTeamList"))
                && !isBlank(call.fields.get("status"))) {
            // 网点、车队按审核状态筛选（1 待审核、2 通过、3 不通过）
            fields.put("status", call.fields.get("status"));
        }
        Map<String, Map<String, Object>> all = records(call.resource);
        if (call.controller.equals("user") && !fields.containsKey("userId") && !isBlank(call.userId)) {
            fields.put("userId", call.userId);
        }
        if (KIND_LISTS.contains(call.path) && !isBlank(call.userId)) {
            // 消息列表：发给调用者（userId）的、该类（type）的消息
            fields.put("userId", call.userId);
            if (!isBlank(call.fields.get("type")) && !call.path.equals("/app/sys/message/getMessageList")) {
                // 系统消息列表的 type 是列表本身（1 消息列表），行的 type 是消息类型（5 订单、0 网页），不按它筛
                // 通知的列表类可记在 noticeType（0 订单 1 交易 2 服务 sys 系统），其 type 则是订单类型或目标类型
                fields.put(anyHas(all, "noticeType") ? "noticeType" : "type", call.fields.get("type"));
            }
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
        if (call.path.equals("/app/prd/resource/getRequestList") && "1".equals(call.fields.get("status"))) {
            // 我的征集：调用者为之上传过资源的征集
            found.removeIf(request -> records("prd/resource").values().stream().noneMatch(r -> call.userId != null
                    && call.userId.equals(r.get("userId")) && String.valueOf(request.get("id")).equals(r.get("requireId"))));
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
        if (call.path.equals("/app/prd/resource/getRequestList")) {
            data.put("requireList", list);
        }
        if (call.path.equals("/app/sys/user/getPointList") || call.path.equals("/app/sys/user/getTeamList")
                || call.path.equals("/app/sys/user/getPointStaffList")) {
            // 网点、车队、随车师傅都是用户（MineUserBean、User），列表在 userList 下
            data.put("userList", list);
        }
        if (call.path.equals("/app/service/tireService/getMemberTireServiceList")) {
            data.put("tireServiceList", list);
        }
        if (KIND_LISTS.contains(call.path)) {
            // 通知列表读 messageList，话题消息读 infoList
            data.put("messageList", list);
            data.put("infoList", list);
        }
        data.put("total", list.size());
        data.put("count", list.size());
        data.put("pageNo", number(first(call.fields.get("pageNo"), call.fields.get("pageNum")), 1));
        Map<String, Object> user = isBlank(call.userId) ? null : find("sys/user", call.userId);
        if (LISTS_WITH_USER.contains(call.path) && user != null) {
            data.put("user", withUser(user));
        }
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

    /** The brand catalogue as a list (brandInfoList, tireBrandList) or, for getTireBrand(brand), one brand. */
    @SuppressWarnings("unchecked")
    private Object brands(Call call) throws Refused {
        List<Object> list = new ArrayList<>();
        Map<String, Object> named = null;
        Object catalogue;
        try {
            catalogue = serviceArea.answer("/app/specialOffer/specialOffer/getBrandInfoList", new HashMap<>(), null);
        } catch (ServiceArea.Refusal e) {
            throw new Refused(e.code, e.getMessage());
        }
        for (Object o : (List<Object>) ((Map<String, Object>) catalogue).get("brandInfoList")) {
            Map<String, Object> brand = new LinkedHashMap<>((Map<String, Object>) o);
            brand.put("tireBrand", brand.get("brand"));
            list.add(brand);
            if (String.valueOf(brand.get("brand")).equals(call.fields.get("brand"))) {
                named = brand;
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        if (call.fields.containsKey("brand")) {
            data.put("tireBrand", named);
            return data;
        }
        data.put("tireBrandList", list);
        return data;
    }

    // ---------------------------------------------------------------- the WeChat workspace (微网)

    /**
     * Followers (weixin/weixinUser, keyed by openid) and their tyre and service records come from
     * the WeChat side; a follower with an onlineTime and no offlineTime is online. A record with
     * serviceStatus "0" still waits for the shop. Null for calls the generic rules answer.
     */
    private Object weixinWorkspace(Call call) throws Refused {
        switch (call.path) {
            case "/app/weixin/tireRecord/getHomeData": {
                // Only a shop that has bound an official account has a workspace.
                if (weixinRecords(call, "weixin/weixinApp", null, null).stream()
                        .noneMatch(app -> call.userId != null && call.userId.equals(((Map<?, ?>) app).get("userId")))) {
                    throw new Refused(UNKNOWN_ID, "未开通公众号");
                }
                List<Object> pending = weixinRecords(call, "weixin/tireRecord", "serviceStatus", "0");
                List<Object> online = onlineFollowers(call, true);
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("tireRecordCount", pending.size());
                data.put("tireRecordList", pending);
                data.put("weixinUserCount", online.size());
                data.put("weixinUserList", online);
                return data;
            }
            case "/app/weixin/tireRecord/getPendingTireRecordList":
                return page(call, weixinRecords(call, "weixin/tireRecord", "serviceStatus", "0"));
            case "/app/weixin/weixinUser/getOnlineUserList":
                return page(call, onlineFollowers(call, true));
            case "/app/weixin/weixinUser/getOfflineUserList":
                return page(call, onlineFollowers(call, false));
            case "/app/weixin/draft/getDraftList":
                return page(call, weixinRecords(call, "weixin/draft", "type", call.fields.get("type")));
            case "/app/weixin/weixinUser/getWeixinUserList": {
                return page(call, containing(weixinRecords(call, "weixin/weixinUser", null, null),
                        call.fields.get("content"), "nickname", "remark"));
            }
            case "/app/weixin/weixinCustomMessage/sendTextMessage":
            case "/app/weixin/weixinCustomMessage/sendImageMessage":
            case "/app/weixin/weixinCustomMessage/sendVoiceMessage":
            case "/app/weixin/weixinCustomMessage/sendVideoMessage":
            case "/app/weixin/weixinCustomMessage/receiveMessage": {
                // The shop's messages to a follower, or (receiveMessage, from WeChat) a follower's to the shop.
                boolean fromFollower = call.action.equals("receiveMessage");
                String openId = call.fields.get("openId");
                Map<String, Object> message = newRecord("weixin/weixinMessage", null);
                message.putAll(call.fields);
                message.put("type", fromFollower ? call.fields.getOrDefault("type", "text")
                        : lowerFirst(call.rest.replace("Message", "")));
                message.put("targetId", openId);
                message.put("userId", call.userId);
                message.put("sendUserId", fromFollower ? openId : call.userId);
                message.put("receiveUserId", fromFollower ? call.userId : openId);
                message.put("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.ROOT).format(new Date()));
                return withUser(message);
            }
            case "/app/weixin/weixinCustomMessage/getLatestMessageList":
            case "/app/weixin/weixinCustomMessage/getHistoryMessageList": {
                // Latest: the messages after the timestamp, oldest first; history: one page of
                // the ones before it, newest first.
                boolean latest = call.action.equals("getLatestMessageList");
                String openId = call.fields.get("openId");
                String timestamp = call.fields.get("timestamp");
                if (latest && timestamp != null && timestamp.length() == 19) {
                    // A cursor without milliseconds is the device's own clock (nothing shown yet):
                    // it is read with a few seconds' leeway, as device and server clocks differ.
                    timestamp = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date(
                            java.sql.Timestamp.valueOf(timestamp).getTime() - 5000));
                }
                List<Object> messages = new ArrayList<>();
                for (Object o : weixinRecords(call, "weixin/weixinMessage", "targetId", openId)) {
                    String time = String.valueOf(((Map<?, ?>) o).get("createTime"));
                    if (isBlank(timestamp) || (latest ? time.compareTo(timestamp) > 0 : time.compareTo(timestamp) < 0)) {
                        messages.add(o);
                    }
                }
                if (latest) {
                    Collections.reverse(messages);
                } else {
                    messages = onePage(call, messages);
                }
                Map<String, Object> data = new LinkedHashMap<>();
                Map<String, Object> follower = isBlank(openId) ? null : records("weixin/weixinUser").get(openId);
                data.put("weixinUser", follower == null ? null : withUser(follower));
                data.put("weixinMessageList", messages);
                return data;
            }
            case "/app/weixin/tireRecord/getTireRecordList": {
                // type 0: service records, 1: tyre sales; content searches name, item and brand.
                String content = call.fields.get("content");
                List<Object> found = new ArrayList<>();
                for (Object o : weixinRecords(call, "weixin/tireRecord", null, null)) {
                    Map<?, ?> r = (Map<?, ?>) o;
                    if (isTireSale(r) == "1".equals(call.fields.get("type")) && (isBlank(content)
                            || (r.get("nickname") + " " + r.get("serviceItem") + " " + r.get("tireBrand")).contains(content))) {
                        found.add(r);
                    }
                }
                return page(call, found);
            }
            case "/app/weixin/cashCoupon/updateCouponActivityCount": {
                // Revoking takes coupons not yet received out of the activity's count.
                Map<String, Object> activity = records("weixin/couponActivity").get(call.fields.get("couponActivityId"));
                int cancel = number(call.fields.get("cancelCount"), 0);
                int all = number(String.valueOf(activity == null ? null : activity.get("allCount")), 0);
                int received = number(String.valueOf(activity == null ? null : activity.get("receivedCount")), 0);
                if (activity == null) {
                    throw new Refused(UNKNOWN_ID, "数据不存在");
                }
                if (cancel <= 0 || cancel > all - received) {
                    throw new Refused(MISSING_FIELD, "撤销数量超出剩余数量");
                }
                activity.put("allCount", String.valueOf(all - cancel));
                return withUser(activity);
            }
            case "/app/weixin/cashCoupon/updateCashCouponStatus": {
                // Redeeming a follower's coupon (its code is the coupon's id) uses it up.
                Map<String, Object> coupon = records("weixin/cashCoupon").get(call.fields.get("cashCouponId"));
                if (coupon == null) {
                    throw new Refused(UNKNOWN_ID, "现金券不存在");
                }
                if ("1".equals(String.valueOf(coupon.get("status")))) {
                    throw new Refused(MISSING_FIELD, "该现金券已使用");
                }
                coupon.put("status", "1");
                coupon.put("usedTime", now());
                coupon.put("userId", call.userId);
                return withUser(coupon);
            }
            case "/app/weixin/cashCoupon/getUsedCashCouponList":
                return page(call, weixinRecords(call, "weixin/cashCoupon", "status", "1"));
            case "/app/weixin/info/getInfoDetailList": {
                // A post with its top-level comments (replies name the comment they answer).
                Map<String, Object> info = records("weixin/info").get(call.fields.get("infoId"));
                if (info == null) {
                    throw new Refused(UNKNOWN_ID, "资讯不存在");
                }
                List<Object> comments = new ArrayList<>();
                for (Map<String, Object> c : records("weixin/comment").values()) {
                    if (info.get("id").equals(c.get("infoId")) && isBlank((String) c.get("commentId"))) {
                        comments.add(0, microArea.withThread(comment(c), call.userId));
                    }
                }
                Map<String, Object> app = current(new Call("/app/weixin/weixinApp/getWeixinApp", Collections.singletonMap(
                        "appUserId", String.valueOf(info.get("userId")))));
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("appName", app == null ? "" : app.get("nickName"));
                data.put("info", microArea.withSupport(withUser(info), call.userId));
                data.put("infoCommentList", onePage(call, comments));
                return data;
            }
            case "/app/weixin/weixinAppData/getWeixinAppData": {
                // The micro-sites' figures WeChat reported for the clerk's store on the days of the
                // range (refDate; a blank date leaves that end open), added up per site.
                String from = call.fields.get("startDate");
                String to = call.fields.get("endDate");
                Map<String, Map<String, Object>> sites = new LinkedHashMap<>();
                for (Object o : weixinRecords(call, "weixin/weixinAppData", null, null)) {
                    Map<?, ?> day = (Map<?, ?>) o;
                    String date = String.valueOf(day.get("refDate") != null ? day.get("refDate") : day.get("createDate")).substring(0, 10);
                    if ((!isBlank(from) && date.compareTo(from) < 0) || (!isBlank(to) && date.compareTo(to) > 0)) {
                        continue;
                    }
                    Map<String, Object> site = sites.computeIfAbsent(String.valueOf(day.get("appId") != null ? day.get("appId") : day.get("appName")),
                            k -> new LinkedHashMap<>());
                    site.put("appId", day.get("appId"));
                    site.put("appName", day.get("appName"));
                    for (String count : new String[]{"newUser", "appointedCount", "rescueCount", "commentCount"}) {
                        site.put(count, number(String.valueOf(site.get(count)), 0) + number(String.valueOf(day.get(count)), 0));
                    }
                }
                return page(call, new ArrayList<>(sites.values()));
            }
            case "/app/weixin/tireRecord/saveTireRecord": {
                // A tyre sale carries the points it gives the follower.
                @SuppressWarnings("unchecked")
                Map<String, Object> saved = (Map<String, Object>) write(call);
                Map<String, Object> sale = records("weixin/tireRecord").get(String.valueOf(saved.get("id")));
                if (isTireSale(sale)) {
                    sale.put("tirePoints", microArea.tirePoints(sale));
                    saved.put("tirePoints", sale.get("tirePoints"));
                }
                return saved;
            }
            case "/app/weixin/tireRecord/getTireRecordDetail": {
                // A service or sale record with the follower's review of it, if any, and the shop's replies.
                Map<String, Object> record = records("weixin/tireRecord").get(call.fields.get("tireRecordId"));
                if (record == null) {
                    throw new Refused(UNKNOWN_ID, "记录不存在");
                }
                Map<String, Object> comment = null;
                for (Map<String, Object> c : records("weixin/shopComment").values()) {
                    comment = String.valueOf(record.get("id")).equals(String.valueOf(c.get("tireRecordId"))) ? c : comment;
                }
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("shopComment", comment == null ? null : withUser(comment));
                data.put("tireRecord", withUser(record));
                data.put("shopReplyList", comment == null ? new ArrayList<>()
                        : onePage(call, weixinRecords(call, "weixin/shopReply", "commentId", String.valueOf(comment.get("id")))));
                return data;
            }
            case "/app/weixin/weixinApp/getShopCommentList": {
                // content: a word of the review or of the reviewer's nickname. Each row's text (desc,
                // the nickname drawn in blue) and its button's word (link).
                List<Object> found = containing(weixinRecords(call, "weixin/shopComment", null, null),
                        call.fields.get("content"), "content", "nickname");
                for (Object o : found) {
                    @SuppressWarnings("unchecked")
                    Map<String, Object> comment = (Map<String, Object>) o;
                    comment.put("desc", comment.get("nickname") + " 评价了您的服务：" + comment.get("content"));
                    comment.put("link", "查看");
                }
                return page(call, found);
            }
            case "/app/weixin/weixinApp/getNearbyServiceList":
            case "/app/weixin/shopActivity/getShopActivityList":
            case "/app/weixin/cashCoupon/getCouponActivityList":
                // The caller's shop's own records.
                return page(call, weixinRecords(call, call.resource, null, null));
            case "/app/weixin/draft/getDraftCount":
                return String.valueOf(weixinRecords(call, "weixin/draft", null, null).size());
            case "/app/weixin/tireRecord/getWeixinUser":
                // A typed mobile finds the shop's follower with it.
                if (!isBlank(call.fields.get("mobile"))) {
                    List<Object> found = weixinRecords(call, "weixin/weixinUser", "mobile", call.fields.get("mobile"));
                    if (found.isEmpty()) {
                        throw new Refused(UNKNOWN_ID, "用户不存在");
                    }
                    return found.get(0);
                }
                // A scanned code no follower has names nobody (the generic read answers a follower).
                if (!isBlank(call.fields.get("openId")) && records("weixin/weixinUser").get(call.fields.get("openId")) == null) {
                    throw new Refused(UNKNOWN_ID, "用户不存在");
                }
                return null;
            case "/app/weixin/weixinApp/getShopCommentDetail": {
                // A follower's review with the record it reviews and the shop's replies to it.
                Map<String, Object> comment = records("weixin/shopComment").get(call.fields.get("commentId"));
                if (comment == null) {
                    throw new Refused(UNKNOWN_ID, "评价不存在");
                }
                Map<String, Object> record = records("weixin/tireRecord").get(String.valueOf(comment.get("tireRecordId")));
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("shopComment", withUser(comment));
                data.put("tireRecord", record == null ? null : withUser(record));
                data.put("shopReplyList", onePage(call, weixinRecords(call, "weixin/shopReply", "commentId", String.valueOf(comment.get("id")))));
                return data;
            }
            case "/app/weixin/weixinApp/getTireBrandList": {
                // The brands the shop added, and the ones its tyre sales used, latest first.
                List<String> brands = new ArrayList<>();
                for (Object o : weixinRecords(call, "weixin/tireBrand", null, null)) {
                    String brand = String.valueOf(((Map<?, ?>) o).get("brand"));
                    if (!brands.contains(brand)) {
                        brands.add(brand);
                    }
                }
                List<String> history = new ArrayList<>();
                for (Object o : weixinRecords(call, "weixin/tireRecord", "type", "2")) {
                    Object brand = ((Map<?, ?>) o).get("tireBrand");
                    if (brand != null && !history.contains(String.valueOf(brand))) {
                        history.add(String.valueOf(brand));
                    }
                }
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("tireBrandList", brands);
                data.put("historyList", history);
                return data;
            }
            case "/app/weixin/cashCoupon/getWeixinUserList": {
                List<Object> users = weixinRecords(call, "weixin/weixinUser", null, null);
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("allCount", users.size());
                data.put("weixinUserList", onePage(call, users));
                return data;
            }
            case "/app/weixin/cashCoupon/getOpenIdList": {
                List<Object> openIds = new ArrayList<>();
                for (Object o : weixinRecords(call, "weixin/weixinUser", null, null)) {
                    openIds.add(((Map<?, ?>) o).get("openid"));
                }
                return openIds;
            }
            case "/app/weixin/cashCoupon/saveCouponRecord": {
                // Coupons sent to chosen followers: one record of the sending, and a coupon in
                // each follower's hands that the shop redeems later.
                String[] openIds = call.required("openIds").split(",");
                Map<String, Object> sent = newRecord("weixin/couponRecord", null);
                sent.putAll(call.fields);
                sent.put("userId", call.userId);
                sent.put("allCount", openIds.length);
                sent.put("usedCount", 0);
                for (String openId : openIds) {
                    Map<String, Object> follower = records("weixin/weixinUser").get(openId.trim());
                    Map<String, Object> coupon = newRecord("weixin/cashCoupon", null);
                    coupon.put("userId", call.userId);
                    coupon.put("couponRecordId", sent.get("id"));
                    coupon.put("openid", openId.trim());
                    coupon.put("nickname", follower == null ? null : follower.get("nickname"));
                    coupon.put("avatar", follower == null ? null : follower.get("headimgurl"));
                    for (String f : new String[]{"amount", "startTime", "endTime", "limitUseContent"}) {
                        coupon.put(f, call.fields.get(f));
                    }
                    coupon.put("status", "0");
                }
                return withUser(sent);
            }
            case "/app/weixin/massMessage/getMassMessageDetail": {
                // A sent push's article (WeChat reports each article's reads, shares and favourites).
                Map<String, Object> article = null;
                for (Map<String, Object> r : records("weixin/article").values()) {
                    if (String.valueOf(r.get("msgId")).equals(call.fields.get("msgId")) && (isBlank(call.fields.get("articleId"))
                            || String.valueOf(r.get("id")).equals(call.fields.get("articleId")))) {
                        article = r;
                    }
                }
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("weixinArticle", article == null ? null : withUser(article));
                return data;
            }
            case "/app/weixin/massMessage/getMassMessageList": {
                // A push is named by its msgId.
                List<Object> pushes = new ArrayList<>();
                for (Object o : weixinRecords(call, "weixin/massMessage", null, null)) {
                    @SuppressWarnings("unchecked")
                    Map<String, Object> push = (Map<String, Object>) o;
                    push.put("msgId", push.get("id"));
                    pushes.add(push);
                }
                return page(call, pushes);
            }
            case "/app/weixin/weixinUser/getUserTireRecordList": {
                // type 0: the follower's service records, 1: their tyre purchases.
                List<Object> found = new ArrayList<>();
                for (Object o : weixinRecords(call, "weixin/tireRecord", "openid", call.fields.get("openId"))) {
                    if (isTireSale((Map<?, ?>) o) == "1".equals(call.fields.get("type"))) {
                        found.add(o);
                    }
                }
                return page(call, found);
            }
            case "/app/weixin/weixinUser/updateUserTag": {
                // The follower's tags: the ids sent (none clears them), and their names.
                Map<String, Object> follower = records("weixin/weixinUser").get(call.fields.get("openId"));
                if (follower == null) {
                    throw new Refused(UNKNOWN_ID, "用户不存在");
                }
                String tagIds = call.fields.getOrDefault("tagIds", "");
                List<String> names = new ArrayList<>();
                for (String tagId : tagIds.split(",")) {
                    Map<String, Object> tag = records("weixin/tag").get(tagId.trim());
                    if (tag != null) {
                        names.add(String.valueOf(tag.get("name")));
                    }
                }
                follower.put("tagidList", tagIds);
                follower.put("tagName", String.join(",", names));
                return withUser(follower);
            }
            case "/app/weixin/info/getInfoList":
                // The posts the signed-in shop wrote.
                return page(call, weixinRecords(call, "weixin/info", null, null));
            case "/app/weixin/weixinUser/addTag":
                // The answer is the shop's tags with the new one.
                write(call);
                return weixinRecords(call, "weixin/tag", null, null);
            case "/app/weixin/weixinUser/getTagUserList":
                return page(call, taggedFollowers(call, call.fields.get("tagId"), true, null));
            case "/app/weixin/weixinUser/getWeixinUserListExcludeTagId": {
                List<Object> others = taggedFollowers(call, call.fields.get("tagId"), false, call.fields.get("content"));
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("allCount", others.size());
                data.put("weixinUserList", onePage(call, others));
                return data;
            }
            case "/app/weixin/weixinUser/getOpenIdListExcludeTagId": {
                List<Object> openIds = new ArrayList<>();
                for (Object o : taggedFollowers(call, call.fields.get("tagId"), false, null)) {
                    openIds.add(((Map<?, ?>) o).get("openid"));
                }
                return openIds;
            }
            case "/app/weixin/weixinUser/addTagUser":
            case "/app/weixin/weixinUser/removeTagUser": {
                // Puts the followers in the tag, or takes one out of it.
                boolean add = call.action.equals("addTagUser");
                String tagId = call.required("tagId");
                for (String openId : call.required(add ? "openIds" : "openId").split(",")) {
                    Map<String, Object> follower = records("weixin/weixinUser").get(openId.trim());
                    if (follower == null) {
                        throw new Refused(UNKNOWN_ID, "用户不存在");
                    }
                    List<String> ids = new ArrayList<>();
                    for (String id : String.valueOf(follower.getOrDefault("tagidList", "")).split(",")) {
                        if (!isBlank(id) && !id.trim().equals(tagId)) {
                            ids.add(id.trim());
                        }
                    }
                    if (add) {
                        ids.add(tagId);
                    }
                    List<String> names = new ArrayList<>();
                    for (String id : ids) {
                        Map<String, Object> tag = records("weixin/tag").get(id);
                        if (tag != null) {
                            names.add(String.valueOf(tag.get("name")));
                        }
                    }
                    follower.put("tagidList", String.join(",", ids));
                    follower.put("tagName", String.join(",", names));
                }
                return new LinkedHashMap<String, Object>();
            }
            case "/app/weixin/weixinUser/getAllTagList":
            case "/app/weixin/cashCoupon/getTagList":
            case "/app/weixin/weixinUser/getTagInfoList": {
                // Level tags are the platform's (weixin/baseTag, stored by the operator: saveBaseTag);
                // the shop's own tags are the ones it added.
                Map<String, Object> data = new LinkedHashMap<>();
                List<Object> levels = weixinRecords(call, "weixin/baseTag", null, null);
                data.put("baseTagInfoList", levels);
                List<Object> tags = weixinRecords(call, "weixin/tag", null, null);
                List<Object> all = new ArrayList<>(levels);
                all.addAll(tags);
                for (Object o : all) {
                    @SuppressWarnings("unchecked")
                    Map<String, Object> tag = (Map<String, Object>) o;
                    tag.put("count", taggedFollowers(call, String.valueOf(tag.get("id")), true, null).size());
                }
                data.put("otherTagInfoList", tags);
                return data;
            }
            case "/app/weixin/weixinUser/getWeixinUserDateList": {
                // Per day of the range: followers who subscribed that day, and all subscribed by then.
                List<Object> days = new ArrayList<>();
                List<Object> users = weixinRecords(call, "weixin/weixinUser", null, null);
                java.time.LocalDate end = java.time.LocalDate.parse(call.fields.get("endDate"));
                for (java.time.LocalDate d = java.time.LocalDate.parse(call.fields.get("startDate"));
                     !d.isAfter(end); d = d.plusDays(1)) {
                    int added = 0;
                    int total = 0;
                    for (Object o : users) {
                        String since = String.valueOf(((Map<?, ?>) o).get("subscribeTime"));
                        added += since.startsWith(d.toString()) ? 1 : 0;
                        total += since.compareTo(d.plusDays(1).toString()) < 0 ? 1 : 0;
                    }
                    Map<String, Object> day = new LinkedHashMap<>();
                    day.put("refDate", d.toString());
                    day.put("newUser", added);
                    day.put("cancelUser", 0);
                    day.put("cumulateUser", total);
                    days.add(day);
                }
                return days;
            }
            case "/app/weixin/weixinUser/getUserManagerData": {
                List<Object> users = weixinRecords(call, "weixin/weixinUser", null, null);
                String today = now().substring(0, 10);
                int added = 0;
                int cancelled = 0;
                for (Object o : users) {
                    Map<?, ?> user = (Map<?, ?>) o;
                    added += String.valueOf(user.get("subscribeTime")).startsWith(today) ? 1 : 0;
                    cancelled += "0".equals(String.valueOf(user.get("subscribe"))) ? 1 : 0;
                }
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("allUserCount", users.size() - cancelled);
                data.put("addUserCount", added);
                data.put("cancelUserCount", cancelled);
                data.put("attentionUserCount", users.size() - cancelled);
                data.put("tagInfoList", weixinRecords(call, "weixin/tag", null, null));
                data.put("weixinUserList", users);
                return data;
            }
            default:
                return null;
        }
    }

    /**
     * The shop's records of the resource (those of the caller's account), newest first, whose
     * field has the value (all for a null field or value).
     */
    private List<Object> weixinRecords(Call call, String resource, String field, String value) {
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> record : records(resource).values()) {
            boolean shop = record.get("userId") == null || String.valueOf(record.get("userId")).equals(call.userId);
            if (shop && (field == null || isBlank(value) || value.equals(String.valueOf(record.get(field))))) {
                list.add(0, withUser(record));
            }
        }
        return list;
    }

    /** A comment as InfoCommentBean reads it: the commenter's name and photo beside the text. */
    private Map<String, Object> comment(Map<String, Object> c) {
        Map<String, Object> shown = withUser(c);
        Map<?, ?> user = (Map<?, ?>) shown.get("user");
        if (user != null) {
            shown.put("userName", user.get("name") != null ? user.get("name") : user.get("loginName"));
            shown.put("userPhoto", user.get("photo"));
        }
        shown.put("createDate", c.get("createDate"));
        return shown;
    }

    /** The shop's followers in the tag (or not in it), whose name or remark holds the content. */
    private List<Object> taggedFollowers(Call call, String tagId, boolean in, String content) {
        List<Object> found = new ArrayList<>();
        for (Object o : weixinRecords(call, "weixin/weixinUser", null, null)) {
            Map<?, ?> user = (Map<?, ?>) o;
            boolean tagged = Arrays.asList(String.valueOf(user.get("tagidList")).split(",")).contains(tagId);
            if (tagged == in && (isBlank(content) || String.valueOf(user.get("nickname")).contains(content)
                    || String.valueOf(user.get("remark")).contains(content))) {
                found.add(user);
            }
        }
        return found;
    }

    /** Record types: 0 a service booking, 1 a rescue (both service records), 2 a tyre sale. */
    private static boolean isTireSale(Map<?, ?> record) {
        return "2".equals(String.valueOf(record.get("type")));
    }

    private List<Object> onlineFollowers(Call call, boolean online) {
        List<Object> list = new ArrayList<>();
        for (Object o : weixinRecords(call, "weixin/weixinUser", null, null)) {
            Map<?, ?> user = (Map<?, ?>) o;
            boolean isOnline = user.get("onlineTime") != null && user.get("offlineTime") == null;
            if (isOnline == online && (online || user.get("offlineTime") != null)) {
                list.add(user);
            }
        }
        return list;
    }

    /** One page of the list, a bare array (the callers parse List<...>) or under the list names. */
    private Object page(Call call, List<Object> all) {
        List<Object> list = onePage(call, all);
        return ARRAY_LISTS.contains(call.path) ? list : listData(call, list);
    }

    private List<Object> onePage(Call call, List<Object> all) {
        int size = number(call.fields.get("pageSize"), 0);
        int page = number(first(call.fields.get("pageNo"), call.fields.get("pageNum")), 1);
        List<Object> list = all;
        if (size > 0) {
            int from = Math.min(all.size(), Math.max(0, page - 1) * size);
            list = new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
        }
        return list;
    }

    /** A bean of several parts (COMPOSITES): each part the records of its resource that carry the fields sent. */
    private Object composite(Call call, String[][] parts) {
        Map<String, Object> data = new LinkedHashMap<>();
        for (String[] part : parts) {
            if (part[1].equals("@user")) {
                Map<String, Object> user = isBlank(call.userId) ? null : find("sys/user", call.userId);
                data.put(part[0], user == null ? new LinkedHashMap<String, Object>() : withUser(user));
                continue;
            }
            Map<String, Map<String, Object>> all = records(part[1]);
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> record : all.values()) {
                boolean keep = true;
                for (Map.Entry<String, String> f : call.fields.entrySet()) {
                    if (!PAGING.contains(f.getKey()) && anyHas(all, f.getKey())
                            && !f.getValue().equals(String.valueOf(record.get(f.getKey())))) {
                        keep = false;
                    }
                }
                if (keep) {
                    list.add(0, withUser(record));
                }
            }
            data.put(part[0], list);
        }
        return data;
    }

    /**
     * bindAccount(code, type): the caller's account takes the payment account the sign-in code
     * stands for (type 1 Alipay, 2 WeChat); the reply is the account as WalletBean reads it.
     */
    private Object bindAccount(Call call) throws Refused {
        Map<String, Object> user = isBlank(call.userId) ? null : find("sys/user", call.userId);
        if (user == null) {
            throw new Refused(UNKNOWN_ID, "用户不存在");
        }
        String code = call.required("code");
        if ("1".equals(call.required("type"))) {
            user.put("aliPaymentId", code);
        } else {
            user.put("weixinUnionId", code);
            user.put("weixinPaymentId", code);
        }
        user.put("updateDate", now());
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("account", withUser(user));
        return data;
    }

    /** Metres between two points as text (what naviDistance holds), "" when a coordinate is unknown. */
    static String distance(Object lat1, Object lng1, Object lat2, Object lng2) {
        try {
            double a1 = Math.toRadians(Double.parseDouble(String.valueOf(lat1)));
            double a2 = Math.toRadians(Double.parseDouble(String.valueOf(lat2)));
            double dLng = Math.toRadians(Double.parseDouble(String.valueOf(lng2)) - Double.parseDouble(String.valueOf(lng1)));
            double h = Math.pow(Math.sin((a2 - a1) / 2), 2) + Math.cos(a1) * Math.cos(a2) * Math.pow(Math.sin(dLng / 2), 2);
            return String.valueOf(Math.round(2 * 6371000 * Math.asin(Math.sqrt(h))));
        } catch (NumberFormatException | NullPointerException e) {
            return "";
        }
    }

    // ---------------------------------------------------------------- writes

    private Object write(Call call) throws Refused {
        Map<String, String> fields = new LinkedHashMap<>(call.fields);
        if (WRITE_IDS.containsKey(call.path) && isBlank(fields.get("id"))) {
            fields.put("id", fields.remove(WRITE_IDS.get(call.path)));
        }
        String id = fields.get("id");
        Map<String, Object> record = isBlank(id) ? null : find(call.resource, id);
        if (record == null && isBlank(id) && SAVE_OWN.contains(call.path)) {
            record = current(call);
        }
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
        if (record == null && fields.isEmpty() && !(CALLER_ONLY_WRITES.contains(call.path) && !isBlank(call.userId))) {
            throw new Refused(MISSING_FIELD, "缺少参数");
        }
        if (record == null) {
            record = newRecord(call.resource, isBlank(id) ? null : id);
            if (!isBlank(call.userId)) {
                record.put("userId", call.userId);
            }
        }
        String[] defaults = WRITE_DEFAULTS.get(call.path);
        for (int i = 0; defaults != null && i < defaults.length; i += 2) {
            record.putIfAbsent(defaults[i], defaults[i + 1]);
        }
        record.putAll(fields);
        String[] copies = WRITE_COPIES.get(call.path);
        for (int i = 0; copies != null && i < copies.length; i += 2) {
            if (fields.containsKey(copies[i])) {
                record.put(copies[i + 1], fields.get(copies[i]));
            }
        }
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
        String ids = first(call.fields.get("ids"), call.fields.get(call.noun + "Ids"));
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
        record.put("id", id != null ? id : resource.startsWith("weixin/") ? String.valueOf(++weixinIds)
                : UUID.randomUUID().toString().replace("-", ""));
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

    /** The records one of whose fields holds the word; all of them for a blank word. */
    static List<Object> containing(List<Object> records, String word, String... fields) {
        List<Object> found = new ArrayList<>();
        for (Object o : records) {
            for (String field : fields) {
                if (isBlank(word) || String.valueOf(((Map<?, ?>) o).get(field)).contains(word)) {
                    found.add(o);
                    break;
                }
            }
        }
        return found;
    }

    /** Removes the user's record whose field names the target (a second like takes the first back); whether there was one. */
    static boolean takeBack(Map<String, Map<String, Object>> records, String field, String target, String userId) {
        for (Map<String, Object> record : new ArrayList<>(records.values())) {
            if (String.valueOf(record.get(field)).equals(target) && userId.equals(record.get("userId"))) {
                records.remove(String.valueOf(record.get("id")));
                return true;
            }
        }
        return false;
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
            if (!known && !WRITES.contains(v) && (r.isEmpty() || r.startsWith("List") || r.endsWith("Detail"))) {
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
            resource = SAME_RESOURCE.getOrDefault(module + "/" + noun, module + "/" + noun);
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
