/*
 * Converts between JSON and beans with one shared Gson instance. Every single-object reader
 * funnels into fromJson and every list reader into parseList, so changing either changes all of
 * their aliases; input that is not a String is first written out as JSON and then read back as the
 * target class.
 */
package common.base.lib.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Map;

/**
 * The app's JSON helper (Gson). Data from NetWordResult.getData() is a Gson tree (map, list)
 * or a String; objects are turned back into JSON before they are read as a bean.
 */
public final class JsonUtil {

    private static final Gson GSON = new Gson();

    private JsonUtil() {
    }

    public static String toJson(Object o) {
        return GSON.toJson(o);
    }

    public static String mapToString(Map<String, String> map) {
        return GSON.toJson(map);
    }

    public static <T> T fromJson(Object data, Class<T> clazz) {
        if (data == null) {
            return null;
        }
        // A String is taken as JSON text; any other object, such as a map from a parsed response,
        // is serialized first, so a map {"id":3} becomes a bean whose id field is 3.
        return GSON.fromJson(data instanceof String ? (String) data : GSON.toJson(data), clazz);
    }

    public static <T> T parseObject(Object data, Class<T> clazz) {
        return fromJson(data, clazz);
    }

    public static <T> T toBean(String json, Class<T> clazz) {
        return fromJson(json, clazz);
    }

    public static <T> T convert(Object data, Class<T> clazz) {
        return fromJson(data, clazz);
    }

    public static <T> T convertTo(Object data, Class<T> clazz) {
        return fromJson(data, clazz);
    }

    public static <T> T fromObject(Object data, Class<T> clazz) {
        return fromJson(data, clazz);
    }

    /** A mutable list, empty when there is no data. */
    public static <T> ArrayList<T> parseList(Object data, Class<T> clazz) {
        if (data == null || "".equals(data)) {
            return new ArrayList<>();
        }
        String json = data instanceof String ? (String) data : GSON.toJson(data);
        // getParameterized builds the type ArrayList<clazz>, so the elements come out as clazz
        // rather than Gson's default maps.
        ArrayList<T> list = GSON.fromJson(json, TypeToken.getParameterized(ArrayList.class, clazz).getType());
        // Gson gives null for the JSON text null, which also becomes an empty list.
        return list == null ? new ArrayList<T>() : list;
    }

    public static <T> ArrayList<T> fromJsonList(Object data, Class<T> clazz) {
        return parseList(data, clazz);
    }

    /** Pretty print. */
    public static String format(JSONObject json) {
        // The JSONObject is printed, parsed again into a Gson tree and written out with
        // indentation.
        return new GsonBuilder().setPrettyPrinting().create().toJson(JsonParser.parseString(json.toString()));
    }
}
