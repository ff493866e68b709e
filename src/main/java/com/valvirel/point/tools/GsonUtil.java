package com.valvirel.point.tools;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * Gson 工具
 */
public class GsonUtil {

    private static final Gson gson = new Gson();

    /**
     * json 转对象
     */
    public static <T> T toType(String json, Class<T> clazz) {
        return gson.fromJson(json, clazz);
    }

    /**
     * 对象转 json
     */
    public static String toJson(Object object) {
        return gson.toJson(object);
    }

    /**
     * Returns the "data" member of a server reply as JSON text, or "" when the reply has no data.
     */
    public static String getJsonData(String result) {
        JsonObject jsonObject = JsonParser.parseString(result).getAsJsonObject();
        JsonElement data = jsonObject.get("data");
        if (data == null || data.isJsonNull()) {
            return "";
        }
        return data.toString();
    }
}
