// Stand-in for the app's backend (see BackendStub): the points mall (IntegralCommodity,
// /app/prd/gift/...), the points balance and history (MyIntegralInfo, /app/prd/points/...) and the
// points vouchers (IntegralTicket, /app/points/pointsTicket/...) and the service coupons of the coupon
// centre (/app/prd/purse/...), answered from the records of Api's store.
package stub.backend;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

/**
 * A user's points are "currentPoints" on the user record (the Account that MyIntegralHome reads);
 * each change is a prd/point record (IntegralInfoBean: description, count, createDate). The operator
 * lists gifts (saveGift, answered by Api's generic rules into prd/gift), grants points (savePoint),
 * ships an order with its tracking entries (saveExpression) and reviews voucher applications
 * (updatePointsTicketDetail); it also issues service coupons (saveCashCenter), which users claim once each
 * (getCashCenter) while some are left. An exchange (saveOrder) takes price x count points and keeps the
 * address as it was then; status 0 待发货, 1 待收货 (shipped), 2 已完成 (ensureOrder by the buyer).
 * Addresses (prd/address) and orders (prd/orderGift) belong to the user who saved them.
 * {@link #answer} returns null for a path it does not own.
 */
final class MallArea {
    private static final String GIFT = "/app/prd/gift/";
    private static final String POINTS = "/app/prd/points/";
    private static final String TICKET = "/app/points/pointsTicket/";
    /** The service coupons of the coupon centre (CashCenter*Request, CouponBean), kept as prd/cashCenter. */
    private static final String PURSE = "/app/prd/purse/";
    private static final Set<String> OWN = new HashSet<>(Arrays.asList(
            GIFT + "getHomeInfo", GIFT + "getGiftList", GIFT + "getGiftDetail", GIFT + "saveOrder",
            GIFT + "getOrderList", GIFT + "getOrderDetail", GIFT + "ensureOrder", GIFT + "getExpressionList",
            GIFT + "saveExpression", GIFT + "getDefaultAddress", GIFT + "getAddressList", GIFT + "saveAddress",
            GIFT + "delAddress", POINTS + "getPointsDetail", POINTS + "getPointList", POINTS + "savePoint",
            TICKET + "getPointsTicketList", TICKET + "savePointsTicketDetail", TICKET + "updatePointsTicketDetail",
            TICKET + "getCarNumber", TICKET + "getMemberList", PURSE + "saveCashCenter", PURSE + "getCashCenterList",
            PURSE + "getCashCenter", PURSE + "cashCenterDetail"));
    private static final String COUPON = "prd/cashCenter";
    private static final String[] ORDER_STATUS = {"待发货", "待收货", "已完成"};

    private final Function<String, Map<String, Map<String, Object>>> records;
    private final Function<String, Map<String, Object>> newRecord;
    /** Keeps the banners the operator's back office stored (saveAppPicture), which the mall shows too. */
    private final ServiceArea banners;

    /** records(resource): the resource's records by id, in the order stored; newRecord(resource): a new one with id and createDate. */
    MallArea(Function<String, Map<String, Map<String, Object>>> records, Function<String, Map<String, Object>> newRecord,
             ServiceArea banners) {
        this.records = records;
        this.newRecord = newRecord;
        this.banners = banners;
    }

    Object answer(String path, Map<String, String> f, String userId) throws ServiceArea.Refusal {
        if (!OWN.contains(path)) {
            return null;
        }
        String action = path.substring(path.lastIndexOf('/') + 1);
        if (action.equals("savePoint")) {
            // 运营后台发放（或扣减）积分
            Map<String, Object> user = user(required(f, "userId"));
            return shown(addPoints(user, number(required(f, "count")), f.getOrDefault("description", "")));
        }
        if (action.equals("saveExpression")) {
            return ship(f);
        }
        if (action.equals("updatePointsTicketDetail")) {
            return review(f);
        }
        if (action.equals("saveCashCenter")) {
            return issueCoupon(f);
        }
        Map<String, Object> user = user(userId);
        Map<String, Object> data = new LinkedHashMap<>();
        switch (action) {
            case "getHomeInfo": {
                List<Object> exchanges = new ArrayList<>();
                for (Map<String, Object> order : records.apply("prd/orderGift").values()) {
                    Map<String, Object> buyer = records.apply("sys/user").get(String.valueOf(order.get("userId")));
                    Map<String, Object> shown = new LinkedHashMap<>();
                    shown.put("userName", buyer == null ? "" : buyer.get("name"));
                    shown.put("userAvatar", buyer == null ? "" : buyer.get("photo"));
                    shown.put("giftName", order.get("giftName"));
                    exchanges.add(0, shown);
                }
                // 分类：运营存的字典（sys/dict 中 type 为 prd_gift_type 的 label/value，value 即礼品的 type）
                List<Object> types = new ArrayList<>();
                for (Map<String, Object> dict : records.apply("sys/dict").values()) {
                    if ("prd_gift_type".equals(dict.get("type"))) {
                        Map<String, Object> type = new LinkedHashMap<>();
                        type.put("label", dict.get("label"));
                        type.put("value", dict.get("value"));
                        types.add(type);
                    }
                }
                data.put("currentPoints", points(user));
                data.put("appPictureList", ((Map<?, ?>) banners.answer("/app/sys/init/getBootList", new LinkedHashMap<>(), null)).get("appPictureList"));
                data.put("orderGiftList", exchanges);
                data.put("prd_gift_type", types);
                return data;
            }
            case "getGiftList": {
                List<Map<String, Object>> found = new ArrayList<>();
                for (Map<String, Object> gift : records.apply("prd/gift").values()) {
                    // type: 分类；exchange 1: 只列当前积分够兑换的
                    if ((isBlank(f.get("type")) || f.get("type").equals(gift.get("type")))
                            && (!"1".equals(f.get("exchange")) || number(gift.get("price")).compareTo(points(user)) <= 0)) {
                        found.add(0, gift);
                    }
                }
                data.put("giftList", page(found, f));
                return data;
            }
            case "getGiftDetail": {
                Map<String, Object> gift = gift(required(f, "id"));
                List<Object> cards = new ArrayList<>();
                if ("2".equals(gift.get("type"))) {
                    // 话费：各面额是各自的礼品
                    for (Map<String, Object> card : records.apply("prd/gift").values()) {
                        if ("2".equals(card.get("type"))) {
                            cards.add(shown(card));
                        }
                    }
                }
                data.put("gift", shown(gift));
                data.put("cardList", cards);
                data.put("currentPoints", points(user));
                return data;
            }
            case "saveOrder":
                return order(user, f);
            case "getOrderList": {
                int[] counts = new int[3];
                List<Map<String, Object>> found = new ArrayList<>();
                for (Map<String, Object> order : own("prd/orderGift", user)) {
                    int status = Integer.parseInt(String.valueOf(order.get("status")));
                    counts[status]++;
                    if (String.valueOf(status).equals(f.get("status"))) {
                        found.add(0, order);
                    }
                }
                data.put("orderGiftList", page(found, f));
                data.put("waitSendCount", counts[0]);
                data.put("waitReceiveCount", counts[1]);
                data.put("completeCount", counts[2]);
                return data;
            }
            case "getOrderDetail":
                return orderDetail(ownOrder(user, required(f, "id")));
            case "ensureOrder": {
                Map<String, Object> order = ownOrder(user, required(f, "id"));
                if (!"1".equals(order.get("status"))) {
                    throw new ServiceArea.Refusal(Api.MISSING_FIELD, "订单尚未发货");
                }
                setStatus(order, 2);
                return orderDetail(order);
            }
            case "getExpressionList": {
                List<Object> found = new ArrayList<>();
                for (Map<String, Object> entry : records.apply("prd/expression").values()) {
                    if (String.valueOf(entry.get("expressNumber")).equals(f.get("expressNumber"))
                            && String.valueOf(entry.get("expressName")).equals(f.get("expressName"))) {
                        found.add(0, shown(entry));
                    }
                }
                data.put("expressionList", found);
                return data;
            }
            case "getDefaultAddress": {
                Map<String, Object> chosen = null;
                for (Map<String, Object> address : own("prd/address", user)) {
                    if ("1".equals(address.get("isDefault"))) {
                        chosen = shown(address);
                    }
                }
                data.put("address", chosen);
                return data;
            }
            case "getAddressList": {
                List<Object> list = new ArrayList<>();
                for (Map<String, Object> address : own("prd/address", user)) {
                    list.add(shown(address));
                }
                data.put("addressList", list);
                return data;
            }
            case "saveAddress":
                return saveAddress(user, f);
            case "delAddress":
                records.apply("prd/address").remove(String.valueOf(ownAddress(user, required(f, "id")).get("id")));
                return data;
            case "getPointsDetail": {
                List<Object> gifts = new ArrayList<>();
                for (Map<String, Object> gift : records.apply("prd/gift").values()) {
                    gifts.add(0, shown(gift));
                }
                Map<String, Object> account = shown(user);
                account.put("currentPoints", points(user));
                data.put("userAccount", account);
                data.put("pointList", pointList(user, new LinkedHashMap<>()));
                data.put("giftList", gifts);
                return data;
            }
            case "getPointList":
                data.put("pointList", pointList(user, f));
                return data;
            case "getPointsTicketList": {
                List<Map<String, Object>> found = new ArrayList<>();
                for (Map<String, Object> ticket : own("points/pointsTicket", user)) {
                    if (String.valueOf(ticket.get("type")).equals(f.get("type"))) {
                        found.add(0, ticket);
                    }
                }
                Map<String, Object> rest = new LinkedHashMap<>();
                rest.put("restCount", restCount(user));
                data.put("pointsTicket", rest);
                data.put("pointsTicketDetailList", page(found, f));
                return data;
            }
            case "savePointsTicketDetail":
                return ticket(user, f);
            case "getCarNumber": {
                // 按手机号找本店会员（sys/member）的车牌；有车牌的是司机，赠送时要填车牌
                data.put("carNumber", "");
                for (Map<String, Object> member : own("sys/member", user)) {
                    if (String.valueOf(member.get("mobile")).equals(f.get("mobile"))) {
                        data.put("carNumber", member.getOrDefault("carNumber", ""));
                    }
                }
                data.put("isDriver", isBlank(String.valueOf(data.get("carNumber"))) ? "0" : "1");
                return data;
            }
            case "getMemberList": {
                List<Map<String, Object>> found = new ArrayList<>();
                for (Map<String, Object> member : own("sys/member", user)) {
                    found.add(0, member);
                }
                data.put("userList", page(found, f));
                return data;
            }
            case "getCashCenterList": {
                List<Map<String, Object>> found = new ArrayList<>();
                for (Map<String, Object> coupon : records.apply(COUPON).values()) {
                    found.add(0, coupon);
                }
                data.put("cashCenterList", coupons(page(found, f)));
                return data;
            }
            case "cashCenterDetail":
                data.put("cashCenterDetail", coupons(Collections.singletonList(shown(coupon(required(f, "id"))))).get(0));
                return data;
            case "getCashCenter":
                claim(user, coupon(required(f, "id")));
                return data;
            default:
                return null;
        }
    }

    /**
     * The operator issues service coupons to be claimed: amount, count, the store they are for
     * (name; blank for any store, allianceStore 1 for alliance stores), validDays after claiming,
     * the claiming window (startDateTime, endDateTime) and remarks.
     */
    private Object issueCoupon(Map<String, String> f) throws ServiceArea.Refusal {
        Map<String, Object> coupon = newRecord.apply(COUPON);
        coupon.put("amount", number(required(f, "amount")));
        coupon.put("count", number(required(f, "count")).intValue());
        coupon.put("receivedCount", 0);
        coupon.put("validDays", number(f.get("validDays")).intValue());
        for (String field : new String[]{"name", "allianceStore", "startDateTime", "endDateTime", "remarks"}) {
            coupon.put(field, f.getOrDefault(field, ""));
        }
        coupon.put("status", "0");
        coupon.put("receivers", new ArrayList<String>());
        return coupons(Collections.singletonList(shown(coupon))).get(0);
    }

    /** A user claims one of the coupons: once per user, while some are left. */
    @SuppressWarnings("unchecked")
    private void claim(Map<String, Object> user, Map<String, Object> coupon) throws ServiceArea.Refusal {
        List<String> receivers = (List<String>) coupon.get("receivers");
        if (receivers.contains(String.valueOf(user.get("id")))) {
            throw new ServiceArea.Refusal(Api.MISSING_FIELD, "您已领取过该券");
        }
        int received = number(coupon.get("receivedCount")).intValue();
        if (received >= number(coupon.get("count")).intValue()) {
            throw new ServiceArea.Refusal(Api.MISSING_FIELD, "该券已领完");
        }
        receivers.add(String.valueOf(user.get("id")));
        coupon.put("receivedCount", received + 1);
    }

    /** Coupons as CouponBean reads them: the share claimed as rate ("45%"), without who claimed them. */
    @SuppressWarnings("unchecked")
    private static List<Object> coupons(List<Object> shown) {
        for (Object each : shown) {
            Map<String, Object> coupon = (Map<String, Object>) each;
            int count = number(coupon.get("count")).intValue();
            int received = number(coupon.get("receivedCount")).intValue();
            coupon.put("rate", (count == 0 ? 0 : received * 100 / count) + "%");
            coupon.remove("receivers");
        }
        return shown;
    }

    private Map<String, Object> coupon(String id) throws ServiceArea.Refusal {
        Map<String, Object> coupon = records.apply(COUPON).get(id);
        if (coupon == null) {
            throw new ServiceArea.Refusal(Api.UNKNOWN_ID, "优惠券不存在");
        }
        return coupon;
    }

    /** An exchange: the gift's price times count leaves the balance; the address is copied onto the order. */
    private Object order(Map<String, Object> user, Map<String, String> f) throws ServiceArea.Refusal {
        String dedupKey = f.get("dedupKey");
        for (Map<String, Object> order : own("prd/orderGift", user)) {
            if (!isBlank(dedupKey) && dedupKey.equals(order.get("dedupKey"))) {
                // 同一确认页的重复提交
                return orderDetail(order);
            }
        }
        Map<String, Object> gift = gift(required(f, "giftId"));
        int count = number(required(f, "count")).intValue();
        if (count < 1) {
            throw new ServiceArea.Refusal(Api.MISSING_FIELD, "兑换数量有误");
        }
        BigDecimal price = number(gift.get("price"));
        BigDecimal total = price.multiply(BigDecimal.valueOf(count));
        if (total.compareTo(points(user)) > 0) {
            throw new ServiceArea.Refusal(Api.MISSING_FIELD, "您的积分不足！");
        }
        String type = String.valueOf(gift.getOrDefault("type", ""));
        Map<String, Object> address = null;
        if (!"2".equals(type) && !"3".equals(type)) {
            // 实物需要收货地址
            address = ownAddress(user, required(f, "addressId"));
        }
        addPoints(user, total.negate(), "兑换" + gift.get("name"));
        gift.put("count", number(gift.get("count")).intValue() + count);
        Map<String, Object> order = newRecord.apply("prd/orderGift");
        order.put("userId", user.get("id"));
        order.put("number", "JF" + new SimpleDateFormat("yyyyMMddHHmmss", Locale.ROOT).format(new Date())
                + records.apply("prd/orderGift").size());
        order.put("dedupKey", dedupKey);
        order.put("giftId", gift.get("id"));
        order.put("giftName", gift.get("name"));
        order.put("giftImage", gift.get("image"));
        order.put("giftType", type);
        order.put("giftPrice", price);
        order.put("price", price);
        order.put("totalPrice", total);
        order.put("count", count);
        order.put("mobile", f.get("mobile"));
        order.put("receiveName", address == null ? "" : address.get("name"));
        order.put("receiveMobile", address == null ? "" : address.get("mobile"));
        order.put("address", address == null ? "" : "" + address.get("province") + address.get("city")
                + address.get("county") + address.get("detail"));
        order.put("expressName", "");
        order.put("expressNumber", "");
        setStatus(order, 0);
        return orderDetail(order);
    }

    /** The operator ships an order (orderId, expressName, expressNumber) and adds a tracking entry (datetime, zone, remark). */
    private Object ship(Map<String, String> f) throws ServiceArea.Refusal {
        Map<String, Object> order = records.apply("prd/orderGift").get(required(f, "orderId"));
        if (order == null) {
            throw new ServiceArea.Refusal(Api.UNKNOWN_ID, "订单不存在");
        }
        order.put("expressName", required(f, "expressName"));
        order.put("expressNumber", required(f, "expressNumber"));
        if ("0".equals(order.get("status"))) {
            setStatus(order, 1);
        }
        Map<String, Object> entry = newRecord.apply("prd/expression");
        for (String field : new String[]{"expressName", "expressNumber", "datetime", "zone", "remark"}) {
            entry.put(field, f.getOrDefault(field, ""));
        }
        return shown(entry);
    }

    /** The operator's review of a voucher application: status 1 approved, 2 not, with the reason. */
    private Object review(Map<String, String> f) throws ServiceArea.Refusal {
        Map<String, Object> ticket = records.apply("points/pointsTicket").get(required(f, "id"));
        if (ticket == null) {
            throw new ServiceArea.Refusal(Api.UNKNOWN_ID, "记录不存在");
        }
        String status = required(f, "status");
        ticket.put("status", status);
        ticket.put("statusString", "0".equals(status) ? "审核中" : "1".equals(status) ? "审核通过" : "未通过");
        ticket.put("reason", f.getOrDefault("reason", ""));
        return shown(ticket);
    }

    /** type 0 applies for vouchers; type 1 gives count of them to a member (memberId) or a phone, within the approved rest. */
    private Object ticket(Map<String, Object> user, Map<String, String> f) throws ServiceArea.Refusal {
        String type = required(f, "type");
        int count = number(required(f, "count")).intValue();
        if (count < 1) {
            throw new ServiceArea.Refusal(Api.MISSING_FIELD, "请输入正确的数额");
        }
        String belongName = "";
        if ("1".equals(type)) {
            if (count > restCount(user)) {
                throw new ServiceArea.Refusal(Api.MISSING_FIELD, String.format("当前仅有%d张积分券", restCount(user)));
            }
            Map<String, Object> member = isBlank(f.get("memberId")) ? null : records.apply("sys/member").get(f.get("memberId"));
            belongName = member != null ? String.valueOf(member.get("name")) : required(f, "mobile");
        }
        Map<String, Object> ticket = newRecord.apply("points/pointsTicket");
        ticket.put("userId", user.get("id"));
        for (String field : new String[]{"type", "memberId", "mobile", "carNumber", "tireType", "images"}) {
            ticket.put(field, f.getOrDefault(field, ""));
        }
        ticket.put("count", count);
        ticket.put("belongName", belongName);
        ticket.put("status", "0");
        ticket.put("statusString", "审核中");
        return shown(ticket);
    }

    /** Vouchers approved (applications, type 0, status 1) less those given (type 1) and not refused. */
    private int restCount(Map<String, Object> user) {
        int rest = 0;
        for (Map<String, Object> ticket : own("points/pointsTicket", user)) {
            int count = number(ticket.get("count")).intValue();
            if ("0".equals(ticket.get("type")) && "1".equals(ticket.get("status"))) {
                rest += count;
            } else if ("1".equals(ticket.get("type")) && ("0".equals(ticket.get("status")) || "1".equals(ticket.get("status")))) {
                rest -= count;
            }
        }
        return rest;
    }

    private Object saveAddress(Map<String, Object> user, Map<String, String> f) throws ServiceArea.Refusal {
        Map<String, Object> address = isBlank(f.get("id")) ? newRecord.apply("prd/address") : ownAddress(user, f.get("id"));
        address.put("userId", user.get("id"));
        for (String field : new String[]{"name", "mobile", "province", "city", "county", "detail", "isDefault"}) {
            address.put(field, required(f, field));
        }
        if ("1".equals(address.get("isDefault"))) {
            // 只有一个默认地址
            for (Map<String, Object> other : own("prd/address", user)) {
                if (other != address) {
                    other.put("isDefault", "0");
                }
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("address", shown(address));
        return data;
    }

    private Map<String, Object> orderDetail(Map<String, Object> order) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("orderGift", shown(order));
        data.put("statusDesc", order.get("statusString"));
        return data;
    }

    private static void setStatus(Map<String, Object> order, int status) {
        order.put("status", String.valueOf(status));
        order.put("statusString", ORDER_STATUS[status]);
    }

    private Map<String, Object> addPoints(Map<String, Object> user, BigDecimal count, String description) {
        user.put("currentPoints", points(user).add(count).intValue());
        Map<String, Object> point = newRecord.apply("prd/point");
        point.put("userId", user.get("id"));
        point.put("count", count.toPlainString());
        point.put("description", description);
        return point;
    }

    private List<Object> pointList(Map<String, Object> user, Map<String, String> f) {
        List<Map<String, Object>> found = new ArrayList<>(own("prd/point", user));
        Collections.reverse(found);
        return page(found, f);
    }

    private Map<String, Object> user(String id) throws ServiceArea.Refusal {
        Map<String, Object> user = id == null ? null : records.apply("sys/user").get(id);
        if (user == null) {
            throw new ServiceArea.Refusal(Api.UNKNOWN_ID, "用户不存在");
        }
        return user;
    }

    private Map<String, Object> gift(String id) throws ServiceArea.Refusal {
        Map<String, Object> gift = records.apply("prd/gift").get(id);
        if (gift == null) {
            throw new ServiceArea.Refusal(Api.UNKNOWN_ID, "商品已下架");
        }
        return gift;
    }

    private Map<String, Object> ownOrder(Map<String, Object> user, String id) throws ServiceArea.Refusal {
        Map<String, Object> order = records.apply("prd/orderGift").get(id);
        if (order == null || !user.get("id").equals(order.get("userId"))) {
            throw new ServiceArea.Refusal(Api.UNKNOWN_ID, "订单不存在");
        }
        return order;
    }

    private Map<String, Object> ownAddress(Map<String, Object> user, String id) throws ServiceArea.Refusal {
        Map<String, Object> address = records.apply("prd/address").get(id);
        if (address == null || !user.get("id").equals(address.get("userId"))) {
            throw new ServiceArea.Refusal(Api.UNKNOWN_ID, "地址不存在");
        }
        return address;
    }

    /** The user's records of the resource, in the order stored. */
    private List<Map<String, Object>> own(String resource, Map<String, Object> user) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> record : records.apply(resource).values()) {
            if (user.get("id").equals(record.get("userId"))) {
                found.add(record);
            }
        }
        return found;
    }

    private static BigDecimal points(Map<String, Object> user) {
        return number(user.get("currentPoints"));
    }

    /** One page (pageNo, pageSize) of the records, as copies for a reply. */
    private static List<Object> page(List<Map<String, Object>> found, Map<String, String> f) {
        int size = (int) number(f.get("pageSize")).longValue();
        int page = Math.max(1, number(f.get("pageNo")).intValue());
        List<Map<String, Object>> part = found;
        if (size > 0) {
            int from = Math.min(found.size(), (page - 1) * size);
            part = found.subList(from, Math.min(found.size(), from + size));
        }
        List<Object> shown = new ArrayList<>();
        for (Map<String, Object> record : part) {
            shown.add(shown(record));
        }
        return shown;
    }

    private static Map<String, Object> shown(Map<String, Object> record) {
        Map<String, Object> shown = new LinkedHashMap<>(record);
        shown.remove("@resource");
        return shown;
    }

    private static String required(Map<String, String> f, String name) throws ServiceArea.Refusal {
        String value = f.get(name);
        if (isBlank(value)) {
            throw new ServiceArea.Refusal(Api.MISSING_FIELD, "缺少参数" + name);
        }
        return value;
    }

    private static BigDecimal number(Object value) {
        try {
            return value == null || isBlank(String.valueOf(value)) ? BigDecimal.ZERO : new BigDecimal(String.valueOf(value).trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    private static boolean isBlank(String s) {
        return Api.isBlank(s);
    }
}
