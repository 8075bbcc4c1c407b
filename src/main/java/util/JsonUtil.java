package util;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * JSON conversion through Gson.
 */
public class JsonUtil {
    private static final Gson GSON = new Gson();

    public static <T> T fromJson(String json, Type type) {
        return GSON.fromJson(json, type);
    }

    public static String toJson(Object obj) {
        return GSON.toJson(obj);
    }
}
