package com.jalrorio.vphone.util;

import com.google.gson.Gson;

public class GsonUtil {
    /**
     * Gson instances are thread-safe, so one is shared.
     */
    private static final Gson GSON = new Gson();

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }
}
