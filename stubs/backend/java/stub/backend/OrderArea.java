// Stand-in for the app's backend (see BackendStub): the tyre-service orders of the order tab
// (OrderRequest.getOrderData, TireServiceRequest), their evaluations (CommentRequest) and the
// stores' pages and reviews made of them (getPointServiceDetail, PointRequest.getCommentList),
// answered from the orders customers placed and what the store did with them since.
// The balance's withdrawals and their history (TradeRequest.cash, getDetailList) are kept here too.
package stub.backend;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * A customer places an order at a store in the customer app (saveTireService: pointId, type 0
 * in-store or 1 rescue, serviceName, standard, carNumber, appointTime, remarks, the rescue address
 * province/city/county/detail/lng/lat, the customer's userName and userMobile); it waits for the
 * store (status 1) with the service chosen as its first line, price pending. The store accepts
 * (2), prices the lines, gives a discount, uploads photos, settles in cash (3) or cancels (5)
 * (updateTireServiceStatus). Orders are kept with the main store's records ("service/tireService")
 * so other reads of them (a member's bills) see the same orders. Replies are shaped after
 * ServiceOrderListBean, StoreOrderPageBean, ServiceTrackListBean and EvaluatePointBean.
 * {@link #answer} returns null for a path it does not own.
 */
final class OrderArea {
    /** The main store's records of a resource, by id. */
    interface Records {
        LinkedHashMap<String, Map<String, Object>> of(String resource);
    }

    private static final String ORDERS = "service/tireService";
    private static final String PREFIX = "/app/service/tireService/";
    /** The balance's history lines (withdrawals). */
    private static final String TRADES = "trade/tradeDetail";
    /** Statuses of the orders in progress: waiting for review, for the store, for the service. */
    private static final List<String> IN_PROGRESS = Arrays.asList("0", "1", "2");

    private final Records records;
    private final ServiceArea.Users users;
    private final Gson gson = new Gson();
    private final Map<String, Map<String, Object>> items = new LinkedHashMap<>();
    private final List<Map<String, Object>> tracks = new ArrayList<>();
    /** Evaluations by order id. */
    private final Map<String, Map<String, Object>> comments = new LinkedHashMap<>();
    private int numbers;

    OrderArea(ServiceArea.Users users, Records records) {
        this.users = users;
        this.records = records;
    }

    Object answer(String path, Map<String, String> f, String userId) throws ServiceArea.Refusal {
        switch (path) {
            case "/app/order/order/getOrderData":
                return list(own(userId, true), 0, 0);
            case "/app/prd/point/getCommentList":
                return storeComments(f);
            case "/app/trade/trade/cash":
                return cash(f, userId);
            case "/app/trade/trade/getDetailList":
                return tradeDetails(f, userId);
            case "/app/prd/comment/saveComment":
                return records.of(ORDERS).containsKey(f.get("orderId")) ? saveComment(f) : null;
            case "/app/prd/comment/getCommentDetail":
                return "tireService".equals(f.get("orderType")) || "cheapTire".equals(f.get("orderType"))
                        ? commentDetail(order(f.get("orderId"))) : null;
            default:
                break;
        }
        if (!path.startsWith(PREFIX)) {
            return null;
        }
        switch (path.substring(PREFIX.length())) {
            case "saveTireService":
                return place(f);
            case "getPointServiceDetail":
                return store(required(f, "pointId"), f);
            case "getTireServiceList":
                return list(own(userId, false), number(f.get("pageNo"), 1), number(f.get("pageSize"), 0));
            case "getTireServiceDetail":
                return page(order(f.get("tireServiceId")), true);
            case "updateTireServiceStatus": {
                Map<String, Object> order = order(f.get("tireServiceId"));
                String status = required(f, "status");
                order.put("status", status);
                if (f.get("reason") != null) {
                    order.put("reason", f.get("reason"));
                }
                track(order, f.getOrDefault("reason", ""));
                return shown(order);
            }
            case "saveTireServiceItem": {
                Map<String, Object> order = order(f.get("tireServiceId"));
                Map<String, List<Map<String, Object>>> sent = gson.fromJson(required(f, "json"),
                        new TypeToken<Map<String, List<Map<String, Object>>>>() {
                        }.getType());
                for (Map<String, Object> line : sent.get("list")) {
                    Object id = line.get("id");
                    Map<String, Object> item = id == null ? null : items.get(String.valueOf(id));
                    if (item == null) {
                        item = newItem(order, String.valueOf(line.get("type")), String.valueOf(line.get("name")), "");
                    }
                    BigDecimal price = new BigDecimal(String.valueOf(line.get("price")));
                    int count = new BigDecimal(String.valueOf(line.get("count"))).intValue();
                    item.put("price", price.toPlainString());
                    item.put("priceString", price.stripTrailingZeros().toPlainString());
                    item.put("count", count);
                    item.put("allPrice", price.multiply(BigDecimal.valueOf(count)).toPlainString());
                    if (line.get("name") != null) {
                        item.put("name", line.get("name"));
                    }
                }
                return page(reprice(order), false);
            }
            case "deleteTireServiceItem": {
                Map<String, Object> order = order(f.get("tireServiceId"));
                if (items.remove(required(f, "tireServiceItemId")) == null) {
                    throw new ServiceArea.Refusal(Api.UNKNOWN_ID, "服务项目不存在");
                }
                return page(reprice(order), false);
            }
            case "saveDiscountPrice": {
                Map<String, Object> order = order(f.get("tireServiceId"));
                order.put("discountPrice", new BigDecimal(required(f, "discountPrice")).toPlainString());
                return page(reprice(order), false);
            }
            case "uploadImages": {
                Map<String, Object> order = order(f.get("tireServiceId"));
                order.put("pointImages", f.get("images") == null ? "" : f.get("images"));
                return shown(order);
            }
            case "getServiceTrackList": {
                List<Object> list = new ArrayList<>();
                for (Map<String, Object> track : tracks) {
                    if (track.get("orderId").equals(f.get("orderId"))) {
                        list.add(0, new LinkedHashMap<>(track));
                    }
                }
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("serviceTrackList", list);
                return data;
            }
            default:
                return null;
        }
    }

    /**
     * A withdrawal (TradeTransferActivity): the amount is held from the caller's balance and waits
     * for review; the caller's history gets a line (TransactionRecordBean: type 3 pending review,
     * the amount taken, the balance after it).
     */
    private Object cash(Map<String, String> f, String userId) throws ServiceArea.Refusal {
        Map<String, Object> user = userId == null ? null : users.user(userId);
        if (user == null) {
            throw new ServiceArea.Refusal(Api.UNKNOWN_ID, "用户不存在");
        }
        BigDecimal amount = new BigDecimal(required(f, "amount"));
        BigDecimal balance = money(user.get("balance")).subtract(amount);
        user.put("balance", balance.toPlainString());
        Map<String, Object> line = new LinkedHashMap<>();
        String id = Long.toString(System.nanoTime(), 36) + (++numbers);
        line.put("id", id);
        line.put("tradeId", id);
        line.put("userId", userId);
        line.put("dateString", now());
        line.put("title", "2".equals(f.get("paymentType")) ? "提现到微信" : "提现到支付宝");
        line.put("amount", amount.negate().toPlainString());
        line.put("balance", balance.toPlainString());
        line.put("type", "3");
        line.put("@resource", TRADES);
        records.of(TRADES).put(id, line);
        return new LinkedHashMap<String, Object>();
    }

    /** The caller's history (TransactionRecordListBean), newest first, one page. */
    private Object tradeDetails(Map<String, String> f, String userId) {
        List<Object> found = new ArrayList<>();
        for (Map<String, Object> line : records.of(TRADES).values()) {
            if (userId != null && userId.equals(line.get("userId"))) {
                Map<String, Object> shown = new LinkedHashMap<>(line);
                shown.remove("@resource");
                found.add(0, shown);
            }
        }
        int size = number(f.get("pageSize"), 0);
        int from = size > 0 ? Math.min(found.size(), Math.max(0, number(f.get("pageNo"), 1) - 1) * size) : 0;
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("tradeDetailList", found.subList(from, size > 0 ? Math.min(found.size(), from + size) : found.size()));
        return data;
    }

    /**
     * A customer's order at a store, waiting for the store, with the chosen service as its first
     * line. An order the back office brings over as it stands (a member's past bills) keeps the
     * number, status and price it is sent with.
     */
    private Object place(Map<String, String> f) throws ServiceArea.Refusal {
        if (f.containsKey("pointId") && users.user(f.get("pointId")) == null) {
            throw new ServiceArea.Refusal(Api.UNKNOWN_ID, "门店不存在");
        }
        String id = Long.toString(System.nanoTime(), 36) + (++numbers);
        Map<String, Object> order = new LinkedHashMap<>(f);
        order.put("id", id);
        order.putIfAbsent("number", new SimpleDateFormat("yyyyMMdd", Locale.ROOT).format(new Date())
                + String.format(Locale.ROOT, "%04d", numbers));
        order.putIfAbsent("type", "0");
        order.putIfAbsent("status", "1");
        order.put("createDate", now());
        order.put("@resource", ORDERS);
        records.of(ORDERS).put(id, order);
        newItem(order, "1", required(f, "serviceName"), f.getOrDefault("standard", ""));
        if (!f.containsKey("orderPrice")) {
            reprice(order);
        }
        track(order, f.getOrDefault("remarks", ""));
        return shown(order);
    }

    private Map<String, Object> newItem(Map<String, Object> order, String type, String name, String standard) {
        Map<String, Object> item = new LinkedHashMap<>();
        String id = order.get("id") + "-" + (items.size() + 1) + "-" + (++numbers);
        item.put("id", id);
        item.put("tireServiceId", order.get("id"));
        item.put("type", type);
        item.put("name", name);
        item.put("standard", standard);
        item.put("count", 1);
        item.put("priceString", "");
        items.put(id, item);
        return item;
    }

    /** Order price: the priced lines and the travel fee; what the customer pays: less the discount. */
    private Map<String, Object> reprice(Map<String, Object> order) {
        BigDecimal total = money(order.get("wayPrice"));
        for (Map<String, Object> item : lines(order)) {
            total = total.add(money(item.get("allPrice")));
        }
        BigDecimal pay = total.subtract(money(order.get("discountPrice"))).max(BigDecimal.ZERO);
        order.put("orderPrice", total.toPlainString());
        order.put("pointPrice", pay.toPlainString());
        order.put("userPrice", pay.toPlainString());
        return order;
    }

    /** A line of the order's progress, under the label of the status it reached. */
    private void track(Map<String, Object> order, String content) {
        String[] labels = {"等待审核", "等待接单", "等待服务", "服务完成", "服务失败", "订单取消"};
        int status = number(String.valueOf(order.get("status")), -1);
        Map<String, Object> track = new LinkedHashMap<>();
        track.put("id", order.get("id") + "-t" + tracks.size());
        track.put("createDate", now());
        track.put("orderId", order.get("id"));
        track.put("orderType", order.get("type"));
        track.put("orderStatus", order.get("status"));
        track.put("orderText", status >= 0 && status < labels.length ? labels[status] : "");
        track.put("number", order.get("number"));
        track.put("content", content);
        tracks.add(track);
    }

    /**
     * The customer's evaluation of an order: scoreInfo "aspect-score;..." (each out of 10), text,
     * photos (path, "|"-joined), voice and its duration. The order is then marked evaluated.
     */
    private Object saveComment(Map<String, String> f) throws ServiceArea.Refusal {
        Map<String, Object> order = order(f.get("orderId"));
        List<Object> details = new ArrayList<>();
        float sum = 0;
        for (String part : required(f, "scoreInfo").split(";")) {
            String[] aspect = part.split("-");
            Map<String, Object> detail = new LinkedHashMap<>();
            detail.put("type", aspect[0]);
            detail.put("score", Float.parseFloat(aspect[1]));
            sum += Float.parseFloat(aspect[1]);
            details.add(detail);
        }
        Map<String, Object> comment = new LinkedHashMap<>();
        comment.put("id", order.get("id") + "-c");
        comment.put("createDate", now());
        for (String field : Arrays.asList("content", "path", "voice")) {
            comment.put(field, f.getOrDefault(field, ""));
        }
        comment.put("duration", number(f.get("duration"), 0));
        comment.put("score", details.isEmpty() ? 0 : sum / details.size());
        comment.put("commentDetailList", details);
        comments.put((String) order.get("id"), comment);
        order.put("isCommented", "1");
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("pointMessage", "");
        return data;
    }

    private Object commentDetail(Map<String, Object> order) {
        Map<String, Object> comment = comments.get(String.valueOf(order.get("id")));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("user", customer(order));
        if (comment != null) {
            Map<String, Object> shown = new LinkedHashMap<>(comment);
            data.put("commentDetailList", shown.remove("commentDetailList"));
            data.put("comment", shown);
        }
        return data;
    }

    /**
     * A store's page (ServiceStoreDetailBean): its record under "point" with the distance from
     * the caller (naviDistance, metres), the orders placed there (allOrderCount) and the mean score of their evaluations (totalScore, "" with none),
     * the number of evaluations and the newest one.
     */
    private Object store(String pointId, Map<String, String> f) throws ServiceArea.Refusal {
        Map<String, Object> point = users.user(pointId);
        if (point == null) {
            throw new ServiceArea.Refusal(Api.UNKNOWN_ID, "门店不存在");
        }
        Map<String, Object> shown = new LinkedHashMap<>(point);
        shown.remove("@resource");
        List<Map<String, Object>> reviews = reviews(pointId);
        float sum = 0;
        for (Map<String, Object> review : reviews) {
            sum += (Float) review.get("score");
        }
        shown.put("naviDistance", Api.distance(f.get("lat"), f.get("lng"), point.get("lat"), point.get("lng")));
        // A new store: lowest level.
        shown.putIfAbsent("pointLevel", "0");
        shown.put("allOrderCount", own(pointId, false).size());
        shown.put("totalScore", reviews.isEmpty() ? ""
                : BigDecimal.valueOf(sum).divide(BigDecimal.valueOf(reviews.size()), 1, RoundingMode.HALF_UP).toPlainString());
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("point", shown);
        // 服务项目：门店在收费标准里保存的项目名（savePointService，sys/pointService），白天夜晚同名只列一次
        List<Object> names = new ArrayList<>();
        for (Map<String, Object> item : records.of("sys/pointService").values()) {
            if (pointId.equals(item.get("pointId")) && !names.contains(item.get("name"))) {
                names.add(item.get("name"));
            }
        }
        data.put("nameList", names);
        data.put("commentCount", reviews.size());
        data.put("comment", reviews.isEmpty() ? null : reviews.get(0));
        return data;
    }

    /**
     * The evaluations of a store's orders (StoreEvaluateListBean), newest first: status 1 good
     * (score 8 and up), 2 middle (6 and up), 3 bad, else all; type 1 only those with pictures.
     * userComment counts them all by rating.
     */
    private Object storeComments(Map<String, String> f) throws ServiceArea.Refusal {
        List<Map<String, Object>> reviews = reviews(required(f, "pointId"));
        int[] counts = new int[4];
        List<Object> found = new ArrayList<>();
        for (Map<String, Object> review : reviews) {
            int rating = rating((Float) review.get("score"));
            counts[rating]++;
            if ((number(f.get("status"), 0) == 0 || number(f.get("status"), 0) == rating)
                    && (!"1".equals(f.get("type")) || !Api.isBlank(String.valueOf(review.get("path"))))) {
                found.add(review);
            }
        }
        int size = number(f.get("pageSize"), 0);
        int from = size > 0 ? Math.max(0, number(f.get("pageNo"), 1) - 1) * size : 0;
        Map<String, Object> statistics = new LinkedHashMap<>();
        statistics.put("allCount", reviews.size());
        statistics.put("goodCount", counts[1]);
        statistics.put("middleCount", counts[2]);
        statistics.put("badCount", counts[3]);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("userComment", statistics);
        data.put("commentList", found.subList(Math.min(from, found.size()),
                size > 0 ? Math.min(found.size(), from + size) : found.size()));
        return data;
    }

    private static int rating(float score) {
        return score >= 8 ? 1 : score >= 6 ? 2 : 3;
    }

    /** The evaluations of the store's orders as StoreEvaluateBean reads them (the customer as userName), newest first. */
    private List<Map<String, Object>> reviews(String pointId) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map.Entry<String, Map<String, Object>> comment : comments.entrySet()) {
            Map<String, Object> order = records.of(ORDERS).get(comment.getKey());
            if (order != null && pointId.equals(order.get("pointId"))) {
                Map<String, Object> review = new LinkedHashMap<>(comment.getValue());
                review.remove("commentDetailList");
                review.put("userName", order.getOrDefault("userName", ""));
                review.put("userPhoto", "");
                found.add(0, review);
            }
        }
        return found;
    }

    // ---------------------------------------------------------------- replies

    /** The order with its lines (StoreOrderPageBean); with its evaluation where it has one. */
    private Map<String, Object> page(Map<String, Object> order, boolean withComment) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("tireService", shown(order));
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> item : lines(order)) {
            list.add(new LinkedHashMap<>(item));
        }
        data.put("tireServiceItemList", list);
        Map<String, Object> comment = comments.get(String.valueOf(order.get("id")));
        if (withComment && comment != null) {
            Map<String, Object> shown = new LinkedHashMap<>(comment);
            shown.remove("commentDetailList");
            data.put("comment", shown);
        }
        return data;
    }

    /** An order as ServiceOrderBean reads it: the customer under "user", the store's record under "point". */
    private Map<String, Object> shown(Map<String, Object> order) {
        Map<String, Object> shown = new LinkedHashMap<>(order);
        shown.remove("@resource");
        shown.put("user", customer(order));
        Map<String, Object> point = users.user(String.valueOf(order.get("pointId")));
        if (point != null) {
            Map<String, Object> store = new LinkedHashMap<>(point);
            store.remove("@resource");
            shown.put("point", store);
        }
        return shown;
    }

    private static Map<String, Object> customer(Map<String, Object> order) {
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("name", order.getOrDefault("userName", ""));
        user.put("mobile", order.getOrDefault("userMobile", ""));
        return user;
    }

    private Map<String, Object> list(List<Map<String, Object>> orders, int page, int size) {
        List<Object> list = new ArrayList<>();
        int from = size > 0 ? Math.max(0, page - 1) * size : 0;
        for (int i = from; i < orders.size() && (size <= 0 || i < from + size); i++) {
            list.add(shown(orders.get(i)));
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("tireServiceList", list);
        return data;
    }

    /** The orders placed at the caller's store, newest first; only those in progress where asked. */
    private List<Map<String, Object>> own(String userId, boolean inProgress) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> order : records.of(ORDERS).values()) {
            if (userId != null && userId.equals(order.get("pointId"))
                    && (!inProgress || IN_PROGRESS.contains(String.valueOf(order.get("status"))))) {
                found.add(0, order);
            }
        }
        return found;
    }

    private List<Map<String, Object>> lines(Map<String, Object> order) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> item : items.values()) {
            if (item.get("tireServiceId").equals(order.get("id"))) {
                found.add(item);
            }
        }
        return found;
    }

    private Map<String, Object> order(String id) throws ServiceArea.Refusal {
        Map<String, Object> order = id == null ? null : records.of(ORDERS).get(id);
        if (order == null || order.get("pointId") == null) {
            throw new ServiceArea.Refusal(Api.UNKNOWN_ID, "订单不存在");
        }
        return order;
    }

    private static String required(Map<String, String> f, String key) throws ServiceArea.Refusal {
        String value = f.get(key);
        if (Api.isBlank(value)) {
            throw new ServiceArea.Refusal(Api.MISSING_FIELD, "缺少参数" + key);
        }
        return value.trim();
    }

    private static BigDecimal money(Object value) {
        return value == null || Api.isBlank(String.valueOf(value)) ? BigDecimal.ZERO : new BigDecimal(String.valueOf(value));
    }

    private static int number(String s, int fallback) {
        try {
            return s == null ? fallback : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
    }
}
