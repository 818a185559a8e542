/*
 * Converts between JSON text and Java objects through a single Gson instance created once when the
 * class loads.
 */
package com.alretra.yidao.utils;

import com.google.gson.Gson;

public class GsonHelper {

    private static Gson mGson = new Gson();

    public static <T> T fromJSON(String json, Class<T> classOfT) {
        return mGson.fromJson(json, classOfT);
    }

    public static String toJSON(Object object) {
        return mGson.toJson(object);
    }
}
