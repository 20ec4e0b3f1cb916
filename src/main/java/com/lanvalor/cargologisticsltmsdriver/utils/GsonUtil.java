/*
 * Keeps one lazily created, lock-guarded Gson wrapper that maps JSON text onto a given class.
 */
package com.lanvalor.cargologisticsltmsdriver.utils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

/** Shared Gson parser for the server's JSON answers. */
public class GsonUtil {
    private static GsonUtil instance;
    private final Gson gson = new Gson();

    public static synchronized GsonUtil gsonIntance() {
        if (instance == null) {
            instance = new GsonUtil();
        }
        return instance;
    }

    /**
     * Malformed JSON yields null instead of an exception, so callers must check the result.
     */
    public <T> T gsonToBean(String json, Class<T> cls) {
        try {
            return gson.fromJson(json, cls);
        } catch (JsonSyntaxException e) {
            return null;
        }
    }
}
