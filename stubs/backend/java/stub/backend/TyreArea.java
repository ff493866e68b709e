// Stand-in for the app's backend (see BackendStub): the tyre-code points of TyreCircleRequest
// (/app/service/customTire/getCustomTire and savePointCount), answered from the tyres StockArea keeps.
package stub.backend;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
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

    private final StockArea stock;
    private final Function<String, Map<String, Object>> users;
    private final MallArea mall;

    /** users: the user record by id; the points are credited through the mall's savePoint. */
    TyreArea(StockArea stock, Function<String, Map<String, Object>> users, MallArea mall) {
        this.stock = stock;
        this.users = users;
        this.mall = mall;
    }

    Object answer(String path, Map<String, String> f, String userId) throws ServiceArea.Refusal {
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

    private static String required(Map<String, String> f, String field) throws ServiceArea.Refusal {
        String value = f.get(field);
        if (value == null || value.isEmpty()) {
            throw new ServiceArea.Refusal(Api.MISSING_FIELD, "缺少参数" + field);
        }
        return value;
    }
}
