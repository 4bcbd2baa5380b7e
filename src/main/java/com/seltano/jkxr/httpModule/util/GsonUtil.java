/*
 * Converts between JSON strings and Java objects using a single shared Gson instance with default
 * settings.
 */
package com.seltano.jkxr.httpModule.util;

import com.google.gson.Gson;

public class GsonUtil {
    private static final Gson gson = new Gson();

    public static <T> T stringToObject(String json, Class<T> cls) {
        return gson.fromJson(json, cls);
    }

    public static String objectToString(Object object) {
        return gson.toJson(object);
    }
}
