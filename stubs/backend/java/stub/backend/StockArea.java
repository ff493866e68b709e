// Stand-in for the app's backend (see BackendStub): the custom-tyre stock calls of StockRequest
// (/app/service/customTire/...), answered from the tyres earlier calls stored and moved; and the
// violation lookup (/app/violation/violation/...), which stands in for the traffic authority's
// service the server asks, answered from the plate rules and records its back office stored;
// and the campaign red envelopes (/app/activity/draw/transfer), paid to the WeChat account the
// user bound, which stands in for WeChat Pay's transfer the server makes.
package stub.backend;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.math.BigDecimal;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

/**
 * A tyre (TyreStockBean) is stored by the factory side (saveCustomTire: tireNumber, brand, type,
 * standard, pattern, hierarchy) without a store. A warehouse staff scans it into a service point
 * (a user of userType 3) with scanCode scanType 0, or takes it back (scanType 1 and returnTire).
 * The point confirms its arrival (bathConfirm, serviceConfirm "1") and gives it out by hand
 * (pointDelivery, isget "2"). getManageTireList groups the point's own tyres by standard, pattern
 * and hierarchy: queryFlag 0 unconfirmed (one row per tyre), 1 not out, 2 out.
 * {@link #answer} returns null for a path it does not own.
 */
final class StockArea {
    private static final String PREFIX = "/app/service/customTire/";
    private static final String VIOLATION = "/app/violation/violation/";
    private static final String DRAW = "/app/activity/draw/";
    /** The fields every tyre carries, so the screens never meet a missing one. */
    private static final List<String> TEXT_FIELDS = Arrays.asList("tireNumber", "brand", "type", "standard",
            "pattern", "hierarchy", "center", "deliveryTime", "isget", "serviceId", "serviceName", "getTime",
            "driverName", "driverMobile", "serviceDeliveryTime", "serviceConfirm", "teamName", "carNumber", "createDate");
    private static final List<String> NUMBER_FIELDS = Arrays.asList("point", "serviceFirstPoints", "serviceSecondPoints");

    private final Supplier<Collection<Map<String, Object>>> users;
    private final Map<String, Map<String, Object>> tyres = new LinkedHashMap<>();
    /** The traffic service's query rules by plate prefix (ViolationAbbr). */
    private final Map<String, Map<String, Object>> plateRules = new LinkedHashMap<>();
    /** The traffic service's violation records (ViolationRecord). */
    private final List<Map<String, Object>> violations = new ArrayList<>();
    /** The vehicles each user looked up (AbbrRecord), by user id. */
    private final Map<String, List<Map<String, Object>>> lookedUp = new LinkedHashMap<>();
    private long vehicleIds;
    /** The red envelopes paid (a draw result is paid once), by draw result id. */
    private final Map<String, Map<String, Object>> transfers = new LinkedHashMap<>();

    StockArea(Supplier<Collection<Map<String, Object>>> users) {
        this.users = users;
    }

    Object answer(String path, Map<String, String> f, String userId) throws ServiceArea.Refusal {
        if (path.startsWith(VIOLATION)) {
            return violation(path.substring(VIOLATION.length()), f, userId);
        }
        if (path.startsWith(DRAW)) {
            return draw(path.substring(DRAW.length()), f, userId);
        }
        if (!path.startsWith(PREFIX)) {
            return null;
        }
        String action = path.substring(PREFIX.length());
        switch (action) {
            case "saveCustomTire": {
                String number = required(f, "tireNumber");
                Map<String, Object> tyre = new LinkedHashMap<>();
                for (String field : TEXT_FIELDS) {
                    tyre.put(field, f.containsKey(field) ? f.get(field) : "");
                }
                for (String field : NUMBER_FIELDS) {
                    tyre.put(field, f.containsKey(field) ? f.get(field) : "0");
                }
                tyre.put("createDate", now());
                tyres.put(number, tyre);
                return new LinkedHashMap<>(tyre);
            }
            case "getManageTireList": {
                String flag = f.getOrDefault("queryFlag", "");
                List<Map<String, Object>> own = new ArrayList<>();
                for (Map<String, Object> tyre : tyres.values()) {
                    if (userId != null && userId.equals(tyre.get("serviceId")) && matches(tyre, flag)) {
                        own.add(tyre);
                    }
                }
                return list(CommunityArea.page("0".equals(flag) ? copies(own) : grouped(own), f));
            }
            case "getStandardTireList": {
                String flag = f.getOrDefault("queryFlag", "");
                List<Map<String, Object>> found = new ArrayList<>();
                for (Map<String, Object> tyre : tyres.values()) {
                    if (userId != null && userId.equals(tyre.get("serviceId")) && matches(tyre, flag)
                            && same(tyre, f, "standard") && same(tyre, f, "pattern") && same(tyre, f, "hierarchy")) {
                        found.add(tyre);
                    }
                }
                return list(CommunityArea.page(copies(found), f));
            }
            case "bathConfirm": {
                for (String number : required(f, "tireNumbers").split(",")) {
                    Map<String, Object> tyre = tyre(number);
                    if (!number.isEmpty() && userId != null && userId.equals(tyre.get("serviceId"))) {
                        tyre.put("serviceConfirm", "1");
                    }
                }
                return new LinkedHashMap<String, Object>();
            }
            case "getPointTireDetail":
            case "getDeliveryTireDetail": {
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("alertMessage", "");
                data.put("customTire", new LinkedHashMap<>(tyre(required(f, "tireNumber"))));
                return data;
            }
            case "pointDelivery": {
                Map<String, Object> tyre = tyre(required(f, "tireNumber"));
                if (userId == null || !userId.equals(tyre.get("serviceId"))) {
                    throw new ServiceArea.Refusal(Api.UNKNOWN_ID, "该轮胎不在本店");
                }
                if (isOut(tyre)) {
                    throw new ServiceArea.Refusal(Api.UNKNOWN_ID, "该轮胎已出库");
                }
                tyre.put("isget", "2");
                tyre.put("serviceDeliveryTime", now());
                return new LinkedHashMap<String, Object>();
            }
            case "returnTire": {
                Map<String, Object> tyre = tyre(required(f, "tireNumber"));
                if (isOut(tyre)) {
                    throw new ServiceArea.Refusal(Api.UNKNOWN_ID, "该轮胎已出库，不能退货");
                }
                for (String field : Arrays.asList("serviceId", "serviceName", "deliveryTime", "serviceConfirm")) {
                    tyre.put(field, "");
                }
                return new LinkedHashMap<String, Object>();
            }
            case "scanCode":
                return scan(required(f, "tireNumber"), f.getOrDefault("scanType", "0"), required(f, "pointId"));
            case "getServiceTireList": {
                List<Map<String, Object>> found = new ArrayList<>();
                for (Map<String, Object> tyre : tyres.values()) {
                    if (tyre.get("serviceId").equals(f.get("serviceId"))) {
                        found.add(tyre);
                    }
                }
                return list(CommunityArea.page(copies(found), f));
            }
            case "getServicePoint": {
                List<Object> found = new ArrayList<>();
                String contact = f.get("contact");
                for (Map<String, Object> user : points()) {
                    if (!inArea(user, f) || (contact != null && !String.valueOf(user.get("name")).contains(contact)
                            && !String.valueOf(user.get("contact")).contains(contact))) {
                        continue;
                    }
                    Map<String, Object> shop = new LinkedHashMap<>();
                    for (String field : Arrays.asList("id", "name", "contact", "mobile", "photo")) {
                        shop.put(field, user.get(field) == null ? "" : user.get(field));
                    }
                    int in = 0;
                    int out = 0;
                    for (Map<String, Object> tyre : tyres.values()) {
                        if (tyre.get("serviceId").equals(user.get("id"))) {
                            in++;
                            out += isOut(tyre) ? 1 : 0;
                        }
                    }
                    shop.put("inCount", in);
                    shop.put("scanCount", out);
                    found.add(shop);
                }
                Collections.reverse(found);
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("list", CommunityArea.page(found, f));
                return data;
            }
            case "getAreaDetail":
                return areas();
            default:
                return null;
        }
    }

    /**
     * 违章查询. Back office (the traffic service's data): saveViolationAbbr stores the query rule of
     * the plates starting with abbr (engine/classa "1": the last engineno/classno digits of the
     * engine/frame number are needed); saveViolationRecord stores a record of a plate (hphm).
     * carPre answers the rule of the plate (none for a plate no rule covers); recordList checks the
     * numbers the rule needs, remembers the vehicle among the caller's looked-up ones (searchRecord,
     * deleteAbbrRecord) and answers its records, newest first, with their totals.
     */
    private Object violation(String action, Map<String, String> f, String userId) throws ServiceArea.Refusal {
        switch (action) {
            case "saveViolationAbbr": {
                Map<String, Object> rule = new LinkedHashMap<>();
                rule.put("id", String.valueOf(plateRules.size() + 1));
                for (String field : Arrays.asList("engine", "engineno", "classa", "classno")) {
                    rule.put(field, f.getOrDefault(field, "0"));
                }
                plateRules.put(required(f, "abbr"), rule);
                return new LinkedHashMap<>(rule);
            }
            case "saveViolationRecord": {
                Map<String, Object> record = new LinkedHashMap<>();
                record.put("id", String.valueOf(violations.size() + 1));
                for (String field : Arrays.asList("hphm", "date", "area", "act", "fen", "money")) {
                    record.put(field, required(f, field));
                }
                violations.add(record);
                return new LinkedHashMap<>(record);
            }
            case "carPre": {
                Map<String, Object> data = new LinkedHashMap<>();
                Map<String, Object> rule = plateRule(required(f, "hphm"));
                if (rule != null) {
                    data.put("violationAbbr", new LinkedHashMap<>(rule));
                }
                return data;
            }
            case "recordList":
                return records(f, userId);
            case "searchRecord": {
                Map<String, Object> data = new LinkedHashMap<>();
                List<Object> list = new ArrayList<>();
                for (Map<String, Object> vehicle : vehicles(userId)) {
                    list.add(0, new LinkedHashMap<>(vehicle));
                }
                data.put("abbrRecordList", list);
                return data;
            }
            case "deleteAbbrRecord": {
                String id = required(f, "id");
                if (!vehicles(userId).removeIf(vehicle -> id.equals(vehicle.get("id")))) {
                    throw new ServiceArea.Refusal(Api.UNKNOWN_ID, "记录不存在");
                }
                return new LinkedHashMap<String, Object>();
            }
            default:
                return null;
        }
    }

    /**
     * transfer(resultId): the red envelope of the campaign's draw result goes to the WeChat account
     * the caller bound (bindAccount type 2), once per result; getTransferList is the back office's
     * list of the envelopes paid.
     */
    private Object draw(String action, Map<String, String> f, String userId) throws ServiceArea.Refusal {
        switch (action) {
            case "transfer": {
                String resultId = required(f, "resultId");
                Map<String, Object> user = null;
                for (Map<String, Object> one : users.get()) {
                    if (String.valueOf(one.get("id")).equals(userId)) {
                        user = one;
                    }
                }
                Object openId = user == null ? null : user.get("weixinPaymentId");
                if (openId == null || String.valueOf(openId).isEmpty()) {
                    throw new ServiceArea.Refusal(Api.MISSING_FIELD, "请先绑定微信");
                }
                if (transfers.containsKey(resultId)) {
                    throw new ServiceArea.Refusal(Api.UNKNOWN_ID, "红包已领取");
                }
                // Only a record with no amount is kept and no money moves, unlike a WeChat Pay
                // transfer, which pays the sum into the account behind the openId; the saved
                // record is what makes a second claim of the same result fail.
                Map<String, Object> transfer = new LinkedHashMap<>();
                transfer.put("resultId", resultId);
                transfer.put("appUserId", userId);
                transfer.put("openId", openId);
                transfer.put("createDate", now());
                transfers.put(resultId, transfer);
                return new LinkedHashMap<>(transfer);
            }
            case "getTransferList": {
                List<Object> paid = new ArrayList<>();
                for (Map<String, Object> transfer : transfers.values()) {
                    paid.add(new LinkedHashMap<>(transfer));
                }
                return list(paid);
            }
            default:
                return null;
        }
    }

    private Object records(Map<String, String> f, String userId) throws ServiceArea.Refusal {
        String plate = required(f, "hphm");
        Map<String, Object> rule = plateRule(plate);
        if (rule == null) {
            throw new ServiceArea.Refusal(Api.UNKNOWN_ID, "输入的车牌号有误");
        }
        for (String[] need : new String[][]{{"engine", "engineno", "发动机号"}, {"classa", "classno", "车架号"}}) {
            String digits = String.valueOf(rule.get(need[1]));
            String sent = f.getOrDefault(need[1], "");
            if ("1".equals(rule.get(need[0])) && (sent.isEmpty()
                    || (!"0".equals(digits) && sent.length() != Integer.parseInt(digits)))) {
                throw new ServiceArea.Refusal(Api.MISSING_FIELD, "请输入" + need[2] + "后" + digits + "位");
            }
        }
        if (userId != null) {
            List<Map<String, Object>> mine = vehicles(userId);
            for (Iterator<Map<String, Object>> it = mine.iterator(); it.hasNext(); ) {
                if (plate.equals(it.next().get("hphm"))) {
                    it.remove();
                }
            }
            Map<String, Object> vehicle = new LinkedHashMap<>();
            vehicle.put("id", String.valueOf(++vehicleIds));
            vehicle.put("hphm", plate);
            for (String field : Arrays.asList("hpzl", "engineno", "classno")) {
                vehicle.put(field, f.getOrDefault(field, ""));
            }
            mine.add(vehicle);
        }
        List<Map<String, Object>> found = new ArrayList<>();
        BigDecimal fen = BigDecimal.ZERO;
        BigDecimal money = BigDecimal.ZERO;
        for (Map<String, Object> record : violations) {
            if (plate.equals(record.get("hphm"))) {
                found.add(record);
                fen = fen.add(new BigDecimal((String) record.get("fen")));
                money = money.add(new BigDecimal((String) record.get("money")));
            }
        }
        found.sort((a, b) -> String.valueOf(b.get("date")).compareTo(String.valueOf(a.get("date"))));
        int size = f.containsKey("pageSize") ? Integer.parseInt(f.get("pageSize")) : found.size();
        int from = Math.min(found.size(), (Integer.parseInt(f.getOrDefault("pageNo", "1")) - 1) * size);
        List<Object> page = new ArrayList<>();
        for (Map<String, Object> record : found.subList(from, Math.min(found.size(), from + size))) {
            page.add(new LinkedHashMap<>(record));
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("recordList", page);
        data.put("count", String.valueOf(found.size()));
        data.put("sumFen", fen.stripTrailingZeros().toPlainString());
        data.put("sumMoney", money.stripTrailingZeros().toPlainString());
        return data;
    }

    /** The rule of the longest prefix the plate starts with, or null. */
    private Map<String, Object> plateRule(String plate) {
        String best = null;
        for (String abbr : plateRules.keySet()) {
            if (plate.startsWith(abbr) && (best == null || abbr.length() > best.length())) {
                best = abbr;
            }
        }
        return best == null ? null : plateRules.get(best);
    }

    private List<Map<String, Object>> vehicles(String userId) {
        return userId == null ? new ArrayList<>() : lookedUp.computeIfAbsent(userId, k -> new ArrayList<>());
    }

    /** Scan in (scanType 0) or scan for a return (1) at a point: flagStatus as StockScanDetailsActivity reads it. */
    private Object scan(String number, String scanType, String pointId) throws ServiceArea.Refusal {
        Map<String, Object> data = new LinkedHashMap<>();
        Map<String, Object> tyre = tyres.get(number);
        if (tyre == null) {
            data.put("flagStatus", "3");
            data.put("flagDesc", "未查询到该轮胎");
            return data;
        }
        String at = (String) tyre.get("serviceId");
        if ("1".equals(scanType)) {
            if (!pointId.equals(at)) {
                data.put("flagStatus", "3");
                data.put("flagDesc", "该轮胎未入库到本店");
            } else {
                data.put("flagStatus", "4");
                data.put("flagDesc", "确认退货后，该轮胎将从本店库存中移除");
            }
        } else if (at.isEmpty()) {
            Map<String, Object> point = null;
            for (Map<String, Object> user : points()) {
                if (pointId.equals(user.get("id"))) {
                    point = user;
                }
            }
            if (point == null) {
                throw new ServiceArea.Refusal(Api.UNKNOWN_ID, "门店不存在");
            }
            tyre.put("serviceId", pointId);
            tyre.put("serviceName", point.get("name") == null ? "" : point.get("name"));
            tyre.put("deliveryTime", now());
            tyre.put("serviceConfirm", "0");
            data.put("flagStatus", "0");
            data.put("flagDesc", "入库成功");
        } else if (at.equals(pointId)) {
            data.put("flagStatus", "1");
            data.put("flagDesc", "该轮胎已入库到本店");
        } else {
            data.put("flagStatus", "2");
            data.put("flagDesc", "该轮胎已入库到其他门店");
        }
        data.put("customTire", new LinkedHashMap<>(tyre));
        return data;
    }

    /** The stored tyre with the number (the record itself, for TyreArea's points claims), or null. */
    Map<String, Object> stored(String number) {
        return tyres.get(number);
    }

    private Map<String, Object> tyre(String number) throws ServiceArea.Refusal {
        Map<String, Object> tyre = tyres.get(number);
        if (tyre == null) {
            throw new ServiceArea.Refusal(Api.UNKNOWN_ID, "未查询到该轮胎");
        }
        return tyre;
    }

    private static boolean isOut(Map<String, Object> tyre) {
        return "1".equals(tyre.get("isget")) || "2".equals(tyre.get("isget"));
    }

    private static boolean matches(Map<String, Object> tyre, String flag) {
        switch (flag) {
            case "0":
                return !"1".equals(tyre.get("serviceConfirm")) && !isOut(tyre);
            case "1":
                return !isOut(tyre);
            default:
                return isOut(tyre);
        }
    }

    private static boolean same(Map<String, Object> tyre, Map<String, String> f, String field) {
        return f.get(field) == null || f.get(field).equals(tyre.get(field));
    }

    /** One row per standard, pattern and hierarchy with its tyre count. */
    private static List<Object> grouped(List<Map<String, Object>> own) {
        Map<String, Map<String, Object>> groups = new LinkedHashMap<>();
        for (Map<String, Object> tyre : own) {
            String key = tyre.get("standard") + "|" + tyre.get("pattern") + "|" + tyre.get("hierarchy");
            Map<String, Object> row = groups.get(key);
            if (row == null) {
                row = new LinkedHashMap<>();
                row.put("standard", tyre.get("standard"));
                row.put("pattern", tyre.get("pattern"));
                row.put("hierarchy", tyre.get("hierarchy"));
                row.put("count", 0);
                groups.put(key, row);
            }
            row.put("count", (Integer) row.get("count") + 1);
        }
        return new ArrayList<>(groups.values());
    }

    private static List<Object> copies(List<Map<String, Object>> records) {
        List<Object> list = new ArrayList<>();
        for (int i = records.size() - 1; i >= 0; i--) {
            list.add(new LinkedHashMap<>(records.get(i)));
        }
        return list;
    }

    private static Map<String, Object> list(List<Object> list) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("list", list);
        return data;
    }

    /** Service points: the users of userType 3. */
    private List<Map<String, Object>> points() {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> user : users.get()) {
            if ("3".equals(user.get("userType"))) {
                found.add(user);
            }
        }
        return found;
    }

    private static boolean inArea(Map<String, Object> user, Map<String, String> f) {
        for (String level : Arrays.asList("province", "city", "county")) {
            String wanted = f.get(level);
            if (wanted != null && !wanted.isEmpty() && !wanted.equals(user.get(level))) {
                return false;
            }
        }
        return true;
    }

    /** The areas of the stored points, each level led by "全部" (StockAddressBean). */
    private Object areas() {
        Map<String, Map<String, Set<String>>> tree = new LinkedHashMap<>();
        for (Map<String, Object> user : points()) {
            if (user.get("province") == null) {
                continue;
            }
            tree.computeIfAbsent(String.valueOf(user.get("province")), k -> new LinkedHashMap<>())
                    .computeIfAbsent(String.valueOf(user.get("city")), k -> new LinkedHashSet<>())
                    .add(String.valueOf(user.get("county")));
        }
        List<Object> provinces = new ArrayList<>();
        List<Object> cities = new ArrayList<>();
        List<Object> counties = new ArrayList<>();
        provinces.add(area("全部"));
        cities.add(Collections.singletonList(area("全部")));
        counties.add(Collections.singletonList(Collections.singletonList(area("全部"))));
        for (Map.Entry<String, Map<String, Set<String>>> p : tree.entrySet()) {
            provinces.add(area(p.getKey()));
            List<Object> cityRow = new ArrayList<>();
            List<Object> countyRow = new ArrayList<>();
            cityRow.add(area("全部"));
            countyRow.add(Collections.singletonList(area("全部")));
            for (Map.Entry<String, Set<String>> c : p.getValue().entrySet()) {
                cityRow.add(area(c.getKey()));
                List<Object> names = new ArrayList<>();
                names.add(area("全部"));
                for (String county : c.getValue()) {
                    names.add(area(county));
                }
                countyRow.add(names);
            }
            cities.add(cityRow);
            counties.add(countyRow);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("provinceList", provinces);
        data.put("cityList", cities);
        data.put("countyList", counties);
        return data;
    }

    private static Map<String, Object> area(String name) {
        return Collections.singletonMap("name", name);
    }

    private static String required(Map<String, String> f, String field) throws ServiceArea.Refusal {
        String value = f.get(field);
        if (value == null || value.isEmpty()) {
            throw new ServiceArea.Refusal(Api.MISSING_FIELD, "缺少参数" + field);
        }
        return value;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
    }
}
