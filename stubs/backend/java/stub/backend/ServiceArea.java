// Stand-in for the app's backend (see BackendStub): the service tab's calls, whose replies nest
// records in one another (special-offer tyres, their cart, orders and payment; daily price
// quotations; the boot list of the home tab), built from what earlier calls stored.
package stub.backend;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Answers the calls of SpecialOfferRequest, CheapTireRequest, the special-offer calls of
 * TradeRequest, DailyInfoRequest, UserRequest.getBrandList/addBrand and InitRequest.getNewBootList
 * in the shapes of the app's beans (SpecialOfferList, SpecialOfferDetail, TireCartList,
 * RecevieAddressListBean, SaveSpecialOfferOrder, SpecialOfferOrderList, SpecialTiresGetPayInfo,
 * TradeInfoData, DailyInfoList, DailyInfoLineChart, DailyShare, DailyInfoBrandList, InitData,
 * BeanBrand, BeanStandard, BeanCity).
 * {@link #answer} returns null for a path it does not own.
 */
final class ServiceArea {
    /** Looks up the signed-in user's record in the main store. */
    interface Users {
        Map<String, Object> user(String id);
    }

    static final class Refusal extends Exception {
        final String code;

        Refusal(String code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private static final Set<String> OWN = new LinkedHashSet<>(Arrays.asList(
            "/app/sys/user/getBrandList", "/app/sys/user/addBrand", "/app/sys/init/getBootList",
            "/app/sys/init/saveAppPicture",
            "/app/trade/trade/getSpecialOfferOrderInfo", "/app/trade/trade/getSpecialOfferTradeInfo",
            "/app/trade/trade/paySpecialOfferOrder", "/app/trade/trade/wxpayNotify"));
    /** The order type of a tyre-promotion order (ServiceOrderBean). */
    private static final String PROMOTION = "10";
    /** The main store's resource of the order tab's orders (OrderArea), where promotion orders are listed too. */
    private static final String SERVICE_ORDERS = "service/tireService";

    private final Users users;
    private final OrderArea.Records records;
    private final Gson gson = new Gson();
    private final Map<String, Map<String, Object>> offers = new LinkedHashMap<>();
    private final Map<String, Map<String, Object>> carts = new LinkedHashMap<>();
    private final Map<String, Map<String, Object>> addrs = new LinkedHashMap<>();
    private final Map<String, Map<String, Object>> orders = new LinkedHashMap<>();
    private final Map<String, Map<String, Object>> dailyInfos = new LinkedHashMap<>();
    /** The home banner's pictures (AppPicture), stored by the operator's back office. */
    private final Map<String, Map<String, Object>> appPictures = new LinkedHashMap<>();
    private final Set<String> brands = new LinkedHashSet<>();
    /** Each user's rating of a quotation ("dailyInfoId|userId" to status 0 up, 1 down). */
    private final Map<String, String> judgements = new LinkedHashMap<>();
    /** The tyre standards the operator's back office listed (saveStandardInfo). */
    private final Map<String, Map<String, Object>> standards = new LinkedHashMap<>();

    /** The progress of the promotion orders (order type 10), as getServiceTrackList reads it. */
    private final List<Map<String, Object>> tracks = new ArrayList<>();

    ServiceArea(Users users, OrderArea.Records records) {
        this.users = users;
        this.records = records;
    }

    Object answer(String path, Map<String, String> f, String userId) throws Refusal {
        if (path.equals("/app/service/tireService/getServiceTrackList") && orders.containsKey(f.get("orderId"))) {
            return trackList(f.get("orderId"));
        }
        if (!OWN.contains(path) && !path.startsWith("/app/specialOffer/specialOffer/")
                && !path.startsWith("/app/dailyInfo/dailyInfo/")) {
            return null;
        }
        String action = path.substring(path.lastIndexOf('/') + 1);
        Map<String, Object> me = userId == null ? null : users.user(userId);
        switch (action) {
            // ------------------------------------------------------------ home
            case "getBootList": {
                Map<String, Object> data = new LinkedHashMap<>();
                List<Object> pictures = new ArrayList<>();
                for (Map<String, Object> p : appPictures.values()) {
                    pictures.add(copy(p));
                }
                data.put("appPictureList", pictures);
                data.put("tireList", newestFirst(offers.values(), 6));
                data.put("dailyInfoList", newestFirst(dailyInfos.values(), 4));
                // The points mall's gifts (prd/gift, stored by the operator's back office).
                data.put("giftList", newestFirst(records.of("prd/gift").values(), Integer.MAX_VALUE));
                if (me != null) {
                    data.put("user", copy(me));
                    Map<String, Object> account = new LinkedHashMap<>();
                    account.put("balance", balance(me).toPlainString());
                    data.put("userAccount", account);
                }
                data.put("pointMessage", "");
                return data;
            }
            case "saveAppPicture":
                return copy(record(appPictures, f, "path", "target", "title", "type"));
            // ------------------------------------------------------------ brands
            case "addBrand":
            case "addBrandInfo":
                // UserRequest.addBrand sends the name as "brand".
                brands.add(f.containsKey("brand") ? required(f, "brand") : required(f, "brandName"));
                return brandList();
            case "getBrandList":
                return brandList();
            case "getBrandInfoList": {
                Map<String, Object> data = new LinkedHashMap<>();
                List<Object> list = new ArrayList<>();
                for (String b : allBrands()) {
                    Map<String, Object> brand = new LinkedHashMap<>();
                    brand.put("id", b);
                    brand.put("name", b);
                    brand.put("brandName", b);
                    // SpecialOfferBrand and TyreBrandBean read the name as "brand".
                    brand.put("brand", b);
                    list.add(brand);
                }
                data.put("brandInfoList", list);
                return data;
            }
            case "saveStandardInfo":
                // The operator's back office lists a standard: brandType "0" all-steel, "1" grouped by type.
                required(f, "standard");
                return copy(record(standards, f, "standard", "type", "brandType"));
            case "getStandardInfoList": {
                // BeanStandard: the standards of the brandType asked for.
                List<Object> list = new ArrayList<>();
                for (Map<String, Object> s : standards.values()) {
                    if (matches(s.get("brandType"), f.get("brandType"))) {
                        list.add(copy(s));
                    }
                }
                return Collections.singletonMap("standardInfoList", list);
            }
            case "getCityList":
                // BeanCity: the country's cities by name, as the app's own area data lists them.
                return Collections.singletonMap("cityList", countryCities());
            // ------------------------------------------------------------ daily quotations
            case "saveDailyInfo": {
                Map<String, Object> d = record(dailyInfos, f, "brand", "standard", "deep", "price", "city");
                required(f, "brand");
                d.put("time", today());
                d.put("upCount", 0);
                d.put("downCount", 0);
                d.put("userId", userId);
                return copy(d);
            }
            case "getPointDailyInfoList":
            case "getStaffDailyInfoList": {
                boolean own = action.equals("getStaffDailyInfoList");
                List<Object> list = new ArrayList<>();
                for (Map<String, Object> d : reversed(dailyInfos.values())) {
                    if ((own && !String.valueOf(userId).equals(d.get("userId")))
                            || !matches(d.get("brand"), f.get("brand")) || !matches(d.get("standard"), f.get("standard"))
                            || !matches(d.get("city"), f.get("city"))) {
                        continue;
                    }
                    list.add(judged(d, userId));
                }
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("dailyInfoList", page(list, f));
                data.put("brandList", labels(dailyInfos.values(), "brand"));
                data.put("standardList", labels(dailyInfos.values(), "standard"));
                data.put("cityList", labels(dailyInfos.values(), "city"));
                List<Object> hot = new ArrayList<>();
                for (String b : distinct(dailyInfos.values(), "brand")) {
                    hot.add(Collections.singletonMap("brand", b));
                }
                data.put("hotBrandList", hot);
                if (own) {
                    // The share form picks among the catalogue's brands and standards and in the caller's city.
                    data.put("brandList", brandList().get("brandList"));
                    data.put("standardList", labels(standards.values(), "standard"));
                    data.put("staffCity", me == null || me.get("city") == null ? new ArrayList<>()
                            : Collections.singletonList(me.get("city")));
                }
                return data;
            }
            case "judgeInfo": {
                // One rating per user: a new choice moves the user's rating from the other count.
                Map<String, Object> d = known(dailyInfos, f.get("dailyInfoId"));
                String status = required(f, "status");
                String before = judgements.put(d.get("id") + "|" + userId, status);
                if (!status.equals(before)) {
                    if (before != null) {
                        String undone = "0".equals(before) ? "upCount" : "downCount";
                        d.put(undone, ((Number) d.get(undone)).intValue() - 1);
                    }
                    String field = "0".equals(status) ? "upCount" : "downCount";
                    d.put(field, ((Number) d.get(field)).intValue() + 1);
                }
                return judged(d, userId);
            }
            case "getDailyInfoByTime": {
                Map<String, Object> d = known(dailyInfos, f.get("dailyInfoId"));
                List<Object> same = new ArrayList<>();
                for (Map<String, Object> o : dailyInfos.values()) {
                    if (o.get("brand").equals(d.get("brand")) && String.valueOf(o.get("standard")).equals(String.valueOf(d.get("standard")))) {
                        same.add(judged(o, userId));
                    }
                }
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("dailyInfo", judged(d, userId));
                data.put("dailyInfoList", same);
                return data;
            }
            // ------------------------------------------------------------ special offers
            case "saveSpecialOfferData": {
                Map<String, Object> json = gson.fromJson(required(f, "json"), new TypeToken<Map<String, Object>>() {
                }.getType());
                List<?> items = json == null ? null : (List<?>) json.get("list");
                if (items == null || items.isEmpty()) {
                    throw new Refusal(Api.MISSING_FIELD, "缺少参数json");
                }
                List<Object> saved = new ArrayList<>();
                for (Object item : items) {
                    Map<String, Object> offer = newRecord(offers);
                    @SuppressWarnings("unchecked")
                    Map<String, Object> fields = (Map<String, Object>) item;
                    offer.putAll(fields);
                    int count = number(fields.get("allCount"));
                    offer.put("allCount", count);
                    offer.put("restCount", count);
                    offer.put("saleCount", 0);
                    offer.put("tireType", f.get("tireType"));
                    offer.put("publishInfoCity", f.get("city"));
                    offer.put("publishInfoMobile", f.get("mobile"));
                    offer.put("publishInfoType", f.get("type"));
                    offer.put("publishInfoValidityTime", f.get("validityTime"));
                    offer.put("reviewStatus", "0");
                    seller(offer, me, userId);
                    saved.add(copy(offer));
                }
                return Collections.singletonMap("specialOfferList", saved);
            }
            case "saveSpecialOffer": {
                Map<String, Object> offer = known(offers, f.get("id"));
                for (String key : Arrays.asList("startTime", "endTime", "brandName", "standardName", "level", "deep",
                        "price", "remarks", "photo", "specialReason", "specialDesc", "salesOption", "salesDesc")) {
                    if (!Api.isBlank(f.get(key))) {
                        offer.put(key, f.get(key));
                    }
                }
                if (!Api.isBlank(f.get("count"))) {
                    offer.put("allCount", number(f.get("count")));
                    offer.put("restCount", number(f.get("count")) - number(offer.get("saleCount")));
                }
                putIfGiven(offer, "publishInfoCity", f.get("city"));
                putIfGiven(offer, "publishInfoMobile", f.get("mobile"));
                putIfGiven(offer, "publishInfoType", f.get("type"));
                putIfGiven(offer, "publishInfoValidityTime", f.get("validityTime"));
                return Collections.singletonMap("specialOffer", copy(offer));
            }
            case "getSpecialOfferDetail":
                return Collections.singletonMap("specialOffer", copy(known(offers, f.get("id"))));
            case "getSpecialOfferByDateWithoutCondition":
            case "getSpecialOfferByDateWithCondition":
            case "getSpecialOfferByPoint": {
                List<Map<String, Object>> found = new ArrayList<>();
                for (Map<String, Object> o : reversed(offers.values())) {
                    if (matches(o.get("tireType"), f.get("tireType")) && anyBrand(o.get("brandName"), f.get("brandName"))
                            && matches(o.get("standardName"), f.get("standardName"))
                            && matches(o.get("publishInfoCity"), f.get("deliveryCity"))) {
                        found.add(o);
                    }
                }
                if (action.equals("getSpecialOfferByDateWithCondition")) {
                    // The filtered list is flat (BeanSpecialOffer).
                    List<Object> flat = new ArrayList<>();
                    for (Map<String, Object> o : found) {
                        flat.add(copy(o));
                    }
                    return Collections.singletonMap("specialOfferList", page(flat, f));
                }
                // Grouped by day and seller, as SpecialOfferTemp reads them.
                Map<String, Map<String, Object>> groups = new LinkedHashMap<>();
                for (Map<String, Object> o : found) {
                    String day = String.valueOf(o.get("createDate")).substring(0, 10);
                    String key = action.equals("getSpecialOfferByPoint") ? String.valueOf(o.get("userId")) : day + "|" + o.get("userId");
                    Map<String, Object> group = groups.get(key);
                    if (group == null) {
                        group = new LinkedHashMap<>();
                        group.put("date", day);
                        group.put("name", o.get("userName"));
                        group.put("city", o.get("publishInfoCity"));
                        group.put("mobile", o.get("publishInfoMobile"));
                        group.put("specialOfferList", new ArrayList<>());
                        groups.put(key, group);
                    }
                    @SuppressWarnings("unchecked")
                    List<Object> list = (List<Object>) group.get("specialOfferList");
                    list.add(copy(o));
                }
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("specialOfferList", page(new ArrayList<>(groups.values()), f));
                return data;
            }
            case "getStaffSpecialOfferList":
            case "getReviewSpecialOfferList":
            case "getShareSpecialOfferList":
            case "getPointSpecialOfferList": {
                List<Object> list = new ArrayList<>();
                for (Map<String, Object> o : reversed(offers.values())) {
                    boolean keep;
                    if (action.equals("getStaffSpecialOfferList")) {
                        keep = String.valueOf(userId).equals(o.get("userId")) && matches(o.get("tireType"), f.get("tireType"));
                    } else if (action.equals("getReviewSpecialOfferList")) {
                        keep = anyBrand(o.get("brandName"), f.get("brandName")) && matches(o.get("reviewStatus"), f.get("reviewStatus"))
                                && matches(o.get("userId"), f.get("pointId"));
                    } else if (action.equals("getShareSpecialOfferList")) {
                        keep = !String.valueOf(userId).equals(o.get("userId")) && anyBrand(o.get("brandName"), f.get("brandName"))
                                && matches(o.get("standardName"), f.get("standardName"))
                                && matches(o.get("publishInfoCity"), f.get("deliveryCity"));
                    } else {
                        keep = String.valueOf(userId).equals(o.get("userId")) || String.valueOf(userId).equals(o.get("shelvedBy"));
                    }
                    if (keep) {
                        Map<String, Object> item = copy(o);
                        if (action.equals("getShareSpecialOfferList")) {
                            // ShareProductListAdapter: "1" when this user has already shelved it.
                            item.put("shareStatus", String.valueOf(userId).equals(o.get("shelvedBy")) ? "1" : "0");
                        }
                        list.add(item);
                    }
                }
                if (action.equals("getStaffSpecialOfferList")) {
                    // CheapCenterActivity reads the seller's own offers grouped by day (SpecialOfferTemp).
                    Map<String, Map<String, Object>> days = new LinkedHashMap<>();
                    for (Object o : list) {
                        Map<?, ?> offer = (Map<?, ?>) o;
                        String day = String.valueOf(offer.get("createDate")).substring(0, 10);
                        Map<String, Object> group = days.get(day);
                        if (group == null) {
                            group = new LinkedHashMap<>();
                            group.put("date", day);
                            group.put("name", offer.get("userName"));
                            group.put("city", offer.get("publishInfoCity"));
                            group.put("mobile", offer.get("publishInfoMobile"));
                            group.put("specialOfferList", new ArrayList<>());
                            days.put(day, group);
                        }
                        @SuppressWarnings("unchecked")
                        List<Object> same = (List<Object>) group.get("specialOfferList");
                        same.add(offer);
                    }
                    return Collections.singletonMap("specialOfferList", page(new ArrayList<>(days.values()), f));
                }
                return Collections.singletonMap("specialOfferList", page(list, f));
            }
            case "delSpecialOfferLists":
                for (String id : required(f, "ids").split(",")) {
                    known(offers, id.trim());
                }
                for (String id : f.get("ids").split(",")) {
                    offers.remove(id.trim());
                }
                return new LinkedHashMap<>();
            case "reviewSpecialOffer": {
                Map<String, Object> offer = known(offers, f.get("id"));
                offer.put("reviewStatus", required(f, "reviewStatus"));
                putIfGiven(offer, "reason", f.get("reason"));
                putIfGiven(offer, "sharePrice", f.get("sharePrice"));
                if (me != null) {
                    offer.put("reviewName", me.get("name"));
                }
                return copy(offer);
            }
            case "addCheapTire": {
                Map<String, Object> offer = known(offers, f.get("specialOfferId"));
                offer.put("shelvedBy", userId);
                return copy(offer);
            }
            case "getPhoneNoX":
                return Collections.singletonMap("phoneNoX", required(f, "phoneNoB"));
            // ------------------------------------------------------------ cart
            case "addTireCart": {
                Map<String, Object> offer = known(offers, f.get("specialOfferId"));
                Map<String, Object> cart = cartOf(userId, offer.get("id"));
                if (cart == null) {
                    cart = newRecord(carts);
                    cart.put("userId", userId);
                    cart.put("specialOfferId", offer.get("id"));
                    cart.put("count", 0);
                    cart.put("choosed", 1);
                }
                cart.put("count", number(cart.get("count")) + 1);
                return tireCartList(userId);
            }
            case "addSpecialOfferCount": {
                Map<String, Object> cart = cartOf(userId, f.get("specialOfferId"));
                if (cart == null) {
                    throw new Refusal(Api.UNKNOWN_ID, "数据不存在");
                }
                cart.put("count", number(required(f, "count")));
                return tireCartList(userId);
            }
            case "deleteTireCart":
                for (String id : required(f, "specialOfferIds").split(",")) {
                    Map<String, Object> cart = cartOf(userId, id.trim());
                    if (cart != null) {
                        carts.remove(String.valueOf(cart.get("id")));
                    }
                }
                return tireCartList(userId);
            case "getTireCartList":
                return tireCartList(userId);
            // ------------------------------------------------------------ addresses
            case "saveAddr": {
                Map<String, Object> addr = Api.isBlank(f.get("id")) ? newRecord(addrs) : known(addrs, f.get("id"));
                addr.put("userId", userId);
                for (String key : Arrays.asList("name", "mobile", "province", "city", "county", "detail", "lng", "lat", "status")) {
                    if (f.containsKey(key)) {
                        addr.put(key, f.get(key));
                    }
                }
                if ("1".equals(addr.get("status"))) {
                    for (Map<String, Object> other : addrs.values()) {
                        if (other != addr && String.valueOf(userId).equals(other.get("userId"))) {
                            other.put("status", "0");
                        }
                    }
                }
                return Collections.singletonMap("addr", copy(addr));
            }
            case "delAddr":
                known(addrs, f.get("id"));
                addrs.remove(f.get("id"));
                return new LinkedHashMap<>();
            case "getAddrList":
                return Collections.singletonMap("addrList", mine(addrs, userId));
            case "getDefaultAddr": {
                Object chosen = null;
                for (Object a : mine(addrs, userId)) {
                    if (chosen == null || "1".equals(((Map<?, ?>) a).get("status"))) {
                        chosen = a;
                    }
                }
                Map<String, Object> data = new LinkedHashMap<>();
                if (chosen != null) {
                    data.put("addr", chosen);
                }
                return data;
            }
            // ------------------------------------------------------------ orders
            case "saveSpecialOfferOrder": {
                Map<String, Object> addr = known(addrs, f.get("addrId"));
                Map<String, Object> offer = known(offers, f.get("specialOfferId"));
                Map<String, Object> order = order(me, userId, addr, offer, number(required(f, "count")));
                return Collections.singletonMap("specialOfferOrder", copy(order));
            }
            case "saveSpecialOfferOrders": {
                Map<String, Object> addr = known(addrs, f.get("addrId"));
                List<Object> made = new ArrayList<>();
                for (String id : required(f, "tireCartIds").split(",")) {
                    Map<String, Object> cart = known(carts, id.trim());
                    Map<String, Object> offer = known(offers, String.valueOf(cart.get("specialOfferId")));
                    made.add(copy(order(me, userId, addr, offer, number(cart.get("count")))));
                    carts.remove(id.trim());
                }
                return Collections.singletonMap("specialOfferOrderList", made);
            }
            case "getSpecialOfferOrderList": {
                String key = "1".equals(f.get("type")) ? "point_id" : "user_id";
                List<Object> list = new ArrayList<>();
                for (Map<String, Object> o : reversed(orders.values())) {
                    if (String.valueOf(userId).equals(o.get(key))) {
                        list.add(copy(o));
                    }
                }
                return Collections.singletonMap("specialOfferOrderList", page(list, f));
            }
            case "getSpecialOfferOrder":
                return Collections.singletonMap("specialOfferOrder", copy(known(orders, f.get("id"))));
            case "updateSpecialOfferOrder": {
                Map<String, Object> order = known(orders, f.get("specialOfferOrderId"));
                for (String key : Arrays.asList("tireNumber", "logisticsName", "logisticsNumber", "logisticsPhoto")) {
                    putIfGiven(order, key, f.get(key));
                }
                BigDecimal discount = money(f.get("discountPrice"));
                BigDecimal freight = money(f.get("logisticsPrice"));
                order.put("discountPrice", discount);
                order.put("logisticsPrice", freight);
                BigDecimal online = money(order.get("price")).subtract(discount).add(freight);
                order.put("onlinePrice", online);
                order.put("userPrice", online);
                if (PROMOTION.equals(order.get("type"))) {
                    // What the store is paid for a promotion order (its 订单金额).
                    order.put("pointPrice", money(order.get("orderPrice")).subtract(discount).add(freight));
                }
                return Collections.singletonMap("specialOfferOrder", copy(order));
            }
            case "updateSpecialOfferOrderStatus": {
                Map<String, Object> order = known(orders, f.get("id"));
                order.put("status", required(f, "status"));
                putIfGiven(order, "reason", f.get("reason"));
                track(order, f.getOrDefault("reason", ""));
                return Collections.singletonMap("specialOfferOrder", copy(order));
            }
            case "savePromotionOrder":
                return Collections.singletonMap("specialOfferOrder", copy(promotionOrder(f)));
            case "saveAfterSale": {
                Map<String, Object> order = known(orders, f.get("orderId"));
                order.put("afterSale", "1");
                return Collections.singletonMap("specialOfferOrder", copy(order));
            }
            // ------------------------------------------------------------ payment
            case "getSpecialOfferOrderInfo": {
                Map<String, Object> order = known(orders, f.get("id"));
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("totalPrice", order.get("price"));
                data.put("onlinePrice", order.get("onlinePrice"));
                return data;
            }
            case "getSpecialOfferTradeInfo": {
                Map<String, Object> order = known(orders, f.get("id"));
                String type = required(f, "paymentType");
                Map<String, Object> trade = new LinkedHashMap<>();
                String tradeNo = String.valueOf(order.get("number"));
                if ("1".equals(type)) {
                    trade.put("orderInfo", "out_trade_no=" + tradeNo + "&total_amount=" + order.get("onlinePrice"));
                } else {
                    // appId and partnerId are fixed strings in this stub, and sign is only the
                    // hash code of the order number. WeChat Pay's app payment takes the merchant's
                    // registered app id and partner id, and a signature computed over these
                    // parameters with the merchant's key.
                    trade.put("appId", "wxstub");
                    trade.put("partnerId", "stub");
                    trade.put("prepayId", "prepay" + tradeNo);
                    trade.put("nonceStr", UUID.randomUUID().toString().replace("-", ""));
                    trade.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                    trade.put("packageValue", "Sign=WXPay");
                    trade.put("sign", Integer.toHexString(tradeNo.hashCode()));
                }
                order.put("paymentType", type);
                return Collections.singletonMap("tradeInfo", trade);
            }
            case "wxpayNotify": {
                // WeChat Pay's server tells that the trade (out_trade_no: the order number) is paid.
                Map<String, Object> order = byNumber(required(f, "out_trade_no"));
                order.put("status", "2");
                order.put("paymentStatus", "1");
                order.put("paymentType", "2");
                order.put("paymentTime", now());
                return copy(order);
            }
            case "paySpecialOfferOrder": {
                Map<String, Object> order = known(orders, f.get("id"));
                BigDecimal due = money(order.get("onlinePrice"));
                if (me == null || balance(me).compareTo(due) < 0) {
                    throw new Refusal("100004", "余额不足");
                }
                me.put("balance", balance(me).subtract(due).toPlainString());
                order.put("status", "2");
                order.put("paymentStatus", "1");
                order.put("paymentType", "3");
                order.put("paymentTime", now());
                return copy(order);
            }
            default:
                return null;
        }
    }

    // ---------------------------------------------------------------- building replies

    private Map<String, Object> order(Map<String, Object> me, String userId, Map<String, Object> addr,
                                      Map<String, Object> offer, int count) throws Refusal {
        if (count <= 0 || count > number(offer.get("restCount"))) {
            throw new Refusal("100005", "库存不足");
        }
        offer.put("restCount", number(offer.get("restCount")) - count);
        offer.put("saleCount", number(offer.get("saleCount")) + count);
        Map<String, Object> order = newRecord(orders);
        order.put("number", new SimpleDateFormat("yyyyMMddHHmmss", Locale.ROOT).format(new Date()) + orders.size());
        order.put("status", "0");
        order.put("paymentStatus", "0");
        order.put("user_id", userId);
        order.put("point_id", offer.get("userId"));
        order.put("specialOffer_id", offer.get("id"));
        order.put("name", me == null ? null : me.get("name"));
        order.put("mobile", me == null ? null : me.get("mobile"));
        order.put("pointName", offer.get("userName"));
        order.put("pointMobile", offer.get("publishInfoMobile"));
        order.put("brand", offer.get("brandName"));
        order.put("standard", offer.get("standardName"));
        order.put("deep", offer.get("deep"));
        order.put("count", count);
        order.put("type", offer.get("publishInfoType"));
        order.put("deliveryCity", offer.get("publishInfoCity"));
        order.put("photo", offer.get("photo"));
        BigDecimal price = money(offer.get("price")).multiply(BigDecimal.valueOf(count));
        order.put("price", price);
        order.put("orderPrice", price);
        order.put("onlinePrice", price);
        order.put("userPrice", price);
        order.put("receiveProvince", addr.get("province"));
        order.put("receiveCity", addr.get("city"));
        order.put("receiveCounty", addr.get("county"));
        order.put("receiveDetail", addr.get("detail"));
        order.put("receiveName", addr.get("name"));
        order.put("receiveMobile", addr.get("mobile"));
        order.put("tireNumber", "");
        order.put("logisticsPhoto", "");
        order.put("logisticsName", "");
        order.put("logisticsNumber", "");
        return order;
    }

    /**
     * A customer's order of the store's tyre promotion (order type 10), placed in the customer app:
     * the store (pointId), the customer (name, mobile), the tyre (brand, standard, deep, count, price
     * per tyre), delivery (sendType 1 delivered / 0 fetched, setupType, the receive* address, distance
     * and naviDistance in km), paymentType and status. It is listed in the order tab (OrderArea's
     * orders) as well, the same record.
     */
    private Map<String, Object> promotionOrder(Map<String, String> f) throws Refusal {
        String point = required(f, "pointId");
        Map<String, Object> order = newRecord(orders);
        order.putAll(f);
        order.put("type", PROMOTION);
        order.put("point_id", point);
        order.put("number", new SimpleDateFormat("yyyyMMddHHmmss", Locale.ROOT).format(new Date()) + orders.size());
        order.putIfAbsent("status", "0");
        order.putIfAbsent("paymentType", "0");
        int count = Math.max(1, number(f.get("count")));
        BigDecimal price = money(f.get("price")).multiply(BigDecimal.valueOf(count));
        order.put("count", count);
        order.put("orderPrice", price);
        order.put("pointPrice", price);
        order.put("onlinePrice", price);
        order.put("userPrice", price);
        order.put("discountPrice", BigDecimal.ZERO);
        order.put("logisticsPrice", BigDecimal.ZERO);
        order.put("distance", number(f.get("distance")));
        order.put("naviDistance", number(f.get("naviDistance")));
        order.put("userName", f.get("name"));
        order.put("userMobile", f.get("mobile"));
        for (String key : Arrays.asList("tireNumber", "logisticsName", "logisticsNumber", "logisticsPhoto", "isCommented")) {
            order.putIfAbsent(key, "");
        }
        order.put("@resource", SERVICE_ORDERS);
        records.of(SERVICE_ORDERS).put(String.valueOf(order.get("id")), order);
        track(order, "");
        return order;
    }

    /** A line of a promotion order's progress, under the label of the status it reached (SpecialOfferOrder's). */
    private void track(Map<String, Object> order, String content) {
        if (!PROMOTION.equals(order.get("type"))) {
            return;
        }
        String[] labels = {"等待付款", "等待发货", "等待交易", "交易成功", "交易失败", "订单取消"};
        int status = number(order.get("status"));
        Map<String, Object> track = new LinkedHashMap<>();
        track.put("id", order.get("id") + "-t" + tracks.size());
        track.put("createDate", now());
        track.put("orderId", order.get("id"));
        track.put("orderType", PROMOTION);
        track.put("orderStatus", order.get("status"));
        track.put("orderText", status >= 0 && status < labels.length ? labels[status] : "");
        track.put("number", order.get("number"));
        track.put("content", content);
        tracks.add(track);
    }

    private Map<String, Object> trackList(String orderId) {
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> track : tracks) {
            if (track.get("orderId").equals(orderId)) {
                list.add(0, new LinkedHashMap<>(track));
            }
        }
        return Collections.singletonMap("serviceTrackList", list);
    }

    private Map<String, Object> byNumber(String number) throws Refusal {
        for (Map<String, Object> order : orders.values()) {
            if (number.equals(String.valueOf(order.get("number")))) {
                return order;
            }
        }
        throw new Refusal(Api.UNKNOWN_ID, "订单不存在");
    }

    private Map<String, Object> tireCartList(String userId) {
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> cart : carts.values()) {
            Map<String, Object> offer = offers.get(String.valueOf(cart.get("specialOfferId")));
            if (String.valueOf(userId).equals(cart.get("userId")) && offer != null) {
                Map<String, Object> shown = copy(cart);
                shown.put("specialOffer", copy(offer));
                list.add(shown);
            }
        }
        return Collections.singletonMap("tireCartList", list);
    }

    /** The quotation as the user sees it: with the user's own rating (type), if any. */
    private Map<String, Object> judged(Map<String, Object> d, String userId) {
        Map<String, Object> shown = copy(d);
        shown.put("type", judgements.get(d.get("id") + "|" + userId));
        return shown;
    }

    private Map<String, Object> cartOf(String userId, Object offerId) {
        for (Map<String, Object> cart : carts.values()) {
            if (String.valueOf(userId).equals(cart.get("userId")) && String.valueOf(offerId).equals(cart.get("specialOfferId"))) {
                return cart;
            }
        }
        return null;
    }

    private Map<String, Object> brandList() {
        List<Object> list = new ArrayList<>();
        for (String b : allBrands()) {
            Map<String, Object> brand = new LinkedHashMap<>();
            brand.put("label", b);
            brand.put("value", b);
            list.add(brand);
        }
        return Collections.singletonMap("brandList", list);
    }

    private Set<String> allBrands() {
        Set<String> all = new LinkedHashSet<>(brands);
        all.addAll(distinct(dailyInfos.values(), "brand"));
        all.addAll(distinct(offers.values(), "brandName"));
        return all;
    }

    /** The city names of the app's area data (assets/province_data.xml), each once, "全部" left out. */
    private static List<String> countryCities() {
        Set<String> cities = new LinkedHashSet<>();
        try {
            String xml = new String(Files.readAllBytes(Paths.get("src/main/assets/province_data.xml")), StandardCharsets.UTF_8);
            Matcher m = Pattern.compile("<city name=\"([^\"]+)\"").matcher(xml);
            while (m.find()) {
                if (!"全部".equals(m.group(1))) {
                    cities.add(m.group(1));
                }
            }
        } catch (IOException e) {
            // no area data: no cities
        }
        return new ArrayList<>(cities);
    }

    private static List<Object> labels(Iterable<Map<String, Object>> records, String field) {
        List<Object> list = new ArrayList<>();
        for (String v : distinct(records, field)) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("label", v);
            item.put("value", v);
            list.add(item);
        }
        return list;
    }

    private static Set<String> distinct(Iterable<Map<String, Object>> records, String field) {
        Set<String> values = new LinkedHashSet<>();
        for (Map<String, Object> r : records) {
            Object v = r.get(field);
            if (v != null && !Api.isBlank(String.valueOf(v))) {
                values.add(String.valueOf(v));
            }
        }
        return values;
    }

    private List<Object> mine(Map<String, Map<String, Object>> records, String userId) {
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> r : records.values()) {
            if (String.valueOf(userId).equals(r.get("userId"))) {
                list.add(copy(r));
            }
        }
        return list;
    }

    private static void seller(Map<String, Object> offer, Map<String, Object> me, String userId) {
        offer.put("userId", userId);
        if (me != null) {
            offer.put("userName", me.get("name") != null ? me.get("name") : me.get("loginName"));
            offer.put("userMobile", me.get("mobile"));
        }
    }

    // ---------------------------------------------------------------- small helpers

    private static List<Object> page(List<?> list, Map<String, String> f) {
        int size = number(f.get("pageSize"));
        int page = Math.max(1, number(f.get("pageNo")));
        List<Object> all = new ArrayList<>(list);
        if (size <= 0) {
            return all;
        }
        int from = Math.min(all.size(), (page - 1) * size);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    private static List<Map<String, Object>> reversed(Iterable<Map<String, Object>> records) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> r : records) {
            list.add(r);
        }
        Collections.reverse(list);
        return list;
    }

    private static List<Object> newestFirst(Iterable<Map<String, Object>> records, int max) {
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> r : reversed(records)) {
            if (list.size() < max) {
                list.add(copy(r));
            }
        }
        return list;
    }

    /** A filter value matches when it is blank or equal to the record's value. */
    private static boolean matches(Object value, String wanted) {
        return Api.isBlank(wanted) || wanted.equals(String.valueOf(value));
    }

    /** A brandName filter names one brand, or several joined with "," (CheapInfoActivity's picks). */
    private static boolean anyBrand(Object brand, String wanted) {
        return Api.isBlank(wanted) || Arrays.asList(wanted.split(",")).contains(String.valueOf(brand));
    }

    private static Map<String, Object> record(Map<String, Map<String, Object>> records, Map<String, String> f, String... keys) {
        Map<String, Object> r = newRecord(records);
        for (String key : keys) {
            if (f.containsKey(key)) {
                r.put(key, f.get(key));
            }
        }
        return r;
    }

    private static Map<String, Object> newRecord(Map<String, Map<String, Object>> records) {
        Map<String, Object> r = new LinkedHashMap<>();
        String id = UUID.randomUUID().toString().replace("-", "");
        r.put("id", id);
        r.put("createDate", now());
        records.put(id, r);
        return r;
    }

    private static Map<String, Object> known(Map<String, Map<String, Object>> records, String id) throws Refusal {
        Map<String, Object> r = id == null ? null : records.get(id);
        if (r == null) {
            throw new Refusal(Api.UNKNOWN_ID, "数据不存在");
        }
        return r;
    }

    private static String required(Map<String, String> f, String key) throws Refusal {
        String v = f.get(key);
        if (Api.isBlank(v)) {
            throw new Refusal(Api.MISSING_FIELD, "缺少参数" + key);
        }
        return v.trim();
    }

    private static void putIfGiven(Map<String, Object> r, String key, String value) {
        if (!Api.isBlank(value)) {
            r.put(key, value);
        }
    }

    private static Map<String, Object> copy(Map<String, Object> r) {
        Map<String, Object> c = new LinkedHashMap<>(r);
        c.remove("@resource");
        return c;
    }

    private static BigDecimal balance(Map<String, Object> user) {
        return money(user.get("balance"));
    }

    private static BigDecimal money(Object v) {
        try {
            return v == null || Api.isBlank(String.valueOf(v)) ? BigDecimal.ZERO : new BigDecimal(String.valueOf(v).trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    private static int number(Object v) {
        try {
            return v == null ? 0 : (int) Double.parseDouble(String.valueOf(v).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
    }

    private static String today() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date());
    }
}
